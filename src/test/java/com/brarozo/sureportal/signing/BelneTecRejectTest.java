package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reject a procedure. */
@RunWith(RobolectricTestRunner.class)
public class BelneTecRejectTest extends BelneTecCase {

    @Test
    public void rejectsAProcedure() {
        openList();
        BelneTecActionActivity a = action(P_SIGN, R.id.ln_approve);
        touch(a.swtReject);
        type(a, R.id.edt_note, "Không đúng thẩm quyền");
        confirm(a);
        assertEquals("Từ chối", status(P_SIGN));
    }
}
