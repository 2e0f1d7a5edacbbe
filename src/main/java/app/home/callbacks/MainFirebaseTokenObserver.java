package app.home.callbacks;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.app.home.HomeMainActivity;
import app.util.AppUtils;
import com.brarozo.sureportal.models.EncryptedResponeModel;

/**
 * Logs the result under the RegisterFirebaseToken tag; nothing is stored or shown.
 */
public final class MainFirebaseTokenObserver implements a1.c.s {

    public final HomeMainActivity activity;

    public MainFirebaseTokenObserver(HomeMainActivity homeMainActivity) {
        this.activity = homeMainActivity;
    }

    @Override
    public void onSubscribe(a1.c.y.b disposable) {
        if (disposable == null) {
            b1.o.c.g.a("d");
            throw null;
        }
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            b1.o.c.g.a("e");
            throw null;
        }
        // Skipped once the activity is destroyed, and when the throwable carries no message.
        if (th.getMessage() != null && !this.activity.isDestroyed()) {
            Log.e("RegisterFirebaseToken", th.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        if (encryptedResponeModel == null) {
            b1.o.c.g.a("encryptedResponeModel");
            throw null;
        }
        // The response is decrypted only while the activity is alive; after destruction it is
        // dropped unread.
        if (!this.activity.isDestroyed()) {
            String data = encryptedResponeModel.getD();
            Context context = this.activity.context;
            Log.i("RegisterFirebaseToken", AppUtils.decrypt(data));
        }
    }
}
