package com.brarozo.sureportal.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ScanQrCodeActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.schedule.ScheduleMainActivity;
import com.brarozo.sureportal.app.telnelix.RenviVelMainActivity;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.network.NetworkStateReceiver;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.document.list.DashboardFragment;
import app.main.core.data.realm.model.menu.MenuItemRealm;
import app.main.core.data.realm.model.menu.ModuleIconRealm;
import io.realm.Realm;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;

/** The module carousel and each module's child menu, and opening a module, from login. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HomeHarness {

    @Test
    public void carouselShowsTheServersModulesThenTheArchiveAndEachModulesMenuWithCounts() {
        HomeNewActivity home = login();
        await("the modules", () -> modules(home) != null);
        List<TreeFilterMenuIconModel> list = modules(home);
        assertEquals(server.store().table("modules").size() + 1, list.size());
        assertEquals("Document", list.get(0).getCode());
        assertEquals("DMS", list.get(list.size() - 1).getCode());
        assertEquals("Hồ sơ lưu trữ", list.get(list.size() - 1).getName());
        // the modules are cached for the next start
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(server.store().table("modules").size(), realm.where(ModuleIconRealm.class).findAll().size());
        }

        // the first module's menu: a row per entry, with the count of the stored documents
        await("the document menu", () -> home.menuChildItems != null && home.menuChildItems.size() == 5);
        int before = item(home, "Văn bản đến").getCount();
        assertTrue(childRows(home).toString(), childRows(home).contains("Văn bản đến " + before));
        JsonObject doc = server.store().find("documents", "ID", "doc-1").deepCopy();
        doc.addProperty("ID", "doc-new");
        doc.addProperty("Created", standin.Store.now());
        server.store().insert("documents", doc);
        settleOn(home, "HelpDesk");
        await("the helpdesk menu", () -> childRows(home).contains("Tất cả yêu cầu 0"));
        settleOn(home, "Document");
        await("the new count", () -> childRows(home).contains("Văn bản đến " + (before + 1)));
        // the screen draws its menu, scrolled down, with the headers of the menus shown before it
        android.view.View root = home.getWindow().getDecorView();
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(5, realm.where(MenuItemRealm.class).equalTo("IdParent", list.get(0).getID()).findAll().size());
        }
        server.store().remove("documents", d -> d == doc);
    }

    @Test
    public void eachModuleOpensItsScreenFromHome() {
        HomeNewActivity home = login();
        // the helpdesk, leave and trip modules open on the module host with the entry picked
        openModule(home, "HelpDesk", "Tất cả yêu cầu");
        Intent intent = started(home);
        assertEquals("HelpDesk", intent.getStringExtra("MODULE_CODE"));
        assertEquals("hd-all", ((TreeMenuItem) intent.getParcelableExtra("DATA_ITEM_MENU")).getID());
        HomeMainActivity main = follow(home, HomeMainActivity.class);
        await("the helpdesk list", () -> fragment(main) instanceof com.brarozo.sureportal.app.helpdesk.view.HelpDeskBgFragment);

        // the schedule and the library open their own screens
        settleOn(home, "Schedule");
        await("the schedule menu", () -> !childRows(home).isEmpty() && home.menuChildItems.get(0).getID().startsWith("schedule-"));
        openModule(home, "Schedule", home.menuChildItems.get(home.menuChildItems.size() - 1).getName());
        follow(home, ScheduleMainActivity.class);
        openModule(home, "DocumentLibrary", "Tài liệu mới");
        assertEquals(RenviVelMainActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void documentMisaTorAndBelneTecOpenOnTheTappedEntryWhoseRowShowsItsCount() {
        HomeNewActivity home = login();
        String[][] entries = {{"Document", "Văn bản đi", "spinner_category"}, {"MisaTor", "Chờ tôi ký", "sp_status"},
                {"BelneTec", "Đang soạn thảo", "spinner_category"}};
        for (String[] entry : entries) {
            settleOn(home, entry[0]);
            await(entry[0] + "'s menu", () -> entry[0].equals(home.selectedModuleCode) && item(home, entry[1]) != null);
            // a tappable row (not a header) with the count that the server gave
            int count = item(home, entry[1]).getCount();
            assertTrue(entry[0] + ": " + count, count > 0);
            assertTrue(childRows(home).toString(), childRows(home).contains(entry[1] + " " + count));
            HomeMainActivity main = openHost(home, entry[0], entry[1]);
            int spinner = main.getResources().getIdentifier(entry[2], "id", main.getPackageName());
            await(entry[0] + "'s list on " + entry[1], () -> fragment(main) != null && fragment(main).getView() != null
                    && picked(fragment(main).getView().findViewById(spinner)).startsWith(entry[1]));
        }
    }

    @Test
    public void theModuleHostShowsEachModulesListAndTheArchive() {
        HomeNewActivity home = login();
        HomeMainActivity main = openHost(home, "TimeSheet", "Tất cả đơn");
        await("the leave list", () -> fragment(main) instanceof com.brarozo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment);
        String[][] screens = {
                {"Document", "app.document.list.DocumentListFragment"},
                {"MisaTor", "app.ui.misator.MisaTorFragment"},
                {"BelneTec", "com.brarozo.sureportal.views.fragments.quaravel.BelneTecMainFragment"},
                {"MeetingRoom", "com.brarozo.sureportal.views.fragments.register_room.RegisterRoomMainFragment"},
                {"Vehicle", "com.brarozo.sureportal.views.fragments.register_vehicle.RegisterVehicleMainFragment"},
                {"Stationery", "com.brarozo.sureportal.views.fragments.stationery.StationeryMainFragment"},
                {"BusinessTripRequest", "com.brarozo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment"},
                {"HelpDesk", "com.brarozo.sureportal.app.helpdesk.view.HelpDeskBgFragment"},
        };
        for (String[] screen : screens) {
            tapDrawerModule(main, screen[0]);
            await(screen[0] + "'s list", () -> fragment(main) != null && screen[1].equals(fragment(main).getClass().getName()));
        }
        // the drawer's archive entry opens the DMS library
        click(main, R.id.img_menu);
        click(main, R.id.txt_dms);
        Intent dms = started(main);
        assertEquals(MainSureDMSActivity.class.getName(), dms.getComponent().getClassName());
        assertTrue(dms.getBooleanExtra("TAG_IS_MODULE", false));
        // back on the host, the drawer shows its entries again
        click(main, R.id.img_menu);
        click(main, R.id.txt_statistical);
        await("the statistics", () -> fragment(main) instanceof com.brarozo.sureportal.views.fragments.statistical.StatisticalMainFragment);
    }

    @Test
    public void aModuleCodeNoScreenServesOpensNothing() {
        JsonObject forum = new JsonObject();
        forum.addProperty("ID", "m0000000-0000-0000-0000-000000000099");
        forum.addProperty("Name", "Diễn đàn");
        forum.addProperty("Code", "Forum");
        forum.addProperty("NoOrder", 0);
        server.store().insert("modules", forum);
        JsonObject topic = new JsonObject();
        topic.addProperty("ID", "forum-all");
        topic.addProperty("Name", "Chủ đề");
        topic.addProperty("Code", "Forum_all");
        topic.addProperty("IdParent", "m0000000-0000-0000-0000-000000000099");
        topic.addProperty("IsHighLight", false);
        topic.addProperty("NoOrder", 1);
        server.store().insert("menus", topic);
        try {
            HomeNewActivity home = login();
            HomeMainActivity main = openHost(home, "Forum", "Chủ đề");
            // the module picked: its menu in the drawer, once the host has shown what it shows for it
            await("the forum's menu", () -> "Forum".equals(main.currentModuleCode)
                    && main.menuChildItems.stream().anyMatch(m -> "Chủ đề".equals(m.getName())));
            // no list screen answers the code: the dashboard stays
            assertTrue(fragment(main) instanceof DashboardFragment);
        } finally {
            server.store().remove("modules", m -> m == forum);
            server.store().remove("menus", m -> m == topic);
        }
    }

    @Test
    public void theQrButtonOpensTheScannerOnceTheCameraIsAllowed() {
        // a device where the user has not yet allowed the camera
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        HomeNewActivity home = login();
        HomeMainActivity main = openHost(home, "TimeSheet", "Tất cả đơn");
        click(main, R.id.img_qrcode);
        // the system asks for the camera (its dialog, the screen's last start); the scanner waits for the answer
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(started(main));
        // the user allows it in the system's dialog, which answers the screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ScanQrCodeActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void connectivityChangesReachTheNetworkReceiver() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        List<String> heard = new java.util.ArrayList<>();
        NetworkStateReceiver.ConnectivityListener listener = new NetworkStateReceiver.ConnectivityListener() {
            @Override
            public void onConnected() {
                heard.add("connected");
            }

            @Override
            public void onDisconnected() {
                heard.add("disconnected");
            }
        };
        NetworkStateReceiver.listeners.add(listener);
        try {
            android.net.NetworkInfo online = cm.getActiveNetworkInfo();
            org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
            app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
                    .putExtra(android.net.ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
            await("offline heard", () -> heard.contains("disconnected"));
            assertEquals(Boolean.FALSE, NetworkStateReceiver.isConnected);
            org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(online);
            app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            await("online heard", () -> "connected".equals(heard.get(heard.size() - 1)));
            assertEquals(Boolean.TRUE, NetworkStateReceiver.isConnected);
        } finally {
            NetworkStateReceiver.listeners.remove(listener);
        }
    }

    static TreeMenuItem item(HomeNewActivity home, String name) {
        List<? extends TreeMenuItem> items = home.menuChildItems;
        for (int i = 0; items != null && i < items.size(); i++) {
            if (name.equals(items.get(i).getName())) {
                return items.get(i);
            }
        }
        return null;
    }

    /** What the spinner shows picked ("" before it has entries). */
    static String picked(android.widget.Spinner spinner) {
        Object item = spinner == null ? null : spinner.getSelectedItem();
        return item instanceof com.brarozo.sureportal.models.SPSpinnerModel ? ((com.brarozo.sureportal.models.SPSpinnerModel) item).getDisplayName() : "";
    }

    static Fragment fragment(HomeMainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.layout_main);
    }

    /** Opens the host's drawer and taps the module's icon. */
    static void tapDrawerModule(HomeMainActivity main, String code) {
        click(main, R.id.img_menu);
        await("the drawer's modules", () -> main.treeFilterMenuIcons != null && !main.treeFilterMenuIcons.isEmpty());
        RecyclerView icons = main.findViewById(R.id.rcv_menu_icon);
        int position = -1;
        for (int i = 0; i < main.treeFilterMenuIcons.size(); i++) {
            if (code.equals(main.treeFilterMenuIcons.get(i).getCode())) {
                position = i;
            }
        }
        assertTrue("no module " + code, position >= 0);
        icons.scrollToPosition(position);
        int at = position;
        // the icon, once the drawer has slid in
        await("the icon of " + code, () -> {
            RecyclerView.ViewHolder icon = icons.findViewHolderForAdapterPosition(at);
            if (icon != null && icon.itemView.isShown() && icon.itemView.getWidth() > 0) {
                return true;
            }
            frame(main);
            return false;
        });
        assertTrue(icons.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.layout_item).performClick());
    }
}
