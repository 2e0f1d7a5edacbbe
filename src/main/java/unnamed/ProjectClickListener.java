/*
 * Handles the buttons of a ProcessProjectActivity by type: 0 closes it, 1 opens
 * UploadAttachmentActivity with the current attachments, and 2 submits the update through
 * callSubmitUpdate. Any other type throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.taskv2.ProcessProjectActivity;
import com.brarozo.sureportal.app.taskv2.UploadAttachmentActivity;

public final class ProjectClickListener implements View.OnClickListener
{
    /** Selects which button of the screen this listener handles. */
    public final int type;
    /**
     * The ProcessProjectActivity the buttons act on; it is cast on each click.
     */
    public final Object target;
    
    public ProjectClickListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final Object target = this.target;
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    ProcessProjectActivity.callSubmitUpdate((ProcessProjectActivity)target);
                    return;
                }
                throw null;
            }
            else {
                // The attachments go under "DATA_LIST_ATTACHMENT", and the result returns to the
                // activity with request code 257.
                final Intent intent = new Intent(((ProcessProjectActivity)target).appContext, UploadAttachmentActivity.class);
                intent.putParcelableArrayListExtra("DATA_LIST_ATTACHMENT", ((ProcessProjectActivity)target).attachments);
                ((ProcessProjectActivity)target).startActivityForResult(intent, 257);
                return;
            }
        }
        else {
            ((ProcessProjectActivity)target).finish();
        }
    }
}
