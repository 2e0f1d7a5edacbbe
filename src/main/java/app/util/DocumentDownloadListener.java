/*
 * Completes a download started through a DocumentDownloader. When the download completes, it
 * closes that downloader's progress dialog and opens the file: PDFs go to ViewDocumentActivity
 * with the action map and the internal folder path, and any other extension goes to
 * AppUtils.openDocument. It uses the downloader's public activity field as the context for intents
 * and toasts. pending and progress only log byte counts; error logs the message, toasts a download
 * error and also dismisses the dialog.
 */
package app.util;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import app.text.UiHelper;

import android.content.Intent;
import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;

import java.util.HashMap;

public class DocumentDownloadListener extends FileDownloadListener {
    private final DocumentDownloader downloader;
    private final String fileExtension;
    private final String fileName;
    private final HashMap actionMap;
    private final String dirFolder;

    public DocumentDownloadListener(
        DocumentDownloader downloader, String fileExtension, String fileName, HashMap actionMap, String dirFolder) {
        super();
        this.downloader = downloader;
        this.fileExtension = fileExtension;
        this.fileName = fileName;
        this.actionMap = actionMap;
        this.dirFolder = dirFolder;
    }

    @Override
    public void completed(BaseDownloadTask task) {
        Log.i("Download", "completed");
        this.downloader.dismissProgress();
        // The comparison is exact and case-sensitive, so fileExtension must include the dot and be
        // lower case; ".PDF" would take the openDocument branch.
        if (fileExtension.equals(".pdf")) {
            Intent intent = new Intent(this.downloader.activity, ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            // HashMap is Serializable, so the raw map travels through the Serializable putExtra
            // overload.
            intent.putExtra("INTENT_LIST_ACTION", actionMap);
            // The folder path is derived from dirFolder with the same helper the downloader uses
            // for PDF downloads.
            intent.putExtra("DIR_FOLDER", AppUtils.getInternalPath(this.downloader.activity, dirFolder));
            this.downloader.activity.startActivity(intent);
        } else {
            AppUtils.openDocument(fileName, this.downloader.activity);
        }
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void warn(BaseDownloadTask task) {
        Log.i("Download", "warn");
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", "paused");
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.i("Download", String.valueOf(e.getMessage()));
        AppUtils.showShortToast(this.downloader.activity, this.downloader.activity.getString(R.string.toast_download_error));
        this.downloader.dismissProgress();
    }
}
