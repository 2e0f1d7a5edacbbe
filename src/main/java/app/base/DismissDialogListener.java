/*
 * Button callback for a MaterialDialog that only dismisses the dialog.
 */
package app.base;

/**
 * Chỉ đóng dialog
 */
public class DismissDialogListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
{
	/**
	 * The fragment argument is neither stored nor used.
	 */
	public DismissDialogListener(AuthorizeListFragment fragment)
	{
	}

	@Override
	public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which)
	{
		dialog.dismiss();
	}
}
