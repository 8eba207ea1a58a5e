/*
 * An owner of a SetMembershipFilter, made over the owner's own set.
 */
package app.render;

interface FilterHost
{
}
