/*
 * Sends a click on the tag dialog's buttons either to closing the dialog or to asking it to save,
 * based on the action fixed at construction.
 */
package unnamed;

import android.view.View;

import app.task.dialogs.TaskTagDialog;

/**
 * Holder must be a TaskTagDialog. Action 0 dismisses and action 1 saves the tags.
 */
public final class AttachmentItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ((TaskTagDialog) this.holder).dismiss();
                break;
            case 1:
                TaskTagDialog.requestSave((TaskTagDialog) this.holder);
                break;
            default:
                // Any action other than 0 or 1 ends here, and throwing null raises a
                // NullPointerException in Java.
                throw null;
        }
    }
    public AttachmentItemClickListener(int action, Object holder) {
        this.action = action;
        this.holder = holder;
    }
}
