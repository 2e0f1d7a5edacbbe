/*
 * Stores tracking types for HomeMainActivity. Each onNext value's getD() field is decrypted by
 * AppUtils.decrypt, parsed with Gson into a TrackingTypeResponseModel and handed to
 * UserPrefs.setListTrackingType. The other callbacks only throw on a null argument or do nothing,
 * so an error or completion leaves stored data as it was.
 */
package app.home.callbacks;

import android.content.Context;

import app.cache2.UserPrefs;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import app.util.AppUtils;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.TrackingTypeResponseModel;
import com.google.gson.Gson;

public final class MainTrackingTypeObserver implements io.reactivex.Observer {

    public final HomeMainActivity activity;

    public MainTrackingTypeObserver(HomeMainActivity homeMainActivity) {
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
        // The parsed value is stored without any status check, and each new emission replaces the
        // one stored before it.
        UserPrefs.setListTrackingType(new Gson().fromJson(AppUtils.decrypt(data), TrackingTypeResponseModel.class));
    }
}
