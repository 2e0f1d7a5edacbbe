/*
 * Adds a signing position for the chosen signer, file and page when the add button in a
 * SignatureRegisterFragment is clicked. It first scans userSignatureAdapter.signingPositions for
 * an entry with the same signer code, attachment code and page number, and on a match it only
 * shows a toast. Otherwise it sizes and shows the SignatureView over the page image. It then
 * builds a ProcedureAttachmentSigningPositionModel from the spinners, the number picker, the check
 * boxes and the view's rectangle scaled to the server page size. Finally it appends that model to
 * the adapter and scrolls the fragment to the bottom. The fragment's adapters and
 * pageImageResponse must be set before a click.
 */
package app.ui.misator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;
import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;
import com.brarozo.sureportal.views.widgets.view_move.SignatureView;

public final class SignatureAddClickListener implements View.OnClickListener {
    public final SignatureRegisterFragment fragment;

    public SignatureAddClickListener(SignatureRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        assert fragment.userSpinnerAdapter != null;
        // The signer and the attachment are matched by the code of the SPSpinnerModel at each
        // spinner's selected position, not by display name.
        String signerID = ((SPSpinnerModel)fragment.userSpinnerAdapter.getItem(((Spinner) fragment._$_findCachedViewById(ViewIds.sp_user_signature)).getSelectedItemPosition())).getCode();
        assert fragment.fileSpinnerAdapter != null;
        String attachmentID = ((SPSpinnerModel)fragment.fileSpinnerAdapter.getItem(((Spinner) fragment._$_findCachedViewById(ViewIds.sp_file_signature)).getSelectedItemPosition())).getCode();
        assert fragment.userSignatureAdapter != null;
        int selectedPage = ((NumberPicker) fragment._$_findCachedViewById(ViewIds.numberPicker)).getValue();
        // check signer, attachment, and page number
        boolean existedSignature = false;
        // An entry counts as a duplicate only when all three values match. Example: if signer A,
        // file F, page 2 exists, then adding A, F, page 3 succeeds, while A, F, page 2 is refused.
        for (ProcedureAttachmentSigningPositionModel item : fragment.userSignatureAdapter.signingPositions
                ) {
            // if existed, not add new
            if (item.getSignerID().equals(signerID) && item.getAttachmentID().equals(attachmentID) &&
                    item.getPageNumber() == selectedPage) {
                existedSignature = true;
                break;
            }

        }
        if (existedSignature) {
            // A duplicate only shows the localized already-exists toast; the signature view and
            // the list stay unchanged.
            AppUtils.showShortToast(fragment.contextDagger, LocalizedStrings.getLocalizedString(fragment.contextDagger, R.string.text_workflow_registersignature_chukynaydatontai));
        }
        else {
            SignatureView signatureView = ((SignatureView)fragment._$_findCachedViewById(ViewIds.img_signature));
            // get actual image's width and height of the present in UI
            int realPageWidth = ((ImageView)fragment._$_findCachedViewById(ViewIds.img_page)).getWidth();
            int realPageHeight = ((ImageView)fragment._$_findCachedViewById(ViewIds.img_page)).getHeight();
            // get actual image's width and height on server response
            int width = fragment.pageImageResponse.getData().getWidth();
            int height = fragment.pageImageResponse.getData().getHeight();
            ((SignatureView)fragment._$_findCachedViewById(ViewIds.img_signature)).setReferenceSize(realPageWidth, realPageHeight, width, height);
            // check box button status
            ((SignatureView)fragment._$_findCachedViewById(ViewIds.img_signature)).setEnabledParts(((CheckBox)fragment._$_findCachedViewById(ViewIds.text_workflow_registersignature_chuky)).isChecked(),
                    ((CheckBox)fragment._$_findCachedViewById(ViewIds.text_workflow_registersignature_condau)).isChecked(),
                    ((CheckBox)fragment._$_findCachedViewById(ViewIds.text_workflow_registersignature_thongtin)).isChecked()
            );

            // size the signature view to twice its offsets
            int newOffsetX = signatureView.getOffsetX() * 2;
            int newOffsetY = signatureView.getOffsetY() * 2;
            // Example: offsets of 60 and 40 give a layout of 120 by 80 pixels, and
            // prepareSampleArea is called only after these params are set.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(newOffsetX, newOffsetY);
            ((SignatureView)fragment._$_findCachedViewById(ViewIds.img_signature)).setLayoutParams(layoutParams);

            signatureView.prepareSampleArea();


            // add signature position to adapter
            ProcedureAttachmentSigningPositionModel signingPosition = new ProcedureAttachmentSigningPositionModel();
            assert fragment.fileSpinnerAdapter != null;
            // The attachment and signer fields are read again from the same spinner selections
            // used in the duplicate check, so the stored entry matches what was checked.
            signingPosition.setAttachmentID(((SPSpinnerModel)fragment.fileSpinnerAdapter.getItem(((Spinner) fragment._$_findCachedViewById(ViewIds.sp_file_signature)).getSelectedItemPosition())).getCode());
            signingPosition.setAttachmentName(((SPSpinnerModel)fragment.fileSpinnerAdapter.getItem(((Spinner) fragment._$_findCachedViewById(ViewIds.sp_file_signature)).getSelectedItemPosition())).getDisplayName());
            signingPosition.setPageNumber(((NumberPicker) fragment._$_findCachedViewById(ViewIds.numberPicker)).getValue());
            // convert from real size to server returned size
            signingPosition.setCoordinateX(Math.round(signatureView.getRectArea().left * fragment.pageImageResponse.getData().getWidth() / ((ImageView)fragment._$_findCachedViewById(ViewIds.img_page)).getWidth()));
            // Example: with rect top 150, server height 2000 and displayed height 1000, Y =
            // round(150 * 2000 / 1000) = 300; left is scaled by the two widths in the same way.
            signingPosition.setCoordinateY(Math.round(signatureView.getRectArea().top * fragment.pageImageResponse.getData().getHeight() / ((ImageView)fragment._$_findCachedViewById(ViewIds.img_page)).getHeight()));
            // hasSign
            signingPosition.setHasSignature(((CheckBox)fragment._$_findCachedViewById(ViewIds.text_workflow_registersignature_chuky)).isChecked());
            // The stamp and info flags come from the same check boxes passed to setEnabledParts,
            // so the saved entry matches the parts enabled on the view.
            signingPosition.setHasStamp(((CheckBox)fragment._$_findCachedViewById(ViewIds.text_workflow_registersignature_condau)).isChecked());
            signingPosition.setHasInfo(((CheckBox)fragment._$_findCachedViewById(ViewIds.text_workflow_registersignature_thongtin)).isChecked());
            // set signer id and name
            assert fragment.userSpinnerAdapter != null;
            signingPosition.setSignerID(((SPSpinnerModel)fragment.userSpinnerAdapter.getItem(((Spinner) fragment._$_findCachedViewById(ViewIds.sp_user_signature)).getSelectedItemPosition())).getCode());
            signingPosition.setSignerName(((SPSpinnerModel)fragment.userSpinnerAdapter.getItem(((Spinner) fragment._$_findCachedViewById(ViewIds.sp_user_signature)).getSelectedItemPosition())).getDisplayName());
            // The on-screen rectangle is stored unscaled, next to the coordinates converted to the
            // server's page scale.
            signingPosition.setRectArea(signatureView.getRectArea());

            // update signing position to adapter
            fragment.userSignatureAdapter.signingPositions.add(signingPosition);
            // notifyDataSetChanged redraws the list from signingPositions, which the duplicate
            // scan also reads, so a second click with the same choices is refused.
            fragment.userSignatureAdapter.notifyDataSetChanged();
            ((TextView)fragment._$_findCachedViewById(ViewIds.text_workflow_registersignature_danhsachvungky)).setVisibility(View.VISIBLE);
            ((SignatureView)fragment._$_findCachedViewById(ViewIds.img_signature)).setVisibility(View.VISIBLE);
            fragment.scrollToBottom();
        }
    }
}
