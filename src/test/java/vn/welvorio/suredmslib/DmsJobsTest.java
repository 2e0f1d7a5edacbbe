package vn.welvorio.suredmslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.login.LoginActivity;
import com.github.mikephil.charting.charts.BarChart;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.ui.common2.ToolbarController;
import vn.welvorio.suredmslib.model.common.DMSSpinnerModel;
import vn.welvorio.suredmslib.view.dialog.BaseDialogFragment;
import vn.welvorio.suredmslib.view.dialog.ProcessDocumentDialog;
import vn.welvorio.suredmslib.view.dialog.RenewalDocumentDialog;
import vn.welvorio.suredmslib.view.fragment.chart.CategoryChartFragment;
import vn.welvorio.suredmslib.view.fragment.chart.GroupChartFragment;
import vn.welvorio.suredmslib.view.fragment.chart.OrganizationChartFragment;
import vn.welvorio.suredmslib.view.fragment.chart.StorgeChartFragment;
import vn.welvorio.suredmslib.view.fragment.circulation.CheckInCirculationFragment;
import vn.welvorio.suredmslib.view.fragment.circulation.CheckOutCirculationFragment;
import vn.welvorio.suredmslib.view.fragment.document.ApprovalDocumentHistoryFragment;
import vn.welvorio.suredmslib.view.fragment.document.DocumentDetailFragment;
import vn.welvorio.suredmslib.view.fragment.document.MyDocumentFragment;
import vn.welvorio.suredmslib.view.fragment.document.NewDocumentFragment;
import vn.welvorio.suredmslib.view.fragment.document.RegistartionFormDetailFragment;
import vn.welvorio.suredmslib.view.fragment.document.RegistrationFormFragment;
import vn.welvorio.suredmslib.view.fragment.document.ViewDocumentFragment;
import vn.welvorio.suredmslib.view.fragment.home.DashboardDMSFragment;
import vn.welvorio.suredmslib.view.fragment.search.BarCodeActivity;
import vn.welvorio.suredmslib.view.fragment.search.BarCodeFragment;
import vn.welvorio.suredmslib.view.fragment.search.SearchAdvanceFragment;
import vn.welvorio.suredmslib.view.fragment.search.SearchFragment;
import vn.welvorio.suredmslib.view.fragment.user.UserFragment;
import vn.welvorio.suredmslib.view.widget.barcode.BarcodeReader;

/** One test per job of the archive-lending library, from the portal's login as a user does. */
@RunWith(RobolectricTestRunner.class)
public class DmsJobsTest extends DmsHarness {

    /**
     * The library's login as this app runs it: home's tile opens the library on the portal's login (its own server setting,
     * login and password screens show only when it runs as an app of its own); its log out closes it back to home.
     */
    @Test
    public void logOutClosesTheLibraryBackToHome() {
        openDms();
        await("the user in the drawer", () -> "Nguyễn Văn An".equals(((TextView) dms.findViewById(R.id.tv_title_home)).getText().toString()));
        assertEquals("nguyenvana", pref("PREF_USER_NAME"));

        ToolbarController.getInstance().toolbar.getMenu().performIdentifierAction(R.id.menu_user, 0);
        UserFragment me = screen(UserFragment.class);
        await("my information", () -> "Phòng Hành chính".equals(textOf(me, R.id.tv_organization)));
        tap(me, R.id.dms_header_action);
        confirm();
        await("back on home", dms::isFinishing);
        assertNull(pref("PREF_USER_NAME"));
        openDms(home);
    }

    @Test
    public void dashboardTilesPolicyAndMenu() {
        openDms();
        DashboardDMSFragment home = screen(DashboardDMSFragment.class);
        assertEquals("[1 | Đăng ký mượn, 1 | Chờ duyệt, 3 | Đang mượn, 1 | Quá hạn]", rows(home.rvStatiscal).toString());
        await("the policy's reply", () -> pref("PREF_POLICY_APP") != null);
        assertEquals("0", pref("PREF_POLICY_APP"));
        tapText(home.rvStatiscal, "Quá hạn");
        MyDocumentFragment overdue = screen(MyDocumentFragment.class);
        await("the overdue loan", () -> rows(overdue, R.id.rv_my_document).size() == 1);
        assertTrue(rows(overdue, R.id.rv_my_document).get(0).contains("Biên bản họp giao ban kỹ thuật"));

        menu("Thống kê", "Theo phòng ban");
        screen(OrganizationChartFragment.class);
    }

    /** Another portal user logs in after the first logged out: the library shows them, not the first. */
    @Test
    public void aNewPortalUserSeesTheirOwnName() {
        openDms();
        await("the user in the drawer", () -> "Nguyễn Văn An".equals(((TextView) dms.findViewById(R.id.tv_title_home)).getText().toString()));
        dms.onBackPressed();
        click(home, R.id.img_logout);
        confirm();
        openDms(signIn(follow(home, LoginActivity.class), "tranthib", PASSWORD));
        await("the new user in the drawer", () -> "Trần Thị Bình".equals(((TextView) dms.findViewById(R.id.tv_title_home)).getText().toString()));
    }

    @Test
    public void newestDocumentSets() {
        openDms();
        DashboardDMSFragment home = screen(DashboardDMSFragment.class);
        NewDocumentFragment newest = (NewDocumentFragment) home.getChildFragmentManager().findFragmentById(R.id.fr_new_document);
        await("the newest sets", () -> rows(newest.rvNewDocument).size() == 5);
        assertTrue(rows(newest.rvNewDocument).get(0).startsWith("Biên bản họp giao ban kỹ thuật"));
        tap(row(newest.rvNewDocument, "Tài liệu đào tạo nội bộ"));
        DocumentDetailFragment detail = screen(DocumentDetailFragment.class);
        await("its detail", () -> "Tài liệu đào tạo nội bộ".equals(textOf(detail, R.id.tv_doc_title)));
        assertEquals("HS-2020-004", textOf(detail, R.id.tv_document_number));
    }

    @Test
    public void searchByCategoryAndByBarcode() {
        SearchFragment search = search("hồ sơ");
        assertEquals("3", textOf(search, R.id.tv_sum));

        tap(search, R.id.img_more);
        SearchAdvanceFragment advanced = dialog(SearchAdvanceFragment.class);
        enter(advanced, R.id.edt_search, "");
        choose(advanced.spDocumentType, "Báo cáo");
        tap(advanced, R.id.check_is_digital);
        ime(advanced, R.id.edt_search, EditorInfo.IME_ACTION_SEARCH);
        await("the digital reports", () -> "1".equals(textOf(search, R.id.tv_sum)));
        assertTrue(rows(search, R.id.rv_search_result).get(0).contains("Tài liệu đào tạo nội bộ"));

        tap(search, R.id.img_barcode);
        BarCodeFragment scanner = screen(BarCodeFragment.class);
        ((BarcodeReader) scanner.getChildFragmentManager().findFragmentById(R.id.barcode_scanner)).onScanned("HS-2019-003");
        DocumentDetailFragment detail = screen(DocumentDetailFragment.class);
        await("the scanned set", () -> "Báo cáo tài chính quý 4/2019".equals(textOf(detail, R.id.tv_doc_title)));
    }

    @Test
    public void viewSetAndRegisterSetOrItem() {
        DocumentDetailFragment detail = detail("tuyển dụng", "Hồ sơ tuyển dụng năm 2019");
        await("its items", () -> rows(detail, R.id.rv_view_document).size() == 2);
        assertEquals("Phòng Hành chính", textOf(detail, R.id.tv_organization));
        tap(detail, R.id.dms_header_action);
        confirm();
        toast("Đăng ký mượn thành công");
        tap(find(row(view(detail, R.id.rv_view_document), "Biên bản phỏng vấn"), R.id.tv_registration));
        confirm();
        toast("Đăng ký mượn thành công");

        menu("Tài liệu của tôi", "Hồ sơ đăng ký mượn");
        MyDocumentFragment mine = screen(MyDocumentFragment.class);
        await("my registered sets", () -> rows(mine, R.id.rv_my_document).size() == 3);
        assertTrue(rows(mine, R.id.rv_my_document).toString().contains("Hồ sơ tuyển dụng năm 2019"));
        assertTrue(rows(mine, R.id.rv_my_document).toString().contains("Biên bản phỏng vấn"));
    }

    @Test
    public void readDigitalDocument() {
        DocumentDetailFragment detail = detail("tuyển dụng", "Hồ sơ tuyển dụng năm 2019");
        await("its files", () -> rows(detail, R.id.rv_view_document).toString().contains("Quyet dinh tuyen dung.pdf"));
        tapText(view(detail, R.id.rv_view_document), "Quyet dinh tuyen dung.pdf(60 KB)");
        ViewDocumentFragment viewer = screen(ViewDocumentFragment.class);
        await("the downloaded PDF", () -> " /3".equals(textOf(viewer, R.id.tv_page)));
        tap(viewer, R.id.img_rotate_left);
        assertEquals("Xoay trái turns counter-clockwise", -90f, viewer.pdfView.getRotation(), 0f);
        enter(viewer, R.id.edt_page, "3");
        ime(viewer, R.id.edt_page, EditorInfo.IME_ACTION_DONE);
        assertEquals(2, viewer.pdfView.getCurrentPage());
    }

    @Test
    public void myDocumentsByStatusAndRemoval() {
        MyDocumentFragment mine = tile("Chờ duyệt");
        await("my waiting registration", () -> rows(mine, R.id.rv_my_document).toString().contains("PM-0001"));
        assertFalse("only the basket sends a registration", texts(mine.getView()).contains("Gửi đăng ký"));
        DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        String row = rows(mine, R.id.rv_my_document).get(0);
        assertTrue(row, row.contains("| Ngày đăng ký | " + LocalDate.now().minusDays(2).format(dmy) + " | Ngày hẹn trả | "
                + LocalDate.now().plusDays(7).format(dmy) + " | Người mượn | Nguyễn Văn An | Người phê duyệt | Lê Văn Cường |"));
        pickCategory(mine, "Đã duyệt");
        await("my approved registration", () -> rows(mine, R.id.rv_my_document).toString().contains("PM-0002"));
        pickCategory(mine, "Chờ duyệt");
        await("my waiting registration", () -> rows(mine, R.id.rv_my_document).toString().contains("PM-0001"));
        tap(find(swiped(row(view(mine, R.id.rv_my_document), "PM-0001")), R.id.img_delete));
        confirm();
        toast(R.string.text_process_success);
        await("the list without it", () -> rows(mine, R.id.rv_my_document).isEmpty());
        assertNull(stored("dmsRegistrations", "RegistrationDocumentID", "r1"));
    }

    /** My own waiting registration, swiped, offers its edit and delete but no approve: I am not its approver. */
    @Test
    public void myWaitingRegistrationOffersOnlyItsActions() {
        MyDocumentFragment mine = tile("Chờ duyệt");
        await("my waiting registration", () -> rows(mine, R.id.rv_my_document).toString().contains("PM-0001"));
        android.view.View row = swiped(row(view(mine, R.id.rv_my_document), "PM-0001"));
        assertTrue(find(row, R.id.img_update).isShown());
        assertTrue(find(row, R.id.img_delete).isShown());
        assertFalse("no approve on my own registration", find(row, R.id.img_approve).isShown());
    }

    @Test
    public void fillInBorrowRegistration() {
        MyDocumentFragment basket = tile("Đăng ký mượn");
        await("my registered set", () -> rows(basket, R.id.rv_my_document).toString().contains("Công văn đến năm 2020"));
        tap(basket, R.id.tv_send_registration);
        RegistrationFormFragment form = screen(RegistrationFormFragment.class);
        await("the serial", () -> "PM-0004".equals(textOf(form, R.id.tv_code)));
        sendToLevanc(form);
        screen(DashboardDMSFragment.class);
        assertEquals("levanc;Lê Văn Cường", field(stored("dmsRegistrations", "DocumentBorrowSerial", "PM-0004"), "Approver"));
        assertNull(stored("dmsBasket", "UserName", USER));
    }

    /** The borrow form sent for levanc's approval. */
    void sendToLevanc(RegistrationFormFragment form) {
        enter(form, R.id.edt_approver, "levanc");
        tap(form, R.id.tv_check);
        await("the approver", () -> "Lê Văn Cường".equals(textOf(form, R.id.edt_approver)));
        enter(form, R.id.edt_purpose, "Tra cứu công văn");
        tap(form, R.id.tv_progress);
        toast(R.string.text_send_registration_success);
    }

    /** A set deleted from the form before sending is not sent with it. */
    @Test
    public void aSetDeletedFromTheFormIsNotSent() {
        DocumentDetailFragment detail = detail("tuyển dụng", "Hồ sơ tuyển dụng năm 2019");
        tap(detail, R.id.dms_header_action);
        confirm();
        toast("Đăng ký mượn thành công");
        menu("Tài liệu của tôi", "Hồ sơ đăng ký mượn");
        MyDocumentFragment basket = screen(MyDocumentFragment.class);
        await("my two registered sets", () -> rows(basket, R.id.rv_my_document).size() == 2);
        tap(basket, R.id.tv_send_registration);
        RegistrationFormFragment form = screen(RegistrationFormFragment.class);
        await("the serial", () -> "PM-0004".equals(textOf(form, R.id.tv_code)));
        tap(find(swiped(row(view(form, R.id.rv_document), "Hồ sơ tuyển dụng năm 2019")), R.id.img_delete));
        confirm();
        toast(R.string.text_process_success);
        sendToLevanc(form);
        com.google.gson.JsonArray items = stored("dmsRegistrations", "DocumentBorrowSerial", "PM-0004").getAsJsonArray("Items");
        assertEquals(items.toString(), 1, items.size());
        assertEquals("s6", field(items.get(0).getAsJsonObject(), "ItemID"));
    }

    @Test
    public void registrationDetailUpdateRemoveItemHistory() {
        MyDocumentFragment mine = tile("Chờ duyệt");
        await("my waiting registration", () -> rows(mine, R.id.rv_my_document).toString().contains("PM-0001"));
        tap(find(swiped(row(view(mine, R.id.rv_my_document), "PM-0001")), R.id.img_update));
        RegistartionFormDetailFragment edit = screen(RegistartionFormDetailFragment.class);
        await("the registration", () -> "Tra cứu hồ sơ tuyển dụng".equals(textOf(edit, R.id.edt_purpose)));
        String drawn = String.join("|", texts(edit.getView()));
        assertTrue(drawn, drawn.contains("Đơn vị|Phòng Hành chính|Người mượn|Nguyễn Văn An|Ngày hẹn trả|"));
        assertTrue(drawn, drawn.contains("|Số phiếu|PM-0001|Xem thêm|"
                + "Người phê duyệt|Lê Văn Cường|Kiểm tra|Mục đích mượn|Tra cứu hồ sơ tuyển dụng|Nội dung|Mượn để đối chiếu|"));
        tap(edit, R.id.tv_view_more);
        drawn = String.join("|", texts(edit.getView()));
        assertTrue(drawn, drawn.contains("|Số phiếu|PM-0001|Nơi nhận|Phòng Hành chính|Số CMND/thẻ|012345678|Số giấy giới thiệu|GT-01|Ẩn bớt|"));
        LocalDate back = LocalDate.now().plusDays(20);
        tap(edit, R.id.tv_return_date);
        pickDate(back.getYear(), back.getMonthValue() - 1, back.getDayOfMonth());
        enter(edit, R.id.edt_purpose, "Đối chiếu hồ sơ");
        tap(edit, R.id.tv_progress);
        toast(R.string.text_update_success);
        assertEquals("Đối chiếu hồ sơ", field(stored("dmsRegistrations", "RegistrationDocumentID", "r1"), "Reason"));

        // updated again, the date left alone: the server keeps it
        MyDocumentFragment waiting = screen(MyDocumentFragment.class);
        await("my waiting registration", () -> rows(waiting, R.id.rv_my_document).toString().contains("PM-0001"));
        tap(find(swiped(row(view(waiting, R.id.rv_my_document), "PM-0001")), R.id.img_update));
        RegistartionFormDetailFragment edit2 = screen(RegistartionFormDetailFragment.class);
        await("its return date", () -> back.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")).equals(textOf(edit2, R.id.tv_return_date)));
        tap(edit2, R.id.tv_progress);
        toast(R.string.text_update_success);
        assertEquals(back + "T00:00:00", field(stored("dmsRegistrations", "RegistrationDocumentID", "r1"), "BorrowedDate"));

        MyDocumentFragment again = screen(MyDocumentFragment.class);
        await("my waiting registration", () -> rows(again, R.id.rv_my_document).toString().contains("PM-0001"));
        tap(find(row(view(again, R.id.rv_my_document), "PM-0001"), R.id.ln_info));
        RegistartionFormDetailFragment detail = screen(RegistartionFormDetailFragment.class);
        await("its set", () -> rows(detail, R.id.rv_document).size() == 1);
        tap(find(swiped(row(view(detail, R.id.rv_document), "HS-2019-001")), R.id.img_delete));
        confirm();
        toast(R.string.text_delete_success);
        assertEquals(0, stored("dmsRegistrations", "RegistrationDocumentID", "r1").getAsJsonArray("Items").size());

        dms.onBackPressed();
        MyDocumentFragment list = screen(MyDocumentFragment.class);
        pickCategory(list, "Đã duyệt");
        await("my approved registration", () -> rows(list, R.id.rv_my_document).toString().contains("PM-0002"));
        tap(find(row(view(list, R.id.rv_my_document), "PM-0002"), R.id.ln_info));
        RegistartionFormDetailFragment approved = screen(RegistartionFormDetailFragment.class);
        await("its history", () -> approved.historyList != null);
        tap(approved, R.id.dms_header_action);
        assertTrue(texts(dialog(ApprovalDocumentHistoryFragment.class).getView()).contains("Đồng ý"));
    }

    @Test
    public void approveRegistration() {
        ProcessDocumentDialog process = processAs("levanc");
        enter(process, R.id.edt_note, "Đồng ý cho mượn");
        tap(process, R.id.tv_ok);
        toast(R.string.text_approve_success);
        assertEquals("0", field(stored("dmsRegistrations", "RegistrationDocumentID", "r1"), "Status"));
        MyDocumentFragment after = screen(MyDocumentFragment.class);
        await("nothing left to approve", () -> !rows(after, R.id.rv_my_document).toString().contains("PM-0001"));
    }

    @Test
    public void refuseRegistration() {
        ProcessDocumentDialog process = processAs("levanc");
        tap(process, R.id.rb_reject);
        enter(process, R.id.edt_note, "Hồ sơ đang được kiểm kê");
        tap(process, R.id.tv_ok);
        toast(R.string.text_process_success);
        assertEquals("2", field(stored("dmsRegistrations", "RegistrationDocumentID", "r1"), "Status"));
        MyDocumentFragment after = screen(MyDocumentFragment.class);
        await("nothing left to approve", () -> !rows(after, R.id.rv_my_document).toString().contains("PM-0001"));
    }

    @Test
    public void lendDocumentsByRegistrationAndScan() {
        CheckOutCirculationFragment lend = lendTo("nguyenvana", "Nguyễn Văn An");
        await("the approved registrations", () -> lend.spDocumentRegistered.getCount() == 2);
        lend.spDocumentRegistered.setSelection(1);
        await("its set", () -> rows(lend, R.id.rv_document).size() == 1);
        android.view.View set = row(view(lend, R.id.rv_document), "HS-2019-002");
        String row = String.join("|", texts(set));
        assertTrue(row, row.contains("|Ngày kết thúc|30/09/2019|Ngày hẹn trả|" + ((TextView) find(set, R.id.tv_date_return)).getText() + "|")
                && row.endsWith("|Tình trạng|Sẵn có|1"));
        String drawn = String.join("|", texts(lend.getView()));
        assertTrue(drawn, drawn.contains("Người cho mượn|Trần Thị Bình|Người mượn|Nguyễn Văn An|Kiểm tra|Ngày giao nhận|"
                + textOf(lend, R.id.tv_date_handle) + "|"));
        assertTrue(drawn, drawn.contains("|Đơn vị|Phòng Hành chính|") && drawn.contains("|Phiếu đăng ký mượn|PM-0002|Số CMND/thẻ|012345678"));

        tap(lend, R.id.tv_qrcode);
        BarCodeActivity scanner = waitFor(dms, BarCodeActivity.class);
        ((BarcodeReader) scanner.getSupportFragmentManager().findFragmentById(R.id.barcode_scanner)).onScanned("HS-2019-001");
        handBack(dms, scanner);
        await("the scanned set", () -> rows(lend, R.id.rv_document).size() == 2);
        tap(lend, R.id.dms_header_action);
        toast(R.string.text_check_out_success);
        assertEquals(USER, field(stored("dmsCheckouts", "ItemID", "s2"), "UserName"));
        assertEquals("true", field(stored("dmsRegistrations", "RegistrationDocumentID", "r2"), "HandedOver"));
        assertEquals(2, server.store().where("dmsCheckouts", l -> "s1".equals(field(l, "ItemID"))).size());
    }

    @Test
    public void takeBackFromACardNumberBySelectionAndBarcode() {
        CheckInCirculationFragment back = checkIn();
        String drawn = String.join("|", texts(back.getView()));
        assertTrue(drawn, drawn.contains("Người cho mượn|Trần Thị Bình|Người mượn|Nguyễn Văn An|Kiểm tra|Đơn vị|Phòng Hành chính|")
                && drawn.contains("|Ngày giao nhận|" + textOf(back, R.id.tv_date_handle) + "|"));
        DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        String row = String.join("|", texts(row(view(back, R.id.rv_document), "HS-2019-003")));
        assertTrue(row, row.contains("|Ngày mượn|" + LocalDate.now().minusDays(9).format(dmy) + "|Hạn trả|" + LocalDate.now().plusDays(5).format(dmy) + "|")
                && row.contains("|Người mượn|Nguyễn Văn An|"));
        tap(find(row(view(back, R.id.rv_document), "HS-2019-003"), R.id.check_document));
        enter(back, R.id.edt_qrcode, "HS-2020-004");
        ime(back, R.id.edt_qrcode, EditorInfo.IME_ACTION_DONE);
        await("both selected", () -> ((CheckBox) find(row(view(back, R.id.rv_document), "HS-2020-004"), R.id.check_document)).isChecked());
        tap(back, R.id.tv_return);
        toast(R.string.text_process_success);
        await("the one left out", () -> rows(back, R.id.rv_document).size() == 1);
        assertEquals("returned", field(stored("dmsCheckouts", "DocumentUserCheckOutID", "c1"), "Status"));
        assertEquals("returned", field(stored("dmsCheckouts", "DocumentUserCheckOutID", "c2"), "Status"));
    }

    @Test
    public void renewByANumberOfDays() {
        CheckInCirculationFragment back = checkIn();
        tap(find(row(view(back, R.id.rv_document), "HS-2019-003"), R.id.check_document));
        tap(back, R.id.tv_renewal);
        RenewalDocumentDialog renew = dialog(RenewalDocumentDialog.class);
        enter(renew, R.id.edt_renewal_days, "10");
        ime(renew, R.id.edt_renewal_days, EditorInfo.IME_ACTION_NEXT);
        LocalDate due = LocalDate.now().plusDays(10);
        assertEquals(due.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), textOf(renew, R.id.edt_renewal_time));
        assertEquals("Gia hạn tài liệu|Số tài liệu|1|Số ngày gia hạn|10|Hạn trả mới|" + textOf(renew, R.id.edt_renewal_time) + "|Chọn ngày|Đồng ý",
                String.join("|", texts(renew.getView())));
        tap(renew, R.id.tv_ok);
        toast(R.string.text_process_success);
        assertEquals(due + "T00:00:00", field(stored("dmsCheckouts", "DocumentUserCheckOutID", "c1"), "ExpiryDate"));
    }

    /** Next on an empty number of days keeps the dialog on today's date. */
    @Test
    public void renewWithNoDaysKeepsToday() {
        CheckInCirculationFragment back = checkIn();
        tap(find(row(view(back, R.id.rv_document), "HS-2019-003"), R.id.check_document));
        tap(back, R.id.tv_renewal);
        RenewalDocumentDialog renew = dialog(RenewalDocumentDialog.class);
        ime(renew, R.id.edt_renewal_days, EditorInfo.IME_ACTION_NEXT);
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), textOf(renew, R.id.edt_renewal_time));
    }

    /** A date picked after a number of days counts its days from today, and the picker opens on it again. */
    @Test
    public void renewByDaysThenByADate() {
        CheckInCirculationFragment back = checkIn();
        tap(find(row(view(back, R.id.rv_document), "HS-2019-003"), R.id.check_document));
        tap(back, R.id.tv_renewal);
        RenewalDocumentDialog renew = dialog(RenewalDocumentDialog.class);
        enter(renew, R.id.edt_renewal_days, "30");
        ime(renew, R.id.edt_renewal_days, EditorInfo.IME_ACTION_NEXT);
        LocalDate due = LocalDate.now().plusDays(10);
        tap(renew, R.id.tv_choose_date);
        pickDate(due.getYear(), due.getMonthValue() - 1, due.getDayOfMonth());
        assertEquals("10", textOf(renew, R.id.edt_renewal_days));
        tap(renew, R.id.tv_choose_date);
        android.widget.DatePicker again = ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        assertEquals(due, LocalDate.of(again.getYear(), again.getMonth() + 1, again.getDayOfMonth()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void statisticsCharts() {
        openDms();
        menu("Thống kê", "Theo loại hồ sơ");
        CategoryChartFragment category = screen(CategoryChartFragment.class);
        await("the totals", () -> "7".equals(textOf(category, R.id.tv_sum_document)));
        reads(category, "|Tổng số hồ sơ|7|Tổng số tài liệu|9|Hồ sơ mới|7|");
        // the names and figures of every chart read where a user sees them (namesUnderGroups)
        namesUnderGroups(category.mChartCategory, "Hồ sơ nhân sự", "Hồ sơ hợp đồng", "Báo cáo", "Công văn");
        namesUnderGroups(category.mChartDocumentComponent, "Quyết định", "Hợp đồng", "Báo cáo", "Biên bản");
        namesUnderGroups(category.mChartDocumentIncrease, "Năm 2015", "Năm 2019", "Năm 2020");
        namesUnderGroups(category.mChartDocumentUsage, "Hồ sơ nhân sự", "Hồ sơ hợp đồng", "Báo cáo", "Công văn");
        tap(category, R.id.ln_more_chart_01);
        OrganizationChartFragment org = screen(OrganizationChartFragment.class);
        await("the sets per organisation", () -> "7".equals(textOf(org, R.id.tv_sum)));
        reads(org, "|Tổng số hồ sơ|7|");
        namesUnderGroups(org.mChart, "Ban Giám đốc", "Phòng Hành chính", "Phòng Kỹ thuật");
        tap(org, R.id.ln_more_chart_02);
        GroupChartFragment group = screen(GroupChartFragment.class);
        await("the sets per store", () -> "7".equals(textOf(group, R.id.tv_sum)));
        reads(group, "|Tổng số hồ sơ|7|");
        BarChart chart = group.chartGroup;
        namesUnderGroups(chart, "Kho A - Tầng 1", "Kho B - Tầng 2", "Kho C - Tầng hầm");
        touch(chart, chart.getWidth() * 0.2f, chart.getHeight() * 0.8f);
        await("the detail of a store", () -> view(group, R.id.img_back_chart).getVisibility() == android.view.View.VISIBLE);
        tap(group, R.id.ln_more_chart_03);
        StorgeChartFragment storage = screen(StorgeChartFragment.class);
        await("the sets per period", () -> "7".equals(textOf(storage, R.id.tv_sum)));
        reads(storage, "|Tổng số hồ sơ|7|");
    }

    /** A store that holds no sets yet shows no detail; the stores' chart still opens another store's detail. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anEmptyStoreLeavesTheStoresChartTappable() {
        // the one set kept in Kho C moves to Kho A
        server.store().find("dmsDocumentSets", "DocumentSetID", "s5").addProperty("NodeId", "n1");
        openDms();
        menu("Thống kê", "Theo kho lưu trữ");
        GroupChartFragment group = screen(GroupChartFragment.class);
        await("the sets per store", () -> "7".equals(textOf(group, R.id.tv_sum)));
        BarChart chart = group.chartGroup;
        touch(chart, chart.getWidth() * 0.9f, chart.getHeight() * 0.8f);
        await("the empty detail", () -> group.progressDialog != null && !group.progressDialog.isShowing());
        assertEquals(android.view.View.GONE, view(group, R.id.img_back_chart).getVisibility());
        touch(chart, chart.getWidth() * 0.2f, chart.getHeight() * 0.8f);
        await("the detail of a store", () -> view(group, R.id.img_back_chart).getVisibility() == android.view.View.VISIBLE);
    }

    /** Dates with no new sets hide the growth chart; dates with new sets show it again. */
    @Test
    public void theGrowthChartComesBackForDatesWithNewSets() {
        openDms();
        menu("Thống kê", "Theo loại hồ sơ");
        CategoryChartFragment category = screen(CategoryChartFragment.class);
        await("the totals", () -> "7".equals(textOf(category, R.id.tv_sum_document)));
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        tap(category, R.id.tv_from_date);
        pickDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        tap(category, R.id.tv_check);
        await("no growth chart", () -> category.mChartDocumentIncrease.getVisibility() == android.view.View.GONE);
        tap(category, R.id.tv_from_date);
        pickDate(2015, 0, 1);
        tap(category, R.id.tv_check);
        await("the growth chart again", () -> category.mChartDocumentIncrease.getVisibility() == android.view.View.VISIBLE);
        namesUnderGroups(category.mChartDocumentIncrease, "Năm 2015", "Năm 2019", "Năm 2020");
    }

    // ---- steps several jobs share ----

    private SearchFragment search(String text) {
        openDms();
        DashboardDMSFragment home = screen(DashboardDMSFragment.class);
        enter(home, R.id.edt_search, text);
        tap(home, R.id.img_search);
        SearchFragment search = screen(SearchFragment.class);
        await("results", () -> !rows(search, R.id.rv_search_result).isEmpty());
        return search;
    }

    private DocumentDetailFragment detail(String text, String title) {
        SearchFragment search = search(text);
        tap(row(view(search, R.id.rv_search_result), title));
        DocumentDetailFragment detail = screen(DocumentDetailFragment.class);
        await("the set", () -> title.equals(textOf(detail, R.id.tv_doc_title)));
        return detail;
    }

    private MyDocumentFragment tile(String name) {
        if (dms == null) {
            openDms();
        }
        tapText(screen(DashboardDMSFragment.class).rvStatiscal, name);
        return screen(MyDocumentFragment.class);
    }

    private void pickCategory(MyDocumentFragment list, String name) {
        tap(list, R.id.tv_category);
        tapText(dialog(BaseDialogFragment.class).getView(), name);
    }

    /** The screen's texts, in their order, hold these words and values. */
    static void reads(androidx.fragment.app.Fragment f, String words) {
        String drawn = String.join("|", texts(f.getView()));
        assertTrue(drawn, drawn.contains(words));
    }

    static void choose(Spinner spinner, String name) {
        await("the choices", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(((DMSSpinnerModel) spinner.getAdapter().getItem(i)).getDisplayName())) {
                spinner.setSelection(i);
                await("the choice", () -> true);
                return;
            }
        }
        throw new AssertionError("no choice " + name);
    }

    /** Each name is drawn under its own group of bars, the first one's too; names and figures read (labelsReadable). */
    static void namesUnderGroups(android.view.View chart, String... names) {
        labelsReadable(chart, names);
    }

    static void touch(android.view.View v, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
