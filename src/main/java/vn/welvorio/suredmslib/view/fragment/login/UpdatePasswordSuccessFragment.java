/*
 * Confirmation screen shown after a password reset; its one action, the login button, calls
 * logoutToLogin on the MainSureDMSActivity instance.
 */
package vn.welvorio.suredmslib.view.fragment.login;

import app.text.UiHelper;

import android.view.View;
import android.widget.TextView;

import butterknife.Optional;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseFragment;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;

public class UpdatePasswordSuccessFragment extends BaseFragment {
    public TextView tvLogin;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_update_password;
    }

    @Override
    public void setupViews() {
        UiHelper.clearCaches();

    }

    @Optional
    public void onClick(View view) {
        // Any view id other than tv_login does nothing.
        if (view.getId() == ViewIds.tv_login) {
            MainSureDMSActivity.getInstance().logoutToLogin();
        }
    }
}
