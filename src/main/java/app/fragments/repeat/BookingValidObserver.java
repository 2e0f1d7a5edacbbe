/*
 * Handles the encrypted booking-validity reply for RegisterRoomSumaryFragment. Each string is
 * decrypted, parsed into BookingValidResponse with Gson, and its status is compared with
 * ResponseCodes. A pending status shows the server's message as a short toast. The progress dialog
 * is hidden when the stream ends, whether it ends by error or by completion.
 */
package app.fragments.repeat;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.models.register_room.BookingValidResponse;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomSumaryFragment;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BookingValidObserver implements Observer<String> {

    public final RegisterRoomSumaryFragment fragment;

    public BookingValidObserver(RegisterRoomSumaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        BookingValidResponse bookingValidResponse = gson.fromJson(AppUtils.decryptPayload(s),
                BookingValidResponse.class);

        if (bookingValidResponse.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
            fragment.isVisible();
        }

        if (bookingValidResponse.getStatus() == ResponseCodes.STATUS_PENDING.intValue()) {
            AppUtils.showShortToast(fragment.contextDagger, bookingValidResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Hiding the dialog in both onError and onComplete dismisses it however the request ends.
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        fragment.hideProgressDialog();
    }
}
