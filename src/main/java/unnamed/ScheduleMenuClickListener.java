/*
 * Handles two controls on the schedule screen: one closes the activity and the other opens its
 * power menu, centered over the img_type icon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.brarozo.sureportal.app.schedule.ScheduleMainActivity;
import com.skydoves.powermenu.AbstractPowerMenu;
import app.resources.ViewIds;

public final class ScheduleMenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ((ScheduleMainActivity)activity).finish();
                break;
            case 1:
                AbstractPowerMenu powerMenu = ((ScheduleMainActivity)activity).powerMenu;
                // powerMenu must exist before this control is tapped. While it is null, the click
                // throws a NullPointerException instead of showing the menu.
                if (powerMenu == null) throw null;
                else powerMenu.showAsAnchorCenter((ImageView)((ScheduleMainActivity)activity).findCachedView(ViewIds.img_type));
                break;
            default:
                throw null;
        }
    }
    public ScheduleMenuClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
