package app.common.core.ui.widgets.preview;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "Từ chối" of the storage-permission dialog: closes the dialog and leaves the permission denied.
 */
public class DenyClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DenyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
