/*
 * DialogFragment base that takes the injected Context from the application's component in onCreate
 * and stores it in context. It also holds a progressDialog field and a runnable that dismisses
 * that dialog, ignores any exception from dismissing, and then sets the field to null.
 */
package app.base;

import app.main.core.inject.AppComponent;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.brarozo.sureportal.app.SurePortalApplication;

import javax.inject.Inject;

public class BaseInjectedFragment extends androidx.fragment.app.DialogFragment
{
	@Inject
	public Context context;
	public ProgressDialog progressDialog;
	/**
	 * Static and shared by all instances. The no-argument Handler binds to the Looper of the
	 * thread that initializes the class.
	 */
	private static Handler handler = new Handler();
	private Runnable dismissRunnable = new Runnable()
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

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SurePortalApplication application = (SurePortalApplication) getActivity().getApplication();
		AppComponent appComponent = (AppComponent) application.getComponent();
		context = appComponent.contextProvider.get();
	}
}
