/*
 * On any property change, detaches the controller's registered edit listener from the old value
 * when it is an ObservableView, clears that registration, and then cancels editing if it is in
 * progress.
 */
package app.render;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class CancelEditListener
  implements PropertyChangeListener
{
  private final EditingController owner;

  CancelEditListener(EditingController controller)
  {
    this.owner = controller;
  }

  public void propertyChange(PropertyChangeEvent evt) {
    if ((EditingController.getRegisteredListener(this.owner) != null) && (evt.getOldValue() instanceof ObservableView))
    {
      ((ObservableView)evt.getOldValue()).removeEditListener(EditingController.getRegisteredListener(this.owner));
      // Cleared only on this path; when the old value is not an ObservableView, the registration
      // stays.
      EditingController.setRegisteredListener(this.owner, null);
    }

    if (this.owner.isEditing())
      this.owner.cancelEditing();
  }
}
