package app.base2;

import com.brarozo.sureportal.app.common.ViewPdfActivity;
import com.github.barteksc.pdfviewer.PDFView;

import app.resources.ViewIds;

/**
 * Forwards every callback to the PDF view, whatever the arguments are.
 */
public final class PdfScrollListener implements a.j.b.a.g.g {

    public final ViewPdfActivity activity;

    public PdfScrollListener(ViewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int i, float f, float f2) {
        ((PDFView) activity._$_findCachedViewById(ViewIds.pdfView)).e();
    }
}
