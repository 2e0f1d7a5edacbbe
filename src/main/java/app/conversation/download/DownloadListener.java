/*
 * Reacts to a file download started from the conversation screen. Pending, progress, warning and
 * pause events are only logged. On completion it hides the progress dialog, asks for a media scan
 * of the saved file and opens the file. On an error it logs the message, shows a toast and hides
 * the dialog.
 */
package app.conversation.download;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.BaseDownloadTask;
import app.text.UiHelper;
import app.util.AppUtils;

import android.content.Intent;
import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.views.fragments.utils.ConversationFragment;

import java.io.File;

public class DownloadListener extends FileDownloadListener {

    public final ConversationFragment fragment;
    public final String fileName;
    public final String extension;

    public DownloadListener(ConversationFragment fragment, String fileName, String extension) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.extension = extension;
    }

    @Override
    public void completed(BaseDownloadTask task) {
        Log.i("Download", "completed");
        fragment.hideProgressDialog();
        // The scanned path is rebuilt as the documents folder plus the separator plus fileName; it
        // is not taken from the task.
        AppUtils.scanFile(fragment.contextDagger, AppUtils.getDocumentsPath().concat(File.separator).concat(fileName));
        // The comparison is exact and case-sensitive and includes the leading dot, so an extension
        // of ".PDF" or "pdf" falls through to openDocument.
        if (".pdf".equals(extension)) {
            Intent intent = new Intent(fragment.getContext(), ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            // The fragment receives request code 71 back in onActivityResult when the viewer
            // activity finishes.
            fragment.startActivityForResult(intent, 71);
        } else {
            AppUtils.openDocument(fileName, fragment.getActivity());
        }
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void warn(BaseDownloadTask task) {
        Log.i("Download", "warn");
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", "paused");
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // String.valueOf turns a null message into the text "null", so the log call always gets a
        // string.
        Log.i("Download", String.valueOf(e.getMessage()));
        AppUtils.showShortToast(fragment.getContext(), fragment.getString(R.string.toast_download_error));
        fragment.hideProgressDialog();
    }
}
