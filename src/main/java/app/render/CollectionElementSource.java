/*
 * The elements of one collection.
 */
package app.render;

import java.util.Collection;

class CollectionElementSource implements ElementSource
{
  private final Collection collection;

  CollectionElementSource ( final Collection collection )
  {
    this.collection = collection;
  }

  public Collection elements ()
  {
    // Returns the collection itself rather than a copy, so later changes to it show through.
    return collection;
  }
}
