/*
 * Delivers the decrypted room list for RegisterRoomActionActivity along with the BookingModel
 * given at construction, so onRoomLoaded receives both together. Each callback first checks
 * whether the activity has been destroyed, because a network result can arrive after the screen is
 * gone, and skips UI work if it has.
 */
package app.registerroom.callbacks;

import app.common.codes.ResponseCodes;

import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.view.View;

import com.brarozo.sureportal.app.register_room.RegisterRoomActionActivity;
import com.brarozo.sureportal.models.register_room.BookingModel;
import com.brarozo.sureportal.models.register_room.RoomResponse;
import com.google.gson.Gson;

public class RoomObserver implements Observer<String> {
    public final RegisterRoomActionActivity activity;
    public final BookingModel model;

    public RoomObserver(RegisterRoomActionActivity activity, BookingModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String data) {
        Gson gson = new Gson();
        RoomResponse response = gson.fromJson(AppUtils.decryptResponse(data), RoomResponse.class);
        if (response.getStatus() == ResponseCodes.STATUS_OK.intValue() && !activity.isDestroyed()) {
            RegisterRoomActionActivity.onRoomLoaded(activity, response.getData(), model);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!activity.isDestroyed()) {
            // The loading row is hidden on both error and completion, so it disappears whether or
            // not data was shown.
            activity.lnLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {
        if (!activity.isDestroyed()) {
            activity.lnLoading.setVisibility(View.GONE);
        }
    }
}
