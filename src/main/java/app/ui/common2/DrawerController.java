package app.ui.common2;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import app.resource.DrawableRes;
import app.resource.StringIds;
import app.resource.ViewIds;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;

/**
 * Lazily created singleton. The constructor looks up the drawer, the nav view and
 * ToolbarController's toolbar once, creating ToolbarController if needed. It must only run after
 * the main activity's views exist.
 */
public class DrawerController {
    public static DrawerController instance;
    public boolean menuMode = false;
    public DrawerLayout drawerLayout;
    public View navView;
    public ActionBarDrawerToggle drawerToggle;

    public DrawerController() {
        drawerLayout = MainSureDMSActivity.getInstance().findViewById(ViewIds.drawer_layout_dms);
        navView = MainSureDMSActivity.getInstance().findViewById(ViewIds.nav_view);
        drawerToggle = new ActionBarDrawerToggle(MainSureDMSActivity.getInstance(), drawerLayout, ToolbarController.getInstance().toolbar, StringIds.
                navigation_drawer_open, StringIds.navigation_drawer_close);
        drawerToggle.a(false);
        drawerLayout.setDrawerListener(drawerToggle);
        // In menu mode the toolbar button acts on the nav view through the drawer. Otherwise it
        // performs back navigation.
        drawerToggle.i = view -> {
            if (menuMode) { // neu menu minimize
                drawerLayout.k(navView);
            } else {
                MainSureDMSActivity.getInstance().onBackPressed();
            }
        };
        drawerToggle.a();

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
        drawerLayout.a(View.VISIBLE, Gravity.LEFT);
        drawerToggle.a(false);
    }

    /**
     * Back mode shows the back icon and locks the drawer closed, so it cannot be swiped open.
     */
    public void enableBackMode() {
        menuMode = false;
        ToolbarController.getInstance().toolbar.setNavigationIcon(DrawableRes.ic_back_white);
        drawerToggle.a(false);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
