/*
 * Click handler that dismisses the AttachmentFragment it was built with, used for that dialog's
 * close icon.
 */
package app.ui.attachment;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final AttachmentFragment fragment;

    public final void onClick(View view) {
        this.fragment.dismiss();
    }

    public CloseClickListener(AttachmentFragment fragment) {
        this.fragment = fragment;

    }
}
