/*
 * Measures a string in a font once: the width comes from the string bounds and the ascent and
 * descent from a text layout.
 */
package app.render;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;

class TextMetrics
{

  double width;

  String text;

  float ascent;

  float descent;


  TextMetrics ( final String text, final Font font, final FontRenderContext frc )
  {
    this.text = text;
      // TextLayout rejects an empty string, so the text must not be empty.
      TextLayout tmpLayout = new TextLayout( this.text, font, frc );

    this.width = font.getStringBounds( this.text, frc ).getWidth();
    this.ascent = tmpLayout.getAscent();
    this.descent = tmpLayout.getDescent();
  }
}
