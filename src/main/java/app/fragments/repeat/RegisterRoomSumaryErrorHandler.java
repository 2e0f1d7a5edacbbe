/*
 * Error consumer for an Rx subscription in RegisterRoomSumaryFragment: on failure it still calls
 * loadUsers, then hides the progress dialog so that the screen is not left blocked.
 */
package app.fragments.repeat;

import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomSumaryFragment;

import io.reactivex.functions.Consumer;

public final class RegisterRoomSumaryErrorHandler implements Consumer<Throwable> {
    private final RegisterRoomSumaryFragment fragment;

    @Override
    public final void accept(Throwable throwable) {
        fragment.loadUsers();
        fragment.hideProgressDialog();

    }

    public RegisterRoomSumaryErrorHandler(RegisterRoomSumaryFragment fragment) {
        this.fragment = fragment;
    }
}
