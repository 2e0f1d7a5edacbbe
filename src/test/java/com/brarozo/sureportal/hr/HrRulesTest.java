package com.brarozo.sureportal.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.view.CreateTicketActivity;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskBgFragment;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskMainFragment;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.timesheet.business_trip.view.BusinessTripMainFragment;
import com.brarozo.sureportal.app.timesheet.business_trip.view.CreateBusinessTripActivity;
import com.brarozo.sureportal.app.timesheet.business_trip.view.JourneyActivity;
import com.brarozo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;
import com.brarozo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;
import com.google.gson.JsonObject;
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import standin.Store;

/** The rules the helpdesk, leave and trip jobs rest on: required fields, comments, status lists, refusals. */
@RunWith(RobolectricTestRunner.class)
public class HrRulesTest extends HrHarness {

    HelpDeskMainFragment tickets(HomeMainActivity main, String entry) {
        HelpDeskBgFragment bg = screen(main, HelpDeskBgFragment.class);
        pick(bg.spinnerCategory, entry);
        await("the tickets", () -> bg.currentFragment instanceof HelpDeskMainFragment
                && ((HelpDeskMainFragment) bg.currentFragment).ticketsAdapter != null
                && ((HelpDeskMainFragment) bg.currentFragment).spinnerModel != null);
        return (HelpDeskMainFragment) bg.currentFragment;
    }

    @Test
    public void ticketFormRefusesAnEmptySubjectOrDescription() {
        HomeMainActivity main = openModule("HelpDesk", "Tất cả yêu cầu");
        tap(tickets(main, "Tất cả yêu cầu").fabAddnew);
        CreateTicketActivity create = open(main, CreateTicketActivity.class);
        await("the form", () -> create.btn_send.getVisibility() == View.VISIBLE);
        int before = stored("hdTickets").size();

        tap(create.getWindow().getDecorView(), R.id.btn_send);
        assertEquals("Vui lòng nhập tiêu đề", lastToast());
        write(create.getWindow().getDecorView(), R.id.edt_subject, "Bàn phím hỏng");
        tap(create.getWindow().getDecorView(), R.id.btn_send);
        assertEquals("Vui lòng nhập mô tả", lastToast());
        assertFalse(create.isFinishing());
        assertEquals(before, stored("hdTickets").size());
    }

    @Test
    public void aTicketActionNeedsACommentAndATakenTicketLeavesTheNewList() {
        HelpDeskMainFragment list = tickets(openModule("HelpDesk", "Yêu cầu mới"), "Yêu cầu mới");
        String mail = "Không đăng nhập được hộp thư";
        tap(swiped(row(list.recyclerView, mail)), R.id.btn_get_ticket);
        Dialog take = dialog();
        comment("");
        assertEquals("Vui lòng nhập ý kiến", lastToast());
        assertTrue(take.isShowing());
        assertEquals("NEW", Store.str(server.store().find("hdTickets", "Subject", mail), "Status"));

        comment("Tôi nhận");
        await("the ticket gone from the new ones", () -> !rows(list.recyclerView).contains(mail));
        assertEquals("PROCESSING", Store.str(server.store().find("hdTickets", "Subject", mail), "Status"));
    }

    static boolean offers(Spinner spinner, String text) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void assigningOffersTheHandlersOfThePickedCategoryAndMovesTheTicketThere() {
        HelpDeskMainFragment list = tickets(openModule("HelpDesk", "Tất cả yêu cầu"), "Tất cả yêu cầu");
        String mail = "Không đăng nhập được hộp thư";
        tap(swiped(row(list.recyclerView, mail)), R.id.btn_assign);
        Dialog assign = dialog();
        Spinner categories = assign.findViewById(R.id.spinner_cate);
        Spinner owners = assign.findViewById(R.id.spinner_owner);
        await("the handlers of the software category", () -> offers(owners, "Nguyễn Văn An"));
        assertFalse(offers(owners, "Lê Văn Cường"));

        choose(categories, "Phần cứng");
        await("the handlers of the hardware category", () -> offers(owners, "Lê Văn Cường"));
        assertFalse(offers(owners, "Nguyễn Văn An"));
        choose(owners, "Lê Văn Cường");
        comment("Chuyển bộ phận phần cứng");
        await("the ticket assigned", () -> texts(row(list.recyclerView, mail)).contains("Đang xử lý"));
        JsonObject ticket = server.store().find("hdTickets", "Subject", mail);
        assertEquals("2f1c7a52-0001-4c3e-9a11-000000000003", Store.str(ticket, "OwnerID"));
        assertEquals("hc000000-0000-0000-0000-000000000002", Store.str(ticket, "CategoryID"));
    }

    /** The user picks a range in the date range picker that the leave day's date field opened. */
    static void pickRange(CreateLeaveRequestActivity form, int row, LocalDate from, LocalDate to) {
        tap(holderAt(form.rv_request_detail, row).itemView, R.id.edt_from_date);
        form.getFragmentManager().executePendingTransactions();
        SmoothDateRangePickerFragment picker = (SmoothDateRangePickerFragment) form.getFragmentManager().findFragmentByTag("smoothDateRangePicker");
        await("the date range picker", () -> picker.getDialog() != null && picker.getDialog().isShowing());
        picker.getStartPicker().updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        picker.getEndPicker().updateDate(to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
        tap(((AlertDialog) picker.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        form.getFragmentManager().executePendingTransactions();
    }

    @Test
    public void leaveRequestNeedsAReasonAndADayRefusesOverlapsAndMoreDaysThanLeft() {
        HomeMainActivity main = openModule("TimeSheet", "Tất cả đơn");
        TimeSheetMainFragment list = screen(main, TimeSheetMainFragment.class);
        tap(list.fabAddnew);
        CreateLeaveRequestActivity form = open(main, CreateLeaveRequestActivity.class);
        await("the form", () -> form.btn_send.getVisibility() == View.VISIBLE);
        View screen = form.getWindow().getDecorView();

        tap(screen, R.id.btn_send);
        assertEquals("Vui lòng nhập lý do nghỉ", lastToast());
        write(screen, R.id.edt_reason, "Nghỉ dài ngày");
        tap(screen, R.id.btn_send);
        assertEquals("Vui lòng thêm chi tiết nghỉ phép", lastToast());

        tap(screen, R.id.btn_add_detail);
        await("a day of leave", () -> form.rv_request_detail.getAdapter() != null && form.rv_request_detail.getAdapter().getItemCount() == 1);
        tap(holderAt(form.rv_request_detail, 0).itemView, R.id.btn_remove);
        tap(dialog().findViewById(R.id.btn_ok));
        assertEquals("Đơn phải có ít nhất một chi tiết nghỉ", lastToast());
        assertEquals(1, form.rv_request_detail.getAdapter().getItemCount());

        tap(screen, R.id.btn_add_detail);
        await("a second day", () -> form.rv_request_detail.getAdapter().getItemCount() == 2);
        LocalDate first = LocalDate.now().plusDays(1);
        while (first.getDayOfWeek().getValue() > 5) {
            first = first.plusDays(1);
        }
        pickRange(form, 1, first, first.plusDays(1));
        assertEquals("Khoảng thời gian bị trùng với chi tiết khác", lastToast());

        // the first day becomes five weeks from the 25th day on: more annual leave than the 12 days left
        pickRange(form, 0, LocalDate.now().plusDays(25), LocalDate.now().plusDays(60));
        String from = LocalDate.now().plusDays(25).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        await("the new days", () -> rows(form.rv_request_detail).contains(from));
        write(screen, R.id.edt_reason, "Nghỉ dài ngày");
        tap(screen, R.id.btn_send);
        await("the server's refusal", () -> "Số ngày nghỉ phép vượt quá số ngày phép còn lại".equals(lastToast()));
        assertFalse(form.isFinishing());
        assertTrue(server.store().where("tsLeaveRequests", r -> "Nghỉ dài ngày".equals(Store.str(r, "Description"))).isEmpty());
    }

    @Test
    public void tripFormNeedsContentAndAJourneyWithItsTimeAndPlaces() {
        HomeMainActivity main = openModule("BusinessTripRequest", "Tất cả phiếu");
        BusinessTripMainFragment list = screen(main, BusinessTripMainFragment.class);
        pick(list.spinnerCategory, "Tất cả phiếu");
        await("the list", () -> list.tripAdapter != null);
        tap(list.fabAddnew);
        CreateBusinessTripActivity trip = open(main, CreateBusinessTripActivity.class);
        await("the form", () -> trip.btn_send.getVisibility() == View.VISIBLE);
        View screen = trip.getWindow().getDecorView();

        tap(screen, R.id.btn_send);
        assertEquals("Vui lòng nhập nội dung công tác", lastToast());
        write(screen, R.id.edt_content, "Họp khách hàng");
        tap(screen, R.id.btn_save);
        assertEquals("Vui lòng thêm lịch trình", lastToast());

        tap(screen, R.id.btn_add_journey);
        JourneyActivity journey = open(trip, JourneyActivity.class);
        View leg = journey.getWindow().getDecorView();
        tap(leg, R.id.btn_save);
        assertEquals("Vui lòng chọn thời gian khởi hành", lastToast());
        write(leg, R.id.edt_departure_time, LocalDate.now().plusDays(7).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 07:30");
        tap(leg, R.id.btn_save);
        assertEquals("Vui lòng nhập nơi đi", lastToast());
        write(leg, R.id.edt_location_from, "Hà Nội");
        tap(leg, R.id.btn_save);
        assertEquals("Vui lòng nhập nơi đến", lastToast());
        assertFalse(journey.isFinishing());
        assertTrue(server.store().where("btTrips", t -> "Họp khách hàng".equals(Store.str(t, "Note"))).isEmpty());
    }
}
