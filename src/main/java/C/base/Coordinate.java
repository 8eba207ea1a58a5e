/*
 * A point in diagram coordinates.
 */
package C.base;

public interface Coordinate
{
  double getX ();

  double getY ();
}
