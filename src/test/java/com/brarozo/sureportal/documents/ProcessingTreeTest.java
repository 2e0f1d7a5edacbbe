package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.app.assign.WorkPlanningActivity;
import com.brarozo.sureportal.app.common.AddAuthorizeActivity;
import com.brarozo.sureportal.app.common.AuthorityActivity;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.app.document.ProcessHistoryTrackingActivity;
import com.brarozo.sureportal.app.document.SearchDocumentActivity;
import com.brarozo.sureportal.app.task.SearchTaskActivity;
import com.brarozo.sureportal.views.dialogs.document.SettingWorkPlanningDialog;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.assign.tracking.ProcessWorkFragment;
import app.document.list.DocumentListFragment;
import app.util.AppUtils;
import standin.StandInServer;
import standin.Store;

import com.google.gson.JsonObject;

/** A7, D10: the processing work of a document (its tree; the local cache when offline). */
@RunWith(RobolectricTestRunner.class)
public class ProcessingTreeTest extends DocumentsHarness {

    static final String DOC2 = DocumentsTest.DOC2;

    static ProcessWorkFragment processing(InfoDocumentActivity info) {
        return DocumentsTest.processing(info);
    }

    @Test
    public void a7_processingTreeThenFinishAnItem() {
        InfoDocumentActivity info = detail(documents("doc-incoming"), DOC2);
        DocumentsTest.processing(info);
        // the item; its child items start folded: the item's arrow unfolds them (a child row shows its
        // processor and last result)
        await("the item", () -> shows(info, "Phổ biến quy chế tới các phòng"));
        clickIn(row(info, "Phổ biến quy chế tới các phòng"), R.id.img_expand_collapse_item);
        await("its child item", () -> shows(info, "Đã hoàn thành dự thảo lần 1"));
        tap(row(info, "Đã hoàn thành dự thảo lần 1"), "Kết thúc");
        await("finished on the server", () -> Store.num(stored("trackings", "tr-1"), "Status", 0) == 4);
    }


    @Test
    public void d10_processingWorkComesFromTheLocalCacheWhenTheServerCantBeReached() throws Exception {
        InfoDocumentActivity info = detail(documents("doc-incoming"), DOC2);
        processing(info);
        choose((Spinner) info.findViewById(R.id.sp_type), string(R.string.text_document_infodocument_quatrinhxulynhanvien));
        // the type picked puts a new processing panel in place
        await("the user's items", () -> info.processFragment.requestModel != null
                && "3".equals(info.processFragment.requestModel.getViewType()) && shows(info, "Phổ biến quy chế tới các phòng"));
        ProcessWorkFragment work = info.processFragment;
        int port = server.port();
        server.stop();
        try {
            // the app checks by connecting to the server; a connection kept alive from an earlier reply
            // answers that check until it is used up, so the device sees the server gone once a new one fails
            await("the server out of reach", () -> !reachable());
            work.refreshTrackingDocuments();
            try {
                await("the cached items", () -> work.adapter != null && shows(info, "Phổ biến quy chế tới các phòng")
                        && !shows(info, "Soạn thảo hướng dẫn thực hiện quy chế"));
            } catch (AssertionError e) {
                StringBuilder cached = new StringBuilder();
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                for (app.model.tracking.TrackingDocumentRealm t : realm.where(app.model.tracking.TrackingDocumentRealm.class).findAll()) {
                    cached.append(t.getID()).append('/').append(t.getDocID()).append('/').append(t.getAssignToLoginName()).append(' ');
                }
                throw new AssertionError(e.getMessage() + "; cached: " + cached + "; request " + work.requestModel.getViewType() + "/"
                        + work.requestModel.getStatus() + "/" + work.requestModel.getDocumentID() + "; user "
                        + app.cache2.UserPrefs.getUserInformation().getLoginName() + "; adapter " + work.adapter);
            }
        } finally {
            server = StandInServer.start(port);
        }
    }

    static boolean reachable() {
        try {
            java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL(app.cache2.UserPrefs.getServerName()).openConnection();
            con.connect();
            con.disconnect();
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
