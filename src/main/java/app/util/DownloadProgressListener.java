/*
 * FileDownloader listener for one download run by a DocumentDownloader: intermediate states are
 * only logged, while completion dismisses the downloader's progress, registers the saved file at
 * filePath through AppUtils.scanFile and opens the document identified by tag. An error shows a
 * toast and dismisses the progress.
 */
package app.util;

import android.app.Activity;
import android.util.Log;

import app.text.UiHelper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import com.brarozo.sureportal.R;

public class DownloadProgressListener extends FileDownloadListener {
    public final DocumentDownloader job;
    public final String filePath;
    public final String tag;

    public DownloadProgressListener(DocumentDownloader job, String filePath, String tag) {
        this.job = job;
        this.filePath = filePath;
        this.tag = tag;
    }

    @Override
    public void warn(BaseDownloadTask task) {
        Log.i("Download", "warn");
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Pausing only logs, so the progress stays shown.
        Log.i("Download", "paused");


    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Logs a label built from the task followed by the bytes received so far.
        Log.i("Download", UiHelper.concatCount((DownloadTask) task, " ") + soFarBytes);

    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("Download", UiHelper.concatCount((DownloadTask) task, " ") + soFarBytes);

    }

    @Override
    public void completed(BaseDownloadTask task) {
        Log.i("Download", "completed");
        job.dismissProgress();
        AppUtils.scanFile(job.activity, filePath);
        AppUtils.openDocument(tag, job.activity);
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // Log.i rejects a null message, and many throwables carry none
        Log.i("Download", String.valueOf(e.getMessage()));

        // The toast takes its context and string from the downloader's activity, and the progress
        // is dismissed on failure too so it does not stay up.
        Activity activity = job.activity;
        AppUtils.showShortToast(activity, activity.getString(R.string.toast_download_error));
        job.dismissProgress();
    }
}
