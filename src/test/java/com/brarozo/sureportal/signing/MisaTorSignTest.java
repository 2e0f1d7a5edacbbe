package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonAttachmentBSDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.ReturnMisaTorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Approve with a digital signature, reject, return to an earlier step, handle. */
@RunWith(RobolectricTestRunner.class)
public class MisaTorSignTest extends MisaTorCase {

    @Test
    public void approvesWithTheServersDigitalSignature() {
        openList();
        act(T_SIGN, R.id.layout_action_approve);
        ApproveSignMisaTorActivity sign = open(main, ApproveSignMisaTorActivity.class);
        Spinner signers = sign.findViewById(R.id.sp_user_signature);
        choose(signers, "Chữ ký số máy chủ");
        // the file to sign, its signing areas on the page images
        androidx.recyclerview.widget.RecyclerView areas = sign.findViewById(R.id.rcv_list_signature);
        await("the signing areas of the file", () -> areas.getAdapter() != null && areas.getAdapter().getItemCount() == 2);
        assertTrue(screenTexts(sign).contains("hop-dong-thue-van-phong.pdf"));
        type(sign, R.id.text_workflow_approvebs_nhapykien, "Đồng ý ký hợp đồng");
        Object before = list.adapter;
        click(sign, R.id.text_right_one);
        back(sign);
        reloaded(before);
        assertTrue(box("Đã ký").contains(T_SIGN));
    }

    @Test
    public void rejectsWithAReason() {
        openList();
        Object before = list.adapter;
        act(T_CHECK, R.id.layout_action_reject);
        reason("Sai số liệu");
        reloaded(before);
        assertTrue(box("Bị từ chối").contains(T_CHECK));
    }

    @Test
    public void returnsToAnEarlierStep() {
        openList();
        act(T_APPROVE, R.id.layout_action_return);
        ReturnMisaTorDialog d = dialog(list.getChildFragmentManager(), ReturnMisaTorDialog.class);
        choose((Spinner) d.getView().findViewById(R.id.sp_step), "Kiểm tra");
        write(d.getView(), R.id.text_workflow_returnbs_nhapykien, "Kiểm tra lại số lượng");
        Object before = list.adapter;
        tap(d.getView(), R.id.text_workflow_returnbs_dongy);
        reloaded(before);
        assertTrue(box("Bị trả lại").contains(T_APPROVE));
    }

    @Test
    public void handlesATaskInItsDocument() {
        openList();
        act(T_HANDLE, R.id.layout_action_handle);
        DetailMisaTorActivity detail = open(main, DetailMisaTorActivity.class);
        await("the document", () -> T_HANDLE.equals(text(detail, R.id.txt_title)));
        assertEquals("Xử lý", text(detail, R.id.btn_action_one));
        click(detail, R.id.btn_action_one);
        View d = dialog(detail.getSupportFragmentManager(), AddReasonAttachmentBSDialog.class).getView();
        write(d, R.id.text_workflow_reasonbs_nhaplydo, "Đã nghiệm thu");
        tap(d, R.id.text_workflow_reasonbs_dongy);
        await("the next step", () -> "Đang xử lý".equals(text(detail, R.id.txt_status)));
        await("the history", () -> history(detail).contains("Ý kiến: Đã nghiệm thu"));
    }
}
