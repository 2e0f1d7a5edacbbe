package app.base2;

import android.util.Log;
import android.view.MotionEvent;

/**
 * Logs the raw screen and view-relative touch coordinates, as a shared stateless instance.
 */
public final class PdfTouchListener implements a.j.b.a.g.h {

    public static final  PdfTouchListener INSTANCE = new PdfTouchListener();

    @Override
    public final boolean a(MotionEvent motionEvent) {
        Log.e("PositionRaw", String.valueOf(motionEvent.getRawX()) + " " +String.valueOf(motionEvent.getRawY()));
        Log.e("Position", String.valueOf(motionEvent.getX()) + " " +String.valueOf(motionEvent.getY()));

        // Always returns false after logging.
        return false;
    }
}
