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

/** The certificates of a signed document, from the dashboard's newest documents and from the document list. */
@RunWith(RobolectricTestRunner.class)
public class CertificatesTest extends DocumentsHarness {

    static final String NOTICE = CommonTest.NOTICE;

    @Test
    public void certificatesOfASignedDocument() {
        HomeMainActivity main = dashboard();
        // the dashboard is added over the module's list (which stays below it): the finger meets the dashboard
        android.view.View dashboard = main.mainContentFragment.requireView();
        // not on the device yet: the tap downloads the file, which then opens in the viewer
        tap(dashboard, "tb-98-lich-nghi-tet.pdf");
        waitFor(main, ViewDocumentActivity.class);
        // stored now: the tap opens it with its certificates
        tap(dashboard, "tb-98-lich-nghi-tet.pdf");
        ViewDocumentActivity pdf = waitFor(main, ViewDocumentActivity.class);
        click(pdf, R.id.img_view_ca);
        ListCAActivity certificates = follow(pdf, ListCAActivity.class);
        // a row per signature: the signer, the time and the signer's comment
        assertTrue(shows(certificates, "Lê Văn Cường"));
        assertTrue(shows(certificates, "Ban hành"));
    }

    @Test
    public void certificatesOfASignedDocumentFromTheList() {
        FragmentActivity main = host(documents("Văn bản đến"));
        // downloaded by the first tap, opened with its signers by the second
        tap(row(main, NOTICE), "tb-98-lich-nghi-tet.pdf");
        waitFor(main, ViewDocumentActivity.class);
        tap(row(main, NOTICE), "tb-98-lich-nghi-tet.pdf");
        ViewDocumentActivity pdf = waitFor(main, ViewDocumentActivity.class);
        click(pdf, R.id.img_view_ca);
        ListCAActivity certificates = follow(pdf, ListCAActivity.class);
        assertTrue(shows(certificates, "Lê Văn Cường"));
    }
}
