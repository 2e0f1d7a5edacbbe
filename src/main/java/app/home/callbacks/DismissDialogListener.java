package app.home.callbacks;

/**
 * Stateless, so one shared instance serves every dialog.
 */
public final class DismissDialogListener
  implements a.b.a.g.j
{
  public static final DismissDialogListener INSTANCE = new DismissDialogListener();
  
  @Override
  public final void a(a.b.a.g dialog, a.b.a.b which)
  {
    dialog.dismiss();
  }
}
