package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.RegisterMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.EditProcedureMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.TreeBookDocumentActivity;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.views.dialogs.business_workflow.EditWorkflowTaskDialog;
import com.brarozo.sureportal.views.widgets.SPUploadFileMisaTor;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.misator.MisaTorRegisterFragment;
import app.ui.misator.ProcedureWorkflowFragment;
import app.ui.misator.SignatureRegisterFragment;
import app.ui.name.CreateAnnexDialog;
import standin.StandInServer;
import standin.Store;

/** Register a workflow document (its type from the book tree, its workflow template); the form's required fields. */
@RunWith(RobolectricTestRunner.class)
public class MisaTorRegisterTest extends MisaTorCase {

    @Test
    public void registersADocumentOfATypePickedInTheBookTree() {
        openForm();
        write(info.getView(), R.id.text_workflow_registerinfo_trichyeu, "Phụ lục gia hạn hợp đồng thuê");
        write(info.getView(), R.id.text_workflow_registerinfo_noidung, "Gia hạn thêm 12 tháng");
        pickType("Phụ lục hợp đồng");
        annex("Bảng giá thuê mới", "12500000");
        Spinner templates = reg.findViewById(R.id.sp_procedure);
        await("the workflow of the type", () -> templates.getAdapter() != null
                && texts(templates.getAdapter().getView(0, null, templates)).contains("Quy trình duyệt phụ lục"));
        Object before = list.adapter;
        click(reg, R.id.text_right_two); // "Gửi": into its workflow
        back(reg);
        reloaded(before);
        assertTrue(box("Đang xử lý").contains("Phụ lục gia hạn hợp đồng thuê"));
        // the annex typed on the form is sent with it
        JsonObject stored = server.store().find("misatorDocuments", "TitleValue", "Phụ lục gia hạn hợp đồng thuê");
        assertEquals("Bảng giá thuê mới", Store.str(stored.getAsJsonArray("Annexes").get(0).getAsJsonObject(), "Name"));
    }

    @Test
    public void aFileRowsDeleteBoxRemovesTheFileAndATapOnAnAnnexEditsIt() throws Exception {
        openForm();
        write(info.getView(), R.id.text_workflow_registerinfo_trichyeu, "Hợp đồng sửa chữa điều hòa");
        annex("Chi phí vật tư", "4000000");
        annex("Chi phí nhân công", "1500000");
        SPUploadFileMisaTor files = info.uploadFileFragment;
        RecyclerView annexes = files.getView().findViewById(R.id.rcv_list);
        attach("Chi phí vật tư", "vat-tu.pdf");
        // the file row's delete box asks, then removes the file
        press(row(annexes, "vat-tu.pdf").findViewById(R.id.img_delete));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(ask).toString(), texts(ask).contains("Bạn có chắc chắn muốn xóa tập tin này?"));
        tapText(ask, "Đồng ý");
        assertFalse(rows(annexes).contains("vat-tu.pdf"));
        // a tap on an annex opens it to edit: its price changed, the total with it
        press(row(annexes, "Chi phí nhân công"));
        View d = dialog(files.getFragmentManager(), CreateAnnexDialog.class).getView();
        write(d, R.id.txt_money, "2000000");
        tap(d, R.id.text_workflow_uploadfile_themphuluc);
        assertTrue(texts(row(annexes, "Chi phí nhân công")).toString(), texts(row(annexes, "Chi phí nhân công")).contains("2.000.000\u00a0₫"));
        assertEquals("6.000.000\u00a0₫", text(reg, R.id.txt_total_fee));
        Object before = list.adapter;
        click(reg, R.id.text_right_two);
        back(reg);
        reloaded(before);
        JsonObject stored = server.store().find("misatorDocuments", "TitleValue", "Hợp đồng sửa chữa điều hòa");
        assertEquals(0, stored.getAsJsonArray("Attachments").size());
        assertEquals(2000000, Store.num(stored.getAsJsonArray("Annexes").get(1).getAsJsonObject(), "Price", 0));
    }

    @Test
    public void aFileMarkedForSigningAndThenDeletedNoLongerHoldsTheSave() throws Exception {
        openForm();
        write(info.getView(), R.id.text_workflow_registerinfo_trichyeu, "Hợp đồng in ấn tài liệu");
        annex("Chi phí in ấn", "3000000");
        RecyclerView annexes = info.uploadFileFragment.getView().findViewById(R.id.rcv_list);
        attach("Chi phí in ấn", "bao-gia-in.pdf");
        // the file marked to be signed, then removed by its row's delete box
        BelneTecCase.touch(row(annexes, "bao-gia-in.pdf").findViewById(R.id.swt_digital_signature));
        press(row(annexes, "bao-gia-in.pdf").findViewById(R.id.img_delete));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Đồng ý");
        Object before = list.adapter;
        click(reg, R.id.text_right_one); // "Lưu"
        assertFalse("the save was refused", reg.getString(R.string.toast_file_signature_not_null).equals(lastToast()));
        back(reg);
        reloaded(before);
        assertTrue(box("Bản nháp").contains("Hợp đồng in ấn tài liệu"));
    }

    @Test
    public void afterAnAnnexIsDeletedTheLastOneIsEditedAndTheShownAnnexesSaved() {
        openForm();
        write(info.getView(), R.id.text_workflow_registerinfo_trichyeu, "Hợp đồng thuê kho bãi");
        annex("Tiền thuê kho", "30000000");
        annex("Tiền điện nước", "2000000");
        annex("Phí bảo vệ", "1500000");
        SPUploadFileMisaTor files = info.uploadFileFragment;
        RecyclerView annexes = files.getView().findViewById(R.id.rcv_list);
        // the first annex deleted in its dialog ("Xóa"), then the last one renamed ("Sửa")
        press(row(annexes, "Tiền thuê kho"));
        tap(dialog(files.getFragmentManager(), CreateAnnexDialog.class).getView(), R.id.text_workflow_uploadfile_xoa);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Đồng ý");
        press(row(annexes, "Phí bảo vệ"));
        View d = dialog(files.getFragmentManager(), CreateAnnexDialog.class).getView();
        write(d, R.id.text_workflow_uploadfile_nhaptenphuluc, "Phí bảo vệ 24/7");
        tap(d, R.id.text_workflow_uploadfile_themphuluc);
        assertEquals(java.util.Arrays.asList("Tiền điện nước", "Chi phí:", "2.000.000\u00a0₫", "Phí bảo vệ 24/7", "Chi phí:", "1.500.000\u00a0₫"), rows(annexes));
        Object before = list.adapter;
        click(reg, R.id.text_right_one); // "Lưu"
        back(reg);
        reloaded(before);
        java.util.List<String> stored = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement a : server.store().find("misatorDocuments", "TitleValue", "Hợp đồng thuê kho bãi").getAsJsonArray("Annexes")) {
            stored.add(Store.str(a.getAsJsonObject(), "Name"));
        }
        assertEquals(java.util.Arrays.asList("Tiền điện nước", "Phí bảo vệ 24/7"), stored);
    }

    /** In the task dialog: "Chọn", the person ticked in the people list, then the dialog's save. */
    private void assign(EditProcedureMisaTorActivity editor, EditWorkflowTaskDialog task, String name) {
        tap(task.getView(), R.id.text_workflow_registerprocedure_chon);
        ChoosePeopleActivity people = open(editor, ChoosePeopleActivity.class);
        await("the people", () -> find(people.getWindow().getDecorView(), name) != null);
        tapText(people.getWindow().getDecorView(), name);
        click(people, R.id.text_right_one);
        back(people);
        tap(task.getView(), R.id.text_workflow_registerprocedure_luu);
    }

    @Test
    public void sendsTheWorkflowAsEditedInTheEditor() {
        openForm();
        write(info.getView(), R.id.text_workflow_registerinfo_trichyeu, "Hợp đồng bảo trì thang máy");
        reg.tabLayout.getTabAt(1).select();
        ProcedureWorkflowFragment flow = reg.pagerAdapter.getProcedureRegisterFragment();
        tap(flow.getView(), R.id.text_workflow_registerprocedure_sua);
        EditProcedureMisaTorActivity editor = open(reg, EditProcedureMisaTorActivity.class);
        // a task added to "Kiểm tra" by the step's add button, after its task; that task then deleted
        tap(row(editor.recyclerView, "Kiểm tra (Tuần tự)"), R.id.img_add);
        EditWorkflowTaskDialog added = dialog(editor.getSupportFragmentManager(), EditWorkflowTaskDialog.class);
        assertEquals(editor.getString(R.string.text_add), added.titleText.getText().toString());
        assign(editor, added, "Nguyễn Văn An");
        assertTrue(texts(holderAt(editor.recyclerView, 2).itemView).contains("Nguyễn Văn An"));
        tap(row(editor.recyclerView, "Trần Thị Bình"), R.id.layout_task);
        tap(dialog(editor.getSupportFragmentManager(), EditWorkflowTaskDialog.class).getView(), R.id.text_workflow_registerprocedure_xoa);
        assertEquals(-1, rows(editor.recyclerView).indexOf("Trần Thị Bình"));
        // the signing task of "Ký duyệt" (8 giờ) edited: the dialog keeps its time and signing, another person
        tap(row(editor.recyclerView, "Lê Văn Cường"), R.id.layout_task);
        EditWorkflowTaskDialog task = dialog(editor.getSupportFragmentManager(), EditWorkflowTaskDialog.class);
        assertEquals(editor.getString(R.string.text_edit), task.titleText.getText().toString());
        assign(editor, task, "Trần Thị Bình");
        click(editor, R.id.text_right_one); // "Áp dụng"
        back(editor);
        // the form shows the edit: Kiểm tra, its added task, Ký duyệt, its task
        assertTrue(texts(holderAt(flow.getView().findViewById(R.id.rcv_list), 1).itemView).contains("Nguyễn Văn An"));
        View signing = holderAt(flow.getView().findViewById(R.id.rcv_list), 3).itemView;
        assertTrue(texts(signing).toString(), texts(signing).containsAll(java.util.Arrays.asList("Trần Thị Bình", "8 giờ")));
        assertEquals(View.VISIBLE, signing.findViewById(R.id.img_sign_ca).getVisibility());
        // the signing-area tab offers the edited signer
        reg.tabLayout.getTabAt(2).select();
        Spinner signers = reg.pagerAdapter.getSignatureTestRegisterFragment().getView().findViewById(R.id.sp_user_signature);
        await("the edited signer", () -> signers.getAdapter() != null && signers.getAdapter().getCount() == 1
                && texts(signers.getAdapter().getView(0, null, signers)).contains("Trần Thị Bình"));
        Object before = list.adapter;
        click(reg, R.id.text_right_two);
        back(reg);
        reloaded(before);
        JsonObject stored = server.store().find("misatorDocuments", "TitleValue", "Hợp đồng bảo trì thang máy");
        com.google.gson.JsonArray checks = stored.getAsJsonArray("WorkflowSteps").get(0).getAsJsonObject().getAsJsonArray("WorkflowTasks");
        assertEquals(1, checks.size());
        assertEquals("Nguyễn Văn An", Store.str(checks.get(0).getAsJsonObject(), "AssignToValue"));
        JsonObject signer = stored.getAsJsonArray("WorkflowSteps").get(1).getAsJsonObject().getAsJsonArray("WorkflowTasks").get(0).getAsJsonObject();
        assertEquals("Trần Thị Bình", Store.str(signer, "AssignToValue"));
        assertEquals(8, Store.num(signer, "DurationValue", 0));
        assertTrue(signer.get("IsSignCa").getAsBoolean());
    }

    @Test
    public void aSigningAreaOfAnotherFileShowsOnItsOwnFilesPage() throws Exception {
        openForm();
        write(info.getView(), R.id.text_workflow_registerinfo_trichyeu, "Hợp đồng cung cấp nước uống");
        annex("Báo giá", "2000000");
        annex("Hợp đồng", "9000000");
        RecyclerView annexes = info.uploadFileFragment.getView().findViewById(R.id.rcv_list);
        attach("Báo giá", "bao-gia-nuoc.pdf");
        attach("Hợp đồng", "hop-dong-nuoc.pdf");
        BelneTecCase.touch(row(annexes, "bao-gia-nuoc.pdf").findViewById(R.id.swt_digital_signature));
        BelneTecCase.touch(row(annexes, "hop-dong-nuoc.pdf").findViewById(R.id.swt_digital_signature));
        reg.tabLayout.getTabAt(2).select();
        SignatureRegisterFragment sign = reg.pagerAdapter.getSignatureTestRegisterFragment();
        Spinner files = sign.getView().findViewById(R.id.sp_file_signature);
        Spinner signers = sign.getView().findViewById(R.id.sp_user_signature);
        await("the signer", () -> signers.getAdapter() != null && signers.getAdapter().getCount() > 0);
        // the page requests the screen makes, by file
        java.util.List<String> asked = new java.util.ArrayList<>();
        StandInServer.Endpoint page = server.endpoint("misator", "get-page-image-contract");
        server.on("misator", "get-page-image-contract", c -> {
            asked.add(Store.str(c.json(), "FileName"));
            return page.call(c);
        });
        try {
            // an area stored on the second file's page, then the first file picked
            choose(files, "hop-dong-nuoc.pdf");
            View shown = sign.getView().findViewById(R.id.img_page);
            await("the second file's page", () -> server.quiet(300) && shown.getHeight() > 0);
            press(sign.getView().findViewById(R.id.text_workflow_registersignature_xem));
            choose(files, "bao-gia-nuoc.pdf");
            await("the first file's page", () -> server.quiet(300));
            // the stored area viewed: its file's page, with the area
            asked.clear();
            press(row((RecyclerView) sign.getView().findViewById(R.id.rcv_list), "hop-dong-nuoc.pdf"));
            await("the area's page", () -> !asked.isEmpty() && server.quiet(300));
            String second = Store.str(server.store().find("misatorFiles", "FileName", "hop-dong-nuoc.pdf"), "Name");
            assertEquals(second, asked.get(asked.size() - 1));
            assertTrue(texts(files.getSelectedView()).toString(), texts(files.getSelectedView()).contains("hop-dong-nuoc.pdf"));
            assertEquals(View.VISIBLE, sign.getView().findViewById(R.id.img_signature).getVisibility());
        } finally {
            server.on("misator", "get-page-image-contract", page);
        }
    }

    @Test
    public void aDocumentWithoutTitleIsRefused() {
        openForm();
        click(reg, R.id.text_right_one);
        assertEquals("Trích yếu không được để trống", lastToast());
        assertTrue(!reg.isFinishing());
    }

}
