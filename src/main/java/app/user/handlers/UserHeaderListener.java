/*
 * Handles header clicks on the user screen. The action button passes the fragment to its static
 * logout handler. The back button navigates one step back through the main activity singleton,
 * with no transition direction.
 */
package app.user.handlers;

import app.model.types.NavigationDirection;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.view.fragment.user.UserFragment;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class UserHeaderListener implements DMSHeader.HeaderListener {
    public final UserFragment fragment;

    public UserHeaderListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick() {
        UserFragment.onLogoutRequested(fragment);
    }

    @Override
    public void onBackClick() {
        MainSureDMSActivity.getInstance().navigateBack(1, NavigationDirection.No_Direction);
    }
}
