package app.misator.adapter;

import android.view.View;

import app.adapter.AnnexAdapter2;

import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;

/**
 * Set on the delete icon of an annex edit row. It reports the tap as onDeleteClick with the bound
 * model and position.
 */
public class AnnexRemoveClickListener implements View.OnClickListener {
    public final AnnexAdapter2.AnnexListener listener;
    public final AnnexGenerateModel model;
    public final int position;

    public AnnexRemoveClickListener(AnnexEditHolder holder, AnnexAdapter2.AnnexListener listener, AnnexGenerateModel model, int position) {
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onDeleteClick(model, position);
    }
}
