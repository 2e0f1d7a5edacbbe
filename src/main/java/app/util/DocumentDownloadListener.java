package app.util;

import a.o.a.a_2;
import a.o.a.c;
import a.o.a.i;

import app.text.UiHelper;

import android.content.Intent;
import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;

import java.util.HashMap;

/**
 * Completion listener for a document download. PDFs open in the in-app viewer with their action
 * map and folder; other types open in the generic opener. Only completion and error dismiss the
 * dialog.
 */
public class DocumentDownloadListener extends i {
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
    public void a(a_2 task) {
        Log.i("Download", "completed");
        this.downloader.dismissProgress();
        // Exact, case-sensitive match including the leading dot.
        if (fileExtension.equals(".pdf")) {
            Intent intent = new Intent(this.downloader.activity, ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            intent.putExtra("INTENT_LIST_ACTION", actionMap);
            intent.putExtra("DIR_FOLDER", AppUtils.getInternalPath(this.downloader.activity, dirFolder));
            this.downloader.activity.startActivity(intent);
        } else {
            AppUtils.openDocument(fileName, this.downloader.activity);
        }
    }

    @Override
    public void b(a_2 task, int soFarBytes, int totalBytes) {
        Log.i("Download", UiHelper.concatCount((c) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void c(a_2 task, int soFarBytes, int totalBytes) {
        Log.i("Download", UiHelper.concatCount((c) task, " ").concat(String.valueOf(soFarBytes)));
    }

    @Override
    public void b(a_2 task) {
        Log.i("Download", "warn");
    }

    @Override
    public void a(a_2 task, int soFarBytes, int totalBytes) {
        Log.i("Download", "paused");
    }

    /**
     * A failure shows the download-error toast and dismisses the dialog. The progress, warn and
     * pause callbacks only log.
     */
    @Override
    public void a(a_2 task, Throwable e) {
        Log.i("Download", e.getMessage());
        AppUtils.showShortToast(this.downloader.activity, this.downloader.activity.getString(R.string.toast_download_error));
        this.downloader.dismissProgress();
    }
}
