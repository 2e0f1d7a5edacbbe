package app.task.member;

import app.resources2.g;
import app.resources2.b;

/**
 * Stateless, so one shared INSTANCE serves every dialog. Any button just dismisses the dialog.
 */
public final class DismissDialogListener3 implements g.j {
     public static final DismissDialogListener3 INSTANCE = new DismissDialogListener3();

     @Override
     public final void a(g dialog, b which) {
         if (dialog == null) {
             b1.o.c.g.a("dialog");
             throw null;
         }
         if (which == null) {
             b1.o.c.g.a("which");
             throw null;
         }
         dialog.dismiss();
     }
}
