/*
 * Checks the server address again on every text change and stores the result in the activity's
 * serverAddressValid flag. The isError flag passed in is not read.
 */
package app.login.callbacks;

import app.ui.textfield.TextChangeListener;

import com.brarozo.sureportal.app.login.LoginSettingActivity;

public final class ServerNameWatcher implements TextChangeListener {
    public final LoginSettingActivity activity;
    public ServerNameWatcher(LoginSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(String theNewText, boolean isError) {
        // Text of ten characters or fewer after trimming is invalid at once; "example.com/" trims
        // to 12 characters and goes on to the checks.
        if (theNewText.trim().length() > 10) {
            String tempUrl = theNewText.trim();
            // Only one trailing slash is removed, so "example.com/" is checked as "example.com".
            if (tempUrl.endsWith("/")) {
                tempUrl = tempUrl.substring(0, tempUrl.length() - 1);
            }
            // The address is valid if it matches any of the supported URL forms
            if (activity.isDomainUrl(activity.serverPrefix + tempUrl)) {
                activity.serverAddressValid = true;
            } else if (activity.isDomainUrlWithPort(activity.serverPrefix + tempUrl)) {
                activity.serverAddressValid = true;
            } else if (activity.isIpAddressUrl(activity.serverPrefix + tempUrl)) {
                activity.serverAddressValid = true;
            } else {
                activity.serverAddressValid = activity.isIpAddressUrlWithPort(activity.serverPrefix + tempUrl);
            }
        } else {
            activity.serverAddressValid = false;
        }
    }
}
