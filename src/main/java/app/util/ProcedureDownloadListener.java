/*
 * Finishes a procedure-attachment download started through a DocumentDownloader. On completion it
 * scans the saved file, closes the downloader's progress dialog and opens the file. PDFs open in
 * ViewDocumentActivity, launched from the given Fragment for a result and carrying the attachment
 * ID and the Procedure; other types go to AppUtils.openDocument with the downloader's activity.
 * The progress callbacks only log through DebugLog, while error toasts a download error and
 * dismisses the dialog.
 */
package app.util;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import app.base2.DebugLog;
import app.text.UiHelper;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachment;

import java.io.File;

public class ProcedureDownloadListener extends FileDownloadListener {
    private final DocumentDownloader downloader;
    private String fileName;
    private final String fileExtension;
    private final ProcedureAttachment att;
    private final Procedure procedure;
    private final Fragment fragment;

    public ProcedureDownloadListener(
        DocumentDownloader downloader, String fileName, String fileExtension,
        ProcedureAttachment att, Procedure procedure, Fragment fragment) {
        super();
        this.downloader = downloader;
        this.fileName = fileName;
        this.fileExtension = fileExtension;
        this.att = att;
        this.procedure = procedure;
        this.fragment = fragment;
    }

    @Override
    public void completed(BaseDownloadTask task) {
        DebugLog.logInfo("Download", "completed");
        // The path is rebuilt from the documents folder and fileName, so the download must have
        // been saved there under that name.
        AppUtils.scanFile(this.downloader.activity, AppUtils.getDocumentsPath().concat(File.separator).concat(fileName));
        this.downloader.dismissProgress();
        // Exact match: fileExtension must be lower case and include the dot.
        if (fileExtension.equals(".pdf")) {
            Intent intent = new Intent(this.downloader.activity, ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            intent.putExtra("ID_DOCUMENT", att.getID());
            intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
            intent.putExtra("TYPE_PROCEDURE", procedure);

            // Starting through the fragment with request code 82 delivers the viewer's result to
            // that fragment's onActivityResult.
            this.fragment.startActivityForResult(intent, 82);
        } else {
            AppUtils.openDocument(fileName, this.downloader.activity);
        }
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void warn(BaseDownloadTask task) {
        DebugLog.logInfo("Download", "warn");
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DebugLog.logInfo("Download", "paused");
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        DebugLog.logInfo("Download", e.getMessage());
        AppUtils.showShortToast(this.downloader.activity, this.downloader.activity.getString(R.string.toast_download_error));
        this.downloader.dismissProgress();
    }
}
