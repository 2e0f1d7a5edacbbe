/*
 * Sets LoginActivity's pendingKeyFetch flag on any touch of the view it is attached to.
 */
package app.login.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.brarozo.sureportal.app.login.LoginActivity;

public final class LoginTouchListener implements View.OnTouchListener {
    private final LoginActivity activity;

    public LoginTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        activity.pendingKeyFetch = true;
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
