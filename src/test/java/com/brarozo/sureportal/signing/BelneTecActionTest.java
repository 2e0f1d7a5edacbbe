package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Audit and approve with a comment, approve with a digital signature. */
@RunWith(RobolectricTestRunner.class)
public class BelneTecActionTest extends BelneTecCase {

    @Test
    public void auditsAProcedure() {
        openList();
        BelneTecActionActivity a = action(P_AUDIT, R.id.ln_approve);
        assertEquals(View.VISIBLE, a.lnAudit.getVisibility());
        type(a, R.id.edt_note, "Chứng từ đầy đủ");
        confirm(a);
        assertEquals("Đang xử lý", status(P_AUDIT));
    }

    @Test
    public void approvesAProcedure() {
        openList();
        BelneTecActionActivity a = action(P_APPROVE, R.id.ln_approve);
        type(a, R.id.edt_note, "Đồng ý gửi");
        confirm(a);
        assertEquals("Đã ban hành", status(P_APPROVE));
    }

    @Test
    public void approvesWithADigitalSignature() {
        openList();
        BelneTecActionActivity a = action(P_SIGN, R.id.ln_approve);
        // the user signs with a certificate: the form shows the file to sign and the user's signature
        await("the signing form", () -> a.lnCA.getVisibility() == View.VISIBLE && screenTexts(a).contains("Chữ ký số Nguyễn Văn An"));
        type(a, R.id.edt_note, "Ký ban hành");
        type(a, R.id.edt_digital_pass, "1234");
        confirm(a);
        assertEquals("Đã ban hành", status(P_SIGN));
    }
}
