/*
 * Opens the processor-choosing screen when the bound view is clicked. It passes the activity's
 * current processor list along, and the result comes back through the activity's own result
 * callback.
 */
package app.assign.listeners;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.assign.ChooseProcessorActivity;
import com.brarozo.sureportal.app.assign.NewWorkActivity;

public final class ChooseProcessorClickListener implements View.OnClickListener {
    public final NewWorkActivity activity;

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.activity, ChooseProcessorActivity.class);
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", this.activity.processors);
        // Request code 54 identifies this request when its result returns to the activity.
        this.activity.startActivityForResult(intent, 54);
    }

    public ChooseProcessorClickListener(NewWorkActivity activity) {
        this.activity = activity;
    }
}
