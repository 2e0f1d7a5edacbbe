package app.core.portal.observer;

import android.util.Log;

import com.brarozo.sureportal.models.EncryptedResponeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Ends the UpdateDeviceInfo call that a refreshed push token sends; the outcome is only logged.
 */
public final class UpdateDeviceInfoObserver implements Observer<EncryptedResponeModel> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {
        Log.i("RefeshTokenFirebase", "Device info updated");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RefeshTokenFirebase", "Update device info failed: " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
