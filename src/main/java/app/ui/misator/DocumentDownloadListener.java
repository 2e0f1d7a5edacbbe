/*
 * Handles the events of a FileDownloader task that fetches a task attachment. Progress, pause and
 * warning events are only logged. Completion and error both close the fragment's progress dialog.
 * On completion the file is opened, and on error a short toast reports the failure. The fragment,
 * file type and file name are fixed at construction and shared by every callback.
 */
package app.ui.misator;

import android.content.Intent;

import app.base2.DebugLog;
import app.text.UiHelper;
import app.util.AppUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;

public class DocumentDownloadListener extends FileDownloadListener {

    /**
     * The fragment that owns the progress dialog and starts the viewer; its activity and context
     * are read when each callback runs.
     */
    public final TaskAttachmentsFragment fragment;

    public final String fileType;

    public final String fileName;

    public DocumentDownloadListener(TaskAttachmentsFragment fragment, String fileType, String fileName) {
        this.fragment = fragment;
        this.fileType = fileType;
        this.fileName = fileName;
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Logs the text built by UiHelper.concatCount from the task, then a space and the bytes
        // received so far; totalBytes is not logged, and the cast expects a DownloadTask.
        DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void completed(BaseDownloadTask task) {
        DebugLog.logInfo("Download", "completed");
        this.fragment.hideProgressDialog();
        // Only the exact lowercase "pdf" goes to ViewDocumentActivity, which gets the file name
        // and the MisaTor folder under internal storage. Any other type, including "PDF",
        // goes to AppUtils.openDocument.
        if (this.fileType.equals("pdf")) {
            Intent intent = new Intent(this.fragment.getActivity(), ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", this.fileName);
            intent.putExtra("DIR_FOLDER", AppUtils.getInternalPath(this.fragment.contextDagger, "/module/MisaTor"));
            // Started for a result with request code 82, so the fragment gets the viewer's result
            // under that code.
            this.fragment.startActivityForResult(intent, 82);
        } else {
            AppUtils.openDocument(this.fileName, this.fragment.getContext());
        }
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DebugLog.logInfo("Download", "paused");
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        DebugLog.logInfo("Download", e.getMessage());
        AppUtils.showShortToast(this.fragment.getActivity(), this.fragment.getString(R.string.toast_download_error));
        this.fragment.hideProgressDialog();
    }

    @Override
    public void warn(BaseDownloadTask task) {
        DebugLog.logInfo("Download", "warn");
    }
}
