package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;
import com.brarozo.sureportal.views.dialogs.business_workflow.ForwardMisaTorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The rules the e-signing actions rest on: what each refuses, and that a refusal changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class MisaTorRulesTest extends MisaTorCase {

    @Test
    public void signingNeedsAReasonAndTheThirdPartysOneTimeCodeSentBySms() {
        openList();
        act(T_SIGN, R.id.layout_action_approve);
        ApproveSignMisaTorActivity sign = open(main, ApproveSignMisaTorActivity.class);
        Spinner signers = sign.findViewById(R.id.sp_user_signature);
        choose(signers, "Chữ ký số từ xa");
        assertEquals(View.VISIBLE, sign.findViewById(R.id.layout_otp).getVisibility());
        click(sign, R.id.text_right_one);
        assertEquals("Vui lòng nhập ý kiến", lastToast());
        type(sign, R.id.text_workflow_approvebs_nhapykien, "Đồng ý");
        click(sign, R.id.text_right_one);
        assertEquals("Chưa nhập mã OTP", lastToast());
        // a code the signing service did not send is refused, and the document is not signed
        type(sign, R.id.text_workflow_approvebs_nhapmaotp, "000000");
        click(sign, R.id.text_right_one);
        await("the code checked", () -> "Mã OTP không hợp lệ".equals(lastToast()));
        assertFalse(sign.isFinishing());
        assertTrue(box("Chờ tôi ký").contains(T_SIGN));
        // the code is asked for: it comes by SMS, the app asks to read the inbox, the user allows it in the system's
        // dialog, the code fills the field, and the document is signed with it
        sign.timerButton.performClick();
        await("READ_SMS asked", () -> shadowOf(sign).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(sign).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_SMS}, asked.requestedPermissions);
        shadowOf(sign.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        sign.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        await("the code from the SMS", () -> text(sign, R.id.text_workflow_approvebs_nhapmaotp).matches("\\d{4}"));
        Object before = list.adapter;
        click(sign, R.id.text_right_one);
        back(sign);
        reloaded(before);
        assertTrue(box("Đã ký").contains(T_SIGN));
    }

    @Test
    public void aRejectionWithoutReasonIsRefused() {
        openList();
        act(T_CHECK, R.id.layout_action_reject);
        reason("");
        await("the refusal", () -> "Có lỗi xảy ra, vui lòng thử lại sau".equals(lastToast()));
        assertTrue(box("Chờ tôi ký").contains(T_CHECK));
        assertFalse(box("Bị từ chối").contains(T_CHECK));
    }

    @Test
    public void forwardingNeedsAnOpinionAndARecipient() {
        openList();
        act(T_HANDLE, R.id.layout_action_forward);
        ForwardMisaTorDialog d = dialog(list.getChildFragmentManager(), ForwardMisaTorDialog.class);
        tap(d.getView(), R.id.text_workflow_forwardbs_dongy);
        assertEquals("Vui lòng nhập ý kiến", lastToast());
        write(d.getView(), R.id.text_workflow_forwardbs_nhapykien, "Chuyển xử lý");
        tap(d.getView(), R.id.text_workflow_forwardbs_dongy);
        assertEquals("Chưa chọn người nhận", lastToast());
    }

    @Test
    public void aSequentialStepOpensItsTasksInOrder() {
        // the returned document waits on its first step's checker, not on its author nor on the later approver
        openList();
        assertTrue(box("Bị trả lại").contains(T_RETURNED));
        View row = row(list.recyclerView, T_RETURNED);
        assertEquals(View.GONE, row.findViewById(R.id.layout_action_approve).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_action_supplement).getVisibility());
        assertFalse(box("Chờ tôi ký").contains(T_RETURNED));
    }
}
