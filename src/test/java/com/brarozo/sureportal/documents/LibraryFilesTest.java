package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.fragment.app.DialogFragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.telnelix.RenviVelMainActivity;
import com.brarozo.sureportal.app.telnelix.SearchRenviVelActivity;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.views.fragments.telnelix.FileHistoryDialogFragment;
import com.brarozo.sureportal.views.fragments.telnelix.FilePropertiesDialogFragment;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelMainFragment;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelNewFolderFragment;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelShareDialogFragment;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.RenviVelAdapter;
import app.util.AppUtils;
import droidninja.filepicker.FilePickerActivity;
import standin.Store;

/** A file uploaded into a folder; a file opened, downloaded first (module DocumentLibrary). */
@RunWith(RobolectricTestRunner.class)
public class LibraryFilesTest extends DocumentsHarness {

    @Test
    public void uploadAFileIntoTheFolder() throws Exception {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Nhân sự"));
        tap(main, "Nhân sự");
        await("the folder", () -> shows(main, "Mẫu đơn xin nghỉ phép"));
        upload(main, "quy-trinh-tuyen-dung.txt", "Quy trình tuyển dụng nhân sự");
        await("the uploaded file", () -> shows(main, "quy-trinh-tuyen-dung"));
        JsonObject item = server.store().find("libraryItems", "Name", "quy-trinh-tuyen-dung");
        assertEquals("Biểu mẫu/Nhân sự", Store.str(item, "Path"));
        assertEquals("Quy trình tuyển dụng nhân sự",
                new String(java.util.Base64.getDecoder().decode(Store.str(stored("docFiles", Store.str(item, "FileID")), "Content")), StandardCharsets.UTF_8));
    }

    /** Into a folder of one category, then another category picked: a file uploaded goes into that category. */
    @Test
    public void uploadIntoAnotherCategoryPickedAfterAFolder() throws Exception {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Nhân sự"));
        tap(main, "Nhân sự");
        await("the folder", () -> shows(main, "Mẫu đơn xin nghỉ phép"));
        choose(library.spCategory, "Văn bản pháp quy");
        await("the other category", () -> shows(main, "Luật lao động 2019"));
        upload(main, "nghi-dinh-145.txt", "Nghị định 145 hướng dẫn Bộ luật lao động");
        await("the file stored", () -> server.store().find("libraryItems", "Name", "nghi-dinh-145") != null);
        assertEquals("Văn bản pháp quy", Store.str(server.store().find("libraryItems", "Name", "nghi-dinh-145"), "Path"));
    }

    /** The user saves a text file to the device's documents, then picks it from the library's "+", file. */
    private static void upload(Activity main, String name, String text) throws Exception {
        File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        docs.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(docs, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        click(main, R.id.fab);
        click(main, R.id.fab_file);
        FilePickerActivity picker = follow(main, FilePickerActivity.class);
        tap(picker, name);
        back(picker, main);
    }

    @Test
    public void openAFileDownloadingItFirst() {
        RenviVelMainFragment library = library("Văn bản pháp quy");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Luật lao động 2019"));
        tap(main, "Luật lao động 2019");
        ViewDocumentActivity pdf = waitFor(main, ViewDocumentActivity.class);
        assertEquals("Luật lao động 2019.pdf", pdf.getIntent().getStringExtra("TELNELIX_NAME_FILE"));
        // saved under the documents path as the lower-cased name
        assertTrue(new File(AppUtils.getDocumentsPath(), "luật lao động 2019.pdf").exists());
    }

    @Test
    public void openATextFileWithTheSystemDownloadingItFirst() {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Mẫu giấy đi đường"));
        tap(main, "Mẫu giấy đi đường");
        await("the file handed to the system", () -> started(main) != null);
        // the system asks which app shows the file
        android.content.Intent view = started(main).getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertTrue(new File(AppUtils.getDocumentsPath(), "mẫu giấy đi đường.txt").exists());
    }
}
