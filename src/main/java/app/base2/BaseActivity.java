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

import app.main.core.inject.AppComponent;
import app.callbacks.RefreshListener;
import app.util.DialogHelper;

/**
 * Base screen. Subclasses supply the layout and two setup steps, which run in a fixed order during
 * onCreate.
 */
public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    public abstract int getLayoutId();

    public void initViews2() {
        initViews();
    }

    // some screens set their views up under this name
    public void initViews() {
    }

    public abstract void initData();

    public RefreshListener presenter;

    @Inject
    public Context appContext;
    // the same context, under the name some screens read it by
    public Context contextDagger;
    // the screen itself, under the name the home screen and its listeners read it by (their dialogs
    // and menus need the activity's theme and window)
    public Context context;
    public ProgressDialog progressDialog;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurePortalApplication application = (SurePortalApplication) getApplication();
        AppComponent appComponent = (AppComponent) application.getComponent();
        // appContext is filled from the component before any subclass setup runs.
        appContext = appComponent.contextProvider.get();
        contextDagger = appContext;
        context = this;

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
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary));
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

    // the next screen slides in from the right as this one leaves to the left
    public void overrideExitTransition() {
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    // a view of this screen's layout, as the listeners look it up
    public android.view.View getCachedView(int id) {
        return findViewById(id);
    }

    public void setPresenter(RefreshListener presenter) {
        this.presenter = presenter;
    }
}
