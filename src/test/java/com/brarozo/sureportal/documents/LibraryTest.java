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

/**
 * The document library, from home (module DocumentLibrary). Seed: "Biểu mẫu" holds the
 * folder "Nhân sự" (with "Mẫu đơn xin nghỉ phép.pdf") and "Mẫu giấy đi đường.txt"; "Văn bản pháp
 * quy" holds the read-only "Luật lao động 2019.pdf".
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest extends DocumentsHarness {

    @Test
    public void b1_browseACategoryIntoAFolderAndTheNewFiles() {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category's folders and files", () -> shows(main, "Nhân sự") && shows(main, "Mẫu giấy đi đường"));
        tap(main, "Nhân sự");
        await("the folder's files", () -> shows(main, "Mẫu đơn xin nghỉ phép") && !shows(main, "Mẫu giấy đi đường"));
        assertEquals("Biểu mẫu/Nhân sự", library.currentPath);
        choose(library.spCategory, "Tài liệu mới");
        await("the newest files", () -> shows(main, "Luật lao động 2019"));
    }

    /** The forms' category of the library; a new folder of that name typed and confirmed. */
    private RenviVelMainFragment newFolder(String name) {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Nhân sự"));
        click(main, R.id.fab);
        click(main, R.id.fab_folder);
        RenviVelNewFolderFragment create = dialog(main, RenviVelNewFolderFragment.class);
        create.edtName.setText(name);
        create.onClick(create.tvOk);
        return library;
    }

    @Test
    public void b2_createRenameAndDeleteFoldersAndFiles() {
        RenviVelMainFragment library = newFolder("Tài chính");
        Activity main = library.requireActivity();
        toast(string(R.string.text_renvivel_mainlist_thumuc) + " Tài chính " + string(R.string.text_renvivel_mainlist_daduoctao));
        await("the new folder", () -> shows(main, "Tài chính"));

        menu(library, "Tài chính", R.id.text_renvivel_mainlist_menu_sua);
        RenviVelNewFolderFragment rename = dialog(main, RenviVelNewFolderFragment.class);
        rename.edtName.setText("Kế toán");
        rename.onClick(rename.tvOk);
        await("the renamed folder", () -> shows(main, "Kế toán") && !shows(main, "Tài chính"));

        menu(library, "Mẫu giấy đi đường", R.id.text_renvivel_mainlist_menu_xoa);
        tap(dialogView(), string(R.string.text_renvivel_mainlist_dongy));
        await("the file gone", () -> !shows(main, "Mẫu giấy đi đường"));
        assertTrue(server.store().where("libraryItems", x -> "Mẫu giấy đi đường".equals(Store.str(x, "Name"))).isEmpty());
    }

    /** A name longer than a tile's two lines is cut there and ends in "...". */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void b3_aLongFolderNameIsCutAtTheTilesTwoLines() {
        String name = "Hồ sơ tuyển dụng nhân viên khối văn phòng và các chi nhánh trực thuộc công ty trong năm nay cùng các quyết định bổ nhiệm kèm theo";
        Activity main = newFolder(name).requireActivity();
        android.widget.TextView tile = (android.widget.TextView) row(main, name).findViewById(R.id.tv_name);
        tile.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        assertTrue(tile.getText().toString(), tile.getText().toString().endsWith("...") && name.startsWith(tile.getText().toString().replace("...", "")));
    }

    @Test
    public void b5_shareAFileWithAPerson() {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Mẫu giấy đi đường"));
        menu(library, "Mẫu giấy đi đường", R.id.text_renvivel_mainlist_menu_chiase);
        RenviVelShareDialogFragment share = dialog(main, RenviVelShareDialogFragment.class);
        share.chipEmail.addChip("Lê Văn Cường", userId("levanc"), userId("levanc"), 1, AppUtils.createPrimaryTaskTint(main));
        share.onClick(share.tvShare);
        toast(string(R.string.toast_process_success));
        assertTrue(Store.str(server.store().find("libraryItems", "ID", "lib-5"), "Shares").contains(userId("levanc")));
    }

    /** The note typed in the share dialog goes with the share. */
    @Test
    public void b5_shareAFolderWithANote() {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Nhân sự"));
        menu(library, "Nhân sự", R.id.text_renvivel_mainlist_menu_chiase);
        RenviVelShareDialogFragment share = dialog(main, RenviVelShareDialogFragment.class);
        share.chipEmail.addChip("Trần Thị Bình", userId("tranthib"), userId("tranthib"), 1, AppUtils.createPrimaryTaskTint(main));
        typeIn(share.requireView(), R.id.text_renvivel_share_loinhan, "Nhờ chị cập nhật các mẫu");
        clickIn(share.requireView(), R.id.text_renvivel_share_chiase);
        toast(string(R.string.toast_process_success));
        assertTrue(Store.str(server.store().find("libraryItems", "ID", "lib-3"), "Shares").contains("Nhờ chị cập nhật các mẫu"));
    }

    /** The screen turned while the share dialog is open: the system makes it again, for the same file. */
    @Test
    public void b5_theShareDialogStaysWhenTheScreenTurns() {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Mẫu giấy đi đường"));
        menu(library, "Mẫu giấy đi đường", R.id.text_renvivel_mainlist_menu_chiase);
        dialog(main, RenviVelShareDialogFragment.class);
        RenviVelShareDialogFragment share = dialog(turn(main), RenviVelShareDialogFragment.class);
        await("the dialog again", () -> share.getView() != null && texts(share.getView()).contains("Mẫu giấy đi đường"));
    }

    /** The screen turned while a file's properties show: the system makes the dialog again, for the same file. */
    @Test
    public void b6_propertiesStayWhenTheScreenTurns() {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Mẫu giấy đi đường"));
        menu(library, "Mẫu giấy đi đường", R.id.text_renvivel_mainlist_menu_chitiet);
        dialog(main, FilePropertiesDialogFragment.class);
        FilePropertiesDialogFragment properties = dialog(turn(main), FilePropertiesDialogFragment.class);
        await("the properties again", () -> properties.getView() != null && texts(properties.getView()).contains("Mẫu giấy đi đường"));
    }

    /** The device turned to landscape: the system recreates the screen, its dialogs from their saved state. */
    private static Activity turn(Activity a) {
        for (org.robolectric.android.controller.ActivityController<?> c : launched) {
            if (c.get() == a) {
                org.robolectric.RuntimeEnvironment.setQualifiers("+land");
                c.configurationChange();
                layout(c.get().getWindow().getDecorView());
                return c.get();
            }
        }
        throw new AssertionError("the screen was not started: " + a);
    }

    @Test
    public void b6_versionHistoryAndProperties() {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Nhân sự"));
        tap(main, "Nhân sự");
        await("the folder", () -> shows(main, "Mẫu đơn xin nghỉ phép"));
        menu(library, "Mẫu đơn xin nghỉ phép", R.id.text_renvivel_mainlist_menu_xemlichsu);
        FileHistoryDialogFragment history = dialog(main, FileHistoryDialogFragment.class);
        await("the versions", () -> history.getView() != null && texts(history.getView()).contains("Cập nhật mẫu mới"));
        assertTrue(texts(history.getView()).contains("Tạo mới"));
        history.dismiss();
        menu(library, "Mẫu đơn xin nghỉ phép", R.id.text_renvivel_mainlist_menu_chitiet);
        FilePropertiesDialogFragment properties = dialog(main, FilePropertiesDialogFragment.class);
        await("the properties", () -> properties.getView() != null && texts(properties.getView()).contains("Trần Thị Bình"));
    }

    @Test
    public void b7_searchACategoryThenRenameAFileFound() {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Nhân sự"));
        click(main, R.id.img_search);
        SearchRenviVelActivity search = follow(main, SearchRenviVelActivity.class);
        // the library's field, the only one its search shows
        assertFalse("a field the library's search does not read", drawn(search.findViewById(R.id.text_document_search_noidungtimkiem)));
        type(search, R.id.edt_search, "mau");
        click(search, R.id.img_search);
        await("the results", () -> shows(search, "Mẫu đơn xin nghỉ phép") && shows(search, "Mẫu biên bản họp"));
        assertFalse("another category", shows(search, "Luật lao động 2019"));
        // the file's menu, "Sửa": the name typed over, OK
        clickIn(row(search, "Mẫu biên bản họp"), R.id.img_more);
        tapMenu(string(R.string.text_renvivel_mainlist_menu_sua));
        android.view.View rename = dialog(search, RenviVelNewFolderFragment.class).requireView();
        typeIn(rename, R.id.text_renvivel_createfolder_tenthumuc, "Biên bản họp giao ban");
        clickIn(rename, R.id.text_renvivel_createfolder_tao);
        await("the file renamed on the server", () -> !rows("libraryItems", "Name", "Biên bản họp giao ban").isEmpty());
        assertTrue(rows("libraryItems", "Name", "Mẫu biên bản họp").isEmpty());
    }

    /** The server refuses a search: the screen stops its indicators and says why. */
    @Test
    public void b8_aRefusedSearchSaysWhy() {
        RenviVelMainFragment library = library("Biểu mẫu");
        Activity main = library.requireActivity();
        await("the category", () -> shows(main, "Nhân sự"));
        click(main, R.id.img_search);
        SearchRenviVelActivity search = follow(main, SearchRenviVelActivity.class);
        type(search, R.id.edt_search, "mau");
        standin.StandInServer.Endpoint found = server.endpoint("api", "DocumentLibrary/SearchDocumentWithPaging");
        server.on("api", "DocumentLibrary/SearchDocumentWithPaging", c -> standin.StandInServer.fail("Hệ thống đang bảo trì"));
        try {
            click(search, R.id.img_search);
            toast("Hệ thống đang bảo trì");
        } finally {
            server.on("api", "DocumentLibrary/SearchDocumentWithPaging", found);
        }
        assertFalse("the list still spins", search.rvDocument.getRefesh());
    }

    @Test
    public void theLibraryRefusesADuplicateFolderAndChangesToAReadOnlyFile() {
        RenviVelMainFragment library = newFolder("Nhân sự");
        Activity main = library.requireActivity();
        toast("Thư mục Nhân sự đã tồn tại");

        choose(library.spCategory, "Văn bản pháp quy");
        await("the other category", () -> shows(main, "Luật lao động 2019"));
        menu(library, "Luật lao động 2019", R.id.text_renvivel_mainlist_menu_xoa);
        tap(dialogView(), string(R.string.text_renvivel_mainlist_dongy));
        toast("Tài liệu chỉ được phép đọc");
        assertTrue(shows(main, "Luật lao động 2019"));
    }
}
