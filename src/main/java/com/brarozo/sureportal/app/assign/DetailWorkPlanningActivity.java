/*
 * Shows the work-planning detail layout only; its view setup and data hooks are left empty.
 */
package com.brarozo.sureportal.app.assign;

import app.base2.BaseActivity;

import com.brarozo.sureportal.R;

public class DetailWorkPlanningActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_work_planning;
    }

    @Override
    public void initViews2() {

    }

    @Override
    public void initData() {

    }
}
