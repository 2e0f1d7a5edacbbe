/*
 * Touch listener that sets HomeMainActivity.ignoreSpinnerSelection to true on every touch and
 * returns false, leaving the event unconsumed so the view still handles it normally.
 */
package app.home.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.brarozo.sureportal.app.home.HomeMainActivity;

public final class MainTouchListener implements View.OnTouchListener {

    public final HomeMainActivity activity;

    public MainTouchListener(HomeMainActivity homeMainActivity) {
        this.activity = homeMainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.ignoreSpinnerSelection = true;
        return false;
    }
}
