package app.util;

import android.app.Activity;

import app.common.codes.ResponseCodes;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.brarozo.sureportal.models.quaravel.ProcedureActionResponseModel;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reports a procedure deleted from its detail screen. On success the screen closes with
 * RESULT_OK, so the list that opened it reloads; on failure the server's message is shown and the
 * screen stays.
 */
public class ProcedureDeleteObserver implements Observer<String> {
    public final ProcedureDetailActivity activity;

    public ProcedureDeleteObserver(ProcedureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        ProcedureActionResponseModel model = gson.fromJson(AppUtils.decryptResponse(s), ProcedureActionResponseModel.class);
        if (model.getStatus() == ResponseCodes.STATUS_OK) {
            AppUtils.showShortToast(activity, activity.getString(R.string.text_delete_successful));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            AppUtils.showShortToast(activity, model.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideProgress();
        AppUtils.showShortToast(activity, activity.getString(R.string.api_error));
    }

    @Override
    public void onComplete() {
        activity.hideProgress();
    }
}
