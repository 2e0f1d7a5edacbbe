package com.brarozo.sureportal.views.widgets;

import app.resources2.b;
import app.resources2.g;

/**
 * Stateless, so one shared instance serves all dialogs; it only dismisses.
 */
public final class DismissListener implements g.j {
   public static final DismissListener INSTANCE = new DismissListener();

   @Override
   public final void a(g dialog, b which) {
      dialog.dismiss();
   }
}
