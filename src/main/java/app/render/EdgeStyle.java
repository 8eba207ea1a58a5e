/*
 * What a PathRenderer is handed to draw an edge; given by the caller.
 */
package app.render;

public interface EdgeStyle
{
}
