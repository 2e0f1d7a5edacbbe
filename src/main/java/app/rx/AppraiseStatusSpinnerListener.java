/*
 * Turns a status picked in the appraise screen's spinner into a request for task information. The
 * selected item's value string is passed as the code to AppraiseActivity.requestInforTask. A null
 * item or a null value throws before any request is made; the position argument is not used.
 */
package app.rx;

import app.ui.spinner.SpinnerItem;
import com.brarozo.sureportal.app.taskv2.AppraiseActivity;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;
import kotlin.jvm.internal.Intrinsics;

public final class AppraiseStatusSpinnerListener implements SPSpinnerView.ItemSelectedListener {

    public final AppraiseActivity activity;

    public AppraiseStatusSpinnerListener(AppraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(SpinnerItem item, int position) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        AppraiseActivity appraiseActivity = activity;
        String code = item.value;
        Intrinsics.checkExpressionValueIsNotNull(code, "item.code");
        AppraiseActivity.requestInforTask(appraiseActivity, code);
    }
}
