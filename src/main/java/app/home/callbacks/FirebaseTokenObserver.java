/*
 * Observer for a token-registration response on HomeNewActivity that only logs, under the tag
 * "RegisterFirebaseToken": a successful item's decrypted payload goes to the info log and an
 * error's message to the error log. Every callback first rejects a null argument with a
 * NullPointerException, and nothing is logged once the activity is destroyed.
 */
package app.home.callbacks;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;

import app.util.AppUtils;

public final class FirebaseTokenObserver implements io.reactivex.Observer {
    public final HomeNewActivity activity;

    public FirebaseTokenObserver(HomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        } else {
            // Errors without a message are skipped, since there would be no text to pass to Log.e.
            if (e.getMessage() != null && !this.activity.isDestroyed()) {
                Log.e("RegisterFirebaseToken", e.getMessage());
            }

        }
    }

    @Override
    public void onNext(Object value) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) value;
        if (encryptedResponeModel == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
        } else {
            if (!this.activity.isDestroyed()) {
                String data = encryptedResponeModel.getD();
                Context context = this.activity.appContext;
                // decryptData turns the response's d field into the text written to the log.
                Log.i("RegisterFirebaseToken", AppUtils.decryptData(data));
            }

        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        if (d == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onComplete() {
    }
}
