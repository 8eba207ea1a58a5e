/*
 * Token that lets ConfigurableNode, and nothing outside this package, create the ConfigRegistry.
 */
package app.render;

final class ConfigRegistryAccess
{
}
