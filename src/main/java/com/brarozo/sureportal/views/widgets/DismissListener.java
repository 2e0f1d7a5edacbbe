/*
 * A shared, stateless button callback that only dismisses the dialog it belongs to; the delete
 * confirmation uses it for its cancel button.
 */
package com.brarozo.sureportal.views.widgets;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissListener implements MaterialDialog.SingleButtonCallback {
   public static final DismissListener INSTANCE = new DismissListener();

   @Override
   public final void onClick(MaterialDialog dialog, DialogAction which) {
      dialog.dismiss();
   }
}
