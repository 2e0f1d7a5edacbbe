/*
 * Click handler for an attachment row. On a tap it forwards three things to onImageClick: the
 * bound annex model, the position captured when the handler was created, and the holder's
 * attachment image view.
 */
package app.misator.adapter;

import android.view.View;

import app.adapter.AnnexAdapter2;

import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;

public class AnnexAttachmentClickListener implements View.OnClickListener {
    public final AnnexAttachmentHolder holder;
    public final AnnexAdapter2.AnnexListener listener;
    public final AnnexGenerateModel model;
    public final int position;

    public AnnexAttachmentClickListener(AnnexAttachmentHolder holder, AnnexAdapter2.AnnexListener listener, AnnexGenerateModel model, int position) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The image view is read from the holder at click time, so it is whatever view the holder
        // owns when tapped.
        listener.onImageClick(model, position, holder.attachmentImage);
    }
}
