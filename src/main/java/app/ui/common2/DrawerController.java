/*
 * Lazily created controller that switches the shared toolbar's navigation button between opening
 * the side drawer and going back. The constructor finds the drawer and the nav view in
 * MainSureDMSActivity, attaches a toggle tied to ToolbarController's toolbar, and routes button
 * clicks by the menuMode flag. enableMenuMode and enableBackMode set that flag together with the
 * icon and the drawer lock, so modes should only be switched through them. The first getInstance
 * call needs the activity's layout to be in place.
 */
package app.ui.common2;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import app.resource.DrawableRes;
import com.brarozo.sureportal.R;
import app.resource.ViewIds;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;

public class DrawerController {
    public static DrawerController instance;
    public boolean menuMode = false;
    public DrawerLayout drawerLayout;
    public View navView;
    public ActionBarDrawerToggle drawerToggle;

    public DrawerController() {
        drawerLayout = MainSureDMSActivity.getInstance().findViewById(ViewIds.drawer_layout_dms);
        navView = MainSureDMSActivity.getInstance().findViewById(ViewIds.nav_view);
        // Building the toggle calls ToolbarController.getInstance, which installs the toolbar as
        // the support action bar if that has not happened yet.
        drawerToggle = new ActionBarDrawerToggle(MainSureDMSActivity.getInstance(), drawerLayout, ToolbarController.getInstance().toolbar, R.string.
                navigation_drawer_open, R.string.navigation_drawer_close);
        // With the hamburger indicator off, the toolbar shows its own navigation icon, set by the
        // mode methods, and its clicks reach the listener below.
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.setToolbarNavigationClickListener(view -> {
            if (menuMode) { // neu menu minimize
                drawerLayout.openDrawer(navView);
            } else {
                // In back mode the button acts like the system back key.
                MainSureDMSActivity.getInstance().onBackPressed();
            }
        });
        // Aligns the toggle with the drawer's current open or closed state.
        drawerToggle.syncState();

    }

    public static DrawerController getInstance() {
        if (instance == null) {
            instance = new DrawerController();
        }
        return instance;
    }

    public void enableMenuMode() {
        menuMode = true;
        ToolbarController.getInstance().toolbar.setNavigationIcon(DrawableRes.ic_menu);
        // View.VISIBLE is 0, the same value as DrawerLayout.LOCK_MODE_UNLOCKED, so this unlocks
        // the left drawer.
        drawerLayout.setDrawerLockMode(View.VISIBLE, Gravity.LEFT);
        drawerToggle.setDrawerIndicatorEnabled(false);
    }

    public void enableBackMode() {
        menuMode = false;
        ToolbarController.getInstance().toolbar.setNavigationIcon(DrawableRes.ic_back_white);
        drawerToggle.setDrawerIndicatorEnabled(false);
        // Locked closed, so a swipe cannot open the drawer while the button means back.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
