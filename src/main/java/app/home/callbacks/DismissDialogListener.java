/*
 * A stateless button callback that only dismisses its dialog, so the single INSTANCE can be shared
 * as a negative-button handler.
 */
package app.home.callbacks;

public final class DismissDialogListener
  implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
{
  public static final DismissDialogListener INSTANCE = new DismissDialogListener();
  
  @Override
  public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which)
  {
    dialog.dismiss();
  }
}
