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

import app.document.list.DocumentListFragment;
import androidx.fragment.app.FragmentActivity;
import static org.junit.Assert.assertFalse;

/** A document's PDF, downloaded first, with the actions the document allows. */
@RunWith(RobolectricTestRunner.class)
public class ViewingTest extends DocumentsHarness {

    static final String DOC1 = DocumentsTest.DOC1;

    @Test
    public void viewTheDocumentsPdfWithItsActions() {
        DocumentListFragment list = documents("Văn bản đến");
        FragmentActivity main = host(list);
        tap(row(main, DOC1), "cv-125-hoi-nghi-tong-ket.pdf");
        ViewDocumentActivity pdf = waitFor(main, ViewDocumentActivity.class);
        // the actions the document allows the user, as icons: approve, not finish
        await("the document's actions", () -> visible(pdf, R.id.img_approve));
        assertFalse(visible(pdf, R.id.img_finish));
    }

    /** A stored file that is no PDF is reported as not opened, once, and the screen stays. */
    @Test
    public void aDamagedPdfIsReported() {
        com.google.gson.JsonObject file = server.store().find("docFiles", "ID", "df-1");
        file.addProperty("Content", java.util.Base64.getEncoder().encodeToString("damaged".getBytes()));
        DocumentListFragment list = documents("Văn bản đến");
        FragmentActivity main = host(list);
        tap(row(main, DOC1), "cv-125-hoi-nghi-tong-ket.pdf");
        ViewDocumentActivity pdf = waitFor(main, ViewDocumentActivity.class);
        toast(pdf.getString(R.string.toast_download_error));
        assertFalse(pdf.isFinishing());
        file.remove("Content");
    }
}
