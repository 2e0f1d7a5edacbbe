package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.app.assign.ChooseProcessorActivity;
import com.brarozo.sureportal.app.assign.ChooseSignatureActivity;
import com.brarozo.sureportal.app.assign.NewWorkActivity;
import com.brarozo.sureportal.app.assign.ProcessActivity;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.app.assign.SendMailActivity;
import com.brarozo.sureportal.app.assign.WorkPlanningActivity;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.google.gson.JsonObject;
import com.welvorio.spchipinput.ChipsInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.document.list.DocumentListFragment;
import app.util.AppUtils;
import java.util.List;
import standin.Store;

/** Processing documents, from their lists and their detail (user nguyenvana). */
@RunWith(RobolectricTestRunner.class)
public class ProcessingTest extends DocumentsHarness {

    static final String DOC1 = DocumentsTest.DOC1, DOC2 = DocumentsTest.DOC2, DOC3 = DocumentsTest.DOC3;
    static final String DOC5 = "Tờ trình mua sắm thiết bị văn phòng";

    static JsonObject doc(String id) {
        return stored("documents", id);
    }

    @Test
    public void approveWithADigitalSignature() {
        DocumentListFragment list = documents("Văn bản đi");
        FragmentActivity main = host(list);
        clickIn(row(main, DOC5), R.id.layout_icon_approve_ca);
        ReviewAssignActivity review = follow(main, ReviewAssignActivity.class);
        assertTrue(visible(review, R.id.layout_signature));
        click(review, R.id.text_document_assigndocument_chonchuky);
        ChooseSignatureActivity signatures = follow(review, ChooseSignatureActivity.class);
        await("the user's signatures", () -> shows(signatures, "Chữ ký số Nguyễn Văn An"));
        tap(signatures, "Chữ ký số Nguyễn Văn An");
        back(signatures, review);
        assertEquals("Chữ ký số Nguyễn Văn An", text(review, R.id.txt_name_signature));
        type(review, R.id.text_document_assigndocument_nhapmatmakyso, "123456");
        send(review);
        toast(string(R.string.text_document_assigndocument_duyetthanhcong));
        assertEquals(2, Store.num(doc("doc-5"), "Status", 0));
        assertTrue("the signer's certificate on the PDF", Store.str(stored("docFiles", "df-5"), "CAInfos").contains("Nguyễn Văn An"));
    }

    @Test
    public void assignToAPersonPickedFromTheDepartmentTree() {
        DocumentListFragment list = documents("Văn bản đến");
        FragmentActivity main = host(list);
        clickIn(row(main, DOC2), R.id.layout_icon_assign);
        ReviewAssignActivity assign = follow(main, ReviewAssignActivity.class);
        // typed and picked in the field, then ticked in "Chọn" too: one chip, one assignment
        ChipsInput chips = assign.findViewById(R.id.chips_input_processor);
        await("the suggestion", () -> {
            chips.getEditText().setText("Bình");
            return shows(assign, "Trần Thị Bình\ntranthib");
        });
        tap(assign, "Trần Thị Bình\ntranthib");
        click(assign, R.id.text_document_assigndocument_chon);
        ChooseProcessorActivity picker = follow(assign, ChooseProcessorActivity.class);
        clickIn(row(picker, "Trần Thị Bình"), R.id.btn_action_one);
        clickIn(row(picker, "Kỹ sư"), R.id.btn_action_one); // luongmai
        send(picker);
        back(picker, assign);
        assertTrue("the person chosen is not drawn", drawn(find(chips, "● Trần Thị Bình  ×")));
        assertFalse("the person is a chip twice", shows(assign, "● Trần Thị Bình - tranthib  ×"));
        // typed since: Bình removed with × and typed again, ltmai beside her namesake ticked; both stay a second "Chọn",
        // where luongmai, unticked, is not sent
        tap(assign, "● Trần Thị Bình  ×");
        for (String suggestion : new String[] {"Trần Thị Bình\ntranthib", "Lương Thị Mai\nltmai"}) {
            await("the suggestion", () -> {
                chips.getEditText().setText(suggestion.substring(suggestion.indexOf('\n') + 1));
                return shows(assign, suggestion);
            });
            tap(assign, suggestion);
        }
        click(assign, R.id.text_document_assigndocument_chon);
        ChooseProcessorActivity again = follow(assign, ChooseProcessorActivity.class);
        clickIn(row(again, "Lê Văn Cường"), R.id.btn_action_one);
        clickIn(row(again, "Kỹ sư"), R.id.btn_action_one);
        send(again);
        back(again, assign);
        assertTrue("a person typed is gone", shows(assign, "● Trần Thị Bình - tranthib  ×") && shows(assign, "● Lương Thị Mai - ltmai  ×"));
        type(assign, R.id.text_document_assigndocument_nhapnoidung, "Lập kế hoạch triển khai quy chế");
        send(assign);
        toast(string(R.string.text_document_assigndocument_giaothanhcong));
        for (String login : new String[] {"tranthib", "luongmai", "ltmai", "levanc"}) {
            assertEquals(login, "luongmai".equals(login) ? 0 : 1, server.store().where("trackings", t -> "Lập kế hoạch triển khai quy chế".equals(Store.str(t, "Name"))
                    && userId(login).equals(Store.str(t, "AssignTo")) && "doc-2".equals(Store.str(t, "DocID"))).size());
        }
    }

    @Test
    public void processAReportWithProgress() {
        DocumentListFragment list = documents("Văn bản đến");
        FragmentActivity main = host(list);
        clickIn(row(main, DOC2), R.id.layout_icon_process);
        ProcessActivity process = follow(main, ProcessActivity.class);
        await("the user's items", () -> process.trackingItems.size() == 1);
        type(process, R.id.text_document_processdocument_nhapykien, "Đã phổ biến cho hai phòng");
        type(process, R.id.edt_percent_complete, "60");
        process.findViewById(R.id.text_document_processdocument_baocao).performClick(); // a radio button: it has no listener of its own
        send(process);
        toast(string(R.string.text_document_processdocument_xulythanhcong));
        assertEquals(60, Store.num(stored("trackings", "tr-2"), "PercentFinish", 0));
        assertEquals(1, rows("trackingWorkflows", "TrackingDocumentID", "tr-2").size());
    }

    @Test
    public void appraiseAnItemThenAcceptAnExtension() {
        DocumentListFragment list = documents("Văn bản đi");
        FragmentActivity main = host(list);
        clickIn(row(main, DOC3), R.id.layout_icon_appraise);
        AppraiseAndReviewActivity appraise = follow(main, AppraiseAndReviewActivity.class);
        await("the items to appraise", () -> appraise.trackingResponse != null && appraise.jobAdapter != null);
        assertEquals("Chờ đánh giá", text(appraise, R.id.txt_status_doc));
        type(appraise, R.id.text_document_appraisedocument_ykiendanhgia, "Hoàn thành tốt");
        send(appraise);
        toast(string(R.string.text_document_appraisedocument_danhgiathanhcong));
        assertEquals(4, Store.num(stored("trackings", "tr-3"), "Status", 0));
        await("the extension request", () -> appraise.extendMode);
        assertEquals("Gia hạn", text(appraise, R.id.txt_status_doc));
        String asked = Store.str(stored("trackings", "tr-4"), "ExtendDueDate");
        tapSwitch(appraise.findViewById(R.id.text_document_appraisedocument_dongy));
        send(appraise);
        await("closed", appraise::isFinishing);
        assertEquals(asked, Store.str(stored("trackings", "tr-4"), "ToDate"));
        assertEquals(1, Store.num(stored("trackings", "tr-4"), "Status", 0));
    }

    @Test
    public void recipientsOfADocument() {
        InfoDocumentActivity info = detail(documents("Văn bản đến"), DOC2);
        DocumentsTest.processing(info);
        choose((Spinner) info.findViewById(R.id.sp_type), string(R.string.text_document_infodocument_danhsachnoinhan));
        await("the recipients", () -> shows(info, "Trần Thị Bình") && shows(info, "Nguyễn Văn An"));
        assertTrue(shows(info, "Phòng Hành chính"));
    }

    @Test
    public void historyOfADocument() {
        InfoDocumentActivity info = detail(documents("Văn bản đến"), DOC2);
        DocumentsTest.processing(info);
        choose((Spinner) info.findViewById(R.id.sp_type), string(R.string.text_document_infodocument_luocsuxuly));
        await("the history", () -> shows(info, "Giao Trần Thị Bình soạn thảo hướng dẫn") && shows(info, "Ban hành quyết định"));
    }

    @Test
    public void createWorkFromTheList() {
        DocumentListFragment list = documents("Công việc");
        FragmentActivity main = host(list);
        click(main, R.id.fab_menu);
        click(main, R.id.fab_add);
        NewWorkActivity work = follow(main, NewWorkActivity.class);
        await("the importance levels", () -> work.importantResponse != null);
        type(work, R.id.text_task_creatework_nhapnoidung, "Rà soát danh mục tài sản");
        work.processorChips.addChip("Trần Thị Bình", "Trần Thị Bình", pickerCode("tranthib"), 1, AppUtils.createPrimaryTaskTint(work));
        send(work);
        toast(string(R.string.text_task_creatework_giaoviecthanhcong));
        back(work, main);
        await("the new work in the list", () -> shows(main, "Rà soát danh mục tài sản"));
    }

    @Test
    public void mailADocument() {
        DocumentListFragment list = documents("Văn bản đến");
        FragmentActivity main = host(list);
        clickIn(row(main, DOC1), R.id.layout_icon_sendmail);
        SendMailActivity mail = follow(main, SendMailActivity.class);
        ChipsInput to = mail.findViewById(R.id.chips_input_processor);
        assertTrue(drawn(to.getEditText()));
        to.getEditText().requestFocus();
        for (char key : "an.kho@example.vn;binh.tran@example.vn;".toCharArray()) {
            to.getEditText().append(String.valueOf(key)); // typed key by key, ";" ends an address
        }
        type(mail, R.id.text_document_sendemail_tieude, "Công văn hội nghị");
        type(mail, R.id.text_document_sendemail_noidung, "Gửi chị Bình để chuẩn bị");
        send(mail);
        toast(string(R.string.text_document_sendemail_guimailthanhcong));
        JsonObject sent = rows("sentMails", "DocID", "doc-1").get(0);
        assertEquals("Công văn hội nghị", Store.str(sent, "Subject"));
        assertEquals("[\"an.kho@example.vn\",\"binh.tran@example.vn\"]", Store.str(sent, "To"));
    }

    /** The range picked on "THÔNG TIN" shows on that tab. */
    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void workPlanningInfoAndDetailTabs() {
        WorkPlanningActivity planning = follow(drawer(R.id.txt_work_planning), WorkPlanningActivity.class);
        assertEquals("Nguyễn Văn An", text(planning, R.id.txt_name));
        assertEquals(2, planning.tabLayout.getTabCount());
        int year = java.time.LocalDate.now().getYear();
        pickRange(planning, java.time.LocalDateTime.of(year, 12, 20, 8, 30), java.time.LocalDateTime.of(year, 12, 27, 17, 0));
        View info = planning.viewPager.getChildAt(0);
        assertEquals(info.getLeft(), planning.viewPager.getScrollX());
        List<String> onInfo = texts(info);
        assertTrue(onInfo.toString(), onInfo.containsAll(List.of("20 Th12", "08:30", "27 Th12", "17:00")));
        planning.tabLayout.getTabAt(1).view.performClick();
        shown(planning);
        assertEquals(1, planning.viewPager.getCurrentItem());
    }

}
