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

/** C3: the certificates of a signed document, from the dashboard's newest documents. */
@RunWith(RobolectricTestRunner.class)
public class CertificatesTest extends DocumentsHarness {

    static final String NOTICE = CommonTest.NOTICE;

    /**
     * Home's dashboard (HomeMainActivity without a module) of a portal whose only active module is Document: its
     * newest documents show there (with announcements active, the dashboard shows those instead), the signed
     * notice among the three that the panel shows, as it was just issued.
     */
    HomeMainActivity dashboard() {
        server.store().remove("announcements", r -> true);
        stored("documents", "doc-4").addProperty("Created", standin.Store.now());
        HomeMainActivity main = (HomeMainActivity) host(documents("doc-incoming"));
        // the user touches the modules' spinner and picks its first entry, the dashboard
        Spinner modules = main.findViewById(R.id.sp_category);
        press(modules);
        choose(modules, string(R.string.text_home_main_trangchu));
        await("the newest documents", () -> {
            layout(main.getWindow().getDecorView());
            return main.mainContentFragment != null && main.mainContentFragment.getView() != null
                    && find(main.mainContentFragment.getView(), "tb-98-lich-nghi-tet.pdf") != null;
        });
        return main;
    }

    @Test
    public void c3_certificatesOfASignedDocument() {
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
}
