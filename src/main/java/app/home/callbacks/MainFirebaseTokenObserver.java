/*
 * Observer for the result of a request made from HomeMainActivity, logged under the tag
 * RegisterFirebaseToken. A successful response has its getD() payload decrypted and written to the
 * info log; an error has its message written to the error log. Both writes are skipped once the
 * activity's isDestroyed() returns true.
 */
package app.home.callbacks;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.app.home.HomeMainActivity;
import app.util.AppUtils;
import com.brarozo.sureportal.models.EncryptedResponeModel;

public final class MainFirebaseTokenObserver implements io.reactivex.Observer {

    public final HomeMainActivity activity;

    public MainFirebaseTokenObserver(HomeMainActivity homeMainActivity) {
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
        // A Throwable without a message is not logged, so Log.e never receives null text.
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
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
        }
        // The decrypt call sits inside this check, so a response arriving after the activity is
        // destroyed is neither decrypted nor logged.
        if (!this.activity.isDestroyed()) {
            String data = encryptedResponeModel.getD();
            Context context = this.activity.context;
            Log.i("RegisterFirebaseToken", AppUtils.decrypt(data));
        }
    }
}
