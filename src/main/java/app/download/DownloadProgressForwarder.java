/*
 * Hands each progress callback from the download library to the owning DownloadFileDialog through
 * forwardProgress, which updates its labels and bar.
 */
package app.download;

public final class DownloadProgressForwarder implements com.androidnetworking.interfaces.DownloadProgressListener {
    public final DownloadFileDialog dialog;

    @Override
    public final void onProgress(long current, long total) {
        DownloadFileDialog.forwardProgress(this.dialog, current, total);
    }

    public DownloadProgressForwarder(DownloadFileDialog dialog) {
        this.dialog = dialog;
    }
}
