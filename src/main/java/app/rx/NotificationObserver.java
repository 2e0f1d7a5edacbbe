/*
 * Handles the notification-list response stream for TaskMainActivity. Each encrypted response is
 * decrypted and parsed into ListNotificationRespone. When its status equals
 * ResponseCodes.successCode and the activity is not destroyed, the item count goes to
 * updateNotificationCount and the whole response is stored with Hawk under "LIST_NOTIFICATION".
 * Completion and errors change nothing on screen, and a null argument to any callback ends in an
 * exception.
 */
package app.rx;

import android.content.Context;

import com.brarozo.sureportal.app.taskv2.TaskMainActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.home.ListNotificationRespone;
import com.google.gson.Gson;

import com.orhanobut.hawk.Hawk;
import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class NotificationObserver implements Observer {
    public final TaskMainActivity activity;

    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Failures are ignored, so the count and the cached list stay as they were.
     */
    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    public NotificationObserver(TaskMainActivity act) {
        this.activity = act;
    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel model = (EncryptedResponeModel) o;
        if (model == null) {
            Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
        }
        String data = model.getD();
        Context context = this.activity.appContext;
        Gson gson = UiHelper.createGson(data, "ListNotification");
        String data1 = model.getD();
        Context context1 = this.activity.appContext;
        ListNotificationRespone respone = gson.fromJson(AppUtils.decrypt(data1), ListNotificationRespone.class);
        // The three blocks below are mutually exclusive by data shape. A non-empty list reports
        // its size, so 3 items give 3, while a null or an empty list reports 0. Each block
        // re-checks the success status and that the activity is not destroyed.
        if (respone != null && respone.getData() != null) {
            int status = respone.getStatus();
            Integer successCode = ResponseCodes.successCode;
            if (successCode != null && status == successCode.intValue() && respone.getData().size() > 0 && !this.activity.isDestroyed()) {
                this.activity.updateNotificationCount(respone.getData().size());
                Hawk.put("LIST_NOTIFICATION", respone);
            }
        }
        // A null parse result fails here, before the null-data and empty-data checks read it.
        Intrinsics.checkExpressionValueIsNotNull(respone, "model");
        if (respone.getData() == null) {
            int status = respone.getStatus();
            Integer successCode = ResponseCodes.successCode;
            if (successCode != null && status == successCode.intValue() && !this.activity.isDestroyed()) {
                this.activity.updateNotificationCount(0);
                Hawk.put("LIST_NOTIFICATION", respone);
            }
        }
        if (respone.getData() != null && respone.getData().size() == 0) {
            int status = respone.getStatus();
            Integer successCode = ResponseCodes.successCode;
            if (successCode != null && status == successCode.intValue() && !this.activity.isDestroyed()) {
                this.activity.updateNotificationCount(0);
                Hawk.put("LIST_NOTIFICATION", respone);
            }
        }
    }
}
