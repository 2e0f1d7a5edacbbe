/*
 * Turns one encrypted booking response string into an Observable that holds a single
 * GetBookingResponse, for use as an RxJava Function.
 */
package app.registerroom.callbacks;

import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.brarozo.sureportal.app.register_room.RegisterRoomActionActivity;
import com.brarozo.sureportal.models.register_room.GetBookingResponse;
import com.google.gson.Gson;

public class BookingFetchMapper implements Function<String, Observable<GetBookingResponse>> {

    public final RegisterRoomActionActivity activity;

    public BookingFetchMapper(RegisterRoomActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<GetBookingResponse> apply(String encryptedString) throws Exception {
        // The string is decrypted first and then parsed as plain JSON. A failure in either step
        // throws out of apply, and RxJava passes it downstream as an error.
        GetBookingResponse model = new Gson().fromJson(AppUtils.decryptResponse(encryptedString), GetBookingResponse.class);
        return Observable.just(model);
    }
}
