/*
 * Connects SettingWorkPlanningDialog to its inflated layout. The constructor finds each view by id
 * and writes it into the dialog's public field, and it throws an exception naming the field if a
 * view is missing or of the wrong type. The close icon also gets a debounced click listener that
 * forwards to the dialog's OnClick. unbind undoes this by nulling the fields and detaching the
 * listener, and it may run only once per binding.
 */
package com.brarozo.sureportal.views.dialogs.document;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

public class SettingWorkPlanningDialog_ViewBinding implements Unbinder {
  public SettingWorkPlanningDialog target;

  /**
   * Kept so unbind can remove the click listener after the dialog's own field has been cleared.
   */
  public View viewClose;

  public SettingWorkPlanningDialog_ViewBinding(final SettingWorkPlanningDialog target,
      View source) {
    this.target = target;

    View view;
    target.spSwitchViewWorkPlanning = Utils.findRequiredViewAsType(source, R.id.swt_work_planning, "field 'spSwitchViewWorkPlanning'", SPSwitchView.class);
    target.spSwitchViewWorkAssignment = Utils.findRequiredViewAsType(source, R.id.swt_work_assignment, "field 'spSwitchViewWorkAssignment'", SPSwitchView.class);
    target.spSwitchViewWorkPeriodic = Utils.findRequiredViewAsType(source, R.id.swt_work_periodic, "field 'spSwitchViewWorkPeriodic'", SPSwitchView.class);
    target.spSwitchViewWorkIncurred = Utils.findRequiredViewAsType(source, R.id.swt_work_incurred, "field 'spSwitchViewWorkIncurred'", SPSwitchView.class);
    target.spSwitchViewISO = Utils.findRequiredViewAsType(source, R.id.swt_iso, "field 'spSwitchViewISO'", SPSwitchView.class);
    target.spSwitchViewKPI = Utils.findRequiredViewAsType(source, R.id.swt_kpi, "field 'spSwitchViewKPI'", SPSwitchView.class);
    // The close view is fetched untyped first because the same instance is both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imageViewClose' and method 'OnClick'");
    target.imageViewClose = Utils.castView(view, R.id.img_close, "field 'imageViewClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingWorkPlanningDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.spSwitchViewWorkPlanning = null;
    target.spSwitchViewWorkAssignment = null;
    target.spSwitchViewWorkPeriodic = null;
    target.spSwitchViewWorkIncurred = null;
    target.spSwitchViewISO = null;
    target.spSwitchViewKPI = null;
    target.imageViewClose = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
