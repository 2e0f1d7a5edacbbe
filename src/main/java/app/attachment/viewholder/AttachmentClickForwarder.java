/*
 * Turns an attachment click into an item selection by handing each clicked AttachmentsModel,
 * unchanged, to the wrapped listener's onAttachmentSelected.
 */
package app.attachment.viewholder;

import app.task.adapter.AttachmentAdapter.AttachmentClickListener;
import app.task.adapter.TaskHistoryAdapter.OnItemSelectListener;

import com.brarozo.sureportal.models.taskv2.AttachmentsModel;

import org.jetbrains.annotations.NotNull;

public final class AttachmentClickForwarder implements AttachmentClickListener {
    /**
     * Set once in the constructor and final, so every click goes to the same listener.
     */
    public final OnItemSelectListener callback;

    public AttachmentClickForwarder(@NotNull OnItemSelectListener attachmentClickListener) {
        this.callback = attachmentClickListener;
    }

    @Override
    public void onAttachmentClick(@NotNull AttachmentsModel attachmentsModel) {
        this.callback.onAttachmentSelected(attachmentsModel);
    }
}
