/*
 * RxJava observer for encrypted response models whose four callbacks have empty bodies, so a
 * subscription through it receives items, errors and completion and acts on none of them.
 */
package app.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.models.EncryptedResponeModel;

public final class EncryptedResponseObserver implements Observer<EncryptedResponeModel> {

    public EncryptedResponseObserver() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {

    }
}
