/*
 * Handles the two buttons of the login settings screen. One saves the server, user name and
 * password into CacheStore, requests an encryption key for the user name and closes the screen;
 * the other only closes it. Both set result -1, which is Activity.RESULT_OK.
 */
package unnamed;

import app.resources.ViewIds;
import app.util.AppUtils;
import app.storage.cache.CacheStore;

import android.view.View;

import com.brarozo.sureportal.app.login.LoginSettingActivity;
import com.brarozo.sureportal.views.textfield_boxes.ExtendedEditText;

public final class LoginSettingClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public LoginSettingClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // When validation fails, nothing is saved and the screen stays open.
                if (LoginSettingActivity.validateLoginInput((LoginSettingActivity) this.target)) {
                    ExtendedEditText serverView = (ExtendedEditText) ((LoginSettingActivity) this.target).findCachedView(ViewIds.edt_servername);
                    // All spaces are removed, not only those at the ends. If the view is missing,
                    // String.valueOf turns the null into the text "null".
                    String serverText = String.valueOf(serverView != null ? serverView.getText() : null).trim().replace(" ", "");
                    // the stored server address always ends with a slash
                    String lastChar = serverText.substring(serverText.length() - 1, serverText.length());
                    String serverName = !"/".equals(lastChar) ? serverText + "/" : serverText;
                    // serverPrefix goes in front, so server text abc is stored as serverPrefix
                    // followed by abc/.
                    CacheStore.put("SERVER_NAME", ((LoginSettingActivity) this.target).serverPrefix + serverName);
                    ExtendedEditText userNameView = (ExtendedEditText) ((LoginSettingActivity) this.target).findCachedView(ViewIds.edt_username);
                    CacheStore.put("DATA_USER_NAME", String.valueOf(userNameView != null ? userNameView.getText() : null).trim());
                    ExtendedEditText passwordView = (ExtendedEditText) ((LoginSettingActivity) this.target).findCachedView(ViewIds.edt_password);
                    CacheStore.put("DATA_PASSWORD", String.valueOf(passwordView != null ? passwordView.getText() : null).trim());

                    LoginSettingActivity loginSettingActivity = (LoginSettingActivity) this.target;
                    ExtendedEditText loginNameView = (ExtendedEditText) loginSettingActivity.findCachedView(ViewIds.edt_username);
                    String putString = String.valueOf(loginNameView != null ? loginNameView.getText() : null).trim();
                    // The user name is read again from the same view and used to request the key
                    // after all three values are stored.
                    AppUtils.requestEncryptionKey(loginSettingActivity, putString);

                    ((LoginSettingActivity) this.target).setResult(-1);
                    ((LoginSettingActivity) this.target).finish();
                }
                break;
            // Closing this way also sets RESULT_OK, so the result code alone does not show whether
            // anything was saved.
            case 1:
                ((LoginSettingActivity) this.target).setResult(-1);
                ((LoginSettingActivity) this.target).finish();
                break;
            default:
                throw null;
        }
    }
}
