/*
 * Opens the attachment list dialog for the entry currently picked in one of two spinners on
 * AppraiseTaskActivity. The kind set at construction selects the source. Kind 0 takes the entry of
 * taskItems at the spinnerUser position, and kind 1 takes the entry of appraiseUsers at the
 * spinnerTask position. Each attachment of that entry is copied into an AttachmentModel of name,
 * extension and id. The resulting list is passed to a new AttachmentFragment through its argument
 * bundle, and the fragment is then shown.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import app.resources.ViewIds;
import app.ui.attachment.AttachmentFragment;
import com.brarozo.sureportal.app.task.AppraiseTaskActivity;
import com.brarozo.sureportal.models.common.AttachmentModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserModel;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.TaskAttachmentsModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppraiseAttachmentClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Only 0 and 1 are handled; any other value throws
     * NullPointerException when clicked.
     */
    public final int kind;
    /**
     * Kept as Object and cast to AppraiseTaskActivity on each click, so a wrong type fails only at
     * click time.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        Bundle b;
        switch (kind) {
        case 0: {
            AttachmentFragment fragment = new AttachmentFragment();
            b = new Bundle();
            ArrayList list = new ArrayList();
            AppraiseTaskActivity activity = (AppraiseTaskActivity) this.target;
            List taskItems = activity.taskItems;
            // taskItems must be loaded before the click. If it is still null, the click ends in a
            // NullPointerException and no dialog is shown.
            if (taskItems == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Spinner spinner = (Spinner) activity.findCachedView(ViewIds.spinnerUser);
            Intrinsics.checkExpressionValueIsNotNull(spinner, "spinnerUser");
            // The spinner position indexes taskItems directly, so both must share one order. With
            // no selection the position is -1, and get throws.
            Iterator attachments = ((GetTaskItemModel) taskItems.get(spinner.getSelectedItemPosition())).getAttachmentsDto().iterator();

            while (attachments.hasNext()) {
                TaskAttachmentsModel attachment = (TaskAttachmentsModel) attachments.next();
                Intrinsics.checkExpressionValueIsNotNull(attachment, "item");
                // An entry with no attachments yields an empty list, and the dialog still opens.
                list.add(new AttachmentModel(attachment.getFileName(), attachment.getFileExt(), attachment.getId()));
            }

            b.putParcelableArrayList("DATA_LIST_ATTACHMENT", list);
            fragment.setArguments(b);
            // The dialog is shown through the activity's support fragment manager, using the
            // fragment's class name as its tag.
            fragment.show(((AppraiseTaskActivity) this.target).getSupportFragmentManager(), AttachmentFragment.class.getName());
            return;
        }
        case 1: {
            AttachmentFragment fragment = new AttachmentFragment();
            b = new Bundle();
            ArrayList list = new ArrayList();
            AppraiseTaskActivity activity = (AppraiseTaskActivity) this.target;
            // Kind 1 follows the same steps as kind 0, but over appraiseUsers, which must be
            // non-null at click time.
            List appraiseUsers = activity.appraiseUsers;
            if (appraiseUsers == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Spinner spinner = (Spinner) activity.findCachedView(ViewIds.spinnerTask);
            Intrinsics.checkExpressionValueIsNotNull(spinner, "spinnerTask");
            // Here the spinnerTask position indexes appraiseUsers, and the attachments come from
            // getAttachments rather than getAttachmentsDto.
            Iterator attachments = ((GetListAppraiseByUserModel) appraiseUsers.get(spinner.getSelectedItemPosition())).getAttachments().iterator();

            while (attachments.hasNext()) {
                TaskAttachmentsModel attachment = (TaskAttachmentsModel) attachments.next();
                Intrinsics.checkExpressionValueIsNotNull(attachment, "item");
                list.add(new AttachmentModel(attachment.getFileName(), attachment.getFileExt(), attachment.getId()));
            }

            b.putParcelableArrayList("DATA_LIST_ATTACHMENT", list);
            fragment.setArguments(b);
            fragment.show(((AppraiseTaskActivity) this.target).getSupportFragmentManager(), AttachmentFragment.class.getName());
            return;
        }

        default: {
            throw null;
        }
        }

    }

    public AppraiseAttachmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
