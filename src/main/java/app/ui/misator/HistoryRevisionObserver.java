package app.ui.misator;


import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.models.business_workflow.GetHistoriesWithRevisionModel;
import com.brarozo.sureportal.models.business_workflow.GetHistoriesWithRevisionResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Takes the revision history and starts loading annexes for its last (newest) entry.
 */
public final class HistoryRevisionObserver implements Observer {
    public final MisaTorRegisterFragment fragment;

    public HistoryRevisionObserver(MisaTorRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        Gson gson = new Gson();
        GetHistoriesWithRevisionResponse model = gson.fromJson(AppUtils.decryptResponse(s), GetHistoriesWithRevisionResponse.class);
        Integer statusOk = ResponseCodes.STATUS_OK;
        if (statusOk != null && model.getStatus() == statusOk.intValue() && fragment.isVisible() && model.getData().size() > 0) {
            MisaTorRegisterFragment misaTorRegisterFragment2 = this.fragment;
            // The list comes oldest first, so the last entry's id is used. An empty data list is
            // skipped by the check above.
            GetHistoriesWithRevisionModel getHistoriesWithRevisionModel = model.getData().get(model.getData().size() - 1);
            String id = getHistoriesWithRevisionModel.getId();
            // Annex loading runs only when the status is OK, the fragment is visible and the list has
            // entries. Otherwise this response ends the chain.
            MisaTorRegisterFragment.loadAnnexes(misaTorRegisterFragment2, id);
        }
    }
}
