package com.brarozo.sureportal.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.app.assign.WorkPlanningActivity;
import com.brarozo.sureportal.app.common.AddAuthorizeActivity;
import com.brarozo.sureportal.app.common.AuthorityActivity;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.app.document.ProcessHistoryTrackingActivity;
import com.brarozo.sureportal.app.document.SearchDocumentActivity;
import com.brarozo.sureportal.app.task.SearchTaskActivity;
import com.brarozo.sureportal.views.dialogs.document.SettingWorkPlanningDialog;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.assign.tracking.ProcessWorkFragment;
import app.task.search.AdvanceSearchDialog;
import app.task.search.SearchTaskDialogFragment;
import app.document.list.DocumentListFragment;
import app.util.AppUtils;
import standin.StandInServer;
import standin.Store;

/**
 * Documents, from home (user nguyenvana, Trưởng phòng Hành chính). Seed: doc-1 waits for
 * their approval, doc-2 and doc-3 are theirs to assign, doc-4 is followed, doc-5 waits for their
 * digital signature, work-1 is work given to them.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest extends DocumentsHarness {

    static final String DOC1 = "Công văn về việc tổ chức hội nghị tổng kết năm";
    static final String DOC2 = "Quyết định ban hành quy chế làm việc";
    static final String DOC3 = "Báo cáo tình hình thực hiện nhiệm vụ quý IV";

    @Test
    public void d1_listByEntrySelectSeveralAndAssignThemAtOnce() {
        DocumentListFragment list = documents("Văn bản đến");
        FragmentActivity main = host(list);
        assertTrue(shows(main, DOC1) && shows(main, DOC2));
        assertFalse("an outgoing document", shows(main, DOC3));
        choose((Spinner) main.findViewById(R.id.spinner_category), "Văn bản đi");
        await("the outgoing documents", () -> !list.loading && shows(main, DOC3) && !shows(main, DOC2));
        choose((Spinner) main.findViewById(R.id.spinner_category), "Văn bản đến");
        await("the incoming documents", () -> !list.loading && shows(main, DOC2));
        // the user selects once the list has settled: a reload still on its way would drop the selection
        await("the list's calls done", () -> server.quiet(1000));

        row(main, DOC1).performLongClick();
        row(main, DOC2).performClick();
        await("the selection bar", () -> main.findViewById(R.id.text_document_listdocument_giaoviec) != null);
        click(main, R.id.text_document_listdocument_giaoviec);
        ReviewAssignActivity assign = follow(main, ReviewAssignActivity.class);
        assertEquals(Arrays.asList("doc-1", "doc-2"), assign.documentIds);
        // a name typed in the processor field, its suggestion picked, drawn as a chip
        com.welvorio.spchipinput.ChipsInput chips = assign.findViewById(R.id.chips_input_processor);
        await("the suggestion", () -> {
            chips.getEditText().setText("Bình");
            return shows(assign, "Trần Thị Bình");
        });
        tap(assign, "Trần Thị Bình\ntranthib");
        await("the chip", () -> shows(assign, "● Trần Thị Bình - tranthib  ×"));
        send(assign);
        toast(string(R.string.text_document_assigndocument_giaothanhcong));
        for (String doc : new String[]{"doc-1", "doc-2"}) {
            assertTrue(doc, server.store().where("trackings", t -> doc.equals(Store.str(t, "DocID"))
                    && userId("tranthib").equals(Store.str(t, "AssignTo")) && userId(USER).equals(Store.str(t, "AssignBy"))).size() > 0);
        }
    }

    @Test
    public void d2_detailWithFilesRelatedDocumentAndTranslatedSummary() {
        InfoDocumentActivity info = detail(documents("Văn bản đến"), DOC1);
        assertEquals("125/CV-UBND", seen(info, R.id.txt_serial_number));
        assertEquals("Chờ duyệt", seen(info, R.id.txt_status_doc));
        assertTrue(shows(info, "cv-125-hoi-nghi-tong-ket.pdf"));
        click(info, R.id.text_document_infodocument_themthongtin);
        assertEquals("UBND Thành phố", seen(info, R.id.txt_sender));
        assertEquals("Công văn", seen(info, R.id.txt_document_type));
        await("the related document", () -> shows(info, "98/TB-VP"));
        assertEquals("Duyệt", text(info, R.id.txt_button_one));
        click(info, R.id.img_translate);
        await("the translation", () -> text(info, R.id.text_translate).length() > 0);
        assertEquals("official letter regarding organizing conference year-end review year", text(info, R.id.text_translate));
    }

    @Test
    public void d3_followThenUnfollow() {
        DocumentListFragment list = documents("Văn bản đến");
        FragmentActivity main = host(list);
        row(main, DOC2).findViewById(R.id.cb_follow).performClick();
        await("the follow on the server", () -> Store.str(stored("documents", "doc-2"), "FollowedBy").contains(userId(USER)));
        choose((Spinner) main.findViewById(R.id.spinner_category), "Văn bản theo dõi");
        await("the followed documents", () -> shows(main, DOC2) && shows(main, "Thông báo lịch nghỉ Tết Nguyên đán"));
        row(main, DOC2).findViewById(R.id.cb_follow).performClick();
        await("the unfollow on the server", () -> !Store.str(stored("documents", "doc-2"), "FollowedBy").contains(userId(USER)));
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) list).onRefresh();
        await("the list without it", () -> !list.loading && !shows(main, DOC2) && shows(main, "Thông báo lịch nghỉ Tết"));
    }

    @Test
    public void d4_readThenFinishADocument() {
        DocumentListFragment list = documents("Văn bản đến");
        InfoDocumentActivity info = detail(list, DOC1);
        await("read on the server", () -> Store.str(stored("documents", "doc-1"), "ReadBy").contains(userId(USER)));
        info.finish();
        View doc2 = row(host(list), DOC2);
        clickIn(doc2, R.id.layout_icon_finish);
        await("finished on the server", () -> Store.num(stored("documents", "doc-2"), "Status", 0) == 3);
        await("its finish action gone", () -> row(host(list), DOC2).findViewById(R.id.layout_icon_finish).getVisibility() != View.VISIBLE);
    }

    @Test
    public void d5_searchDocumentsByKeywordThenByTypedDays() {
        FragmentActivity main = host(documents("Văn bản đến"));
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchDocumentActivity search = follow(main, SearchDocumentActivity.class);
        assertFalse("a field the document search does not read", drawn(search.findViewById(R.id.edt_search)));
        type(search, R.id.text_document_search_noidungtimkiem, "quy chế");
        click(search, R.id.img_search);
        await("the results", () -> shows(search, DOC2));
        assertFalse(shows(search, DOC1));
        // the filter: no keyword, the days typed (the letter of 5 days ago and the report of 7, not the decision of 10);
        // a cleared or malformed day is named as such
        click(search, R.id.img_more);
        View filter = dialog(search, AdvanceSearchDialog.class).requireView();
        typeIn(filter, R.id.edt_keyword, "");
        typeIn(filter, R.id.edt_date_start, "");
        clickIn(filter, R.id.text_document_search_timkiem);
        toast("Từ ngày không hợp lệ");
        typeIn(filter, R.id.edt_date_start, DatesTest.day(-8));
        typeIn(filter, R.id.edt_date_end, "32/13");
        clickIn(filter, R.id.text_document_search_timkiem);
        toast("Đến ngày không hợp lệ");
        typeIn(filter, R.id.edt_date_end, DatesTest.day(-4));
        clickIn(filter, R.id.text_document_search_timkiem);
        await("the documents of those days", () -> shows(search, DOC1) && shows(search, DOC3) && !shows(search, DOC2));
    }

    @Test
    public void d5b_aFilterRunAfterTheOldOneIsRemovedShowsOnlyItsOwnChips() {
        FragmentActivity main = host(documents("Văn bản đến"));
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchDocumentActivity search = follow(main, SearchDocumentActivity.class);
        click(search, R.id.img_more);
        typeIn(dialog(search, AdvanceSearchDialog.class).requireView(), R.id.edt_date_start, DatesTest.day(-8));
        clickIn(dialog(search, AdvanceSearchDialog.class).requireView(), R.id.text_document_search_timkiem);
        await("the filter's chips", () -> shows(search, "Từ ngày " + DatesTest.day(-8)));
        click(search, R.id.img_remove);
        click(search, R.id.img_more);
        typeIn(dialog(search, AdvanceSearchDialog.class).requireView(), R.id.edt_date_start, DatesTest.day(-4));
        clickIn(dialog(search, AdvanceSearchDialog.class).requireView(), R.id.text_document_search_timkiem);
        await("the new filter's chips", () -> shows(search, "Từ ngày " + DatesTest.day(-4)));
        assertFalse("the removed filter's chip", shows(search, "Từ ngày " + DatesTest.day(-8)));
        assertEquals(1, shown(search).stream().filter(t -> t.contains("Đến ngày")).count());
    }

    @Test
    public void d6_searchWorkOnDocumentsAndOpenOne() {
        FragmentActivity main = host(documents("Công việc"));
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchTaskActivity search = follow(main, SearchTaskActivity.class);
        click(search, R.id.img_search);
        await("the work on documents", () -> shows(search, "Chuẩn bị tài liệu họp giao ban tuần") && shows(search, DOC3));
        assertFalse("no work of the user on it", shows(search, DOC1));
        row(search, DOC3).performClick();
        InfoDocumentActivity info = follow(search, InfoDocumentActivity.class);
        await("the document", () -> info.document != null);
        assertEquals("42/BC-HC", text(info, R.id.txt_serial_number));
    }

    @Test
    public void d6b_aSecondWorkFilterShowsOnlyItsOwnChips() {
        FragmentActivity main = host(documents("Công việc"));
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchTaskActivity search = follow(main, SearchTaskActivity.class);
        click(search, R.id.img_more);
        typeIn(dialog(search, SearchTaskDialogFragment.class).requireView(), R.id.edt_date_start, DatesTest.day(-8));
        clickIn(dialog(search, SearchTaskDialogFragment.class).requireView(), R.id.text_document_search_timkiem);
        await("the filter's chips", () -> shows(search, "Từ ngày " + DatesTest.day(-8)));
        // the filter opened again, its start day changed
        click(search, R.id.img_more);
        typeIn(dialog(search, SearchTaskDialogFragment.class).requireView(), R.id.edt_date_start, DatesTest.day(-4));
        clickIn(dialog(search, SearchTaskDialogFragment.class).requireView(), R.id.text_document_search_timkiem);
        await("the new filter's chips", () -> shows(search, "Từ ngày " + DatesTest.day(-4)));
        assertFalse("the old filter's chip", shows(search, "Từ ngày " + DatesTest.day(-8)));
        assertEquals(1, shown(search).stream().filter(t -> t.contains("Vai trò")).count());
    }

    @Test
    public void d7_processingHistoryOfATrackingItemWithItsFiles() {
        InfoDocumentActivity info = detail(documents("Văn bản đi"), DOC3);
        processing(info);
        await("the items", () -> shows(info, "Tổng hợp số liệu báo cáo quý IV"));
        tap(row(info, "Tổng hợp số liệu báo cáo quý IV"), "Lịch sử xử lý");
        ProcessHistoryTrackingActivity history = waitFor(info, ProcessHistoryTrackingActivity.class);
        await("its history", () -> shows(history, "Đã tổng hợp xong số liệu"));
        // not on the device yet: the tap downloads the file, which then opens in the viewer
        tap(history, "bao-cao-tien-do.pdf");
        ViewDocumentActivity pdf = waitFor(history, ViewDocumentActivity.class);
        assertEquals("bao-cao-tien-do.pdf", pdf.getIntent().getStringExtra("NAME_FILE_DOCUMENT"));
    }

    @Test
    public void d8_delegationsMineAndToMeAddAndRemove() {
        AuthorityActivity authority = follow(drawer(R.id.img_authority_menu), AuthorityActivity.class);
        await("my delegation", () -> shows(authority, "Trần Thị Bình"));
        app.base.DelegatedToUserFragment toMe = (app.base.DelegatedToUserFragment) authority.pagerAdapter.fragments.get(1);
        await("the delegation to me", () -> toMe.adapter != null && toMe.adapter.getItemCount() == 1);
        authority.viewPager.setCurrentItem(0);
        send(authority);
        AddAuthorizeActivity add = follow(authority, AddAuthorizeActivity.class);
        add.authorizeChips.addChip("Lê Văn Cường", "Giám đốc", "levanc", 1, AppUtils.createPrimaryTaskTint(add));
        // the related people: "mai" offers both namesakes, and the one not chosen stays offered
        await("the suggestions", () -> {
            add.relatedPeopleChips.getEditText().setText("mai");
            return shows(add, "Lương Thị Mai\nmai.luong@example.vn") && shows(add, "Lương Thị Mai\nlt.mai@example.vn");
        });
        tap(add, "Lương Thị Mai\nmai.luong@example.vn");
        add.relatedPeopleChips.getEditText().setText("lt.mai");
        tap(add, "Lương Thị Mai\nlt.mai@example.vn");
        // the range typed
        type(add, R.id.edt_date_start, DatesTest.day(20));
        type(add, R.id.edt_date_end, DatesTest.day(25));
        send(add);
        back(add, authority);
        await("the new delegation", () -> server.store().where("delegations", d -> userId("levanc").equals(Store.str(d, "ToUserID"))
                && userId(USER).equals(Store.str(d, "FromUserID"))).size() == 1);
        com.google.gson.JsonObject typed = rows("delegations", "ToUserID", userId("levanc")).get(0);
        assertEquals(LocalDate.now().plusDays(20) + "T00:00:00", Store.str(typed, "FromDate"));
        assertEquals(LocalDate.now().plusDays(25) + "T00:00:00", Store.str(typed, "ToDate"));
        assertEquals("[\"" + userId("luongmai") + "\",\"" + userId("ltmai") + "\"]", Store.get(typed, "CCUser").toString());
        await("it in the list", () -> shows(authority, "Lê Văn Cường") && shows(authority, "Trần Thị Bình"));
        // the range picked
        send(authority);
        AddAuthorizeActivity picked = follow(authority, AddAuthorizeActivity.class);
        picked.authorizeChips.addChip("Lê Văn Cường", "Giám đốc", "levanc", 1, AppUtils.createPrimaryTaskTint(picked));
        click(picked, R.id.img_choose_date_start);
        pickDate(LocalDate.now().plusDays(30));
        click(picked, R.id.img_choose_date_end);
        pickDate(LocalDate.now().plusDays(32));
        send(picked);
        back(picked, authority);
        await("the picked delegation", () -> rows("delegations", "FromDate", LocalDate.now().plusDays(30) + "T00:00:00").size() == 1);
        assertEquals(LocalDate.now().plusDays(32) + "T00:00:00", Store.str(rows("delegations", "FromDate", LocalDate.now().plusDays(30) + "T00:00:00").get(0), "ToDate"));
        await("it in the list", () -> shows(authority, DatesTest.day(30)));
        clickIn(row(authority, "Trần Thị Bình"), R.id.txt_delete);
        tap(dialogView(), string(R.string.text_home_authority_dongy));
        await("removed on the server", () -> stored("delegations", "dl-1") == null);
    }

    @Test
    public void d9_workPlanningSettingsSwitchesAreExclusive() {
        WorkPlanningActivity planning = follow(drawer(R.id.txt_work_planning), WorkPlanningActivity.class);
        send(planning);
        SettingWorkPlanningDialog settings = (SettingWorkPlanningDialog) planning.getSupportFragmentManager()
                .findFragmentByTag(SettingWorkPlanningDialog.class.getName());
        await("the settings", () -> settings != null && settings.spSwitchViewWorkAssignment != null);
        // the user slides the switch (a touch: the switch tells its listener of touches only)
        tapSwitch(settings.spSwitchViewWorkAssignment);
        await("the other work types off", () -> !settings.spSwitchViewWorkPlanning.isChecked());
        assertTrue(settings.spSwitchViewWorkAssignment.isChecked());
        assertTrue("ISO is not a work type", settings.spSwitchViewISO.isChecked());
    }

    /** The detail's processing panel, once it asked for its items. */
    static ProcessWorkFragment processing(InfoDocumentActivity info) {
        await("the processing panel", () -> info.processFragment != null && info.processFragment.isAdded() && info.isLoadingDocument);
        return info.processFragment;
    }
}
