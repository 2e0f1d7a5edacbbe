package app.home.callbacks;

import com.brarozo.sureportal.models.EncryptedResponeModel;

/**
 * Discards every response, error and completion; the only checks are against null arguments.
 */
public final class EmptyEncryptedObserver implements a1.c.s {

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
    }

    @Override
    public void onNext(Object o) {
        if ((EncryptedResponeModel) o == null) {
            b1.o.c.g.a("encryptedResponeModel");
            throw null;
        }
    }

    @Override
    public void onComplete() {
    }
}
