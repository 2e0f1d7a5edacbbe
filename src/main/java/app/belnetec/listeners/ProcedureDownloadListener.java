/*
 * Reacts to FileDownloader events for one procedure attachment and opens the file once it is on
 * disk. The constructor captures the file name, extension, attachment and procedure that completed
 * needs to open the file. Pending and progress log the bytes received; paused and warn only log.
 * Completed and error both hide the fragment's progress dialog, then either open the file or show
 * an error toast.
 */
package app.belnetec.listeners;

import app.base2.DebugLog;
import app.text.UiHelper;
import app.util.AppUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import android.content.Intent;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachment;
import com.brarozo.sureportal.views.fragments.quaravel.BelneTecMainFragment;

public class ProcedureDownloadListener extends FileDownloadListener {
    public final String extension;
    public final String fileName;
    public final ProcedureAttachment attachment;
    public final BelneTecMainFragment procedureFragment;
    public final Procedure procedure;

    public ProcedureDownloadListener(BelneTecMainFragment procedureFragment, String extension, String fileName, ProcedureAttachment attachment, Procedure procedure) {
        this.procedureFragment = procedureFragment;
        this.extension = extension;
        this.fileName = fileName;
        this.attachment = attachment;
        this.procedure = procedure;
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The cast requires the task to be a DownloadTask; the bytes received so far are appended
        // to the text UiHelper.concatCount builds from it.
        DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void completed(BaseDownloadTask task) {
        DebugLog.logInfo("Download", "completed");
        procedureFragment.hideProgressDialog();
        // The comparison is exact and case-sensitive, so ".PDF" goes to the generic opener below.
        if (extension.equals(".pdf")) {
            // PDFs open in the in-app document viewer with the file name, attachment ID, a
            // view-type marker and the procedure. Request code 82 lets the fragment pick out this
            // result in onActivityResult.
            Intent intent = new Intent(procedureFragment.getActivity(), ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            intent.putExtra("ID_DOCUMENT", attachment.getID());
            intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
            intent.putExtra("TYPE_PROCEDURE", procedure);
            procedureFragment.startActivityForResult(intent, 82);
        } else {
            // Every other extension is passed to AppUtils.openDocument with the fragment's
            // context.
            AppUtils.openDocument(fileName, procedureFragment.getContext());
        }
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DebugLog.logInfo("Download", "paused");
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        DebugLog.logInfo("Download", e.getMessage());
        // The toast and the dialog hiding run on every download error.
        AppUtils.showShortToast(procedureFragment.getActivity(), procedureFragment.getString(R.string.toast_download_error));
        procedureFragment.hideProgressDialog();
    }

    @Override
    public void warn(BaseDownloadTask task) {
        DebugLog.logInfo("Download", "warn");
    }
}
