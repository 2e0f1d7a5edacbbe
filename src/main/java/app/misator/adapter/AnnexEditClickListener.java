/*
 * AnnexFileHolder.bind sets this on the file info layout. It reports a tap as onAnnexClick with
 * the bound model and the position captured at bind time, and the holder is not stored.
 */
package app.misator.adapter;

import android.view.View;

import app.adapter.AnnexAdapter2;

import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;

public class AnnexEditClickListener implements View.OnClickListener {

    public final AnnexAdapter2.AnnexListener listener;
    public final AnnexGenerateModel model;
    public final int position;

    public AnnexEditClickListener(AnnexFileHolder holder, AnnexAdapter2.AnnexListener listener, AnnexGenerateModel model, int position) {
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A fixed position can be out of date if items move without a rebind.
        listener.onAnnexClick(model, position);
    }
}
