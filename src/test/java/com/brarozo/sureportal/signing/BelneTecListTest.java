package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.app.quaravel.SearchProcedureActivity;
import com.brarozo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;
import com.brarozo.sureportal.views.fragments.quaravel.SearchProcedureFragment;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.AppUtils;

/** List by category with its totals, download, delete; search and advanced search; view a procedure; comment on it. */
@RunWith(RobolectricTestRunner.class)
public class BelneTecListTest extends BelneTecCase {

    @Test
    public void listsByCategoryDownloadsAnAttachmentAndDeletesADraft() throws Exception {
        openList();
        await("the procedures", () -> shown().contains(P_AUDIT) && shown().contains(P_DONE));
        // the totals of the left navigation: the spinner's entries and the drawer's rows show them
        RecyclerView drawer = main.findViewById(R.id.rcv_menu_left);
        await("the totals", () -> counts().contains("Đang soạn thảo [1]") && counts().contains("Tất cả [5]")
                && rows(drawer).containsAll(Arrays.asList("Đang soạn thảo", "1", "Cần phê duyệt", "3")));
        choose(list.spinnerCategory, "Đang soạn thảo");
        await("the drafts", () -> !shown().contains(P_AUDIT));
        assertTrue(shown().contains(P_DRAFT));

        choose(list.spinnerCategory, "Tất cả");
        await("all procedures", () -> shown().contains(P_DONE));
        tap(row(list.reProcedure, P_DONE), R.id.tv_view_files);
        ViewDocumentActivity viewer = open(main, ViewDocumentActivity.class);
        File file = new File(AppUtils.getDocumentsPath(), viewer.getIntent().getStringExtra("NAME_FILE_DOCUMENT"));
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));

        tap(row(list.reProcedure, P_DRAFT), R.id.ln_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Object before = list.procedureAdapter;
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the list after the deletion", () -> list.procedureAdapter != before);
        assertFalse(shown().contains(P_DRAFT));
        await("the totals after it", () -> counts().contains("Đang soạn thảo") && counts().contains("Tất cả [4]")
                && rows(drawer).indexOf("Cần phê duyệt") == rows(drawer).indexOf("Đang soạn thảo") + 1);
    }

    /** The spinner's entries as it shows them. */
    List<String> counts() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.spinnerAdapter.getCount(); i++) {
            out.add(list.spinnerAdapter.getItem(i).DisplayName);
        }
        return out;
    }

    @Test
    public void showsAProcedureWithItsConversationWorkflowAndHistory() {
        openList();
        tap(row(list.reProcedure, P_SIGN), R.id.ln_view);
        ProcedureDetailActivity detail = open(main, ProcedureDetailActivity.class);
        await("the procedure", () -> screenTexts(detail).contains(P_SIGN));
        // the content lists the files to be signed; the workflow its steps; the history what was done
        await("its file, conversation, version, workflow and history", () -> screenTexts(detail).contains("pf-3.pdf")
                && screenTexts(detail).contains("Đã rà soát hồ sơ bổ nhiệm.") && screenTexts(detail).contains("Phiên bản 1")
                && screenTexts(detail).contains("Ký ban hành") && screenTexts(detail).contains("Tạo mới thủ tục"));
    }

    @Test
    public void commentsOnAProcedure() {
        openList();
        tap(row(list.reProcedure, P_APPROVE), R.id.ln_view);
        ProcedureDetailActivity detail = open(main, ProcedureDetailActivity.class);
        await("the conversation", () -> detail.findViewById(R.id.edt_input) != null);
        type(detail, R.id.edt_input, "Đề nghị bổ sung lịch giao hàng chi tiết");
        click(detail, R.id.img_send);
        sent(detail.pagerAdapter.getContentFragment().conversationFragment, "Đề nghị bổ sung lịch giao hàng chi tiết");
        detail.finish();
        // the comment is on the server: the procedure shows it when opened again
        tap(row(list.reProcedure, P_APPROVE), R.id.ln_view);
        ProcedureDetailActivity again = open(main, ProcedureDetailActivity.class);
        await("the posted comment", () -> screenTexts(again).contains("Đề nghị bổ sung lịch giao hàng chi tiết"));
    }
}
