package com.brarozo.sureportal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.schedule.ChooseDepartmentsActivity;
import com.brarozo.sureportal.app.schedule.InfoScheduleActivity;
import com.brarozo.sureportal.app.schedule.ScheduleMainActivity;
import com.brarozo.sureportal.models.schedule.GetSchedulesModel;
import com.brarozo.sureportal.views.fragments.schedule.ScheduleMainFragment;
import com.brarozo.sureportal.views.widgets.schedule_weekview.WeekView;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Schedules, from home (the module's own child menu: personal and department calendars).
 * Seed: the user's "Họp giao ban đầu tuần" today at 8:00 in room 301, and the board's "Tổng kết
 * năm" in three days, which the user may only read.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest extends ServicesHarness {

    private ScheduleMainActivity schedules(String calendar) {
        HomeNewActivity home = home("Schedule", calendar);
        ScheduleMainActivity main = follow(home, ScheduleMainActivity.class);
        await("the schedules of " + calendar, () -> main.scheduleMainFragment.schedules != null
                && !main.scheduleMainFragment.schedules.isEmpty());
        return main;
    }

    private static List<String> titles(ScheduleMainFragment f) {
        List<String> out = new ArrayList<>();
        for (GetSchedulesModel s : f.schedules) {
            out.add(s.getTitle());
        }
        return out;
    }

    /** The view-mode menu: 0 month, 1 week, 2 three days, 3 today. */
    private static void viewMode(ScheduleMainActivity main, int position) {
        click(main, R.id.img_type);
        main.powerMenu.getMenuListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the box of the event in the week view. */
    private static void tapEvent(Activity a, WeekView week, String title) {
        layout(a.getWindow().getDecorView());
        week.draw(new Canvas(Bitmap.createBitmap(Math.max(1, week.getWidth()), Math.max(1, week.getHeight()), Bitmap.Config.ARGB_8888)));
        for (int i = 0; i < week.rectEvents.size(); i++) {
            if (title.equals(week.rectEvents.get(i).name)) {
                RectF r = week.eventRects.get(i);
                long t = SystemClock.uptimeMillis();
                week.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
                week.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no \"" + title + "\" in the week view");
    }

    /** The user taps +, fills title and content and picks the day, 9:00 to 10:00, in the range dialog. */
    private static InfoScheduleActivity newEntry(ScheduleMainActivity main, String title, String content, LocalDate day) {
        click(main, R.id.fab);
        InfoScheduleActivity create = follow(main, InfoScheduleActivity.class);
        await("the editors and rooms", () -> create.assignmentsLoaded && create.locationsLoaded);
        type(create, R.id.edt_title, title);
        type(create, R.id.edt_content, content);
        pickRange(create, day.atTime(9, 0), day.atTime(10, 0));
        return create;
    }

    private static String monthTitle(LocalDate day) {
        return "Tháng " + day.getMonthValue() + "/" + day.getYear();
    }

    /** A finger drags the month pager to the right by most of its width: to the month before. */
    private static void swipeToMonthBefore(View pager) {
        float from = pager.getWidth() * 0.1f, to = pager.getWidth() * 0.9f, y = pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private InfoScheduleActivity openEntry(ScheduleMainActivity main, String title) {
        viewMode(main, 1);
        tapEvent(main, main.scheduleMainFragment.mWeekView, title);
        InfoScheduleActivity info = follow(main, InfoScheduleActivity.class);
        await("the entry", () -> info.schedule != null);
        return info;
    }

    @Test
    public void schedulesByMonthWeekThreeDaysAndTodayFilteredByType() {
        ScheduleMainActivity main = schedules("Lịch cá nhân");
        ScheduleMainFragment f = main.scheduleMainFragment;
        assertTrue(titles(f).contains("Họp giao ban đầu tuần"));
        assertTrue(shown(main).contains("Họp giao ban đầu tuần"));
        viewMode(main, 1);
        assertEquals(View.VISIBLE, f.mWeekView.getVisibility());
        assertEquals(7, f.mWeekView.getNumberOfVisibleDays());
        viewMode(main, 2);
        assertEquals(3, f.mWeekView.getNumberOfVisibleDays());
        viewMode(main, 3);
        assertEquals(1, f.mWeekView.getNumberOfVisibleDays());
        viewMode(main, 0);
        assertEquals(View.VISIBLE, f.monthViewPager.getVisibility());
        choose(f.spinnerCategory, "Lịch phòng ban");
        await("the board's schedules", () -> titles(f).contains("Tổng kết năm"));
        assertFalse(titles(f).contains("Họp giao ban đầu tuần"));
    }

    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void createViewEditAndDeleteAnEntry() {
        ScheduleMainActivity main = schedules("Lịch cá nhân");
        LocalDate day = today().plusDays(2);
        InfoScheduleActivity create = newEntry(main, "Họp chuẩn bị Tết", "Kế hoạch nghỉ Tết", day);
        click(create, R.id.text_right_one);
        back(create, main);
        await("the new entry", () -> titles(main.scheduleMainFragment).contains("Họp chuẩn bị Tết"));
        JsonObject stored = server.store().find("schedules", "Title", "Họp chuẩn bị Tết");
        assertEquals(day + "T09:00:00 " + day + "T10:00:00", stored.get("StartTime").getAsString() + " " + stored.get("EndTime").getAsString());

        InfoScheduleActivity edit = openEntry(main, "Họp chuẩn bị Tết");
        // the form filled: the user, the room and the department (or its row hidden) show
        await("the editor's form", () -> edit.spinnerUser.itemSelected != null && edit.spinnerLocation.itemSelected != null
                && (edit.spinnerDepartment.itemSelected != null || edit.layoutDepartment.getVisibility() == View.GONE));
        assertEquals("Kế hoạch nghỉ Tết", edit.editTextContent.getText().toString());
        type(edit, R.id.edt_title, "Họp chuẩn bị nghỉ Tết");
        click(edit, R.id.text_right_one);
        edit.powerMenu.getMenuListView().performItemClick(null, 0, 0);
        back(edit, main);
        await("the edited entry", () -> titles(main.scheduleMainFragment).contains("Họp chuẩn bị nghỉ Tết"));

        InfoScheduleActivity delete = openEntry(main, "Họp chuẩn bị nghỉ Tết");
        click(delete, R.id.text_right_two);
        tap(dialogView(), delete.getString(R.string.text_schedule_detail_dongy));
        back(delete, main);
        await("the entry gone", () -> !titles(main.scheduleMainFragment).contains("Họp chuẩn bị nghỉ Tết"));
    }

    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEntryNeedsContentAndAFreeRoom() {
        ScheduleMainActivity main = schedules("Lịch cá nhân");
        click(main, R.id.fab);
        InfoScheduleActivity create = follow(main, InfoScheduleActivity.class);
        await("the editors and rooms", () -> create.assignmentsLoaded && create.locationsLoaded);
        type(create, R.id.edt_title, "Gặp đối tác");
        click(create, R.id.text_right_one);
        assertEquals(create.getString(R.string.text_schedule_detail_chuanhapnoidung), lastToast());
        type(create, R.id.edt_content, "Trao đổi hợp đồng");
        // the room picked from its menu, as a user taps it
        create.spinnerLocation.findViewById(R.id.layout_main).performClick();
        android.widget.ListView rooms = create.spinnerLocation.powerMenu.getMenuListView();
        for (int i = 0; i < rooms.getCount(); i++) {
            if ("Phòng họp 301".contentEquals(((com.skydoves.powermenu.PowerMenuItem) rooms.getItemAtPosition(i)).getTitle())) {
                rooms.performItemClick(null, i, i);
            }
        }
        assertEquals("Phòng họp 301", create.spinnerLocation.itemSelected.title);
        pickRange(create, today().atTime(8, 30), today().atTime(9, 30));
        click(create, R.id.text_right_one);
        await("the server's answer", () -> String.valueOf(lastToast()).startsWith("Phòng họp đã có lịch"));
        assertFalse(create.isFinishing());
    }

    @Test
    public void theAttendingDepartmentsAreFoundByName() {
        ScheduleMainActivity main = schedules("Lịch cá nhân");
        click(main, R.id.fab);
        InfoScheduleActivity create = follow(main, InfoScheduleActivity.class);
        click(create, R.id.text_schedule_detail_chonphongbanthamdu);
        ChooseDepartmentsActivity choose = follow(create, ChooseDepartmentsActivity.class);
        await("the departments", () -> shown(choose).contains("Phòng Hành chính"));
        type(choose, R.id.edt_find, "ky thuat");
        await("the match alone", () -> shown(choose).contains("Phòng Kỹ thuật") && !shown(choose).contains("Phòng Hành chính"));
    }

    /** An entry made in a later month shows in that month's grid; a swipe back loads this month again. */
    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEntryInTheMonthAfterThenASwipeBackToThisMonth() {
        ScheduleMainActivity main = schedules("Lịch cá nhân");
        ScheduleMainFragment f = main.scheduleMainFragment;
        assertEquals(monthTitle(today()), f.textViewMonthCurrent.getText().toString());
        LocalDate later = today().plusMonths(1).withDayOfMonth(20);
        InfoScheduleActivity create = newEntry(main, "Họp đầu tháng sau", "Kế hoạch tháng", later);
        click(create, R.id.text_right_one);
        back(create, main);
        await("the entry in its month", () -> titles(f).contains("Họp đầu tháng sau") && shown(main).contains("Họp đầu tháng sau"));
        assertEquals(monthTitle(later), f.textViewMonthCurrent.getText().toString());

        swipeToMonthBefore(f.monthViewPager);
        await("this month's schedules", () -> titles(f).contains("Họp giao ban đầu tuần"));
        assertEquals(monthTitle(today()), f.textViewMonthCurrent.getText().toString());
        assertFalse(titles(f).contains("Họp đầu tháng sau"));
    }

    @Test
    public void syncAnEntryToMail() {
        ScheduleMainActivity main = schedules("Lịch cá nhân");
        InfoScheduleActivity info = openEntry(main, "Họp giao ban đầu tuần");
        await("the editor's header", () -> info.schedule.isIsEditor() && visible(info, R.id.text_right_three));
        click(info, R.id.text_right_three);
        await("synced", () -> info.getString(R.string.text_schedule_detail_dongbothanhcong).equals(lastToast()));
        JsonObject stored = server.store().find("schedules", "ID", "1");
        assertTrue(stored.get("SyncUsers").toString().contains("nguyenvana"));
    }

    /** A board entry the user may only read shows its calendar type by name. */
    @Test
    public void aReadOnlyEntryShowsItsTypeByName() {
        ScheduleMainActivity main = schedules("Lịch phòng ban");
        InfoScheduleActivity info = openEntry(main, "Tổng kết năm");
        await("the type", () -> info.spinnerScheduleType.itemSelected != null);
        assertTrue(texts(info.spinnerScheduleType).contains(info.getString(R.string.text_schedule_detail_phongban)));
    }

    @Test
    public void addAnEntryToTheDeviceCalendar() {
        ScheduleMainActivity main = schedules("Lịch phòng ban");
        InfoScheduleActivity info = openEntry(main, "Tổng kết năm");
        assertFalse(info.schedule.isIsEditor());
        click(info, R.id.text_right_one);
        await("synced", () -> info.getString(R.string.text_schedule_detail_dongbothanhcong).equals(lastToast()));
        ShadowContentResolver calendar = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        boolean added = false;
        for (ShadowContentResolver.InsertStatement insert : calendar.getInsertStatements()) {
            if (CalendarContract.Events.CONTENT_URI.equals(insert.getUri())) {
                added = "Tổng kết hoạt động năm 2026".equals(insert.getContentValues().getAsString(CalendarContract.Events.TITLE));
            }
        }
        assertTrue("the event in the calendar", added);
    }
}
