package app.util;

import android.app.Activity;

/**
 * The progress dialog shown while an attachment downloads. The download listener that receives
 * it closes it (dismissProgress) when the download completes or fails, and opens the file through
 * its activity.
 */
public class DownloadProgressDialog extends DocumentDownloader {

    public DownloadProgressDialog(Activity activity) {
        super(activity);
    }

    public void show() {
        showProgress();
    }
}
