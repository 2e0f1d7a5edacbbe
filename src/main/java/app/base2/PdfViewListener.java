/*
 * Serves as the PDF view's scroll handle only to keep a page label current. Each setPageNum call
 * rewrites the txt_page text from the page string, the number passed in and the PDF view's page
 * count. Every other handle method does nothing, and shown always returns false, so no handle
 * layout or visibility change is made here.
 */
package app.base2;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewPdfActivity;
import com.github.barteksc.pdfviewer.PDFView;

import app.resources.ViewIds;

public final class PdfViewListener implements ScrollHandle {

    public final ViewPdfActivity activity;

    public PdfViewListener(ViewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setPageNum(int pageNum) {
        TextView textCountPage = (TextView) activity.findCachedView(ViewIds.txt_page);
        // The label reads the page string, the number pageNum, and the page count, e.g. "<text_page>
        // 3/10".
        textCountPage.setText(activity.getString(R.string.text_page) + " " + String.valueOf(pageNum) + "/" + String.valueOf(((PDFView) activity.findCachedView(ViewIds.pdfView)).getPageCount()));
    }

    @Override
    public void hideDelayed() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void setScroll(float position) {

    }

    @Override
    public void destroyLayout() {

    }

    @Override
    public void show() {

    }

    @Override
    public boolean shown() {
        return false;
    }



    @Override
    public void setupLayout(PDFView pdfView) {
    }

}
