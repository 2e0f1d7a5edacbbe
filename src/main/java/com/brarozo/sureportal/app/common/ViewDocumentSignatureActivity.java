/*
 * Shows a local PDF, whose path arrives in the intent extra PATH_FILE_DOCUMENT, in a vertically
 * scrolling PDFView that fits pages to width and reports the current page in a text view.
 * initViews2 binds the views and reads the path, and initData starts loading. Because loadDocument
 * needs both the bound views and filePath, it must not run before initViews2. onClick is reached
 * through the binding's listeners and either closes the screen or rotates the whole viewer by 90
 * degrees.
 */
package com.brarozo.sureportal.app.common;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import app.base2.BaseActivity;
import app.util.AppUtils;
import app.text.UiHelper;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class ViewDocumentSignatureActivity extends BaseActivity {

    public TextView textViewTitle;

    public ImageView imageViewBack;

    public PDFView pdfView;

    public ImageView imageViewRotateLeft;

    public ImageView imageViewRotateRight;

    public TextView textViewPage;

    /**
     * Path of the PDF to open; if the extra is absent this is null, and new File(filePath) in
     * loadDocument throws NullPointerException.
     */
    public String filePath;

    /**
     * Cumulative rotation in degrees passed to View.setRotation; it is never wrapped, so four taps
     * on one button give 360 or -360, which draw the same as 0.
     */
    public int rotation = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_document_signature;
    }

    @Override
    public void initViews2() {
        // Fills the view fields above and routes clicks on back and both rotate buttons to onClick
        // through ViewDocumentSignatureActivity_ViewBinding.
        ButterKnife.bind(this);

        filePath = getIntent().getStringExtra("PATH_FILE_DOCUMENT");
    }

    @Override
    public void initData() {
        loadDocument();
    }

    public final void loadDocument() {
        textViewTitle.setText(filePath);

        File file = new File(filePath);

        // Nothing is read or rendered until load() at the end, so every option below must be set
        // before that call.
        PDFView.Configurator configurator = pdfView.fromFile(file);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.spacing(5);
        // Only setPageNum does any work; setupLayout adds nothing and shown() reports false, so
        // this object serves just to receive page changes.
        configurator.scrollHandle(new ScrollHandle() {
                    @Override
                    public void destroyLayout() {

                    }

                    @Override
                    public void show() {

                    }

                    @Override
                    public void setScroll(float position) {

                    }

                    @Override
                    public void setupLayout(PDFView pdfView) {

                    }

                    @Override
                    public void setPageNum(int currentPage) {

                        // The total is read from getPageCount on each call and appended after the
                        // text built by concatThree.
                        textViewPage.setText(UiHelper.concatThree(currentPage, getString(R.string.text_page).concat(" "), "/").concat(String.valueOf(pdfView.getPageCount())));
                    }

                    @Override
                    public boolean shown() {
                        return false;
                    }

                    @Override
                    public void hide() {

                    }

                    @Override
                    public void hideDelayed() {

                    }
                });
        configurator.enableDoubletap(true);
        configurator.enableAnnotationRendering(true);
        configurator.onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
                        // Runs after the first render and scales pages so their width fills the
                        // view.
                        pdfView.fitToWidth();
                    }
                });
        configurator.onDraw(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                        // Logs each drawn page layer; the page number is appended directly after
                        // the height with no separator.
                        Log.e("TestPDF", "Page width: ".concat(String.valueOf(pageWidth)).concat(" Page height: ").concat(String.valueOf(pageHeight)).concat(String.valueOf(displayedPage)));
                    }
                });
        configurator.onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {

                        // Raw coordinates are relative to the screen, while getX and getY are
                        // relative to the PDFView; both are only logged.
                        Log.e("PositionRaw", String.valueOf(e.getRawX()).concat(" ").concat(String.valueOf(e.getRawY())));

                        Log.e("Position", String.valueOf(e.getX()).concat(" ").concat(String.valueOf(e.getY())));

                        // Returning false leaves the tap unconsumed, so the viewer's own tap
                        // handling still runs.
                        return false;
                    }
                });
        configurator.defaultPage(0);
        configurator.onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        // report that the document could not be opened
                        AppUtils.showShortToast(ViewDocumentSignatureActivity.this, getString(R.string.toast_download_error));
                        // String.valueOf turns a null message into the text "null" instead of
                        // failing.
                        Log.e("ViewDocument", String.valueOf(t.getMessage()));
                    }
                });
        configurator.load();
    }

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_back:

                finish();

                break;

            case R.id.img_rotate_left:

                // Left adds 90 and right subtracts 90; setRotation turns the whole PDFView widget
                // rather than the pages inside it.
                rotation += 90;

                pdfView.setRotation(rotation);

                break;

            case R.id.img_rotate_right:

                rotation -= 90;

                pdfView.setRotation(rotation);

                break;
        }
    }
}
