/*
 * Screen where the user types a user name before moving on to ResetPasswordFragment, or goes back
 * to the previous screen through the MainSureDMSActivity instance.
 */
package vn.welvorio.suredmslib.view.fragment.login;

import app.text.UiHelper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Optional;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseFragment;
import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;

public class ForgotPasswordFragment extends BaseFragment {
    public EditText edtUserName;
    public TextView tvResetPass;
    public TextView tvBackLogin;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fogot_password;
    }

    @Override
    public void setupViews() {
        UiHelper.clearCaches();
    }

    @Optional
    public void onClick(View view) {
        int id = view.getId();
        // The only check is that the user name is non-empty, and the next fragment is created
        // without arguments.
        if (id == ViewIds.tv_reset_pass) {
            boolean isValid = true;
            if (UiHelper.isTextEmpty(edtUserName)) {   //User name
                isValid = false;
                AppHelper.showToast(appContext, getString(R.string.text_toast_username));
            }
            // isValid stays true only when the user-name check above passed.
            if (isValid) {
                pushFragment(new ResetPasswordFragment());
            }
        } else if (id == ViewIds.tv_back_login) {
            MainSureDMSActivity.getInstance().popToPrevious();
        }
    }
}
