package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.ConversationMisaTorActivity;
import com.brarozo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.brarozo.sureportal.app.comment.CommentActivity;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.views.fragments.quaravel.BelneTecMainFragment;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import app.util.AppUtils;
import standin.StandInServer;

/**
 * (A workflow's conversation: MisaTorConversationTest) A comment with a file (chunked upload), the procedure comment screen (own
 * comments on the own side, a comment's PDF opened there), a comment's PDF closed before it arrives, open a comment's
 * file.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends MisaTorCase {

    @Test
    public void postsAFileInChunks() throws Exception {
        ConversationMisaTorActivity c = conversation(T_APPROVE);
        click(c, R.id.img_attachment);
        byte[] big = new byte[700 * 1024]; // two chunks of the upload
        for (int i = 0; i < big.length; i++) {
            big[i] = (byte) ('a' + i % 26);
        }
        pickFile(c, deviceFile("bien-ban-hop.txt", big));
        sent(c.conversationFragment, "bien-ban-hop.txt");
        c.finish();
        ConversationMisaTorActivity again = conversation(T_APPROVE);
        await("the file comment", () -> screenTexts(again).contains("bien-ban-hop.txt"));
    }

    @Test
    public void commentsOnAProcedureWithAFile() throws Exception {
        CommentActivity screen = procedureComments();
        SPRecyclerView comments = screen.findViewById(R.id.rv_comment);
        type(screen, R.id.edt_message, "Bổ sung hóa đơn VAT");
        click(screen, R.id.img_send);
        await("the posted comment", () -> rows(comments.getRecyclerView()).contains("Bổ sung hóa đơn VAT"));
        // the user's own comment on the own side, another's on the others' side
        View mine = row(comments, "Bổ sung hóa đơn VAT").findViewById(R.id.ln_my_user);
        assertTrue("the own comment on the own side", mine.isShown() && texts(mine).contains("Bổ sung hóa đơn VAT"));
        View theirs = row(comments, "Hồ sơ thanh toán đã đủ chứng từ.").findViewById(R.id.ln_your_user);
        assertTrue("another's comment on the others' side", theirs.isShown() && texts(theirs).contains("Hồ sơ thanh toán đã đủ chứng từ."));
        click(screen, R.id.img_attachment);
        pickFile(screen, deviceFile("hoa-don-vat.pdf", pdf(1)));
        await("the posted file", () -> rows(comments.getRecyclerView()).contains("hoa-don-vat.pdf"));
        // a comment's file opened on this screen: never on the device's documents before, fetched and shown
        press(find(row(comments, "hoa-don-vat.pdf"), "hoa-don-vat.pdf"));
        await("the comment's PDF shown", () -> {
            PDFView pdf = screen.findViewById(R.id.pdf_view_comment);
            return pdf != null && pdf.isShown() && pdf.getPageCount() == 1;
        });
    }

    @Test
    public void aCommentsPdfClosedBeforeItArrives() throws Exception {
        CommentActivity screen = procedureComments();
        SPRecyclerView comments = screen.findViewById(R.id.rv_comment);
        click(screen, R.id.img_attachment);
        pickFile(screen, deviceFile("bang-ke.pdf", pdf(1)));
        await("the posted file", () -> rows(comments.getRecyclerView()).contains("bang-ke.pdf"));
        // the server holds the file while the user opens it and turns the phone (the waiting dialog takes back)
        StandInServer.Endpoint file = server.endpoint("raw", "mobileapis/CommentAttachment.ashx");
        CountDownLatch held = new CountDownLatch(1);
        server.on("raw", "mobileapis/CommentAttachment.ashx", c -> {
            held.await();
            return file.call(c);
        });
        press(find(row(comments, "bang-ke.pdf"), "bang-ke.pdf"));
        ActivityController<?> controller = launched.stream().filter(c -> c.get() == screen).findFirst().get();
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        controller.visible();
        CommentActivity turned = (CommentActivity) controller.get();
        assertTrue("the screen was made anew", turned != screen);
        held.countDown();
        // the app runs on: the file arrives and shows on the turned screen
        await("the comment's PDF shown", () -> {
            PDFView pdf = turned.findViewById(R.id.pdf_view_comment);
            return pdf != null && pdf.isShown() && pdf.getPageCount() == 1 && !ShadowDialog.getLatestDialog().isShowing() && server.quiet(300);
        });
        server.on("raw", "mobileapis/CommentAttachment.ashx", file);
    }

    /** The comments of the procedure P_AUDIT, opened from its detail. */
    CommentActivity procedureComments() {
        main = openModule("BelneTec");
        await("the procedures", () -> main.getSupportFragmentManager().findFragmentByTag("TAG_BelneTec") != null);
        BelneTecMainFragment procedures = (BelneTecMainFragment) main.getSupportFragmentManager().findFragmentByTag("TAG_BelneTec");
        tap(row(procedures.reProcedure, P_AUDIT), R.id.ln_view);
        ProcedureDetailActivity detail = open(main, ProcedureDetailActivity.class);
        click(detail, R.id.img_comment);
        CommentActivity screen = open(detail, CommentActivity.class);
        SPRecyclerView comments = screen.findViewById(R.id.rv_comment);
        await("the procedure's comments", () -> comments.getAdapter() != null && rows(comments.getRecyclerView()).contains("Hồ sơ thanh toán đã đủ chứng từ."));
        return screen;
    }

    @Test
    public void opensTheFileOfAComment() throws Exception {
        ConversationMisaTorActivity c = conversation(T_APPROVE);
        RecyclerView list = ((SPRecyclerView) c.findViewById(R.id.rcv_list)).getRecyclerView();
        tap(row(list, "dieu-khoan-bao-hanh.pdf"), R.id.layout_file);
        ViewDocumentActivity viewer = open(c, ViewDocumentActivity.class);
        File file = new File(AppUtils.getDocumentsPath(), viewer.getIntent().getStringExtra("NAME_FILE_DOCUMENT"));
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }
}
