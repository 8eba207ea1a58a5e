/*
 * Keeps a canvas following the current diagram view.
 */
package app.render;

class ViewChangeListener implements CurrentViewListener
{

    private final ViewCanvas owner;


    ViewChangeListener ( final ViewCanvas canvas )
    {
        this.owner = canvas;
    }

    public void currentViewChanged(DiagramView view) {
        // Detaches from the stored old view before it is overwritten; the stored view is updated
        // even when tracking is off.
        if (ViewCanvas.isTrackingView(this.owner)) { // move from the old view to the new one
            this.owner.detachFrom(ViewCanvas.getCurrentView(this.owner));
            this.owner.attachTo(view);
        }
        ViewCanvas.setCurrentView(this.owner, view);
    }

}
