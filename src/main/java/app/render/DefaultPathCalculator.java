/*
 * The path calculator that every routing profile starts with.
 */
package app.render;

class DefaultPathCalculator implements PathCalculator
{
}
