package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dates that the rows of the document list, the newest documents and the e-signing detail show, as days. */
@RunWith(RobolectricTestRunner.class)
public class DatesTest extends DocumentsHarness {

    /** The seed's day today+offset as the screens print it. */
    static String day(int offset) {
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    @Test
    public void theDocumentListAndTheNewestDocumentsShowTheDocumentsDays() {
        // the notice is dated 14 days ago, the letter 5 days ago
        HomeMainActivity main = (HomeMainActivity) host(documents("Văn bản đến"));
        assertTrue(texts(row(main, DocumentsTest.DOC1)).contains(day(-5)));
        dashboard(main);
        View panel = main.mainContentFragment.requireView();
        assertTrue(texts(row(panel, CommonTest.NOTICE)).contains(day(-14)));
    }

    @Test
    public void theEsigningDetailShowsTheDayItWasCreated() {
        HomeNewActivity home = login();
        openModule(home, "MisaTor", "Tất cả");
        HomeMainActivity main = follow(home, HomeMainActivity.class);
        await("the e-signing list", () -> {
            if (main.misaTorFragment == null || main.misaTorFragment.adapter == null) {
                return false;
            }
            layout(main.misaTorFragment.requireView());
            return find(main.misaTorFragment.requireView(), "Hợp đồng cung cấp thiết bị văn phòng") != null;
        });
        clickIn(row(main.misaTorFragment.requireView(), "Hợp đồng cung cấp thiết bị văn phòng"), R.id.ln_view);
        DetailMisaTorActivity detail = follow(main, DetailMisaTorActivity.class);
        // created 5 days ago
        await("the document", () -> "Hợp đồng cung cấp thiết bị văn phòng".equals(text(detail, R.id.txt_title)));
        assertTrue(text(detail, R.id.txt_date), text(detail, R.id.txt_date).equals(day(-5)));
    }
}
