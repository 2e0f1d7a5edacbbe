/*
 * Closes the attachment list dialog it was given whenever the view it is registered on is clicked,
 * by calling dismiss on that fragment.
 */
package app.task.dialogs;

import android.view.View;

public final class AttachmentCloseClickListener implements View.OnClickListener {

    public final AttachmentListDialog fragment;


    public AttachmentCloseClickListener(AttachmentListDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
