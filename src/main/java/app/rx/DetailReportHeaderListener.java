/*
 * Connects the DetailReportActivity header: the header action closes the activity with finish, and
 * a selected menu item is only checked for null and otherwise ignored.
 */
package app.rx;

import com.brarozo.sureportal.app.taskv2.DetailReportActivity;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;

import app.task.widgets.menu.ActionItem;
import kotlin.jvm.internal.Intrinsics;

public final class DetailReportHeaderListener implements SpHeaderAdv.OnSpHeaderListener {
    public final DetailReportActivity detailReportActivity;

    public DetailReportHeaderListener(DetailReportActivity detailReportActivity) {
        this.detailReportActivity = detailReportActivity;
    }

    @Override
    public void onHeaderAction() {
        this.detailReportActivity.finish();
    }

    @Override
    public void onItemSelected(ActionItem item) {
        // A null item throws through Intrinsics; any other item has no effect.
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
