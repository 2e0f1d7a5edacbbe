/*
 * Receives the encrypted list of appraisal tracking jobs and fills the activity's job spinner from
 * it. onNext decrypts the payload into trackingResponse and copies each job's name and ID into the
 * activity's jobs list. It then builds jobAdapter over that list and selects the first entry.
 * onError logs and warns, and both paths hide the loading indicator while the activity is alive.
 */
package app.assign.listeners;

import app.adapter.CountSpinnerAdapter;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ListAppraiseTrackingDocumentRespone;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AppraiseListObserver2 implements Observer<EncryptedResponeModel> {
    private final AppraiseAndReviewActivity activity;

    public AppraiseListObserver2(AppraiseAndReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // Logs the failure, hides the loading indicator and tells the user, only while the
        // activity is alive.
        if (!activity.isDestroyed()) {
            Log.e(AppraiseListObserver2.class.getName(), "Load list review: " + e.getMessage());
            AppraiseAndReviewActivity.hideLoading(activity);
            AppUtils.showShortToast(activity.appContext,
                    LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {

        if (!activity.isDestroyed()) {
            // The decrypted model is stored on the activity first, because AppraiseHeaderListener
            // later indexes this same data by spinner position.
            AppraiseAndReviewActivity.setTrackingResponse(activity, (ListAppraiseTrackingDocumentRespone) UiHelper.decryptModel(encryptedResponeModel, new Gson(), ListAppraiseTrackingDocumentRespone.class));
            // Hides the loading indicator and returns when the data is null.
            if (activity.trackingResponse.getData() == null) {
                AppraiseAndReviewActivity.hideLoading(activity);
                return;
            }

            // Entries are appended to the existing jobs list in server order, so spinner position
            // i maps to index i of trackingResponse data when the list starts empty.
            for (ListAppraiseTrackingDocumentRespone.DataBean dataBeanList : activity.trackingResponse.getData()) {
                SPSpinnerModel item = new SPSpinnerModel();
                item.DisplayName = dataBeanList.getName();
                item.Code = dataBeanList.getID();
                activity.jobs.add(item);
            }
            // Index 0 is selected only after the adapter is attached, since the spinner has no
            // items before that.
            AppraiseAndReviewActivity.setJobAdapter(activity, new CountSpinnerAdapter(activity, R.layout.item_spinner_style2, R.layout.item_dropdown, activity.jobs, R.drawable.ic_down_white_vector));
            activity.jobSpinner.setAdapter(activity.jobAdapter);
            activity.jobSpinner.setSelection(0);
            AppraiseAndReviewActivity.hideLoading(activity);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
