package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;

import app.document.list.DocumentListFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** Drives the documents, processing, library and contact screens from home, as a user does. */
public abstract class DocumentsHarness extends AppHarness {

    /**
     * The system starts the manifest's download service (FileDownloader's) when the app binds it;
     * Robolectric only hands a binder that a test names.
     */
    @org.junit.Before
    public void downloadService() {
        lastScreen = null;
        state = null;
        bindDownloadService();
    }

    /** The process ends, and its binding to the download service with it (FileDownloader keeps the binding in a static). */
    @org.junit.After
    public void unbindDownloads() {
        unbindDownloadService();
    }

    /**
     * Runs the main looper, frames included, until the condition holds (replies arrive on other threads); the
     * ceiling leaves room for a machine busy with other work.
     */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + CEILING;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what + (lastScreen == null ? "" : "; on screen: " + shown(lastScreen))
                        + (state == null ? "" : "; " + state.get()));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until `from` starts an activity of that class, then launches it. Unlike AppHarness.waitFor it moves
     * the main looper's clock: FileDownloader posts its callbacks (completed opens the viewer) a few ms ahead.
     */
    public static <T extends Activity> T waitFor(Activity from, Class<T> expected) {
        await(expected.getSimpleName() + " started from " + from.getClass().getSimpleName(), () -> started(from) != null);
        return follow(from, expected);
    }

    /** Logs in and opens the documents on the entry that home's Document menu shows (e.g. "Văn bản đến"). */
    protected DocumentListFragment documents(String entry) {
        return documents(login(), entry);
    }

    protected DocumentListFragment documents(HomeNewActivity home, String entry) {
        openModule(home, "Document", entry);
        HomeMainActivity main = follow(home, HomeMainActivity.class);
        lastScreen = main;
        state = () -> "module " + main.currentModuleCode + ", entry " + main.currentMenuId + ", screens " + main.getSupportFragmentManager().getFragments()
                + (main.documentFragment == null ? "" : ", list loading " + main.documentFragment.loading + " categories " + main.documentFragment.categories
                + " page " + main.documentFragment.page + " view " + main.documentFragment.getView());
        await("the document list", () -> main.documentFragment != null && main.documentFragment.getView() != null
                && !main.documentFragment.loading && main.documentFragment.categories != null
                && main.documentFragment.categories.size() > 0 && main.documentFragment.page == 1);
        DocumentListFragment list = main.documentFragment;
        await("the documents of the entry", () -> !list.loading && rowsShown(list));
        return list;
    }

    /**
     * The module host's drawer (from the Document module's list, once home has settled), the entry tapped
     * there: the host, which starts the entry's screen.
     */
    protected HomeMainActivity drawer(int entry) {
        HomeMainActivity main = (HomeMainActivity) host(documents("Văn bản đến"));
        // the user waits for home to settle: its replies, the company directory among them, have arrived
        await("home's directory", () -> app.cache2.UserPrefs.getListAllUser() != null);
        click(main, R.id.img_menu);
        click(main, entry);
        return main;
    }

    /**
     * Home's dashboard (HomeMainActivity without a module) of a portal whose only active module is Document: its
     * newest documents show there (with announcements active, the dashboard shows those instead), the signed
     * notice among the three that the panel shows, as it was just issued.
     */
    protected HomeMainActivity dashboard() {
        return dashboard((HomeMainActivity) host(documents("Văn bản đến")));
    }

    protected HomeMainActivity dashboard(HomeMainActivity main) {
        server.store().remove("announcements", r -> true);
        stored("documents", "doc-4").addProperty("Created", standin.Store.now());
        // the user touches the modules' spinner and picks its first entry, the dashboard
        Spinner modules = main.findViewById(R.id.sp_category);
        press(modules);
        choose(modules, string(R.string.text_home_main_trangchu));
        await("the newest documents", () -> {
            layout(main.getWindow().getDecorView());
            return main.mainContentFragment != null && main.mainContentFragment.getView() != null
                    && find(main.mainContentFragment.getView(), "tb-98-lich-nghi-tet.pdf") != null;
        });
        return main;
    }

    private static boolean rowsShown(DocumentListFragment list) {
        return list.items.size() > 0 || list.getView().findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE;
    }

    protected static FragmentActivity host(Fragment f) {
        return f.requireActivity();
    }

    /** The screen a test read last (shown in a timeout's message), and what else that message tells. */
    static Activity lastScreen;
    static java.util.function.Supplier<String> state;

    /** Lays the window out (tall enough for every row of a list) and returns its texts. */
    protected static List<String> shown(Activity a) {
        lastScreen = a;
        return texts(a.getWindow().getDecorView());
    }

    protected static List<String> texts(View root) {
        layout(root);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    protected static boolean shows(Activity a, String part) {
        for (String t : shown(a)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    protected static void layout(View root) {
        // what arrives meanwhile (a picture) may lay the window out again at the screen's size: then once more
        for (int pass = 0; pass < 5 && (pass == 0 || root.getHeight() != 8000 || root.isLayoutRequested()); pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 8000);
            shadowOf(Looper.getMainLooper()).idle();
        }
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

    /** Taps the row or label that shows the text. */
    protected static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    protected static void tap(View root, String text) {
        layout(root);
        View v = find(root, text);
        assertNotNull("nothing shows \"" + text + "\"", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                // a row of a list view: a finger on it makes the list tell its item listener
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                assertTrue("\"" + text + "\" can't be tapped", list.performItemClick(v, position, list.getItemIdAtPosition(position)));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            v = (View) v.getParent();
        }
        assertTrue("\"" + text + "\" can't be tapped", v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the spinner entry whose name starts with the text. */
    protected static void choose(Spinner spinner, String text) {
        Adapter adapter = spinner.getAdapter();
        assertNotNull("the spinner has no entries yet", adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            String name = item instanceof SPSpinnerModel ? ((SPSpinnerModel) item).getDisplayName() : String.valueOf(item);
            if (name != null && name.startsWith(text)) {
                spinner.setSelection(i);
                layout(spinner.getRootView());
                return;
            }
        }
        throw new AssertionError("no entry \"" + text + "\" in the spinner");
    }

    /** A finger down and up on the view. */
    protected static void tapSwitch(View v) {
        assertTrue("the view is not shown", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down on the view (what its touch listener sees first). */
    protected static void press(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a view as a user reads it: drawn. */
    protected static String seen(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue(a.getResources().getResourceEntryName(id) + " is not drawn", drawn(v));
        return ((TextView) v).getText().toString();
    }

    /** Whether the view is drawn: shown, with a size, inside what each of its parents draws. */
    protected static boolean drawn(View v) {
        layout(v.getRootView());
        android.graphics.Rect r = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
        boolean drawn = v.isShown() && !r.isEmpty();
        for (View c = v; drawn && c.getParent() instanceof ViewGroup; c = (View) c.getParent()) {
            View p = (View) c.getParent();
            r.offset(c.getLeft() - p.getScrollX(), c.getTop() - p.getScrollY());
            drawn = r.intersect(0, 0, p.getWidth(), p.getHeight());
        }
        return drawn;
    }

    /** Types into a field that is drawn: a user types only into what shows. */
    public static void type(Activity a, int id, String text) {
        seen(a, id);
        AppHarness.type(a, id, text);
    }

    protected static boolean visible(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /** A screen finished: the system hands its result back to the screen that started it. */
    protected static void back(Activity from, Activity to) {
        await(from.getClass().getSimpleName() + " to finish", from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), parcelled(shadowOf(from).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on top. */
    protected static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** Launches an activity as another screen of the app would, with the extras it passes. */
    protected static <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) v);
            } else if (v instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) v);
            } else {
                intent.putExtra((String) extras[i], (String) v);
            }
        }
        return launch(type, intent);
    }

    /** The stand-in server's stored rows of a table (what the app created, changed or deleted). */
    protected static List<com.google.gson.JsonObject> rows(String table, String field, String value) {
        return server.store().where(table, r -> value.equalsIgnoreCase(standin.Store.str(r, field)));
    }

    /** The row of a list (a RecyclerView's child) that shows the text, once the list draws it. */
    protected static View row(View root, String text) {
        View[] found = new View[1];
        try {
            await("a row that shows \"" + text + "\"", () -> {
                layout(root);
                return (found[0] = find(root, text)) != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no row shows \"" + text + "\"; on screen: " + texts(root), e);
        }
        View v = found[0];
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            assertTrue("\"" + text + "\" is not in a list", v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        return v;
    }

    protected static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    /** Taps a view of a row. */
    protected static void clickIn(View row, int id) {
        View v = row.findViewById(id);
        assertNotNull("no view " + id + " in the row", v);
        assertTrue("the view can't be tapped", v.getVisibility() == View.VISIBLE && v.getWidth() > 0 && v.getHeight() > 0 && v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field of a dialog or a row. */
    protected static void typeIn(View root, int id, String text) {
        android.widget.EditText field = root.findViewById(id);
        assertNotNull("no field " + id, field);
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup menu that a tap opened (a window of its own): the entry tapped. */
    protected static void tapMenu(String entry) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (find(windows.get(i), entry) != null) {
                tap(windows.get(i), entry);
                return;
            }
        }
        throw new AssertionError("no menu shows \"" + entry + "\"");
    }

    /** The date picker that a tap opened: the user sets the day and confirms. */
    protected static void pickDate(java.time.LocalDate date) {
        await("a date picker", () -> ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        assertTrue(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The header's first right-hand action (send, approve, save…). */
    protected static void send(Activity a) {
        click(a, R.id.text_right_one);
    }

    /** Waits for a toast with exactly that text. */
    protected static void toast(String text) {
        await("the message \"" + text + "\"", () -> text.equals(lastToast()));
    }

    protected static String string(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    protected static String userId(String login) {
        return standin.Store.str(server.store().find("users", "LoginName", login), "ID");
    }

    /** A person as the pickers name one: "user ID|department ID". */
    protected static String pickerCode(String login) {
        com.google.gson.JsonObject u = server.store().find("users", "LoginName", login);
        return standin.Store.str(u, "ID") + "|" + standin.Store.str(u, "DepartmentID");
    }

    protected static com.google.gson.JsonObject stored(String table, String id) {
        return server.store().find(table, "ID", id);
    }

    /** The list screen opens the document's detail from the row. */
    protected static com.brarozo.sureportal.app.document.InfoDocumentActivity detail(DocumentListFragment list, String summary) {
        row(host(list), summary).performClick();
        com.brarozo.sureportal.app.document.InfoDocumentActivity info =
                follow(host(list), com.brarozo.sureportal.app.document.InfoDocumentActivity.class);
        await("the document", () -> info.document != null && info.findViewById(R.id.layout_loading).getVisibility() != View.VISIBLE);
        return info;
    }

    /** Logs in; on home the user taps the library module, then its entry. */
    protected com.brarozo.sureportal.views.fragments.telnelix.RenviVelMainFragment library(String entry) {
        HomeNewActivity home = login();
        openModule(home, "DocumentLibrary", entry);
        com.brarozo.sureportal.app.telnelix.RenviVelMainActivity main = follow(home, com.brarozo.sureportal.app.telnelix.RenviVelMainActivity.class);
        await("the library", () -> main.renviVelMainFragment.categories != null && main.renviVelMainFragment.rvDocument.getAdapter() != null);
        com.brarozo.sureportal.views.fragments.telnelix.RenviVelMainFragment f = main.renviVelMainFragment;
        state = () -> "library: added " + f.isAdded() + ", path " + f.currentPath + ", list " + f.rvDocument.getVisibility() + " "
                + f.rvDocument.getWidth() + "x" + f.rvDocument.getHeight() + ", rows " + f.rvDocument.getAdapter().getItemCount() + "/"
                + f.rvDocument.getRecyclerView().getChildCount() + " " + f.rvDocument.getRecyclerView().getHeight() + ", empty "
                + f.lnEmpty.getVisibility() + ", fragments " + main.getSupportFragmentManager().getFragments();
        return main.renviVelMainFragment;
    }

    /** The item's menu ("…"), the entry picked. */
    static void menu(com.brarozo.sureportal.views.fragments.telnelix.RenviVelMainFragment library, String name, int entry) {
        app.adapter.RenviVelAdapter adapter = (app.adapter.RenviVelAdapter) library.rvDocument.getAdapter();
        int position = -1;
        for (int i = 0; i < adapter.documents.size(); i++) {
            if (name.equals(adapter.documents.get(i).getName())) {
                position = i;
            }
        }
        assertTrue("no item " + name, position >= 0);
        android.widget.PopupMenu popup = new android.widget.PopupMenu(library.getContext(), library.rvDocument);
        new androidx.appcompat.view.SupportMenuInflater(library.getContext()).inflate(R.menu.menu_telnelix, popup.getMenu());
        adapter.new DocumentMenuItemListener(position, adapter.menuMode).onMenuItemClick(popup.getMenu().findItem(entry));
        layout(library.requireActivity().getWindow().getDecorView());
    }

    static <T extends androidx.fragment.app.DialogFragment> T dialog(Activity a, Class<T> type) {
        await(type.getSimpleName(), () -> ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag(type.getName()) != null);
        return type.cast(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(type.getName()));
    }
}
