package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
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
import com.brarozo.sureportal.app.home.HomeMainActivity;
import app.util.AppUtils;
import standin.StandInServer;
import standin.Store;

import com.google.gson.JsonObject;

/** The processing work of a document (its tree; the local cache when offline). */
@RunWith(RobolectricTestRunner.class)
public class ProcessingTreeTest extends DocumentsHarness {

    static final String DOC2 = DocumentsTest.DOC2;

    static ProcessWorkFragment processing(InfoDocumentActivity info) {
        return DocumentsTest.processing(info);
    }

    @Test
    public void processingTreeThenFinishAnItem() {
        InfoDocumentActivity info = detail(documents("Văn bản đến"), DOC2);
        DocumentsTest.processing(info);
        // the item; its child items start folded: the item's arrow unfolds them (a child row shows its
        // processor and last result)
        await("the item", () -> shows(info, "Phổ biến quy chế tới các phòng"));
        clickIn(row(info, "Phổ biến quy chế tới các phòng"), R.id.img_expand_collapse_item);
        await("its child item", () -> shows(info, "Đã hoàn thành dự thảo lần 1"));
        tap(row(info, "Đã hoàn thành dự thảo lần 1"), "Kết thúc");
        await("finished on the server", () -> Store.num(stored("trackings", "tr-1"), "Status", 0) == 4);
    }


    /** An item the user assigned that waits for appraisal: its "Đánh giá" in the tree opens the appraisal. */
    @Test
    public void anItemToAppraiseOpensItsAppraisalFromTheTree() {
        InfoDocumentActivity info = detail(documents("Văn bản đi"), DocumentsTest.DOC3);
        processing(info);
        await("the item", () -> shows(info, "Tổng hợp số liệu báo cáo quý IV"));
        tap(row(info, "Tổng hợp số liệu báo cáo quý IV"), "Đánh giá");
        AppraiseAndReviewActivity appraise = waitFor(info, AppraiseAndReviewActivity.class);
        await("the items to appraise", () -> appraise.trackingResponse != null && appraise.jobAdapter != null);
    }

    @Test
    public void theProcessingPanelShowsTheCachedItemsWhenTheServerCantBeReached() throws Exception {
        // tranthib's item is a child of the department's item, which the department's view shows
        InfoDocumentActivity info = detail(documents(login("tranthib", PASSWORD), "Văn bản đến"), DOC2);
        processing(info);
        await("the department's item", () -> shows(info, "Phổ biến quy chế tới các phòng"));
        serverDown();
        try {
            // her own items, then the department's again: each view from the cache
            choose((Spinner) info.findViewById(R.id.sp_type), string(R.string.text_document_infodocument_quatrinhxulynhanvien));
            await("her item", () -> shows(info, "Soạn thảo hướng dẫn thực hiện quy chế") && !shows(info, "Phổ biến quy chế tới các phòng"));
            choose((Spinner) info.findViewById(R.id.sp_type), string(R.string.text_document_infodocument_quatrinhxulyphongban));
            await("the department's item", () -> shows(info, "Phổ biến quy chế tới các phòng"));
        } finally {
            serverUp();
        }
    }

    @Test
    public void aNewestDocumentOpensFromTheCacheWhenTheServerCantBeReached() throws Exception {
        HomeMainActivity main = dashboard();
        serverDown();
        try {
            tap(main.mainContentFragment.requireView(), CommonTest.NOTICE);
            InfoDocumentActivity info = follow(main, InfoDocumentActivity.class);
            await("the document", () -> "98/TB-VP".equals(text(info, R.id.txt_serial_number)));
            assertEquals("Văn phòng", text(info, R.id.txt_sender));
            assertTrue(shows(info, "tb-98-lich-nghi-tet.pdf"));
        } finally {
            serverUp();
        }
    }

    int port;

    /** The server stops; the device sees it gone once a connection fails (one kept alive answers until used up). */
    void serverDown() {
        port = server.port();
        server.stop();
        await("the server out of reach", () -> !reachable());
    }

    void serverUp() throws Exception {
        server = StandInServer.start(port);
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
