/*
 * Shows a splash screen for about one second while filling a progress bar, then decides where to
 * go. The decision is posted to a handler as navigateTask. With a server name stored, a stored
 * token or user name loads home, and neither sends the user to login; with no server name,
 * ConfigServerFragment opens. onDestroyView cancels the timer and removes the posted task, so no
 * navigation happens after the view is gone.
 */
package vn.welvorio.suredmslib.view.fragment.home;

import app.text.UiHelper;
import vn.welvorio.suredmslib.util.DateFormatUtils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.brarozo.sureportal.R;
import app.ui.common2.BaseFragment;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.view.fragment.login.ConfigServerFragment;

public class SplashFragment extends BaseFragment {

    public ProgressBar progressBar;
    public ImageView imgLogo;

    public Handler handler = new Handler();
    public Runnable navigateTask;
    public CountDownTimer countDownTimer;
    public int progressValue = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_splash;
    }

    @Override
    public void setupViews() {
        UiHelper.clearCaches();
        progressBar.setProgress(progressValue);
        // The timer runs for 1000 ms with a 1000 ms interval. Each tick adds one to progressValue
        // and shows progressValue * 100, so the first tick already shows 1 * 100 / 1 = 100.
        countDownTimer = new CountDownTimer(1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                progressValue++;
                progressBar.setProgress(progressValue * 100 / (1));
            }

            @Override
            public void onFinish() {
                progressValue++;
                // onFinish sets 100 directly, whatever value progressValue has reached.
                progressBar.setProgress(100);

                navigateTask = () -> {
                    if (!TextUtils.isEmpty(DateFormatUtils.getString(appContext, "PREF_SERVER_NAME", null))) {
                        if (!TextUtils.isEmpty(DateFormatUtils.getString(appContext, "PREF_TOKEN", null)) ||
                                !TextUtils.isEmpty(DateFormatUtils.getString(appContext,  "PREF_USER_NAME", null)))
                        {
                            MainSureDMSActivity.getInstance().loadHome();
                        }
                        else
                        {
                            MainSureDMSActivity.getInstance().logoutToLogin();
                        }
                    } else {
                        ConfigServerFragment configServerFragment = new ConfigServerFragment();
                        pushFragment(configServerFragment);
                    }
                };
                handler.post(navigateTask);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // navigateTask is only assigned in onFinish. Before that, the cancelled timer alone
        // prevents navigation.
        handler.removeCallbacks(navigateTask);
        super.onDestroyView();
    }
}
