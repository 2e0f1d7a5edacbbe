package com.brarozo.sureportal.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.app.home.HomeNewActivity;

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

    /** From home: the module's entry of the child menu opens the module host on it. */
    protected static com.brarozo.sureportal.app.home.HomeMainActivity openHost(HomeNewActivity home, String code, String entry) {
        openModule(home, code, entry);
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

    /** The screen under a finished one comes to the front again, as the system brings it back (stopped meanwhile). */
    protected static void backTo(android.app.Activity under, android.app.Activity finished) {
        await(finished.getClass().getSimpleName() + " finished", finished::isFinishing);
        launched.stream().filter(c -> c.get() == under).forEach(c -> c.pause().stop().restart().resume());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on what is drawn: shown, with a size. */
    protected static void press(View v) {
        await("the view shown to be tapped", () -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(v.performClick());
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
