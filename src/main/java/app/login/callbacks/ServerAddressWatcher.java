/*
 * Checks the server address again on each text change and stores the result in the activity's
 * loginStarted flag, which ConfigServerSaveClickListener reads before accepting the address. The
 * text is trimmed, must be longer than 10 characters, loses one trailing slash and gets
 * serverUrlPrefix in front. It passes if any of the activity's four URL checks accepts it.
 */
package app.login.callbacks;

import app.ui.textfield.TextChangeListener;

import com.brarozo.sureportal.app.login.ConfigServerActivity;

public final class ServerAddressWatcher implements TextChangeListener {
    private final ConfigServerActivity activity;

    public ServerAddressWatcher(ConfigServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(String theNewText, boolean isError) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(theNewText, "theNewText");
        // trim characters up to ' ' from both ends
        int endIndex = theNewText.length() - 1;
        boolean hasStartedMatching = false;
        int startIndex = 0;
        // Example: " a.b " trims to "a.b"; text made only of spaces trims to an empty string.
        while (startIndex <= endIndex) {
            boolean match;
            match = theNewText.charAt(!hasStartedMatching ? startIndex : endIndex) <= ' ';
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

        // For example, "server.com" is exactly 10 characters, so it clears loginStarted without
        // being checked.
        String url = theNewText.subSequence(startIndex, endIndex + 1).toString();

        // Only trimmed text longer than 10 characters is checked; shorter text clears loginStarted.
        if (url.length() > 10) {
            endIndex = theNewText.length() - 1;
            startIndex = 0;
            hasStartedMatching = false;

            while (startIndex <= endIndex) {
                boolean match;
                match = theNewText.charAt(!hasStartedMatching ? startIndex : endIndex) <= ' ';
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
            url = theNewText.subSequence(startIndex, endIndex + 1).toString();

            // drop a trailing "/"
            if (kotlin.text.StringsKt.endsWith(url, "/", false)) {
                String string = url.substring(0, url.length() - 1);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(string, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                url = string;
            }
            // The four checks are tried in turn, so the flag is true if any one accepts the full
            // URL and false only when all four reject it.
            if (this.activity.isValidHttpsDomainUrl(activity.serverUrlPrefix + url)) {
                this.activity.loginStarted = true;
            } else if (this.activity.isValidHttpsDomainUrlWithPort(activity.serverUrlPrefix + url)) {
                this.activity.loginStarted = true;
            } else if (this.activity.isValidHttpsIpUrl(activity.serverUrlPrefix + url)) {
                this.activity.loginStarted = true;
            } else {
                this.activity.loginStarted = this.activity.isValidHttpsIpUrlWithPort(activity.serverUrlPrefix + url);
            }
        } else {
            this.activity.loginStarted = false;
        }
    }
}
