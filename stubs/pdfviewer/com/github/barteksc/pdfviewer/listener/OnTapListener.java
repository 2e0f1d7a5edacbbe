// Stand-in for com.github.barteksc.pdfviewer.listener.OnTapListener (AndroidPdfViewer; not served by any
// registry): told of a single tap on the document; true if it handled it.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
