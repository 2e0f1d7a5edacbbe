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

/** Register a procedure with an attachment, save an edited workflow as a personal one (the signing area: BelneTecSigningAreaTest). */
@RunWith(RobolectricTestRunner.class)
public class BelneTecRegisterTest extends BelneTecCase {

    @Test
    public void registersAProcedureWithAnAttachment() throws Exception {
        fillIn("Đề nghị thanh toán tiền điện");
        Object before = list.procedureAdapter;
        click(reg, R.id.text_right_one);
        back(reg);
        await("the list reloaded", () -> list.procedureAdapter != before);
        assertEquals("Cần phê duyệt", status("Đề nghị thanh toán tiền điện"));
    }

    @Test
    public void aFailedUploadKeepsTheFileAlreadyAttachedShown() throws Exception {
        InfoRegisterBelneTecFragment info = fillIn("Đề nghị thanh toán tiền nước");
        // the server refuses every part of a second file; the app gives up after its retries
        standin.StandInServer.Endpoint upload = server.endpoint("svc", "UploadFile");
        server.on("svc", "UploadFile", c -> new standin.StandInServer.Raw(503, "text/plain", new byte[0]));
        try {
            tap(info.getView(), R.id.img_upload);
            pickFile(reg, deviceFile("hoa-don-nuoc.pdf", pdf(1)));
            await("the upload given up", () -> reg.getString(R.string.toast_send_file_error).equals(lastToast()));
        } finally {
            server.on("svc", "UploadFile", upload);
        }
        RecyclerView files = info.uploadFragment.recyclerView;
        files.getRootView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows(files).toString(), rows(files).contains("hoa-don-dien.pdf"));
    }

    /** A photo attached, then tapped: the system is handed a link that another app may read. */
    @Test
    public void aPhotoAttachedOpensInAnotherApp() throws Exception {
        InfoRegisterBelneTecFragment info = fillIn("Đề nghị thanh toán kèm ảnh hóa đơn");
        tap(info.getView(), R.id.img_photo);
        pickFile(reg, deviceFile("anh-hoa-don.png", new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}));
        RecyclerView files = info.uploadFragment.recyclerView;
        tap(row(files, "anh-hoa-don.png"), R.id.layout_item);
        android.content.Intent view = started(reg).getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
    }

    @Test
    public void savesAnEditedWorkflowAsAPersonalOne() throws Exception {
        fillIn("Đề nghị thanh toán theo quy trình riêng");
        ProcedureRegisterBelneTecFragment flow = reg.pagerAdapter.getProcedureFragment();
        tap(flow.getView(), R.id.btn_edit);
        EditProcedureWorkflowActivity edit = open(reg, EditProcedureWorkflowActivity.class);
        type(edit, R.id.edt_name_procedure, "Quy trình thanh toán của tôi");
        click(edit, R.id.text_right_one);
        back(edit);
        Spinner templates = flow.getView().findViewById(R.id.sp_procedure);
        await("the personal workflow", () -> texts(templates.getAdapter().getView(templates.getAdapter().getCount() - 1, null, templates))
                .contains("Quy trình thanh toán của tôi"));
    }

    @Test
    public void aProcedureWithoutTitleIsRefused() {
        openList();
        click(main, R.id.fab);
        reg = open(main, RegisterBelneTecActivity.class);
        click(reg, R.id.text_right_one);
        assertEquals("Trích yếu không được để trống", lastToast());
        assertTrue(!reg.isFinishing());
    }

    static void doubleTap(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t + 120, t + 120, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t + 120, t + 160, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
