package vn.welvorio.suredmslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.brarozo.sureportal.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import vn.welvorio.suredmslib.view.dialog.ProcessDocumentDialog;
import vn.welvorio.suredmslib.view.dialog.RenewalDocumentDialog;
import vn.welvorio.suredmslib.view.dialog.ReportLoseDoucumentDialog;
import vn.welvorio.suredmslib.view.fragment.circulation.CheckInCirculationFragment;
import vn.welvorio.suredmslib.view.fragment.circulation.CheckOutCirculationFragment;
import vn.welvorio.suredmslib.view.fragment.document.DocumentDetailFragment;
import vn.welvorio.suredmslib.view.fragment.document.MyDocumentFragment;
import vn.welvorio.suredmslib.view.fragment.document.RegistrationFormFragment;
import vn.welvorio.suredmslib.view.fragment.home.DashboardDMSFragment;
import vn.welvorio.suredmslib.view.fragment.search.SearchFragment;

/** The rules, branches and error paths that the library's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DmsRulesTest extends DmsHarness {

    /** The drawer's log out closes the library back to home and forgets its user; the tile opens it again. */
    @Test
    public void drawerLogOutClosesTheLibrary() {
        openDms();
        openDrawer();
        tap(dms.findViewById(R.id.ln_logout));
        confirm();
        await("back on home", dms::isFinishing);
        assertNull(DateFormatUtils.getUser(dms));
        openDms(home);
        await("the user in the drawer again", () -> "Nguyễn Văn An".equals(((android.widget.TextView) dms.findViewById(R.id.tv_title_home)).getText().toString()));
    }

    /** The borrow form: the approver and the purpose are required (in that order); an unknown approver is not found. */
    @Test
    public void registrationFormRequiredFields() {
        RegistrationFormFragment form = form();
        tap(form, R.id.tv_progress);
        toast(R.string.text_type_approver);
        enter(form, R.id.edt_approver, "khongco");
        tap(form, R.id.tv_check);
        toast(R.string.text_not_found_approver);
        enter(form, R.id.edt_approver, "levanc");
        tap(form, R.id.tv_check);
        await("the approver", () -> "Lê Văn Cường".equals(textOf(form, R.id.edt_approver)));
        tap(form, R.id.tv_progress);
        toast(R.string.text_type_purpose);
        assertEquals(3, server.store().table("dmsRegistrations").size());
    }

    /** An approver typed over an earlier lookup is looked up first; the registration goes to them, not the earlier one. */
    @Test
    public void registrationGoesToTheApproverNowInTheField() {
        RegistrationFormFragment form = form();
        await("the serial", () -> "PM-0004".equals(textOf(form, R.id.tv_code)));
        enter(form, R.id.edt_approver, "tranthib");
        tap(form, R.id.tv_check);
        await("the first approver", () -> "Trần Thị Bình".equals(textOf(form, R.id.edt_approver)));
        enter(form, R.id.edt_approver, "levanc");
        enter(form, R.id.edt_purpose, "Tra cứu công văn");
        tap(form, R.id.tv_progress);
        await("the new approver", () -> "Lê Văn Cường".equals(textOf(form, R.id.edt_approver)));
        tap(form, R.id.tv_progress);
        toast(R.string.text_send_registration_success);
        assertEquals("levanc;Lê Văn Cường", field(stored("dmsRegistrations", "DocumentBorrowSerial", "PM-0004"), "Approver"));
    }

    /** One registration holds sets of one organisation; a set already registered is not added twice. */
    @Test
    public void registrationOfOneOrganisationOnly() {
        openDms();
        DashboardDMSFragment home = screen(DashboardDMSFragment.class);
        enter(home, R.id.edt_search, "HS-2020-007");
        tap(home, R.id.img_search);
        SearchFragment search = screen(SearchFragment.class);
        await("the set", () -> rows(search, R.id.rv_search_result).size() == 1);
        tap(row(view(search, R.id.rv_search_result), "Biên bản họp giao ban kỹ thuật"));
        DocumentDetailFragment detail = screen(DocumentDetailFragment.class);
        await("its detail", () -> "Phòng Kỹ thuật".equals(textOf(detail, R.id.tv_organization)));
        for (int i = 0; i < 2; i++) {
            tap(detail, R.id.dms_header_action);
            confirm();
            toast(i == 0 ? "Đăng ký mượn thành công" : "Hồ sơ đã có trong danh sách đăng ký mượn");
        }
        assertEquals(2, server.store().where("dmsBasket", b -> USER.equals(field(b, "UserName"))).size());

        menu("Tài liệu của tôi", "Hồ sơ đăng ký mượn");
        MyDocumentFragment basket = screen(MyDocumentFragment.class);
        await("both sets", () -> rows(basket, R.id.rv_my_document).size() == 2);
        tap(basket, R.id.tv_send_registration);
        toast(R.string.text_can_not_send_registration);
        assertTrue(top() instanceof MyDocumentFragment);
    }

    /** A loan is renewed from my list while renewals remain; an overdue one, or one at the limit, is refused. */
    @Test
    public void renewalFromMyLoans() {
        JsonObject atLimit = server.store().find("dmsCheckouts", "DocumentUserCheckOutID", "c2");
        atLimit.addProperty("IsDigi", false);
        atLimit.addProperty("ExtendNumber", 2);
        openDms();
        tapText(screen(DashboardDMSFragment.class).rvStatiscal, "Đang mượn");
        MyDocumentFragment loans = screen(MyDocumentFragment.class);
        await("my loans", () -> rows(loans, R.id.rv_my_document).size() == 3);
        tap(find(row(view(loans, R.id.rv_my_document), "Biên bản họp giao ban kỹ thuật"), R.id.img_renewal));
        toast(R.string.text_exprired);
        tap(find(row(view(loans, R.id.rv_my_document), "Tài liệu đào tạo nội bộ"), R.id.img_renewal));
        toast(R.string.text_renewal_error);
        String due = field(stored("dmsCheckouts", "DocumentUserCheckOutID", "c1"), "ExpiryDate");
        tap(find(row(view(loans, R.id.rv_my_document), "Báo cáo tài chính quý 4/2019"), R.id.img_renewal));
        confirm();
        toast(R.string.text_process_success);
        JsonObject renewed = stored("dmsCheckouts", "DocumentUserCheckOutID", "c1");
        assertEquals("1", field(renewed, "ExtendNumber"));
        assertTrue(field(renewed, "ExpiryDate").compareTo(due) > 0);
    }

    /** The librarian renews to a later date within the limit (not past it) and reports a loss; check-out lends the lost set no more. */
    @Test
    public void librarianRenewalLimitAndLostReport() {
        CheckInCirculationFragment back = checkIn();
        tap(find(row(view(back, R.id.rv_document), "HS-2020-007"), R.id.check_document));
        tap(back, R.id.tv_renewal);
        RenewalDocumentDialog renew = dialog(RenewalDocumentDialog.class);
        tap(renew, R.id.tv_choose_date);
        pickDate(2099, 0, 15);
        tap(renew, R.id.tv_ok);
        toast(R.string.text_process_error);
        tap(renew, R.id.img_cancel);

        tap(back, R.id.tv_report_lose);
        ReportLoseDoucumentDialog lost = dialog(ReportLoseDoucumentDialog.class);
        enter(lost, R.id.edt_note, "Mất khi vận chuyển");
        assertEquals("Báo mất tài liệu|Số tài liệu|1|Mất khi vận chuyển|Đồng ý", String.join("|", texts(lost.getView())));
        tap(lost, R.id.tv_ok);
        toast(R.string.text_process_success);
        await("the list without it", () -> rows(back, R.id.rv_document).size() == 2);
        assertEquals("lost", field(stored("dmsCheckouts", "DocumentUserCheckOutID", "c3"), "Status"));

        tap(find(row(view(back, R.id.rv_document), "HS-2019-003"), R.id.check_document));
        tap(back, R.id.tv_renewal);
        RenewalDocumentDialog again = dialog(RenewalDocumentDialog.class);
        tap(again, R.id.tv_choose_date);
        pickDate(2099, 0, 15);
        tap(again, R.id.tv_ok);
        toast(R.string.text_process_success);
        assertEquals("2099-01-15T00:00:00", field(stored("dmsCheckouts", "DocumentUserCheckOutID", "c1"), "ExpiryDate"));

        // the lost set is not on the shelf: lending refuses it
        dms.onBackPressed();
        menu("Lưu thông", "Cho mượn hồ sơ");
        CheckOutCirculationFragment lend = screen(CheckOutCirculationFragment.class);
        enter(lend, R.id.edt_user, "nguyenvana");
        tap(lend, R.id.tv_check);
        await("the borrower", () -> "Nguyễn Văn An".equals(textOf(lend, R.id.edt_user)));
        enter(lend, R.id.edt_qrcode, "HS-2020-007");
        ime(lend, R.id.edt_qrcode, EditorInfo.IME_ACTION_DONE);
        await("the scanned set", () -> rows(lend, R.id.rv_document).size() == 1);
        String row = rows(lend, R.id.rv_document).get(0);
        assertTrue(row, row.contains("Đang mượn"));
        tap(lend, R.id.dms_header_action);
        toast(R.string.text_no_document_to_checkout);
        assertEquals(1, server.store().where("dmsCheckouts", l -> "s7".equals(field(l, "ItemID"))).size());
    }

    /** A set out on loan is not handed out again; a code that is not on loan is not found. */
    @Test
    public void lentSetsAndUnknownCodes() {
        CheckOutCirculationFragment lend = lendTo("nguyenvana", "Nguyễn Văn An");
        enter(lend, R.id.edt_qrcode, "HS-2019-003");
        ime(lend, R.id.edt_qrcode, EditorInfo.IME_ACTION_DONE);
        await("the scanned set", () -> rows(lend, R.id.rv_document).size() == 1);
        assertTrue(rows(lend, R.id.rv_document).get(0).contains("Đang mượn"));
        tap(lend, R.id.dms_header_action);
        toast(R.string.text_no_document_to_checkout);

        dms.onBackPressed();
        menu("Lưu thông", "Nhận trả hồ sơ");
        CheckInCirculationFragment back = screen(CheckInCirculationFragment.class);
        enter(back, R.id.edt_qrcode, "HS-2019-001");
        ime(back, R.id.edt_qrcode, EditorInfo.IME_ACTION_DONE);
        toast("Không tìm thấy mã hồ sơ HS-2019-001 trong danh sách !");
    }

    /** A transfer needs the user it goes to, then hands the registration to them. */
    @Test
    public void transferNeedsTheNextApprover() {
        ProcessDocumentDialog process = processAs("levanc");
        tap(process, R.id.rb_transfer);
        tap(process, R.id.tv_ok);
        toast(R.string.text_type_approver);
        enter(process, R.id.edt_user_transfer, "tranthib");
        tap(process, R.id.tv_check);
        await("the new approver", () -> "Trần Thị Bình".equals(textOf(process, R.id.edt_user_transfer)));
        tap(process, R.id.tv_ok);
        toast(R.string.text_transfer_success);
        JsonObject r1 = stored("dmsRegistrations", "RegistrationDocumentID", "r1");
        assertEquals("tranthib;Trần Thị Bình", field(r1, "Approver"));
        assertEquals("1", field(r1, "Status"));
    }

    /** A user typed over an earlier lookup is looked up first; the transfer goes to them, not the earlier one. */
    @Test
    public void transferGoesToTheUserNowInTheField() {
        ProcessDocumentDialog process = processAs("levanc");
        tap(process, R.id.rb_transfer);
        enter(process, R.id.edt_user_transfer, "nguyenvana");
        tap(process, R.id.tv_check);
        await("the first approver", () -> "Nguyễn Văn An".equals(textOf(process, R.id.edt_user_transfer)));
        enter(process, R.id.edt_user_transfer, "tranthib");
        tap(process, R.id.tv_ok);
        await("the new approver", () -> "Trần Thị Bình".equals(textOf(process, R.id.edt_user_transfer)));
        tap(process, R.id.tv_ok);
        toast(R.string.text_transfer_success);
        assertEquals("tranthib;Trần Thị Bình", field(stored("dmsRegistrations", "RegistrationDocumentID", "r1"), "Approver"));
    }

    /** Under the approval-workflow policy: the borrow form takes the user's manager as approver, locked. */
    @Test
    public void workflowFormTakesManager() {
        server.store().find("dmsPolicies", "Key", "ApproveWorkflow").addProperty("Value", "1");
        RegistrationFormFragment form = form();
        await("the manager as approver", () -> "Lê Văn Cường".equals(textOf(form, R.id.edt_approver)));
        assertFalse(view(form, R.id.edt_approver).isEnabled());
    }

    /** Under the approval-workflow policy: the last manager's approval hands the registration on to the librarian. */
    @Test
    public void workflowManagerHandsOnToLibrarian() {
        server.store().find("dmsPolicies", "Key", "ApproveWorkflow").addProperty("Value", "1");
        ProcessDocumentDialog process = processAs("levanc");
        tap(process, R.id.tv_ok);
        toast(R.string.text_transfer_success);
        assertEquals("tranthib;Trần Thị Bình", field(stored("dmsRegistrations", "RegistrationDocumentID", "r1"), "Approver"));
    }

    // ---- steps ----

    private RegistrationFormFragment form() {
        openDms();
        tapText(screen(DashboardDMSFragment.class).rvStatiscal, "Đăng ký mượn");
        MyDocumentFragment basket = screen(MyDocumentFragment.class);
        await("my registered set", () -> rows(basket, R.id.rv_my_document).size() == 1);
        tap(basket, R.id.tv_send_registration);
        return screen(RegistrationFormFragment.class);
    }
}
