/*
 * Base for the app's fragments. A subclass calls setContentLayout in onCreate, and onCreateView
 * then fetches the injected Context, inflates that layout, binds ButterKnife and calls the
 * initViews and setListeners hooks in that order. It hides the soft keyboard at several lifecycle
 * points. It offers two separate progress mechanisms: a non-cancelable AlertDialog with a custom
 * layout, and a ProgressDialog built by DialogHelper.
 */
package app.base;

import app.cache2.UserPrefs;
import app.main.core.inject.AppComponent;
import app.util.DialogHelper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.SurePortalApplication;
import com.brarozo.sureportal.models.login.LoginResponseModel;

import javax.inject.Inject;

import androidx.appcompat.app.AppCompatDelegate;

public class BaseFragment extends Fragment
{
	@Inject
	public Context contextDagger;
	public ProgressDialog progressDialog;
	public AlertDialog.Builder dialogBuilder;
	public AlertDialog alertDialog;
	public Unbinder unbinder;
	/**
	 * The layout resource id set by setContentLayout. It must be assigned before onCreateView
	 * inflates it.
	 */
	public int mLayoutId;

	public void ShowProgressDialog()
	{
		// Each call builds a new dialog and overwrites alertDialog, so HideProgressDialog
		// dismisses only the most recent one.
		dialogBuilder = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = inflater.inflate(R.layout.progress_dialog_layout, null);
		dialogBuilder.setView(dialogView);
		dialogBuilder.setCancelable(false);
		alertDialog = dialogBuilder.create();
		alertDialog.show();
	}

	public void HideProgressDialog()
	{
		// Requires that ShowProgressDialog has run first, because alertDialog is null until then.
		alertDialog.dismiss();
	}

	/**
	 * The context parameter is not used; the user data comes from UserPrefs alone.
	 */
	public static LoginResponseModel.DataBean getInfoUser(Context context)
	{
		LoginResponseModel.DataBean accountInfo = UserPrefs.getUserInformation();

		return accountInfo;
	}

	// Bật vector drawable từ resource cho Android 4.4 trở xuống
	public void showVectorOnAndroidLower()
	{
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
		{
			AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		}
	}

	public void hideProgressDialog()
	{
		// Cancels only while the fragment is visible; if the fragment is hidden, the dialog stays
		// up.
		if (progressDialog != null && progressDialog.isShowing() && isVisible())
		{
			progressDialog.cancel();
		}
	}

	public void hideSoftKeyboard()
	{
		// Needs an attached activity, since getActivity() is dereferenced directly.
		View view = getActivity().getCurrentFocus();
		if (view != null)
		{
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		hideSoftKeyboard();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// contextDagger is assigned before inflation, so initViews implementations can already use
		// it.
		contextDagger = ((AppComponent) ((SurePortalApplication) getActivity().getApplication()).getComponent()).contextProvider.get();

		final View view = inflater.inflate(mLayoutId, container, false);
		// Binding comes before initViews so that subclasses see ButterKnife-bound fields. The
		// Unbinder is released in onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		initViews(view);
		setListeners();
		return view;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void onPause()
	{
		hideSoftKeyboard();
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		hideSoftKeyboard();
	}

	public void initViews(View view)
	{

	}

	public void setListeners()
	{

	}

	public void setContentLayout(int mLayoutId)
	{
		this.mLayoutId = mLayoutId;
	}

	public void showProgressDialog()
	{
		// Any dialog still showing is cancelled, subject to the visibility check in
		// hideProgressDialog, before a new one is created and stored.
		hideProgressDialog();
		progressDialog = DialogHelper.createProgressDialog(getActivity());
	}
}
