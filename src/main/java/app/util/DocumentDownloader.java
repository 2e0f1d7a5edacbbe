/*
 * Starts authenticated file downloads with the FileDownloader library and shows a progress dialog
 * while they run. Each download method first calls showProgress, then builds a name=value Cookie
 * header from ApiHelper's cookies, configures a DownloadTask and starts it. The attached listener
 * later dismisses the dialog and opens the file, sending PDFs to ViewDocumentActivity and other
 * types to AppUtils.openDocument. The public activity and progressDialog fields are the state
 * shared with those listeners, including separate listener classes that call back into
 * dismissProgress.
 */
package app.util;

import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.text.UiHelper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.document.ItemActionModel;
import com.brarozo.sureportal.models.home.FileDocumentsModel;
import com.brarozo.sureportal.models.home.ItemModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;

/**
 * CLASS DOWNLOADER
 */
public class DocumentDownloader {
    /**
     * Context for the dialog, intents and toasts; listener classes outside this class read it
     * directly.
     */
    public Activity activity;
    /**
     * Null until the first showProgress and replaced on each later call; dismissProgress allows
     * for the null.
     */
    public ProgressDialog progressDialog;

    public DocumentDownloader(Activity activity) {
        new Handler();
        this.activity = activity;
    }

    /**
     * download file
     *
     * @param urlString url link file
     * @param path      file name inside the documents folder
     */
    public void downloadFile(final String urlString, final String path) {
        showProgress();

        // Only the first cookie is sent, so the list must not be empty; get(0) on an empty list
        // throws IndexOutOfBoundsException before any task is created.
        List<Cookie> cookieList = ApiHelper.getCookies();
        // Header value is name=value, so a cookie named "a" with value "b" becomes "a=b".
        String tokenCookie = cookieList.get(0).name().concat("=").concat(cookieList.get(0).value());
        String nameFile = AppUtils.getDocumentsPath().concat(File.separator).concat(path);
        // configure the task, send the auth cookie and start it
        DownloadTask downloadTask = (DownloadTask) FileDownloader.getImpl().create(urlString);
        // false marks nameFile as a file path rather than a directory, so the download is written
        // exactly there.
        downloadTask.setPath(nameFile, false);
        // The callback count and the speed-update interval are set to the same values in all three
        // download methods.
        downloadTask.setCallbackProgressTimes(300);
        downloadTask.addHeader("Cookie", tokenCookie);
        downloadTask.setMinIntervalUpdateSpeed(400);
        downloadTask.setListener(new DownloadProgressListener(this, nameFile, path));
        downloadTask.start();
    }

    /**
     * Show process dialog when start download
     */
    public void showProgress() {
        // Dismissing first means a repeated call does not leave an earlier dialog on screen after
        // its reference is overwritten.
        dismissProgress();
        progressDialog = DialogHelper.createProgressDialog(activity);
    }

    /**
     * Download document from attachment
     *
     * @param pathFileName  relative download link of the file
     * @param nameFile      name of file need to show
     * @param fileExtension extension of file
     * @param actionMap     actions of document
     */
    public void downloadAttachment(String pathFileName, String nameFile,
                                   final String fileExtension, final HashMap actionMap) {
        showProgress();

        List<Cookie> cookieList = ApiHelper.getCookies();
        String tokenCookie = cookieList.get(0).name().concat("=").concat(cookieList.get(0).value());
        // substring(1) drops the link's first character before appending it to the server name, so
        // "/files/a.pdf" becomes the server name plus "files/a.pdf"; an empty link throws.
        String url = UserPrefs.getServerName().concat(pathFileName.substring(1));
        // configure the task, send the auth cookie and start it
        DownloadTask downloadTask = (DownloadTask) FileDownloader.getImpl().create(url);
        // true treats the documents folder as a directory, so the library names the file;
        // completion then builds the file's path from nameFile to scan and open it.
        downloadTask.setPath(AppUtils.getDocumentsPath(), true);
        downloadTask.setCallbackProgressTimes(300);
        downloadTask.addHeader("Cookie", tokenCookie);
        downloadTask.setMinIntervalUpdateSpeed(400);
        downloadTask.setListener(new FileDownloadListener() {
            @Override
            public void completed(BaseDownloadTask task) {
                Log.i("Download", "completed");
                AppUtils.scanFile(activity, AppUtils.getDocumentsPath().concat(File.separator).concat(nameFile));
                dismissProgress();
                if (fileExtension.equals(".pdf")) {
                    Intent intent = new Intent(activity, ViewDocumentActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT", nameFile);
                    // No DIR_FOLDER extra is added here, and the viewer starts with startActivity,
                    // so no result comes back.
                    intent.putExtra("INTENT_LIST_ACTION", actionMap);

                    activity.startActivity(intent);
                } else {
                    AppUtils.openDocument(nameFile, activity);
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
                Log.i("Download", String.valueOf(e.getMessage()));
                AppUtils.showShortToast(activity, activity.getString(R.string.toast_download_error));
                dismissProgress();
            }
        });
        downloadTask.start();
    }

    /**
     * Download document
     *
     * @param item doc
     */
    public void downloadDocument(final ItemModel item, final String dirFolder) {
        showProgress();

        // Only the first entry of getFileDocuments supplies the link, name and extension; each
        // read casts the element to FileDocumentsModel.
        String downloadLink = ((FileDocumentsModel) item.getFileDocuments().get(0)).getDownloadLink();
        final String fileName = StringUtils.toFileName(((FileDocumentsModel) item.getFileDocuments().get(0)).getName()).toLowerCase();
        // Name and extension are both lowercased, so an extension ".PDF" becomes ".pdf" and takes
        // the PDF path below.
        final String fileExtension = ((FileDocumentsModel) item.getFileDocuments().get(0)).getExt().toLowerCase();
        // List action document
        final HashMap actionMap = new HashMap();
        if (item.getItemActions() != null) {
            for (ItemActionModel modelAction : item.getItemActions()) {
                actionMap.put(modelAction.getCode(), modelAction.getName());
            }
        }

        String tokenCookie = "";
        List<Cookie> cookieList = ApiHelper.getCookies();
        // The header is chosen by name from three auth cookies; if several match, the last one in
        // the list wins, and if none match, the header is sent with the empty initial value.
        for (Cookie cookie : cookieList) {
            if (cookie.name().equals("FedAuth") || cookie.name().equals(".ASPXAUTH") || cookie.name().equals("SurePortalAuth")) {
                tokenCookie = cookie.name().concat("=").concat(cookie.value());
            }
        }

        String url = UserPrefs.getServerName().concat(downloadLink.substring(1));
        // PDFs go into the internal folder derived from dirFolder and everything else into the
        // documents folder; folder is assigned once, so the anonymous listener can read it.
        String folder = ".pdf".equals(fileExtension) ? AppUtils.getInternalPath(activity, dirFolder) : AppUtils.getDocumentsPath();
        // configure the task, send the auth cookie and start it
        DownloadTask downloadTask = (DownloadTask) FileDownloader.getImpl().create(url);
        downloadTask.setPath(folder, true);
        downloadTask.setCallbackProgressTimes(300);
        downloadTask.addHeader("Cookie", tokenCookie);
        downloadTask.setMinIntervalUpdateSpeed(400);
        downloadTask.setListener(new FileDownloadListener() {
            @Override
            public void completed(BaseDownloadTask task) {
                Log.i("Download", "completed");
                AppUtils.scanFile(activity, folder.concat(File.separator).concat(fileName));
                dismissProgress();
                if (fileExtension.equals(".pdf")) {
                    Intent intent = new Intent(activity, ViewDocumentActivity.class);
                    intent.putExtra("NAME_FILE_DOCUMENT", fileName);
                    intent.putExtra("INTENT_LIST_ACTION", actionMap);
                    intent.putExtra("ITEM_DOCUMENT", item);
                    intent.putExtra("ID_DOCUMENT", item.getID());
                    intent.putExtra("DIR_FOLDER", AppUtils.getInternalPath(activity, dirFolder));
                    // Request code 71 routes the viewer's outcome to this activity's
                    // onActivityResult; DIR_FOLDER is recomputed from dirFolder and equals folder
                    // on this PDF branch.
                    activity.startActivityForResult(intent, 71);
                } else {
                    AppUtils.openDocument(fileName, activity);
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
                Log.i("Download", String.valueOf(e.getMessage()));
                AppUtils.showShortToast(activity, activity.getString(R.string.toast_download_error));
                dismissProgress();
            }
        });
        downloadTask.start();
    }

    /**
     * DismisProgressLoading
     */
    public void dismissProgress() {
        // The null check covers calls before any showProgress, and cancel runs only while the
        // dialog is showing, so repeated calls from listeners do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }
}
