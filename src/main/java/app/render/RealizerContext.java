/*
 * What a RealizerFactory is handed to make a Realizer; given by the caller.
 */
package app.render;

public interface RealizerContext
{
}
