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

/** Discuss a workflow document (its conversation, opened from its detail). */
@RunWith(RobolectricTestRunner.class)
public class MisaTorConversationTest extends MisaTorCase {


    @Test
    public void discussesAWorkflowDocument() {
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
