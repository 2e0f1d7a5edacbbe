/*
 * Base dialog fragment that gives subclasses a centred dialog without a title, sized as a fraction
 * of the screen width, with ButterKnife binding and a progress dialog. onCreateView configures the
 * window, inflates getLayoutResId, binds the views and calls setupViews. onStart then sets the
 * background and the size from getWidthRatio and isMatchParentHeight. showProgressDialog and
 * hideProgressDialog share the progressDialog field, and a new dialog replaces any one still
 * showing.
 */
package app.ui.common2;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import app.ui.util.AppHelper;

import app.text.UiHelper;

public abstract class BaseDialogFragment2 extends DialogFragment {
    public Context appContext;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // requestFeature has to run before the dialog's content is set, which is why it sits here
        // before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The window resizes when the soft keyboard appears, so input fields stay in view.
        getDialog().getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: on a 1080-pixel-wide screen with a ratio of 0.9, the window becomes (int)(1080
        // * 0.9) = 972 pixels wide.
        double screenWidth = getResources().getDisplayMetrics().widthPixels;
        double widthRatio = getWidthRatio();
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) (screenWidth * widthRatio),
                isMatchParentHeight() ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT);
    }

    public abstract int getLayoutResId();

    public abstract double getWidthRatio();

    public abstract void setupViews();

    public abstract boolean isMatchParentHeight();

    public void showProgressDialog() {
        // Hides any dialog still showing first, so the field never drops the reference to a
        // visible one.
        hideProgressDialog();
        progressDialog = DateFormatUtils.showProgressDialog(getActivity());
    }

    public void hideProgressDialog() {
        // The field is null before the first show, and a dialog that is no longer showing is left
        // as it is.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is hidden on both resume and pause, so the dialog neither appears nor
        // leaves with it open.
        AppHelper.hideKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        AppHelper.hideKeyboard(getActivity());
        super.onPause();
    }
}
