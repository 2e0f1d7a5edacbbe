/*
 * Opens a download dialog for an attachment tapped in the appraise screen. The tap handler builds
 * the file's download address from the saved server name and the attachment id, and takes the file
 * extension in lower case. It passes these to AttachmentDownloadDialog along with the host
 * activity's fragment manager and app context, then shows the dialog over that activity. A null
 * item throws before any address is built.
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

public final class AppraiseAttachmentDownloadListener implements AttachmentAdapter.AttachmentClickListener {

    public final AppraiseActivity.AppraiseActivityHost host;

    public AppraiseAttachmentDownloadListener(AppraiseActivity.AppraiseActivityHost host) {
        this.host = host;
    }

    @Override
    public void onAttachmentClick(AttachmentsModel item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        // The address joins the server name, a fixed API path and the id: server name S and id 42
        // give S/mobileapis/api/taskv2/DownloadFileDocument?fileDocumentID=42.
        String downloadUrl = UserPrefs.getServerName()
                + "/mobileapis/api/taskv2/DownloadFileDocument?fileDocumentID=" + item.getId();
        String fileName = item.getFileName();
        // The extension is lower-cased before it reaches the dialog, so an extension of PDF is
        // passed as pdf.
        String ext = AppUtils.getFileExtension(fileName).toLowerCase();
        FragmentManager fragmentManager = host.activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        Context context = host.activity.appContext;
        Intrinsics.checkExpressionValueIsNotNull(context, "contextDagger");
        // Only the address, file name, fragment manager, context and extension are given; every
        // other constructor argument is null.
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
