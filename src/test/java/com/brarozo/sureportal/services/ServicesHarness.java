package com.brarozo.sureportal.services;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.AppHarness;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.views.widgets.spinner_searchable.SearchableSpinner;
import com.welvorio.spcollapsecalendar.widget.CollapsibleCalendar;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Drives the rooms, vehicles, stationery and schedule screens from home, as a user does. */
public abstract class ServicesHarness extends AppHarness {

    /** The day the app takes for today (the seed's dates are relative to it). */
    protected static LocalDate today() {
        return LocalDate.now();
    }

    /** Logs in; on home the user opens the module and taps the entry of its menu. */
    protected HomeNewActivity home(String code, String entry) {
        HomeNewActivity home = login();
        openModule(home, code, entry);
        return home;
    }

    protected HomeMainActivity openModule(String code, String entry) {
        return follow(home(code, entry), HomeMainActivity.class);
    }

    /** The module's list screen in HomeMainActivity, once its categories are in its spinner. */
    protected static <T extends Fragment> T listOf(HomeMainActivity main, Class<T> type) {
        await(type.getSimpleName() + " with its categories", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.layout_main);
            Spinner categories = main.findViewById(R.id.spinner_category);
            return type.isInstance(f) && categories != null && categories.getAdapter() != null && categories.getAdapter().getCount() > 0;
        });
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.layout_main));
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

    protected static void layout(View root) {
        // pending frames first: the window's own layout pass would lay it out again at the screen's size
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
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
        if (v == null) {
            throw new AssertionError("nothing shows \"" + text + "\" among " + texts(root));
        }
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

    /** The colour drawn at the centre of the status dot of the row that shows the text (native graphics). */
    protected static String dotColour(Activity a, String text) {
        layout(a.getWindow().getDecorView());
        View row = find(a.getWindow().getDecorView(), text);
        while (row.findViewById(R.id.img_status) == null) {
            row = (View) row.getParent();
        }
        View dot = row.findViewById(R.id.img_status);
        Bitmap drawn = Bitmap.createBitmap(dot.getWidth(), dot.getHeight(), Bitmap.Config.ARGB_8888);
        dot.draw(new Canvas(drawn));
        return Integer.toHexString(drawn.getPixel(dot.getWidth() / 2, dot.getHeight() / 2));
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

    /** The dialog on top, its texts. */
    protected static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** A searchable spinner: the user opens its list and picks the entry at that place. */
    protected static void pickFromSearch(View searchable, int position) {
        assertTrue(searchable.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // the search dialog; a progress dialog of a load that ended meanwhile may have shown after it
        ListView list = null;
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0 && list == null; i--) {
            if (dialogs.get(i).isShowing()) {
                list = firstList(dialogs.get(i).getWindow().getDecorView());
            }
        }
        assertNotNull("the search list", list);
        list.performItemClick(null, position, position);
        SearchableSpinner spinner = (SearchableSpinner) searchable;
        await("the picked entry shown", () -> spinner.getSelectedPosition() == position);
    }

    private static ListView firstList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = firstList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user taps the label that shows a date (its container opens the picker), sets the date and confirms. */
    protected static void pickDate(Activity a, int label, LocalDate date) {
        pickDate(a.findViewById(label), date);
    }

    protected static void pickDate(View label, LocalDate date) {
        tapShown(label);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        assertTrue(picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user taps the label that shows a time, sets the time and confirms. */
    protected static void pickTime(View label, int hour, int minute) {
        tapShown(label);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        assertTrue(picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on a label that shows: the tap goes to the label or to the container that listens around it. */
    private static void tapShown(View v) {
        assertNotNull(v);
        layout(v.getRootView());
        assertTrue("the label is not shown", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int port;

    /** The server stops (the device meets a refused connection); it keeps its data and sessions for its return. */
    protected static void serverDown() {
        port = server.port();
        server.stop();
    }

    @SuppressWarnings("unchecked")
    protected static void serverUp() throws Exception {
        StandInServer again = new StandInServer(port, server.store());
        java.lang.reflect.Field clients = StandInServer.class.getDeclaredField("clients"), http = StandInServer.class.getDeclaredField("http");
        clients.setAccessible(true);
        http.setAccessible(true);
        ((java.util.Map<Object, Object>) clients.get(again)).putAll((java.util.Map<?, ?>) clients.get(server));
        ((com.sun.net.httpserver.HttpServer) http.get(again)).start();
        server = again;
    }

    /** On the folding calendar: the arrows to the month, then a tap on the day. */
    protected static void pickDay(CollapsibleCalendar calendar, LocalDate date) {
        int year = date.getYear(), month = date.getMonthValue(), day = date.getDayOfMonth();
        ViewGroup header = (ViewGroup) calendar.getChildAt(0);
        TextView title = (TextView) header.getChildAt(1);
        String wanted = "Tháng " + month + " / " + year;
        for (int i = 0; i < 60 && !title.getText().toString().equals(wanted); i++) {
            String[] shownMonth = title.getText().toString().replace("Tháng ", "").split(" / ");
            int shownIndex = Integer.parseInt(shownMonth[1]) * 12 + Integer.parseInt(shownMonth[0]);
            header.getChildAt(shownIndex < year * 12 + month ? 2 : 0).performClick();
        }
        ViewGroup weeks = (ViewGroup) calendar.getChildAt(2);
        for (int w = 0; w < weeks.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) weeks.getChildAt(w);
            for (int d = 0; d < week.getChildCount(); d++) {
                TextView cell = (TextView) week.getChildAt(d);
                boolean otherMonth = (w == 0 && day > 20) || (w == weeks.getChildCount() - 1 && day < 10);
                if (!otherMonth && cell.getText().toString().equals(String.valueOf(day))) {
                    cell.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no day " + day + " in " + wanted);
    }
}
