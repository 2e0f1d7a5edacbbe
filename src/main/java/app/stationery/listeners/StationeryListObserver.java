/*
 * Receives the encrypted stationery list reply, decrypts it with AppUtils.decryptResponse and
 * parses it with Gson into a StationeryResponse. The whole response object is then cached, so
 * later code can read it from Hawk without another request.
 */
package app.stationery.listeners;

import com.brarozo.sureportal.app.stationery.RegisterStationeryActivity;
import com.brarozo.sureportal.models.stationery.StationeryResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

/**
 * Puts an OK list reply into Hawk under "LIST_STATIONERY". Other statuses and
 * errors are ignored, and progress is never touched.
 */
public class StationeryListObserver implements io.reactivex.Observer {
    public final RegisterStationeryActivity activity;

    public StationeryListObserver(RegisterStationeryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        Gson gson = new Gson();
        StationeryResponse res =
                gson.fromJson(AppUtils.decryptResponse(s), StationeryResponse.class);

        if (res.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            // The stored value is the full response, status included, and the key must match the
            // one used when reading it back.
            com.orhanobut.hawk.Hawk.put("LIST_STATIONERY", res);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
