/*
 * Static UI helpers for toasts, screen-size checks, keyboard hiding, color parsing and number
 * formatting, plus reads of values stored through DateFormatUtils. logOut is the asynchronous
 * path. It shows the main activity's progress and calls the logout endpoint off the main thread.
 * It then passes the result to LogoutObserver, which clears the session or toasts an error and
 * dismisses the progress.
 */
package app.ui.util;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.ui.common2.BaseDialogFragment2;
import app.model.types.WorkflowType;

import java.text.DecimalFormat;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;

public class AppHelper {

	public static void showToast(Context context, String s) {
		// TextUtils.isEmpty covers both null and "", so a missing message shows nothing.
		if (!TextUtils.isEmpty(s))
			Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
	}

	public static String getUserName(Context context) {
		if (DateFormatUtils.getUser(context)!= null) {
			return  DateFormatUtils.getUser(context).getUserName();
		}
		return "";
	}

	public static double getLayoutScale(Context context) {
		if (isTablet(context)) {
			// Tablets, meaning large or xlarge screens as judged by isTablet, get half the layout
			// scale.
			return 0.5;
		} else {
			return 1;
		}
	}

	public static boolean isWorkflowPolicy(Context context) {
		// PREF_POLICY_APP is written by PolicyObserver on a successful policy response and removed
		// by LogoutObserver.
		String policy= DateFormatUtils.getString(context, "PREF_POLICY_APP","");
		return policy.equals(WorkflowType.WORKFLOW.getId());

	}

	public static boolean isTablet(Context context) {
		return ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
				|| (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
	}

	public static void logOut(Context context) {
		MainSureDMSActivity.getInstance().showProgress();
		final SureDMSApi api=DateFormatUtils.getRetrofit(context)
				.create(SureDMSApi.class);

		// Results are observed on the main thread because LogoutObserver shows toasts and drives
		// the main activity.
		api.logOut()
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new LogoutObserver(context));

	}

	public static String getServerUrl(Context context){
		String sureDmsServerName= DateFormatUtils.getString(context, "PREF_SERVER_NAME", "");
		if(TextUtils.isEmpty(sureDmsServerName)){
			return "";
		}
		String characterEnd=sureDmsServerName.substring(sureDmsServerName.length()-1);
		if(!characterEnd.equals("/")){
			return sureDmsServerName+'/';
		}
		return sureDmsServerName;
	}

	public static void hideKeyboard(Activity context) {
		InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// check if no view has focus:
		View v = context.getCurrentFocus();
		// With nothing focused, a new View supplies the token, so getWindowToken is never called
		// on null.
		if (v == null) {
			v = new View(context);
		}
		inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	public static int parseColor(String hex) {
		// Only the low three bytes are used: "#FF8800" gives r=255, g=136, b=0. An alpha byte in
		// an eight-digit value is dropped, and Color.rgb makes the result opaque.
		int color = (int) Long.parseLong(hex.replace("#", ""), 16);
		int r = (color >> 16) & 0xFF;
		int g = (color >> 8) & 0xFF;
		int b = (color >> 0) & 0xFF;
		return Color.rgb(r, g, b);
	}

	public static String formatNumber(float number) {
		// Groups thousands with no decimals, so 12345.0f gives "12,345".
		DecimalFormat formatter = new DecimalFormat("#,###");
		return formatter.format(number);
	}

	public static void hideKeyboardForView(BaseDialogFragment2 baseFragment) {

		// Any failure, such as a missing dialog or window, is swallowed and logged only when
		// DebugLog.enabled is set.
		try {
			View view = baseFragment.getDialog().getWindow().getDecorView().getRootView();
			InputMethodManager imm = (InputMethodManager)baseFragment.getDialog().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		} catch (Exception ex) {
			String msg = ex.toString();
			if (DebugLog.enabled) {
				Log.e("VebraryApp", DebugLog.describeCaller(msg));
			}
		}
	}
}
