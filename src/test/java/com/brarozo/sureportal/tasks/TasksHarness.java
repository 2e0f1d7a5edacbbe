package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.taskv2.TaskMainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.task.member.CategoryFragment;
import app.task.member.TaskDetailFragment;

/**
 * Drives the task module (projects and tasks) from home, as a user does. The screen is tall, so
 * that every row of a list is laid out and can be read and tapped.
 */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class TasksHarness extends AppHarness {
    static final String AN = "2f1c7a52-0001-4c3e-9a11-000000000001", BINH = "2f1c7a52-0001-4c3e-9a11-000000000002",
            CUONG = "2f1c7a52-0001-4c3e-9a11-000000000003";
    /** The seed's projects and tasks (stubs/server/seed.json, tables task*). */
    static final String P_SOFTWARE = "tp000000-0000-0000-0000-000000000001", P_CONFERENCE = "tp000000-0000-0000-0000-000000000002",
            T_SURVEY = "ti000000-0000-0000-0000-000000000001", T_SERVER = "ti000000-0000-0000-0000-000000000002",
            T_BACKUP = "ti000000-0000-0000-0000-000000000003", T_DOCS = "ti000000-0000-0000-0000-000000000006";
    static final String MANAGE = "Dự án tôi quản lý", JOIN = "Dự án tôi tham gia", FOLLOW = "Dự án theo dõi";

    /** Logs in; on home the user opens "Quản lý công việc" on the entry: TaskMainActivity opens on it. */
    protected TaskMainActivity openTasks(String entry) {
        return openTasks(login(), entry);
    }

    protected static TaskMainActivity openTasks(HomeNewActivity home, String entry) {
        openModule(home, "Task", entry);
        return follow(home, TaskMainActivity.class);
    }

    /** Home opens the module on the entry in the module host. */
    protected static HomeMainActivity moduleHost(HomeNewActivity home, String code, String entry) {
        openModule(home, code, entry);
        return follow(home, HomeMainActivity.class);
    }

    /** Home opens the module host on another module's entry; in its drawer the user switches to the tasks. */
    protected static HomeMainActivity taskHost(HomeNewActivity home) {
        HomeMainActivity host = moduleHost(home, "HelpDesk", "Tất cả yêu cầu");
        await("the modules of the drawer", () -> host.menuIconAdapter != null);
        click(host, com.brarozo.sureportal.R.id.img_menu);
        drawFrames(host, 800);
        tap(host, "Quản lý công việc");
        await("the module's entries in the drawer", () -> host.menuChildItems.size() > 1);
        // the host opens the module on its first entry: the user goes on once that list shows and the host's calls are done
        await("the first entry's projects", () -> host.taskFragment != null && host.taskFragment.getView() != null
                && shows(host.taskFragment.getView(), "Triển khai phần mềm quản lý văn bản") && server.quiet(1000));
        return host;
    }

    /** Frames drawn as on a device, for a while: a drawer slides open as it is drawn. */
    static void drawFrames(android.app.Activity a, long millis) {
        View root = a.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 16) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The serving task of the managed project, its detail open. */
    protected TaskDetailFragment serverTask() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        project(main, "Triển khai phần mềm quản lý văn bản");
        return task(main, "Cài đặt máy chủ");
    }

    /** The projects tab, once its list has loaded. */
    protected static CategoryFragment categories(TaskMainActivity main) {
        await("the projects of the entry", () -> {
            CategoryFragment f = main.getPagerAdapter().getCategoryFragment();
            return f.isAdded() && f.adapter != null && f.adapter.getItemCount() > 0;
        });
        return main.getPagerAdapter().getCategoryFragment();
    }

    /** The fragment on top in the activity under that tag, once it is shown. */
    protected static <T extends Fragment> T shownFragment(FragmentActivity a, String tag, Class<T> type) {
        await(tag + " shown", () -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
            return type.isInstance(f) && f.getView() != null;
        });
        return type.cast(a.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /** Lays the window out (tall enough for every row of a list) and returns its texts. */
    protected static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    protected static List<String> texts(View root) {
        layout(root);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    protected static boolean shows(Activity a, String part) {
        return shows(a.getWindow().getDecorView(), part);
    }

    protected static boolean shows(View root, String part) {
        for (String t : texts(root)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** A layout pass of the window (the views' own sizes, in the tall window). */
    protected static void layout(View root) {
        root.getRootView().requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the view as a finger does: it is shown and has a size. */
    protected static void press(View v) {
        layout(v);
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        // a check box toggles itself: no click listener needed
        assertTrue(name + " can't be tapped", v.performClick() || v instanceof android.widget.CompoundButton);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view is drawn with a size, wholly within what the screen shows. */
    protected static boolean onScreen(View v) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return v.getHeight() > 0 && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight() && seen.width() == v.getWidth();
    }

    /** A finger drags the screen up by half its height. */
    protected static void swipeUp(android.app.Activity a) {
        View screen = a.getWindow().getDecorView();
        float x = screen.getWidth() / 2f, from = screen.getHeight() * 0.75f, to = screen.getHeight() * 0.25f;
        long t = android.os.SystemClock.uptimeMillis();
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16 * i, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 176, android.view.MotionEvent.ACTION_UP, x, to, 0));
    }

    /** A finger touches the view at x (from its left), halfway down, and lifts. */
    protected static void touch(View v, float x) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, v.getHeight() / 2f, 0));
        layout(v);
    }

    /** Taps the row or label that shows the text (the last one drawn: the screen on top). */
    protected static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    protected static void tap(View root, String text) {
        layout(root);
        View v = find(root, text);
        assertNotNull("nothing shows \"" + text + "\"", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        press(v);
        // a frame follows the tap, as on a device: what it opens is drawn before a reply arrives
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static View findContaining(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        View found = v instanceof TextView && ((TextView) v).getText().toString().contains(text) ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findContaining(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    found = f;
                }
            }
        }
        return found;
    }

    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        View found = null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            found = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    found = f;
                }
            }
        }
        return found;
    }

    /**
     * A header action as the user picks it: its button when the header shows it, else from the list
     * that the header's "more" opens (the last header drawn is the screen on top).
     */
    protected static void act(Activity a, String action) {
        View root = a.getWindow().getDecorView();
        // the actions load apart from the screen's detail: the header on top shows them once they arrive
        await("the actions of the screen on top", () -> {
            View header = last(root, com.brarozo.sureportal.R.id.txt_button_one, com.brarozo.sureportal.views.widgets.header.SpHeaderAdv.class);
            layout(root);
            return header == null || header.findViewById(com.brarozo.sureportal.R.id.txt_button_one).getVisibility() == View.VISIBLE;
        });
        if (find(root, action) != null) {
            tap(root, action);
            return;
        }
        View more = last(root, com.brarozo.sureportal.R.id.img_more);
        assertNotNull("no action \"" + action + "\" and no more button", more);
        press(more);
        tap(dialogView(), action);
    }

    /** The row of a list (the child of its RecyclerView) that shows the text. */
    protected static View row(View root, String text) {
        layout(root);
        View v = find(root, text);
        if (v == null) {
            v = findContaining(root, text);
        }
        assertNotNull("nothing shows \"" + text + "\"", v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            assertTrue("\"" + text + "\" is in no list", v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Scrolls the first list under root (as a user swipes) until a row showing the text is on
     * screen, and returns that row (a list lays out only the rows on screen).
     */
    protected static View scrollTo(View root, String text) {
        androidx.recyclerview.widget.RecyclerView list = firstList(root);
        assertNotNull("no list", list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            layout(root);
            for (int j = 0; j < list.getChildCount(); j++) {
                if (find(list.getChildAt(j), text) != null) {
                    return list.getChildAt(j);
                }
            }
        }
        throw new AssertionError("no row shows \"" + text + "\"");
    }

    private static androidx.recyclerview.widget.RecyclerView firstList(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView f = firstList(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Taps the entry of a list (ListView) that shows the text. */
    protected static void tapItem(View root, String text) {
        layout(root);
        View v = find(root, text);
        assertNotNull("nothing shows \"" + text + "\"", v);
        View item = v;
        while (!(item.getParent() instanceof android.widget.AdapterView)) {
            assertTrue("\"" + text + "\" is in no list", item.getParent() instanceof View);
            item = (View) item.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last visible view with the id (the one on top). */
    protected static View last(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        View found = v.getId() == id ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = last(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    found = f;
                }
            }
        }
        return found;
    }

    /** The last visible view of the type that holds a view with the id (the one on top). */
    private static View last(View v, int id, Class<?> type) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        View found = type.isInstance(v) && v.findViewById(id) != null ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = last(((ViewGroup) v).getChildAt(i), id, type);
                if (f != null) {
                    found = f;
                }
            }
        }
        return found;
    }

    /** Opens a project of the entry's list: its detail shows over the list. */
    protected static app.task.member.ProjectDetailFragment project(TaskMainActivity main, String name) {
        await("the project " + name + " in the list", () -> shows(main, name));
        tap(main, name);
        app.task.member.ProjectDetailFragment detail = shownFragment(main, "DetailProjectFragment", app.task.member.ProjectDetailFragment.class);
        await("the project's detail", () -> detail.detailProject != null && detail.taskAdapter != null);
        return detail;
    }

    /** Opens a task of an open project's list: its detail shows over the project. */
    protected static app.task.member.TaskDetailFragment task(TaskMainActivity main, String name) {
        tap(main, name);
        await("the task " + name, () -> top(main, app.task.member.TaskDetailFragment.class) != null
                && top(main, app.task.member.TaskDetailFragment.class).getView().findViewById(com.brarozo.sureportal.R.id.layout_loading).getVisibility() != View.VISIBLE);
        return top(main, app.task.member.TaskDetailFragment.class);
    }

    /** Opens the module on the entry, the project of its list and a task of the project. */
    protected TaskDetailFragmentRef openTask(String entry, String project, String task) {
        TaskMainActivity main = openTasks(entry);
        categories(main);
        project(main, project);
        return new TaskDetailFragmentRef(main, task(main, task));
    }

    /** A task's detail and the module screen that shows it. */
    protected static final class TaskDetailFragmentRef {
        final TaskMainActivity main;
        final app.task.member.TaskDetailFragment detail;

        TaskDetailFragmentRef(TaskMainActivity main, app.task.member.TaskDetailFragment detail) {
            this.main = main;
            this.detail = detail;
        }
    }

    /**
     * Logs in; a push message about a task of the project arrives (the server's notification,
     * encrypted with the session's key) and the user taps it in the tray: its screen opens.
     */
    protected com.brarozo.sureportal.app.task.DetailTaskActivity openByPush(String projectId, String taskId, String summary) throws Exception {
        login();
        com.google.gson.JsonObject n = new com.google.gson.JsonObject();
        n.addProperty("ItemID", taskId);
        n.addProperty("Summary", summary);
        n.addProperty("ItemType", "TaskItem");
        n.addProperty("ItemTypeName", "Công việc được giao");
        n.addProperty("Created", standin.Store.now());
        n.addProperty("AuthorName", "Nguyễn Văn An");
        n.addProperty("ModuleCode", "Task");
        n.addProperty("Id1", projectId);
        n.addProperty("Id2", taskId);
        com.brarozo.sureportal.service.SurePortalFirebaseMessagingService service =
                org.robolectric.Robolectric.setupService(com.brarozo.sureportal.service.SurePortalFirebaseMessagingService.class);
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("sureportal@fcm.googleapis.com")
                .addData("message", standin.StandInServer.encrypt(app.cache2.UserPrefs.getEncryptPassword(), n.toString())).build());
        android.app.Notification posted = null;
        android.app.NotificationManager manager = (android.app.NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (android.app.Notification x : shadowOf(manager).getAllNotifications()) {
            if ("Công việc được giao".equals(String.valueOf(x.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))) {
                posted = x;
            }
        }
        assertNotNull("the notification", posted);
        return launch(com.brarozo.sureportal.app.task.DetailTaskActivity.class, shadowOf(posted.contentIntent).getSavedIntent());
    }

    /** The last added fragment of the type (the one on top), once it has a view. */
    protected static <T extends Fragment> T top(FragmentActivity a, Class<T> type) {
        T found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                found = type.cast(f);
            }
        }
        return found;
    }

    /**
     * Picks the entry of a spinner of the task screens as a user does: a tap opens its menu (up to
     * five entries) or its list dialog, and a tap on the entry.
     */
    protected static void pick(com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView spinner, String title) {
        press(spinner.findViewById(com.brarozo.sureportal.R.id.layout_main_sp));
        if (spinner.displayMode != null && spinner.displayMode == 2) {
            tap(dialogView(), title);
            return;
        }
        android.widget.ListView list = spinner.powerMenu.getMenuListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((com.skydoves.powermenu.PowerMenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    /** Picks the entry of a plain spinner as a user does: a tap opens its list (a window of its own), a tap on the entry. */
    protected static void choose(View spinner, String entry) {
        press(spinner);
        View[] shown = new View[1];
        await("the entry " + entry, () -> {
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0 && shown[0] == null && windows.get(i) != spinner.getRootView(); i--) {
                layout(windows.get(i));
                shown[0] = find(windows.get(i), entry);
            }
            return shown[0] != null;
        });
        View v = shown[0];
        while (!(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        list.performItemClick(v, list.getPositionForView(v), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the day, days from today, in the date widget's dialog as a user does: a tap on the widget, the day set, OK. */
    protected static void pickDate(View widget, int days) {
        press(widget.findViewById(com.brarozo.sureportal.R.id.layout));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        press(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** The tab of the module's main screen (0 projects, 1 my tasks, 2 create, 3 search, 4 notifications). */
    protected static <T extends Fragment> T tab(TaskMainActivity main, int index, Class<T> type) {
        ((androidx.viewpager.widget.ViewPager) main.findViewById(com.brarozo.sureportal.R.id.viewpager)).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(main.getPagerAdapter().getItem(index));
    }

    /** The dialog on top. */
    protected static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** A screen finished: the system hands its result back to the screen that started it. */
    protected static void back(Activity from, Activity to) {
        await(from.getClass().getSimpleName() + " to finish", from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), parcelled(shadowOf(from).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
