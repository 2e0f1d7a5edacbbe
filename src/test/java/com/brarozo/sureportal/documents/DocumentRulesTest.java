package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.app.assign.ChooseSignatureActivity;
import com.brarozo.sureportal.app.assign.ProcessActivity;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.app.assign.SendMailActivity;
import com.brarozo.sureportal.app.common.AddAuthorizeActivity;
import com.brarozo.sureportal.app.common.AuthorityActivity;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelMainFragment;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelNewFolderFragment;
import com.welvorio.spchipinput.ChipsInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.document.list.DocumentListFragment;
import app.util.AppUtils;
import standin.Store;

/** The rules, branches and error paths the document jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DocumentRulesTest extends DocumentsHarness {

    static final String DOC1 = DocumentsTest.DOC1, DOC2 = DocumentsTest.DOC2, DOC5 = ProcessingTest.DOC5;

    ProcessActivity process() {
        DocumentListFragment list = documents("Văn bản đến");
        clickIn(row(host(list), DOC2), R.id.layout_icon_process);
        ProcessActivity process = follow(host(list), ProcessActivity.class);
        await("the user's items", () -> process.trackingItems.size() == 1);
        return process;
    }

    @Test
    public void processingNeedsItsContentAndACompletionFrom0To100() {
        ProcessActivity process = process();
        send(process);
        assertEquals(string(R.string.text_document_processdocument_chuanhapnoidung), lastToast());
        type(process, R.id.text_document_processdocument_nhapykien, "Đang triển khai");
        type(process, R.id.edt_percent_complete, "150");
        send(process);
        assertEquals(string(R.string.text_document_processdocument_tylekhonghople), lastToast());
        assertEquals(20, Store.num(stored("trackings", "tr-2"), "PercentFinish", 0));
    }

    @Test
    public void assigningNeedsAProcessorAndAnEndWithinTheSuperiorsItem() {
        DocumentListFragment list = documents("Văn bản đến");
        FragmentActivity main = host(list);
        clickIn(row(main, DOC2), R.id.layout_icon_assign);
        ReviewAssignActivity assign = follow(main, ReviewAssignActivity.class);
        send(assign);
        assertEquals(string(R.string.text_document_assigndocument_chuachonnguoixuly), lastToast());
        await("the user's own items", () -> assign.trackingItems != null && assign.assignByAdapter != null);
        ((Spinner) assign.findViewById(R.id.sp_assign_by)).setSelection(1);
        assign.dateTimeRange.setDateTo(AppUtils.parseDate("2030-01-01T17:00:00"));
        ((ChipsInput) assign.findViewById(R.id.chips_input_processor)).addChip("Trần Thị Bình", "Trần Thị Bình",
                pickerCode("tranthib"), 1, AppUtils.createPrimaryTaskTint(assign));
        send(assign);
        assertEquals(string(R.string.text_document_assigndocument_ngaygiaovuotngaycaptren), lastToast());
        assertFalse(assign.isFinishing());
    }

    @Test
    public void aDigitalApprovalNeedsASignatureItsPasswordAndTheRightOne() {
        DocumentListFragment list = documents("Văn bản đi");
        FragmentActivity main = host(list);
        clickIn(row(main, DOC5), R.id.layout_icon_approve_ca);
        ReviewAssignActivity review = follow(main, ReviewAssignActivity.class);
        await("the working time", () -> text(review, R.id.txt_total_date).length() > 0);
        send(review);
        assertEquals(string(R.string.text_document_assigndocument_chuachonchukyso), lastToast());
        click(review, R.id.text_document_assigndocument_chonchuky);
        ChooseSignatureActivity signatures = follow(review, ChooseSignatureActivity.class);
        await("the signatures", () -> shows(signatures, "Chữ ký số Nguyễn Văn An"));
        tap(signatures, "Chữ ký số Nguyễn Văn An");
        back(signatures, review);
        send(review);
        assertEquals(string(R.string.text_document_assigndocument_chuanhapmatkhaukyso), lastToast());
        type(review, R.id.text_document_assigndocument_nhapmatmakyso, "000000");
        send(review);
        toast("Mật khẩu chữ ký số không đúng");
        assertEquals(1, Store.num(stored("documents", "doc-5"), "Status", 0));
    }

    @Test
    public void aMailNeedsItsAddressesTitleAndContentAndADelegationItsPerson() {
        DocumentListFragment list = documents("Văn bản đến");
        FragmentActivity main = host(list);
        clickIn(row(main, DOC1), R.id.layout_icon_sendmail);
        SendMailActivity mail = follow(main, SendMailActivity.class);
        send(mail);
        assertEquals(string(R.string.text_document_sendemail_chuanhapdiachiemail), lastToast());
        ((ChipsInput) mail.findViewById(R.id.chips_input_processor)).addChip("binh.tran@example.vn", "binh.tran@example.vn",
                "binh.tran@example.vn", 1, AppUtils.createPrimaryTaskTint(mail));
        send(mail);
        // the title starts as the document's summary
        assertEquals(string(R.string.text_document_sendemail_chuanhapnoidung), lastToast());
        type(mail, R.id.text_document_sendemail_tieude, "");
        type(mail, R.id.text_document_sendemail_noidung, "Nội dung");
        send(mail);
        assertEquals(string(R.string.text_document_sendemail_chuanhaptieude), lastToast());
        assertTrue(rows("sentMails", "DocID", "doc-1").isEmpty());

        mail.finish();
        click(main, R.id.img_menu);
        click(main, R.id.img_authority_menu);
        AuthorityActivity authority = follow(main, AuthorityActivity.class);
        send(authority);
        AddAuthorizeActivity add = follow(authority, AddAuthorizeActivity.class);
        send(add);
        assertEquals(string(R.string.text_home_authority_chuachonnguoiuyquyen), lastToast());
        assertEquals(2, server.store().table("delegations").size());
    }

    @Test
    public void returningAnItemKeepsItsChoiceShownAndItsDueDate() {
        FragmentActivity main = host(documents("Văn bản đi"));
        clickIn(row(main, DocumentsTest.DOC3), R.id.layout_icon_appraise);
        AppraiseAndReviewActivity appraise = follow(main, AppraiseAndReviewActivity.class);
        await("the items to appraise", () -> appraise.trackingResponse != null && appraise.jobAdapter != null);
        String due = Store.str(stored("trackings", "tr-3"), "ToDate");
        tapSwitch(appraise.findViewById(R.id.text_document_appraisedocument_tralai));
        // the choice can still be changed
        seen(appraise, R.id.text_document_appraisedocument_dat);
        seen(appraise, R.id.text_document_appraisedocument_huydanhgia);
        type(appraise, R.id.text_document_appraisedocument_ykiendanhgia, "Bổ sung số liệu tháng 12");
        send(appraise);
        toast(string(R.string.text_document_appraisedocument_danhgiathanhcong));
        assertEquals(1, Store.num(stored("trackings", "tr-3"), "Status", 0));
        assertEquals(due, Store.str(stored("trackings", "tr-3"), "ToDate"));
    }

    @Test
    public void refusingAnExtensionKeepsTheItemsDueDate() {
        FragmentActivity main = host(documents("Văn bản đi"));
        clickIn(row(main, DocumentsTest.DOC3), R.id.layout_icon_appraise);
        AppraiseAndReviewActivity appraise = follow(main, AppraiseAndReviewActivity.class);
        await("the items to appraise", () -> appraise.trackingResponse != null && appraise.jobAdapter != null);
        String due = Store.str(stored("trackings", "tr-4"), "ToDate");
        choose(appraise.jobSpinner, "Trần Thị Bình - Chuẩn bị biểu đồ minh họa");
        await("the extension request", () -> appraise.extendMode);
        tapSwitch(appraise.findViewById(R.id.text_document_appraisedocument_khongdongy));
        send(appraise);
        toast(string(R.string.toast_appraise_extend_success));
        assertEquals(due, Store.str(stored("trackings", "tr-4"), "ToDate"));
        assertEquals(1, Store.num(stored("trackings", "tr-4"), "Status", 0));
    }
}
