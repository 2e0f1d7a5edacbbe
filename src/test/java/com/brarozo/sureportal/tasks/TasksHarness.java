package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.taskv2.TaskMainActivity;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import app.task.member.CategoryFragment;

/** Drives the task module (projects and tasks) from home, as a user does. */
public abstract class TasksHarness extends AppHarness {
    static final String AN = "2f1c7a52-0001-4c3e-9a11-000000000001", BINH = "2f1c7a52-0001-4c3e-9a11-000000000002",
            CUONG = "2f1c7a52-0001-4c3e-9a11-000000000003";
    /** The seed's projects and tasks (stubs/server/seed.json, tables task*). */
    static final String P_SOFTWARE = "tp000000-0000-0000-0000-000000000001", P_CONFERENCE = "tp000000-0000-0000-0000-000000000002",
            T_SURVEY = "ti000000-0000-0000-0000-000000000001", T_SERVER = "ti000000-0000-0000-0000-000000000002",
            T_BACKUP = "ti000000-0000-0000-0000-000000000003", T_DOCS = "ti000000-0000-0000-0000-000000000006";
    static final String MANAGE = "Dự án tôi quản lý", JOIN = "Dự án tôi tham gia", FOLLOW = "Dự án theo dõi";

    /** Runs the main looper, frames included, until the condition holds (replies arrive on other threads). */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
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

    /**
     * Logs in; on home the module carousel settles on "Quản lý công việc" (its children load as the
     * carousel's scroll listener asks), and the user taps the entry: TaskMainActivity opens on it.
     */
    protected TaskMainActivity openTasks(String entry) {
        HomeNewActivity home = login();
        await("the modules on home", () -> module(home) >= 0);
        int position = module(home);
        home.snappedPosition = position;
        home.selectedModuleCode = "Task";
        home.loadModuleChildren(home.getListModule().get(position), false, true);
        await("the task menu on home", () -> home.menuChildItems != null && names(home.menuChildItems).contains(entry));
        tap(home, entry);
        return follow(home, TaskMainActivity.class);
    }

    private static int module(HomeNewActivity home) {
        try {
            List<TreeFilterMenuIconModel> modules = home.getListModule();
            for (int i = 0; i < modules.size(); i++) {
                if ("Task".equals(modules.get(i).getCode())) {
                    return i;
                }
            }
        } catch (RuntimeException notYet) {
            // the modules have not arrived
        }
        return -1;
    }

    private static List<String> names(List<? extends TreeMenuItem> items) {
        List<String> out = new ArrayList<>();
        for (TreeMenuItem i : items) {
            out.add(i.getName());
        }
        return out;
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

    protected static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        shadowOf(Looper.getMainLooper()).idle();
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
        assertTrue("\"" + text + "\" can't be tapped", v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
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

    /** The dialog on top. */
    protected static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** A screen finished: the system hands its result back to the screen that started it. */
    protected static void back(Activity from, Activity to) {
        await(from.getClass().getSimpleName() + " to finish", from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
