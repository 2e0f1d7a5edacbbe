package com.brarozo.sureportal.app.comment;

import app.base.BaseFragment;
import app.util.AppUtils;
import app.cache2.UserPrefs;
import a.f.a.e;
import a.j.b.a.g.g;
import a.j.b.a.i.a_2;

import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.comment.FileComment;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

/**
 * Shows one comment attachment: PDFs in pdfView, anything else as an image in imgPhoto.
 */
public class ViewFileCommentFragment extends BaseFragment {

    public ImageView imgPhoto;
    public PDFView pdfView;

    public FileComment fileComment;


    /**
     * Opens the file from the documents directory under fileComment's name, so the file must
     * already be saved there and fileComment must be set.
     */
    public final void loadPdf() {
        File file = new File(AppUtils.ensureDocumentsDir(), fileComment.getName());
        PDFView.b sdf = pdfView.a(file);
        sdf.c = true;
        sdf.l = false;
        sdf.q = 0;
        // Every callback here is empty except d(), which returns false.
        sdf.o = new a_2() {
            @Override
            public void a(int page) {

            }

            @Override
            public void a(float positionOffset) {

            }

            @Override
            public void a() {

            }

            @Override
            public void b() {

            }

            @Override
            public void a(PDFView pdfView) {

            }

            @Override
            public boolean d() {
                return false;
            }

            @Override
            public void c() {

            }

            @Override
            public void e() {

            }
        };
        sdf.d = true;
        sdf.m = true;
        sdf.i = new g() {
            @Override
            public void a(int pageIndex, float v, float v1) {
                pdfView.e();

            }
        };
        sdf.e = new a.j.b.a.g.a_2() {
            @Override
            public void a(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                // This only logs page size and page number; it draws nothing on the canvas.
                Log.e("TestPDF","Page width: " + pageWidth + " Page height: "  + pageHeight + displayedPage);
            }
        };
        sdf.j = new a.j.b.a.g.h() {
            @Override
            public boolean a(MotionEvent e) {
                Log.e("PositionRaw", String.valueOf(e.getRawX()) + " " + String.valueOf(e.getRawY()));
                Log.e("Position", String.valueOf(e.getX()) + " " + String.valueOf(e.getY()));
                // Returns false after logging the touch position.
                return false;
            }
        };
        sdf.m = true;
        sdf.k = 0;
        sdf.h = new a.j.b.a.g.b() {
            @Override
            public void onError(Throwable t) {
                // retry loading the document
                loadPdf();
                Log.e("ViewDocument", t.getMessage());
            }
        };
        sdf.a();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        Bundle bundle = getArguments();
        // The key must match the one the caller used to put the attachment in the arguments.
        fileComment = bundle.getParcelable("TYPE_COMMENT_FILE_ATTACHMENT");
        // With no attachment in the arguments, nothing is loaded.
        if (fileComment != null) {
            // Exact, case-sensitive match including the leading dot; every other extension is
            // shown as an image.
            if (fileComment.getExt().equals(".pdf")) {
                pdfView.setVisibility(View.VISIBLE);
                loadPdf();
            } else {
                imgPhoto.setVisibility(View.VISIBLE);
                // The download URL is joined to the server name, so it must be relative to that
                // server.
                e.d(contextDagger).a(UserPrefs.getServerName().concat(fileComment.getDownloadUrl())).a(imgPhoto);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_view_file_comment);
    }
}
