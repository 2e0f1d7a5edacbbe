/*
 * Observer that caches tracking types for the home screen. Each onNext value's getD() payload is
 * decrypted with AppUtils.decrypt, parsed by Gson as a TrackingTypeResponseModel and stored
 * through UserPrefs.setListTrackingType. onSubscribe and onError only reject null arguments and
 * onComplete is empty, so a failed request leaves any earlier stored value untouched.
 */
package app.home.callbacks;

import android.content.Context;

import app.cache2.UserPrefs;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import app.util.AppUtils;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.TrackingTypeResponseModel;
import com.google.gson.Gson;

public final class HomeTrackingTypeObserver implements io.reactivex.Observer {

    public final HomeNewActivity activity;

    public HomeTrackingTypeObserver(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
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
        // The parsed result is stored with no status check, and every emission overwrites whatever
        // the previous one stored.
        UserPrefs.setListTrackingType(new Gson().fromJson(AppUtils.decrypt(data), TrackingTypeResponseModel.class));
    }
}
