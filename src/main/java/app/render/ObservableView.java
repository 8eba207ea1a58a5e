/*
 * A view that takes the listeners of an inline editor editing on it.
 */
package app.render;

import java.beans.PropertyChangeListener;

public interface ObservableView
{
  void addEditListener ( PropertyChangeListener listener );

  void removeEditListener ( PropertyChangeListener listener );
}
