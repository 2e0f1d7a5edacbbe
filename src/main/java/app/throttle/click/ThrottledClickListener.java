package app.throttle.click;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {

    /**
     * Static, so one accepted click blocks every throttled listener until re-enabled.
     */
    public static boolean enabled = true;
    public static final Runnable reenableTask = app.throttle.click.ReenableClick.instance;

    // Ignores further clicks until the posted task has run on the view's message queue.
    @Override public final void onClick(View view) {
        if (enabled) {
            // Cleared before posting, so clicks arriving during onThrottledClick are dropped.
            enabled = false;
            view.post(reenableTask);
            onThrottledClick(view);
        }
    }

    public abstract void onThrottledClick(View view);
}
