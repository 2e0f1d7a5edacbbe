/*
 * A stateless singleton button callback that closes whichever dialog invoked it, so many dialogs
 * can share one instance.
 */
package com.brarozo.sureportal.app.home

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogListener : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }
    }
