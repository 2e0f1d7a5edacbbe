package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the procedure actions rest on: what each refuses, and where a return leads. */
@RunWith(RobolectricTestRunner.class)
public class BelneTecRulesTest extends BelneTecCase {

    @Test
    public void anActionNeedsAComment() {
        openList();
        BelneTecActionActivity a = action(P_APPROVE, R.id.ln_approve);
        click(a, R.id.text_right_one);
        assertEquals("Chưa nhập nội dung", lastToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aWrongCertificatePinIsRefused() {
        openList();
        BelneTecActionActivity a = action(P_SIGN, R.id.ln_approve);
        await("the signing form", () -> a.lnCA.getVisibility() == android.view.View.VISIBLE);
        type(a, R.id.edt_note, "Ký ban hành");
        click(a, R.id.text_right_one);
        assertEquals("Chưa nhập mật khẩu", lastToast());
        type(a, R.id.edt_digital_pass, "9999");
        click(a, R.id.text_right_one);
        await("the refusal", () -> "Mật khẩu chữ ký số không đúng".equals(lastToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aTransferGoesToOnePersonOnly() {
        openList();
        BelneTecActionActivity a = action(P_APPROVE, R.id.ln_transfer);
        type(a, R.id.edt_note, "Chuyển duyệt");
        click(a, R.id.text_right_one);
        assertEquals("Chưa chọn người xử lý", lastToast());
        pickPerson(a.inputUser, "Bình");
        pickPerson(a.inputUser, "Cường");
        click(a, R.id.text_right_one);
        assertEquals("Chỉ được chọn một người xử lý", lastToast());
    }

    @Test
    public void aReturnFromTheFirstStepGivesItBackToItsAuthor() {
        openList();
        BelneTecActionActivity a = action(P_AUDIT, R.id.ln_approve);
        touch(a.swtReturn);
        type(a, R.id.edt_note, "Thiếu hóa đơn");
        confirm(a);
        assertFalse(shown().contains(P_AUDIT));
        assertTrue(shown().contains(P_APPROVE));
    }
}
