/*
 * Strategy that draws one edge's polyline with a given style.
 */
package app.render;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

public interface PathRenderer
{
  void render ( EdgeItem edge, EdgeStyle style, GeneralPath polyline, Graphics2D gr );
}
