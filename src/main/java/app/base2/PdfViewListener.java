package app.base2;

import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewPdfActivity;
import com.github.barteksc.pdfviewer.PDFView;

import app.resources.ViewIds;

/**
 * Keeps the page label in step with the PDF view. The other callbacks do nothing.
 */
public final class PdfViewListener implements a.j.b.a.i.a_2 {

    public final ViewPdfActivity activity;

    public PdfViewListener(ViewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        TextView textCountPage = (TextView) activity._$_findCachedViewById(ViewIds.txt_page);
        // The label reads the page string, the number i, and the page count, e.g. "<text_page>
        // 3/10".
        textCountPage.setText(activity.getString(R.string.text_page) + " " + String.valueOf(i) + "/" + String.valueOf(((PDFView) activity._$_findCachedViewById(ViewIds.pdfView)).getPageCount()));
    }

    @Override
    public void e() {

    }

    @Override
    public void c() {

    }

    @Override
    public void a(float f2) {

    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    @Override
    public boolean d() {
        // Always returns false.
        return false;
    }



    @Override
    public void a(PDFView pdfView) {
    }

}
