package app.misator.adapter;

import android.view.View;

import app.adapter.AnnexAdapter2;

import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;

/**
 * Click handler that reports a tap as onEditClick. It passes the bound model and the position
 * captured when the listener was created.
 */
public class AnnexViewClickListener implements View.OnClickListener {
    public final AnnexAdapter2.AnnexListener listener;
    public final AnnexGenerateModel model;
    public final int position;

    public AnnexViewClickListener(AnnexAttachmentHolder holder, AnnexAdapter2.AnnexListener listener, AnnexGenerateModel model, int position) {
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onEditClick(model, position);
    }
}
