package app.document.list;

import b1.o.c.Intrinsics;

import com.brarozo.sureportal.models.EncryptedResponeModel;

import a1.c.Observer;
import a1.c.y.Disposable;

/**
 * Only checks its arguments. A null subscription or null response throws; a non-null response is
 * not decrypted or read.
 */
public final class ResponseCheckObserver implements Observer {
    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.a("d");
            throw null;
        }
    }

    @Override
    public void onNext(Object obj) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) obj;
        if (encryptedResponeModel == null) {
            Intrinsics.a("encryptedResponeModel");
            throw null;
        }
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            return;
        }
        Intrinsics.a("e");
        throw null;
    }

    @Override
    public void onComplete() {
    }
}
