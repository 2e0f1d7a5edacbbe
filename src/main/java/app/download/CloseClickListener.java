/*
 * Dismisses the given download dialog when the view it is attached to, the close icon, is clicked.
 */
package app.download;

import android.view.View;

public final class CloseClickListener implements android.view.View.OnClickListener {
    public final DownloadFileDialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public CloseClickListener(DownloadFileDialog dialog) {
        this.dialog = dialog;
    }
}
