/*
 * Opens the download dialog for an attachment tapped in the appraise screen, on the same path as
 * the download listener. The handler builds the download address from the saved server name and
 * the attachment id, and lower-cases the file extension. It passes these with the host activity's
 * fragment manager and app context to AttachmentDownloadDialog and shows the dialog over that
 * activity. A null item throws first.
 */
package app.rx;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import app.cache2.UserPrefs;
import app.task.adapter.AttachmentAdapter;
import app.download.AttachmentDownloadDialog;
import app.util.AppUtils;
import com.brarozo.sureportal.app.taskv2.AppraiseActivity;
import com.brarozo.sureportal.models.taskv2.AttachmentsModel;
import kotlin.jvm.internal.Intrinsics;

public final class AppraiseAttachmentPreviewListener implements AttachmentAdapter.AttachmentClickListener {

    public final AppraiseActivity.AppraiseActivityHost host;

    public AppraiseAttachmentPreviewListener(AppraiseActivity.AppraiseActivityHost host) {
        this.host = host;
    }

    @Override
    public void onAttachmentClick(AttachmentsModel item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        // Server name S and attachment id 7 give
        // S/mobileapis/api/taskv2/DownloadFileDocument?fileDocumentID=7.
        String downloadUrl = UserPrefs.getServerName()
                + "/mobileapis/api/taskv2/DownloadFileDocument?fileDocumentID=" + item.getId();
        String fileName = item.getFileName();
        // An extension such as JPG is passed on as jpg.
        String ext = AppUtils.getFileExtension(fileName).toLowerCase();
        FragmentManager fragmentManager = host.activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        Context context = host.activity.appContext;
        Intrinsics.checkExpressionValueIsNotNull(context, "contextDagger");
        // The remaining constructor arguments are left null; only the address, name, fragment
        // manager, context and extension are supplied.
        new AttachmentDownloadDialog(
                downloadUrl, fileName, 
                null, 
                null, 
                fragmentManager, context, 
                null, 
                null, 
                null, ext, null)
                .show(host.activity);
    }
}
