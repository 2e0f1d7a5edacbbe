/*
 * Receives the file downloader's callbacks for one document download started from the document
 * list fragment, and decides what happens once the file arrives. The fields captured at
 * construction describe the file and the list item. completed either opens the in-app viewer for
 * PDFs or hands other files to AppUtils.openFile, and error shows a message to the user. Both of
 * these callbacks hide the fragment's progress dialog and unbind the downloader service if it is
 * still connected, while the other callbacks only log.
 */
package app.document.list;

import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.home.ItemModel;

import java.util.HashMap;

public final class DocumentDownloadListener extends FileDownloadListener {

    public final DocumentListFragment host;
    public final String fileExtension;
    public final String fileName;
    /**
     * Passed unchanged to the viewer under the list-action key; as a HashMap it travels as a
     * Serializable extra.
     */
    public final HashMap extras;
    public final ItemModel item;

    public DocumentDownloadListener(DocumentListFragment host, String fileExtension, String fileName, HashMap hashMap, ItemModel item) {
        super();
        this.host = host;
        this.fileExtension = fileExtension;
        this.fileName = fileName;
        this.extras = hashMap;
        this.item = item;
    }

    @Override
    public void completed(BaseDownloadTask downloadTask) {
        // Every callback rejects a null task with an exception before doing anything else.
        if (downloadTask == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        Log.i("Download", "completed");
        host.hideProgressDialog();
        // The comparison is exact and case-sensitive, so ".PDF" goes to the generic opener, and a
        // null extension also takes the else branch.
        if (Intrinsics.areEqual(".pdf", fileExtension)) {
            Intent intent = new Intent(host.getContext(),
                    ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            intent.putExtra("INTENT_LIST_ACTION", extras);
            intent.putExtra("ITEM_DOCUMENT", item);
            // item must be non-null on this path because its ID is read here.
            intent.putExtra("ID_DOCUMENT", item.getID());
            intent.putExtra("DIR_FOLDER", AppUtils.getFolderPath(host.contextDagger, "/module/Document"));

            // Started for a result with request code 71, so the fragment receives whatever the
            // viewer returns under that code.
            host.startActivityForResult(intent, 71);
        } else {
            AppUtils.openFile(fileName, host.getContext());
        }
        // The service is unbound only while connected, so a download that finishes after the
        // binding is gone skips this step.
        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().unBindService();
        }

    }


    @Override
    public void pending(BaseDownloadTask task, int soFar, int totalCounts) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        // The cast assumes a DownloadTask; any other BaseDownloadTask ends in a
        // ClassCastException. The id is logged with the bytes received so far.
        Log.i("Download", ((DownloadTask) task).getId() + " " + soFar);
    }

    @Override
    public void progress(BaseDownloadTask task, int soFar, int totalCounts) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        Log.i("Download", ((DownloadTask) task).getId() + " " + soFar);
    }

    @Override
    public void warn(BaseDownloadTask task) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        Log.i("Download", "warn");

    }

    @Override
    public void paused(BaseDownloadTask downloadTask, int soFar, int totalCounts) {
        if (downloadTask == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        Log.i("Download", "paused");

    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        Log.i("Download", String.valueOf(e.getMessage()));
        AppUtils.showMessage(host.getContext(),
                LocalizedStrings.getString(host.contextDagger, R.string.text_document_listdocument_taifileloi));
        host.hideProgressDialog();
        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().unBindService();
        }
    }


}
