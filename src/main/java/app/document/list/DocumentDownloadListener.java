package app.document.list;

import app.util.AppUtils;
import app.util.LocalizedStrings;

import a.o.a.a_2;
import a.o.a.c;
import a.o.a.i;
import a.o.a.m;
import a.o.a.q;

import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.home.ItemModel;

import java.util.HashMap;

public final class DocumentDownloadListener extends i {

    public final DocumentListFragment host;
    public final String fileExtension;
    public final String fileName;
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

    /**
     * Completion callback. It closes the progress dialog before opening the file, so the dialog is
     * gone whichever way the file opens. A null task never gets past the check, because throw null
     * raises a NullPointerException.
     */
    @Override
    public void a(a_2 downloadTask) {
        if (downloadTask == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        Log.i("Download", "completed");
        host.hideProgressDialog();
        // The tested value keeps its leading dot. Only ".pdf" opens ViewDocumentActivity with
        // these extras; every other extension goes to AppUtils.openFile.
        if (Intrinsics.areEqual((Object) ".pdf", (Object) fileExtension)) {
            Intent intent = new Intent(host.getContext(),
                    ViewDocumentActivity.class);
            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
            intent.putExtra("INTENT_LIST_ACTION", extras);
            intent.putExtra("ITEM_DOCUMENT", item);
            intent.putExtra("ID_DOCUMENT", item.getID());
            intent.putExtra("DIR_FOLDER", AppUtils.getFolderPath(host.contextDagger, "/module/Document"));

            // Request code 71 identifies this launch when its result comes back to the fragment.
            host.startActivityForResult(intent, 71);
        } else {
            AppUtils.openFile(fileName, host.getContext());
        }
        if (q.d().c()) {
            m.b.a.a(a.l.a.c.d.p.e.d_3);
        }

    }


    /**
     * Progress, warning and pause callbacks only log; they neither touch the dialog nor open
     * anything.
     */
    @Override
    public void b(a_2 task, int soFar, int totalCounts) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        Log.i("Download", ((c) task).e() + " " + soFar);
    }

    @Override
    public void c(a_2 task, int soFar, int totalCounts) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        Log.i("Download", ((c) task).e() + " " + soFar);
    }

    @Override
    public void b(a_2 task) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        Log.i("Download", "warn");

    }

    @Override
    public void a(a_2 downloadTask, int soFar, int totalCounts) {
        if (downloadTask == null) {
            Intrinsics.checkNotNullParameter(null, "task");
            throw null;
        }
        Log.i("Download", "paused");

    }

    /**
     * Failure path: shows the localized load-error message and closes the progress dialog.
     */
    @Override
    public void a(a_2 task, Throwable e) {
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
    }


}
