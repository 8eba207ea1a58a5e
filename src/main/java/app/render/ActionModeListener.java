/*
 * On an action event, applies the controller's pending change to its model, choosing the step by
 * the model's mode, then clears the pending change so it is applied once. Mode 2 inserts; mode 1
 * removes and, when Flags.insertAfterRemoval is set, also inserts.
 */
package app.render;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionModeListener
  implements ActionListener
{
  private final ChangeController outer;

  ActionModeListener(ChangeController controller)
  {
    this.outer = controller;
  }
  public void actionPerformed(ActionEvent e) {
    if (ChangeController.getPendingChange(this.outer) != null) {
      // Any other mode applies nothing, yet the pending change is still cleared below.
      switch (ChangeController.getModel(this.outer).mode)
      {
      case ChangeModel.INSERTION:
        applyInsertion(this.outer.computeChange(ChangeController.getPendingChange(this.outer).from, ChangeController.getPendingChange(this.outer).to));
        break;
      case ChangeModel.REMOVAL:
        applyRemoval(this.outer.computeChange(ChangeController.getPendingChange(this.outer).from, ChangeController.getPendingChange(this.outer).to));
        if (Flags.insertAfterRemoval) {
          // computeChange runs a second time here instead of reusing the ChangeSet from the
          // removal step.
          applyInsertion(this.outer.computeChange(ChangeController.getPendingChange(this.outer).from, ChangeController.getPendingChange(this.outer).to)); }
        break;
      }
      ChangeController.setPendingChange(this.outer, null);
    }
  }

  /**
   * A ChangeSet without insertions skips all three calls, so the model is never prepared without a
   * matching finish.
   */
  private void applyInsertion(ChangeSet t) {
    if (t.hasInsertions()) {
      ChangeController.getModel(this.outer).prepareInsertion();
      ChangeController.getModel(this.outer).apply(t.getInsertions());
      ChangeController.getModel(this.outer).finish();
    }
  }

  private void applyRemoval(ChangeSet t) {
    if (t.hasRemovals()) {
      ChangeController.getModel(this.outer).prepareRemoval();
      ChangeController.getModel(this.outer).apply(t.getRemovals());
      ChangeController.getModel(this.outer).finish();
    }
  }
}
