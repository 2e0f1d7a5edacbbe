package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brarozo.sureportal.app.login.LoginActivity;

/**
 * Actions 0 and 1 run identical code; any other value throws.
 */
public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final int action;
    public final Object activity;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isCorrect = true;
        int i = this.action;
        if (i == 0) {
            // The event is null when an IME action triggers this, so the Enter key code is checked
            // only when an event is present.
            // Enter key, or the "done" IME action with valid input
            if (((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE && LoginActivity.isLoginInputValid((LoginActivity) this.activity))) != true) {
                isCorrect = false;
            }
            if (isCorrect) {
                LoginActivity.continueLogin((LoginActivity) this.activity);
            }
            // Returns false even after continuing the login, so the event is not consumed and the
            // default editor handling still runs.
            return false;
        } else if (i == 1) {
            if (((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE && LoginActivity.isLoginInputValid((LoginActivity) this.activity))) != true) {
                isCorrect = false;
            }
            if (isCorrect) {
                LoginActivity.continueLogin((LoginActivity) this.activity);
            }
            return false;
        } else {
            throw null;
        }
    }

    public LoginEditorActionListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
