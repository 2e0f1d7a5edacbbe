/*
 * Base activity that fixes the screen orientation by device type, inflates the subclass layout,
 * binds its views with ButterKnife and then calls setupViews. Subclasses supply getLayoutResId and
 * setupViews, and onCreate calls setupViews only after setContentView and binding, so bound fields
 * are ready there. The base context is wrapped by ViewPump before it is attached, and each
 * lifecycle callback writes a debug log line.
 */
package app.ui.common2;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.ui.util.AppHelper;
import app.ui.util.DebugLog;

public abstract class BaseActivity extends AppCompatActivity {
    public Context appContext;

    @Override
    public void attachBaseContext(Context newBase) {
        // wrap the base context before it is attached
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.logDebug("---> MainActivity: onCreate");
        // Application context kept for subclasses; it outlives this activity.
        appContext = getApplicationContext();
        // Tablets are locked to landscape and every other device to portrait.
        if (AppHelper.isTablet(appContext))
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutResId());
        // Binding must follow setContentView, because it looks up views in the inflated layout.
        ButterKnife.bind(this);
        setupViews();
    }

    public abstract int getLayoutResId();

    public abstract void setupViews();

    @Override
    public void onRestart() {
        super.onRestart();
        // The log label reads MainActivity whichever subclass is running.
        DebugLog.logDebug("---> MainActivity: onRestart");
    }

    @Override
    public void onStart() {
        super.onStart();
        DebugLog.logDebug("---> MainActivity: onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.logDebug("---> MainActivity: onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        DebugLog.logDebug("---> MainActivity: onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DebugLog.logDebug("---> MainActivity: onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.logDebug("---> MainActivity: onDestroy");
    }
}
