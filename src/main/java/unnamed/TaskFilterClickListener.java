/*
 * Handles the three buttons of the task search form, and treats owner as the SearchTaskFragment
 * that holds the fields. Searching goes to the fragment's static search method, and closing
 * finishes the host activity. Resetting clears ten spinners, four date pickers and the content
 * text, each looked up through the fragment's cached-view lookup.
 */
package unnamed;

import app.resources.ViewIds;
import app.task.member.SearchTaskFragment;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.brarozo.sureportal.views.widgets.TaskDateTimeChoose;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;

public final class TaskFilterClickListener implements View.OnClickListener {
    /**
     * Only 0 to 2 are handled; any other value throws NullPointerException.
     */
    public final int action;
    /**
     * Cast to SearchTaskFragment on every use, so any other type fails with ClassCastException.
     */
    public final Object owner;

    public TaskFilterClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // 0: run the search, 1: close the screen, 2: reset every filter field
        int i = action;
        if (i==0){
            // search is static, so the fragment is passed in as its argument.
            SearchTaskFragment.search((SearchTaskFragment) this.owner);
        }
        else if (i==1){
            // getActivity returns null once the fragment is detached, so this branch requires the
            // fragment to still be attached.
            Activity activity = ((SearchTaskFragment) this.owner).getActivity();
            activity.finish();
        }
        else if (i==2){
            ((SPSpinnerView) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.sp_assign_by)).clearTitle();
            ((SPSpinnerView) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.sp_status)).clearTitle();
            ((SPSpinnerView) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.sp_assign_to)).clearTitle();
            ((SPSpinnerView) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.sp_role)).clearTitle();
            ((SPSpinnerView) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.sp_critical_level)).clearTitle();
            ((SPSpinnerView) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.sp_property_work)).clearTitle();
            ((SPSpinnerView) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.sp_label_category)).clearTitle();
            ((SPSpinnerView) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.sp_label_work)).clearTitle();
            ((SPSpinnerView) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.sp_report)).clearTitle();
            ((SPSpinnerView) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.sp_weirdo)).clearTitle();
            ((TaskDateTimeChoose) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.wg_from_date_start)).clearDate();
            ((TaskDateTimeChoose) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.wg_to_date_start)).clearDate();
            ((TaskDateTimeChoose) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.wg_from_date_end)).clearDate();
            ((TaskDateTimeChoose) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.wg_to_date_end)).clearDate();
            ((EditText) ((SearchTaskFragment) this.owner)._$_findCachedViewById(ViewIds.edt_content)).setText("");
        }
        else {
            // Reached for any action outside 0 to 2.
            throw new NullPointerException();
        }
    }
}
