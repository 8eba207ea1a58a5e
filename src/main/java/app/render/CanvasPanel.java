/*
 * The public view component. Paints the drawables it is given, in order, over its background,
 * shifted by the view point (the top left of the part of the diagram it shows); hands its mouse
 * events to its interaction modes; gives components put on it, such as the inline editor's text
 * area, their preferred size. It tells the current-view listeners when it is made current.
 */
package app.render;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.Autoscroll;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

public class CanvasPanel extends JPanel
  implements Autoscroll, ObservableView, DiagramView
{
  private static final List currentViewListeners = new ArrayList();

  private final List drawables = new ArrayList();

  private Drawable snapshot = new EmptyPaintable();

  private Point viewPoint = new Point();

  public CanvasPanel ()
  {
    super( null );
    addContainerListener( new ComponentTracker( this ) );
  }

  public void addMode ( final InteractionMode mode )
  {
    mode.view = this;
    addMouseListener( mode );
    addMouseMotionListener( mode );
  }

  public void addDrawable ( final Drawable drawable )
  {
    drawables.add( drawable );
    repaint();
  }

  /**
   * Shows a still image of the painter, drawn centred on it wherever it moves, and returns that
   * image; null shows none.
   */
  public BufferedImage showSnapshot ( final NodePainter painter )
  {
    BufferedImage image = null;
    if( painter == null )
      snapshot = new EmptyPaintable();
    else
    {
      final Rectangle b = painter.getBounds();
      image = new BufferedImage( b.width, b.height, BufferedImage.TYPE_INT_ARGB );
      final Graphics2D g = image.createGraphics();
      g.translate( -b.x, -b.y );
      painter.paint( g );
      g.dispose();
      final ImageNodeRealizer realizer = new ImageNodeRealizer( painter, image, b );
      snapshot = realizer;
      image = ImageNodeRealizer.getImage( realizer );
    }
    repaint();
    return image;
  }

  public Point getViewPoint ()
  {
    return new Point( viewPoint );
  }

  public void setViewPoint ( final Point point )
  {
    final Point old = viewPoint;
    viewPoint = new Point( point );
    firePropertyChange( "viewPoint", old, getViewPoint() );
    repaint();
  }

  void scrollBy ( final int dx, final int dy )
  {
    setViewPoint( new Point( viewPoint.x + dx, viewPoint.y + dy ) );
  }

  Component getCanvasComponent ()
  {
    return this;
  }

  Dimension getViewSize ()
  {
    return getSize();
  }

  public Insets getAutoscrollInsets ()
  {
    return new Insets( 20, 20, 20, 20 );
  }

  // Scrolls by how far the cursor lies inside the autoscroll insets.
  public void autoscroll ( final Point cursor )
  {
    final Insets i = getAutoscrollInsets();
    scrollBy( Math.min( 0, cursor.x - i.left ) + Math.max( 0, cursor.x - getWidth() + i.right ),
              Math.min( 0, cursor.y - i.top ) + Math.max( 0, cursor.y - getHeight() + i.bottom ) );
  }

  // Edit listeners hear when the view point moves.
  public void addEditListener ( final PropertyChangeListener listener )
  {
    addPropertyChangeListener( "viewPoint", listener );
  }

  public void removeEditListener ( final PropertyChangeListener listener )
  {
    removePropertyChangeListener( "viewPoint", listener );
  }

  static void addCurrentViewListener ( final CurrentViewListener listener )
  {
    currentViewListeners.add( listener );
  }

  public void makeCurrent ()
  {
    for( Iterator it = currentViewListeners.iterator(); it.hasNext(); )
      ( (CurrentViewListener)it.next() ).currentViewChanged( this );
  }

  void childAdded ( final Component child )
  {
    child.setSize( child.getPreferredSize() );
    repaint( child.getBounds() );
  }

  void childRemoved ( final Component child )
  {
    repaint( child.getBounds() );
  }

  protected void paintComponent ( final Graphics g )
  {
    super.paintComponent( g );
    final Graphics2D g2 = (Graphics2D)g.create();
    g2.translate( -viewPoint.x, -viewPoint.y );
    for( Iterator it = drawables.iterator(); it.hasNext(); )
      ( (Drawable)it.next() ).paint( g2 );
    snapshot.paint( g2 );
    g2.dispose();
  }
}
