/*
 * The bend handler that every routing profile starts with.
 */
package app.render;

class DefaultBendHandler implements BendHandler
{
}
