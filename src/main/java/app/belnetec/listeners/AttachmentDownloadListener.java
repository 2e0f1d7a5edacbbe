/*
 * Reacts to the download of a procedure attachment started from SearchProcedureFragment. Progress
 * is logged, and on completion the progress dialog is hidden and the file is opened. A PDF opens
 * in ViewDocumentActivity with the file name, attachment id and procedure as extras, and any other
 * type goes to AppUtils.openDocument. On error, a toast is shown and the dialog is hidden. The
 * constructor captures the file type, name, attachment and procedure needed to open the result.
 */
package app.belnetec.listeners;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.DownloadTask;
import app.base2.DebugLog;
import app.text.UiHelper;
import app.util.AppUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;

import android.content.Intent;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachment;
import com.brarozo.sureportal.views.fragments.quaravel.SearchProcedureFragment;

public class AttachmentDownloadListener extends FileDownloadListener {
    public final SearchProcedureFragment fragment;
    public final String fileType;
    public final String fileName;
    public final ProcedureAttachment attachment;
    public final Procedure procedure;

    public AttachmentDownloadListener(SearchProcedureFragment fragment,
                                      String fileType,
                                      String fileName,
                                      ProcedureAttachment attachment, Procedure procedure) {
        this.fragment = fragment;
        this.fileType = fileType;
        this.fileName = fileName;
        this.attachment = attachment;
        this.procedure = procedure;
    }

    // Download paused
    @Override
    public void paused(BaseDownloadTask task,
                  int soFarBytes,
                  int totalBytes) {
        DebugLog.logInfo("Download", "paused");
    }

    // Logs the task together with the bytes downloaded so far
    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The cast requires the task to be a DownloadTask, or a ClassCastException is thrown. The
        // log text is built by UiHelper.concatCount from the task, followed by soFarBytes.
        DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    // Logs the task together with the bytes downloaded so far
    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Same cast and log format as pending, called repeatedly as bytes arrive.
        DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    // Download completed: PDFs open in the document viewer, other files externally
    @Override
    public void completed(BaseDownloadTask task) {
        DebugLog.logInfo("Download", "completed");
        // The dialog is hidden before either opener runs, so it is gone even if opening the file
        // fails.
        fragment.hideProgressDialog();
        // The comparison is exact and case-sensitive and includes the dot. ".pdf" opens the
        // viewer, while ".PDF" or "pdf" goes to the external opener.
        if (fileType.equals(".pdf")) {
            Intent intent = new Intent(fragment.getActivity(), ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            intent.putExtra("ID_DOCUMENT", attachment.getID());
            intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
            intent.putExtra("TYPE_PROCEDURE", procedure);
            fragment.startActivityForResult(intent,
                    82);
        } else {
            AppUtils.openDocument(fileName, fragment.getContext());
        }
    }

    // Download warning
    @Override
    public void warn(BaseDownloadTask task) {
        DebugLog.logInfo("Download", "warn");
    }

    // Download failed
    @Override
    public void error(BaseDownloadTask task, Throwable throwable) {
        DebugLog.logInfo("Download", throwable.getMessage());
        // getString needs the fragment to still be attached, because it reads the string from the
        // fragment's resources.
        AppUtils.showShortToast(fragment.getActivity(), fragment.getString(R.string.toast_download_error));
        fragment.hideProgressDialog();
    }
}
