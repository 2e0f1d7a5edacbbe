/*
 * Delivers a version's revision history to the version-detail screen. On an OK status while the
 * fragment is visible, it passes the parsed list to setHistories and stores it in historyList. Any
 * other status, and any error, leaves the screen unchanged.
 */
package app.ui.misator;


import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.models.business_workflow.GetHistoriesWithRevisionResponse;
import com.brarozo.sureportal.views.fragments.business_workflow.VersionDetailMisaTorFragment;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VersionHistoryObserver implements Observer {

    public final VersionDetailMisaTorFragment fragment;

    public VersionHistoryObserver(VersionDetailMisaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        String result = (String) o;

        Gson gson = new Gson();
        GetHistoriesWithRevisionResponse responseModel = gson.fromJson(AppUtils.decryptResponse(result), GetHistoriesWithRevisionResponse.class);

        if(responseModel.getStatus() == ResponseCodes.STATUS_OK.intValue() && fragment.isVisible()){
            fragment.setHistories(responseModel.getData());
            // historyList is assigned after setHistories runs, so code inside setHistories still
            // sees the field's previous value.
            fragment.historyList = responseModel.getData();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
