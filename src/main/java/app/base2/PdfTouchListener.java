/*
 * A shared single instance that logs each tap's screen-relative raw coordinates and view-relative
 * coordinates under two separate tags.
 */
package app.base2;

import com.github.barteksc.pdfviewer.listener.OnTapListener;
import android.util.Log;
import android.view.MotionEvent;

public final class PdfTouchListener implements OnTapListener {

    public static final  PdfTouchListener INSTANCE = new PdfTouchListener();

    @Override
    public final boolean onTap(MotionEvent motionEvent) {
        Log.e("PositionRaw", String.valueOf(motionEvent.getRawX()) + " " +String.valueOf(motionEvent.getRawY()));
        Log.e("Position", String.valueOf(motionEvent.getX()) + " " +String.valueOf(motionEvent.getY()));

        // Returning false reports the tap as not consumed by this listener.
        return false;
    }
}
