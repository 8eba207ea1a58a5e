/*
 * Gives the elements, such as edges, that a layout is run over.
 */
package app.render;

import java.util.Collection;

interface ElementSource
{
  Collection elements ();
}
