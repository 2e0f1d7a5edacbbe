package app.base2;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.SurePortalApplication;

import javax.inject.Inject;

import app.di.AppComponent;
import app.callbacks.RefreshListener;
import app.util.DialogHelper;

/**
 * Base screen. Subclasses supply the layout and two setup steps, which run in a fixed order during
 * onCreate.
 */
public abstract class BaseActivity extends u0.b.k.m {

    public abstract int getLayoutId();

    public abstract void initViews2();

    public abstract void initData();

    public RefreshListener presenter;

    @Inject
    public Context appContext;
    public ProgressDialog progressDialog;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(a1.b.a.a.g.c.a(newBase));
        u0.q.a_2.b(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurePortalApplication application = (SurePortalApplication) getApplication();
        AppComponent appComponent = (AppComponent) application.getComponent();
        // appContext is filled from the component before any subclass setup runs.
        appContext = appComponent.contextProvider.get();

        setContentView(getLayoutId());
        // Binding must follow setContentView so the bound views exist.
        ButterKnife.bind(this);

        applyStatusBarColor();
        // View setup runs before initData, so data loading can rely on the views.
        initViews2();
        initData();
    }

    public void applyStatusBarColor() {
        Window window = this.getWindow();
        // setStatusBarColor exists only from Lollipop on. Older devices keep the default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(u0.h.f.a_2.a(this, R.color.colorPrimary));
        }
    }

    public void hideProgress() {
        if (progressDialog != null) {
            // Cancelling is skipped when no dialog is showing or the activity is already
            // destroyed.
            if (progressDialog.isShowing() && !this.isDestroyed()) {
                progressDialog.cancel();
            }
        }
    }

    public void showProgress() {
        // Any earlier dialog is hidden first, so only the newest one is tracked.
        hideProgress();
        progressDialog = DialogHelper.createProgressDialog(this);
    }

    public void setPresenter(RefreshListener presenter) {
        this.presenter = presenter;
    }
}
