package com.brarozo.sureportal.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskBgFragment;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskMainFragment;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskReportMainFragment;
import com.brarozo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;
import com.brarozo.sureportal.app.helpdesk.view.SearchIssueActivity;
import com.brarozo.sureportal.app.helpdesk.view.SolutionActivity;
import com.brarozo.sureportal.app.helpdesk.view.ZoomActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import app.ui.common.HelpDeskWebBridge;
import standin.Store;

/** The helpdesk as the user nguyenvana (manager of the software category) works it from home. */
@RunWith(RobolectricTestRunner.class)
public class HelpDeskTest extends HrHarness {
    static final String MAIL = "Không đăng nhập được hộp thư", PRINTER = "Máy in tầng 3 bị kẹt giấy", SETUP = "Cài đặt phần mềm kế toán";

    /** The helpdesk opened from home on one entry of its menu; the page that entry shows inside it. */
    <T extends androidx.fragment.app.Fragment> T helpDesk(HomeMainActivity main, String entry, Class<T> page) {
        HelpDeskBgFragment bg = screen(main, HelpDeskBgFragment.class);
        pick(bg.spinnerCategory, entry);
        return page(bg, page);
    }

    static <T extends androidx.fragment.app.Fragment> T page(HelpDeskBgFragment bg, Class<T> page) {
        await(page.getSimpleName(), () -> page.isInstance(bg.currentFragment) && bg.currentFragment.getView() != null);
        return page.cast(bg.currentFragment);
    }

    static HelpDeskMainFragment tickets(HelpDeskMainFragment list) {
        await("the tickets", () -> list.ticketsAdapter != null && list.ticketsAdapter.getItemCount() > 0 && list.spinnerModel != null);
        return list;
    }

    HelpDeskMainFragment tickets(HomeMainActivity main, String entry) {
        return tickets(helpDesk(main, entry, HelpDeskMainFragment.class));
    }

    @Test
    public void homeShowsCountsByStatusAndTheQuestions() {
        HomeMainActivity main = openModule("HelpDesk", "Trang chủ hỗ trợ");
        HelpDeskHomeFragment home = helpDesk(main, "Trang chủ hỗ trợ", HelpDeskHomeFragment.class);
        await("the counts", () -> "5".equals(home.tv_count_all.getText().toString()));
        assertEquals("Mới: 1", home.tv_count_new.getText().toString());
        assertEquals("Đang xử lý: 2", home.tv_count_pending.getText().toString());
        assertEquals("Hoàn thành: 1", home.tv_count_finished.getText().toString());
        assertEquals("Đã hủy: 1", home.tv_count_canceled.getText().toString());
        await("the questions", () -> rows(home.recyclerView).contains("Quên mật khẩu hộp thư"));
        assertTrue(rows(home.recyclerView).contains("12 lượt xem"));

        // a count opens the tickets of that status
        tap(home.tv_count_new);
        HelpDeskMainFragment list = tickets(page(screen(main, HelpDeskBgFragment.class), HelpDeskMainFragment.class));
        assertTrue(rows(list.recyclerView).contains(MAIL));
        assertFalse(rows(list.recyclerView).contains(PRINTER));
    }

    @Test
    public void takesATicketFromTheListAndClosesItIntoTheQuestions() {
        HelpDeskMainFragment list = tickets(openModule("HelpDesk", "Tất cả yêu cầu"), "Tất cả yêu cầu");
        tap(swiped(row(list.recyclerView, MAIL)), R.id.btn_get_ticket);
        comment("Tôi nhận xử lý");
        await("the ticket taken", () -> texts(row(list.recyclerView, MAIL)).contains("Đang xử lý"));
        JsonObject ticket = server.store().find("hdTickets", "Subject", MAIL);
        assertEquals("2f1c7a52-0001-4c3e-9a11-000000000001", Store.str(ticket, "OwnerID"));

        // the owner closes it, keeping the answer in the Q&A
        tap(swiped(row(list.recyclerView, MAIL)), R.id.btn_close);
        ((android.widget.CheckBox) dialog().findViewById(R.id.chk_add_qa)).setChecked(true);
        comment("Đặt lại mật khẩu qua trang quản trị");
        await("the ticket closed", () -> texts(row(list.recyclerView, MAIL)).contains("Đã hoàn thành"));
        assertFalse(server.store().where("hdIssues", i -> MAIL.equals(Store.str(i, "Subject"))).isEmpty());
    }

    @Test
    public void reopensAFinishedTicketFromItsPage() {
        HomeMainActivity main = openModule("HelpDesk", "Tất cả yêu cầu");
        HelpDeskMainFragment list = tickets(main, "Tất cả yêu cầu");
        clickDeep(row(list.recyclerView, SETUP).findViewById(R.id.layout_view));
        CreateTicketActivity ticket = open(main, CreateTicketActivity.class);
        await("the reopen button", () -> ticket.btn_reopen.getVisibility() == View.VISIBLE);
        tap(ticket.getWindow().getDecorView(), R.id.btn_reopen);
        comment("Phần mềm lại báo lỗi");
        back(ticket);
        await("the ticket reopened", () -> texts(row(list.recyclerView, SETUP)).contains("Đang xử lý"));
        assertEquals("PROCESSING", Store.str(server.store().find("hdTickets", "Subject", SETUP), "Status"));
    }

    /** The tickets' search, from the list of all requests' toolbar. */
    private SearchHelpDeskActivity ticketSearch() {
        HomeMainActivity main = openModule("HelpDesk", "Tất cả yêu cầu");
        tickets(main, "Tất cả yêu cầu");
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchHelpDeskActivity search = open(main, SearchHelpDeskActivity.class);
        await("the search box", () -> search.searchView != null);
        return search;
    }

    @Test
    public void reopensAFinishedTicketFromTheSearch() {
        SearchHelpDeskActivity search = ticketSearch();
        search.searchView.setQuery("kế toán", true);
        tap(swiped(row(search.rv_result, SETUP)), R.id.btn_reopen);
        comment("Phần mềm lại báo lỗi");
        await("the ticket reopened", () -> "PROCESSING".equals(Store.str(server.store().find("hdTickets", "Subject", SETUP), "Status")));
    }

    @Test
    public void searchesTicketsByCategoryAndWords() {
        SearchHelpDeskActivity search = ticketSearch();

        // the filter header opened from the bar; its category (a tap on the page calls the bridge), then a category
        tap(search.getWindow().getDecorView(), R.id.action_more);
        await("the filter header", () -> shadowOf(search.webview).getJavascriptInterface("JsHandler") != null);
        ((HelpDeskWebBridge) shadowOf(search.webview).getJavascriptInterface("JsHandler")).onHtmlTagClick("Category");
        await("the category list", () -> dialog().findViewById(R.id.list_items) != null);
        ListView categories = dialog().findViewById(R.id.list_items);
        await("the categories", () -> categories.getAdapter() != null && categories.getAdapter().getCount() == 3);
        categories.performItemClick(null, 1, 1);
        await("the hardware tickets", () -> rows(search.rv_result).contains(PRINTER));
        assertTrue(rows(search.rv_result).contains(SETUP));
        assertFalse(rows(search.rv_result).contains(MAIL));

        search.searchView.setQuery("máy in", true);
        await("the printer only", () -> !rows(search.rv_result).contains(SETUP));
        assertTrue(rows(search.rv_result).contains(PRINTER));
    }

    @Test
    public void createsATicketWithAPhotoAndSimilarQuestionsOffered() throws Exception {
        installCamera();
        HomeMainActivity main = openModule("HelpDesk", "Tất cả yêu cầu");
        HelpDeskMainFragment list = tickets(main, "Tất cả yêu cầu");
        tap(list.fabAddnew);
        CreateTicketActivity create = open(main, CreateTicketActivity.class);
        await("the form", () -> create.edt_subject.isEnabled());

        write(create.getWindow().getDecorView(), R.id.edt_subject, "Quên mật khẩu");
        await("similar questions", () -> create.edt_subject.getAdapter() != null && create.edt_subject.getAdapter().getCount() > 1);
        assertTrue(texts(create.edt_subject.getAdapter().getView(1, null, new android.widget.FrameLayout(create))).contains("Quên mật khẩu hộp thư"));
        write(create.getWindow().getDecorView(), R.id.edt_subject, "Màn hình không lên");
        write(create.getWindow().getDecorView(), R.id.edt_description, "Màn hình máy tính bàn số 5 không lên hình");
        choose(create.spinner_cate, "Phần cứng");

        tap(create.getWindow().getDecorView(), R.id.btn_attach);
        tap(dialog().findViewById(R.id.layout_camera_capture));
        takePhoto(create);
        await("the photo attached", () -> create.rv_file_attach.getAdapter() != null && create.rv_file_attach.getAdapter().getItemCount() == 1);

        tap(create.getWindow().getDecorView(), R.id.btn_send);
        back(create);
        await("the new ticket in the list", () -> rows(list.recyclerView).contains("Màn hình không lên"));
        JsonObject saved = server.store().find("hdTickets", "Subject", "Màn hình không lên");
        assertEquals("hc000000-0000-0000-0000-000000000002", Store.str(saved, "CategoryID"));
        assertEquals(1, saved.getAsJsonArray("Documents").size());
    }

    @Test
    public void readsASolutionVotesAndCountsTheView() {
        HomeMainActivity main = openModule("HelpDesk", "Trang chủ hỗ trợ");
        HelpDeskHomeFragment home = helpDesk(main, "Trang chủ hỗ trợ", HelpDeskHomeFragment.class);
        clickDeep(row(home.recyclerView, "Máy in báo lỗi kẹt giấy"));
        SolutionActivity solution = open(main, SolutionActivity.class);
        await("the solution", () -> shadowOf(solution.wv_solution).getLastLoadDataWithBaseURL() != null
                && shadowOf(solution.wv_solution).getLastLoadDataWithBaseURL().data.contains("lấy giấy kẹt"));

        // four stars, with the arrow keys as on a device
        solution.rb_vote.requestFocus();
        for (int i = 0; i < 4; i++) {
            solution.rb_vote.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        await("the vote", () -> "Cập nhật thành công".equals(lastToast()));
        solution.onBackPressed();
        back(solution);
        await("the view counted", () -> rows(home.recyclerView).contains("8 lượt xem"));
        assertTrue(rows(home.recyclerView).contains("1 lượt bình chọn"));
    }

    @Test
    public void searchesTheQuestions() {
        HomeMainActivity main = openModule("HelpDesk", "Trang chủ hỗ trợ");
        helpDesk(main, "Trang chủ hỗ trợ", HelpDeskHomeFragment.class);
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchIssueActivity search = open(main, SearchIssueActivity.class);
        await("the search box", () -> search.searchView != null);
        search.searchView.setQuery("wifi", true);
        await("the answer", () -> rows(search.rv_result).contains("Không kết nối được Wi-Fi"));
        assertFalse(rows(search.rv_result).contains("Quên mật khẩu hộp thư"));
    }

    @Test
    public void reportsTheTotalAndChartsOfTheYearAndZoomsAChart() throws Exception {
        HomeMainActivity main = openModule("HelpDesk", "Báo cáo");
        HelpDeskReportMainFragment report = helpDesk(main, "Báo cáo", HelpDeskReportMainFragment.class);
        int year = LocalDate.now().getYear();
        long thisYear = stored("hdTickets").stream().filter(t -> Store.str(t, "CreatedDate").startsWith(year + "-")).count();
        await("the total", () -> String.valueOf(thisYear).equals(report.tv_total_ticket.getText().toString()));
        View byStatus = report.hd_layout_report_content.getChildAt(0);
        await("the chart by status", () -> byStatus.getVisibility() == View.VISIBLE);
        WebView chart = byStatus.findViewById(R.id.webview);
        assertTrue(shadowOf(chart).getLastLoadDataWithBaseURL().data.contains("Yêu cầu theo trạng thái"));

        // a long press on the chart: on a device the WebView's Chromium hands it to the view's listener (Robolectric's
        // WebView has no Chromium behind it, so the test hands it over)
        java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
        info.setAccessible(true);
        java.lang.reflect.Field onLongClick = info.getType().getDeclaredField("mOnLongClickListener");
        onLongClick.setAccessible(true);
        ((View.OnLongClickListener) onLongClick.get(info.get(chart))).onLongClick(chart);
        ZoomActivity zoom = open(main, ZoomActivity.class);
        assertTrue(shadowOf(zoom.wv_zoom).getLastLoadDataWithBaseURL().data.contains("Yêu cầu theo trạng thái"));
    }

    @Test
    public void aStartDayPickedOnTheReportAfterComingBackToItReloadsTheTotal() {
        HomeMainActivity main = openModule("HelpDesk", "Báo cáo");
        HelpDeskReportMainFragment report = helpDesk(main, "Báo cáo", HelpDeskReportMainFragment.class);
        await("the charts", () -> report.hd_layout_report_content.getChildAt(0).getVisibility() == View.VISIBLE);
        // the user looks at all the requests, then goes back until the report shows again
        tickets(main, "Tất cả yêu cầu");
        for (int i = 0; i < 3 && !report.isAdded(); i++) {
            main.onBackPressed();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        await("the report again", () -> report.isResumed() && report.getView() != null && report.getView().isShown());
        // then picks the day before yesterday as the start
        LocalDate from = LocalDate.now().minusDays(2);
        long since = stored("hdTickets").stream().filter(t -> Store.str(t, "CreatedDate").substring(0, 10).compareTo(from.toString()) >= 0).count();
        tap(report.tv_date_from);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) dialog();
        picker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        await("the total since that day", () -> String.valueOf(since).equals(report.tv_total_ticket.getText().toString()));
    }

    @Test
    public void showsTheProcessHistoryOfATicket() {
        HomeMainActivity main = openModule("HelpDesk", "Tất cả yêu cầu");
        HelpDeskMainFragment list = tickets(main, "Tất cả yêu cầu");
        clickDeep(row(list.recyclerView, PRINTER).findViewById(R.id.layout_view));
        CreateTicketActivity ticket = open(main, CreateTicketActivity.class);
        await("the history", () -> ticket.processFragment.rv_history != null && ticket.processFragment.rv_history.getAdapter() != null
                && rows(ticket.processFragment.rv_history).contains("Tôi sẽ kiểm tra"));
        assertTrue(rows(ticket.processFragment.rv_history).contains("Nhận xử lý"));
        assertEquals(View.VISIBLE, ticket.layout_process_history.getVisibility());
        assertEquals(View.VISIBLE, ticket.btn_cancel.getVisibility());
        assertEquals(View.GONE, ticket.btn_send.getVisibility());
    }

    @Test
    public void callsAndMailsTheRequester() {
        // the user has no e-mail of their own, and has not yet let the app make calls
        JsonObject me = server.store().find("users", "LoginName", USER);
        String myMail = Store.str(me, "Email");
        me.remove("Email");
        try {
            HomeMainActivity main = openModule("HelpDesk", "Tất cả yêu cầu");
            HelpDeskMainFragment list = tickets(main, "Tất cả yêu cầu");
            clickDeep(row(list.recyclerView, MAIL).findViewById(R.id.layout_view));
            CreateTicketActivity ticket = open(main, CreateTicketActivity.class);
            await("the requester", () -> "Trần Thị Bình".equals(ticket.tv_fullname.getText().toString()));

            tap(ticket.getWindow().getDecorView(), R.id.btn_phone);
            assertEquals(Manifest.permission.CALL_PHONE, shadowOf(ticket).getLastRequestedPermission().requestedPermissions[0]);
            // the user allows it in the system's dialog, which answers the screen
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
            ticket.onRequestPermissionsResult(shadowOf(ticket).getLastRequestedPermission().requestCode,
                    new String[]{Manifest.permission.CALL_PHONE}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
            Intent dial = shadowOf(ticket).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:0901000002", dial.getDataString());

            assertTrue(ticket.btn_email.isEnabled());
            tap(ticket.getWindow().getDecorView(), R.id.btn_email);
            Intent mail = shadowOf(ticket).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:binh.tran@example.vn", mail.getDataString());
        } finally {
            me.addProperty("Email", myMail);
        }
    }
}
