package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonAttachmentBSDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonBSDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.AssignMisaTorDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.ForwardMisaTorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.misator.MisaTorFragment;

/** Approve and check, revoke, forward, assign, supplement and delete (each on its own seeded document). */
@RunWith(RobolectricTestRunner.class)
public class MisaTorActionTest extends MisaTorCase {

    @Test
    public void approvesFromTheListAndChecksFromTheDetail() {
        openList();
        Object before = list.adapter;
        act(T_APPROVE, R.id.layout_action_approve);
        reason("Đồng ý mua sắm");
        reloaded(before);
        assertTrue(box("Đã ký").contains(T_APPROVE));

        box("Tất cả");
        tap(row(list.recyclerView, T_CHECK), R.id.ln_view);
        DetailMisaTorActivity detail = open(main, DetailMisaTorActivity.class);
        await("the document", () -> T_CHECK.equals(text(detail, R.id.txt_title)));
        assertEquals("Kiểm tra", text(detail, R.id.btn_action_one));
        click(detail, R.id.btn_action_one);
        View d = dialog(detail.getSupportFragmentManager(), AddReasonBSDialog.class).getView();
        write(d, R.id.text_workflow_reasonbs_nhaplydo, "Số liệu khớp");
        tap(d, R.id.text_workflow_reasonbs_dongy);
        await("the next step", () -> "Đang xử lý".equals(text(detail, R.id.txt_status)));
        await("the history", () -> history(detail).contains("Ý kiến: Số liệu khớp"));
    }

    @Test
    public void revokesASentDocumentToTheDrafts() {
        openList();
        Object before = list.adapter;
        act(T_REVOKE, R.id.layout_action_revoke);
        reason("Cần bổ sung điều khoản");
        reloaded(before);
        assertTrue(box("Bản nháp").contains(T_REVOKE));
    }

    @Test
    public void forwardsToAnotherPerson() {
        openList();
        act(T_HANDLE, R.id.layout_action_forward);
        ForwardMisaTorDialog d = dialog(list.getChildFragmentManager(), ForwardMisaTorDialog.class);
        write(d.getView(), R.id.text_workflow_forwardbs_nhapykien, "Nhờ chị Bình xử lý");
        pickPerson(d.forwardInput, "Bình");
        Object before = list.adapter;
        tap(d.getView(), R.id.text_workflow_forwardbs_dongy);
        reloaded(before);
        assertFalse(box("Chờ tôi ký").contains(T_HANDLE));
        assertTrue(box("Đang xử lý").contains(T_HANDLE));
    }

    @Test
    public void assignsWork() {
        openList();
        act(T_SIGN, R.id.layout_action_assign);
        AssignMisaTorDialog d = dialog(list.getChildFragmentManager(), AssignMisaTorDialog.class);
        write(d.getView(), R.id.text_workflow_assignbs_nhapykien, "Rà soát phụ lục");
        pickPerson(d.chipsInput, "Bình");
        Object before = list.adapter;
        tap(d.getView(), R.id.text_workflow_assignbs_dongy);
        reloaded(before);
        tap(row(list.recyclerView, T_SIGN), R.id.ln_view);
        DetailMisaTorActivity detail = open(main, DetailMisaTorActivity.class);
        await("the history of the assignment", () -> history(detail).contains("Giao việc cho Trần Thị Bình"));
    }

    @Test
    public void aSecondPickFromThePeopleListKeepsOneChipEach() {
        openList();
        act(T_SIGN, R.id.layout_action_assign);
        AssignMisaTorDialog d = dialog(list.getChildFragmentManager(), AssignMisaTorDialog.class);
        for (String name : new String[]{"Trần Thị Bình", "Lê Văn Cường"}) {
            tap(d.getView(), R.id.text_workflow_assignbs_chon);
            ChoosePeopleActivity people = open(main, ChoosePeopleActivity.class);
            tapText(row(people.spRecyclerView, name), name);
            click(people, R.id.text_right_one);
            back(people);
        }
        // each chip is one person the work goes to
        assertEquals(java.util.Arrays.asList("● Trần Thị Bình", "● Lê Văn Cường"), texts(d.chipsInput));
    }

    @Test
    public void supplementsAReturnedDocumentWithAFile() throws Exception {
        openList();
        act(T_RETURNED, R.id.layout_action_supplement);
        AddReasonAttachmentBSDialog d = dialog(main.getSupportFragmentManager(), AddReasonAttachmentBSDialog.class);
        write(d.getView(), R.id.text_workflow_reasonbs_nhaplydo, "Bổ sung báo giá");
        tap(d.getView(), R.id.btn_choose_file);
        pickFile(main, deviceFile("bao-gia.pdf", pdf(1)));
        await("the uploaded file", () -> texts(d.getView()).toString().contains("bao-gia"));
        Object before = list.adapter;
        tap(d.getView(), R.id.text_workflow_reasonbs_dongy);
        reloaded(before);
        assertTrue(box("Đang xử lý").contains(T_RETURNED));
        tap(row(list.recyclerView, T_RETURNED), R.id.ln_view);
        DetailMisaTorActivity detail = open(main, DetailMisaTorActivity.class);
        await("the history", () -> history(detail).contains("Ý kiến: Bổ sung báo giá"));
    }

    @Test
    public void deletesADraft() {
        openList();
        Object before = list.adapter;
        act(T_DRAFT, R.id.layout_action_delete);
        reason("Không dùng nữa");
        reloaded(before);
        assertFalse(box("Tất cả").contains(T_DRAFT));
        assertFalse(box("Bản nháp").contains(T_DRAFT));
    }
}
