package app.home.callbacks;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.app.home.SettingsActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.MessageApiResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Ends the upload of the string resources (a long press on the version in the settings): a toast says
 * whether the server took them.
 */
public final class ResourcesUpdateObserver implements Observer<EncryptedResponeModel> {

    public final SettingsActivity activity;

    public ResourcesUpdateObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel) {
        MessageApiResponse response = new Gson().fromJson(AppUtils.decryptData(encryptedResponeModel.getD()), MessageApiResponse.class);
        if (activity.isDestroyed() || response == null) {
            return;
        }
        if (response.getStatus() == ResponseCodes.STATUS_OK) {
            AppUtils.showShortToast(activity.appContext, "Cập nhật tài nguyên thành công");
        } else {
            AppUtils.showShortToast(activity.appContext, response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!activity.isDestroyed()) {
            AppUtils.showShortToast(activity.appContext, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
