package app.attachment.viewholder;

import app.task.adapter.AttachmentClickListener;
import app.task.adapter.OnItemSelectListener;

import com.brarozo.sureportal.models.taskv2.AttachmentsModel;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts OnItemSelectListener to AttachmentClickListener by passing each selected attachment
 * straight through to the wrapped callback.
 */
public final class AttachmentClickForwarder implements AttachmentClickListener {
    public final OnItemSelectListener callback;

    public AttachmentClickForwarder(@NotNull OnItemSelectListener attachmentClickListener) {
        this.callback = attachmentClickListener;
    }

    @Override
    public void onAttachmentSelected(@NotNull AttachmentsModel attachmentsModel) {
        this.callback.onAttachmentSelected(attachmentsModel);
    }
}
