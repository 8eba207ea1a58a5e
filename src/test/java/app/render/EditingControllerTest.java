/*
 * Inline label editing on canvas panels.
 */
package app.render;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTextArea;

import org.junit.Test;

public class EditingControllerTest
{
  @Test
  public void editsALabelOnAPanelUntilTheViewMoves ()
  {
    final EditingController editor = new EditingController();
    // Cancelling while nothing is being edited leaves the controller not editing.
    editor.cancelEditing();
    assertFalse( editor.isEditing() );

    final CanvasPanel panel = new CanvasPanel();
    editor.startEditing( panel, "Label" );
    assertTrue( editor.isEditing() );
    // The editor is a JTextArea, added as the panel's first component and holding the given text.
    assertEquals( "Label", ( (JTextArea)panel.getComponent( 0 ) ).getText() );

    // Moving the panel's view point ends editing and removes the text area.
    panel.setViewPoint( new Point( 5, 0 ) );
    assertFalse( editor.isEditing() );
    assertEquals( 0, panel.getComponentCount() );
  }

  @Test
  public void movingToAnotherViewCancelsAndStopsListeningToTheOld ()
  {
    final EditingController editor = new EditingController();
    final CanvasPanel a = new CanvasPanel(), b = new CanvasPanel();
    editor.startEditing( a, "Label" );
    // Switching views cancels editing, removes the area from the old panel and moves the
    // controller's one viewPoint listener from a to b.
    editor.setView( b );
    assertFalse( editor.isEditing() );
    assertEquals( 0, a.getComponentCount() );
    assertEquals( 0, a.getPropertyChangeListeners( "viewPoint" ).length );
    assertEquals( 1, b.getPropertyChangeListeners( "viewPoint" ).length );
  }

  @Test
  public void typingWidensTheTextAreaSoTheCaretStaysVisible () throws Exception
  {
    final CanvasPanel panel = new CanvasPanel();
    new EditingController().startEditing( panel, "Label" );
    final JTextArea area = (JTextArea)panel.getComponent( 0 );
    area.append( " typed at the end" );
    area.setCaretPosition( area.getText().length() );
    final Rectangle caret = area.modelToView( area.getCaretPosition() );
    // After typing, the preferred width reaches at least three pixels past the caret's x, so the
    // caret stays inside the area.
    assertTrue( area.getPreferredSize().width >= caret.x + 3 );
  }
}
