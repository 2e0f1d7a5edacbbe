package com.brarozo.sureportal.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** Drives the home shell as a user does: the module carousel, its child menu, dialogs. */
public abstract class HomeHarness extends AppHarness {

    /**
     * What the end of the app's process ends: the work its background threads still do (periodic
     * checks, replies on their way), which would otherwise reach the next test's fresh app.
     */
    @org.junit.After
    public void endBackgroundWork() {
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
    }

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

    /** Lets frames and replies run for a while. */
    protected static void frames(long millis) {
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
    protected static List<TreeFilterMenuIconModel> modules(HomeNewActivity home) {
        RecyclerView carousel = home.findViewById(R.id.rcv_module);
        return carousel.getAdapter() == null ? null : home.getListModule();
    }

    protected static int position(HomeNewActivity home, String code) {
        List<TreeFilterMenuIconModel> list = modules(home);
        for (int i = 0; list != null && i < list.size(); i++) {
            if (code.equals(list.get(i).getCode())) {
                return i;
            }
        }
        return -1;
    }

    /** Swipes the carousel until the module settles in its middle; its child menu then loads. */
    protected static void settleOn(HomeNewActivity home, String code) {
        await("the modules on home", () -> position(home, code) >= 0);
        RecyclerView carousel = home.findViewById(R.id.rcv_module);
        LinearLayoutManager layout = (LinearLayoutManager) carousel.getLayoutManager();
        for (int attempt = 0; attempt < 30 && !code.equals(home.selectedModuleCode); attempt++) {
            int target = position(home, code);
            View tile = layout.findViewByPosition(target);
            int dx = tile == null ? (target > layout.findFirstVisibleItemPosition() ? carousel.getWidth() / 2 : -carousel.getWidth() / 2)
                    : tile.getLeft() + tile.getWidth() / 2 - carousel.getWidth() / 2;
            carousel.smoothScrollBy(dx == 0 ? 1 : dx, 0);
            frames(600);
        }
        assertTrue("the carousel did not settle on " + code + " but on " + home.selectedModuleCode, code.equals(home.selectedModuleCode));
    }

    /** The rows of the child menu under the carousel, as the user reads them. */
    protected static List<String> childRows(HomeNewActivity home) {
        List<String> out = new ArrayList<>();
        RecyclerView list = ((SPRecyclerView) home.findViewById(R.id.rcv_menu_child)).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_name);
            TextView count = list.getChildAt(i).findViewById(R.id.txt_count);
            if (name != null) {
                out.add(name.getText() + (count != null ? " " + count.getText() : ""));
            }
        }
        return out;
    }

    /** Taps the row of the child menu that shows the name. */
    protected static void tapChild(HomeNewActivity home, String name) {
        RecyclerView list = ((SPRecyclerView) home.findViewById(R.id.rcv_menu_child)).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.txt_name);
            View row = list.getChildAt(i).findViewById(R.id.layout_item);
            if (text != null && row != null && name.contentEquals(text.getText())) {
                assertTrue(row.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + childRows(home));
    }

    /** From home: the module's entry of the child menu opens the module host on it. */
    protected static com.brarozo.sureportal.app.home.HomeMainActivity openHost(HomeNewActivity home, String code, String entry) {
        settleOn(home, code);
        await("the menu of " + code, () -> childRows(home).stream().anyMatch(r -> r.startsWith(entry + " ")));
        tapChild(home, entry);
        return follow(home, com.brarozo.sureportal.app.home.HomeMainActivity.class);
    }

    /** A finger's tap on the view (down, then up). */
    protected static void touch(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button of the dialog on top that reads the text. */
    protected static void dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        Button button = findButton(dialog.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        assertTrue(button.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Button findButton(View v, String text) {
        if (v instanceof Button && text.equalsIgnoreCase(((Button) v).getText().toString()) && v.isShown()) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) v).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
