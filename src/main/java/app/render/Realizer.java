/*
 * Another name for NodePainter: what a RealizerFactory makes.
 */
package app.render;

public interface Realizer extends NodePainter
{
}
