/*
 * Signature switch handler for AnnexFileHolder. When the model is editable it writes the new state
 * to the attachment and reports onCheckChanged; otherwise it puts the switch back to the
 * attachment's stored IsSignCa value.
 */
package app.misator.adapter;

import app.adapter.AnnexAdapter2;

import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

public class AnnexSignSwitchListener implements SPSwitchView.OnCheckedChangeListener {
    public final AnnexFileHolder holder;
    public final AnnexGenerateModel model;
    public final AnnexAdapter2.AnnexListener listener;
    public final int position;

    public AnnexSignSwitchListener(AnnexFileHolder holder, AnnexGenerateModel model, AnnexAdapter2.AnnexListener listener, int position) {
        this.holder = holder;
        this.model = model;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(SPSwitchView view, boolean isChecked) {
        // Both branches dereference the attachment, so this listener relies on the switch changing
        // only for rows that have one.
        if (model.isEdit()) {
            model.getAttachmentMisaTorModel().setSignCa(isChecked);
            listener.onCheckChanged(model, position, isChecked);
        } else {
            // Reverting keeps the view matching the model, because a read-only row's model is left
            // unchanged.
            holder.signSwitch.setChecked(model.getAttachmentMisaTorModel().IsSignCa);
        }
    }
}
