package app.download;

/**
 * Passes download progress callbacks to the dialog's updateProgress.
 */
public final class DownloadProgressForwarder implements a.d.d.b {
    public final DownloadFileDialog dialog;

    @Override
    public final void a(long current, long total) {
        DownloadFileDialog.forwardProgress(this.dialog, current, total);
    }

    public DownloadProgressForwarder(DownloadFileDialog dialog) {
        this.dialog = dialog;
    }
}
