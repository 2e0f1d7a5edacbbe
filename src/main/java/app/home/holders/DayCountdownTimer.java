/*
 * Android CountDownTimer that fills four text views of its owning holder on every tick. It writes
 * the time left as two-digit days, hours, minutes and seconds, using the owner's formatters and
 * its view cache. onFinish does nothing, so the views keep the last tick's values.
 */
package app.home.holders;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.resources.ViewIds;

import kotlin.jvm.internal.Ref.LongRef;

public final class DayCountdownTimer extends CountDownTimer {
    
    public final EventCountdownViewHolder owner;
    
    /**
     * Only the holder is kept; the timer's length and tick interval go to CountDownTimer.
     */
    public DayCountdownTimer(EventCountdownViewHolder eventCountdownViewHolder, LongRef ref,
                             long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = eventCountdownViewHolder;
    }
    
    @Override
    public void onFinish() {
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = (TextView) this.owner.findCachedView(ViewIds.tv_day);
        // Example: 90,061,000 ms left, which is 1 day, 1 hour, 1 minute and 1 second, fills the
        // four views with "01", "01", "01" and "01".
        textView.setText((CharSequence) this.owner.formatDays(millisUntilFinished));
        textView = (TextView) this.owner.findCachedView(ViewIds.tv_hours);
        textView.setText((CharSequence) this.owner.formatHours(millisUntilFinished));
        textView = (TextView) this.owner.findCachedView(ViewIds.tv_minute);
        textView.setText((CharSequence) this.owner.formatMinutes(millisUntilFinished));
        textView = (TextView) this.owner.findCachedView(ViewIds.tv_second);
        textView.setText((CharSequence) this.owner.formatSeconds(millisUntilFinished));
    }
    
}
