/*
 * A component of an edge routing profile, implemented by the caller.
 */
package app.render;

public interface PathPostProcessor
{
}
