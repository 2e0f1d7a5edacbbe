/*
 * Routes three LoginActivity buttons by action code: 0 opens the login settings, 1 attempts a
 * login, and 2 starts LoginESSActivity. Any other code throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.login.LoginActivity;
import com.brarozo.sureportal.app.login.LoginESSActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        if (i == 0) {
            ((LoginActivity) this.activity).openLoginSettings();
        } else if (i == 1) {
            ((LoginActivity) this.activity).attemptLogin();
        } else if (i == 2) {
            // The intent is built from the activity's appContext but started through the activity
            // itself.
            Intent intent = new Intent(((LoginActivity) this.activity).appContext, LoginESSActivity.class);
            ((LoginActivity) this.activity).startActivity(intent);
        } else {
            throw null;
        }
    }

    /**
     * activity must be a LoginActivity; the cast happens only when a button is clicked.
     */
    public LoginClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
