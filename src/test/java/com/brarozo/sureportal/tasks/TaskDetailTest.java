package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.TaskMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.member.CommentTaskFragment;
import app.task.member.TaskDetailFragment;
import app.task.member.TaskHistoriesFragment;
import standin.Store;

/** W7, W19, W21: a task's detail, its comments and history. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest extends TasksHarness {

    @Test
    public void w7_aTaskShowsItsPeopleCountersAndChildren() {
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
    public void w19_aCommentIsAddedToTheTask() {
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
    public void w21_theTaskHistoryListsWhatWasDone() {
        TaskDetailFragment t = serverTask();
        tap(t.getView(), t.getString(R.string.text_task_detail_luocsu));
        TaskHistoriesFragment h = shownFragment(t.requireActivity(), "TaskHistoriesFragment", TaskHistoriesFragment.class);
        await("the history", () -> shows(h.getView(), "Đã lắp đặt phần cứng"));
        assertTrue(shows(h.getView(), "Giao công việc Cài đặt máy chủ cho Trần Thị Bình (Xử lý chính)"));
    }
}
