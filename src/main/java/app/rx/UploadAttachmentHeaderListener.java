/*
 * Handles the upload screen's header. The header action returns the activity's attachment list to
 * the caller under the extra key DATA_LIST_ATTACHMENT, sets RESULT_OK and closes the screen.
 * Selecting a header menu item does nothing beyond rejecting a null item.
 */
package app.rx;

import android.app.Activity;
import android.content.Intent;

import app.task.widgets.menu.ActionItem;
import com.brarozo.sureportal.app.taskv2.UploadAttachmentActivity;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;
import kotlin.jvm.internal.Intrinsics;

public final class UploadAttachmentHeaderListener implements SpHeaderAdv.OnSpHeaderListener {

    public final UploadAttachmentActivity activity;

    public UploadAttachmentHeaderListener(UploadAttachmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(ActionItem item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public void onHeaderAction() {
        Intent result = new Intent();
        // putParcelableArrayListExtra needs an ArrayList of Parcelable items, so the attachment
        // list's elements must implement Parcelable.
        result.putParcelableArrayListExtra("DATA_LIST_ATTACHMENT",
                activity.attachments);
        // The result is set before finish so the caller receives the list along with RESULT_OK.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
