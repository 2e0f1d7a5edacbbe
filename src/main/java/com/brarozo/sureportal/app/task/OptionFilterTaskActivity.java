/*
 * Shows a task filter screen with two radio groups, one for task scope and one for task status.
 * initData checks the buttons that match the integer codes stored in UserPrefs. applyFilter maps
 * the checked buttons back to those same codes, saves them, and closes the screen with RESULT_OK.
 * All view lookups go through findCachedView, which keeps findViewById results in viewCache.
 */
package com.brarozo.sureportal.app.task;

import app.resources.ViewIds;
import app.cache2.UserPrefs;
import app.base2.BaseActivity;
import app.task.callbacks.OptionFilterTaskHeaderListener;
import app.util.LocalizedStrings;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;

import java.util.HashMap;

/**
 * Chức năng: Bộ lọc công việc
 */

public final class OptionFilterTaskActivity extends BaseActivity {


    /**
     * Left empty because every view is looked up on demand through findCachedView when initData or
     * applyFilter needs it.
     */
    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_option_filter_task;
    }

    @Override
    public void initData() {
        ((SPHeader) findCachedView(ViewIds.spHeader)).setTitleName(LocalizedStrings.getLocalizedString(appContext, R.string.text_task_filtertask_boloc));
        ((SPHeader) findCachedView(ViewIds.spHeader)).setTextRightOne(LocalizedStrings.getLocalizedString(appContext, R.string.text_task_filtertask_luu));

        // View type: 0 = all, 1 = department, 2 = personal
        switch (UserPrefs.getViewTypeTask()) {
            // Each stored code selects one button. Any code outside 0 to 2 selects none, so
            // whatever the layout checks by default stays checked.
            case 0:
                ((RadioButton) findCachedView(ViewIds.text_task_filtertask_tatca)).setChecked(true);
                break;
            case 1:
                ((RadioButton) findCachedView(ViewIds.text_task_filtertask_phongban)).setChecked(true);
                break;
            case 2:
                ((RadioButton) findCachedView(ViewIds.text_task_filtertask_canhan)).setChecked(true);
                break;
            default:
                break;
        }

        // Status: -1 = all, 0 = new, 1 = processing, 2 = reported, 4 = ended, 5 = extended
        switch (UserPrefs.getViewStatusTask()) {
            // Only -1, 0, 1, 2, 4 and 5 have buttons. Any other stored code, 3 included, falls to
            // default and leaves the group as the layout set it.
            case -1:
                ((RadioButton) findCachedView(ViewIds.text_task_filtertask_tatcatinhtrang)).setChecked(true);
                break;
            case 0:
                ((RadioButton) findCachedView(ViewIds.text_task_filtertask_moi)).setChecked(true);

                break;
            case 1:
                ((RadioButton) findCachedView(ViewIds.text_task_filtertask_dangxuly)).setChecked(true);
                break;
            case 2:
                ((RadioButton) findCachedView(ViewIds.text_task_filtertask_baocao)).setChecked(true);
                break;
            case 4:
                ((RadioButton) findCachedView(ViewIds.text_task_filtertask_ketthuc)).setChecked(true);
                break;
            case 5:
                ((RadioButton) findCachedView(ViewIds.text_task_filtertask_giahan)).setChecked(true);

                break;
            default:
                break;
        }

        ((SPHeader) findCachedView(ViewIds.spHeader)).setOnSpHeaderListener(new OptionFilterTaskHeaderListener(OptionFilterTaskActivity.this));
    }

    /**
     * Reverses the mapping in initData: each checked button id becomes the code it was loaded
     * from. For example, with the department button checked, setViewTypeTask(1) stores 1, and the
     * next initData checks that button again. Static, so callers that hold the activity can invoke
     * it.
     */
    public static final void applyFilter(OptionFilterTaskActivity nestedObject) {

        // getCheckedRadioButtonId returns -1 when nothing is checked. That matches no case, so the
        // stored scope stays unchanged.
        switch (((RadioGroup) nestedObject.findCachedView(ViewIds.rdgTask)).getCheckedRadioButtonId()) {
            case R.id.text_task_filtertask_canhan:
                UserPrefs.setViewTypeTask(2);
                break;
            case R.id.text_task_filtertask_phongban:
                UserPrefs.setViewTypeTask(1);

                break;
            case R.id.text_task_filtertask_tatca:
                UserPrefs.setViewTypeTask(0);

                break;
            default:
                break;
        }
        // The status group works the same way: no checked button means the stored status is kept.
        switch (((RadioGroup) nestedObject.findCachedView(ViewIds.rdgStatus)).getCheckedRadioButtonId()) {
            case R.id.text_task_filtertask_tatcatinhtrang:
                UserPrefs.setViewStatusTask(-1);
                break;
            case R.id.text_task_filtertask_moi:
                UserPrefs.setViewStatusTask(0);
                break;
            case R.id.text_task_filtertask_dangxuly:
                UserPrefs.setViewStatusTask(1);
                break;
            case R.id.text_task_filtertask_baocao:
                UserPrefs.setViewStatusTask(2);
                break;
            case R.id.text_task_filtertask_ketthuc:
                UserPrefs.setViewStatusTask(4);
                break;
            case R.id.text_task_filtertask_giahan:
                UserPrefs.setViewStatusTask(5);
                break;
            default:
                break;
        }
        // The result is set before finish so the activity that started this screen for a result
        // receives RESULT_OK.
        nestedObject.setResult(Activity.RESULT_OK);
        nestedObject.finish();
    }

    /**
     * Creates the map on first use, then returns the cached view for the id or looks it up once
     * and stores it.
     */
    public View findCachedView(int ids) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(ids);
        if (view == null) {
            view = findViewById(ids);
            // A null from findViewById is stored as well. Because get then returns null again, the
            // next call repeats the lookup.
            viewCache.put(ids, view);
        }
        return view;
    }
    public HashMap viewCache;
}
