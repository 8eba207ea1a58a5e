/*
 * A part of a node configuration, implemented by the caller.
 */
package C.t.C;

public interface w
{
}
