package com.brarozo.sureportal.hr;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** What the helpdesk and timesheet tests share: a module opened from home, lists, dialogs, child screens, the camera. */
public abstract class HrHarness extends AppHarness {
    private final Map<Activity, Intent> startedWith = new HashMap<>();
    private final Map<Activity, Activity> startedBy = new HashMap<>();

    static final String[] TABLES = {"hdTickets", "hdIssues", "hdSolutions", "tsLeaveRequests", "btTrips", "uploads"};

    /** Each test starts from the seed data: the helpdesk, leave and trip tables as a server just started has them. */
    @Before
    public void seedData() throws Exception {
        StandInServer fresh = new StandInServer(0, standin.Store.seeded());
        fresh.stop();
        for (String table : TABLES) {
            List<com.google.gson.JsonObject> rows = server.store().table(table);
            synchronized (rows) {
                rows.clear();
                rows.addAll(fresh.store().table(table));
            }
        }
    }

    /** Logs in; on home taps the module's icon, then the entry of its menu: the module opens on that entry. */
    protected HomeMainActivity openModule(String code, String entry) {
        HomeNewActivity home = login();
        openModule(home, code, entry);
        HomeMainActivity main = waitFor(home, HomeMainActivity.class);
        await("the menu of " + code + " in the module", () -> code.equals(main.currentModuleCode) && main.menuChildItems.size() > 1);
        // the module spinner's own reload of the menu (half a second after the screen shows) hands the entry to the screen again
        await("the module's first calls done", () -> server.quiet(1000));
        return main;
    }

    /** A test ends when the app's calls have ended: a late reply must not reach the next test's app. */
    @After
    public void drain() {
        long end = System.currentTimeMillis() + 10000;
        while (!server.quiet(500) && System.currentTimeMillis() < end) {
            settle(50);
        }
    }

    /** The entry of the module's spinner, picked unless it is the one shown. */
    static void pick(android.widget.Spinner spinner, String entry) {
        await("the entries of the module", () -> spinner.getAdapter() != null && spinner.getSelectedView() != null);
        settle(300);
        if (!texts(spinner.getSelectedView()).toString().contains(entry)) {
            choose(spinner, entry);
        }
    }

    /** The module's screen in HomeMainActivity once it is shown. */
    static <T extends Fragment> T screen(HomeMainActivity main, Class<T> type) {
        await(type.getSimpleName(), () -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.layout_main))
                && main.getSupportFragmentManager().findFragmentById(R.id.layout_main).getView() != null);
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.layout_main));
    }

    static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The row of a list that shows the text. */
    static View row(RecyclerView list, String text) {
        await("a row with " + text, () -> rows(list).contains(text));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = holderAt(list, i).itemView;
            if (texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    static View row(SPRecyclerView list, String text) {
        return row(list.getRecyclerView(), text);
    }

    /** The texts of all rows of a list. */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null) {
                out.addAll(texts(h.itemView));
            }
        }
        return out;
    }

    static List<String> rows(SPRecyclerView list) {
        return rows(list.getRecyclerView());
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Whether some text on the view contains the words. */
    static boolean shows(View root, String words) {
        for (String t : texts(root)) {
            if (t.contains(words)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the view, or else the first clickable view inside it. */
    static void clickDeep(View v) {
        seen(v);
        if (!v.performClick() && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (((ViewGroup) v).getChildAt(i).hasOnClickListeners()) {
                    ((ViewGroup) v).getChildAt(i).performClick();
                    break;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), v);
        tap(v);
    }

    /** Taps the view as a user does: the screen scrolled until it shows, then a tap on what shows. */
    static void tap(View v) {
        seen(v);
        assertTrue(v + " can't be clicked", v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen scrolled until the view shows; a user sees it (shown, with a size). */
    static void seen(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("can't see " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
    }

    static void write(View root, int id, String text) {
        EditText field = root.findViewById(id);
        assertNotNull("no field " + root.getResources().getResourceEntryName(id), field);
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the entry of a spinner (or any adapter view) whose text contains the words. */
    static void choose(AdapterView<?> spinner, String text) {
        await("the choices of " + spinner.getResources().getResourceEntryName(spinner.getId()),
                () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).contains(text)
                    || texts(spinner.getAdapter().getView(i, null, spinner)).toString().contains(text)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    /** The dialog on screen now. */
    static Dialog dialog() {
        await("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The user writes the comment in the comment dialog on screen and confirms. */
    static void comment(String text) {
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.edt_comment)).setText(text);
        tap(d.findViewById(R.id.btn_ok));
    }

    /** Launches the screen that `from` started (maybe for a result), remembering how, for back(). */
    protected <T extends Activity> T open(Activity from, Class<T> type) {
        await(type.getSimpleName() + " started", () -> started(from) != null);
        Intent intent = started(from);
        T child = follow(from, type);
        startedWith.put(child, intent);
        startedBy.put(child, from);
        return child;
    }

    /** Once the screen finished, hands its result to the screen that started it, as the system does. */
    protected void back(Activity child) {
        await(child.getClass().getSimpleName() + " finished", child::isFinishing);
        Activity parent = startedBy.get(child);
        shadowOf(parent).receiveResult(startedWith.get(child), shadowOf(child).getResultCode(), parcelled(shadowOf(child).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A camera app on the device: it answers ACTION_IMAGE_CAPTURE. */
    static void installCamera() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addOrUpdateActivity(info.activityInfo);
    }

    /** The camera app takes the picture that `host` asked for: it writes the image where it was told and answers OK. */
    static void takePhoto(Activity host) throws Exception {
        await("the camera", () -> started(host) != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(started(host).getAction()));
        Intent request = shadowOf(host).getNextStartedActivity();
        Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull("the camera was given no place for the photo", out);
        Bitmap photo = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 120, 200));
        // the file behind the address (a camera writes it through the FileProvider; Robolectric on this JVM can't
        // open the provider's descriptor, so the stand-in writes the same file)
        try (OutputStream os = new java.io.FileOutputStream(((app.ui.common.TimeSheetBaseActivity) host).photoPath)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's rows of a table (what a job stored). */
    static List<com.google.gson.JsonObject> stored(String table) {
        return server.store().table(table);
    }
}
