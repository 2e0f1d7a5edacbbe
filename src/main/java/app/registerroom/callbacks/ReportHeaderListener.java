/*
 * Handles the header buttons of RegisterRoomReportActivity, and only the back button does
 * anything. Back returns RESULT_OK with the current orgId under the extra ORGANIZATION_ID, so the
 * caller receives the organization in use, and then closes the activity. The three right-hand
 * buttons do nothing.
 */
package app.registerroom.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.brarozo.sureportal.app.register_room.RegisterRoomReportActivity;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class ReportHeaderListener implements SPHeader.SPHeaderListener {
    public final RegisterRoomReportActivity activity;

    public ReportHeaderListener(RegisterRoomReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        Intent intent = new Intent();
        intent.putExtra("ORGANIZATION_ID", activity.orgId);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onRightOneClick() {

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
