// Stand-in for com.github.barteksc.pdfviewer.listener.OnRenderListener (AndroidPdfViewer; not served by
// any registry): told once the loaded document is first shown, with its page count and page size.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
