/*
 * Keeps the open or closed state of the expandable section in the activity's initialized flag,
 * which each click flips. The flag and the layout's actual state must start in agreement;
 * otherwise the label and the section stay out of step.
 */
package app.task.callbacks;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.ProcessTaskActivity;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public final class ProcessTaskToggleClickListener implements View.OnClickListener {
    public final ProcessTaskActivity activity;

    public ProcessTaskToggleClickListener(ProcessTaskActivity processTaskActivity) {
        this.activity = processTaskActivity;
    }

    // Toggles the extra task info section and switches its label.
    @Override
    public final void onClick(View view) {
        // A true flag means the section is expanded. It collapses, the label goes back to the
        // first string, and the flag is cleared.
        if (this.activity.initialized) {
            TextView textView = (TextView) this.activity._$_findCachedViewById(ViewIds.text_task_processtask_themthongtin);
            textView.setText(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_processtask_themthongtin));
            ExpandableRelativeLayout expandableRelativeLayout = (ExpandableRelativeLayout) this.activity._$_findCachedViewById(ViewIds.exandableLayout);
            expandableRelativeLayout.collapse();
            this.activity.initialized = false;
            return;
        }
        // A false flag means the section is collapsed. The label switches to the other string, the
        // section expands, and the flag is set.
        TextView textView2 = (TextView) this.activity._$_findCachedViewById(ViewIds.text_task_processtask_themthongtin);
        textView2.setText(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_processtask_botthongtin));
        ExpandableRelativeLayout expandableRelativeLayout2 = (ExpandableRelativeLayout) this.activity._$_findCachedViewById(ViewIds.exandableLayout);
        expandableRelativeLayout2.expand();
        this.activity.initialized = true;
    }
}
