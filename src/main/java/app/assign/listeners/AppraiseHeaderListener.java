/*
 * Handles the header buttons of the appraisal screen: back closes the activity, the two right-hand
 * attachment buttons open the attachment picker, and the submit button sends the appraisal. In
 * extend mode, submission hands off to the activity's submitAppraise. Otherwise it builds a
 * request for the job selected in jobSpinner, whose position indexes both trackingResponse data
 * and jobAdapter. The call runs on the io scheduler and its result is handled on the main thread.
 * A success removes the job from both lists, then either shows the next job or returns the
 * document ID to the caller.
 */
package app.assign.listeners;

import io.reactivex.schedulers.Schedulers;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import android.app.Activity;
import android.content.Intent;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.AppraiseTrackingDocumentRequest;
import com.brarozo.sureportal.models.assign.AppraiseTrackingDocumentRespone;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AppraiseHeaderListener implements SPHeader.SPHeaderListener {
    private final AppraiseAndReviewActivity activity;

    public AppraiseHeaderListener(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightThreeClick() {
        activity.attachFragment.addAttachment();
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onRightOneClick() {
        // In extend mode without cancel ticked, submission goes only through submitAppraise, which
        // accepts with OK ticked and refuses with Not OK; the per-job request below is never built then.
        if (activity.extendMode && !activity.checkBoxCancel.isChecked()) {
            if (activity.checkBoxOK.isChecked() ||
                    activity.checkBoxNotOk.isChecked() ||
                    activity.checkBoxCancel.isChecked()) {
                activity.submitAppraise(activity.checkBoxOK.isChecked());
            }
            return;
        }
        // The tracking and document IDs come from the trackingResponse entry at the spinner's
        // selected position, so that list and the spinner's items must stay in the same order.
        AppraiseTrackingDocumentRequest.AppraiseTrackingBean appraiseTrackingBean = new AppraiseTrackingDocumentRequest.AppraiseTrackingBean();
        appraiseTrackingBean.setTrackingID(activity.trackingResponse.getData().get(activity.jobSpinner.getSelectedItemPosition()).getID());
        appraiseTrackingBean.setDocumentID(activity.trackingResponse.getData().get(activity.jobSpinner.getSelectedItemPosition()).getDocID());
        appraiseTrackingBean.setDescription(activity.editTextOpinionAppraise.getText().toString());
        // Set empty first so that only the return branch carries a new due date.
        appraiseTrackingBean.setNewDueDate("");
        appraiseTrackingBean.setFiles(activity.attachFragment.getFiles());

        // The status comes from the radio buttons: return gives 0 plus a new due date from
        // dateChooser, cancel gives 3, and anything else gives 4 together with both seek bar
        // values.
        if (activity.radioButtonReturn.isChecked()) {
            appraiseTrackingBean.setStatus(0);
            // The pattern has no zone offset, so the due date is sent as the device's local time.
            appraiseTrackingBean.setNewDueDate(AppUtils.formatDate(activity.dateChooser.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss"));
        } else if (activity.radioButtonCancel.isChecked()) {
            appraiseTrackingBean.setStatus(3);
        } else {
            appraiseTrackingBean.setStatus(4);
            // bổ sung thêm dữ liệu cho tiến độ và chất lượng
            appraiseTrackingBean.setAccomplishment(activity.accomplishmentSeekBar.getProgress());
            appraiseTrackingBean.setAchievement(activity.achievementSeekBar.getProgress());
        }

        AppraiseTrackingDocumentRequest appraiseTrackingDocumentRequest = new AppraiseTrackingDocumentRequest(appraiseTrackingBean);
        // Progress is shown before the call, and each callback that runs while the activity is
        // alive hides it again.
        activity.showProgress();
        ApiHelper.createSurePortalRetrofit(activity).create(SurePortalApi.class)
                .appraiseTrackingDocument(appraiseTrackingDocumentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncryptedResponeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EncryptedResponeModel encryptedResponeModel) {
                        // Skips all UI work when the reply arrives after the activity is
                        // destroyed, so a late reply touches no views.
                        if (!activity.isDestroyed()) {
                            activity.hideProgress();
                            // The payload field is AES-decrypted and then parsed; success needs
                            // both STATUS_OK and a true data flag.
                            AppraiseTrackingDocumentRespone model = new Gson().fromJson(AppUtils.decryptAes(encryptedResponeModel.getD()), AppraiseTrackingDocumentRespone.class);
                            if (model.getStatus() == ResponseCodes.STATUS_OK && model.isData()) {
                                AppUtils.showShortToast(activity, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_document_appraisedocument_danhgiathanhcong));
                                // The same index is removed from trackingResponse and jobAdapter
                                // so both lists stay aligned for later submissions.
                                final int position = activity.jobSpinner.getSelectedItemPosition();
                                activity.trackingResponse.getData().remove(position);
                                activity.jobAdapter.removeItem(position);
                                activity.editTextOpinionAppraise.setText("");

                                // With no jobs left, the activity finishes with RESULT_OK and the
                                // document ID under "ID_DOCUMENT"; otherwise the first remaining
                                // job is selected and shown. For example, appraising the only job
                                // of one ends the screen.
                                if (activity.jobAdapter.getCount() == 0) {
                                    Intent intent = new Intent();
                                    intent.putExtra("ID_DOCUMENT", AppraiseAndReviewActivity.getDocumentId(activity));
                                    activity.setResult(Activity.RESULT_OK, intent);
                                    activity.finish();
                                } else {
                                    activity.jobSpinner.setSelection(0);
                                    AppraiseAndReviewActivity.showJobAt(activity, 0);
                                }
                            } else {
                                AppUtils.showShortToast(activity, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!activity.isDestroyed()) {
                            activity.hideProgress();
                            // Shows the exception's own message here, not the localized warning
                            // used for a failed status.
                            AppUtils.showShortToast(activity, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRightTwoClick() {
        // Both screen-type branches open the same attachment picker.
        if (activity.screenType == 1) {
            activity.attachFragment.addAttachment();
        }
        else {
            activity.attachFragment.addAttachment();
        }
    }
}
