/*
 * Handles the single tick of the one-second timer started by GlideImageListener, on the main
 * thread. Every tick resizes layout_panel to the current size of the page image view. Setup runs
 * only when the fragment's workflowId is 3, its loaded flag is still false and it is visible.
 * Setup gives the SignatureView the view and image sizes and the parts chosen by three checkboxes,
 * then sizes that view to twice its offsets. It then turns each sign area of each attachment in
 * resultModel into a signing position in the adapter, mapping server image coordinates to view
 * pixels. Setting loaded at the end keeps later ticks from adding the positions again.
 */
package app.ui.misator;

import app.adapter.UserSignatureAdapter;
import app.resources.ViewIds;

import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.models.business_workflow.AttachmentBSModel;
import com.brarozo.sureportal.models.business_workflow.GetPageImageContractModel;
import com.brarozo.sureportal.models.business_workflow.GetPageImageContractResponse;
import com.brarozo.sureportal.models.business_workflow.ResultBSModel;
import com.brarozo.sureportal.models.business_workflow.SignAreasModel;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentSigningPositionModel;
import com.brarozo.sureportal.views.widgets.view_move.SignatureView;

/**
 * Runs after the page image has loaded: sizes the panel to the page image and, once,
 * sets up the signature view and the signing areas of the attachments.
 */
public final class SignatureLayoutObserver implements Observer<Long> {

    /** GlideImageListener, reference to root listener */
    public final GlideImageListener listener;

    public SignatureLayoutObserver(GlideImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only checks the Disposable for null; nothing is kept.
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are checked for null and otherwise ignored, so a failed timer leaves the panel at
        // its old size and adds no positions.
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * The tick value is unused, because only the delay matters; a null tick would fail at the
     * longValue call.
     */
    @Override
    public void onNext(Long o) {
        ((Number) o).longValue();

        // set layout size
        ImageView img_page = (ImageView) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.img_page);
        if (img_page == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int width = img_page.getWidth();
        ImageView img_page2 = (ImageView) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.img_page);
        if (img_page2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int height = img_page2.getHeight();
        // Width and height are the image view's laid-out pixels; a view that has not been laid out
        // reports 0 by 0, which gives an empty panel.
        LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(
                width, height);
        RelativeLayout layout_panel = (RelativeLayout) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.layout_panel);
        if (layout_panel == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        layout_panel.setLayoutParams(layout_params);

        // Setup needs workflowId 3, loaded still false so it runs once, and a visible fragment. If
        // the fragment is hidden at tick time, setup is skipped and loaded stays false, so a later
        // image load can still run it.
        if (listener.fragmentRef.fragment.workflowId == 3 && !listener.fragmentRef.fragment.loaded && listener.fragmentRef.fragment.isVisible()) {

            // pass the page view size and the page image size to the signature view
            SignatureView img_signature = (SignatureView) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.img_signature);
            if (img_signature == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ImageView img_page3 = (ImageView) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.img_page);
            if (img_page3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int width2 = img_page3.getWidth();
            ImageView img_page4 = (ImageView) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.img_page);
            if (img_page4 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int height2 = img_page4.getHeight();
            GetPageImageContractResponse infoImagePresent = listener.fragmentRef.fragment.pageImageResponse;
            if (infoImagePresent == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            GetPageImageContractModel data = infoImagePresent.getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "infoImagePresent!!.data");
            int width3 = data.getWidth();
            GetPageImageContractResponse infoImagePresent2 = listener.fragmentRef.fragment.pageImageResponse;
            if (infoImagePresent2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            GetPageImageContractModel data2 = infoImagePresent2.getData();
            Intrinsics.checkExpressionValueIsNotNull(data2, "infoImagePresent!!.data");
            int height3 = data2.getHeight();
            // The arguments are view width, view height, then image width and image height from
            // pageImageResponse.
            img_signature.setReferenceSize(width2, height2, width3, height3);

            SignatureView img_signature2 = (SignatureView) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.img_signature);
            if (img_signature2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            CheckBox text_workflow_registersignature_chuky = (CheckBox) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.text_workflow_registersignature_chuky);
            if (text_workflow_registersignature_chuky == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            boolean isChecked = text_workflow_registersignature_chuky.isChecked();
            CheckBox text_workflow_registersignature_condau = (CheckBox) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.text_workflow_registersignature_condau);
            if (text_workflow_registersignature_condau == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            boolean isChecked2 = text_workflow_registersignature_condau.isChecked();
            CheckBox text_workflow_registersignature_thongtin = (CheckBox) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.text_workflow_registersignature_thongtin);
            if (text_workflow_registersignature_thongtin == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The states of the chuky, condau and thongtin checkboxes, in that order, choose the
            // parts that the signature view enables; they are read once, when setup runs.
            img_signature2.setEnabledParts(isChecked, isChecked2, text_workflow_registersignature_thongtin.isChecked());
            SignatureView img_signature3 = (SignatureView) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.img_signature);
            if (img_signature3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The view is sized to twice its offsets, which are read after setReferenceSize and
            // setEnabledParts; offsets of 100 by 40 give a 200 by 80 view.
            int offsetX = img_signature3.getOffsetX() * 2;
            SignatureView img_signature4 = (SignatureView) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.img_signature);
            if (img_signature4 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int offsetY = img_signature4.getOffsetY() * 2;
            RelativeLayout.LayoutParams layout_params2 = new RelativeLayout.LayoutParams(
                    offsetX, offsetY);
            SignatureView img_signature5 = (SignatureView) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.img_signature);
            if (img_signature5 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            img_signature5.setLayoutParams(layout_params2);
            SignatureView img_signature6 = (SignatureView) listener.fragmentRef.fragment._$_findCachedViewById(ViewIds.img_signature);
            if (img_signature6 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Called after the sizes, parts and layout params have been set.
            img_signature6.prepareSampleArea();

            // add signing positions to adapter
            SignatureRegisterFragment fragment = listener.fragmentRef.fragment;
            // resultModel must be set before the tick arrives, or this check throws.
            ResultBSModel resultBSModel = fragment.resultModel;
            if (resultBSModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Each sign area of each attachment becomes one signing position, and an attachment
            // with no sign areas adds nothing. The attachment's unique name becomes the position's
            // attachment ID, which PageRectListener compares with the spinner code.
            for (AttachmentBSModel attachmentBSModel : resultBSModel.getAttachments()) {
                Intrinsics.checkExpressionValueIsNotNull(attachmentBSModel, "attachment");
                for (SignAreasModel signAreasModel : attachmentBSModel.getSignAreas()) {
                    ProcedureAttachmentSigningPositionModel signature = new ProcedureAttachmentSigningPositionModel();
                    signature.setAttachmentID(attachmentBSModel.getUniqueName());
                    signature.setAttachmentName(attachmentBSModel.getName());
                    Intrinsics.checkExpressionValueIsNotNull(signAreasModel, "signAreasModel");
                    signature.setPageNumber(signAreasModel.getPage());
                    signature.setCoordinateX(signAreasModel.getCoordinateX());
                    signature.setCoordinateY(signAreasModel.getCoordinateY());
                    signature.setHasSignature(signAreasModel.isHasSignature());
                    signature.setHasStamp(signAreasModel.isHasStamp());
                    signature.setHasInfo(signAreasModel.isHasInformation());
                    signature.setSignerID(signAreasModel.getSignerId());
                    signature.setSignerName(signAreasModel.getSignerName());

                    // The Rect holds view pixels: left = x * viewWidth / imageWidth and top = y *
                    // viewHeight / imageHeight, in integer arithmetic that drops fractions. For
                    // example, x 300 with a 540-pixel view and a 1080-pixel image gives 300 * 540
                    // / 1080 = 150.
                    Rect rect = new Rect();
                    int coordinateX = signAreasModel.getCoordinateX();
                    ImageView img_page5 = (ImageView) fragment._$_findCachedViewById(ViewIds.img_page);
                    if (img_page5 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    int width4 = coordinateX * img_page5.getWidth();
                    GetPageImageContractResponse infoImagePresent3 = fragment.pageImageResponse;
                    if (infoImagePresent3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    GetPageImageContractModel infoImageModel = infoImagePresent3.getData();
                    Intrinsics.checkExpressionValueIsNotNull(infoImageModel, "infoImagePresent!!.data");
                    // Multiplying before dividing keeps precision; an image width of 0 throws
                    // ArithmeticException here, and an image height of 0 does the same for top
                    // below.
                    rect.left = width4 / infoImageModel.getWidth();

                    int coordinateY = signAreasModel.getCoordinateY();
                    ImageView img_page6 = (ImageView) fragment._$_findCachedViewById(ViewIds.img_page);
                    if (img_page6 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    int height4 = coordinateY * img_page6.getHeight();
                    GetPageImageContractResponse infoImagePresent4 = fragment.pageImageResponse;
                    if (infoImagePresent4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    GetPageImageContractModel infoImageModel2 = infoImagePresent4.getData();
                    Intrinsics.checkExpressionValueIsNotNull(infoImageModel2, "infoImagePresent!!.data");
                    rect.top = height4 / infoImageModel2.getHeight();
                    int i = rect.top;
                    SignatureView signatureView = (SignatureView) fragment._$_findCachedViewById(ViewIds.img_signature);
                    if (signatureView == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The area reaches one offset right and down from the corner, while the
                    // signature view itself is laid out at twice its offsets.
                    rect.bottom = i + signatureView.getOffsetY();
                    int i2 = rect.left;
                    SignatureView signatureView2 = (SignatureView) fragment._$_findCachedViewById(ViewIds.img_signature);
                    if (signatureView2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    rect.right = i2 + signatureView2.getOffsetX();
                    signature.setRectArea(rect);

                    UserSignatureAdapter userSignatureAdapter = fragment.userSignatureAdapter;
                    if (userSignatureAdapter == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // notifyDataSetChanged runs after each added position, so the whole list is
                    // rebound once per sign area.
                    userSignatureAdapter.signingPositions.add(signature);
                    userSignatureAdapter.notifyDataSetChanged();
                }
            }
            // The list label and the signature view become visible only after all positions have
            // been added.
            TextView text_workflow_registersignature_danhsachvungky = (TextView) fragment._$_findCachedViewById(ViewIds.text_workflow_registersignature_danhsachvungky);
            if (text_workflow_registersignature_danhsachvungky == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            text_workflow_registersignature_danhsachvungky.setVisibility(View.VISIBLE);

            SignatureView img_signature7 = (SignatureView) fragment._$_findCachedViewById(ViewIds.img_signature);
            if (img_signature7 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            img_signature7.setVisibility(View.VISIBLE);
            // Set only after every step above has run; until then the condition above lets setup
            // run on a later tick.
            listener.fragmentRef.fragment.loaded = true;
        }
    }
}
