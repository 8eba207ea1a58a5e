/*
 * The caller's model that places an item or its label.
 */
package C.model;

public interface ItemModel
{
}
