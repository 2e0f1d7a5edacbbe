package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ChooseProcessorActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.task.AssignTaskActivity;
import com.brarozo.sureportal.app.task.CreateTaskActivity;
import com.brarozo.sureportal.app.task.DetailTaskActivity;
import com.brarozo.sureportal.app.task.DetailTrackingTaskActivity;
import com.brarozo.sureportal.app.task.RevokeTaskActivity;
import com.brarozo.sureportal.app.taskv2.DetailProjectActivity;
import com.brarozo.sureportal.app.taskv2.EditProjectActivity;
import com.brarozo.sureportal.app.taskv2.MemberActivity;
import com.brarozo.sureportal.app.taskv2.MoveTaskActivity;
import com.brarozo.sureportal.app.taskv2.MoveToFolderActivity;
import com.brarozo.sureportal.app.taskv2.TaskMainActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.task.member.TaskFormFragment;
import droidninja.filepicker.FilePickerActivity;
import standin.StandInServer;
import standin.Store;

/** A project created (in the create tab and in the project list's "+" form) and edited, a task given on a project's screen, a task moved in its project, a project filed in a folder. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFormTest extends TasksHarness {

    @Test
    public void aProjectIsCreatedWithItsManager() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        TaskFormFragment form = tab(main, 2, TaskFormFragment.class);
        View v = form.getView();
        await("the form's lists", () -> form.getView().findViewById(R.id.sp_type) != null
                && ((com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView) v.findViewById(R.id.sp_type)).listItem != null);
        // the form reads top-down: its title bar, then each field under its word, "Từ ngày" above "Đến ngày"
        List<String> drawn = texts(v);
        drawn.replaceAll(t -> t.matches("\\d\\d/\\d\\d/\\d{4}") ? "date" : t);
        assertEquals(Arrays.asList("Tạo mới", "Tạo mới", "Tên dự án", "Nội dung", "Nhãn dự án", "Đính kèm", "Thành viên",
                "Mức độ quan trọng", "Thấp", "Loại dự án", "Dự án", "Từ ngày", "date", "Đến ngày", "date"), drawn);
        // "Loại dự án"'s choice is drawn in a colour other than its field's
        View kind = v.findViewById(R.id.sp_type);
        assertNotEquals(((GradientDrawable) kind.findViewById(R.id.layout_main_sp).getBackground()).getColor().getDefaultColor(),
                ((TextView) kind.findViewById(R.id.txt_title_sp)).getCurrentTextColor());
        // the name, then the manager, are required
        press(v.findViewById(R.id.txt_assign));
        assertEquals(main.getString(R.string.text_homenew_not_input_name), lastToast());
        ((EditText) v.findViewById(R.id.edt_summary)).setText("Nâng cấp mạng nội bộ");
        ((EditText) v.findViewById(R.id.edt_content)).setText("Thay bộ chuyển mạch tầng 3");
        pickDate(v.findViewById(R.id.wg_date_end), 30);
        press(v.findViewById(R.id.txt_assign));
        assertEquals("Bạn chưa chọn người quản lý!", lastToast());
        // the member screen starts with the user as the manager
        press(v.findViewById(R.id.layout_member));
        MemberActivity m = follow(main, MemberActivity.class);
        await("the member list", () -> shows(m, "Nguyễn Văn An"));
        press(last(m.getWindow().getDecorView(), R.id.img_back));
        back(m, main);
        assertEquals("1 thành viên", ((TextView) v.findViewById(R.id.txt_member)).getText().toString());
        saveAndOpen(main, v, "Nâng cấp mạng nội bộ");
        JsonObject p = server.store().find("taskProjects", "Summary", "Nâng cấp mạng nội bộ");
        assertEquals(AN, Store.str(p, "ApprovedBy"));
    }

    /**
     * Saves the form and waits for the new project's detail. Its reply comes once its screen is shown, as a device's
     * network is slower than a screen's start (a reply between Robolectric's start and show steps is dropped: the
     * fragment answers only while shown).
     */
    private static DetailProjectActivity saveAndOpen(TaskMainActivity main, View form, String name) {
        StandInServer.Endpoint render = server.endpoint("api", "taskv2/RenderProject");
        java.util.concurrent.CountDownLatch shown = new java.util.concurrent.CountDownLatch(1);
        server.on("api", "taskv2/RenderProject", c -> {
            shown.await(60, java.util.concurrent.TimeUnit.SECONDS);
            return render.call(c);
        });
        press(form.findViewById(R.id.txt_assign));
        DetailProjectActivity detail = waitFor(main, DetailProjectActivity.class);
        shown.countDown();
        await("the new project's detail", () -> shows(detail, name));
        server.on("api", "taskv2/RenderProject", render);
        return detail;
    }

    @Test
    public void aSecondProjectFromTheResetFormKeepsTheUserAsManager() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        TaskFormFragment form = tab(main, 2, TaskFormFragment.class);
        View v = form.getView();
        await("the form's lists", () -> ((com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView) v.findViewById(R.id.sp_type)).listItem != null);
        ((EditText) v.findViewById(R.id.edt_summary)).setText("Lắp camera hành lang");
        pickDate(v.findViewById(R.id.wg_date_end), 30);
        press(v.findViewById(R.id.layout_member));
        MemberActivity m = follow(main, MemberActivity.class);
        await("the member list", () -> shows(m, "Nguyễn Văn An"));
        press(last(m.getWindow().getDecorView(), R.id.img_back));
        back(m, main);
        DetailProjectActivity detail = saveAndOpen(main, v, "Lắp camera hành lang");
        press(detail.findViewById(R.id.spHeader).findViewById(R.id.img_back));
        back(detail, main);
        // the form was reset with the user as its one member: a second project needs no member screen
        ((EditText) v.findViewById(R.id.edt_summary)).setText("Lắp camera sân sau");
        press(v.findViewById(R.id.txt_assign));
        await("the second project on the server", () -> server.store().find("taskProjects", "Summary", "Lắp camera sân sau") != null);
        JsonObject second = server.store().find("taskProjects", "Summary", "Lắp camera sân sau");
        assertEquals(AN, Store.str(second, "ApprovedBy"));
        assertEquals(Store.str(server.store().find("taskProjects", "Summary", "Lắp camera hành lang"), "DepartmentId"), Store.str(second, "DepartmentId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aProjectFromThePlusFormHasItsTaskAndPeople() throws Exception {
        // the module host's project list, its "+" form
        HomeMainActivity host = moduleHost(login("levanc", "123456"), "HelpDesk", "Tất cả yêu cầu");
        await("the modules of the drawer", () -> host.menuIconAdapter != null);
        click(host, R.id.img_menu);
        FollowTest.drawFrames(host, 800);
        tap(host, "Quản lý công việc");
        await("the projects", () -> host.taskFragment != null && host.taskFragment.getView() != null && server.quiet(1000));
        press(host.taskFragment.getView().findViewById(R.id.fabCreateTask));
        CreateTaskActivity form = follow(host, CreateTaskActivity.class);
        await("the form's priorities", () -> "Thêm".equals(text(form, R.id.text_right_one)));
        press(form.findViewById(R.id.text_task_createtask_chon));
        ChooseProcessorActivity picker = follow(form, ChooseProcessorActivity.class);
        await("the people", () -> shows(picker, "Trần Thị Bình"));
        press(row(picker.getWindow().getDecorView(), "Trần Thị Bình").findViewById(R.id.btn_action_one));
        press(row(picker.getWindow().getDecorView(), "Nguyễn Văn An").findViewById(R.id.btn_action_two));
        press(picker.findViewById(R.id.text_right_one));
        back(picker, form);
        type(form, R.id.text_task_createtask_nhaptencongviec, "Kiểm kê tài sản cố định cuối năm");
        type(form, R.id.text_document_assigndocument_nhapnoidung, "Đối chiếu sổ sách với thực tế");
        // its days and hours, in the range dialog
        java.time.LocalDate month = java.time.LocalDate.now().plusMonths(1);
        pickRange(form, month.withDayOfMonth(5).atTime(8, 0), month.withDayOfMonth(20).atTime(17, 30));
        // and a file of the device, through the title bar's "Đính kèm"
        File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        docs.mkdirs();
        byte[] content = "Camera 1: cổng kho".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(docs, "so-do-camera-kho.txt").toPath(), content);
        press(form.findViewById(R.id.text_right_two));
        FilePickerActivity files = follow(form, FilePickerActivity.class);
        tapItem(files.getWindow().getDecorView(), "so-do-camera-kho.txt");
        back(files, form);
        await("the uploaded file", () -> shows(form, "so-do-camera-kho.txt"));
        // the form reads top-down: the title bar, then each field under its word
        List<String> t = shown(form);
        assertTrue("the form reads " + t, t.indexOf("Thêm") < t.indexOf("Tên công việc")
                && t.indexOf("Tên công việc") + 1 == t.indexOf("Kiểm kê tài sản cố định cuối năm")
                && t.indexOf("Nội dung") + 1 == t.indexOf("Đối chiếu sổ sách với thực tế") && t.indexOf("Nội dung") < t.indexOf("Chọn người xử lý"));
        press(form.findViewById(R.id.text_right_one));
        back(form, host);
        assertEquals(form.getString(R.string.text_task_createtask_taoviecthanhcong), lastToast());
        // the project holds its task and the people, each in their role
        String id = Store.str(server.store().find("taskProjects", "Summary", "Kiểm kê tài sản cố định cuối năm"), "Id");
        JsonObject task = server.store().find("taskItems", "ProjectId", id);
        assertEquals("Đối chiếu sổ sách với thực tế", Store.str(task, "TaskName"));
        assertEquals(month.withDayOfMonth(5) + "T08:00:00 " + month.withDayOfMonth(20) + "T17:30:00", Store.str(task, "FromDate") + " " + Store.str(task, "ToDate"));
        List<String> people = new ArrayList<>();
        for (JsonObject a : server.store().where("taskAssigns", a -> Store.str(task, "Id").equals(Store.str(a, "TaskItemId")))) {
            people.add(Store.str(a, "AssignTo") + " " + Store.num(a, "Type", 0));
        }
        assertEquals(Arrays.asList(BINH + " 1", AN + " 3"), people);
        // and the file, as the project's
        JsonObject project = server.store().find("taskProjects", "Id", id);
        JsonObject file = server.store().find("taskFiles", "Id", Store.get(project, "Attachments").getAsJsonArray().get(0).getAsString());
        assertEquals("so-do-camera-kho.txt", Store.str(file, "FileName"));
        assertTrue(Arrays.equals(content, Base64.getDecoder().decode(Store.str(file, "Content"))));
        // and its tasks tab shows the task
        await("the new project in the list", () -> shows(host.taskFragment.getView(), "Kiểm kê tài sản cố định cuối năm"));
        tap(host.taskFragment.getView(), "Kiểm kê tài sản cố định cuối năm");
        DetailTaskActivity detail = follow(host, DetailTaskActivity.class);
        View tasks = detail.pagerAdapter.getItem(0).getView();
        await("the project's tasks", () -> shows(tasks, "Đối chiếu sổ sách với thực tế") && !shows(tasks, "Không có dữ liệu"));
        // and its "Đính kèm" (the project's row, above the tabs) lists the file
        await("the project's files", () -> Arrays.asList("Đính kèm", "1").equals(texts(detail.findViewById(R.id.layoutAttachment))));
        press(detail.findViewById(R.id.layoutAttachment));
        await("the file's name", () -> shows(dialogView(), "so-do-camera-kho.txt"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTaskGivenOnAProjectsScreenIsStoredWithItsPeople() throws Exception {
        HomeMainActivity host = moduleHost(login(), "HelpDesk", "Tất cả yêu cầu");
        await("the modules of the drawer", () -> host.menuIconAdapter != null);
        click(host, R.id.img_menu);
        FollowTest.drawFrames(host, 800);
        tap(host, "Quản lý công việc");
        await("the projects", () -> host.taskFragment != null && host.taskFragment.getView() != null
                && shows(host.taskFragment.getView(), "Triển khai phần mềm quản lý văn bản") && server.quiet(1000));
        tap(host.taskFragment.getView(), "Triển khai phần mềm quản lý văn bản");
        DetailTaskActivity detail = follow(host, DetailTaskActivity.class);
        await("the project's actions", () -> shows(detail, "Giao việc"));
        tap(detail, "Giao việc");
        AssignTaskActivity form = follow(detail, AssignTaskActivity.class);
        await("the form's lists", () -> "Giao việc".equals(text(form, R.id.text_right_one)));
        press(form.findViewById(R.id.text_task_createtask_chon));
        ChooseProcessorActivity picker = follow(form, ChooseProcessorActivity.class);
        await("the people", () -> shows(picker, "Trần Thị Bình"));
        press(row(picker.getWindow().getDecorView(), "Trần Thị Bình").findViewById(R.id.btn_action_one));
        press(row(picker.getWindow().getDecorView(), "Lê Văn Cường").findViewById(R.id.btn_action_two));
        press(picker.findViewById(R.id.text_right_one));
        back(picker, form);
        type(form, R.id.text_task_createtask_nhaptencongviec, "Đào tạo người dùng phần mềm");
        java.time.LocalDate month = java.time.LocalDate.now().plusMonths(1);
        pickRange(form, month.withDayOfMonth(6).atTime(8, 0), month.plusMonths(1).withDayOfMonth(3).atTime(17, 0));
        choose(form.findViewById(R.id.spinnerTypeTask), "Đột xuất");
        // the form reads top-down: its title bar, then each field under its word
        View root = form.getWindow().getDecorView();
        layout(root);
        int last = -1;
        for (Object o : new Object[]{R.id.spHeader, "Tên công việc", R.id.text_task_createtask_nhaptencongviec, "Nội dung",
                R.id.text_document_assigndocument_nhapnoidung, R.id.text_task_createtask_chon, "Công việc", R.id.spinnerAssignBy,
                "Mức độ quan trọng", R.id.spinnerPriority, "Loại công việc", R.id.spinnerTypeTask, "Thời gian xử lý", R.id.chooseDateTimeRange}) {
            View v = o instanceof Integer ? form.findViewById((Integer) o) : find(root, (String) o);
            assertNotNull(o + " is drawn", v);
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            assertTrue(o + " drawn at " + at[1] + ", above " + last, at[1] > last);
            last = at[1];
        }
        press(form.findViewById(R.id.text_right_one));
        back(form, detail);
        assertEquals(form.getString(R.string.text_task_assigntask_giaoviecthanhcong), lastToast());
        // the project holds the task and its people, each in their role
        JsonObject task = server.store().find("taskItems", "TaskName", "Đào tạo người dùng phần mềm");
        assertEquals(P_SOFTWARE, Store.str(task, "ProjectId"));
        assertEquals(month.withDayOfMonth(6) + "T08:00:00 " + month.plusMonths(1).withDayOfMonth(3) + "T17:00:00",
                Store.str(task, "FromDate") + " " + Store.str(task, "ToDate"));
        List<String> people = new ArrayList<>();
        for (JsonObject a : server.store().where("taskAssigns", a -> Store.str(task, "Id").equals(Store.str(a, "TaskItemId")))) {
            people.add(Store.str(a, "AssignTo") + " " + Store.num(a, "Type", 0));
        }
        assertEquals(Arrays.asList(BINH + " 1", CUONG + " 3"), people);
        assertEquals("its kind, Đột xuất", 2, Store.num(task, "NatureTaskId", 0));
        // and the project's task list shows it
        View tasks = detail.pagerAdapter.getItem(0).getView();
        await("the given task in the project's tasks", () -> shows(tasks, "Đào tạo người dùng phần mềm"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGiverEditsATaskFromItsRowInTheProjectsList() throws Exception {
        DetailTaskActivity d = openByPush(P_SOFTWARE, "", "Bạn được giao công việc. Tên công việc: Khảo sát yêu cầu các phòng ban. Nội dung: Xử lý chính");
        await("the tasks", () -> d.pagerAdapter.getTrackingTaskFragment().getView() != null
                && shows(d.pagerAdapter.getTrackingTaskFragment().getView(), "Khảo sát yêu cầu các phòng ban"));
        View tasks = d.pagerAdapter.getTrackingTaskFragment().getView();
        press(scrollTo(tasks, "Khảo sát yêu cầu các phòng ban").findViewById(R.id.layoutEditParent));
        AssignTaskActivity form = follow(d, AssignTaskActivity.class);
        String range = edit(form, "Khảo sát yêu cầu các phòng ban", "Khảo sát yêu cầu các phòng ban đợt 2");
        back(form, d);
        assertEquals(form.getString(R.string.text_task_assigntask_capnhatcongviecthanhcong), lastToast());
        await("the task anew in the project's list", () -> shows(tasks, "Khảo sát yêu cầu các phòng ban đợt 2"));
        assertTrue(shows(scrollTo(tasks, "Khảo sát yêu cầu các phòng ban đợt 2"), range));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGiverEditsATaskFromItsOwnScreen() throws Exception {
        DetailTaskActivity d = openByPush(P_SOFTWARE, "", "Bạn được giao công việc. Tên công việc: Đào tạo người dùng. Nội dung: Xử lý chính");
        await("the tasks", () -> d.pagerAdapter.getTrackingTaskFragment().getView() != null
                && shows(d.pagerAdapter.getTrackingTaskFragment().getView(), "Đào tạo người dùng"));
        press(scrollTo(d.pagerAdapter.getTrackingTaskFragment().getView(), "Đào tạo người dùng").findViewById(R.id.layoutMain));
        DetailTrackingTaskActivity t = follow(d, DetailTrackingTaskActivity.class);
        await("the task's actions", () -> "Chỉnh sửa".equals(text(t, R.id.text_task_action_chinhsua)));
        click(t, R.id.text_task_action_chinhsua);
        AssignTaskActivity form = follow(t, AssignTaskActivity.class);
        String range = edit(form, "Đào tạo người dùng", "Đào tạo người dùng phòng kế toán");
        back(form, t);
        assertEquals(form.getString(R.string.text_task_assigntask_capnhatcongviecthanhcong), lastToast());
        await("the task anew on its screen", () -> "Đào tạo người dùng phòng kế toán".equals(text(t, R.id.textSummary)));
        assertEquals(range, text(t, R.id.textFromDate) + " - " + text(t, R.id.textToDate));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNameOnlyEditOfATaskWithAFileKeepsItsRangePriorityKindAndFile() throws Exception {
        JsonObject task = server.store().find("taskItems", "TaskName", "Thay trần thạch cao");
        String kept = Store.str(task, "FromDate") + " " + Store.str(task, "ToDate") + " " + Store.num(task, "PriorityId", 0) + " "
                + Store.num(task, "NatureTaskId", 0) + " " + Store.get(task, "Attachments");
        DetailTaskActivity d = openByPush("tp000000-0000-0000-0000-000000000003", "", "Bạn được giao công việc. Tên công việc: Thay trần thạch cao. Nội dung: Xử lý chính");
        await("the tasks", () -> d.pagerAdapter.getTrackingTaskFragment().getView() != null
                && shows(d.pagerAdapter.getTrackingTaskFragment().getView(), "Thay trần thạch cao"));
        // the form's list of the project's tasks answers last: held until its priorities and kinds are drawn
        StandInServer.Endpoint options = server.endpoint("api", "taskv2/GetTaskItem");
        java.util.concurrent.CountDownLatch lists = new java.util.concurrent.CountDownLatch(1);
        server.on("api", "taskv2/GetTaskItem", c -> {
            lists.await(60, java.util.concurrent.TimeUnit.SECONDS);
            return options.call(c);
        });
        press(scrollTo(d.pagerAdapter.getTrackingTaskFragment().getView(), "Thay trần thạch cao").findViewById(R.id.layoutEditParent));
        AssignTaskActivity form = follow(d, AssignTaskActivity.class);
        android.widget.Spinner priority = form.findViewById(R.id.spinnerPriority), kind = form.findViewById(R.id.spinnerTypeTask);
        await("the priorities and kinds", () -> priority.getAdapter() != null && kind.getAdapter() != null);
        lists.countDown();
        server.on("api", "taskv2/GetTaskItem", options);
        await("the form's lists", () -> form.getString(R.string.text_task_assigntask_capnhat).equals(text(form, R.id.text_right_one)));
        assertTrue("its file", shows(form, "Bản vẽ trần.txt"));
        assertEquals(Arrays.asList("Cao", "Đột xuất"), Arrays.asList(texts(priority).get(0), texts(kind).get(0)));
        java.time.format.DateTimeFormatter drawn = java.time.format.DateTimeFormatter.ofPattern("dd 'Th'MM HH:mm");
        assertEquals("its range as drawn", java.time.LocalDateTime.parse(Store.str(task, "FromDate")).format(drawn) + " "
                + java.time.LocalDateTime.parse(Store.str(task, "ToDate")).format(drawn), text(form, R.id.txt_date_from_time) + " "
                + text(form, R.id.txt_time_from_time) + " " + text(form, R.id.txt_date_to_time) + " " + text(form, R.id.txt_time_to_time));
        type(form, R.id.text_task_createtask_nhaptencongviec, "Thay trần thạch cao phòng họp");
        press(form.findViewById(R.id.text_right_one));
        await("the form closes", form::isFinishing);
        assertEquals("Thay trần thạch cao phòng họp", Store.str(task, "TaskName"));
        assertEquals(kept, Store.str(task, "FromDate") + " " + Store.str(task, "ToDate") + " " + Store.num(task, "PriorityId", 0) + " "
                + Store.num(task, "NatureTaskId", 0) + " " + Store.get(task, "Attachments"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGiverRevokesOnePersonOfATaskFromItsRow() throws Exception {
        DetailTaskActivity d = openByPush(P_SOFTWARE, "", "Bạn được giao công việc. Tên công việc: Cài đặt máy chủ. Nội dung: Xử lý chính");
        await("the tasks", () -> d.pagerAdapter.getTrackingTaskFragment().getView() != null
                && shows(d.pagerAdapter.getTrackingTaskFragment().getView(), "Cài đặt máy chủ"));
        View tasks = d.pagerAdapter.getTrackingTaskFragment().getView();
        press(scrollTo(tasks, "Cài đặt máy chủ").findViewById(R.id.layoutRevokeParent));
        RevokeTaskActivity r = follow(d, RevokeTaskActivity.class);
        await("the people under their departments", () -> shows(r, "Lê Văn Cường") && shows(r, "Trần Thị Bình"));
        assertEquals(Arrays.asList("Phòng Hành chính", "Trần Thị Bình", "Chuyên viên", "Ban Giám đốc", "Lê Văn Cường", "Giám đốc"),
                texts(r.findViewById(R.id.rcvList)));
        // a finger ticks Cường's box
        View row = row(r.getWindow().getDecorView(), "Lê Văn Cường");
        assertTrue("Cường's name is drawn", onScreen(find(row, "Lê Văn Cường")));
        View box = row.findViewById(R.id.cbChoose);
        touch(row, box.getLeft() + box.getWidth() / 2f);
        type(r, R.id.text_task_revoketask_lydothuhoi, "Chuyển sang dự án khác");
        press(r.findViewById(R.id.text_right_one));
        back(r, d);
        assertEquals(r.getString(R.string.text_task_revoketask_thuhoithanhcong), lastToast());
        assertEquals("Cường's revoked", 4, Store.num(server.store().find("taskAssigns", "Id", "ta000000-0000-0000-0000-000000000003"), "StatusId", 0));
        assertEquals("Bình's kept", 1, Store.num(server.store().find("taskAssigns", "Id", "ta000000-0000-0000-0000-000000000002"), "StatusId", 0));
        assertEquals("Thu hồi công việc của Lê Văn Cường", Store.str(server.store().find("taskHistories", "ProcessResult", "Chuyển sang dự án khác"), "Summary"));
        await("the task's row anew", () -> shows(scrollTo(tasks, "Cài đặt máy chủ"), "Trần Thị Bình") && !shows(scrollTo(tasks, "Cài đặt máy chủ"), "Lê Văn Cường"));
    }

    /** The giver changes the task's name and range in the edit form and taps "Cập nhật"; the server holds them. Returns the range as drawn. */
    private static String edit(AssignTaskActivity form, String name, String renamed) {
        await("the form's lists", () -> form.getString(R.string.text_task_assigntask_capnhat).equals(text(form, R.id.text_right_one)));
        assertEquals(name, text(form, R.id.text_task_createtask_nhaptencongviec));
        type(form, R.id.text_task_createtask_nhaptencongviec, renamed);
        java.time.LocalDateTime from = java.time.LocalDate.now().plusMonths(1).withDayOfMonth(2).atTime(8, 0), to = from.plusDays(20).withHour(17);
        pickRange(form, from, to);
        press(form.findViewById(R.id.text_right_one));
        await("the form closes", form::isFinishing);
        JsonObject task = server.store().find("taskItems", "TaskName", renamed);
        assertNotNull(renamed + " stored", task);
        assertEquals(from + ":00 " + to + ":00", Store.str(task, "FromDate") + " " + Store.str(task, "ToDate"));
        java.time.format.DateTimeFormatter drawn = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
        return from.format(drawn) + " - " + to.format(drawn);
    }

    @Test
    public void theManagerRenamesAProject() {
        TaskMainActivity main = openTasks("Dự án đã hoàn thành");
        categories(main);
        project(main, "Sửa chữa phòng họp tầng 2");
        act(main, "Chỉnh sửa");
        EditProjectActivity e = follow(main, EditProjectActivity.class);
        TaskFormFragment form = shownFragment(e, "CreateCategoryFragment", TaskFormFragment.class);
        View v = form.getView();
        EditText summary = v.findViewById(R.id.edt_summary);
        com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView priority = v.findViewById(R.id.sp_important), kind = v.findViewById(R.id.sp_type);
        await("the project in the form", () -> "Sửa chữa phòng họp tầng 2".equals(summary.getText().toString())
                && priority.getPositionSelected() >= 0 && kind.getPositionSelected() >= 0);
        assertEquals("its priority", "1", priority.getItemSelected().value);
        summary.setText("Sửa chữa phòng họp tầng 2 và tầng 3");
        press(v.findViewById(R.id.txt_assign));
        back(e, main);
        assertEquals(e.getString(R.string.text_update_success), lastToast());
        assertEquals("Sửa chữa phòng họp tầng 2 và tầng 3", Store.str(server.store().find("taskProjects", "Id", "tp000000-0000-0000-0000-000000000003"), "Summary"));
    }

    @Test
    public void aTaskMovesUnderAnotherTaskOfTheProject() {
        TaskDetailFragmentRef t = openTask(MANAGE, "Triển khai phần mềm quản lý văn bản", "Mua sắm thiết bị mạng");
        act(t.main, "Chuyển dự án");
        MoveTaskActivity m = follow(t.main, MoveTaskActivity.class);
        await("the project's tree", () -> m.adapter != null && shows(m, "Cài đặt máy chủ"));
        press(m.findViewById(R.id.txt_save));
        assertEquals("nothing chosen", m.getString(R.string.text_homenew_choose_task_move), lastToast());
        tap(m, "Cài đặt máy chủ");
        press(m.findViewById(R.id.txt_save));
        back(m, t.main);
        JsonObject moved = server.store().find("taskItems", "TaskName", "Mua sắm thiết bị mạng");
        assertEquals(T_SERVER, Store.str(moved, "ParentId"));
        assertEquals(P_SOFTWARE, Store.str(moved, "ProjectId"));
    }

    @Test
    public void aProjectIsFiledInANewFolder() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        project(main, "Triển khai phần mềm quản lý văn bản");
        act(main, "Lưu vào thư mục");
        MoveToFolderActivity m = follow(main, MoveToFolderActivity.class);
        await("the folders", () -> m.adapter != null && shows(m, "Dự án ưu tiên"));
        press(m.findViewById(R.id.txt_create_folder));
        shadowIdle();
        View dialog = dialogView();
        ((EditText) dialog.findViewById(R.id.edt_name)).setText("Dự án năm 2027");
        press(dialog.findViewById(R.id.txt_save));
        await("the new folder", () -> shows(m, "Dự án năm 2027"));
        JsonObject folder = server.store().find("taskFolders", "Name", "Dự án năm 2027");
        assertNotNull(folder);
        press(row(m.getWindow().getDecorView(), "Dự án năm 2027").findViewById(R.id.cb_choose));
        press(m.findViewById(R.id.txt_save));
        back(m, main);
        await("the project in the folder", () -> Store.get(server.store().find("taskFolders", "Name", "Dự án năm 2027"), "Projects").toString().contains(P_SOFTWARE));
    }

    private static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
