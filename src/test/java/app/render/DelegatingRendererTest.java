/*
 * Measuring, laying out, hit-testing and painting items through a DelegatingRenderer.
 */
package app.render;

import static org.junit.Assert.*;

import C.model.ItemModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class DelegatingRendererTest
{
  /**
   * Identity transform, no antialiasing and no fractional metrics, so the expected sizes are
   * computed under the same rules as the renderer's.
   */
  private final FontRenderContext frc = new FontRenderContext( null, false, false );

  private final Font font = new Font( Font.SANS_SERIF, Font.PLAIN, 20 );

  private RenderItem item ( final String text )
  {
    final RenderItem item = new RenderItem();
    item.text = text;
    item.font = font;
    return item;
  }

  @Test
  public void measuresLaysOutPaintsAndHitTestsAnItem ()
  {
    final DelegatingRenderer renderer = new DelegatingRenderer();
    final RenderItem item = item( "Hello" );
    item.labelModel = new ItemModel() {};
    item.itemModel = new ItemModel() {};
    renderer.measureItem( item, frc );
    final TextLayout layout = new TextLayout( "Hello", font, frc );
    // Width matches the font's string bounds; height matches ascent plus descent of a TextLayout,
    // with a looser tolerance for float rounding.
    assertEquals( font.getStringBounds( "Hello", frc ).getWidth(), item.bounds.width, 1e-9 );
    assertEquals( layout.getAscent() + layout.getDescent(), item.bounds.height, 1e-4 );

    // Layout replaces the measured bounds with the given rectangle exactly.
    renderer.layoutInBounds( item, new Rectangle2D.Double( 10, 20, 80, 30 ) );
    assertEquals( new Rectangle2D.Double( 10, 20, 80, 30 ), item.bounds );

    final BufferedImage image = new BufferedImage( 100, 60, BufferedImage.TYPE_INT_RGB );
    final Graphics2D g = image.createGraphics();
    g.setColor( Color.WHITE );
    g.fillRect( 0, 0, 100, 60 );
    g.setColor( Color.BLACK );
    renderer.paintItem( item, g );
    g.dispose();
    int inked = 0;
    // Only pixels two or more inside the bounds (10, 20, 80, 30) are counted, so ink found here
    // comes from the text, not the edge.
    for( int x = 12; x < 88; x++ )
      for( int y = 22; y < 48; y++ )
        if( image.getRGB( x, y ) != Color.WHITE.getRGB() )
          inked++;
    assertTrue( inked > 0 );
    // (10, 30) lies on the left edge of the bounds, between y = 20 and y = 50, and is black, so
    // the item's outline is drawn there.
    assertEquals( Color.BLACK.getRGB(), image.getRGB( 10, 30 ) );

    assertSame( item.labelModel, renderer.getLabelModel( item ) );
    assertSame( item.itemModel, renderer.getItemModel( item ) );

    // Disabling one renderer leaves a fresh one enabled, so the flag belongs to each instance.
    final DelegatingRenderer other = new DelegatingRenderer();
    renderer.setEnabled( false );
    assertFalse( renderer.isEnabled() );
    assertTrue( other.isEnabled() );
  }

  @Test
  public void longerTextMeasuresWider ()
  {
    final DelegatingRenderer renderer = new DelegatingRenderer();
    final RenderItem shorter = item( "Hello" ), longer = item( "Hello, world" );
    renderer.measureItem( shorter, frc );
    renderer.measureItem( longer, frc );
    assertTrue( longer.bounds.width > shorter.bounds.width );
  }

  @Test
  public void containsOnlyPointsInsideTheItem ()
  {
    final DelegatingRenderer renderer = new DelegatingRenderer();
    final RenderItem item = item( "Hello" );
    renderer.layoutInBounds( item, new Rectangle2D.Double( 10, 20, 80, 30 ) );
    // With bounds (10, 20, 80, 30), (50, 30) is inside, (5, 30) is left of x = 10, and (50, 55) is
    // below y = 50.
    assertTrue( renderer.containsPoint( item, 50, 30 ) );
    assertFalse( renderer.containsPoint( item, 5, 30 ) );
    assertFalse( renderer.containsPoint( item, 50, 55 ) );
  }
}
