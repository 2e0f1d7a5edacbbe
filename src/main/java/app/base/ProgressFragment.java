/*
 * DialogFragment base with a single ProgressDialog that dismisses itself after 15 seconds.
 * showProgressDialog does nothing while a dialog is showing; otherwise it shows a new dialog
 * titled with the app name and posts dismissRunnable on a Handler shared by all instances.
 * hideProgressDialog dismisses the dialog and removes that pending runnable. onCreate takes the
 * injected Context from the application component.
 */
package app.base;

import app.main.core.inject.AppComponent;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.brarozo.sureportal.app.SurePortalApplication;
import com.brarozo.sureportal.R;

import javax.inject.Inject;

public class ProgressFragment extends androidx.fragment.app.DialogFragment
{
	@Inject
	public Context context;
	public ProgressDialog progressDialog;
	public static Handler handler = new Handler();
	public Runnable dismissRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			try
			{
				if (progressDialog != null && progressDialog.isShowing())
				{
					progressDialog.dismiss();
				}
			}
			catch (Exception e)
			{
			}
			finally
			{
				progressDialog = null;
			}
		}
	};

	public void hideProgressDialog()
	{
		if (progressDialog == null)
		{
			return;
		}
		if (!progressDialog.isShowing())
		{
			return;
		}
		progressDialog.dismiss();
		// Removing the callback keeps the 15000 ms timer from firing later. progressDialog keeps
		// its reference, because only the runnable sets it to null.
		handler.removeCallbacks(dismissRunnable);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SurePortalApplication application = (SurePortalApplication) getActivity().getApplication();
		AppComponent appComponent = (AppComponent) application.getComponent();
		context = appComponent.contextProvider.get();
	}

	public void showProgressDialog()
	{
		if (progressDialog != null && progressDialog.isShowing())
		{
			return;
		}
		progressDialog = ProgressDialog.show(getActivity(),
				getResources().getString(R.string.app_name),
				getResources().getString(com.brarozo.sureportal.R.string.default_progress_dialog_message), true);
		progressDialog.show();
		// If nothing hides the dialog first, dismissRunnable dismisses it after 15000 ms and
		// clears the field.
		handler.postDelayed(dismissRunnable, 15000);
	}
}
