package com.brarozo.sureportal.app.home

import app.resources2.b
import app.resources2.g

/**
 * Stateless and shared: any button press just closes the dialog that raised it.
 */
object DismissDialogListener : g.j {
        override fun a(dialog: g, which: b) {
            dialog.dismiss()
        }
    }
