package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.app.common.ListCAActivity;
import com.brarozo.sureportal.app.common.ScanQrCodeActivity;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.app.common.ViewPdfActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.views.widgets.image_preview.ImagePreviewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download.AttachmentDownloadDialog;

/** C1–C6: the common screens, opened from the screens that use them (user nguyenvana). */
@RunWith(RobolectricTestRunner.class)
public class CommonTest extends DocumentsHarness {

    static final String NOTICE = "Thông báo lịch nghỉ Tết Nguyên đán";

    @Test
    public void c1_scanAQrCodeOfAWorkflow() {
        login();
        ScanQrCodeActivity scan = launch(ScanQrCodeActivity.class);
        // the camera (a stand-in) hands the scanner what it read
        scan.handleResult(new Result("SurePortal MisaTor {0a1b2c3d-0000-1111-2222-333344445555}", null, null, BarcodeFormat.QR_CODE));
        Intent opened = shadowOf(scan).getNextStartedActivity();
        assertEquals(DetailMisaTorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("{0a1b2c3d-0000-1111-2222-333344445555}", opened.getStringExtra("ID_BUSINESS_WORKFLOW"));
        scan.handleResult(new Result("https://example.vn/khac", null, null, BarcodeFormat.QR_CODE));
        assertEquals("Mã không tìm thấy !", lastToast());
    }

    @Test
    public void c2_c5_downloadWithProgressThenViewThePdf() {
        login();
        Activity host = launch(com.brarozo.sureportal.app.assign.WorkPlanningActivity.class);
        new AttachmentDownloadDialog(server.url() + "mobileapis/DownloadFile.ashx?ID=df-2", "qd-87-quy-che-lam-viec.pdf", null, null,
                ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager(), host, null, null, null, "pdf", null).show(host);
        ViewPdfActivity pdf = waitFor(host, ViewPdfActivity.class);
        assertEquals("qd-87-quy-che-lam-viec.pdf", pdf.getIntent().getStringExtra("NAME_FILE_DOCUMENT"));
        await("the pages", () -> ((com.github.barteksc.pdfviewer.PDFView) pdf.findViewById(R.id.pdfView)).getPageCount() == 1);
    }

    @Test
    public void c4_pickPeopleFromTheDepartmentTree() {
        login();
        // the user waits for home to settle: its replies, the company directory among them, have arrived
        await("home's directory", () -> app.cache2.UserPrefs.getListAllUser() != null);
        ChoosePeopleActivity people = open(ChoosePeopleActivity.class, "TYPE_LOAD_LIST_PEOPLE", 1);
        await("the people", () -> shows(people, "Trần Thị Bình") && shows(people, "Lê Văn Cường"));
        tap(people, "Trần Thị Bình");
        send(people);
        await("closed", people::isFinishing);
        ArrayList<ListFilterTreeUserDepartmentModel> picked = shadowOf(people).getResultIntent().getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
        assertNotNull(picked);
        assertEquals("Trần Thị Bình", picked.get(0).getText());
    }

    @Test
    public void c6_previewImages() {
        login();
        ArrayList<app.task.preview.PreviewImage> images = new ArrayList<>();
        images.add(new app.task.preview.PreviewImage(server.url() + "mobileapis/ImageAttach.ashx?AvatarID=a", "a.png", false));
        images.add(new app.task.preview.PreviewImage(server.url() + "mobileapis/ImageAttach.ashx?AvatarID=b", "b.png", false));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ImagePreviewActivity.class);
        intent.putExtra("intent_image_item", images);
        intent.putExtra("current_item", 1);
        ImagePreviewActivity preview = launch(ImagePreviewActivity.class, intent);
        androidx.viewpager.widget.ViewPager pager = preview.findViewById(R.id.vPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
