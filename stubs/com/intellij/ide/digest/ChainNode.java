/*
 * Stand-in for an outside runtime's key chain, which this project cannot have: it derives no real
 * key, only mixes the numbers it is given.
 */
package com.intellij.ide.digest;

public final class ChainNode
{
  private final long seed;

  private ChainNode ( final long seed )
  {
    this.seed = seed;
  }

  public static ChainNode find ( final long high, final long low, final Object context )
  {
    return new ChainNode( high ^ low );
  }

  public long derive ( final long salt )
  {
    return seed ^ salt;
  }
}
