/*
 * Reacts to one file download started from the version-detail screen. Every callback logs,
 * completed and error also hide the fragment's progress dialog, and completed then opens the saved
 * file. A pdf is shown in ViewDocumentActivity from the internal module folder, and any other type
 * goes to AppUtils.openDocument. The fragment, type and name are fixed at construction, so one
 * listener serves one download.
 */
package app.ui.misator;

import android.content.Intent;

import app.base2.DebugLog;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.views.fragments.business_workflow.VersionDetailMisaTorFragment;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public class AttachmentDownloadListener extends FileDownloadListener {

    public final VersionDetailMisaTorFragment fragment;
    public final String fileType;
    public final String fileName;

    public AttachmentDownloadListener(VersionDetailMisaTorFragment fragment, String fileType, String fileName) {
        this.fragment = fragment;
        this.fileType = fileType;
        this.fileName  = fileName;
    }

    @Override
    public void completed(BaseDownloadTask task) {
        DebugLog.logInfo("Download", "completed");
        fragment.hideProgressDialog();
        // The match is exact and case-sensitive, so the caller must pass a lowercased extension;
        // "PDF" would fall through to openDocument.
        if(fileType.equals("pdf")){
            // The extra keys and the module folder are the same ones TaskAttachmentsFragment uses
            // to open a pdf that is already on disk.
            Intent intent = new Intent(fragment.getActivity(), ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            intent.putExtra("DIR_FOLDER", AppUtils.getInternalPath(fragment.contextDagger, "/module/MisaTor"));
            fragment.startActivityForResult(intent, 82);
        }
        else{
            AppUtils.openDocument(fileName, fragment.getContext());
        }
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ") + soFarBytes);
    }

    @Override
    public void progress(BaseDownloadTask task, int sofarBytes, int totalBytes) {
        DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ") + sofarBytes);
    }

    @Override
    public void warn(BaseDownloadTask task) {
        DebugLog.logInfo("Download", "warn");
    }

    /**
     * Pausing only logs, so the progress dialog stays up until completed or error runs.
     */
    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        DebugLog.logInfo("Download", "paused");
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        DebugLog.logInfo("Download", e.getMessage());
        // The toast text is looked up through the fragment's injected context, and the dialog is
        // hidden on this path as well as on completion.
        AppUtils.showErrorToast(fragment.getActivity(),
                LocalizedStrings.getLocalizedString(fragment.contextDagger, R.string.text_workflow_detailversion_taifileloi));
        fragment.hideProgressDialog();
    }
}
