/*
 * Opens an AttachmentFragment that lists the attachments of the item selected in a spinner of
 * AppraiseExtendTaskActivity. Code 0 reads taskItems at the position selected in spinnerUser. Code
 * 1 reads appraiseUsers at the position selected in spinnerTask. Both copy each attachment's file
 * name, extension and id into an AttachmentModel list, which is passed to the fragment as its
 * arguments. The activity's list must already be loaded, and the spinner's selected position must
 * be a valid index into it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import app.resources.ViewIds;
import app.ui.attachment.AttachmentFragment;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.app.task.AppraiseExtendTaskActivity;
import com.brarozo.sureportal.models.common.AttachmentModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserModel;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.TaskAttachmentsModel;

import java.util.ArrayList;
import java.util.List;

public final class AppraiseAttachmentClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        // Code 0 pairs the spinnerUser selection with the taskItems list.
        if (i == 0) {
            AttachmentFragment fragment = new AttachmentFragment();
            Bundle bundle = new Bundle();
            ArrayList<AttachmentModel> attachments = new ArrayList<>();
            // A null taskItems reaches throwNpe below, so clicking before the list is set throws a
            // NullPointerException.
            List list = ((AppraiseExtendTaskActivity) this.activity).taskItems;
            if (list != null) {
                Spinner spinnerUser = (Spinner) ((AppraiseExtendTaskActivity) this.activity).findCachedView(ViewIds.spinnerUser);
                Intrinsics.checkExpressionValueIsNotNull(spinnerUser, "spinnerUser");
                // The selected position indexes the list directly: with three items and position
                // 2, the third item's attachments are shown. A position past the end, or -1 when
                // nothing is selected, throws IndexOutOfBoundsException.
                for (TaskAttachmentsModel item : ((GetTaskItemModel) list.get(spinnerUser.getSelectedItemPosition())).getAttachmentsDto()) {
                    Intrinsics.checkExpressionValueIsNotNull(item, "item");
                    String fileNameOrigin = item.getFileName();
                    String fileExt = item.getFileExt();
                    // The attachment id fills the third AttachmentModel argument, the slot held
                    // here in a variable named fileUrl.
                    String fileUrl = item.getId();
                    attachments.add(new AttachmentModel(fileNameOrigin, fileExt, fileUrl));
                }
                // The list is stored even when it is empty, so an item without attachments still
                // opens the fragment, showing no entries.
                bundle.putParcelableArrayList("DATA_LIST_ATTACHMENT", attachments);
                fragment.setArguments(bundle);
                // Both branches use the fragment's class name as the tag.
                fragment.show(((AppraiseExtendTaskActivity) this.activity).getSupportFragmentManager(), AttachmentFragment.class.getName());
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (i == 1) {
            AttachmentFragment fragment2 = new AttachmentFragment();
            Bundle bundle2 = new Bundle();
            ArrayList<AttachmentModel> attachments2 = new ArrayList<>();
            List list2 = ((AppraiseExtendTaskActivity) this.activity).appraiseUsers;
            if (list2 != null) {
                Spinner spinnerTask = (Spinner) ((AppraiseExtendTaskActivity) this.activity).findCachedView(ViewIds.spinnerTask);
                Intrinsics.checkExpressionValueIsNotNull(spinnerTask, "spinnerTask");
                for (TaskAttachmentsModel item2 : ((GetListAppraiseByUserModel) list2.get(spinnerTask.getSelectedItemPosition())).getAttachments()) {
                    Intrinsics.checkExpressionValueIsNotNull(item2, "item");
                    String fileNameOrigin2 = item2.getFileName();
                    String fileExt2 = item2.getFileExt();
                    String fileUrl2 = item2.getId();
                    attachments2.add(new AttachmentModel(fileNameOrigin2, fileExt2, fileUrl2));
                }
                bundle2.putParcelableArrayList("DATA_LIST_ATTACHMENT", attachments2);
                fragment2.setArguments(bundle2);
                fragment2.show(((AppraiseExtendTaskActivity) this.activity).getSupportFragmentManager(), AttachmentFragment.class.getName());
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Any other action code throws a NullPointerException.
            throw null;
        }
    }

    /**
     * i picks the branch; obj must be an AppraiseExtendTaskActivity, which only the cast in
     * onClick checks.
     */
    public AppraiseAttachmentClickListener2(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }
}
