/*
 * Closes the MaterialDialog from whichever button this callback is attached to, with no other
 * action.
 */
package app.task.member;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

internal class DismissDialogListener : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }
    }
