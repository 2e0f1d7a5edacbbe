package com.brarozo.sureportal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.login.ConfigServerActivity;
import com.brarozo.sureportal.app.login.LoginActivity;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Drives the app as a user would, from its launcher, against the stand-in server started in this
 * JVM on a free port: the app reaches it through its own server setting, typed into the launcher.
 */
public abstract class AppHarness {
    /** A user of the seed data (stubs/server/seed.json). */
    public static final String USER = "nguyenvana", PASSWORD = "123456";

    protected static StandInServer server;

    /** The activities that this test started, in order (a part's harness may destroy them at its end). */
    protected static final List<org.robolectric.android.controller.ActivityController<?>> launched = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The device: an id (the app derives its key request from it) and the permissions the launcher asks for. */
    @Before
    public void device() throws Exception {
        // the application is created lazily (robolectric.properties), here, as a new process starts it: a reply
        // that came after the last test's @After may have set Glide's tag flag again
        java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.set(null, false);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Retrofit takes the VM's name for the platform: on the device's VM its callbacks come on the main thread
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHarness.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // the system creates the manifest's content providers as the process starts (Robolectric only on a first query)
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA).providers) {
            // attached as the system does for the app's own process: its context is the Application
            android.content.ContentProvider provider = Class.forName(p.name).asSubclass(android.content.ContentProvider.class).newInstance();
            provider.attachInfo(app, p);
            for (String authority : p.authority.split(";")) {
                org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(authority, provider);
            }
        }
    }

    /**
     * What a new process starts with: Robolectric keeps static state between tests, where a device
     * would have started the app anew (Glide's view tag may be set until a first image is shown; the local
     * database lives on the device, and each test starts from an empty one).
     */
    @After
    public void newProcess() throws Exception {
        // the calls still in flight get their answers first: a late reply shown after the reset below (an image
        // put in a view) would set Glide's tag flag again, and the next test's app would fail at its start
        long end = System.currentTimeMillis() + 5000;
        while (server != null && !server.quiet(300) && System.currentTimeMillis() < end) {
            settle(20);
        }
        // the screens this test opened close, as the process ends: none of them sends a call into the next test
        for (int i = launched.size() - 1; i >= 0; i--) {
            launched.get(i).close();
        }
        shadowOf(Looper.getMainLooper()).idle();
        java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.set(null, false);
        // the session cookies of the app's HTTP clients (a static jar bound to the old process's preferences)
        app.network2.ApiHelper.cookieJar = null;
        // ButterKnife's click debounce: a static flag that a posted runnable sets again (a pending post dies with the test)
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // the event bus of the old process: its screens (still subscribed) would answer the next test's events
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();
        launched.clear();
    }

    /**
     * The system starts the manifest's download service (FileDownloader's, its own process on a device) when the
     * app binds it; Robolectric only hands a binder that a test names. For the parts whose screens download.
     */
    protected static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Class<? extends android.app.Service> type = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class;
        Intent intent = new Intent(app, type);
        android.app.Service service = Robolectric.buildService(type, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new android.content.ComponentName(app, type),
                service.onBind(intent));
        // the service took the library's context and message flow for its own process; the app's process keeps
        // the Application, and its gate hands the callbacks to the tasks (one JVM holds both processes; from a
        // second service on, the callbacks went nowhere)
        com.liulishuo.filedownloader.util.FileDownloadHelper.holdContext(app);
        com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl().setReceiver(new com.liulishuo.filedownloader.MessageSnapshotGate());
    }

    /** The process ends, and its binding to the download service with it (FileDownloader keeps the binding in a static). */
    protected static void unbindDownloadService() {
        if (com.liulishuo.filedownloader.FileDownloader.getImpl().isServiceConnected()) {
            com.liulishuo.filedownloader.FileDownloader.getImpl().unBindService();
        }
    }

    /** How long a wait lasts at most: room for a machine busy with other work (a wait ends as soon as the screen settles). */
    public static final long CEILING = 60000;

    /** Runs the main looper, frames included, until the condition holds (replies arrive on other threads). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + CEILING;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A row of a list swiped to the left as a finger does, until the actions under it show. */
    public static View swiped(View row) {
        SwipeLayout swipe = (SwipeLayout) row;
        if (swipe.getOpenStatus() == SwipeLayout.Status.Open) {
            return row;
        }
        float w = swipe.getWidth(), y = swipe.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, w - 10 - i * (w - 20) / 10, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, 10, y, 0));
        await("the actions of the row", () -> swipe.getOpenStatus() == SwipeLayout.Status.Open);
        return row;
    }

    /** Lets frames and replies run for a while. */
    public static void frames(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The modules of the carousel (null until they arrive). */
    public static List<TreeFilterMenuIconModel> modules(HomeNewActivity home) {
        RecyclerView carousel = home.findViewById(R.id.rcv_module);
        return carousel.getAdapter() == null ? null : home.getListModule();
    }

    public static int position(HomeNewActivity home, String code) {
        List<TreeFilterMenuIconModel> list = modules(home);
        for (int i = 0; list != null && i < list.size(); i++) {
            if (code.equals(list.get(i).getCode())) {
                return i;
            }
        }
        return -1;
    }

    /** Swipes the carousel until the module settles in its middle; its child menu then loads. */
    public static void settleOn(HomeNewActivity home, String code) {
        await("the modules on home", () -> position(home, code) >= 0);
        RecyclerView carousel = home.findViewById(R.id.rcv_module);
        LinearLayoutManager layout = (LinearLayoutManager) carousel.getLayoutManager();
        for (int attempt = 0; attempt < 30 && !code.equals(home.selectedModuleCode); attempt++) {
            int target = position(home, code);
            View tile = layout.findViewByPosition(target);
            int dx = tile == null ? (target > layout.findFirstVisibleItemPosition() ? carousel.getWidth() / 2 : -carousel.getWidth() / 2)
                    : tile.getLeft() + tile.getWidth() / 2 - carousel.getWidth() / 2;
            carousel.smoothScrollBy(dx == 0 ? 1 : dx, 0);
            await("the carousel at rest", () -> carousel.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        }
        assertTrue("the carousel did not settle on " + code + " but on " + home.selectedModuleCode, code.equals(home.selectedModuleCode));
    }

    /** The rows of the child menu under the carousel, as the user reads them (scrolling down the list). */
    public static List<String> childRows(HomeNewActivity home) {
        List<String> out = new ArrayList<>();
        RecyclerView list = ((SPRecyclerView) home.findViewById(R.id.rcv_menu_child)).getRecyclerView();
        for (int i = 0; list.isShown() && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = childRow(list, i);
            TextView name = row == null ? null : row.findViewById(R.id.txt_name);
            TextView count = row == null ? null : row.findViewById(R.id.txt_count);
            if (name != null) {
                out.add(name.getText() + (count != null ? " " + count.getText() : ""));
            }
        }
        return out;
    }

    /** The row of the child menu at the position, scrolled into view (null while the list is not laid out). */
    private static View childRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the row of the child menu that shows the name. */
    public static void tapChild(HomeNewActivity home, String name) {
        RecyclerView list = ((SPRecyclerView) home.findViewById(R.id.rcv_menu_child)).getRecyclerView();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View item = childRow(list, i);
            TextView text = item == null ? null : item.findViewById(R.id.txt_name);
            View row = item == null ? null : item.findViewById(R.id.layout_item);
            if (text != null && row != null && name.contentEquals(text.getText())) {
                assertTrue(row.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + childRows(home));
    }

    /**
     * Opens a module from home as a user does: the carousel settles on the module, then the user taps the
     * row of its menu that the server sent (entry null: the module's tile itself, for a module without menu).
     */
    public static void openModule(HomeNewActivity home, String code, String entry) {
        // a user goes to a tile once home shows its first module's menu (the tile opens through that menu);
        // back from the archive, the carousel rests on its tile, which has no menu
        await("home's first menu", () -> "DMS".equals(home.selectedModuleCode) || !childRows(home).isEmpty());
        settleOn(home, code);
        if (entry == null) {
            RecyclerView carousel = home.findViewById(R.id.rcv_module);
            View tile = carousel.getLayoutManager().findViewByPosition(position(home, code));
            assertNotNull("no tile " + code, tile);
            assertTrue("the tile " + code + " can't be tapped", tile.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        // the previous module's rows stay under the spinner until the module's own reply replaces them
        ViewGroup menu = home.findViewById(R.id.rcv_menu_child);
        await("the menu of " + code, () -> code.equals(home.selectedModuleCode) && !spinning(menu)
                && childRows(home).stream().anyMatch(r -> r.equals(entry) || r.startsWith(entry + " ")));
        tapChild(home, entry);
    }

    /** A spinner shown over the list (its loading indicator). */
    private static boolean spinning(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof android.widget.ProgressBar && list.getChildAt(i).isShown()) {
                return true;
            }
        }
        return false;
    }

    /** The server address as a user types it into the launcher (without the scheme, which a checkbox picks). */
    protected static String address() {
        return "127.0.0.1:" + server.port();
    }

    /** Runs the main looper until the condition holds; replies of the server arrive on other threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + CEILING;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending work (network replies, animations) run for a while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates, starts and resumes an activity as the system would (with a copy of the intent). */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, parcelled(intent)).setup();
        launched.add(controller);
        return controller.get();
    }

    /** The copy of an intent (a started one, a result) that the system hands on: written to a Parcel and read back. */
    public static Intent parcelled(Intent intent) {
        if (intent == null) {
            return null;
        }
        android.os.Parcel p = android.os.Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        copy.setExtrasClassLoader(AppHarness.class.getClassLoader());
        return copy;
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The intent that the activity started last, or null. */
    public static Intent started(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Launches the activity that `from` started last (as the system would), checking its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no activity", intent);
        assertTrue("expected " + expected.getName() + " but got " + intent.getComponent(),
                intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName()));
        return launch(expected, intent);
    }

    /** Waits until `from` starts an activity of that class, then launches it. */
    public static <T extends Activity> T waitFor(Activity from, Class<T> expected) {
        waitUntil(expected.getSimpleName() + " started from " + from.getClass().getSimpleName(), () -> started(from) != null);
        return follow(from, expected);
    }

    public static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        assertNotNull("no field " + id, field);
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        // a user taps only what is drawn (shown, with a size), once it is: a drawer that slides open, say,
        // as the screen draws its frames meanwhile
        await("the view " + a.getResources().getResourceEntryName(id) + " shown to be tapped", () -> {
            if (v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) {
                return true;
            }
            frame(a);
            return false;
        });
        assertTrue("view " + a.getResources().getResourceEntryName(id) + " can't be clicked", v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the window once, as the screen draws a frame (Robolectric draws none): a drawer slides on as it is drawn. */
    public static void frame(Activity a) {
        View root = a.getWindow().getDecorView();
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The windows shown now, oldest first (a popup menu or a spinner's list is a window of its own). */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Saves a PNG of the screen as a user sees it (a test class run with @GraphicsMode(NATIVE) draws real pixels),
     * to look at a screen once: what a user taps shows.
     */
    public static void shot(Activity a, String file) throws java.io.IOException {
        View root = a.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.OutputStream os = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /**
     * The date-range dialog of a from/to widget (SPDateTimeRangeChoose) as a user picks in it: a tap on the start
     * opens it; on the tab "Bắt đầu" the day is tapped on the calendar drawn (its arrows to the month first), the time
     * set on the wheels where they show; the same on "Kết thúc"; then "Đồng ý". Run with @GraphicsMode(NATIVE): the
     * canvas keeps the moves that place the days.
     */
    public static void pickRange(Activity a, java.time.LocalDateTime start, java.time.LocalDateTime end) {
        click(a, R.id.layout_time_from);
        await("the range dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tabHost) != null);
        View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pickInTab(root, "Bắt đầu", start);
        pickInTab(root, "Kết thúc", end);
        tapDrawn(root.findViewById(R.id.but_set_time_range));
    }

    private static void pickInTab(View root, String tab, java.time.LocalDateTime when) {
        View label = shownWith(root, tab);
        assertNotNull("no tab " + tab + " drawn", label);
        while (!label.hasOnClickListeners() && label.getParent() instanceof View) {
            label = (View) label.getParent();
        }
        tapDrawn(label);
        android.widget.DatePicker date = shownOf(root, android.widget.DatePicker.class);
        assertNotNull("no calendar on " + tab, date);
        // the calendar's arrows, beside its pages of months (ids of the platform's own)
        int next = date.getResources().getIdentifier("next", "id", "android"), prev = date.getResources().getIdentifier("prev", "id", "android");
        // the month's title as drawn ("Tháng 12 năm 2026"), then its arrows to the wanted month
        while (true) {
            java.util.Map<String, float[]> drawn = drawnTexts(shownMonth(root));
            String title = drawn.keySet().stream().filter(t -> t.contains("năm")).findFirst().orElseThrow(() -> new AssertionError("no month drawn: " + drawn.keySet()));
            String[] numbers = title.replaceAll("[^0-9]+", " ").trim().split(" ");
            int shown = Integer.parseInt(numbers[1]) * 12 + Integer.parseInt(numbers[0]), wanted = when.getYear() * 12 + when.getMonthValue();
            if (shown == wanted) {
                float[] day = drawn.get(String.valueOf(when.getDayOfMonth()));
                assertNotNull("no day " + when.getDayOfMonth() + " drawn in " + title, day);
                View month = shownMonth(root);
                long t = android.os.SystemClock.uptimeMillis();
                month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, day[0], day[1], 0));
                month.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, day[0], day[1], 0));
                shadowOf(Looper.getMainLooper()).idle();
                break;
            }
            tapDrawn(date.findViewById(shown < wanted ? next : prev));
            await("the month after " + title, () -> shownMonth(root) != null && !drawnTexts(shownMonth(root)).containsKey(title));
        }
        android.widget.TimePicker time = shownOf(root, android.widget.TimePicker.class);
        if (time != null) {
            time.setHour(when.getHour());
            time.setMinute(when.getMinute());
        }
    }

    /** The month the calendar shows: its page in view, once a page swiped in has come to rest (frames drawn meanwhile). */
    private static View shownMonth(View root) {
        return shownMonth(root, shownOf(root, android.widget.DatePicker.class));
    }

    /** The month that one calendar of the window (root) shows. */
    protected static View shownMonth(View root, android.widget.DatePicker date) {
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888)));
        ViewGroup pages = (ViewGroup) ((ViewGroup) date.findViewById(date.getResources().getIdentifier("prev", "id", "android")).getParent()).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts a view draws, each at the middle of its line, on the view. */
    protected static java.util.Map<String, float[]> drawnTexts(View v) {
        java.util.Map<String, float[]> out = new java.util.LinkedHashMap<>();
        v.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                float[] at = {x, y + (paint.ascent() + paint.descent()) / 2};
                getMatrix().mapPoints(at);
                out.put(text, at);
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, android.graphics.Paint paint) {
                drawText(text.subSequence(start, end).toString(), x, y, paint);
            }
        });
        return out;
    }

    protected static View shownWith(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shownWith(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends View> T shownOf(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown() && v.getHeight() > 0) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = shownOf(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap on a view drawn: shown, whole (a button cut to a sliver can't be hit). */
    private static void tapDrawn(View v) {
        assertTrue(v + " is not drawn whole", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getHeight() >= v.getMinimumHeight());
        assertTrue(v + " can't be tapped", v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A chart's labels read where a user sees them (run with @GraphicsMode(NATIVE): real text sizes): each name drawn
     * once, under its own bar or group of bars (beside it on a horizontal chart; the chart draws its data sets one after
     * another; a line chart has no bars); the value axis's figures (the numbers drawn outside the bars and points) on one
     * round step; names and figures inside the view and clear of every other text, each read as it is turned.
     */
    public static void labelsReadable(View chart, String... names) {
        List<android.graphics.RectF> bars = new ArrayList<>(), boxes = new ArrayList<>();
        List<Float> marks = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        List<android.graphics.Matrix> frames = new ArrayList<>();
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(android.graphics.RectF rect, android.graphics.Paint paint) {
                bars.add(new android.graphics.RectF(rect));
                marks.add(rect.left);
                marks.add(rect.right);
            }

            @Override
            public void drawCircle(float x, float y, float radius, android.graphics.Paint paint) {
                marks.add(x);
            }

            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                float width = paint.measureText(text);
                float left = paint.getTextAlign() == android.graphics.Paint.Align.LEFT ? x : paint.getTextAlign() == android.graphics.Paint.Align.RIGHT ? x - width : x - width / 2;
                android.graphics.Paint.FontMetrics m = paint.getFontMetrics();
                texts.add(text);
                boxes.add(new android.graphics.RectF(left, y + m.ascent, left + width, y + m.descent));
                frames.add(getMatrix());
            }
        });
        java.util.function.IntFunction<android.graphics.RectF> onView = i -> {
            android.graphics.RectF box = new android.graphics.RectF(boxes.get(i));
            frames.get(i).mapRect(box);
            return box;
        };
        List<Integer> read = new ArrayList<>();
        int last = bars.size() - names.length;
        for (int i = 0; i < names.length; i++) {
            int at = texts.indexOf(names[i]);
            assertTrue(names[i] + " drawn once: " + texts, at >= 0 && at == texts.lastIndexOf(names[i]));
            android.graphics.RectF box = onView.apply(at), first = bars.isEmpty() ? box : bars.get(i), end = bars.isEmpty() ? box : bars.get(last + i);
            // a bar of no height is drawn too: union() would leave it out
            android.graphics.RectF group = new android.graphics.RectF(Math.min(first.left, end.left), Math.min(first.top, end.top), Math.max(first.right, end.right), Math.max(first.bottom, end.bottom));
            assertTrue(names[i] + " by its bars: " + box + " " + group, chart instanceof com.github.mikephil.charting.charts.HorizontalBarChart
                    ? box.right <= group.left && group.top < box.centerY() && box.centerY() < group.bottom
                    : group.left <= box.centerX() && box.centerX() <= group.right);
            read.add(at);
        }
        java.util.TreeSet<java.math.BigDecimal> figures = new java.util.TreeSet<>();
        for (int i = 0; i < texts.size(); i++) {
            android.graphics.RectF box = onView.apply(i);
            if (texts.get(i).matches("-?[0-9][0-9.]*") && (box.right < java.util.Collections.min(marks) || box.left > java.util.Collections.max(marks))) {
                figures.add(new java.math.BigDecimal(texts.get(i)));
                read.add(i);
            }
        }
        for (int i : read) {
            android.graphics.RectF box = onView.apply(i);
            // to the pixel
            assertTrue(texts.get(i) + " inside the view: " + box, new android.graphics.RectF(-0.5f, -0.5f, chart.getWidth() + 0.5f, chart.getHeight() + 0.5f).contains(box));
            for (int j = 0; j < texts.size(); j++) {
                assertTrue(texts.get(i) + " " + box + " clear of " + texts.get(j) + " " + onView.apply(j), i == j || !covers(corners(boxes.get(i), frames.get(i)), corners(boxes.get(j), frames.get(j))));
            }
        }
        if (!(chart instanceof com.github.mikephil.charting.charts.HorizontalBarChart)) {
            assertTrue("figures: " + figures, figures.size() > 1);
            java.math.BigDecimal step = figures.higher(figures.first()).subtract(figures.first());
            for (java.math.BigDecimal figure : figures) {
                assertTrue("figures on a round step: " + figures, step.stripTrailingZeros().precision() == 1 && figure.remainder(step).signum() == 0);
            }
        }
    }

    /** The corners of a box drawn in a frame (the canvas turned and moved), on the view. */
    private static float[] corners(android.graphics.RectF box, android.graphics.Matrix frame) {
        float[] points = {box.left, box.top, box.right, box.top, box.right, box.bottom, box.left, box.bottom};
        frame.mapPoints(points);
        return points;
    }

    /** Whether two turned boxes (their corners in order) cover each other: no side of either separates them. */
    private static boolean covers(float[] a, float[] b) {
        for (float[] box : new float[][]{a, b}) {
            for (int side = 0; side < 2; side++) {
                float nx = box[2 * side + 1] - box[2 * side + 3], ny = box[2 * side + 2] - box[2 * side];
                float minA = Float.MAX_VALUE, maxA = -Float.MAX_VALUE, minB = Float.MAX_VALUE, maxB = -Float.MAX_VALUE;
                for (int p = 0; p < 8; p += 2) {
                    minA = Math.min(minA, a[p] * nx + a[p + 1] * ny);
                    maxA = Math.max(maxA, a[p] * nx + a[p + 1] * ny);
                    minB = Math.min(minB, b[p] * nx + b[p + 1] * ny);
                    maxB = Math.max(maxB, b[p] * nx + b[p + 1] * ny);
                }
                if (maxA <= minB || maxB <= minA) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Every text on screen, in layout order (what a user reads). */
    public static List<String> screenTexts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The server address as a user sets it: the launcher, the address typed (http), confirmed; LoginActivity opens. */
    protected LoginActivity configureServer() {
        ConfigServerActivity config = launch(ConfigServerActivity.class);
        type(config, R.id.extended_edit_text, address());
        click(config, R.id.text_login_configserver_xacnhan);
        return follow(config, LoginActivity.class);
    }

    /** The server address, then the login: the user logs in; the home screen opens. */
    protected HomeNewActivity login(String user, String password) {
        return signIn(configureServer(), user, password);
    }

    /** On the login screen: the user types the account and logs in; the home screen opens. */
    protected HomeNewActivity signIn(LoginActivity login, String user, String password) {
        waitUntil("the encryption key", () -> !android.text.TextUtils.isEmpty(app.cache2.UserPrefs.getEncryptPassword()));
        type(login, R.id.edt_username, user);
        type(login, R.id.edt_password, password);
        int toasts = ShadowToast.shownToastCount();
        click(login, R.id.text_login_login_dangnhap);
        // a refused login shows the server's message in a toast: fail at once with it
        waitUntil("HomeNewActivity started from LoginActivity", () -> started(login) != null || ShadowToast.shownToastCount() > toasts);
        assertNotNull("the login was refused: " + lastToast(), started(login));
        return follow(login, HomeNewActivity.class);
    }

    protected HomeNewActivity login() {
        return login(USER, PASSWORD);
    }
}
