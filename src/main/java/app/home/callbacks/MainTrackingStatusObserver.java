/*
 * Stores tracking statuses for HomeMainActivity. Each onNext value's getD() field is decrypted by
 * AppUtils.decrypt, parsed with Gson into a TrackingStatusModel and handed to
 * UserPrefs.setListTrackingStatus. The other callbacks only throw on a null argument or do
 * nothing, so an error or completion changes no stored data.
 */
package app.home.callbacks;

import android.content.Context;

import app.cache2.UserPrefs;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import app.util.AppUtils;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.TrackingStatusModel;
import com.google.gson.Gson;

public final class MainTrackingStatusObserver implements io.reactivex.Observer {

    public final HomeMainActivity activity;

    public MainTrackingStatusObserver(HomeMainActivity homeMainActivity) {
        this.activity = homeMainActivity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        if (disposable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        if (encryptedResponeModel == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
        }
        String data = encryptedResponeModel.getD();
        Context context = this.activity.context;
        // Whatever Gson returns is stored without a status check, and each new emission overwrites
        // the last stored value.
        UserPrefs.setListTrackingStatus(new Gson().fromJson(AppUtils.decrypt(data), TrackingStatusModel.class));
    }
}
