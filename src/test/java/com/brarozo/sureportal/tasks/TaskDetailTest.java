package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.TaskMainActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.member.CommentTaskFragment;
import app.task.member.TaskDetailFragment;
import app.task.member.TaskHistoriesFragment;
import standin.StandInServer;
import standin.Store;

/** A task's detail, its comments and history; from the project's screen: its appraisal. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest extends TasksHarness {

    @Test
    public void aTaskShowsItsPeopleCountersAndChildren() {
        TaskDetailFragment t = serverTask();
        View v = t.getView();
        assertEquals("Cài đặt máy chủ", ((TextView) v.findViewById(R.id.txt_summary)).getText().toString());
        assertEquals("Triển khai phần mềm quản lý văn bản", ((TextView) v.findViewById(R.id.txt_project_summary)).getText().toString());
        assertEquals("40%", ((TextView) v.findViewById(R.id.txt_percent)).getText().toString());
        assertEquals("+1", ((TextView) v.findViewById(R.id.txt_count_attachment)).getText().toString());
        assertEquals("+" + server.store().where("taskComments", c -> T_SERVER.equals(Store.str(c, "ObjectID"))).size(),
                ((TextView) v.findViewById(R.id.txt_count_comment)).getText().toString());
        assertTrue("the main person", shows(v.findViewById(R.id.wg_user_member), "Trần Thị Bình"));
        await("the child task", () -> shows(v, "Cấu hình sao lưu dữ liệu"));
        await("the task's actions", () -> shows(v, "Giao việc con"));
    }

    @Test
    public void aTaskWhoseDetailFailsToLoadTellsSoAndLeavesItsLoadingLayer() {
        // the server is busy for the detail: the screen must not stay under its loading layer
        StandInServer.Endpoint render = server.endpoint("api", "taskv2/RenderProjectTask");
        server.on("api", "taskv2/RenderProjectTask", c -> new StandInServer.Raw(503, "text/plain", new byte[0]));
        try {
            TaskDetailFragment t = serverTask();
            assertEquals(t.getString(R.string.text_common_warning_xayraloi), lastToast());
        } finally {
            server.on("api", "taskv2/RenderProjectTask", render);
        }
    }

    @Test
    public void aCommentIsAddedToTheTask() {
        TaskDetailFragment t = serverTask();
        tap(t.getView(), t.getString(R.string.text_task_detail_binhluan));
        CommentTaskFragment comments = shownFragment(t.requireActivity(), "CommentTaskFragment", CommentTaskFragment.class);
        await("the comments", () -> shows(comments.getView(), "Lưu ý cấu hình sao lưu hằng ngày."));
        ((EditText) comments.getView().findViewById(R.id.edt_content)).setText("Đã cấu hình xong RAID.");
        press(comments.getView().findViewById(R.id.img_send));
        EditText box = comments.getView().findViewById(R.id.edt_content);
        await("the new comment", () -> box.getText().length() == 0 && shows(comments.getView(), "Đã cấu hình xong RAID."));
        assertEquals(3, server.store().where("taskComments", c -> T_SERVER.equals(Store.str(c, "ObjectID"))).size());
    }

    @Test
    public void theTaskHistoryListsWhatWasDone() {
        TaskDetailFragment t = serverTask();
        tap(t.getView(), t.getString(R.string.text_task_detail_luocsu));
        TaskHistoriesFragment h = shownFragment(t.requireActivity(), "TaskHistoriesFragment", TaskHistoriesFragment.class);
        await("the history", () -> shows(h.getView(), "Đã lắp đặt phần cứng"));
        assertTrue(shows(h.getView(), "Giao công việc Cài đặt máy chủ cho Trần Thị Bình (Xử lý chính)"));
    }

    @Test
    public void theGiverPassesAReportFromTheProjectsScreen() throws Exception {
        com.brarozo.sureportal.app.task.DetailTaskActivity d = openByPush(P_SOFTWARE, "", "Báo cáo hoàn thành: Khảo sát yêu cầu các phòng ban");
        await("the project's tasks", () -> d.projectDetail != null && shows(d, "Khảo sát yêu cầu các phòng ban"));
        press(d.findViewById(R.id.text_task_action_danhgia));
        com.brarozo.sureportal.app.task.AppraiseTaskActivity a = follow(d, com.brarozo.sureportal.app.task.AppraiseTaskActivity.class);
        await("the reported task", () -> shows(a, "Đã khảo sát xong 5 phòng ban"));
        // read top-down: the title bar, the task and its giver, the person and her report, each choice's word, the percent, the opinion
        List<View> drawn = drawn(a.getWindow().getDecorView());
        List<String> words = new java.util.ArrayList<>();
        drawn.forEach(v -> words.add((((TextView) v).getText().length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint()).toString()
                .replaceAll("\\d\\d/\\d\\d/\\d{4} .*", "range")));
        assertEquals(Arrays.asList("Đính kèm", "Xử lý", "Khảo sát yêu cầu các phòng ban", "Nguyễn Văn An", "Thời gian xử lý", "range",
                "Nội dung Báo cáo khảo sát", "Trần Thị Bình", "Thời gian xử lý", "range", "Chờ đánh giá", "Đã khảo sát xong 5 phòng ban",
                "Tiến độ", "100.0%", "Không đạt", "Đạt", "Tỷ lệ hoàn thành (%)", "100.0", "Nhập ý kiến", "Đính kèm tệp"), words);
        // the pass: the switch on the line of "Đạt", right of it
        View pass = drawn.get(words.indexOf("Đạt"));
        int[] at = new int[2], sw = new int[2];
        pass.getLocationOnScreen(at);
        View beside = null;
        for (int id : new int[] {R.id.switchCancel, R.id.switchContinute}) {
            View v = a.findViewById(id);
            v.getLocationOnScreen(sw);
            if (sw[0] >= at[0] + pass.getWidth()
                    && sw[1] <= at[1] + pass.getHeight() / 2 && at[1] + pass.getHeight() / 2 <= sw[1] + v.getHeight()) {
                beside = v;
            }
        }
        assertTrue("a switch beside \"Đạt\"", beside != null);
        touch(beside, beside.getWidth() / 2f);
        tap(a, "Xử lý");
        await("the form closes", a::isFinishing);
        JsonObject x = server.store().find("taskAssigns", "Id", "ta000000-0000-0000-0000-000000000001");
        assertEquals("passed", 3, Store.num(x, "StatusId", 0));
        assertEquals(100, Store.num(x, "AppraisePercent", 0));
    }

    /** The texts drawn on screen, top to bottom, left to right on a line. */
    private static List<View> drawn(View root) {
        layout(root);
        List<View> out = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(Arrays.asList(root));
        while (!todo.isEmpty()) {
            View v = todo.pop();
            if (v instanceof TextView && v.isShown() && v.getHeight() > 0
                    && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)) {
                out.add(v);
            }
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        int[] p = new int[2], q = new int[2];
        out.sort((u, w) -> {
            u.getLocationOnScreen(p);
            w.getLocationOnScreen(q);
            return p[1] + u.getHeight() / 2 >= q[1] && q[1] + w.getHeight() / 2 >= p[1] ? Integer.compare(p[0], q[0]) : Integer.compare(p[1], q[1]);
        });
        return out;
    }
}
