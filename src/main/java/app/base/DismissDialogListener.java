package app.base;

/**
 * Chỉ đóng dialog
 */
public class DismissDialogListener implements a.b.a.g.j
{
	public DismissDialogListener(AuthorizeListFragment fragment)
	{
	}

	@Override
	public void a(a.b.a.g dialog, a.b.a.b which)
	{
		// This only closes the dialog; no request is sent.
		dialog.dismiss();
	}
}
