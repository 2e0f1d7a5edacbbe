package app.login.callbacks;

import com.brarozo.sureportal.models.EncryptedResponeModel;

/**
 * Only onNext acts: it passes the response's D value under "ENCRYPT_PASSWORD". Errors and
 * completion are otherwise ignored.
 */
public final class EncryptedPasswordObserver implements a1.c.s {

    @Override
    public void onSubscribe(a1.c.y.b d) {
        if (d == null) {
            b1.o.c.g.a("d");
            throw null;
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            b1.o.c.g.a("e");
            throw null;
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        // A null item throws NullPointerException.
        if (encryptedResponeModel == null) {
            b1.o.c.g.a("encryptedResponeModel");
            throw null;
        }
        a.p.a.g.b("ENCRYPT_PASSWORD", encryptedResponeModel.getD());
    }
}
