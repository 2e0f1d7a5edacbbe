package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.ConversationMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.app.common.ScanQrCodeActivity;
import com.brarozo.sureportal.app.common.ViewPdfActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.task.SearchTaskActivity;
import com.brarozo.sureportal.app.taskv2.TaskMainActivity;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.brarozo.sureportal.views.widgets.image_preview.ImagePreviewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.dialogs.AttachmentListDialog;
import app.task.member.ProjectDetailFragment;
import app.task.search.SearchTaskDialogFragment;

/** The common screens, reached through the screens that open them (user nguyenvana). */
@RunWith(RobolectricTestRunner.class)
public class CommonTest extends DocumentsHarness {

    static final String NOTICE = "Thông báo lịch nghỉ Tết Nguyên đán";

    @Test
    public void aCodeThatNamesNoWorkflowIsNotFound() {
        // the module host's QR button opens the scanner (a workflow's code opens it: MisaTorListTest.opensADocumentFromAQrCode)
        HomeMainActivity main = (HomeMainActivity) host(documents("Văn bản đến"));
        click(main, R.id.img_qrcode);
        ScanQrCodeActivity scan = follow(main, ScanQrCodeActivity.class);
        // the camera (a device) reads a code: its result as the scanner library hands it on
        scan.handleResult(new Result("https://example.vn/khac", null, null, BarcodeFormat.QR_CODE));
        assertEquals("Mã không tìm thấy !", lastToast());
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void downloadWithProgressThenViewThePdf() {
        // a project's attachments (the task module), its PDF tapped
        HomeNewActivity home = login();
        openModule(home, "Task", "Dự án tôi quản lý");
        TaskMainActivity main = follow(home, TaskMainActivity.class);
        await("the projects", () -> shows(main, "Triển khai phần mềm quản lý văn bản"));
        tap(main, "Triển khai phần mềm quản lý văn bản");
        await("the project", () -> {
            androidx.fragment.app.Fragment detail = main.getSupportFragmentManager().findFragmentByTag("DetailProjectFragment");
            return detail instanceof ProjectDetailFragment && ((ProjectDetailFragment) detail).detailProject != null;
        });
        click(main, R.id.layout_attachment);
        tap(dialog(main, AttachmentListDialog.class).requireView(), "Kế hoạch triển khai.pdf");
        // the progress dialog downloads it, then the viewer opens it
        ViewPdfActivity pdf = waitFor(main, ViewPdfActivity.class);
        assertEquals("Kế hoạch triển khai.pdf", pdf.getIntent().getStringExtra("NAME_FILE_DOCUMENT"));
        await("the pages", () -> ((com.github.barteksc.pdfviewer.PDFView) pdf.findViewById(R.id.pdfView)).getPageCount() == 1);
    }

    @Test
    public void pickPeopleFromTheDepartmentTree() {
        // the document work search's filter: its "assigned by" picks people from the department tree
        FragmentActivity main = host(documents("Công việc"));
        await("home's department tree", () -> app.cache2.UserPrefs.getListPeopleMode10() != null);
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchTaskActivity search = follow(main, SearchTaskActivity.class);
        click(search, R.id.img_more);
        View filter = dialog(search, SearchTaskDialogFragment.class).requireView();
        assertTrue(filter.findViewById(R.id.text_task_search_chonnguoigiao).performClick());
        ChoosePeopleActivity people = follow(search, ChoosePeopleActivity.class);
        await("the people", () -> shows(people, "Trần Thị Bình") && shows(people, "Lê Văn Cường"));
        tap(people, "Trần Thị Bình");
        send(people);
        back(people, search);
        // the picked person reaches the filter, as its chip
        assertTrue(texts(filter).contains("● Trần Thị Bình"));
        assertFalse(texts(filter).contains("● Lê Văn Cường"));
    }

    @Test
    public void previewAConversationsImage() {
        // an e-signing document's conversation, opened from its detail; a colleague's photo tapped
        HomeNewActivity home = login();
        openModule(home, "MisaTor", "Tất cả");
        HomeMainActivity main = follow(home, HomeMainActivity.class);
        await("the e-signing list", () -> main.misaTorFragment != null && main.misaTorFragment.adapter != null
                && main.misaTorFragment.adapter.getItemCount() > 0);
        clickIn(row(main, "Hợp đồng cung cấp thiết bị văn phòng"), R.id.ln_view);
        DetailMisaTorActivity detail = follow(main, DetailMisaTorActivity.class);
        await("the document", () -> "Hợp đồng cung cấp thiết bị văn phòng".equals(text(detail, R.id.txt_title)));
        click(detail, R.id.img_comment);
        ConversationMisaTorActivity conversation = follow(detail, ConversationMisaTorActivity.class);
        RecyclerView list = ((SPRecyclerView) conversation.findViewById(R.id.rcv_list)).getRecyclerView();
        View[] photo = new View[1];
        await("the photo", () -> {
            layout(conversation.getWindow().getDecorView());
            for (int i = 0; i < list.getChildCount(); i++) {
                View v = list.getChildAt(i).findViewById(R.id.img_photo);
                photo[0] = v != null && v.getVisibility() == View.VISIBLE ? v : photo[0];
            }
            return photo[0] != null;
        });
        assertTrue(photo[0].performClick());
        ImagePreviewActivity preview = follow(conversation, ImagePreviewActivity.class);
        androidx.viewpager.widget.ViewPager pager = preview.findViewById(R.id.vPager);
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(preview.images.get(0).getUrl().endsWith("/mobileapis/CommentAttachment.ashx?ID=cf-2.png"));
        // the image loader fetches it (without the session) and draws it: the seed's photo, twice as wide as high
        android.widget.ImageView page = (android.widget.ImageView) pager.getChildAt(0);
        await("the photo drawn", () -> page.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) page.getDrawable()).getBitmap();
        assertEquals(bitmap.getWidth(), 2 * bitmap.getHeight());
    }
}
