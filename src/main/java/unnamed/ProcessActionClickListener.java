/*
 * Handles three buttons of ProcessActivity. Code 0 finishes the activity. Code 1 opens
 * UploadAttachmentActivity with the current attachments and an assign flag, expecting a result.
 * Code 2 runs ProcessActivity.submitProcess. Any other code throws.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.taskv2.ProcessActivity;
import com.brarozo.sureportal.app.taskv2.UploadAttachmentActivity;

public final class ProcessActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        if (i == 0) {
            ((ProcessActivity) this.activity).finish();
        } else if (i == 1) {
            Intent intent = new Intent(((ProcessActivity) this.activity).appContext, UploadAttachmentActivity.class);
            // The activity's attachments list is passed under "DATA_LIST_ATTACHMENT", the same key
            // used for AttachmentFragment's arguments.
            intent.putParcelableArrayListExtra("DATA_LIST_ATTACHMENT", ((ProcessActivity) this.activity).attachments);
            intent.putExtra("IS_ASSIGN", true);
            ((ProcessActivity) this.activity).startActivityForResult(intent, 257);
        } else if (i == 2) {
            ProcessActivity.submitProcess((ProcessActivity) this.activity);
        } else {
            // Any action code other than 0, 1 or 2 throws a NullPointerException.
            throw null;
        }
    }

    public ProcessActionClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }
}
