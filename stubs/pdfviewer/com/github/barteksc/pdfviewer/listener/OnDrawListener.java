// Stand-in for com.github.barteksc.pdfviewer.listener.OnDrawListener (AndroidPdfViewer; not served by any
// registry): told each time the shown page is drawn, to draw over it.
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
