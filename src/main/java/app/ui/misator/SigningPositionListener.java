/*
 * Turns an area the user marks on the signature view into a signing position. Each selection
 * builds a new model from the fragment's current state: the selected file, the page number text,
 * the three checkboxes and the selected signer. The model is appended to the signature adapter's
 * list, the list is refreshed and its title is shown.
 */
package app.ui.misator;

import android.graphics.Rect;
import android.view.View;

import com.brarozo.sureportal.models.business_workflow.GetPageImageContractResponse;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;
import com.brarozo.sureportal.views.fragments.business_workflow.SignatureRegisterMisaTorFragment.PageImageHolder;
import com.brarozo.sureportal.views.widgets.MisaTorAreaSignatureView;

public class SigningPositionListener implements MisaTorAreaSignatureView.OnRectSelectedListener {

    public final PageImageHolder pageHolder;
    public final GetPageImageContractResponse response;

    public SigningPositionListener(PageImageHolder pageHolder, GetPageImageContractResponse response) {
        this.pageHolder = pageHolder;
        this.response = response;
    }

    @Override
    public void onRectSelected(Rect rectFocus) {

        ProcedureAttachmentSigningPositionModel signatureModel = new ProcedureAttachmentSigningPositionModel();
        signatureModel.setAttachmentID(pageHolder.fragment.fileSignatureAdapter.getItem(pageHolder.fragment.spinnerFileSignature.getSelectedItemPosition()).getCode());
        signatureModel.setAttachmentName(pageHolder.fragment.fileSignatureAdapter.getItem(pageHolder.fragment.spinnerFileSignature.getSelectedItemPosition()).getDisplayName());
        // Integer.parseInt throws NumberFormatException if the page field is empty or not a
        // number.
        signatureModel.setPageNumber(Integer.parseInt(pageHolder.fragment.editTextNumPage.getText().toString()));
        // Map the selected area from view coordinates to page image coordinates.
        signatureModel.setCoordinateX(Math.round((rectFocus.left * response.getData().getWidth()) / pageHolder.fragment.imageViewPage.getWidth()));
        // Both axes scale the same way. A view 500 wide over a page 1000 wide maps left 100 to
        // 100*1000/500 = 200.
        signatureModel.setCoordinateY(Math.round((rectFocus.top * response.getData().getHeight()) / pageHolder.fragment.imageViewPage.getHeight()));
        signatureModel.setHasSignature(pageHolder.fragment.checkBoxSignature.isChecked());
        signatureModel.setHasStamp(pageHolder.fragment.checkBoxStamp.isChecked());
        signatureModel.setHasInfo(pageHolder.fragment.checkBoxInfo.isChecked());
        // The signer comes from documentAdapter, which SignerListObserver fills.
        signatureModel.setSignerID(pageHolder.fragment.documentAdapter.getItem(pageHolder.fragment.spinnerUserProcedure.getSelectedItemPosition()).getCode());
        signatureModel.setSignerName(pageHolder.fragment.documentAdapter.getItem(pageHolder.fragment.spinnerUserProcedure.getSelectedItemPosition()).getDisplayName());
        // The unscaled rectangle in view coordinates is stored next to the scaled page
        // coordinates.
        signatureModel.setRectArea(rectFocus);

        // Each selection adds a new entry, so marking the same area twice gives two positions.
        pageHolder.fragment.signatureAdapter.signingPositions.add(signatureModel);
        pageHolder.fragment.signatureAdapter.notifyDataSetChanged();
        pageHolder.fragment.textViewTitleListSignature.setVisibility(View.VISIBLE);
    }
}
