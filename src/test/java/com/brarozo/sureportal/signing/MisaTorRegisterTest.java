package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.RegisterMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.TreeBookDocumentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.misator.MisaTorRegisterFragment;
import app.ui.misator.ProcedureWorkflowFragment;

/** M3 register a workflow document (its type from the book tree, its workflow template); the form's required fields. */
@RunWith(RobolectricTestRunner.class)
public class MisaTorRegisterTest extends MisaTorCase {

    @Test
    public void m3_registersADocumentOfATypePickedInTheBookTree() {
        openForm();
        write(info.getView(), R.id.text_workflow_registerinfo_trichyeu, "Phụ lục gia hạn hợp đồng thuê");
        write(info.getView(), R.id.text_workflow_registerinfo_noidung, "Gia hạn thêm 12 tháng");
        pickType("Phụ lục hợp đồng");
        Spinner templates = reg.findViewById(R.id.sp_procedure);
        await("the workflow of the type", () -> templates.getAdapter() != null
                && texts(templates.getAdapter().getView(0, null, templates)).contains("Quy trình duyệt phụ lục"));
        Object before = list.adapter;
        click(reg, R.id.text_right_two); // "Gửi": into its workflow
        back(reg);
        reloaded(before);
        assertTrue(box("Đang xử lý").contains("Phụ lục gia hạn hợp đồng thuê"));
    }

    @Test
    public void aDocumentWithoutTitleIsRefused() {
        openForm();
        click(reg, R.id.text_right_one);
        assertEquals("Trích yếu không được để trống", lastToast());
        assertTrue(!reg.isFinishing());
    }

}
