/*
 * Shows one comment attachment, read from the fragment arguments, either in a PDF viewer or as an
 * image. A PDF is opened from the documents directory when a file with the attachment's name is
 * already there. Otherwise it is downloaded to that same path with the session's auth cookie and
 * opened when the download completes. Any other extension is loaded from the server straight into
 * the image view. fileComment is the state that ties initViews, downloadPdf and loadPdf together,
 * since all three build the local path from its name.
 */
package com.brarozo.sureportal.app.comment;

import app.base.BaseFragment;
import app.network2.ApiHelper;
import app.util.AppUtils;
import app.cache2.UserPrefs;
import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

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

import okhttp3.Cookie;

public class ViewFileCommentFragment extends BaseFragment {

    public ImageView imgPhoto;
    public PDFView pdfView;

    /**
     * Read from the arguments in initViews; when it is null, initViews makes neither view visible
     * and starts no load.
     */
    public FileComment fileComment;


    /**
     * Opens the file from the documents directory under fileComment's name (saved there before, or
     * fetched by downloadPdf); fileComment must be set.
     */
    public final void loadPdf() {
        File file = new File(AppUtils.ensureDocumentsDir(), fileComment.getName());
        PDFView.Configurator sdf = pdfView.fromFile(file);
        sdf.enableSwipe(true);
        sdf.swipeHorizontal(false);
        sdf.spacing(0);
        // The scroll handle does nothing and reports itself as never shown, so no page indicator
        // is set up beside the pages.
        sdf.scrollHandle(new ScrollHandle() {
            @Override
            public void setPageNum(int page) {

            }

            @Override
            public void setScroll(float positionOffset) {

            }

            @Override
            public void destroyLayout() {

            }

            @Override
            public void show() {

            }

            @Override
            public void setupLayout(PDFView pdfView) {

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
        sdf.enableDoubletap(true);
        sdf.enableAnnotationRendering(true);
        sdf.onRender(new OnRenderListener() {
            @Override
            public void onInitiallyRendered(int pageIndex, float v, float v1) {
                // This runs once the first pages have rendered, so the document opens zoomed to
                // the page width without any gesture from the user.
                pdfView.fitToWidth();

            }
        });
        sdf.onDraw(new OnDrawListener() {
            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                Log.e("TestPDF","Page width: " + pageWidth + " Page height: "  + pageHeight + displayedPage);
            }
        });
        sdf.onTap(new OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                Log.e("PositionRaw", String.valueOf(e.getRawX()) + " " + String.valueOf(e.getRawY()));
                Log.e("Position", String.valueOf(e.getX()) + " " + String.valueOf(e.getY()));
                // Returning false reports the tap as not handled by this listener.
                return false;
            }
        });
        sdf.enableAnnotationRendering(true);
        sdf.defaultPage(0);
        // A load failure shows the download-error toast and logs the message; nothing retries the
        // load.
        sdf.onError(new OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                // report that the document could not be opened
                AppUtils.showShortToast(contextDagger, contextDagger.getString(R.string.toast_download_error));
                Log.e("ViewDocument", String.valueOf(t.getMessage()));
            }
        });
        sdf.load();
    }

    /**
     * Fetches the file into the documents directory under fileComment's name, as the conversation
     * pane fetches a comment's file (the session's authentication cookie), then opens it if the viewer still shows.
     */
    public final void downloadPdf() {
        String cookieHeader = "";
        // Only the first cookie that matches one of the three names is sent, as name=value. For
        // example, a cookie SurePortalAuth with value abc gives SurePortalAuth=abc. With no match
        // the header value stays empty.
        for (Cookie cookie : ApiHelper.getCookies()) {
            if ("FedAuth".equals(cookie.name()) || ".ASPXAUTH".equals(cookie.name()) ||
                    "SurePortalAuth".equals(cookie.name())) {
                cookieHeader = cookie.name().concat("=").concat(cookie.value());
                break;
            }
        }
        // The dialog stays up until completed or error hides it.
        showProgressDialog();
        // The stored URL's first character is dropped before it is appended to the server name.
        DownloadTask downloadTask = (DownloadTask) FileDownloader.getImpl()
                .create(UserPrefs.getServerName().concat(fileComment.getDownloadUrl().substring(1)));
        // false makes the path the file itself rather than a directory to save into, so it matches
        // the path that loadPdf and the cache check in initViews use.
        downloadTask.setPath(new File(AppUtils.ensureDocumentsDir(), fileComment.getName()).getPath(), false);
        downloadTask.addHeader("Cookie", cookieHeader);
        downloadTask.setListener(new FileDownloadSampleListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                // If the fragment's view is gone by the time the download ends, the callback
                // returns before touching the dialog or the viewer.
                if (getView() == null) {
                    return;
                }
                hideProgressDialog();
                loadPdf();
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (getView() == null) {
                    return;
                }
                hideProgressDialog();
                AppUtils.showShortToast(contextDagger, contextDagger.getString(R.string.toast_download_error));
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                // The file is already on its way for the screen before a turn: its end comes here.
                FileDownloader.getImpl().replaceListener(task.getUrl(), task.getPath(), this);
            }
        });
        downloadTask.start();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        Bundle bundle = getArguments();
        // The key must match the one the caller used for the FileComment; a missing key gives null
        // here.
        fileComment = bundle.getParcelable("TYPE_COMMENT_FILE_ATTACHMENT");
        if (fileComment != null) {
            // The match is exact and case-sensitive on ".pdf", including the dot; any other value
            // takes the image branch.
            if (fileComment.getExt().equals(".pdf")) {
                pdfView.setVisibility(View.VISIBLE);
                // A file already stored under this name is opened directly, so viewing it again
                // needs no download.
                if (new File(AppUtils.ensureDocumentsDir(), fileComment.getName()).exists()) {
                    loadPdf();
                } else {
                    downloadPdf();
                }
            } else {
                imgPhoto.setVisibility(View.VISIBLE);
                // Glide fetches and caches the image itself; this branch writes nothing to the
                // documents directory.
                Glide.with(contextDagger).load(UserPrefs.getServerName().concat(fileComment.getDownloadUrl())).into(imgPhoto);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set here must contain img_comment_photo and pdf_view_comment, which the
        // binding class requires.
        setContentLayout(R.layout.fragment_view_file_comment);
    }
}
