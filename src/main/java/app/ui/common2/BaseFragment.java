/*
 * Base fragment for screens shown inside MainSureDMSActivity. It requests storage permissions on
 * creation, inflates and binds the subclass layout, and logs each lifecycle step under the
 * subclass's simple name. onCreateView inflates getLayoutResId, binds ButterKnife and calls
 * setupViews, so subclasses set up their views after binding. pushFragment shows a fragment
 * through the shared activity only when its network check passes, and withDirection records a
 * NavigationDirection and returns the fragment for chaining.
 */
package app.ui.common2;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import app.ui.util.AppHelper;
import app.ui.util.DebugLog;
import app.model.types.NavigationDirection;
import app.model.types.TransitionType;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;

public abstract class BaseFragment extends Fragment {
    /**
     * Set at construction to the runtime subclass name, so the logs name the concrete screen.
     */
    public String logTag = this.getClass().getSimpleName();
    public Context appContext;
    public ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DebugLog.logDebug("---> " + logTag + " onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DebugLog.logDebug("*****************************" + logTag + "*******************************");
        DebugLog.logDebug("---> " + logTag + " onCreate");
        int currentapiVersion = Build.VERSION.SDK_INT;
        // getContext is available here because the fragment is attached before onCreate runs.
        boolean rp = (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);
        boolean wp = (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);
        // If either permission is missing, both are requested together. The result goes to the
        // host activity's onRequestPermissionsResult with request code 1, and the request is
        // repeated each time a fragment is created while a permission is still missing.
        if (rp == false || wp == false) {
            //request permission
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DebugLog.logDebug("---> " + logTag + " onActivityCreated");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.logDebug("---> " + logTag + " onCreateView");
        // appContext is set here rather than in onCreate, so it stays null until the view is
        // created.
        appContext = getContext();
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding before setupViews lets subclasses use the bound views inside it.
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DebugLog.logDebug("---> " + logTag + " onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppHelper.hideKeyboard(getActivity());
        DebugLog.logDebug("---> " + logTag + " onResume");
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before super.onPause, on pause as well as on resume, so no screen
        // is left with it open.
        AppHelper.hideKeyboard(getActivity());
        super.onPause();
        DebugLog.logDebug("---> " + logTag + " onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DebugLog.logDebug("---> " + logTag + " onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DebugLog.logDebug("---> " + logTag + " onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.logDebug("---> " + logTag + " onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DebugLog.logDebug("---> " + logTag + " onDetach");
    }

    public abstract int getLayoutResId();

    public abstract void setupViews();

    public static void pushFragment(BaseFragment fragment) {
        // If the network check fails, the fragment is not shown and nothing else happens here.
        if (MainSureDMSActivity.getInstance().checkNetwork()) {
            MainSureDMSActivity.getInstance().showFragment(fragment);
        }
    }

    public void showProgressDialog() {
        // Hides any dialog still showing first, so only the newest one is tracked in the field.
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

    public void setTransitionType(TransitionType notransitionType) {
    }

    /**
     * The direction the fragment is shown in; set by the screen that opens it.
     */
    public NavigationDirection navigationDirection;

    /**
     * Returns this so the call can be chained, for example
     * pushFragment(screen.withDirection(NavigationDirection.REFRESH)).
     */
    public BaseFragment withDirection(NavigationDirection direction) {
        navigationDirection = direction;
        return this;
    }
}
