/*
 * Another name for EditingController: the editor that an AutoWidthTextArea belongs to.
 */
package app.render;

interface InlineTextEditor
{
}
