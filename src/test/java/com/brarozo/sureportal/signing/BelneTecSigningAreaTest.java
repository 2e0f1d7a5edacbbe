package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.quaravel.EditProcedureWorkflowActivity;
import com.brarozo.sureportal.app.quaravel.RegisterBelneTecActivity;
import com.brarozo.sureportal.views.fragments.quaravel.InfoRegisterBelneTecFragment;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureRegisterBelneTecFragment;
import com.brarozo.sureportal.views.fragments.quaravel.SignatureRegisterBelneTecFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mark a signing area on a page of a procedure's file (the register screen's signature tab). */
@RunWith(RobolectricTestRunner.class)
public class BelneTecSigningAreaTest extends BelneTecCase {

    @Test
    public void marksASigningAreaOnAPage() throws Exception {
        InfoRegisterBelneTecFragment info = fillIn("Đề nghị thanh toán có ký số");
        // a PDF is to be signed (its switch starts on): the signature tab opens for it once uploaded
        SignatureRegisterBelneTecFragment sign = signatureTab();
        await("the signer and the page count", () -> ((Spinner) sign.getView().findViewById(R.id.sp_user_signature)).getAdapter() != null
                && texts(sign.getView()).contains("2"));
        BelneTecRegisterTest.doubleTap(sign.getView().findViewById(R.id.drawView));
        RecyclerView areas = sign.getView().findViewById(R.id.rcv_list_signature);
        await("the marked area", () -> areas.getAdapter() != null && areas.getAdapter().getItemCount() == 1);
        assertTrue("the area's row: " + texts(areas), texts(areas).toString().contains("Lê Văn Cường"));
        Object before = list.procedureAdapter;
        click(reg, R.id.text_right_one);
        back(reg);
        await("the list reloaded", () -> list.procedureAdapter != before);
        assertTrue(shown().contains("Đề nghị thanh toán có ký số"));
    }

    @Test
    public void aClearedPageFieldAsksForANumberOnNext() throws Exception {
        fillIn("Đề nghị thanh toán trang trống");
        SignatureRegisterBelneTecFragment sign = signatureTab();
        await("the page count", () -> texts(sign.getView()).contains(" / 2"));
        reg.tabLayout.getTabAt(2).select();
        write(sign.getView(), R.id.edt_num_page, "");
        press(sign.getView().findViewById(R.id.img_next));
        assertEquals(sign.getString(R.string.toast_input_num_page_is_number), lastToast());
    }

    @Test
    public void anAreaOnAnEarlierPageIsViewedOnItsPage() throws Exception {
        fillIn("Đề nghị thanh toán ký trang 1");
        SignatureRegisterBelneTecFragment sign = signatureTab();
        await("the signer and the page count", () -> ((Spinner) sign.getView().findViewById(R.id.sp_user_signature)).getAdapter() != null
                && texts(sign.getView()).contains(" / 2"));
        reg.tabLayout.getTabAt(2).select();
        press(sign.getView().findViewById(R.id.img_previous));
        BelneTecRegisterTest.doubleTap(sign.getView().findViewById(R.id.drawView));
        RecyclerView areas = sign.getView().findViewById(R.id.rcv_list_signature);
        await("the marked area", () -> areas.getAdapter() != null && areas.getAdapter().getItemCount() == 1);
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        clickDeep(holderAt(areas, 0).itemView);
        await("the area's page loaded", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", ((android.widget.EditText) sign.getView().findViewById(R.id.edt_num_page)).getText().toString());
    }

    SignatureRegisterBelneTecFragment signatureTab() {
        await("the signature tab", () -> reg.pagerAdapter.getSignatureFragment() != null
                && reg.pagerAdapter.getSignatureFragment().getView() != null);
        return reg.pagerAdapter.getSignatureFragment();
    }
}
