package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.task.DetailSearchAdvanceTaskActivity;
import com.brarozo.sureportal.app.task.DetailTaskActivity;
import com.brarozo.sureportal.app.task.SearchAdvanceTaskActivity;
import com.brarozo.sureportal.app.taskv2.ProcessProjectActivity;
import com.brarozo.sureportal.app.taskv2.TaskMainActivity;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.member.CategoryFragment;
import app.task.member.ProjectDetailFragment;
import standin.Store;

/** The module from home, its projects, a project's detail and its actions. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest extends TasksHarness {

    @Test
    public void theModuleOpensOnTheEntryWithItsTabsAndNotificationCount() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        assertEquals(5, ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabs)).getTabCount());
        await("the notification count on its tab", () -> main.textCountNotification.getVisibility() == View.VISIBLE);
        // the unread notifications (the store offers the app's own version: no update to count)
        int unread = server.store().where("notifications", n -> AN.equals(standin.Store.str(n, "UserID"))).size();
        assertEquals(String.valueOf(unread), main.textCountNotification.getText().toString());
    }

    @Test
    public void theEntryListsItsProjectsAndTheSearchNarrowsThem() {
        TaskMainActivity main = openTasks(JOIN);
        CategoryFragment list = categories(main);
        assertTrue(shows(list.getView(), "Tổ chức hội nghị tổng kết năm 2026"));
        assertFalse("a project the user only manages", shows(list.getView(), "Triển khai phần mềm quản lý văn bản"));
        EditText search = list.getView().findViewById(R.id.edt_search);
        search.setText("phần mềm");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("no project found", () -> !shows(list.getView(), "Tổ chức hội nghị tổng kết năm 2026"));
        search.setText("hội nghị");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the project found", () -> shows(list.getView(), "Tổ chức hội nghị tổng kết năm 2026"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theHomesSearchItemOpensTheAdvancedSearchNarrowedByAKindOfWorkAndARange() {
        SearchAdvanceTaskActivity search = advancedSearch();
        click(search, R.id.text_right_one); // "Nâng cao"
        DetailSearchAdvanceTaskActivity conditions = follow(search, DetailSearchAdvanceTaskActivity.class);
        await("the kinds of work", () -> conditions.jobTypeAdapter != null);
        choose(conditions.findViewById(R.id.spinnerJobType), "Thường xuyên");
        java.time.LocalDate today = java.time.LocalDate.now();
        pickRange(conditions, today.plusDays(20).atStartOfDay(), today.plusDays(50).atStartOfDay());
        click(conditions, R.id.text_right_one); // "Chọn"
        back(conditions, search);
        assertTrue("the kind's chip", shows(search.findViewById(R.id.chipInputFilter), "Thường xuyên"));
        press(search.findViewById(R.id.imageSearch));
        await("the tasks of that kind in that range", () -> shows(search, "Cài đặt máy chủ"));
        assertFalse("a task of that kind out of the range", shows(search, "Mua sắm thiết bị mạng"));
        assertFalse("a task in the range of another kind", shows(search, "Đào tạo người dùng"));
        tap(row(search.getWindow().getDecorView(), "Cài đặt máy chủ"), "Xem văn bản");
        DetailTaskActivity project = follow(search, DetailTaskActivity.class);
        await("its project", () -> project.projectDetail != null && shows(project, "Triển khai phần mềm quản lý văn bản"));
    }

    /** The module host switched to the tasks, its search item tapped. */
    private SearchAdvanceTaskActivity advancedSearch() {
        HomeMainActivity host = taskHost(login());
        shadowOf(host).clickMenuItem(R.id.action_search);
        return follow(host, SearchAdvanceTaskActivity.class);
    }

    @Test
    public void theAdvancedSearchWithAKeywordFindsProjectsAsTheHomesSearchBoxDid() {
        SearchAdvanceTaskActivity search = advancedSearch();
        type(search, R.id.editTextSearch, "hội nghị");
        choose(search.findViewById(R.id.spinnerType), "Dự án");
        press(search.findViewById(R.id.imageSearch));
        await("the project found", () -> shows(search, "Tổ chức hội nghị tổng kết năm 2026"));
        assertFalse("a task of that project", shows(search, "Chuẩn bị tài liệu hội nghị"));
    }

    @Test
    public void aProjectShowsItsInfoMembersActionsAndTasks() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        ProjectDetailFragment detail = project(main, "Triển khai phần mềm quản lý văn bản");
        View v = detail.getView();
        await("the members", () -> v.findViewById(R.id.wg_user_member).getVisibility() == View.VISIBLE);
        assertEquals("Đang thực hiện", ((TextView) v.findViewById(R.id.txt_status)).getText().toString());
        assertEquals("+1", ((TextView) v.findViewById(R.id.txt_count_attachment)).getText().toString());
        assertTrue(shows(v, "Cài đặt máy chủ"));
        assertTrue(shows(v, "Khảo sát yêu cầu các phòng ban"));
        assertFalse("a child task shows under its parent, not in the project", shows(v, "Cấu hình sao lưu dữ liệu"));
        await("the actions", () -> shows(v, "Giao việc"));
        assertFalse("hidden action", shows(v, "Xuất dữ liệu"));
    }

    @Test
    public void aProjectWhoseTasksFailToLoadShowsItsListAgainWithAWarning() throws Exception {
        // the server fails the project's task list once
        standin.StandInServer.Endpoint tasks = server.endpoint("api", "taskv2/GetTaskItem");
        server.on("api", "taskv2/GetTaskItem", c -> {
            server.on("api", "taskv2/GetTaskItem", tasks);
            return new standin.StandInServer.Raw(500, "text/plain", "error".getBytes());
        });
        DetailTaskActivity d = openByPush(P_SOFTWARE, "", "Bạn được giao công việc. Tên công việc: Cài đặt máy chủ. Nội dung: Xử lý chính");
        await("the warning", () -> "Đã xảy ra lỗi, vui lòng thử lại".equals(lastToast()));
        View list = d.pagerAdapter.getTrackingTaskFragment().getView();
        assertTrue("the list shown", last(list, R.id.rcv_list) != null);
        assertTrue("no placeholder over it", last(list, R.id.shimmer) == null);
    }

    @Test
    public void theManagerUpdatesTheProgressOfAProject() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        project(main, "Triển khai phần mềm quản lý văn bản");
        act(main, "Cập nhật tiến độ");
        ProcessProjectActivity p = follow(main, ProcessProjectActivity.class);
        ((SeekBar) p.findViewById(R.id.sb_complete)).setProgress(60);
        assertEquals("60", ((TextView) p.findViewById(R.id.txt_percent_finish)).getText().toString());
        SPSpinnerView status = p.findViewById(R.id.sp_status);
        await("the statuses", () -> status.listItem != null && !status.listItem.isEmpty());
        pick(status, "Đang xử lý");
        ((EditText) p.findViewById(R.id.edt_content)).setText("Đã cài đặt xong máy chủ");
        press(p.findViewById(R.id.txt_update));
        back(p, main);
        assertEquals(p.getString(R.string.text_homenew_update_status_project_success), lastToast());
        assertEquals(60, Store.num(server.store().find("taskProjects", "Id", P_SOFTWARE), "PercentFinish", 0));
    }

    @Test
    public void theManagerDeletesAFinishedProject() {
        TaskMainActivity main = openTasks("Dự án đã hoàn thành");
        CategoryFragment list = categories(main);
        ProjectDetailFragment detail = project(main, "Sửa chữa phòng họp tầng 2");
        await("the actions", () -> shows(detail.getView(), "Xóa"));
        act(main, "Xóa");
        tap(dialogView(), main.getString(R.string.text_home_main_dongy));
        await("the list without the project", () -> list.adapter == null || !shows(list.getView(), "Sửa chữa phòng họp tầng 2"));
        assertEquals(main.getString(R.string.text_homenew_delete_project_success), lastToast());
        assertTrue(server.store().where("taskProjects", p -> "Sửa chữa phòng họp tầng 2".equals(standin.Store.str(p, "Summary"))).isEmpty());
    }
}
