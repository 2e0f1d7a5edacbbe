package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.SearchMisaTorActivity;
import com.brarozo.sureportal.app.common.ScanQrCodeActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.service.SurePortalFirebaseMessagingService;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.cache2.UserPrefs;
import app.ui.misator.MisaTorFragment;
import standin.StandInServer;

/** List by box, search, view a document, open one from a QR code or a push message. */
@RunWith(RobolectricTestRunner.class)
public class MisaTorListTest extends MisaTorCase {

    MisaTorFragment openMisaTor(HomeMainActivity main) {
        await("the e-signing list", () -> main.misaTorFragment != null && main.misaTorFragment.adapter != null);
        return main.misaTorFragment;
    }

    static List<String> shown(MisaTorFragment list) {
        return rows(list.recyclerView.getRecyclerView());
    }

    @Test
    public void listsDocumentsByBoxWithCountsAndTheLeftMenu() {
        HomeMainActivity main = openModule("MisaTor");
        MisaTorFragment list = openMisaTor(main);
        Spinner boxes = list.getView().findViewById(R.id.sp_status);
        await("the boxes with their counts", () -> boxes.getAdapter() != null
                && texts(boxes.getAdapter().getView(2, null, boxes)).contains("Chờ tôi ký [4]"));
        assertTrue(shown(list).contains(T_APPROVE));
        assertTrue(shown(list).contains(T_DRAFT));

        choose(boxes, "Bản nháp");
        await("the drafts", () -> !shown(list).contains(T_APPROVE));
        assertTrue(shown(list).contains(T_DRAFT));

        // the drawer's menu of the module opens the list on a box
        RecyclerView menu = main.findViewById(R.id.rcv_menu_left);
        clickDeep(row(menu, "Bị trả lại"));
        MisaTorFragment returned = openMisaTor(main);
        await("the returned documents", () -> shown(returned).contains(T_RETURNED) && !shown(returned).contains(T_DRAFT));
    }

    @Test
    public void searchesByKeyword() {
        HomeMainActivity main = openModule("MisaTor");
        MisaTorFragment list = openMisaTor(main);
        tap(list.getView(), R.id.img_search);
        SearchMisaTorActivity search = open(main, SearchMisaTorActivity.class);
        type(search, R.id.edt_search, "thuê văn phòng");
        click(search, R.id.img_search);
        SPRecyclerView found = search.findViewById(R.id.rcv_list);
        await("the documents found", () -> found.getRecyclerView().getAdapter() != null
                && rows(found.getRecyclerView()).contains(T_SIGN));
        assertFalse(rows(found.getRecyclerView()).contains(T_APPROVE));
    }

    /** The detail of a document, opened from its row in the list. */
    DetailMisaTorActivity openDocument(String title) {
        HomeMainActivity main = openModule("MisaTor");
        MisaTorFragment list = openMisaTor(main);
        tap(row(list.recyclerView, title), R.id.ln_view);
        DetailMisaTorActivity detail = open(main, DetailMisaTorActivity.class);
        await("the document", () -> title.equals(text(detail, R.id.txt_title)));
        return detail;
    }

    @Test
    public void showsADocumentWithStepsTasksHistoryAndVersions() {
        DetailMisaTorActivity detail = openDocument(T_APPROVE);
        assertEquals("Sổ hợp đồng", text(detail, R.id.txt_book));
        assertEquals("Duyệt", text(detail, R.id.btn_action_one));
        try {
            await("its steps and tasks", () -> screenTexts(detail).contains("Kiểm tra (Tuần tự)") && screenTexts(detail).contains("Trần Thị Bình"));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in " + screenTexts(detail));
        }
        await("its history", () -> history(detail).contains("Kiểm tra văn bản") && history(detail).contains("Ý kiến: Đã kiểm tra"));
    }

    @Test
    public void aDocumentShownWhenTheDeviceTurnsIsShownAgain() {
        DetailMisaTorActivity detail = openDocument(T_APPROVE);
        // the system makes the turned screen anew, its tabs from the state it saved
        org.robolectric.android.controller.ActivityController<?> shown = launched.get(launched.size() - 1);
        android.content.res.Configuration turned = new android.content.res.Configuration(detail.getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        shown.configurationChange(turned);
        DetailMisaTorActivity again = (DetailMisaTorActivity) shown.get();
        await("the document again", () -> again != detail && T_APPROVE.equals(text(again, R.id.txt_title)));
    }

    @Test
    public void opensADocumentFromAQrCode() {
        // the module's toolbar opens the scanner
        HomeMainActivity main = openModule("MisaTor");
        click(main, R.id.img_qrcode);
        ScanQrCodeActivity scan = open(main, ScanQrCodeActivity.class);
        // the camera (a device) reads a code naming the document: its result as the scanner hands it on
        scan.handleResult(new Result("SurePortal MisaTor " + DOC_SIGN, null, null, BarcodeFormat.QR_CODE));
        DetailMisaTorActivity detail = follow(scan, DetailMisaTorActivity.class);
        await("the document", () -> T_SIGN.equals(text(detail, R.id.txt_title)));
    }

    @Test
    public void opensADocumentFromAPushMessage() throws Exception {
        login();
        String message = "{\"ItemID\":\"" + DOC_CHECK + "\",\"ModuleCode\":\"MisaTor\",\"ItemType\":\"Document\",\"Summary\":\"" + T_CHECK + "\"}";
        SurePortalFirebaseMessagingService service = Robolectric.setupService(SurePortalFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("surepotal@fcm").addData("msg",
                StandInServer.encrypt(UserPrefs.getEncryptPassword(), message)).build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = null;
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (n.contentIntent != null) {
                tap = shadowOf(n.contentIntent).getSavedIntent();
            }
        }
        assertNotNull("no notification to tap", tap);
        DetailMisaTorActivity detail = launch(DetailMisaTorActivity.class, tap);
        await("the document", () -> T_CHECK.equals(text(detail, R.id.txt_title)));
    }
}
