/*
 * Handles the four header buttons of ReviewAssignActivity, reading the activity's fields and
 * cached views as shared state. typeScreen picks the mode: when it is 1 the first button checks a
 * date and calls submitAssignment and the second uploads attachments; otherwise the first runs a
 * chain of input checks and then a CA approval, a plain approval or submitAssignment, and the
 * second returns the document. Requests are built per click through ApiHelper and SurePortalApi.
 */
package app.assign.listeners;

import io.reactivex.schedulers.Schedulers;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.network2.ApiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.models.assign.ApproveCADocumentRequest;
import com.brarozo.sureportal.models.assign.ApproveDocumentRequest;
import com.brarozo.sureportal.models.assign.ListTrackingForUserReponse;
import com.brarozo.sureportal.models.assign.NextWorkFlowStepModel;
import com.brarozo.sureportal.models.assign.ReturnDocumentRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ReviewAssignHeaderListener implements SPHeader.SPHeaderListener {

    public final ReviewAssignActivity activity;

    public ReviewAssignHeaderListener(final ReviewAssignActivity activity) {
        this.activity = activity;
    }

    /**
     * Uploads attachments in every mode; the second button does the same only when typeScreen is
     * 1.
     */
    @Override
    public void onRightThreeClick() {
        activity.attachFragment.uploadFiles();
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onRightOneClick() {
        // In this mode the only check compares the chosen end date with the to-date of the
        // tracking entry picked in sp_assign_by; with no entries, or spinner position 0,
        // submission goes ahead unchecked.
        if (activity.typeScreen == 1) {
            if (activity.trackingItems != null && activity.trackingItems.size() > 0) {
                Spinner spChooseFromUser = (Spinner) activity.findCachedView(ViewIds.sp_assign_by);
                if (spChooseFromUser.getSelectedItemPosition() > 0) {
                    // Spinner position 0 is skipped and the rest are offset by one, so position 3
                    // reads trackingItems.get(2).
                    ListTrackingForUserReponse.DataBean dataBean = activity.trackingItems.get(((Spinner) activity.findCachedView(ViewIds.sp_assign_by)).getSelectedItemPosition() - 1);
                    String lstoDate = dataBean.getToDate();
                    // A positive compareTo means the chosen end date is later than the entry's
                    // parsed to-date; a toast is shown and submitAssignment is not reached.
                    if (activity.dateTimeRange.getDateTo().compareTo(AppUtils.parseDate(lstoDate)) > 0) {
                        AppUtils.showShortToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext,
                                R.string.text_document_assigndocument_ngaygiaovuotngaycaptren));
                        return;
                    }
                }
            }
            activity.submitAssignment();
        } else {
            // The checks below run in order and each failing one returns after its toast, so only
            // the first problem is reported; a null toDate or fromDate skips its check.
            if (activity.toDate != null) {
                if (activity.dateTimeRange.getDateTo().compareTo(
                        AppUtils.parseDate(activity.toDate)) > 0) {
                    AppUtils.showShortToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_document_assigndocument_ngayketthucchonlonhonngayketthuc));
                    return;
                }
            }
            if (activity.fromDate != null) {
                if (activity.dateTimeRange.getDateFrom().compareTo(
                        AppUtils.parseDate(activity.fromDate)) < 0) {
                    AppUtils.showShortToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_document_assigndocument_ngaybatdauchonlonhonngaybatdau));
                    return;
                }
            }
            // An empty txt_total_date text blocks everything below through the else branch instead
            // of a return.
            if (((TextView) activity.findCachedView(ViewIds.txt_total_date)).getText().
                    toString().length() == 0) {
                AppUtils.showShortToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_document_assigndocument_thoigiankhonghople));
            } else {
                // The signature null check must come first because signature.getID() is read when
                // the CA request is built.
                if (activity.isApproveCa && activity.signature == null) {
                    AppUtils.showShortToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_document_assigndocument_chuachonchukyso));
                    return;
                }
                if (activity.isApproveCa) {
                    // The CA path also needs a non-empty
                    // text_document_assigndocument_nhapmatmakyso field, passed as the last request
                    // argument.
                    if (((EditText) activity.findCachedView(ViewIds.text_document_assigndocument_nhapmatmakyso)).getText().toString().length() == 0) {
                        AppUtils.showShortToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_document_assigndocument_chuanhapmatkhaukyso));
                        return;
                    }
                }
                // Loading is shown before the branch, so it covers the CA request, the plain
                // approval and the submitAssignment path alike.
                activity.showLoading();
                if (activity.isApproveCa) {
                    ApproveCADocumentRequest param = new ApproveCADocumentRequest(activity.documentId,
                            activity.workFlowStepId,
                            ((EditText) activity.findCachedView(ViewIds.text_document_assigndocument_nhapnoidung)).getText().toString(),
                            activity.signature.getID(),
                            ((EditText) activity.findCachedView(ViewIds.text_document_assigndocument_nhapmatmakyso)).getText().toString());
                    // The CA result goes to ApproveDocumentObserver, a different observer from the
                    // one used for the plain approval below.
                    ApiHelper.createSurePortalRetrofit(activity.appContext)
                            .create(SurePortalApi.class)
                            .approveCADocument(param)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApproveDocumentObserver(activity));
                } else {
                    // Only a parentId equal to this fixed string takes the direct approval; any
                    // other value, null included, falls through to submitAssignment.
                    if ("00000000-0000-0000-0000-000000000000".equals(activity.parentId)) {
                        NextWorkFlowStepModel nextWorkFlowStepModel = null;
                        // The next workflow step is sent only when layout_processor_next is
                        // visible; otherwise the request carries null.
                        if (((LinearLayout) activity.findCachedView(ViewIds.layout_processor_next))
                                .getVisibility() == View.VISIBLE) {
                            // Unlike sp_assign_by, this spinner's position indexes
                            // nextWorkFlowSteps directly with no offset.
                            nextWorkFlowStepModel = activity.nextWorkFlowSteps.get(
                                    ((Spinner) activity.findCachedView(ViewIds.sp_processor_next)).
                                            getSelectedItemPosition());
                        }
                        ApproveDocumentRequest param = new ApproveDocumentRequest(activity.documentId, activity.workFlowStepId,
                                ((EditText) activity.findCachedView(ViewIds.text_document_assigndocument_nhapnoidung)).getText().toString(),
                                nextWorkFlowStepModel);
                        // subscribeOn(io) keeps the request off the main thread and
                        // observeOn(mainThread) lets the observer update views.
                        ApiHelper.createSurePortalRetrofit(activity.appContext)
                                .create(SurePortalApi.class)
                                .approveDocument(param)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApproveDocumentSuccessObserver(activity));
                    } else {
                        activity.submitAssignment();
                    }
                }
            }
        }
    }

    @Override
    public void onRightTwoClick() {
        if (activity.typeScreen == 1) {
            activity.attachFragment.uploadFiles();
        } else {
            // Returning sends only documentId and the content text; none of the first button's
            // date or signature checks apply here.
            activity.showLoading();
            ReturnDocumentRequest param = new ReturnDocumentRequest(activity.documentId,
                    ((EditText) activity.findCachedView(ViewIds.text_document_assigndocument_nhapnoidung)).getText().toString());
            ApiHelper.createSurePortalRetrofit(activity.appContext)
                    .create(SurePortalApi.class)
                    .returnDocument(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReturnDocumentObserver(activity));
        }
    }
}
