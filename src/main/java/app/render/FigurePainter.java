/*
 * Paints a single figure through the renderer of the owning layer; with no target it paints
 * nothing and reports empty bounds.
 */
package app.render;

import java.awt.Graphics2D;
import java.awt.Rectangle;

final class FigurePainter implements Drawable {
	private final FigureLayer owner;
	
	FigurePainter( FigureLayer layer ) {
		super();
		owner = layer;
	}
	private Figure target;

	
	/**
	 * A width and height of -1 make the rectangle empty, so it covers no area.
	 */
	public Rectangle getBounds() {
		// empty bounds while there is nothing to paint
		if( this.target == null )
			return new Rectangle( 0, 0, -1, -1 );
		else
			return FigureLayer.getRenderer(owner).getBounds( this.target );
	}


	public void paint( Graphics2D gr ) {
		if( this.target != null )
			FigureLayer.getRenderer(owner).paint( gr, this.target );
	}
	
	void setTarget( Figure target ) {
		this.target = target;
	}
}
