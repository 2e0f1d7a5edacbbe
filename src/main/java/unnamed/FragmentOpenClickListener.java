/*
 * Opens a dialog from a ProjectDetailFragment, filled from a RenderProjectModel: type 0 shows an
 * AttachmentListDialog with the project's attachments, and type 1 shows a TaskTagDialog with its
 * categories. The dialog gets its data through an argument Bundle and is shown on the fragment's
 * FragmentManager, tagged with the dialog's class name.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import app.task.member.ProjectDetailFragment;
import app.task.dialogs.AttachmentListDialog;
import app.task.dialogs.TaskTagDialog;
import com.brarozo.sureportal.models.taskv2.RenderProjectModel;

public final class FragmentOpenClickListener implements View.OnClickListener
{
    /** Selects which dialog this listener opens. */
    public final int type;
    /**
     * The ProjectDetailFragment whose FragmentManager shows the dialog; it is cast on each click.
     */
    public final Object target;
    /**
     * The RenderProjectModel whose attachments or categories fill the dialog.
     */
    public final Object data;
    
    public FragmentOpenClickListener(final int type, final Object target, final Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }
    
    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final Object target = this.target;
        if (type != 0) {
            if (type == 1) {
                final TaskTagDialog taskTagDialog = new TaskTagDialog();
                final Bundle arguments = new Bundle();
                arguments.putStringArrayList("DATA_LIST_TAG", ((RenderProjectModel)this.data).getProjectCategories());
                // Passed to the tag dialog together with the category list, set to true on this
                // project screen.
                arguments.putBoolean("IS_TAG_PROJECT", true);
                taskTagDialog.setArguments(arguments);
                final FragmentManager fragmentManager = ((ProjectDetailFragment)target).getFragmentManager();
                // getFragmentManager returns null while the fragment is not attached, and in that
                // case a NullPointerException is thrown instead of showing the dialog.
                if (fragmentManager != null) {
                    taskTagDialog.show(fragmentManager, TaskTagDialog.class.getName());
                    return;
                }
                throw null;
            }
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        else {
            final AttachmentListDialog attachmentListDialog = new AttachmentListDialog();
            final Bundle arguments = new Bundle();
            arguments.putParcelableArrayList("DATA_LIST_ATTACHMENT", ((RenderProjectModel)this.data).getAttachments());
            attachmentListDialog.setArguments(arguments);
            final FragmentManager fragmentManager = ((ProjectDetailFragment)target).getFragmentManager();
            if (fragmentManager != null) {
                attachmentListDialog.show(fragmentManager, AttachmentListDialog.class.getName());
                return;
            }
            throw null;
        }
    }
}
