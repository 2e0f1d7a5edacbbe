package com.brarozo.sureportal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.register_room.AddNewRegisterRoomActivity;
import com.brarozo.sureportal.app.register_room.RegisterRoomActionActivity;
import com.brarozo.sureportal.app.register_room.RegisterRoomReportActivity;
import com.brarozo.sureportal.app.register_room.RegisterRoomStatisticalActivity;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomMainFragment;
import com.brarozo.sureportal.views.fragments.register_room.RegisterRoomSumaryFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;

/** Meeting rooms, from home. Seed: organisation 1 has rooms 301 and 502 with two bookings today. */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest extends ServicesHarness {

    private RegisterRoomMainFragment rooms(HomeMainActivity main, LocalDate day) {
        RegisterRoomMainFragment rooms = listOf(main, RegisterRoomMainFragment.class);
        try {
            await("the rooms", () -> rooms.roomAdapter != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (organisation " + rooms.organizationId + ", category "
                    + rooms.spinnerCategory.getSelectedItemPosition() + " of " + rooms.spinnerCategory.getCount()
                    + ", attached " + rooms.spinnerCategory.isAttachedToWindow() + ")");
        }
        pickDay(rooms.calendar, day);
        return rooms;
    }

    private AddNewRegisterRoomActivity newBooking(HomeMainActivity main, String title, LocalDate day, int fromHour, int toHour) {
        click(main, R.id.fab);
        AddNewRegisterRoomActivity add = follow(main, AddNewRegisterRoomActivity.class);
        RegisterRoomSumaryFragment summary = add.summaryFragment;
        await("the rooms to book", () -> summary.selectedRoomId != null && add.departments != null);
        type(add, R.id.edt_title, title);
        type(add, R.id.edt_sum_people, "6");
        // picked from the people list
        summary.inputHost.addChip("Nguyễn Văn An", "nguyenvana", "nguyenvana", 1, AppUtils.createPrimaryTaskTint(add));
        summary.inputRequired.addChip("Trần Thị Bình", "tranthib", "tranthib", 1, AppUtils.createPrimaryTaskTint(add));
        pickRange(add, day.atTime(fromHour, 0), day.atTime(toHour, 0));
        return add;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roomsOfAnOrganisationWithTheBookingsOfTheChosenDay() {
        HomeMainActivity main = openModule("MeetingRoom", "Trụ sở Hà Nội");
        rooms(main, today());
        await("the bookings of today", () -> shown(main).contains("Giao ban tuần"));
        List<String> texts = shown(main);
        assertTrue(texts.contains("Phòng họp 301"));
        assertTrue(texts.contains("Họp Ban Giám đốc"));
        assertFalse("a room of the other organisation", texts.contains("Phòng hội thảo"));
        assertFalse("the retry label while the list shows", texts.contains("Thử lại"));
        // each booking's dot in its status's colour (waiting, approved)
        assertEquals("ffff9800", dotColour(main, "Giao ban tuần"));
        assertEquals("ff4caf50", dotColour(main, "Họp Ban Giám đốc"));
        pickDay(listOf(main, RegisterRoomMainFragment.class).calendar, today().plusDays(2));
        await("a day without bookings", () -> !shown(main).contains("Giao ban tuần") && shown(main).contains("Phòng họp 301"));
    }

    /** A load that fails shows "Thử lại"; once the server is back, its tap loads the rooms and their bookings again. */
    @Test
    public void theRetryLabelReloadsTheRoomsAfterAFailedLoad() throws Exception {
        HomeMainActivity main = openModule("MeetingRoom", "Trụ sở Hà Nội");
        RegisterRoomMainFragment rooms = rooms(main, today().plusDays(1));
        await("the rooms of the organisation", () -> server.quiet(300) && shown(main).contains("Phòng họp 301"));
        serverDown();
        try {
            pickDay(rooms.calendar, today());
            await("the retry label", () -> shown(main).contains("Thử lại"));
            assertFalse(shown(main).contains("Phòng họp 301"));
        } finally {
            serverUp();
        }
        tap(main, "Thử lại");
        await("the rooms and bookings of the day again", () -> shown(main).contains("Giao ban tuần") && shown(main).contains("Phòng họp 301"));
        assertFalse(shown(main).contains("Thử lại"));
    }

    /** The day and hours picked in the range dialog (a phone's screen: the dialog whole) are the booking's. */
    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bookARoom() {
        HomeMainActivity main = openModule("MeetingRoom", "Trụ sở Hà Nội");
        LocalDate day = today().plusMonths(1).withDayOfMonth(3);
        rooms(main, day);
        AddNewRegisterRoomActivity add = newBooking(main, "Họp dự án", day, 15, 16);
        click(add, R.id.tv_send);
        back(add, main);
        assertEquals(add.getString(R.string.text_register_room_success), lastToast());
        com.google.gson.JsonObject booking = server.store().find("roomBookings", "Title", "Họp dự án");
        assertEquals(day + "T15:00:00 " + day + "T16:00:00", booking.get("FromDate").getAsString() + " " + booking.get("ToDate").getAsString());
        await("the new booking in the list", () -> shown(main).contains("Họp dự án"));
    }

    /** A booking that repeats every 3 days is stored with that interval. */
    @Test
    @Config(qualifiers = "h640dp")
    public void aBookingRepeatedEveryThreeDaysKeepsItsInterval() {
        HomeMainActivity main = openModule("MeetingRoom", "Trụ sở Hà Nội");
        LocalDate day = today().plusMonths(2).withDayOfMonth(7);
        rooms(main, day);
        AddNewRegisterRoomActivity add = newBooking(main, "Họp lặp ba ngày", day, 8, 9);
        add.tabLayout.getTabAt(2).view.performClick();
        await("the repeat settings", () -> add.repeatFragment.spChooseRepeat.isShown());
        choose(add.repeatFragment.spChooseRepeat, "Mỗi ngày");
        choose(add.repeatFragment.spDaily, "3");
        click(add, R.id.tv_send);
        back(add, main);
        com.google.gson.JsonObject booking = server.store().find("roomBookings", "Title", "Họp lặp ba ngày");
        assertEquals(3, booking.getAsJsonObject("RecurrencePattern").get("Interval").getAsInt());
    }

    /** On a booking of one's own that has none yet, the equipment and the service ticked first are stored by the update. */
    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFirstEquipmentAndServiceTickedOnABookingAreStored() {
        HomeMainActivity main = openModule("MeetingRoom", "Trụ sở Hà Nội");
        LocalDate day = today().plusMonths(1).withDayOfMonth(5);
        rooms(main, day);
        AddNewRegisterRoomActivity add = newBooking(main, "Họp cần thiết bị", day, 10, 11);
        click(add, R.id.tv_send);
        back(add, main);
        await("the new booking in the list", () -> shown(main).contains("Họp cần thiết bị"));
        tap(main, "Họp cần thiết bị");
        RegisterRoomActionActivity action = follow(main, RegisterRoomActionActivity.class);
        await("what the author may do", () -> visible(action, R.id.tv_update) && action.logisticFragment != null
                && action.logisticFragment.getView() != null);
        action.tabLayout.getTabAt(1).select();
        await("the room's equipment and services", () -> shown(action).contains("Micro") && shown(action).contains("Nước uống"));
        tap(action, "Micro");
        tap(action, "Nước uống");
        click(action, R.id.tv_update);
        back(action, main);
        assertEquals(action.getString(R.string.text_update_success), lastToast());
        com.google.gson.JsonObject booking = server.store().find("roomBookings", "Title", "Họp cần thiết bị");
        assertEquals("[2] [1]", ids(booking.getAsJsonArray("Equipments")) + " " + ids(booking.getAsJsonArray("Assistances")));
    }

    private static List<String> ids(com.google.gson.JsonArray items) {
        List<String> out = new ArrayList<>();
        items.forEach(item -> out.add(item.getAsJsonObject().get("ID").getAsString()));
        return out;
    }

    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBookingWithoutTitleOrOverlappingAnotherIsRefused() {
        HomeMainActivity main = openModule("MeetingRoom", "Trụ sở Hà Nội");
        rooms(main, today());
        AddNewRegisterRoomActivity add = newBooking(main, "", today(), 9, 10);
        click(add, R.id.tv_send);
        assertEquals(add.getString(R.string.toast_input_subject_empty), lastToast());
        type(add, R.id.edt_title, "Trùng giờ");
        click(add, R.id.tv_send);
        await("the server's answer", () -> String.valueOf(lastToast()).startsWith("Phòng họp đã được đăng ký"));
        assertEquals("Phòng họp đã được đăng ký từ 09:00 đến 10:30 (Giao ban tuần)", lastToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void approveABookingWithANoteThenSeeItsHistory() {
        HomeMainActivity main = openModule("MeetingRoom", "Trụ sở Hà Nội");
        rooms(main, today());
        await("the bookings of today", () -> shown(main).contains("Giao ban tuần"));
        tap(main, "Giao ban tuần");
        RegisterRoomActionActivity action = follow(main, RegisterRoomActionActivity.class);
        await("what the approver may do", () -> visible(action, R.id.tv_approve) && action.summaryFragment != null
                && action.summaryFragment.getView() != null);
        assertTrue(visible(action, R.id.tv_reject) && visible(action, R.id.tv_return));
        assertFalse(visible(action, R.id.tv_delete));
        click(action, R.id.tv_approve);
        assertEquals(action.getString(R.string.text_comment_title), lastToast());
        type(action, R.id.edt_mind, "Đồng ý, chuẩn bị máy chiếu");
        click(action, R.id.tv_approve);
        back(action, main);
        assertEquals(action.getString(R.string.toast_process_success), lastToast());

        await("the list again", () -> shown(main).contains("Giao ban tuần"));
        tap(main, "Giao ban tuần");
        RegisterRoomActionActivity again = follow(main, RegisterRoomActionActivity.class);
        await("the approved booking", () -> visible(again, R.id.tv_delete));
        assertFalse(visible(again, R.id.tv_approve));
        again.tabLayout.getTabAt(2).select();
        await("its history", () -> shown(again).contains("Đồng ý, chuẩn bị máy chiếu"));
    }

    /** A booking that cannot be loaded says so. */
    @Test
    public void aBookingThatFailsToLoadSaysSo() throws Exception {
        HomeMainActivity main = openModule("MeetingRoom", "Trụ sở Hà Nội");
        rooms(main, today());
        await("the bookings of today", () -> server.quiet(300) && shown(main).contains("Giao ban tuần"));
        serverDown();
        try {
            tap(main, "Giao ban tuần");
            RegisterRoomActionActivity action = follow(main, RegisterRoomActionActivity.class);
            await("the error", () -> action.getString(R.string.text_common_warning_xayraloi).equals(lastToast()));
            assertFalse(visible(action, R.id.ln_loading));
        } finally {
            serverUp();
        }
    }

    /** The room usage report, then a range across the new year: from the last 31/12 to today. */
    @Test
    public void roomUsageReportAlsoOverTheNewYear() {
        HomeMainActivity main = openModule("MeetingRoom", "Trụ sở Hà Nội");
        RegisterRoomMainFragment rooms = rooms(main, today());
        choose(rooms.spinnerCategory, "Báo cáo");
        RegisterRoomReportActivity report = waitFor(main, RegisterRoomReportActivity.class);
        await("the report", () -> shown(report).contains("Giao ban tuần"));
        assertTrue(shown(report).contains("Họp Ban Giám đốc"));
        // the total says what it counts
        String drawn = String.join("|", shown(report));
        assertTrue(drawn, drawn.contains("|Tổng số cuộc họp|2|"));

        LocalDate newYearsEve = LocalDate.of(today().getYear() - 1, 12, 31);
        pickDate(report, R.id.tv_date_start, newYearsEve);
        int toasts = ShadowToast.shownToastCount();
        pickDate(report, R.id.tv_date_end, today());
        assertEquals("the range is refused: " + lastToast(), toasts, ShadowToast.shownToastCount());
        assertEquals(String.valueOf(newYearsEve.getYear()), text(report, R.id.tv_year_start));
        await("the report of the range", () -> server.quiet(300) && shown(report).contains("Giao ban tuần"));
    }

    /** Room 301 gets a booking that the approver rejects: it has one waiting and one cancelled, 502 one approved. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void roomStatisticsCharts() {
        HomeMainActivity main = openModule("MeetingRoom", "Trụ sở Hà Nội");
        RegisterRoomMainFragment rooms = rooms(main, today());
        AddNewRegisterRoomActivity add = newBooking(main, "Họp bị từ chối", today(), 15, 16);
        click(add, R.id.tv_send);
        back(add, main);
        await("the new booking in the list", () -> shown(main).contains("Họp bị từ chối"));
        tap(main, "Họp bị từ chối");
        RegisterRoomActionActivity action = follow(main, RegisterRoomActionActivity.class);
        await("what the approver may do", () -> visible(action, R.id.tv_reject) && action.summaryFragment != null
                && action.summaryFragment.getView() != null);
        type(action, R.id.edt_mind, "Phòng bận");
        click(action, R.id.tv_reject);
        back(action, main);
        assertEquals(action.getString(R.string.toast_process_success), lastToast());

        choose(rooms.spinnerCategory, "Thống kê");
        RegisterRoomStatisticalActivity charts = waitFor(main, RegisterRoomStatisticalActivity.class);
        await("the charts", () -> !text(charts, R.id.tv_sum_meeting).isEmpty() && shown(charts).contains("Phòng họp 301"));
        // the total says what it counts
        String drawn = String.join("|", shown(charts));
        assertTrue(drawn, drawn.contains("|Tổng số cuộc họp|3|"));
        // each room's statuses read off its row against the figures of the value axis
        assertEquals("{Đã duyệt=0, Chờ duyệt=1, Hủy=1}", countsOn(charts.mBarChart, "Phòng họp 301").toString());
        assertEquals("{Đã duyệt=1, Chờ duyệt=0, Hủy=0}", countsOn(charts.mBarChart, "Phòng họp 502").toString());
        // each room named beside its bars; the month's line names its first day, clear of the other days
        labelsReadable(charts.mBarChart, "Phòng họp 301", "Phòng họp 502");
        labelsReadable(charts.mLineChart, today().minusMonths(1).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM")));

        // the range from the last 31/12 to today, picked on the dates shown
        LocalDate newYearsEve = LocalDate.of(today().getYear() - 1, 12, 31);
        pickDate(charts, R.id.tv_date_start, newYearsEve);
        int toasts = ShadowToast.shownToastCount();
        pickDate(charts, R.id.tv_date_end, today());
        assertEquals("the range is refused: " + lastToast(), toasts, ShadowToast.shownToastCount());
        assertEquals(String.valueOf(newYearsEve.getYear()), text(charts, R.id.tv_year_start));
        await("the charts of the range", () -> server.quiet(300) && shown(charts).contains("Phòng họp 301"));
    }

    /**
     * What a user reads off a room's row of the status chart: along the row's middle, how long each colour of the
     * legend shows (the bars drawn later cover the earlier), on the scale of the value axis's figures.
     */
    private static Map<String, Integer> countsOn(View chart, String room) {
        List<RectF> rects = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        Map<String, RectF> texts = new HashMap<>();
        Map<String, Integer> legend = new HashMap<>();
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                rects.add(new RectF(rect));
                colors.add(paint.getColor());
            }

            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                drawRect(new RectF(left, top, right, bottom), paint);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                float width = paint.measureText(text);
                float left = paint.getTextAlign() == Paint.Align.LEFT ? x : paint.getTextAlign() == Paint.Align.RIGHT ? x - width : x - width / 2;
                texts.put(text, new RectF(left, y + paint.ascent(), left + width, y + paint.descent()));
                // a legend's word follows its colour
                legend.put(text, colors.isEmpty() ? null : colors.get(colors.size() - 1));
            }
        });
        List<String> figures = new ArrayList<>();
        for (String text : texts.keySet()) {
            if (text.matches("[0-9][0-9.]*")) {
                figures.add(text);
            }
        }
        assertTrue("the value axis's figures: " + texts.keySet(), figures.size() > 1);
        figures.sort(Comparator.comparing(Float::valueOf));
        String low = figures.get(0), high = figures.get(figures.size() - 1);
        float perUnit = (texts.get(high).centerX() - texts.get(low).centerX()) / (Float.parseFloat(high) - Float.parseFloat(low));
        float row = texts.get(room).centerY();
        Map<Integer, Integer> shown = new HashMap<>();
        for (int x = 0; x < chart.getWidth(); x++) {
            Integer top = null;
            for (int i = 0; i < rects.size(); i++) {
                if (rects.get(i).contains(x + 0.5f, row)) {
                    top = colors.get(i);
                }
            }
            if (top != null) {
                shown.merge(top, 1, Integer::sum);
            }
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String status : new String[]{"Đã duyệt", "Chờ duyệt", "Hủy"}) {
            counts.put(status, Math.round(shown.getOrDefault(legend.get(status), 0) / perUnit));
        }
        return counts;
    }

    @Test
    public void roomInfo() {
        HomeMainActivity main = openModule("MeetingRoom", "Trụ sở Hà Nội");
        rooms(main, today());
        await("the rooms of the organisation", () -> shown(main).contains("Phòng họp 301"));
        tap(main, "Phòng họp 301");
        List<String> info = texts(dialogView());
        assertTrue(info.contains("Phòng họp 301"));
        assertTrue(info.contains("20"));
        assertTrue(info.contains("Trụ sở Hà Nội"));
        assertTrue(info.toString(), info.stream().anyMatch(t -> t.contains("Máy chiếu")));
    }
}
