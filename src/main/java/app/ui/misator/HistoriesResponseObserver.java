/*
 * Handles the encrypted history reply for HistoryDetailFragment. onNext decrypts the string,
 * parses it with Gson into GetHistoriesResponse and, when the status is STATUS_OK and the fragment
 * is visible, passes the data to bindHistories. Errors show an API-error toast, but only while the
 * fragment is visible.
 */
package app.ui.misator;


import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.GetHistoriesResponse;
import com.google.gson.Gson;

public class HistoriesResponseObserver implements Observer<String> {

    public final HistoryDetailFragment fragment;

    public HistoriesResponseObserver(HistoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        GetHistoriesResponse model = gson.fromJson(AppUtils.decryptResponse(s), GetHistoriesResponse.class);
        // A hidden fragment drops a successful reply, so its list stays as it was.
        if(model.getStatus() == ResponseCodes.STATUS_OK && fragment.isVisible()) {
            HistoryDetailFragment.bindHistories(fragment, model.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (fragment.isVisible()) {
            AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.api_error));
        }
    }

    @Override
    public void onComplete() {

    }
}
