/*
 * Observes a request whose reply is not inspected: each callback only rejects null arguments with
 * an exception. Apart from that, a delivered response, an error or completion changes nothing.
 */
package app.document.list;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.models.EncryptedResponeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ResponseCheckObserver implements Observer {
    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(Object obj) {
        // Any item that is not an EncryptedResponeModel ends in a ClassCastException here.
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) obj;
        if (encryptedResponeModel == null) {
            Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
        }
    }

    @Override
    public void onError(Throwable th) {
        // Any non-null error is dropped without logging.
        if (th != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(null, "e");
        throw null;
    }

    @Override
    public void onComplete() {
    }
}
