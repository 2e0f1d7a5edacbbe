package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import app.document.list.DocumentListFragment;
import app.util.AppUtils;
import standin.Store;

/** Approve a document to its next step, return another (user nguyenvana). */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest extends DocumentsHarness {

    static final String DOC1 = DocumentsTest.DOC1, DOC5 = ProcessingTest.DOC5;

    static JsonObject doc(String id) {
        return stored("documents", id);
    }

    @Test
    public void approveToTheNextStepThenReturnAnother() {
        DocumentListFragment list = documents("Văn bản đến");
        FragmentActivity main = host(list);
        clickIn(row(main, DOC1), R.id.layout_icon_approve);
        ReviewAssignActivity review = follow(main, ReviewAssignActivity.class);
        await("the next steps", () -> visible(review, R.id.layout_processor_next) && review.nextWorkFlowSteps != null);
        choose((Spinner) review.findViewById(R.id.sp_processor_next), "Giám đốc ký duyệt");
        // a person chosen, then removed with ×: approved as with nobody chosen
        click(review, R.id.text_document_assigndocument_chon);
        ChooseProcessorActivity picker = follow(review, ChooseProcessorActivity.class);
        clickIn(row(picker, "Trần Thị Bình"), R.id.btn_action_one);
        send(picker);
        back(picker, review);
        tap(review, "● Trần Thị Bình  ×");
        assertFalse(shows(review, "● Trần Thị Bình"));
        type(review, R.id.text_document_assigndocument_nhapnoidung, "Đồng ý, trình Giám đốc");
        send(review);
        toast(string(R.string.text_document_assigndocument_duyetthanhcong));
        assertTrue("the screen stays open", review.isFinishing());
        assertEquals("ws-2", Store.str(doc("doc-1"), "WorkFlowStepID"));
        assertEquals(userId("levanc"), Store.str(doc("doc-1"), "ApproverID"));

        choose((Spinner) main.findViewById(R.id.spinner_category), "Văn bản đi");
        await("the outgoing documents", () -> !list.loading && shows(main, DOC5) && !shows(main, DOC1));
        clickIn(row(main, DOC5), R.id.layout_icon_approve_ca);
        ReviewAssignActivity back = follow(main, ReviewAssignActivity.class);
        type(back, R.id.text_document_assigndocument_nhapnoidung, "Bổ sung báo giá");
        click(back, R.id.text_right_two);
        toast(string(R.string.text_document_assigndocument_trathanhcong));
        assertEquals(4, Store.num(doc("doc-5"), "Status", 0));
    }
}
