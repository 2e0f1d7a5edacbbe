package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.RegisterMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.EditProcedureMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.TreeBookDocumentActivity;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowTaskDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.misator.MisaTorRegisterFragment;
import app.ui.misator.ProcedureWorkflowFragment;
import standin.Store;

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
    public void m3_sendsTheWorkflowAsEditedInTheEditor() {
        openForm();
        write(info.getView(), R.id.text_workflow_registerinfo_trichyeu, "Hợp đồng bảo trì thang máy");
        reg.tabLayout.getTabAt(1).select();
        ProcedureWorkflowFragment flow = reg.pagerAdapter.getProcedureRegisterFragment();
        tap(flow.getView(), R.id.text_workflow_registerprocedure_sua);
        EditProcedureMisaTorActivity editor = open(reg, EditProcedureMisaTorActivity.class);
        // the signing task of "Ký duyệt" (8 giờ) edited: the dialog keeps its time and signing, another person
        tap(row(editor.recyclerView, "Lê Văn Cường"), R.id.layout_task);
        EditWorkflowTaskDialog task = dialog(editor.getSupportFragmentManager(), EditWorkflowTaskDialog.class);
        assertEquals(editor.getString(R.string.text_edit), task.titleText.getText().toString());
        tap(task.getView(), R.id.text_workflow_registerprocedure_chon);
        ChoosePeopleActivity people = open(editor, ChoosePeopleActivity.class);
        await("the people", () -> find(people.getWindow().getDecorView(), "Trần Thị Bình") != null);
        tapText(people.getWindow().getDecorView(), "Trần Thị Bình");
        click(people, R.id.text_right_one);
        back(people);
        tap(task.getView(), R.id.text_workflow_registerprocedure_luu);
        click(editor, R.id.text_right_one); // "Áp dụng"
        back(editor);
        // the form shows the edit: Kiểm tra, its task, Ký duyệt, its task
        View signing = holderAt(flow.getView().findViewById(R.id.rcv_list), 3).itemView;
        assertTrue(texts(signing).toString(), texts(signing).containsAll(java.util.Arrays.asList("Trần Thị Bình", "8 giờ")));
        assertEquals(View.VISIBLE, signing.findViewById(R.id.img_sign_ca).getVisibility());
        Object before = list.adapter;
        click(reg, R.id.text_right_two);
        back(reg);
        reloaded(before);
        JsonObject stored = server.store().find("misatorDocuments", "TitleValue", "Hợp đồng bảo trì thang máy");
        JsonObject signer = stored.getAsJsonArray("WorkflowSteps").get(1).getAsJsonObject().getAsJsonArray("WorkflowTasks").get(0).getAsJsonObject();
        assertEquals("Trần Thị Bình", Store.str(signer, "AssignToValue"));
        assertEquals(8, Store.num(signer, "DurationValue", 0));
        assertTrue(signer.get("IsSignCa").getAsBoolean());
    }

    @Test
    public void aDocumentWithoutTitleIsRefused() {
        openForm();
        click(reg, R.id.text_right_one);
        assertEquals("Trích yếu không được để trống", lastToast());
        assertTrue(!reg.isFinishing());
    }

}
