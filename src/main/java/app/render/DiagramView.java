/*
 * A diagram view as a canvas that follows it sees it: it tells of view point changes and gives its
 * view point. CanvasPanel is one.
 */
package app.render;

import java.awt.Point;
import java.beans.PropertyChangeListener;

public interface DiagramView
{
  void addPropertyChangeListener ( String propertyName, PropertyChangeListener listener );

  void removePropertyChangeListener ( String propertyName, PropertyChangeListener listener );

  Point getViewPoint ();
}
