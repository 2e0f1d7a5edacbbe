/*
 * Fills the importance spinner of the new-work activity from the server's list of
 * important-document levels. The reply is decrypted to JSON and stored on the activity as its
 * important response, which the header listener later indexes by spinner position. When the status
 * is OK, each entry becomes a spinner item whose display name and code are the entry's name and
 * ID. If the activity holds a task with an importance ID, the spinner is moved to the matching
 * entry. Errors and completion are ignored.
 */
package app.assign.listeners;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import android.content.Context;
import android.text.TextUtils;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.adapter.ColorSpinnerAdapter;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.NewWorkActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.document.GetListImportantDocumentResponse;
import com.brarozo.sureportal.models.document.ImportantDocumentModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class ImportantDocumentObserver implements Observer {
    public final NewWorkActivity activity;

    public ImportantDocumentObserver(NewWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object encryptedResponeModel) {
        EncryptedResponeModel encryptedResponeModel1 = (EncryptedResponeModel) encryptedResponeModel;
        Context appContext = activity.appContext;
        // The parsed response is stored before the status check, so the activity keeps it even
        // when the status is not OK.
        activity.importantResponse = new Gson()
                .fromJson(AppUtils.decryptToJson(encryptedResponeModel1.getD()), GetListImportantDocumentResponse.class);
        assert NewWorkActivity.getImportantResponse(activity) != null;
        Integer statusOk = ResponseCodes.STATUS_OK;
        if (statusOk == null || NewWorkActivity.getImportantResponse(activity).getStatus() != statusOk) {
            return;
        }
        // A fresh list replaces any earlier items, so a repeated reply does not append duplicates
        // to the spinner.
        activity.importantItems = new ArrayList<>();
        for (ImportantDocumentModel item : NewWorkActivity.getImportantResponse(activity).getData()) {
            SPSpinnerModel spinnerModel = new SPSpinnerModel();
            spinnerModel.DisplayName = item.getName();
            spinnerModel.Code = item.getID();
            assert NewWorkActivity.getImportantItems(activity) != null;
            NewWorkActivity.getImportantItems(activity).add(spinnerModel);
        }

        // set spinner
        activity.importantAdapter = new ColorSpinnerAdapter(activity.appContext, R.layout.item_spinner_left_black, R.layout.item_dropdown, NewWorkActivity.getImportantItems(activity));
        assert NewWorkActivity.getImportantSpinner(activity) != null;
        NewWorkActivity.getImportantSpinner(activity).setAdapter(activity.importantAdapter);
        // Selection is restored only for a task that already has an importance ID; otherwise the
        // spinner keeps its default position.
        if (activity.taskModel != null && activity.taskModel.getIdImportantDocument() != null) {
            for (int i = 0; i < activity.importantAdapter.getCount(); i++) {
                // The loop does not stop at the first match, so if codes repeat the last matching
                // position wins; TextUtils.equals also treats two nulls as equal.
                if (TextUtils.equals(((SPSpinnerModel) activity.importantAdapter.getItem(i)).getCode(), activity.taskModel.getIdImportantDocument())) {

                    NewWorkActivity.getImportantSpinner(activity).setSelection(i);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
