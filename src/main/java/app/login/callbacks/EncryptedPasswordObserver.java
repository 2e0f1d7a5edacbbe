/*
 * Takes an encrypted-response emission and stores its D value under the ENCRYPT_PASSWORD key in
 * Hawk storage. Subscription, errors and completion do nothing beyond null checks, so a failed
 * call leaves any earlier stored value in place.
 */
package app.login.callbacks;

import com.brarozo.sureportal.models.EncryptedResponeModel;

public final class EncryptedPasswordObserver implements io.reactivex.Observer {

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        if (d == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        // Each emission overwrites the value stored under ENCRYPT_PASSWORD, so the last one
        // received wins.
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        if (encryptedResponeModel == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
        }
        com.orhanobut.hawk.Hawk.put("ENCRYPT_PASSWORD", encryptedResponeModel.getD());
    }
}
