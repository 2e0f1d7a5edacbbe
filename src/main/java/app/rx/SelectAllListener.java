/*
 * Drives a select-all checkbox on RevokeActivity. Its new checked state is copied to every
 * non-header row of the activity's RevokeTrackingAdapter, then the list is redrawn. If the adapter
 * is not set yet, the change is ignored.
 */
package app.rx;

import android.widget.CompoundButton;

import com.brarozo.sureportal.app.taskv2.RevokeActivity;
import com.brarozo.sureportal.models.taskv2.RevokeTrackingDocumentModel;

import app.task.adapter.RevokeTrackingAdapter;

public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final RevokeActivity activity;

    public SelectAllListener(RevokeActivity act) {
        this.activity = act;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RevokeTrackingAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            // Header rows are not selectable
            for (RevokeTrackingDocumentModel mdl : adapter.getListTracking()) {
                if (!mdl.isHeader()) {
                    mdl.setChecked(isChecked);
                }
            }
            // One full refresh after the loop lets every row pick up its new checked state.
            adapter.notifyDataSetChanged();
        }
    }
}
