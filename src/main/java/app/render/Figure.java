/*
 * A figure that a FigureLayer shows; given by the caller.
 */
package app.render;

public interface Figure
{
}
