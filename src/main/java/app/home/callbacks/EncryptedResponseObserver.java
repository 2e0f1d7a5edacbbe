/*
 * RxJava observer that discards every event: onNext, onError and onSubscribe only check that their
 * argument is not null, throwing a NullPointerException if it is, and onComplete does nothing.
 */
package app.home.callbacks;

import com.brarozo.sureportal.models.EncryptedResponeModel;

public final class EncryptedResponseObserver implements io.reactivex.Observer {
    @Override
    public void onError(Throwable e) {
        if (e == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onNext(Object value) {
        // The cast throws ClassCastException if an item is not an EncryptedResponeModel; the value
        // is otherwise unused.
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) value;
        if (encryptedResponeModel == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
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
