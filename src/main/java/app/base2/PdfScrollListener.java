/*
 * Once the PDF view finishes its first render, this looks up the pdfView among the
 * ViewPdfActivity's cached views and fits the document to the view's width. The page count and
 * page sizes it receives are ignored.
 */
package app.base2;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.brarozo.sureportal.app.common.ViewPdfActivity;
import com.github.barteksc.pdfviewer.PDFView;

import app.resources.ViewIds;

public final class PdfScrollListener implements OnRenderListener {

    public final ViewPdfActivity activity;

    public PdfScrollListener(ViewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
        ((PDFView) activity.findCachedView(ViewIds.pdfView)).fitToWidth();
    }
}
