/*
 * Moves focus from the last reset-code box, edtCode05, to the edtPassword field once that box
 * holds exactly one character.
 */
package app.login.callback;

import app.text.UiHelper;

import android.text.Editable;
import android.text.TextWatcher;

import vn.welvorio.suredmslib.view.fragment.login.ResetPasswordFragment;

public class ResetCode5Watcher implements TextWatcher {

    public final ResetPasswordFragment fragment;

    public ResetCode5Watcher(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is read from edtCode05, not from s; deleting down to 0 or pasting 2
        // characters keeps focus on the box.
        if (UiHelper.getTextLength(fragment.edtCode05) == 1) {
            fragment.edtPassword.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing here
    }
}
