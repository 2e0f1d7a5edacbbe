/*
 * Row holder for an annex in edit mode that caches its views once. In bind it shows either the
 * file info with actions or the upload prompt, depending on whether the model has an attachment.
 * bind also attaches fresh listeners for the delete icon, the signature switch and the info
 * layout, each capturing the model and position of this bind. The delete icon reports
 * onDeleteClick through AnnexRemoveClickListener, the info layout reports onAnnexClick through
 * AnnexOpenClickListener, and the switch goes through AnnexSignToggleListener.
 */
package app.misator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AnnexAdapter2;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;
import com.brarozo.sureportal.models.business_workflow.AttachmentMisaTorModel;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

public class AnnexEditHolder extends RecyclerView.ViewHolder {

    public ImageView deleteImage;

    public LinearLayout infoLayout;

    public LinearLayout uploadLayout;

    public LinearLayout actionLayout;

    public TextView fileNameText;

    public SPSwitchView signSwitch;


    public AnnexEditHolder(View view) {
        super(view);
        deleteImage = (ImageView) view.findViewById(R.id.img_delete);
        infoLayout = (LinearLayout) view.findViewById(R.id.layout_info_file);
        uploadLayout = (LinearLayout) view.findViewById(R.id.layout_upload_file);
        actionLayout = (LinearLayout) view.findViewById(R.id.layout_action);
        fileNameText = (TextView) view.findViewById(R.id.txt_name_file);
        signSwitch = (SPSwitchView) view.findViewById(R.id.swt_digital_signature);
        TextView textSign = (TextView) view.findViewById(R.id.text_workflow_uploadfile_kyso);
    }


    /**
     * Must run on every bind, since a recycled holder keeps the visibility, text and listeners
     * from its previous row.
     */
    public void bind(AnnexGenerateModel model, int position, AnnexAdapter2.AnnexListener listener) {
        AttachmentMisaTorModel attachment = model.getAttachmentMisaTorModel();

        if (attachment != null) {
            infoLayout.setVisibility(View.VISIBLE);
            uploadLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);
            fileNameText.setText(attachment.getName());
        } else {
            infoLayout.setVisibility(View.GONE);
            uploadLayout.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.GONE);
        }
        // Delete visibility depends only on isEdit, whether or not an attachment exists.
        deleteImage.setVisibility(model.isEdit() ? View.VISIBLE : View.GONE);

        // Checked only when an attachment exists and its IsSignCa is true. The state is set before
        // the new listener is attached, so this bind's listener is not called with the initial
        // value.
        signSwitch.setChecked(model.getAttachmentMisaTorModel() != null && model.getAttachmentMisaTorModel().IsSignCa);

        //Listeners
        deleteImage.setOnClickListener(new AnnexRemoveClickListener(this, listener, model, position));
        signSwitch.setOnCheckedChangeListener(new AnnexSignToggleListener(this, model, listener, position));
        infoLayout.setOnClickListener(new AnnexOpenClickListener(this, listener, model, position));
    }
}
