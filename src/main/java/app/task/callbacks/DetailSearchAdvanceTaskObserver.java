/*
 * Fills the job type spinner of the advanced task search screen from the project priority list
 * returned by the server. The encrypted reply is decrypted and parsed. On an OK status with a live
 * activity, each item is added to activity.jobTypeList and bound through a new
 * ColorSpinnerAdapter. If the saved search condition already has a job type, the spinner is moved
 * to the entry with the same code. Failed or unparsable replies and stream errors end in a toast.
 */
package app.task.callbacks;

import android.content.Context;
import android.widget.Spinner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.resources.ViewIds;
import app.common.codes.ResponseCodes;
import app.adapter.ColorSpinnerAdapter;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.DetailSearchAdvanceTaskActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetListProjectPriorityModel;
import com.brarozo.sureportal.models.task.GetListProjectPriorityResponse;
import com.brarozo.sureportal.models.task.SearchConditionModel;
import com.google.gson.Gson;

public final class DetailSearchAdvanceTaskObserver implements Observer {

    public final DetailSearchAdvanceTaskActivity activity;

    public DetailSearchAdvanceTaskObserver(DetailSearchAdvanceTaskActivity detailSearchAdvanceTaskActivity) {
        this.activity = detailSearchAdvanceTaskActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String t = (String) o;
        Gson gson = new Gson();
        Context context = activity.appContext;
        String decrypt = AppUtils.decryptResponse(t);
        GetListProjectPriorityResponse model = gson.fromJson(decrypt, GetListProjectPriorityResponse.class);
        if (model != null) {
            Integer statusOk = ResponseCodes.STATUS_OK;
            if (statusOk != null && model.getStatus() == statusOk.intValue() && !activity.isDestroyed()) {
                // Entries are added to the activity's existing list, with each value turned into a
                // string code, so value 2 gives Code "2".
                for (GetListProjectPriorityModel item:model.getData()) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                    spSpinnerModel.DisplayName = item.getText();
                    spSpinnerModel.Code = String.valueOf(item.getValue());
                    activity.jobTypeList.add(spSpinnerModel);
                }

                // The adapter is stored on the activity and wraps jobTypeList, so its items are
                // exactly the entries just added.
                activity.jobTypeAdapter = new ColorSpinnerAdapter(activity, R.layout.item_spinner_black, R.layout.item_dropdown, activity.jobTypeList);
                Spinner spinnerJobType = (Spinner) activity.findViewCached(ViewIds.spinnerJobType);
                spinnerJobType.setAdapter(activity.jobTypeAdapter);
                SearchConditionModel searchCondition = activity.searchCondition;
                // Preselection runs only when a condition was carried in and it names a job type;
                // otherwise the spinner keeps its default first position.
                if (searchCondition != null && searchCondition.getJobType() != null) {
                    // preselect the job type saved in the search condition
                    int index = 0;
                    // The index counts the adapter items in order. With codes "1", "2", "3" and a
                    // saved code "2", the match comes at index 1, and setSelection(1) is called.
                    // If several items share the code, each match calls setSelection, so the last
                    // one wins.
                    for (Object element : activity.jobTypeAdapter.items) {
                        SPSpinnerModel spSpinnerModel = (SPSpinnerModel) element;
                        if (spSpinnerModel.getCode().equals(activity.searchCondition.getJobType().Code)) {
                            Spinner spinnerCategory = (Spinner) activity.findViewCached(ViewIds.spinnerJobType);
                            spinnerCategory.setSelection(index);
                        }
                        // The index advances for every item, matched or not, so it always equals
                        // the item's spinner position.
                        index++;
                    }
                }
                return;
            }
        }
        // Reached when parsing yields null, the status is not OK, or the activity is destroyed; a
        // parsed reply shows its own message.
        AppUtils.showInfoToast(activity.appContext, model != null ? model.getMessage() : LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onError(Throwable e) {

        AppUtils.showInfoToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
