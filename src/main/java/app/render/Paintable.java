/*
 * Another name for Drawable.
 */
package app.render;

public interface Paintable extends Drawable
{
}
