/*
 * Shows one document as a PDF. setupViews reads the FileDocument from the fragment arguments,
 * titles the header, opens a progress dialog and starts downloadFile. The download is written into
 * the directory from DateFormatUtils.getDirectory. On completion renderPdf opens the file from
 * that same directory in the PDFView and hides the dialog; on a download error a toast is shown
 * and the dialog is hidden instead. While the document is open, the page box follows scrolling and
 * also accepts a typed page number, and two buttons turn the whole view in quarter turns.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.text.UiHelper;

import butterknife.Optional;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseFragment;
import app.ui.util.AppHelper;
import app.ui.util.DebugLog;
import app.document.callback.ViewDocumentHeaderListener;

import java.io.File;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import vn.welvorio.suredmslib.model.home.FileDocument;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class ViewDocumentFragment extends BaseFragment {

    public DMSHeader mHeader;
    public ImageView imgRotateLeft;
    public PDFView pdfView;
    public ImageView imgRotateRight;
    public EditText edtPage;
    public TextView tvPage;


    /**
     * Set in setupViews from the arguments, and read by downloadFile for the file id.
     */
    public FileDocument fileDocument;
    /**
     * Rotation in degrees, handed to View.setRotation (positive is clockwise). A left tap subtracts
     * 90 and a right tap adds 90; the value is never wrapped: two left taps and one right tap give
     * -90, and four left taps give -360.
     */
    public int rotation = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_view_document;
    }

    @Override
    public void setupViews() {
        // The argument key must match, character for character, the string used by whatever code
        // builds these arguments.
        fileDocument = (FileDocument) this.getArguments().getParcelable("DOCUMNENT_FILE");
        UiHelper.clearCaches();
        mHeader.setTitle(fileDocument.getFileName());
        // Long file names are kept to a single title line.
        mHeader.getTvTitle().setMaxLines(1);
        mHeader.setRightIconVisible(false);

        // The dialog opened here is hidden in one of two places: by renderPdf after a completed
        // download, or by the download error callback.
        showProgressDialog();
        downloadFile();
        mHeader.setListener(new ViewDocumentHeaderListener(this));
    }



    public void downloadFile() {
        // The request URL is the server base URL, then a fixed download page path, then the file's
        // id appended as the fileID query parameter.
        String url = AppHelper.getServerUrl(appContext).concat("_layouts/examplesoft.dms/pages/downloadFile.aspx?fileID=")
                .concat(fileDocument.getFileID());
        BaseDownloadTask baseTask = FileDownloader.getImpl().create(url);
        String directory = DateFormatUtils.getDirectory();
        DownloadTask task = (DownloadTask) baseTask;
        // With the second argument true, the path is treated as a directory and the downloader
        // chooses the file name. completed reads that name back with getFilename, and renderPdf
        // joins it with the same directory.
        task.setPath(directory, true);
        // Progress callbacks arrive at most about every 300 ms, and the speed estimate refreshes
        // every 400 ms.
        task.setCallbackProgressMinInterval(300);
        task.setMinIntervalUpdateSpeed(400);
        task.setListener(new FileDownloadListener() {
                    @Override
                    public void completed(BaseDownloadTask task) {
                        DebugLog.logFormatted("Download", "completed");
                        openDownloadedFile(ViewDocumentFragment.this, ((DownloadTask) task).getFilename());
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // pending and progress only write to the log; no download progress is
                        // shown to the user.
                        DebugLog.logFormatted("Download", UiHelper.formatProgress((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        DebugLog.logFormatted("Download", UiHelper.formatProgress((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        DebugLog.logFormatted("Download", "warn");
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        DebugLog.logFormatted("Download", "paused");
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        DebugLog.logFormatted("Download", e.getMessage());
                        AppHelper.showToast(appContext, getResources().getString(R.string.toast_download_error));
                        // Without this call, the dialog opened in setupViews would stay on screen
                        // after a failed download.
                        hideProgressDialog();

                    }
                });
        task.start();
    }

    /**
     * Static bridge from the download listener to the instance method. The argument is the
     * downloaded file's name, not a full path.
     */
    public static void openDownloadedFile(ViewDocumentFragment viewDocumentFragment, String path) {
        viewDocumentFragment.renderPdf(path);
    }

    public final void renderPdf(String path) {
        File file = new File(DateFormatUtils.getDirectory(), path);
        PDFView.Configurator configurator = pdfView.fromFile(file);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        // Pages scroll vertically, with 5 units of spacing between them.
        configurator.spacing(5);
        // keeps the page indicator in sync with the displayed page
        configurator.scrollHandle(new ScrollHandle() {
                    @Override
                    public void setPageNum(int page) {
                        // Writes the current page number into the page box, moves the cursor to
                        // the end of that number, and shows the total page count in the label.
                        edtPage.setText("" + page);
                        edtPage.setSelection(edtPage.getText().toString().length());
                        tvPage.setText(" /" + pdfView.getPageCount());
                    }

                    @Override
                    public void destroyLayout() {

                    }

                    @Override
                    public void setScroll(float progress) {

                    }

                    @Override
                    public void setupLayout(PDFView view) {

                    }

                    @Override
                    public void show() {

                    }

                    @Override
                    public void hide() {

                    }

                    @Override
                    public boolean shown() {
                        return false;
                    }

                    @Override
                    public void hideDelayed() {

                    }
                });
        configurator.enableDoubletap(true);
        configurator.enableAnnotationRendering(true);
        // Each render pass refits the document to the width of the view.
        configurator.onRender((page, pageWidth, pageHeight) -> {
                    pdfView.fitToWidth();
                });
        configurator.onDraw((canvas, pageWidth, pageHeight, page) -> {
                    Log.e("TestPDF", "Page width: " + pageWidth + " Page height: " + pageHeight + page);
                });
        // The tap handler returns false, so taps only log their coordinates and are not marked as
        // consumed.
        configurator.onTap(ViewDocumentFragment::logTouchPosition);
        configurator.defaultPage(0);
        // on a load error the user is told that the document could not be opened
        configurator.onError(t -> {
                    DebugLog.logDebug(UiHelper.newStringBuilder("onError | ").append(t.getMessage()).toString());
                    AppHelper.showToast(appContext, getResources().getString(R.string.toast_download_error));
                });
        configurator.load();
        // This runs right after loading starts, not when it finishes. A failure during loading is
        // reported by onError above.
        hideProgressDialog();
    }

    /**
     * Handles the Done action from the page box. The typed number is treated as 1-based, so typing
     * 3 jumps to index 2. Text that is not an integer returns false and leaves the page unchanged,
     * and any other action id also returns false.
     */
    @Optional
    public boolean onAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            int i;
            try {
                i = Integer.parseInt(edtPage.getText().toString());
            } catch (NumberFormatException ex) {
                return false;
            }
            pdfView.jumpTo(i - 1, false);
            // Setting the same text again and moving the cursor to its end keeps the typed number
            // visible, with the cursor after it.
            edtPage.setText(edtPage.getText().toString());
            edtPage.setSelection(edtPage.getText().toString().length());
            AppHelper.hideKeyboard(getActivity());
            return true;
        }
        return false;

    }


    /**
     * Logs both the raw screen coordinates and the view-relative coordinates of the touch.
     */
    public static boolean logTouchPosition(MotionEvent event) {
        Log.e("PositionRaw", String.valueOf(event.getRawX()) + " " + String.valueOf(event.getRawY()));
        Log.e("Position", String.valueOf(event.getX()) + " " + String.valueOf(event.getY()));
        return false;
    }

    /**
     * Ids other than the two rotate buttons are ignored. The rotation applies to the whole
     * PDFView, not to the page content.
     */
    @Optional
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.img_rotate_left) {
            rotation = rotation - 90;
            pdfView.setRotation(rotation);
        } else if (id == ViewIds.img_rotate_right) {
            rotation = rotation + 90;
            pdfView.setRotation(rotation);
        }
    }
}
