package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.RegisterMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.TreeBookDocumentActivity;
import com.brarozo.sureportal.views.widgets.SPUploadFileMisaTor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.misator.MisaTorRegisterFragment;
import app.ui.misator.ProcedureWorkflowFragment;
import app.ui.name.CreateAnnexDialog;

/** A draft is saved in another department's book, then edited and sent (it gets its serial number in the book); a returned document is sent again. */
@RunWith(RobolectricTestRunner.class)
public class MisaTorDraftTest extends MisaTorCase {


    /** Reopens a draft of the list by its row's edit action: the form with its type and workflow. */
    private void reopen(String title, String type, String workflow) {
        tap(row(list.recyclerView, title), R.id.layout_action_edit);
        reg = open(main, RegisterMisaTorActivity.class);
        info = reg.pagerAdapter.getInfoRegisterFragment();
        Spinner templates = reg.findViewById(R.id.sp_procedure);
        await("the draft in the form with its type and workflow", () -> info.getView() != null
                && title.equals(info.getTitleText()) && type.equals(text(reg, R.id.text_book_document_type))
                && templates.getSelectedView() != null && texts(templates.getSelectedView()).contains(workflow)
                && reg.pagerAdapter.getProcedureRegisterFragment().template != null);
    }

    @Test
    public void aDraftIsSavedTwiceAndThenSent() throws Exception {
        // nguyenvana (Phòng Hành chính) drafts in the board's book: the draft reopens with that book, its type and workflow
        openForm("Ban Giám đốc", "Sổ tờ trình", "Tờ trình");
        write(info.getView(), R.id.text_workflow_registerinfo_trichyeu, "Tờ trình mua xe công vụ");
        // two annexes typed, a file attached to the first by its row's file button ("Tập tin")
        annex("Báo giá xe", "12500000");
        annex("Phí trước bạ", "3200000");
        SPUploadFileMisaTor files = info.uploadFileFragment;
        RecyclerView annexes = files.getView().findViewById(R.id.rcv_list);
        attach("Báo giá xe", "bao-gia-xe.pdf");
        Object before = list.adapter;
        click(reg, R.id.text_right_one); // "Lưu": a draft
        back(reg);
        reloaded(before);
        assertTrue(box("Bản nháp").contains("Tờ trình mua xe công vụ"));
        reopen("Tờ trình mua xe công vụ", "Tờ trình", "Quy trình tờ trình");
        assertTrue(texts(info.departmentSpinner).contains("Ban Giám đốc"));
        assertTrue(texts(info.departmentBooksSpinner).contains("Sổ tờ trình"));
        RecyclerView reopened = info.uploadFileFragment.getView().findViewById(R.id.rcv_list);
        await("the draft's annexes and file", () -> reopened.getAdapter() != null
                && rows(reopened).containsAll(java.util.Arrays.asList("Báo giá xe", "Phí trước bạ", "bao-gia-xe.pdf")));
        // saved again: one annex deleted in its dialog ("Xóa"), another added
        press(row(reopened, "Phí trước bạ"));
        tap(dialog(info.uploadFileFragment.getFragmentManager(), CreateAnnexDialog.class).getView(), R.id.text_workflow_uploadfile_xoa);
        tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Đồng ý");
        annex("Phí đăng ký biển số", "20000000");
        Object saved = list.adapter;
        click(reg, R.id.text_right_one);
        back(reg);
        reloaded(saved);
        // the draft is edited and sent with the annexes last saved: it gets its serial number in the book
        reopen("Tờ trình mua xe công vụ", "Tờ trình", "Quy trình tờ trình");
        RecyclerView last = info.uploadFileFragment.getView().findViewById(R.id.rcv_list);
        await("the second save's annexes and file", () -> last.getAdapter() != null
                && rows(last).containsAll(java.util.Arrays.asList("Báo giá xe", "Phí đăng ký biển số", "bao-gia-xe.pdf")));
        assertTrue(rows(last).toString(), !rows(last).contains("Phí trước bạ"));
        Object again = list.adapter;
        click(reg, R.id.text_right_two);
        back(reg);
        reloaded(again);
        box("Tất cả");
        View sent = row(list.recyclerView, "Tờ trình mua xe công vụ");
        assertEquals("4/TTr", ((android.widget.TextView) sent.findViewById(R.id.txt_serial)).getText().toString());
        // "Gửi" sent the annexes shown, the file with its annex
        com.google.gson.JsonObject stored = server.store().find("misatorDocuments", "TitleValue", "Tờ trình mua xe công vụ");
        assertEquals("bao-gia-xe.pdf", standin.Store.str(stored.getAsJsonArray("Attachments").get(0).getAsJsonObject(), "Name"));
        java.util.List<String> names = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement a : stored.getAsJsonArray("Annexes")) {
            if (standin.Store.num(a.getAsJsonObject(), "Revision", 0) == standin.Store.num(stored, "Revision", 0)) {
                names.add(standin.Store.str(a.getAsJsonObject(), "Name"));
            }
        }
        assertEquals(java.util.Arrays.asList("Báo giá xe", "Phí đăng ký biển số"), names);
    }

    @Test
    public void anAnnexOpensWithItsPriceInDongAndADigitChangedThereIsSaved() {
        openForm();
        write(info.getView(), R.id.text_workflow_registerinfo_trichyeu, "Hợp đồng thẩm định giá");
        annex("Phí thẩm định", "15490000");
        RecyclerView annexes = info.uploadFileFragment.getView().findViewById(R.id.rcv_list);
        press(row(annexes, "Phí thẩm định"));
        View d = dialog(info.uploadFileFragment.getFragmentManager(), CreateAnnexDialog.class).getView();
        String shown = ((android.widget.TextView) d.findViewById(R.id.txt_money)).getText().toString();
        assertEquals("15.490.000\u00a0₫", shown);
        write(d, R.id.txt_money, shown.replace('4', '8'));
        tap(d, R.id.text_workflow_uploadfile_themphuluc); // "Sửa"
        assertTrue(texts(row(annexes, "Phí thẩm định")).toString(), texts(row(annexes, "Phí thẩm định")).contains("15.890.000\u00a0₫"));
        Object before = list.adapter;
        click(reg, R.id.text_right_one); // "Lưu"
        back(reg);
        reloaded(before);
        com.google.gson.JsonObject stored = server.store().find("misatorDocuments", "TitleValue", "Hợp đồng thẩm định giá");
        assertEquals(15890000, standin.Store.num(stored.getAsJsonArray("Annexes").get(0).getAsJsonObject(), "Price", 0));
    }

    @Test
    public void aDraftOfTheBooksSecondTypeReopensWithThatType() {
        // "Sổ hợp đồng" offers "Hợp đồng" first: the draft is a "Phụ lục hợp đồng"
        openForm();
        write(info.getView(), R.id.text_workflow_registerinfo_trichyeu, "Phụ lục điều chỉnh giá");
        pickType("Phụ lục hợp đồng");
        Object before = list.adapter;
        click(reg, R.id.text_right_one);
        back(reg);
        reloaded(before);
        box("Bản nháp");
        tap(row(list.recyclerView, "Phụ lục điều chỉnh giá"), R.id.layout_action_edit);
        reg = open(main, RegisterMisaTorActivity.class);
        info = reg.pagerAdapter.getInfoRegisterFragment();
        Spinner templates = reg.findViewById(R.id.sp_procedure);
        await("the draft with its type and that type's workflow", () -> "Phụ lục hợp đồng".equals(text(reg, R.id.text_book_document_type))
                && templates.getSelectedView() != null && texts(templates.getSelectedView()).contains("Quy trình duyệt phụ lục")
                && reg.pagerAdapter.getProcedureRegisterFragment().template != null);
        Object again = list.adapter;
        click(reg, R.id.text_right_two);
        back(reg);
        reloaded(again);
        com.google.gson.JsonObject stored = server.store().find("misatorDocuments", "TitleValue", "Phụ lục điều chỉnh giá");
        assertEquals("dt-pl", standin.Store.str(stored, "DocumentTypeId"));
    }

    @Test
    public void resendsAReturnedDocumentFromItsDetail() {
        openList();
        tap(row(list.recyclerView, T_RETURNED), R.id.ln_view);
        DetailMisaTorActivity detail = open(main, DetailMisaTorActivity.class);
        await("the returned document", () -> T_RETURNED.equals(text(detail, R.id.txt_title)));
        assertEquals("Gửi lại", text(detail, R.id.text_right_one));
        click(detail, R.id.text_right_one);
        await("the document sent again", () -> "Đang xử lý".equals(text(detail, R.id.txt_status)));
        assertEquals("Gửi lại thành công", lastToast());
        assertEquals(View.GONE, detail.findViewById(R.id.text_right_one).getVisibility());
    }
}
