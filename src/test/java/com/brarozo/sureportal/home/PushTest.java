package com.brarozo.sureportal.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.login.ConfigServerActivity;
import com.brarozo.sureportal.app.login.LoginActivity;
import com.brarozo.sureportal.app.task.DetailTaskActivity;
import com.brarozo.sureportal.service.SurePortalFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache2.UserPrefs;
import standin.StandInServer;
import standin.Store;

/**
 * A push message as the system hands it to the app's messaging service: counted, posted, and its
 * tap opens its own item's screen (or the module host); this device's info and a new token reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends HomeHarness {

    /** A message of the server: the notification's JSON, encrypted with the session's key. */
    static RemoteMessage message(String module, String itemType, String itemId, String id1, String title, String summary) throws Exception {
        JsonObject n = new JsonObject();
        n.addProperty("ItemID", itemId);
        n.addProperty("Summary", summary);
        n.addProperty("ItemType", itemType);
        n.addProperty("ItemTypeName", title);
        n.addProperty("Created", Store.now());
        n.addProperty("AuthorName", "Lê Văn Cường");
        n.addProperty("ModuleCode", module);
        n.addProperty("Id1", id1);
        n.addProperty("Id2", id1);
        // the server keeps the notification for the user, then sends it
        JsonObject row = n.deepCopy();
        row.addProperty("ID", Store.newId());
        row.addProperty("UserID", Store.str(server.store().find("users", "LoginName", USER), "ID"));
        row.addProperty("IsRead", false);
        server.store().insert("notifications", row);
        return new RemoteMessage.Builder("sureportal@fcm.googleapis.com")
                .addData("message", payload(n.toString())).build();
    }

    static String payload(String json) throws Exception {
        return StandInServer.encrypt(UserPrefs.getEncryptPassword(), json);
    }

    static SurePortalFirebaseMessagingService service() {
        return Robolectric.setupService(SurePortalFirebaseMessagingService.class);
    }

    /** The posted notification with the title (not the group's summary), or null. */
    static Notification posted(String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return n;
            }
        }
        return null;
    }

    static Intent tap(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void eachMessageIsCountedPostedAndItsTapOpensItsOwnDocument() throws Exception {
        HomeNewActivity home = login();
        TextView badge = home.findViewById(R.id.txt_count_noti);
        await("the unread count", () -> badge.getVisibility() == View.VISIBLE);
        // home reads its count on start and on resume: a push counts on what the last of them stored
        await("home's calls answered", () -> server.quiet(300));
        int before = UserPrefs.getNotificationCount();
        service().onMessageReceived(message("Document", "Document", "doc-1", "", "Văn bản đến",
                "Bạn có văn bản mới cần xử lý. Tên công văn: Công văn về việc tổ chức hội nghị tổng kết năm"));
        // home, on screen, counts each message on its badge; the second message comes a moment later
        await("the first message on home's badge", () -> String.valueOf(before + 1).contentEquals(badge.getText()));
        service().onMessageReceived(message("Document", "Document", "doc-2", "", "Văn bản mới",
                "Bạn có văn bản mới. Tên công văn: Quyết định ban hành quy chế làm việc. Nội dung: Để biết"));
        assertEquals(before + 2, UserPrefs.getNotificationCount());
        await("both messages on home's badge", () -> String.valueOf(before + 2).contentEquals(badge.getText()));
        Notification first = posted("Văn bản đến"), second = posted("Văn bản mới");
        assertNotNull(first);
        assertNotNull(second);
        assertTrue(String.valueOf(second.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("Quyết định ban hành quy chế làm việc"));
        assertEquals("doc-1", tap(first).getStringExtra("ID_DOCUMENT"));
        Intent intent = tap(second);
        assertEquals(InfoDocumentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("doc-2", intent.getStringExtra("ID_DOCUMENT"));
        InfoDocumentActivity info = launch(InfoDocumentActivity.class, intent);
        await("the second document", () -> screenTexts(info).contains("Quyết định ban hành quy chế làm việc"));
    }

    @Test
    public void eachKindOfMessageOpensItsScreen() throws Exception {
        login();
        service().onMessageReceived(message("Task", "Task", "work-1", "work-1", "Công việc mới", "Tên công việc: Họp. Nội dung: Họp"));
        Intent task = tap(posted("Công việc mới"));
        assertEquals(DetailTaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("work-1", task.getStringExtra("ID_TASK"));
        assertEquals("work-1", task.getStringExtra("ID_TASK_ITEM"));

        service().onMessageReceived(message("MisaTor", "MisaTor", "a1b2c3d4-0000-4000-8000-000000000002", "", "Trình ký",
                "Tên công văn: Hợp đồng thuê văn phòng năm 2027. Nội dung: Trình ký"));
        Intent misaTor = tap(posted("Trình ký"));
        assertEquals(DetailMisaTorActivity.class.getName(), misaTor.getComponent().getClassName());
        assertEquals("a1b2c3d4-0000-4000-8000-000000000002", misaTor.getStringExtra("ID_BUSINESS_WORKFLOW"));

        service().onMessageReceived(message("MeetingRoom", "Booking", "rb-1", "", "Đặt phòng", "Tên công việc: Họp. Nội dung: Phòng họp"));
        Intent other = tap(posted("Đặt phòng"));
        assertEquals(HomeMainActivity.class.getName(), other.getComponent().getClassName());
    }

    @Test
    public void aMessageTappedInTheTrayOpensItsItemFromTheLauncher() throws Exception {
        HomeNewActivity home = login();
        home.finish();
        Intent fromTray = new Intent(RuntimeEnvironment.getApplication(), ConfigServerActivity.class);
        JsonObject n = new JsonObject();
        n.addProperty("ItemID", "doc-1");
        n.addProperty("ModuleCode", "Document");
        fromTray.putExtra("msg", payload(n.toString()));
        ConfigServerActivity launcher = launch(ConfigServerActivity.class, fromTray);
        LoginActivity login = follow(launcher, LoginActivity.class);
        HomeNewActivity again = follow(login, HomeNewActivity.class);
        Intent item = started(again);
        assertEquals(InfoDocumentActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("doc-1", item.getStringExtra("ID_DOCUMENT"));
    }

    @Test
    public void homeSendsThisDevicesInfoAndANewTokenReachesTheServer() {
        login();
        await("the device on the server", () -> !server.store().table("devices").isEmpty());
        com.google.gson.JsonObject device = server.store().table("devices").get(0);
        assertEquals(app.util.AppUtils.getDeviceName(), Store.str(device, "DeviceName"));
        assertEquals("1.0.12", Store.str(device, "AppVersion"));
        assertEquals(android.os.Build.VERSION.RELEASE, Store.str(device, "OSVersion"));
        service().onNewToken("token-42");
        await("the token on the server", () -> server.store().find("devices", "Token", "token-42") != null);
        assertEquals("2f1c7a52-0001-4c3e-9a11-000000000001", Store.str(server.store().find("devices", "Token", "token-42"), "UserID"));
    }
}
