/*
 * Runs when the download finishes: opens the file for the attachment dialog that started it, then
 * dismisses the download dialog.
 */
package app.download;

import android.app.Activity;
import android.content.Intent;

import app.util.AppUtils;

import com.brarozo.sureportal.app.common.ViewPdfActivity;

public final class OpenFileOnCompleteListener implements com.androidnetworking.interfaces.DownloadListener {
    public final DownloadFileDialog dialog;

    public void onDownloadComplete() {
        DownloadFileDialog dialog = this.dialog;
        // The download dialog's host must be an AttachmentDownloadDialog.Host, which supplies the
        // file details and the activity to launch from.
        AttachmentDownloadDialog.Host host = (AttachmentDownloadDialog.Host) dialog.host;
        AttachmentDownloadDialog attachmentDialog = host.attachmentDialog;
        Activity activity = host.activity;
        // PDFs open in the in-app viewer, other files in an external app
        if ("pdf".equals(attachmentDialog.fileType)) {
            Intent intent = new Intent(activity, ViewPdfActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", attachmentDialog.fileName);
            intent.putExtra("ID_FILE", attachmentDialog.fileId);
            intent.putParcelableArrayListExtra(DownloadKeys.instance.getListMenuKey(), attachmentDialog.listMenu);
            Intent fileIntent = attachmentDialog.extraIntent;
            if (fileIntent != null) {
                // Extras from extraIntent are copied last, so they replace any entry above that
                // has the same key.
                intent.putExtras(fileIntent);
            }

            // The viewer's result returns to the host activity with request code 145.
            activity.startActivityForResult(intent, 145);
        } else {
            AppUtils.openDocument(attachmentDialog.fileName, activity);
        }

        dialog.dismiss();
    }

    public OpenFileOnCompleteListener(DownloadFileDialog dialog) {
        this.dialog = dialog;
    }
}
