package app.base2;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import android.graphics.Canvas;
import android.util.Log;

/**
 * Logs page size on each call, as a shared stateless instance.
 */
public final class PdfPageDrawListener implements OnDrawListener {

    public static final  PdfPageDrawListener INSTANCE = new PdfPageDrawListener();


    @Override
    public final void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
        // displayedPage is appended with no separator, e.g. height 842.0 and page 1 log as "842.01".
        Log.e("TestPDF", "Page width: " + pageWidth + " Page height: " + pageHeight + displayedPage);
    }
}
