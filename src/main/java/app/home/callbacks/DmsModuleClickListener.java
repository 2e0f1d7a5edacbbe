/*
 * Click listener that leaves the home screen for the DMS module. It collapses the floating menu,
 * closes any open drawers, then starts MainSureDMSActivity flagged as a module launch and carrying
 * the stored server name and user name.
 */
package app.home.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brarozo.sureportal.app.home.HomeMainActivity;

import app.cache2.UserPrefs;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;

public final class DmsModuleClickListener implements View.OnClickListener {
    public final HomeMainActivity activity;

    @Override
    public final void onClick(View it) {
        HomeMainActivity.collapseFloatingMenuFromActivity(this.activity);

        // drawerLayout may be null, in which case only the floating menu is collapsed before the
        // launch.
        DrawerLayout drawerLayout = this.activity.drawerLayout;
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }

        Intent intent = new Intent(this.activity, MainSureDMSActivity.class);
        intent.putExtra("TAG_IS_MODULE", true);
        intent.putExtra("PREF_SERVER_NAME", UserPrefs.getServerName());
        intent.putExtra("PREF_USER_NAME", UserPrefs.getDataUserName());
        this.activity.startActivity(intent);
    }

    public DmsModuleClickListener(HomeMainActivity activity) {
        this.activity = activity;
    }
}
