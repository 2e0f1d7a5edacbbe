/*
 * Moves the cursor to the end of a login field's text when that field's focus changes. The index
 * given at construction picks the field: 0 for username, 1 for password. The field is looked up
 * again through LoginActivity.findCachedView rather than taken from the view argument.
 */
package com.brarozo.sureportal.app.login;

import android.view.View;

import app.resources.ViewIds;

import com.brarozo.sureportal.views.textfield_boxes.ExtendedEditText;

public final class LoginFocusListener implements View.OnFocusChangeListener {

    public final int index;

    /**
     * Held as Object but cast to LoginActivity on every event, so any other type fails with
     * ClassCastException.
     */
    public final Object activity;

    public LoginFocusListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Runs both when focus is gained and when it is lost, because hasFocus is never checked.
        switch(this.index) {
            case 0:
                ExtendedEditText edt_username;
                edt_username = (ExtendedEditText) ((LoginActivity) this.activity).findCachedView(ViewIds.edt_username);
                if (edt_username != null) {
                    edt_username.setSelection(((ExtendedEditText) ((LoginActivity) this.activity).findCachedView(ViewIds.edt_username)).getText().length());
                    return;
                }

                return;
            case 1:
                ExtendedEditText edt_password;
                edt_password = (ExtendedEditText) ((LoginActivity) activity).findCachedView(ViewIds.edt_password);
                if (edt_password != null) {
                    edt_password.setSelection(
                            ((ExtendedEditText) ((LoginActivity) activity)
                            .findCachedView(ViewIds.edt_password))
                            .getText()
                            .length());
                    return;
                }
                return;
            default:
                // Any index other than 0 or 1 ends in a NullPointerException from throwing null.
                throw null;
        }

    }
}
