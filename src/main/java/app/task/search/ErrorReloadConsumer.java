/*
 * Whenever the stream it is subscribed to reports an error, calls the procedure dialog's
 * loadUsers() again, so each failure starts a new load.
 */
package app.task.search;

import com.brarozo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

import io.reactivex.functions.Consumer;

public final class ErrorReloadConsumer implements Consumer<Throwable> {
   private final AdvanceSearchProcedureDialog dialog;

   public ErrorReloadConsumer(AdvanceSearchProcedureDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void accept(Throwable throwable) {
      this.dialog.loadUsers();
   }
}
