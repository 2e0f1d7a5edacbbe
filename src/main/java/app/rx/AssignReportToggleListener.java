/*
 * Switches the AssignActivity form between two modes from one compound button. When checked, it
 * puts text_homenew_name_group_task into txt_name and hides layout_report_one, layout_report_two
 * and sw_report. When unchecked, it puts text_homenew_name_task there and shows those three views
 * again. Both branches set the same four views, so the screen depends only on the latest isCheck
 * value and not on earlier toggles.
 */
package app.rx;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.AssignActivity;

import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class AssignReportToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AssignActivity assignActivity;

    public AssignReportToggleListener(AssignActivity assignActivity) {
        this.assignActivity = assignActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isCheck) {
        // sw_report is hidden here as well, so while this button stays checked that switch can't
        // be used; in this listener only the unchecked branch makes it visible again.
        if (isCheck) {
            // Each view comes from findCachedView and is checked by Intrinsics, which throws if
            // the cache returns null.
            TextView txt_name = (TextView)this.assignActivity.findCachedView(ViewIds.txt_name);
            Intrinsics.checkParameterIsNotNull(txt_name, "txt_name");
            txt_name.setText((CharSequence)this.assignActivity.getString(R.string.text_homenew_name_group_task));
            LinearLayout layout_report_one = (LinearLayout)this.assignActivity.findCachedView(ViewIds.layout_report_one);
            Intrinsics.checkParameterIsNotNull(layout_report_one, "layout_report_one");
            layout_report_one.setVisibility(View.GONE);
            LinearLayout layout_report_two = (LinearLayout)this.assignActivity.findCachedView(ViewIds.layout_report_two);
            Intrinsics.checkParameterIsNotNull(layout_report_two, "layout_report_two");
            layout_report_two.setVisibility(View.GONE);
            Switch sw_report = (Switch)this.assignActivity.findCachedView(ViewIds.sw_report);
            Intrinsics.checkParameterIsNotNull(sw_report, "sw_report");
            sw_report.setVisibility(View.GONE);
        } else {
            TextView txt_name = (TextView)this.assignActivity.findCachedView(ViewIds.txt_name);
            Intrinsics.checkParameterIsNotNull(txt_name, "txt_name");
            txt_name.setText((CharSequence)this.assignActivity.getString(R.string.text_homenew_name_task));
            LinearLayout layout_report_one = (LinearLayout)this.assignActivity.findCachedView(ViewIds.layout_report_one);
            Intrinsics.checkParameterIsNotNull(layout_report_one, "layout_report_one");
            layout_report_one.setVisibility(View.VISIBLE);
            LinearLayout layout_report_two = (LinearLayout)this.assignActivity.findCachedView(ViewIds.layout_report_two);
            Intrinsics.checkParameterIsNotNull(layout_report_two, "layout_report_two");
            layout_report_two.setVisibility(View.VISIBLE);
            Switch sw_report = (Switch)this.assignActivity.findCachedView(ViewIds.sw_report);
            Intrinsics.checkParameterIsNotNull(sw_report, "sw_report");
            sw_report.setVisibility(View.VISIBLE);
        }

    }
}
