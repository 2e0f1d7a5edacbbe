/*
 * Click handler that passes the signing-position model it was built with to the signature
 * listener's delete callback.
 */
package app.home.holders;

import app.adapter.UserSignatureAdapter;

import android.view.View;

import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;
import com.brarozo.sureportal.views.viewholder.UserSignatureViewHolder;

public class SigningPositionAClickListener implements View.OnClickListener {

    public final UserSignatureAdapter.SignatureListener listener;

    /**
     * Fixed when the listener is built, so every click reports this same model.
     */
    public final ProcedureAttachmentSigningPositionModel model;

    public SigningPositionAClickListener(UserSignatureViewHolder holder, UserSignatureAdapter.SignatureListener listener, ProcedureAttachmentSigningPositionModel model) {
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not consulted; only the stored model goes to onDelete.
        listener.onDelete(model);
    }
}
