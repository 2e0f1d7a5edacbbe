/*
 * Forwards a click on an event item to the onEventClick callback of an EventsAdapter, passing the
 * item's Events object; the adapter is held as target and the event as data, and both are cast
 * when the click happens.
 */
package unnamed;

import android.view.View;

import app.adapter.EventsAdapter;
import com.brarozo.sureportal.models.home.Events;
import kotlin.jvm.functions.Function1;

public final class EventClickListener implements View.OnClickListener
{
    /** Selects which view of the event item this listener handles. */
    public final int type;
    public final Object target;
    public final Object data;
    
    public EventClickListener(final int type, final Object target, final Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }
    
    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        Object listener = this.target;
        // Types 0 and 1 run the same steps, and any other type throws a NullPointerException. The
        // callback is read when the click happens, so a callback set or cleared after construction
        // takes effect, and a null callback makes the click do nothing.
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            listener = ((EventsAdapter)listener).onEventClick;
            if (listener != null) {
                ((Function1)listener).invoke((Events)this.data);
            }
        }
        else {
            listener = ((EventsAdapter)listener).onEventClick;
            if (listener != null) {
                ((Function1)listener).invoke((Events)this.data);
            }
        }
    }
}
