/*
 * Makes fixed coordinates.
 */
package C.base;

public final class CoordinateFactory
{
  private CoordinateFactory ()
  {
  }

  /**
   * The anonymous class captures x and y, so the coordinate never changes; each call returns a new
   * object.
   */
  public static Coordinate create ( final double x, final double y )
  {
    return new Coordinate()
    {
      public double getX ()
      {
        return x;
      }

      public double getY ()
      {
        return y;
      }
    };
  }
}
