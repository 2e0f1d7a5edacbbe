package com.brarozo.sureportal.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.home.NotificationActivity;
import com.brarozo.sureportal.app.login.ConfigServerActivity;
import com.brarozo.sureportal.app.login.LoginActivity;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache2.UserPrefs;
import standin.Store;

/** The unread count on home (no update while the store has the app's version) and the notification list (marked read all at once; its empty text only without rows). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends HomeHarness {
    static final String AN = "2f1c7a52-0001-4c3e-9a11-000000000001", BINH = "2f1c7a52-0001-4c3e-9a11-000000000002",
            CUONG = "2f1c7a52-0001-4c3e-9a11-000000000003";

    static long unread(String userId) {
        return server.store().where("notifications", n -> userId.equals(Store.str(n, "UserID")) && !"true".equals(Store.str(n, "IsRead"))).size();
    }

    /** Whether the view lies under the row: drawn before the list that holds the row, and within the row on screen. */
    static boolean under(View view, View list, View row) {
        android.view.ViewGroup parent = (android.view.ViewGroup) view.getParent();
        int[] v = new int[2], r = new int[2];
        view.getLocationOnScreen(v);
        row.getLocationOnScreen(r);
        return parent == list.getParent() && parent.indexOfChild(view) < parent.indexOfChild(list) && r[0] <= v[0] && r[1] <= v[1]
                && r[0] + row.getWidth() >= v[0] + view.getWidth() && r[1] + row.getHeight() >= v[1] + view.getHeight();
    }

    @Test
    public void aNotificationOfNoModuleIsListedUnderTheGeneralHeader() {
        // a notice of no module for Cường (no other notice is his)
        com.google.gson.JsonObject notice = server.store().find("notifications", "ID", "nt-1").deepCopy();
        notice.addProperty("ID", "nt-general");
        notice.addProperty("UserID", CUONG);
        notice.addProperty("IsRead", false);
        notice.remove("ModuleCode");
        server.store().insert("notifications", notice);
        HomeNewActivity home = login("levanc", PASSWORD);
        TextView badge = home.findViewById(R.id.txt_count_noti);
        await("the unread count", () -> badge.getVisibility() == View.VISIBLE);
        click(home, R.id.img_notifications);
        NotificationActivity screen = follow(home, NotificationActivity.class);
        SPRecyclerView list = screen.findViewById(R.id.rcv_list);
        await("the list", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        await("the row under its header", () -> screenTexts(screen).contains(screen.getString(R.string.text_home_notification_chung))
                && screenTexts(screen).contains("Tên công văn: Công văn về việc tổ chức hội nghị tổng kết năm. "));
    }

    @Test
    public void homeShowsTheUnreadCountAndTheListMarksThemAllRead() {
        HomeNewActivity home = login();
        TextView badge = home.findViewById(R.id.txt_count_noti);
        await("the unread count", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(unread(AN)), badge.getText().toString());
        assertEquals(unread(AN), UserPrefs.getNotificationCount());
        // the count came after the store's page was read: it offers the app's own version, no update
        assertEquals(app.util.AppUtils.getAppVersion(), UserPrefs.getVersionCodeNew());

        click(home, R.id.img_notifications);
        assertEquals(View.GONE, badge.getVisibility());
        NotificationActivity screen = follow(home, NotificationActivity.class);
        SPRecyclerView list = screen.findViewById(R.id.rcv_list);
        await("the list", () -> list.getAdapter() != null);
        assertEquals(View.GONE, screen.findViewById(R.id.layout_update).getVisibility());
        // grouped by module, newest first: a header before each group
        // newest first, a header before each run of one module (a module coming back gets another)
        List<String> codes = server.store().where("notifications", n -> AN.equals(Store.str(n, "UserID"))).stream()
                .sorted((a, b) -> Store.str(b, "Created").compareTo(Store.str(a, "Created"))).map(n -> Store.str(n, "ModuleCode"))
                .collect(java.util.stream.Collectors.toList());
        long headers = java.util.stream.IntStream.range(0, codes.size()).filter(i -> i == 0 || !codes.get(i).equals(codes.get(i - 1))).count();
        assertEquals(unread(AN) + headers, list.getAdapter().getItemCount());
        await("the newest rows", () -> screenTexts(screen).contains(screen.getString(R.string.text_home_notification_congviec))
                && screenTexts(screen).contains(screen.getString(R.string.text_home_notification_trinhkydientu)));
        // "no notifications" lies under the rows: the list is drawn over it, its first row covers it
        TextView none = screen.findViewById(R.id.text_home_notification_banchuacothongbao);
        assertTrue(under(none, list, list.getRecyclerView().getChildAt(0)));
        // further down: the documents
        int row = 0;
        for (int i = 0; !"Document".equals(codes.get(i)); i++) {
            row += i == 0 || !codes.get(i).equals(codes.get(i - 1)) ? 2 : 1;
        }
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(row, 0);
        await("the documents' rows", () -> screenTexts(screen).contains(screen.getString(R.string.text_home_notification_vanban))
                && screenTexts(screen).contains("Tên công văn: Tờ trình mua sắm thiết bị văn phòng. "));

        click(screen, R.id.txt_delete_all);
        dialogButton(screen.getString(R.string.text_home_notification_dongy));
        await("the list emptied", () -> list.getAdapter().getItemCount() == 0);
        await("no rows over the text", () -> list.getRecyclerView().getChildCount() == 0);
        assertTrue(none.isShown());
        assertEquals(View.GONE, screen.findViewById(R.id.txt_delete_all).getVisibility());
        assertEquals(0, unread(AN));
        assertEquals(1, unread(BINH));
        assertEquals(0, UserPrefs.getNotificationCount());

        // back on home, into the list again: the server holds none
        click(screen, R.id.img_back);
        backTo(home, screen);
        await("home's calls answered", () -> server.quiet(300));
        click(home, R.id.img_notifications);
        NotificationActivity reopened = follow(home, NotificationActivity.class);
        SPRecyclerView rows = reopened.findViewById(R.id.rcv_list);
        frame(reopened);
        assertEquals(0, rows.getRecyclerView().getChildCount());
        assertTrue(reopened.findViewById(R.id.text_home_notification_banchuacothongbao).isShown());

        // the next start of home counts none
        home.finish();
        LoginActivity login = follow(launch(ConfigServerActivity.class), LoginActivity.class);
        HomeNewActivity again = follow(login, HomeNewActivity.class);
        await("home's calls answered", () -> server.quiet(300));
        assertEquals(View.GONE, again.findViewById(R.id.txt_count_noti).getVisibility());
    }
}
