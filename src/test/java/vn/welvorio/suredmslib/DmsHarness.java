package vn.welvorio.suredmslib;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.common2.DrawerController;
import app.ui.common2.ToolbarController;
import standin.StandInServer;
import standin.Store;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.view.dialog.ProcessDocumentDialog;
import vn.welvorio.suredmslib.view.fragment.circulation.CheckInCirculationFragment;
import vn.welvorio.suredmslib.view.fragment.circulation.CheckOutCirculationFragment;
import vn.welvorio.suredmslib.view.fragment.document.MyDocumentFragment;
import vn.welvorio.suredmslib.view.fragment.document.RegistartionFormDetailFragment;
import vn.welvorio.suredmslib.view.fragment.home.DashboardDMSFragment;

/**
 * Drives the archive-lending library (DMS) as a user does: from the portal's home (its DMS tile),
 * against the stand-in server (fresh data for every test).
 */
public abstract class DmsHarness extends AppHarness {
    protected MainSureDMSActivity dms;
    protected HomeNewActivity home;

    /**
     * Each test starts from the archive's seed data, on the same server: the portal screens of the tests
     * before (which a new process would not have) still call it, and with a new server their sessions
     * would be unknown, their re-logins would fail and wipe the running test's session.
     */
    @Before
    public void freshData() throws Exception {
        StandInServer seeded = StandInServer.start(0);
        seeded.stop();
        try (java.io.Reader in = new java.io.InputStreamReader(Store.class.getResourceAsStream("/seed.json"), java.nio.charset.StandardCharsets.UTF_8)) {
            for (String table : com.google.gson.JsonParser.parseReader(in).getAsJsonObject().keySet()) {
                if (table.startsWith("dms")) {
                    server.store().table(table).clear();
                    server.store().table(table).addAll(seeded.store().table(table));
                }
            }
        }
        MainSureDMSActivity.instance = null;
        ToolbarController.instance = null;
        DrawerController.instance = null;
    }

    private final List<org.robolectric.android.controller.ServiceController<?>> services = new ArrayList<>();

    /**
     * The system starts the manifest's download service (FileDownloader's) when the app binds it;
     * Robolectric only hands a binder that a test names. The system ends it with the process.
     */
    @Before
    public void downloadService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends android.app.Service> type : java.util.Arrays.asList(
                com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class,
                com.liulishuo.filedownloader.services.FileDownloadService.SharedMainProcessService.class)) {
            Intent intent = new Intent(app, type);
            services.add(org.robolectric.Robolectric.buildService(type, intent).create());
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new android.content.ComponentName(app, type),
                    services.get(services.size() - 1).get().onBind(intent));
        }
    }

    @After
    public void endDownloadService() {
        for (org.robolectric.android.controller.ServiceController<?> service : services) {
            service.destroy();
        }
    }

    /** The portal user logs in and taps the archive's tile on home. */
    protected MainSureDMSActivity openDms(String user) {
        return openDms(login(user, PASSWORD));
    }

    protected MainSureDMSActivity openDms(HomeNewActivity home) {
        this.home = home;
        openModule(home, "DMS", null);
        dms = waitFor(home, MainSureDMSActivity.class);
        DashboardDMSFragment dashboard = screen(DashboardDMSFragment.class);
        await("the statistics", () -> rows(dashboard.rvStatiscal).size() == 4);
        return dms;
    }

    protected MainSureDMSActivity openDms() {
        return openDms(USER);
    }

    /** The fragment on top of the library's screen. */
    protected Fragment top() {
        return dms.getSupportFragmentManager().findFragmentById(R.id.layout_main);
    }

    /** Waits until the library shows a screen of that class. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T screen(Class<T> type) {
        await(type.getSimpleName() + " on screen", () -> type.isInstance(top()) && top().getView() != null);
        return (T) top();
    }

    /** A dialog fragment of that class shown anywhere in the library (waits for it). */
    @SuppressWarnings("unchecked")
    protected <T extends DialogFragment> T dialog(Class<T> type) {
        List<Fragment> found = new ArrayList<>();
        await(type.getSimpleName() + " shown", () -> {
            found.clear();
            collect(dms.getSupportFragmentManager(), type, found);
            return !found.isEmpty() && found.get(0).getView() != null;
        });
        return (T) found.get(0);
    }

    private static void collect(FragmentManager fm, Class<?> type, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                out.add(f);
            }
            if (f.isAdded()) {
                collect(f.getChildFragmentManager(), type, out);
            }
        }
    }

    /** The first view with that id under root (root included), or null. */
    public static View find(View root, int id) {
        if (root == null) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    public static View view(Fragment f, int id) {
        View v = find(f.getView(), id);
        assertNotNull(f.getClass().getSimpleName() + " has no view " + id, v);
        return v;
    }

    /** Taps the view as a user does: the screen scrolled until it shows, then a tap on what shows. */
    public static void tap(View v) {
        assertNotNull("no view to tap", v);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("can't see " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue("can't tap " + v, v.isEnabled());
        ShadowToast.reset();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Fragment f, int id) {
        tap(view(f, id));
    }

    public static void enter(Fragment f, int id, String text) {
        EditText e = (EditText) view(f, id);
        e.requestFocus();
        e.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The keyboard's action key (search, done, next) on a field. */
    public static void ime(Fragment f, int id, int action) {
        ShadowToast.reset();
        ((EditText) view(f, id)).onEditorAction(action);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String textOf(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    /** Every visible text under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The rows a list shows (the first RecyclerView at or under the view), each as its texts joined by " | ". */
    public static List<String> rows(View list) {
        RecyclerView rv = recycler(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; rv != null && rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            View item = itemAt(rv, i);
            if (item != null) {
                out.add(String.join(" | ", texts(item)));
            }
        }
        return out;
    }

    /** The row at an adapter position, scrolled into view as a user would (a screen shows only a few rows). */
    private static View itemAt(RecyclerView rv, int position) {
        if (rv.hasPendingAdapterUpdates() || rv.isLayoutRequested()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            rv.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            holder = rv.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    public static List<String> rows(Fragment f, int id) {
        return rows(view(f, id));
    }

    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows the text. */
    public static View row(View list, String text) {
        RecyclerView rv = recycler(list);
        assertNotNull("no list", rv);
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            View item = itemAt(rv, i);
            for (String t : item == null ? new ArrayList<String>() : texts(item)) {
                if (t.contains(text)) {
                    return item;
                }
            }
        }
        throw new AssertionError("no row shows " + text + ": " + rows(list));
    }

    /** Taps what shows the text: the nearest view around it that reacts to a tap. */
    public static void tapText(View root, String text) {
        TextView t = textView(root, text);
        assertNotNull("nothing shows " + text + ": " + texts(root), t);
        View v = t;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        tap(v != null ? v : t);
    }

    private static TextView textView(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView r = textView(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Opens the library's drawer as a user does: back on the library's home, its toolbar's menu button. */
    protected void openDrawer() {
        if (dms.drawer.isDrawerOpen(android.view.Gravity.START)) {
            return;
        }
        while (!DrawerController.getInstance().menuMode && dms.fragmentClasses.size() > 1) {
            dms.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        android.widget.ImageButton button = null;
        androidx.appcompat.widget.Toolbar bar = ToolbarController.getInstance().toolbar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                button = (android.widget.ImageButton) bar.getChildAt(i);
            }
        }
        tap(button);
        // the drawer slides in as the screen draws its frames (Robolectric draws none: the test moves it frame by frame)
        await("the drawer open", () -> {
            dms.drawer.computeScroll();
            return dms.drawer.isDrawerOpen(android.view.Gravity.START);
        });
    }

    /** Opens the library's drawer menu and picks a category, then an entry. */
    protected void menu(String category, String entry) {
        openDrawer();
        if (dms.findViewById(R.id.ln_menu_first).getVisibility() != View.VISIBLE) {
            tap(dms.findViewById(R.id.tv_title_menu));
        }
        await("the drawer menu", () -> rows(dms.findViewById(R.id.rv_icon)).size() > 0);
        tapText(dms.findViewById(R.id.rv_icon), category);
        await("the entries of " + category, () -> texts(dms.findViewById(R.id.rv_child_menu)).contains(entry));
        tapText(dms.findViewById(R.id.rv_child_menu), entry);
        await("the drawer closed", () -> {
            dms.drawer.computeScroll();
            return !dms.drawer.isDrawerVisible(android.view.Gravity.START);
        });
    }

    /** Presses the positive button of the confirmation on screen. */
    protected static void confirm() {
        // a progress dialog may show over it: the newest alert that is showing
        AlertDialog[] alert = new AlertDialog[1];
        await("a confirmation", () -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing()) {
                    alert[0] = (AlertDialog) d;
                }
            }
            return alert[0] != null;
        });
        tap(alert[0].getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks a date in the date picker on screen. */
    protected static void pickDate(int year, int month, int day) {
        await("a date picker", () -> ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits for a toast with the app's own text. */
    protected static void toast(int stringRes) {
        String text = RuntimeEnvironment.getApplication().getString(stringRes);
        await("toast " + text, () -> text.equals(lastToast()));
    }

    protected static void toast(String text) {
        await("toast " + text, () -> text.equals(lastToast()));
    }

    protected static String string(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    protected static String pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    /** A row of the server's data. */
    protected static JsonObject stored(String table, String field, String value) {
        return server.store().find(table, field, value);
    }

    protected static String field(JsonObject row, String name) {
        return Store.str(row, name);
    }

    /** Hands the result of an activity that `from` started for a result back to `from`. */
    protected static void handBack(Activity from, Activity done) {
        Intent request = shadowOf(from).peekNextStartedActivityForResult() != null
                ? shadowOf(from).getNextStartedActivityForResult().intent : null;
        assertNotNull("nothing was started for a result", request);
        shadowOf(from).receiveResult(request, shadowOf(done).getResultCode(), parcelled(shadowOf(done).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The librarian's lending screen, the borrower's account checked (the screen shows the borrower's name). */
    protected CheckOutCirculationFragment lendTo(String user, String name) {
        openDms("tranthib");
        menu("Lưu thông", "Cho mượn hồ sơ");
        CheckOutCirculationFragment lend = screen(CheckOutCirculationFragment.class);
        enter(lend, R.id.edt_user, user);
        tap(lend, R.id.tv_check);
        await("the borrower", () -> name.equals(textOf(lend, R.id.edt_user)));
        return lend;
    }

    /** The librarian's screen of loans to take back, the borrower given by their card number (nguyenvana's). */
    protected CheckInCirculationFragment checkIn() {
        openDms("tranthib");
        menu("Lưu thông", "Nhận trả hồ sơ");
        CheckInCirculationFragment back = screen(CheckInCirculationFragment.class);
        enter(back, R.id.edt_user, "TV001");
        tap(back, R.id.tv_check);
        await("the borrower", () -> "Nguyễn Văn An".equals(textOf(back, R.id.edt_user)));
        await("the borrowed sets", () -> rows(back, R.id.rv_document).size() == 3);
        return back;
    }

    /** The approver opens the waiting registration PM-0001 from the dashboard and its processing dialog. */
    protected ProcessDocumentDialog processAs(String approver) {
        openDms(approver);
        tapText(screen(DashboardDMSFragment.class).rvStatiscal, "Chờ duyệt");
        MyDocumentFragment waiting = screen(MyDocumentFragment.class);
        await("the registration to approve", () -> rows(waiting, R.id.rv_my_document).toString().contains("PM-0001"));
        tap(find(swiped(row(view(waiting, R.id.rv_my_document), "PM-0001")), R.id.img_approve));
        RegistartionFormDetailFragment detail = screen(RegistartionFormDetailFragment.class);
        await("its set", () -> rows(detail, R.id.rv_document).size() == 1);
        tap(detail, R.id.tv_progress);
        return dialog(ProcessDocumentDialog.class);
    }
}
