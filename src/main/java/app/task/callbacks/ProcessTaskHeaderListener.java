/*
 * Routes header taps on the task-processing screen. Back closes the activity, the first right
 * button submits through submitProcessTask, the second opens the file picker of the activity's
 * upload fragment, and the third does nothing.
 */
package app.task.callbacks;

import com.brarozo.sureportal.app.task.ProcessTaskActivity;
import com.brarozo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;

public final class ProcessTaskHeaderListener implements SPHeader.SPHeaderListener {
    public final ProcessTaskActivity activity;

    public ProcessTaskHeaderListener(ProcessTaskActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }

    @Override
    public void onRightOneClick() {
        this.activity.submitProcessTask(this.activity);
    }

    @Override
    public void onRightTwoClick() {
        // uploadFragment must already be set on the activity, or this tap throws
        // NullPointerException.
        UploadAttachFileFragment uploadFragment = this.activity.uploadFragment;
        uploadFragment.openFilePicker();
    }

    @Override
    public void onRightThreeClick() {

    }
}
