/*
 * Handles drag events from the signature DragGroup on the contract page. A type 0 event finds the
 * signing position in the fragment's UserSignatureAdapter that matches the dragged rect's corner,
 * the current page and the selected attachment. It saves that position's index in the fragment and
 * stops the page from scrolling. A type 1 event converts the new corner back to image coordinates,
 * writes them and the rect into that position, refreshes its row and turns scrolling back on. For
 * each drag, type 0 must come before type 1, because type 1 relies on the saved index.
 */
package app.ui.misator;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.Spinner;

import app.adapter.UserSignatureAdapter;
import app.resources.ViewIds;
import app.ui.draggable.DragGroup.DragListener;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.GetPageImageContractModel;
import com.brarozo.sureportal.models.business_workflow.GetPageImageContractResponse;
import com.brarozo.sureportal.views.widgets.CustomNestedScrollView;
import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;

import java.util.ArrayList;

public final class PageRectListener implements DragListener {

    /** SignDocumentFragmentRef, reference to signature register fragment */
    public final SignatureRegisterFragment.SignDocumentFragmentRef fragmentRef;

    public PageRectListener(SignatureRegisterFragment.SignDocumentFragmentRef fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    /**
     * Type 0 picks the signing position under the rect and locks scrolling;
     * type 1 stores the new position of the picked one and unlocks scrolling.
     */
    @Override
    public void onRectChanged(int type, Rect rect) {
        // Types other than 0 and 1 match neither branch and do nothing.
        if (type == 0) {
            SignatureRegisterFragment fragment = fragmentRef.fragment;

            UserSignatureAdapter adapter = fragment.userSignatureAdapter;
            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The number picker value is the page number that a position must have to match.
            NumberPicker numberPicker = (NumberPicker) fragment._$_findCachedViewById(ViewIds.numberPicker);
            if (numberPicker == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int value = numberPicker.getValue();

            SignatureRegisterFragment fragment2 = fragmentRef.fragment;
            ArrayList<SPSpinnerModel> listSpinnerFileSignature = fragment2.fileSignatureItems;
            if (listSpinnerFileSignature == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Spinner sp_file_signature = (Spinner) fragment2._$_findCachedViewById(ViewIds.sp_file_signature);
            if (sp_file_signature == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The selected spinner row gives the attachment code; a selection outside
            // fileSignatureItems, such as -1 for no selection, makes get throw.
            Object selectedFile = listSpinnerFileSignature.get(sp_file_signature.getSelectedItemPosition());
            Intrinsics.checkExpressionValueIsNotNull(selectedFile, "listSpinnerFileSignature…e!!.selectedItemPosition]");
            String code = ((SPSpinnerModel) selectedFile).getCode();

            // Linear search for the first position whose stored left and top equal the dragged
            // rect's, with the same page and attachment code. For example, a rect at (120, 300) on
            // page 2 matches only a position stored with that corner, page 2 and the selected
            // code.
            int i = 0;
            while (true) {
                if (i >= adapter.signingPositions.size()) {
                    i = -1;
                    break;
                }
                if (adapter.signingPositions.get(i).getRectArea().left == rect.left) {
                    if (adapter.signingPositions.get(i).getRectArea().top == rect.top) {
                        if (adapter.signingPositions.get(i).getPageNumber() == value) {
                            // equals is called on the stored attachment ID, so that ID must not be
                            // null.
                            if (adapter.signingPositions.get(i).getAttachmentID().equals(code)) {
                                break;
                            }
                        }
                    }
                }
                i++;
            }
            // draggedPositionIndex holds a list index here, or -1 when nothing matched; type 1 reads it.
            fragment.draggedPositionIndex = i;

            CustomNestedScrollView scroll_view = (CustomNestedScrollView) fragmentRef.fragment._$_findCachedViewById(ViewIds.scroll_view);
            if (scroll_view == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            scroll_view.setEnableScrolling(false);
        }
        if (type == 1) {
            SignatureRegisterFragment fragment = fragmentRef.fragment;
            // An index of -1 skips the update, but scrolling is still turned back on below.
            if (fragment.draggedPositionIndex > -1) {
                // Only left and top are converted; right and bottom are copied into the stored
                // rect as view pixels.
                int width = rect.left;
                GetPageImageContractResponse infoImagePresent = fragment.pageImageResponse;
                if (infoImagePresent == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                GetPageImageContractModel infoImageModel = infoImagePresent.getData();
                Intrinsics.checkExpressionValueIsNotNull(infoImageModel, "infoImagePresent!!.data");
                // Converts view pixels back to server image coordinates as x = left * imageWidth /
                // viewWidth, dividing as floats before the rounding call. For example, left 150,
                // image 1080 and view 540 give 300, the inverse of the mapping in
                // SignatureLayoutObserver.
                int width2 = infoImageModel.getWidth() * width;
                ImageView img_page = (ImageView) fragmentRef.fragment._$_findCachedViewById(ViewIds.img_page);
                if (img_page == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // An image view width of 0 makes the float division give infinity or NaN, which
                // Math.round turns into Integer.MAX_VALUE or 0.
                int round = Math.round((float) width2 / img_page.getWidth());
                int height = rect.top;
                GetPageImageContractResponse infoImagePresent2 = fragmentRef.fragment.pageImageResponse;
                if (infoImagePresent2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                GetPageImageContractModel infoImageModel2 = infoImagePresent2.getData();
                Intrinsics.checkExpressionValueIsNotNull(infoImageModel2, "infoImagePresent!!.data");
                // Same conversion for y, using heights. A view height of 0 gives a
                // meaningless result.
                int Y0 = height * infoImageModel2.getHeight();
                ImageView img_page2 = (ImageView) fragmentRef.fragment._$_findCachedViewById(ViewIds.img_page);
                if (img_page2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                int round2 = Math.round((float) Y0 / img_page2.getHeight());

                SignatureRegisterFragment fragment2 = fragmentRef.fragment;
                UserSignatureAdapter adapter = fragment2.userSignatureAdapter;
                if (adapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                int positionIndex = fragment2.draggedPositionIndex;
                adapter.signingPositions.get(positionIndex).setCoordinateX(round);
                adapter.signingPositions.get(positionIndex).setCoordinateY(round2);
                // A new Rect is stored instead of the one passed in, so the stored area does not
                // share that object.
                Rect rect2 = new Rect();
                rect2.left = rect.left;
                rect2.top = rect.top;
                rect2.right = rect.right;
                rect2.bottom = rect.bottom;
                adapter.signingPositions.get(positionIndex).setRectArea(rect2);
                // Only the dragged row is rebound.
                adapter.notifyItemRangeChanged(positionIndex, 1, null);
            }
            CustomNestedScrollView scroll_view = (CustomNestedScrollView) fragmentRef.fragment._$_findCachedViewById(ViewIds.scroll_view);
            if (scroll_view == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Runs for every type 1 event, whether or not a position matched, and undoes the lock
            // set by type 0.
            scroll_view.setEnableScrolling(true);
        }
    }
}
