package com.brarozo.sureportal.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment;
import com.brarozo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;
import com.brarozo.sureportal.app.timesheet.business_trip.view.JourneyActivity;
import com.brarozo.sureportal.app.timesheet.business_trip.view.NewTripFeeActivity;
import com.brarozo.sureportal.app.timesheet.business_trip.view.SearchBusinessTripActivity;
import com.brarozo.sureportal.app.timesheet.common.view.OrgChartActivity;
import com.brarozo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;
import com.brarozo.sureportal.app.timesheet.leave_request.view.SearchLeaveRequestActivity;
import com.brarozo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.time.LocalDate;
import java.util.List;
import java.time.format.DateTimeFormatter;

import app.ui.common.SearchWebBridge;
import standin.Store;

/** Leave requests, business trips and the org chart, as the user nguyenvana (approver of tranthib) works them. */
@RunWith(RobolectricTestRunner.class)
public class TimeSheetTest extends HrHarness {
    static final String HOME_VISIT = "Về quê có việc gia đình", CHECKUP = "Khám sức khỏe định kỳ", YEAR_END = "Nghỉ phép cuối năm";
    static final String DA_NANG = "Khảo sát khách hàng tại Đà Nẵng", SEMINAR = "Hội thảo chuyển đổi số", BRANCH = "Làm việc với chi nhánh TP.HCM";

    TimeSheetMainFragment leaves(HomeMainActivity main) {
        TimeSheetMainFragment list = screen(main, TimeSheetMainFragment.class);
        pick(list.spinnerCategory, "Tất cả đơn");
        await("the leave requests", () -> list.adapter != null && list.adapter.getItemCount() > 0);
        return list;
    }

    BusinessTripMainFragment trips(HomeMainActivity main) {
        BusinessTripMainFragment list = screen(main, BusinessTripMainFragment.class);
        pick(list.spinnerCategory, "Tất cả phiếu");
        await("the trips", () -> list.tripAdapter != null && list.tripAdapter.getItemCount() > 0);
        return list;
    }

    /**
     * In the range dialog on screen the user taps the day on the calendar under the label ("Từ ngày", "Đến ngày"): the
     * calendar's arrows to the day's month (a calendar opened months away fails), the dialog scrolled until the day
     * shows, then a tap on the window where the day is drawn. Run with @GraphicsMode(NATIVE).
     */
    static void tapDay(String label, LocalDate day) {
        View root = dialog().getWindow().getDecorView();
        View above = shownWith(root, label);
        assertTrue("no " + label + " drawn", above != null);
        ViewGroup column = (ViewGroup) above.getParent();
        DatePicker calendar = (DatePicker) column.getChildAt(column.indexOfChild(above) + 1);
        java.util.Locale locale = calendar.getResources().getConfiguration().getLocales().get(0);
        java.text.SimpleDateFormat titles = new java.text.SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, "MMMMy"), locale);
        while (true) {
            View month = shownMonth(root, calendar);
            java.util.Map<String, float[]> drawn = drawnTexts(month);
            // the month's title as drawn ("December 2026"): how many months before the day's it is
            String shown = null;
            int months = 0;
            for (int k = -12; k <= 12 && shown == null; k++) {
                String title = titles.format(java.util.Date.from(day.minusMonths(k).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()));
                shown = drawn.containsKey(title) ? title : null;
                months = k;
            }
            assertTrue(label + " opened far from " + day + ": " + drawn.keySet(), shown != null);
            if (months == 0) {
                float[] at = drawn.get(String.valueOf(day.getDayOfMonth()));
                month.requestRectangleOnScreen(new android.graphics.Rect((int) at[0] - 20, (int) at[1] - 20, (int) at[0] + 20, (int) at[1] + 20), true);
                shadowOf(Looper.getMainLooper()).idle();
                int[] where = new int[2];
                month.getLocationInWindow(where);
                android.graphics.Rect seen = new android.graphics.Rect();
                assertTrue(day + " under " + label + " can't be seen", month.getGlobalVisibleRect(seen) && seen.contains(where[0] + (int) at[0], where[1] + (int) at[1]));
                long t = android.os.SystemClock.uptimeMillis();
                root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, where[0] + at[0], where[1] + at[1], 0));
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, where[0] + at[0], where[1] + at[1], 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            tap(calendar.findViewById(calendar.getResources().getIdentifier(months > 0 ? "next" : "prev", "id", "android")));
            String before = shown;
            await("the month after " + shown, () -> !drawnTexts(shownMonth(root, calendar)).containsKey(before));
        }
    }

    @Test
    public void listsLeaveRequestsByStatus() {
        TimeSheetMainFragment list = leaves(openModule("TimeSheet", "Tất cả đơn"));
        await("mine and those I approve", () -> rows(list.recyclerViewRequest).containsAll(java.util.Arrays.asList(HOME_VISIT, CHECKUP, YEAR_END)));
        choose(list.spinnerCategory, "Đã duyệt");
        await("the approved only", () -> !rows(list.recyclerViewRequest).contains(HOME_VISIT)
                && rows(list.recyclerViewRequest).contains(CHECKUP));
        assertFalse(rows(list.recyclerViewRequest).contains(YEAR_END));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchesLeaveRequestsByWordsAndByAPersonOfTheOrgChart() {
        HomeMainActivity main = openModule("TimeSheet", "Tất cả đơn");
        leaves(main);
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchLeaveRequestActivity search = open(main, SearchLeaveRequestActivity.class);
        await("the search box", () -> search.searchView != null);
        search.searchView.setQuery("quê", true);
        await("the request found", () -> rows(search.rv_result).contains(HOME_VISIT));
        assertFalse(rows(search.rv_result).contains(CHECKUP));
        search.searchView.setQuery("", false);

        // the unit of the filter header (opened from the bar) opens the org chart; the board's department, then a person in it
        tap(search.getWindow().getDecorView(), R.id.action_more);
        ((SearchWebBridge) shadowOf(search.webview).getJavascriptInterface("JsHandler")).onHtmlTagClick("Department");
        OrgChartActivity chart = open(search, OrgChartActivity.class);
        clickDeep(row(chart.recyclerViewOrg, "Ban Giám đốc"));
        OrgChartActivity unit = open(chart, OrgChartActivity.class);
        RecyclerView people = row(unit.recyclerViewOrg, "Phòng Hành chính").findViewById(R.id.recyclerViewUser);
        clickDeep(row(people, "Trần Thị Bình"));
        back(unit);
        back(chart);
        await("her requests", () -> rows(search.rv_result).contains(HOME_VISIT) && !rows(search.rv_result).contains(CHECKUP));
        assertTrue(shadowOf(search.webview).getLastLoadDataWithBaseURL().data.contains("Trần Thị Bình"));

        // the filter's days (the header's time opens the range dialog): today to three days on, before her leave
        ((SearchWebBridge) shadowOf(search.webview).getJavascriptInterface("JsHandler")).onHtmlTagClick("Date");
        tapDay("Từ ngày", LocalDate.now());
        tapDay("Đến ngày", LocalDate.now().plusDays(3));
        tap(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        await("the search done without her leave", () -> server.quiet(500) && !rows(search.rv_result).contains(HOME_VISIT));
        assertTrue(shadowOf(search.webview).getLastLoadDataWithBaseURL().data.contains(
                LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
    }

    @Test
    public void createsALeaveRequestWithASickDayAndAPhoto() throws Exception {
        installCamera();
        HomeMainActivity main = openModule("TimeSheet", "Tất cả đơn");
        TimeSheetMainFragment list = leaves(main);
        tap(list.fabAddnew);
        CreateLeaveRequestActivity create = open(main, CreateLeaveRequestActivity.class);
        await("the form", () -> create.btn_add_detail.getVisibility() == View.VISIBLE);
        assertTrue(shows(create.tv_remain_day, "12"));

        // the reason typed first stays when + adds a day
        write(create.getWindow().getDecorView(), R.id.edt_reason, "Đưa con đi khám bệnh");
        tap(create.getWindow().getDecorView(), R.id.btn_add_detail);
        await("a day of leave", () -> create.rv_request_detail.getAdapter() != null && create.rv_request_detail.getAdapter().getItemCount() == 1);
        assertTrue("the reason typed before the day", shows(create.edt_reason, "Đưa con đi khám bệnh"));
        assertTrue(rows(create.rv_request_detail).contains("Nghỉ phép năm"));
        // the day's type: a tap on it opens the list of types, a tap on "Nghỉ ốm" picks it
        tap(holderAt(create.rv_request_detail, 0).itemView, R.id.atc_leave_type);
        ListView types = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        int sick = 0;
        while (!"Nghỉ ốm".equals(String.valueOf(types.getAdapter().getItem(sick)))) {
            sick++;
        }
        types.performItemClick(types.getChildAt(sick), sick, sick);
        await("the sick day", () -> rows(create.rv_request_detail).contains("Nghỉ ốm"));
        tap(create.getWindow().getDecorView(), R.id.btn_attach);
        tap(dialog().findViewById(R.id.layout_camera_capture));
        takePhoto(create);
        await("the photo attached", () -> create.rv_file_attach.getAdapter() != null && create.rv_file_attach.getAdapter().getItemCount() == 1);
        // a reason typed after the photo stays when the photo is removed (its row's delete, then OK), and is sent
        String reason = "Đưa con đi khám ở bệnh viện Nhi";
        write(create.getWindow().getDecorView(), R.id.edt_reason, reason);
        tap(holderAt(create.rv_file_attach, 0).itemView, R.id.btn_delete_file);
        tap(dialog().findViewById(R.id.btn_ok));
        await("the photo removed", () -> create.layout_attachment.getVisibility() == View.GONE);
        assertTrue("the reason typed before the removal", shows(create.edt_reason, reason));
        tap(create.getWindow().getDecorView(), R.id.btn_attach);
        tap(dialog().findViewById(R.id.layout_camera_capture));
        takePhoto(create);
        await("the photo taken again", () -> create.layout_attachment.getVisibility() == View.VISIBLE);

        tap(create.getWindow().getDecorView(), R.id.btn_send);
        back(create);
        await("the new request waiting", () -> texts(row(list.recyclerViewRequest, reason)).contains("Chờ duyệt"));
        JsonObject saved = server.store().find("tsLeaveRequests", "Description", reason);
        assertEquals("WF-Pending", Store.str(saved, "Status"));
        assertEquals("lt-2", Store.str(saved.getAsJsonArray("Details").get(0).getAsJsonObject(), "LeaveTypeID"));
        assertEquals(1, saved.getAsJsonArray("Documents").size());
    }

    /** A leave request on a phone's screen: the leave day's range is tapped on the two calendars of the range dialog, and stored. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picksALeaveDaysRangeOnAPhonesScreen() {
        HomeMainActivity main = openModule("TimeSheet", "Tất cả đơn");
        tap(leaves(main).fabAddnew);
        CreateLeaveRequestActivity create = open(main, CreateLeaveRequestActivity.class);
        await("the form", () -> create.btn_add_detail.getVisibility() == View.VISIBLE);
        write(create.getWindow().getDecorView(), R.id.edt_reason, "Chăm con ốm");
        tap(create.getWindow().getDecorView(), R.id.btn_add_detail);
        await("a day of leave", () -> create.rv_request_detail.getAdapter() != null && create.rv_request_detail.getAdapter().getItemCount() == 1);
        // a tap on the day's end opens the range dialog: tomorrow on the upper calendar, three days on on the lower one
        LocalDate from = LocalDate.now().plusDays(1), to = LocalDate.now().plusDays(3);
        tap(holderAt(create.rv_request_detail, 0).itemView, R.id.edt_to_date);
        tapDay("Từ ngày", from);
        tapDay("Đến ngày", to);
        tap(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        await("the days picked", () -> rows(create.rv_request_detail).contains(to.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));

        tap(create.getWindow().getDecorView(), R.id.btn_send);
        await("the request sent", () -> server.store().find("tsLeaveRequests", "Description", "Chăm con ốm") != null
                && "WF-Pending".equals(Store.str(server.store().find("tsLeaveRequests", "Description", "Chăm con ốm"), "Status")));
        JsonObject day = server.store().find("tsLeaveRequests", "Description", "Chăm con ốm").getAsJsonArray("Details").get(0).getAsJsonObject();
        assertEquals(from + "T00:00:00", Store.str(day, "StartDate"));
        assertEquals(to + "T00:00:00", Store.str(day, "EndDate"));
    }

    @Test
    public void approvesALeaveRequestAndShowsItsWorkflow() {
        HomeMainActivity main = openModule("TimeSheet", "Tất cả đơn");
        TimeSheetMainFragment list = leaves(main);
        clickDeep(row(list.recyclerViewRequest, HOME_VISIT).findViewById(R.id.layout_view));
        CreateLeaveRequestActivity request = open(main, CreateLeaveRequestActivity.class);
        await("the approve button", () -> request.btn_approve.getVisibility() == View.VISIBLE);
        request.tabLayout.getTabAt(1).select();
        await("the workflow", () -> request.workFlowFragment.rv_history.getAdapter() != null
                && rows(request.workFlowFragment.rv_history).contains("Lãnh đạo đơn vị duyệt"));
        request.onBackPressed();

        tap(swiped(row(list.recyclerViewRequest, HOME_VISIT)), R.id.btn_approve);
        comment("Đồng ý cho nghỉ");
        await("the request approved", () -> texts(row(list.recyclerViewRequest, HOME_VISIT)).contains("Đã duyệt"));
        assertEquals("WF-End", Store.str(server.store().find("tsLeaveRequests", "Description", HOME_VISIT), "Status"));
    }

    @Test
    public void listsAndSearchesBusinessTrips() {
        HomeMainActivity main = openModule("BusinessTripRequest", "Tất cả phiếu");
        BusinessTripMainFragment list = trips(main);
        await("all trips", () -> rows(list.rv_business_trip).containsAll(java.util.Arrays.asList(DA_NANG, SEMINAR, BRANCH)));
        await("the list's calls done", () -> server.quiet(500));
        assertFalse("the empty text over the rows", screenTexts(main).contains("Không có dữ liệu"));
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchBusinessTripActivity search = open(main, SearchBusinessTripActivity.class);
        await("the search box", () -> search.searchView != null);
        search.searchView.setQuery("Đà Nẵng", true);
        await("the trip found", () -> rows(search.rv_result).contains(DA_NANG));
        assertFalse(rows(search.rv_result).contains(SEMINAR));
    }

    @Test
    public void createsATripWithAJourneyAFeeAndAParticipant() {
        HomeMainActivity main = openModule("BusinessTripRequest", "Tất cả phiếu");
        BusinessTripMainFragment list = trips(main);
        tap(list.fabAddnew);
        CreateBusinessTripActivity trip = open(main, CreateBusinessTripActivity.class);
        await("the form", () -> trip.btn_send.getVisibility() == View.VISIBLE);
        write(trip.getWindow().getDecorView(), R.id.edt_content, "Gặp đối tác tại Huế");

        tap(trip.getWindow().getDecorView(), R.id.btn_add_journey);
        JourneyActivity journey = open(trip, JourneyActivity.class);
        write(journey.getWindow().getDecorView(), R.id.edt_location_from, "Hà Nội");
        write(journey.getWindow().getDecorView(), R.id.edt_location_to, "Huế");
        write(journey.getWindow().getDecorView(), R.id.edt_departure_time,
                java.time.LocalDate.now().plusDays(5).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 08:00");
        tap(journey.getWindow().getDecorView(), R.id.btn_save);
        back(journey);
        await("the journey", () -> rows(trip.rv_journey_detail).toString().contains("Huế"));

        tap(trip.getWindow().getDecorView(), R.id.btn_add_costs);
        NewTripFeeActivity fee = open(trip, NewTripFeeActivity.class);
        write(fee.getWindow().getDecorView(), R.id.edt_content, "Khách sạn 2 đêm");
        write(fee.getWindow().getDecorView(), R.id.edt_value, "800000");
        write(fee.getWindow().getDecorView(), R.id.edt_quantity, "2");
        tap(fee.getWindow().getDecorView(), R.id.btn_save);
        back(fee);
        await("the fee", () -> rows(trip.rv_costs_detail).contains("Khách sạn 2 đêm"));
        assertTrue(trip.tv_total_value.getText().toString().contains("1.600.000") || trip.tv_total_value.getText().toString().contains("1,600,000"));

        AutoCompleteTextView participants = trip.edt_participants;
        participants.setText("Bình");
        // the people found drop down under the field; a tap on the first row picks it
        await("people offered", () -> participants.isPopupShowing()
                && ShadowListPopupWindow.getLatestListPopupWindow().getAnchorView() == participants
                && ShadowListPopupWindow.getLatestListPopupWindow().getListView().getChildCount() > 0);
        ListView offered = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        offered.performItemClick(offered.getChildAt(0), 0, 0);
        await("the participant", () -> shows(trip.user_flexlayout, "Trần Thị Bình"));

        tap(trip.getWindow().getDecorView(), R.id.btn_send);
        back(trip);
        await("the new trip waiting", () -> texts(row(list.rv_business_trip, "Gặp đối tác tại Huế")).contains("Chờ duyệt"));
        JsonObject saved = server.store().find("btTrips", "Note", "Gặp đối tác tại Huế");
        assertEquals(1, saved.getAsJsonArray("Tours").size());
        assertEquals(1, saved.getAsJsonArray("Fees").size());
        assertEquals(2, saved.getAsJsonArray("Orgs").size());
    }

    /** A fee whose amount is no number is not taken: the screen says so and stays open. */
    @Test
    public void aFeeWithAnAmountThatIsNoNumberIsRefused() {
        HomeMainActivity main = openModule("BusinessTripRequest", "Tất cả phiếu");
        BusinessTripMainFragment list = trips(main);
        tap(list.fabAddnew);
        CreateBusinessTripActivity trip = open(main, CreateBusinessTripActivity.class);
        await("the form", () -> trip.btn_send.getVisibility() == View.VISIBLE);
        tap(trip.getWindow().getDecorView(), R.id.btn_add_costs);
        NewTripFeeActivity fee = open(trip, NewTripFeeActivity.class);
        write(fee.getWindow().getDecorView(), R.id.edt_content, "Taxi ra sân bay");
        write(fee.getWindow().getDecorView(), R.id.edt_value, ".");
        write(fee.getWindow().getDecorView(), R.id.edt_quantity, "1");
        tap(fee.getWindow().getDecorView(), R.id.btn_save);
        assertEquals("Số tiền không hợp lệ", lastToast());
        assertFalse(fee.isFinishing());
    }

    /** A trip sent while the list shows the approved ones waits for approval, so that list doesn't show it. */
    @Test
    public void aTripSentFromTheApprovedListStaysOutOfIt() {
        HomeMainActivity main = openModule("BusinessTripRequest", "Đã duyệt");
        BusinessTripMainFragment list = screen(main, BusinessTripMainFragment.class);
        pick(list.spinnerCategory, "Đã duyệt");
        await("the approved trips", () -> rows(list.rv_business_trip).contains(SEMINAR) && server.quiet(500));
        tap(list.fabAddnew);
        CreateBusinessTripActivity trip = open(main, CreateBusinessTripActivity.class);
        await("the form", () -> trip.btn_send.getVisibility() == View.VISIBLE);
        write(trip.getWindow().getDecorView(), R.id.edt_content, "Tập huấn tại Cần Thơ");
        tap(trip.getWindow().getDecorView(), R.id.btn_add_journey);
        JourneyActivity journey = open(trip, JourneyActivity.class);
        write(journey.getWindow().getDecorView(), R.id.edt_location_from, "Hà Nội");
        write(journey.getWindow().getDecorView(), R.id.edt_location_to, "Cần Thơ");
        write(journey.getWindow().getDecorView(), R.id.edt_departure_time,
                LocalDate.now().plusDays(6).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 08:00");
        tap(journey.getWindow().getDecorView(), R.id.btn_save);
        back(journey);
        await("the journey", () -> rows(trip.rv_journey_detail).toString().contains("Cần Thơ"));
        tap(trip.getWindow().getDecorView(), R.id.btn_send);
        back(trip);
        await("the trip sent and the list's calls done", () -> server.store().find("btTrips", "Note", "Tập huấn tại Cần Thơ") != null && server.quiet(500));
        List<String> shown = rows(list.rv_business_trip);
        assertTrue(shown.contains(SEMINAR));
        assertFalse(shown.contains("Tập huấn tại Cần Thơ"));
    }

    @Test
    public void approvesATripFromItsPageWithItsWorkflow() {
        HomeMainActivity main = openModule("BusinessTripRequest", "Tất cả phiếu");
        BusinessTripMainFragment list = trips(main);
        clickDeep(row(list.rv_business_trip, DA_NANG).findViewById(R.id.layout_view));
        CreateBusinessTripActivity trip = open(main, CreateBusinessTripActivity.class);
        await("the approve button", () -> trip.btn_approve.getVisibility() == View.VISIBLE);
        assertTrue(rows(trip.rv_journey_detail).toString().contains("Đà Nẵng"));
        trip.tabLayout.getTabAt(1).select();
        await("the workflow", () -> trip.currentFlowFragment.rv_history.getAdapter() != null
                && rows(trip.currentFlowFragment.rv_history).contains("Lãnh đạo đơn vị duyệt"));

        tap(trip.getWindow().getDecorView(), R.id.btn_approve);
        comment("Đồng ý");
        back(trip);
        await("the trip approved", () -> texts(row(list.rv_business_trip, DA_NANG)).contains("Đã duyệt"));
        assertEquals("WF-End", Store.str(server.store().find("btTrips", "Note", DA_NANG), "Status"));
    }
}
