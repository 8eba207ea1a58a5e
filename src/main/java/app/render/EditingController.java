/*
 * The inline label editor. startEditing puts an AutoWidthTextArea holding the label's text on a
 * view and listens to that view, cancelling the edit when the view point moves. Moving the editor
 * to another view fires a "view" property change whose old value is the view it leaves; its
 * CancelEditListener then stops listening there and cancels the edit.
 */
package app.render;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class EditingController
  implements InlineTextEditor, PropertyChangeListener
{
  private final PropertyChangeSupport changes = new PropertyChangeSupport( this );

  private CanvasPanel view;

  private PropertyChangeListener registeredListener;

  private AutoWidthTextArea textArea;

  public EditingController ()
  {
    changes.addPropertyChangeListener( new CancelEditListener( this ) );
  }

  public void startEditing ( final CanvasPanel view, final String label )
  {
    cancelEditing();
    setView( view );
    textArea = new AutoWidthTextArea( this, label );
    view.add( textArea );
  }

  public void setView ( final CanvasPanel view )
  {
    final CanvasPanel old = this.view;
    this.view = view;
    changes.firePropertyChange( "view", old, view );
    if( registeredListener == null && view != null )
    {
      registeredListener = this;
      view.addEditListener( this );
    }
  }

  public boolean isEditing ()
  {
    return textArea != null;
  }

  public void cancelEditing ()
  {
    if( textArea != null )
    {
      textArea.getParent().remove( textArea );
      textArea = null;
    }
  }

  // The view point of the view being edited on moved.
  public void propertyChange ( final PropertyChangeEvent evt )
  {
    cancelEditing();
  }

  static PropertyChangeListener getRegisteredListener ( final EditingController controller )
  {
    return controller.registeredListener;
  }

  static void setRegisteredListener ( final EditingController controller,
                                      final PropertyChangeListener listener )
  {
    controller.registeredListener = listener;
  }
}
