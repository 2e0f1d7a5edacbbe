package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.ConversationMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.app.comment.CommentActivity;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.util.AppUtils;

/** M12 discuss a workflow document (its conversation, opened from its detail). */
@RunWith(RobolectricTestRunner.class)
public class MisaTorConversationTest extends MisaTorCase {


    static final String PR_AUDIT = "b1b2c3d4-0000-4000-8000-000000000001";

    /** The conversation of a document, opened from its detail. */
    ConversationMisaTorActivity conversation(String title) {
        openList();
        tap(row(list.recyclerView, title), R.id.ln_view);
        DetailMisaTorActivity detail = open(main, DetailMisaTorActivity.class);
        await("the document", () -> title.equals(text(detail, R.id.txt_title)));
        click(detail, R.id.img_comment);
        ConversationMisaTorActivity c = open(detail, ConversationMisaTorActivity.class);
        try {
            await("the comments", () -> screenTexts(c).size() > 1 && c.findViewById(R.id.edt_input) != null);
        } catch (AssertionError e) {
            com.brarozo.sureportal.views.fragments.utils.ConversationFragment f = c.conversationFragment;
            String state = "added " + f.isAdded() + ", visible " + f.isVisible() + ", page " + f.pageIndex + ", doc " + f.documentId
                    + ", list " + f.recyclerView.getVisibility() + "/" + f.recyclerView.getAdapter() + ", adapter "
                    + (f.adapter == null ? "none" : f.adapter.getItemCount() + " rows") + ", texts " + screenTexts(c);
            throw new AssertionError(e.getMessage() + " (" + state + ")");
        }
        return c;
    }

    @Test
    public void m12_discussesAWorkflowDocument() {
        ConversationMisaTorActivity c = conversation(T_APPROVE);
        // the earlier comments (the list scrolled through): a text one, and one with a file (which shows its file, not its text)
        RecyclerView list = ((SPRecyclerView) c.findViewById(R.id.rcv_list)).getRecyclerView();
        await("the earlier comments", () -> rows(list).contains("Đã kiểm tra số lượng thiết bị, đề nghị anh An phê duyệt.")
                && rows(list).contains("dieu-khoan-bao-hanh.pdf"));
        type(c, R.id.edt_input, "Đã đối chiếu điều khoản bảo hành");
        click(c, R.id.img_send);
        sent(c.conversationFragment, "Đã đối chiếu điều khoản bảo hành");
        c.finish();
        ConversationMisaTorActivity again = conversation(T_APPROVE);
        RecyclerView againList = ((SPRecyclerView) again.findViewById(R.id.rcv_list)).getRecyclerView();
        await("the posted comment", () -> rows(againList).contains("Đã đối chiếu điều khoản bảo hành"));
    }
}
