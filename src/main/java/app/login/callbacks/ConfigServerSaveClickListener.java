/*
 * Handles the save button on the server-config screen. Phone-state and then storage permission
 * must be held; if one is missing, a dialog is shown whose proceed action requests permissions.
 * With both held, the address field is checked: an empty field, or text that ServerAddressWatcher
 * did not accept through the loginStarted flag, gets an error on the address box. A valid address
 * is trimmed, given the current http or https prefix and a trailing slash, stored under
 * SERVER_NAME, and the login screen opens.
 */
package app.login.callbacks;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.login.ConfigServerActivity;
import com.brarozo.sureportal.app.login.LoginActivity;
import com.brarozo.sureportal.views.textfield_boxes.ExtendedEditText;
import com.brarozo.sureportal.views.textfield_boxes.TextFieldBoxes;

import app.resources.ViewIds;
import app.util.AppUtils;

public final class ConfigServerSaveClickListener implements View.OnClickListener {
    private final ConfigServerActivity activity;

    public ConfigServerSaveClickListener(ConfigServerActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // One request object serves both permission dialogs. proceed asks the activity's companion
        // to request permissions, and cancel does nothing.
        permissions.dispatcher.PermissionRequest action = new permissions.dispatcher.PermissionRequest() {
            @Override
            public void proceed() {
                ConfigServerActivity.Companion.requestPermissions(activity);
            }

            @Override
            public void cancel() {
            }
        };

        // Phone state is checked before storage, so at most one dialog appears per click.
        if (!AppUtils.hasPermission(activity.appContext, Manifest.permission.READ_PHONE_STATE)){
            ConfigServerActivity.forwardPermissionDialog(activity, R.string.text_login_configserver_capquyentruycapdienthoai,
                    action);
        } else if (!AppUtils.hasPermission(activity.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            ConfigServerActivity.forwardPermissionDialog(activity,
                    R.string.text_login_configserver_capquyendocbonho, action);

        } else {
            ExtendedEditText addressInput = (ExtendedEditText) activity.getViewCached(ViewIds.extended_edit_text);
            // An empty address field shows the empty-address error on the address box and gives
            // the box focus.
            if (String.valueOf(addressInput != null ? addressInput.getText() : null).length() == 0) {
                TextFieldBoxes errorBox = (TextFieldBoxes) activity.getViewCached(ViewIds.text_login_configserver_diachimaychu);
                if (errorBox != null) {
                    errorBox.setError(activity.getString(R.string.text_login_configserver_diachimaychutrong), true);
                }
                TextFieldBoxes focusBox = (TextFieldBoxes) activity.getViewCached(ViewIds.text_login_configserver_diachimaychu);
                if (focusBox != null) {
                    focusBox.setHasFocus(true);
                }
            } else if (!activity.loginStarted) {
                TextFieldBoxes errorBox = (TextFieldBoxes) activity.getViewCached(ViewIds.text_login_configserver_diachimaychu);
                if (errorBox != null) {
                    errorBox.setError(activity.getString(R.string.text_login_configserver_diachimaychukhongdung), true);
                }
                TextFieldBoxes focusBox = (TextFieldBoxes) activity.getViewCached(ViewIds.text_login_configserver_diachimaychu);
                if (focusBox != null) {
                    focusBox.setHasFocus(true);
                }
            } else {
                String prefix = activity.serverUrlPrefix;
                ExtendedEditText urlInput = (ExtendedEditText) activity.getViewCached(ViewIds.extended_edit_text);
                String address = String.valueOf(urlInput != null ? urlInput.getText() : null);
                // trim characters up to ' ' from both ends of the entered address
                int endIndex = address.length() - 1;
                boolean hasStartedMatching = false;
                int startIndex = 0;
                // Example: for "  host.com " the loop ends with startIndex 2 and endIndex 9, so
                // the substring is "host.com"; text made only of spaces leaves an empty substring.
                while (startIndex <= endIndex) {
                    boolean match;
                    match = address.charAt(!hasStartedMatching ? startIndex : endIndex) <= ' ';
                    if (!hasStartedMatching) {
                        if (!match) {
                            hasStartedMatching = true;
                        } else {
                            ++startIndex;
                        }
                    } else if (match) {
                        --endIndex;
                    } else {
                        break;
                    }
                }
                String url = prefix + address.subSequence(startIndex, endIndex + 1).toString();
                String lastChar = url.substring(url.length() - 1);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(lastChar, "(this as java.lang.String).substring(startIndex)");
                com.orhanobut.hawk.Hawk.put("SERVER_NAME", !kotlin.jvm.internal.Intrinsics.areEqual(lastChar, "/") ? url + "/" : url);
                Intent intent = new Intent(activity.appContext, LoginActivity.class);
                // The config screen finishes after starting login, so Back does not return to it.
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
