/*
 * Shows a centered dialog with six settings switches and a close icon. onCreateView styles the
 * dialog window, inflates the layout and lets ButterKnife fill the public view fields through the
 * matching binding class, so those fields are null until that bind call runs. Two switches are
 * turned on before any listener is attached, and each switch then gets its own listener object
 * that receives this fragment. onStart runs after the view exists and sizes the window to 90% of
 * the screen width, with the height following the content.
 */
package com.brarozo.sureportal.views.dialogs.document;

import app.text.UiHelper;
import app.base.BaseInjectedFragment;
import app.ui.planning.switches.AssignmentSwitchListener;
import app.ui.planning.switches.IncurredSwitchListener;
import app.ui.planning.switches.IsoSwitchListener;
import app.ui.planning.switches.KpiSwitchListener;
import app.ui.planning.switches.PeriodicSwitchListener;
import app.ui.planning.switches.PlanningSwitchListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPSwitchView;

public class SettingWorkPlanningDialog extends BaseInjectedFragment {

    public SPSwitchView spSwitchViewWorkPlanning;
    public SPSwitchView spSwitchViewWorkAssignment;
    public SPSwitchView spSwitchViewWorkPeriodic;
    public SPSwitchView spSwitchViewWorkIncurred;
    public SPSwitchView spSwitchViewISO;
    public SPSwitchView spSwitchViewKPI;


    public ImageView imageViewClose;

    /**
     * Reached through the binding's debounced click listener on the close icon; any other id falls
     * through and does nothing.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        getDialog().getWindow().setGravity(Gravity.CENTER);
        // requestFeature has to happen before the window's content is set, so it stays here ahead
        // of returning the inflated view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        View view = inflater.inflate(R.layout.fragment_dialog_setting_work_planning, null);
        ButterKnife.bind(this, view);
        // The initial on state is applied before the listeners below are registered, so no
        // listener is attached yet while it is set.
        spSwitchViewWorkPlanning.setCheckedWithAnimation(true);
        spSwitchViewISO.setCheckedWithAnimation(true);
        spSwitchViewWorkPlanning.setOnCheckedChangeListener(new PlanningSwitchListener(this));
        spSwitchViewWorkAssignment.setOnCheckedChangeListener(new AssignmentSwitchListener(this));
        spSwitchViewWorkPeriodic.setOnCheckedChangeListener(new PeriodicSwitchListener(this));
        spSwitchViewWorkIncurred.setOnCheckedChangeListener(new IncurredSwitchListener(this));
        spSwitchViewISO.setOnCheckedChangeListener(new IsoSwitchListener(this));
        spSwitchViewKPI.setOnCheckedChangeListener(new KpiSwitchListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //customize the dialog here
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        UiHelper.setWindowBackgroundColor(0, getDialog().getWindow());

        // On a 1080-pixel-wide screen the dialog becomes 972 pixels wide; the cast truncates any
        // fraction.
        getDialog().getWindow().setLayout((int) (width * 0.9), height);
    }

}
