/*
 * Observer of EncryptedResponeModel values that does nothing with them. onSubscribe, onError and
 * onNext only reject a null argument by throwing an exception that names the parameter, and
 * onComplete is empty. In onNext, a non-null object of another type fails the cast with
 * ClassCastException.
 */
package app.home.callbacks;

import com.brarozo.sureportal.models.EncryptedResponeModel;

public final class EmptyEncryptedObserver implements io.reactivex.Observer {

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
    public void onNext(Object o) {
        if ((EncryptedResponeModel) o == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
        }
    }

    @Override
    public void onComplete() {
    }
}
