/*
 * Dismisses the MaterialDialog whose button was pressed. The callback holds no state, so one
 * shared INSTANCE serves every dialog. A null dialog or action throws before dismiss runs.
 */
package app.task.member;

import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class DismissDialogListener3 implements MaterialDialog.SingleButtonCallback {
     public static final DismissDialogListener3 INSTANCE = new DismissDialogListener3();

     @Override
     public final void onClick(MaterialDialog dialog, DialogAction which) {
         if (dialog == null) {
             Intrinsics.checkNotNullParameter(null, "dialog");
             throw null;
         }
         if (which == null) {
             Intrinsics.checkNotNullParameter(null, "which");
             throw null;
         }
         dialog.dismiss();
     }
}
