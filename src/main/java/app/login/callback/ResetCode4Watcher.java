/*
 * Moves focus from reset-code box edtCode04 to edtCode05 once the fourth box holds exactly one
 * character.
 */
package app.login.callback;

import app.text.UiHelper;

import android.text.Editable;
import android.text.TextWatcher;

import vn.welvorio.suredmslib.view.fragment.login.ResetPasswordFragment;

public class ResetCode4Watcher implements TextWatcher {

    public final ResetPasswordFragment fragment;

    public ResetCode4Watcher(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is read from edtCode04, not from s; any length other than 1, such as 0 or 2,
        // leaves focus unchanged.
        if (UiHelper.getTextLength(fragment.edtCode04) == 1) {
            fragment.edtCode05.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing
    }
}
