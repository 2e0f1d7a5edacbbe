/*
 * Holder typed on Events through BaseViewHolder that caches its row's child views by id. It also
 * turns a millisecond span into the separate two-digit day, hour, minute and second fields that
 * DayCountdownTimer writes on each tick. Each formatter truncates, then subtracts the whole larger
 * units, so together the four give the span's parts.
 */
package app.home.holders;

import android.view.View;

import app.base2.BaseViewHolder;

import com.brarozo.sureportal.models.home.Events;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlinx.android.extensions.LayoutContainer;

public final class EventCountdownViewHolder extends BaseViewHolder<Events> implements LayoutContainer {
    
    /**
     * Boxed view id to view; null until the first lookup.
     */
    public HashMap viewCache;
    
    // Looks views up by id once and keeps them for later calls
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null is treated as a miss, so an id missing from the row is looked up again
        // every time.
        View cached = (View) this.viewCache.get(Integer.valueOf(id));
        View result = cached;
        if (cached == null) {
            cached = this.getContainerView();
            result = cached;
            if (cached != null) {
                result = cached.findViewById(id);
                this.viewCache.put(Integer.valueOf(id), result);
            } else {
                result = cached;
            }
        }

        return result;
    }
    
    @Override
    public View getContainerView() {
        return this.itemView;
    }
    
    public EventCountdownViewHolder(View itemView) {
        super(itemView);
    }
    
    /**
     * Whole days, truncated; "%02d" pads to at least two digits, so 100 or more days prints three
     * digits.
     */
    public final String formatDays(long millis) {
        Object[] args = new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toDays(millis))};
        return String.format("%02d", Arrays.copyOf(args, args.length));
    }
    
    // Hours left over after whole days
    public final String formatHours(long millis) {
        // Example: 93,784,000 ms gives 26 total hours minus 24 for the one whole day, so "02".
        Object[] args = new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis)))};
        return String.format("%02d", Arrays.copyOf(args, args.length));
    }

    // Minutes left over after whole hours
    public final String formatMinutes(long millis) {
        // Same span: 1,563 total minutes minus 26 * 60 = 1,560 leaves 3, printed as "03".
        Object[] args = new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)))};
        return String.format("%02d", Arrays.copyOf(args, args.length));
    }

    // Seconds left over after whole minutes
    public final String formatSeconds(long millis) {
        // Same span: 93,784 total seconds minus 1,563 * 60 = 93,780 leaves 4, so "04"; leftover
        // milliseconds are dropped.
        Object[] args = new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))};
        return String.format("%02d", Arrays.copyOf(args, args.length));
    }
    
}
