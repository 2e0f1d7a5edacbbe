/*
 * Shared button callback that only dismisses the dialog it belongs to.
 */
package app.task.list

import com.afollestad.materialdialogs.MaterialDialog

 val DISMISS_DIALOG_LISTENER = MaterialDialog.SingleButtonCallback { dialog, _ -> dialog.dismiss() }
