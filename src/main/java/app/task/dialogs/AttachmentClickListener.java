/*
 * Opens a download dialog for a tapped attachment in the attachment list dialog. It builds a
 * download address from the stored server name and the attachment id, takes the lowercased
 * extension of the file name, and passes these along with the list dialog's fragment manager and
 * context. It then shows the download dialog on the hosting activity.
 */
package app.task.dialogs;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.models.taskv2.AttachmentsModel;

import app.download.AttachmentDownloadDialog;
import app.cache2.UserPrefs;
import app.task.adapter.AttachmentAdapter;
import app.util.AppUtils;

public final class AttachmentClickListener implements AttachmentAdapter.AttachmentClickListener {

    public final AttachmentListDialog fragment;

    public AttachmentClickListener(AttachmentListDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttachmentClick(AttachmentsModel item) {
        String serverName = UserPrefs.getServerName();
        // The address is the server name, then the task download path, then the attachment id as
        // the fileDocumentID query value.
        String prefix = serverName + "/mobileapis/api/taskv2/DownloadFileDocument?fileDocumentID=" + item.getId();
        String subject = item.getFileName();

        String fileExtension = AppUtils.getFileExtension(subject);
        // Lowercasing lets extensions differing only in case, such as PDF and pdf, be handled
        // alike.
        String lowerCase = fileExtension.toLowerCase();
        FragmentManager fragmentManager = AttachmentClickListener.this.fragment.getFragmentManager();
        // A detached list dialog has no manager, context or activity, so each one is checked and a
        // NullPointerException is thrown before the download dialog is built or shown.
        if (fragmentManager == null) {
            throw new NullPointerException();
        }
        Context context = AttachmentClickListener.this.fragment.getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        AttachmentDownloadDialog dialog = new AttachmentDownloadDialog(prefix, subject, null, null, fragmentManager
                , context, null, null, null, lowerCase, null);

        FragmentActivity activity = AttachmentClickListener.this.fragment.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        dialog.show(activity);
    }
}
