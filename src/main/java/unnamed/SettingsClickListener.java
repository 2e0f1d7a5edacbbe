/*
 * Serves two buttons on the settings screen, either opening the password change screen or closing
 * settings, depending on the action given at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.home.SettingsActivity;
import com.brarozo.sureportal.app.login.ChangePasswordActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Settings is not finished here, so pressing back on the password screen returns
                // to it.
                Intent toChangePasswordIntent = new Intent(((SettingsActivity)activity), ChangePasswordActivity.class);
                ((SettingsActivity)activity).startActivity(toChangePasswordIntent);
                break;
            case 1:
                ((SettingsActivity)activity).finish();
                break;
            default:
                throw null;
        }
    }
    public SettingsClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
