package app.home.callbacks;

import com.brarozo.sureportal.models.EncryptedResponeModel;

/**
 * Checks its arguments for null and nothing else. Values, errors and completion are otherwise
 * ignored.
 */
public final class EncryptedResponseObserver implements a1.c.s {
    @Override
    public void onError(Throwable e) {
        if (e == null) {
            b1.o.c.g.a("e");
            throw null;
        }
    }

    @Override
    public void onNext(Object value) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) value;
        if (encryptedResponeModel == null) {
            b1.o.c.g.a("encryptedResponeModel");
            throw null;
        }
    }

    @Override
    public void onSubscribe(a1.c.y.b d) {
        if (d == null) {
            b1.o.c.g.a("d");
            throw null;
        }
    }

    @Override
    public void onComplete() {
    }
}
