/*
 * A text area whose preferred width grows while editable so the caret position fits, and which
 * skips painting when the font has no height.
 */
package app.render;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

class AutoWidthTextArea extends JTextArea
{
  private final InlineTextEditor owner;

  AutoWidthTextArea(InlineTextEditor editor, String label)
  {
    super(label);
    this.owner = editor;
  }

  public Dimension getPreferredSize() {
    Dimension result = super.getPreferredSize();
    if (isEditable()) {
      try {
        // A BadLocationException is swallowed below, leaving the base preferred size.
        Rectangle rect = modelToView(getCaretPosition());
        // widen the area so that the caret stays visible
        if ((rect != null) && (result != null) && (rect.x + 3 > result.width))
        {
          // With width 100 and caret x 99, width 1, the test 102 > 100 holds and width becomes
          // 103; max clamps a negative caret width to zero.
          result.width = (rect.x + Math.max(0, rect.width) + 3);
        }
      }
      catch (BadLocationException e)
      {
      }
    }

    return result;
  }

  protected void paintComponent(Graphics graphics)
  {
    // Painting is skipped entirely while the font metrics report zero height.
    if (graphics.getFontMetrics().getHeight() > 0)
      super.paintComponent(graphics);
  }
}
