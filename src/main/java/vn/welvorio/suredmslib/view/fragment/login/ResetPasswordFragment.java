/*
 * Reset screen with five code fields plus new-password and confirmation fields. setupViews focuses
 * the first code field and gives each code field its own ResetCode watcher. It then adds backspace
 * focus movement and keyboard actions. Pressing Done on the confirmation field checks everything
 * in order and, when all checks pass, pushes UpdatePasswordSuccessFragment; no network call is
 * made here.
 */
package vn.welvorio.suredmslib.view.fragment.login;

import app.text.UiHelper;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import app.login.callback.ResetCode1Watcher;
import app.login.callback.ResetCode2Watcher;
import app.login.callback.ResetCode3Watcher;
import app.login.callback.ResetCode4Watcher;
import app.login.callback.ResetCode5Watcher;
import app.ui.common2.BaseFragment;
import app.ui.util.AppHelper;

public class ResetPasswordFragment extends BaseFragment {
    public EditText edtPassword;
    public EditText edtConfirmPassword;
    public TextView tvOk;
    public EditText edtCode01;
    public EditText edtCode02;
    public EditText edtCode03;
    public EditText edtCode04;
    public EditText edtCode05;
    public ImageView imgShow;
    public ImageView imgReShow;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    public void setupViews() {
        UiHelper.clearCaches();
        edtCode01.requestFocus();
        // Each watcher is built with this fragment, whose view fields are public and therefore
        // reachable from it.
        edtCode01.addTextChangedListener(new ResetCode1Watcher(this));
        edtCode02.addTextChangedListener(new ResetCode2Watcher(this));
        edtCode03.addTextChangedListener(new ResetCode3Watcher(this));
        edtCode04.addTextChangedListener(new ResetCode4Watcher(this));
        edtCode05.addTextChangedListener(new ResetCode5Watcher(this));
        // When a field is already empty, a delete key-down moves focus to the previous field and is
        // consumed. The chain runs confirmation, password, code 5 and on to
        // code 1. edtCode01 has no such listener.
        edtCode02.setOnKeyListener((view, keyCode, event) -> {
            // Matching only ACTION_DOWN makes one press move back one field. The key-up goes to
            // the newly focused field, and without this check it could step back again if that
            // field is also empty. Other keys return false, so normal editing still works.
            if (UiHelper.isTextEmpty(edtCode02) && keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                edtCode01.requestFocus();
                return true;
            }
            return false;
        });
        edtCode03.setOnKeyListener((view, keyCode, event) -> {
            if (UiHelper.isTextEmpty(edtCode03) && keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                edtCode02.requestFocus();
                return true;
            }
            return false;
        });
        edtCode04.setOnKeyListener((view, keyCode, event) -> {
            if (UiHelper.isTextEmpty(edtCode04) && keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                edtCode03.requestFocus();
                return true;
            }
            return false;
        });
        edtCode05.setOnKeyListener((view, keyCode, event) -> {
            if (UiHelper.isTextEmpty(edtCode05) && keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                edtCode04.requestFocus();
                return true;
            }
            return false;
        });
        edtPassword.setOnKeyListener((view, keyCode, event) -> {
            if (UiHelper.isTextEmpty(edtPassword) && keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                edtCode05.requestFocus();
                return true;
            }
            return false;
        });
        edtConfirmPassword.setOnKeyListener((view, keyCode, event) -> {
            if (UiHelper.isTextEmpty(edtConfirmPassword) && keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                edtPassword.requestFocus();
                return true;
            }
            return false;
        });
        // Next on the password field moves focus to the confirmation field and consumes the
        // action; other actions fall through.
        edtPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                edtConfirmPassword.requestFocus();
                return true;
            }
            return false;
        });
        // Done checks in this order and shows one toast for the first failure: any empty code
        // field, then an empty password, an empty confirmation, and a mismatch. The comparison is
        // exact with no trimming, so "pass" and "pass " differ.
        edtConfirmPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                boolean isValid = true;
                if (UiHelper.isTextEmpty(edtCode01) || UiHelper.isTextEmpty(edtCode02)
                        || UiHelper.isTextEmpty(edtCode03) || UiHelper.isTextEmpty(edtCode04)
                        || UiHelper.isTextEmpty(edtCode05)) {
                    isValid = false;
                    AppHelper.showToast(appContext, getString(R.string.text_type_not_code));
                } else if (UiHelper.isTextEmpty(edtPassword)) {
                    isValid = false;
                    AppHelper.showToast(appContext, getString(R.string.text_password));
                } else if (UiHelper.isTextEmpty(edtConfirmPassword)) {
                    isValid = false;
                    AppHelper.showToast(appContext, getString(R.string.text_type_not_re_password));
                } else if (!edtPassword.getText().toString().equals(edtConfirmPassword.getText().toString())) {
                    isValid = false;
                    AppHelper.showToast(appContext, getString(R.string.text_type_compare_password));
                }
                if (isValid) {
                    // Joins the five fields in order, so 1, 2, 3, 4 and 5 give 12345.
                    String token = edtCode01.getText().toString() + edtCode02.getText().toString()
                            + edtCode03.getText().toString() + edtCode04.getText().toString()
                            + edtCode05.getText().toString();
                    pushFragment(new UpdatePasswordSuccessFragment());
                }
                // Done is consumed whether or not the checks pass, so the keyboard takes no
                // default action for it.
                return true;
            }
            return false;
        });
    }
}
