/*
 * Lazily created controller that installs the activity's toolbar as the support action bar and
 * exposes it together with its title view. The constructor reads its views from
 * MainSureDMSActivity.getInstance(), so the first getInstance call needs that activity's layout in
 * place, and later calls reuse the same views. The built-in title is hidden and blanked, which
 * leaves titleView to show the screen title.
 */
package app.ui.common2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;

public class ToolbarController {
    public Toolbar toolbar;
    public TextView titleView;
    public static ToolbarController instance;

    public ToolbarController() {
        toolbar = MainSureDMSActivity.getInstance().findViewById(ViewIds.toolbar_home);
        MainSureDMSActivity.getInstance().setSupportActionBar(toolbar);
        // Up is enabled so the toolbar shows a navigation button, whose clicks and icon
        // DrawerController then controls.
        MainSureDMSActivity.getInstance().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainSureDMSActivity.getInstance().getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleView = MainSureDMSActivity.getInstance().findViewById(ViewIds.tv_title);
        toolbar.setNavigationContentDescription(R.string.menu);
        toolbar.setTitle("");
    }

    public static ToolbarController getInstance() {
        if (instance == null) {
            instance = new ToolbarController();
        }
        return instance;
    }

    public void hideToolbar() {
        // GONE also removes the toolbar's space from the layout, not just its drawing.
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }
}
