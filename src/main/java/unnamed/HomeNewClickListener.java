/*
 * Handles two buttons on the home screen: one opens the notification screen and the other reloads
 * the child menu for the module currently snapped into place. The object passed in must be a
 * HomeNewActivity, because both cases cast it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.home.NotificationActivity;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import app.resources.ViewIds;

public final class HomeNewClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Request code 999 is attached to this launch, so the home activity's
                // onActivityResult can tell the notification screen's result apart from other
                // results.
                Intent intent = new Intent(((HomeNewActivity)activity), NotificationActivity.class);
                ((HomeNewActivity)activity).startActivityForResult(intent, 999);
                break;

            // The child list view is reset before loadModuleChildren runs. The module loaded is
            // whichever one sits at snappedPosition in listModule at the moment of the click.
            case 1:
                ((ProRecyclerView) ((HomeNewActivity) activity).findViewById(ViewIds.rcv_menu_child)).reset();
                ((HomeNewActivity) activity).loadModuleChildren((TreeFilterMenuIconModel) ((HomeNewActivity) activity).listModule.get(((HomeNewActivity) activity).snappedPosition), false, true);
                break;

            default:
                throw null;
        }
    }
    public HomeNewClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
