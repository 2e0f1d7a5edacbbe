/*
 * Connects the fragment's nine view fields to the views of a layout by id, and later disconnects
 * them. The constructor fills each field through ButterKnife's Utils.findRequiredViewAsType, which
 * throws when the id is missing or the view has another type. unbind sets the same fields back to
 * null and may run only once per binding object.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPDateTimeChoose;

import butterknife.internal.Utils;

public class HelpDeskReportMainFragment_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    public HelpDeskReportMainFragment target;

    public HelpDeskReportMainFragment_ViewBinding(HelpDeskReportMainFragment target, View source) {
        this.target = target;

        // The field name in each message string matches the field being filled, so a failed lookup
        // names the field it was for.
        target.tv_date_from = Utils.findRequiredViewAsType(source, R.id.tv_date_from, "field 'tv_date_from'", TextView.class);
        target.tv_date_to = Utils.findRequiredViewAsType(source, R.id.tv_date_to, "field 'tv_date_to'", TextView.class);
        target.tv_total_ticket = Utils.findRequiredViewAsType(source, R.id.tv_total_ticket, "field 'tv_total_ticket'", TextView.class);
        target.hd_layout_report_content = Utils.findRequiredViewAsType(source, R.id.hd_layout_report_content, "field 'hd_layout_report_content'", LinearLayout.class);
        target.hd_report_main_layout = Utils.findRequiredViewAsType(source, R.id.hd_report_main_layout, "field 'hd_report_main_layout'", CoordinatorLayout.class);
        target.report_time_layout = Utils.findRequiredViewAsType(source, R.id.report_time_layout, "field 'report_time_layout'", LinearLayout.class);
        target.dateTimeChoose = Utils.findRequiredViewAsType(source, R.id.dateTimeChoose, "field 'dateTimeChoose'", SPDateTimeChoose.class);
        target.btn_refresh_all = Utils.findRequiredViewAsType(source, R.id.btn_refresh_all, "field 'btn_refresh_all'", ImageButton.class);
        target.scroll_report = Utils.findRequiredViewAsType(source, R.id.scroll_report, "field 'scroll_report'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        HelpDeskReportMainFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the bound view fields are cleared; presenter, dates and page contents stay on the
        // fragment.
        target.tv_date_from = null;
        target.tv_date_to = null;
        target.tv_total_ticket = null;
        target.hd_layout_report_content = null;
        target.hd_report_main_layout = null;
        target.report_time_layout = null;
        target.dateTimeChoose = null;
        target.btn_refresh_all = null;
        target.scroll_report = null;
    }
}
