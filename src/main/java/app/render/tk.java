/*
 * A part of a node configuration, implemented by the caller.
 */
package app.render;

public interface tk
{
}
