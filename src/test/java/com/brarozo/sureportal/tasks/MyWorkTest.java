package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.TaskMainActivity;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.member.MyTaskFragment;
import app.task.member.ProjectDetailFragment;
import app.task.member.SearchTaskFragment;
import app.task.member.TaskDetailFragment;

/** W3 (my tasks) and W4 (search). */
@RunWith(RobolectricTestRunner.class)
public class MyWorkTest extends TasksHarness {

    @Test
    public void w3_myTasksAreGroupedByProjectAndOpenTheirDetail() {
        TaskMainActivity main = openTasks(MANAGE);
        MyTaskFragment mine = tab(main, 1, MyTaskFragment.class);
        await("my tasks", () -> mine.adapter != null);
        View v = mine.getView();
        assertTrue(shows(v, "Chuẩn bị tài liệu hội nghị"));
        assertTrue(shows(v, "Đặt hội trường và âm thanh"));
        assertTrue("the project's header", shows(v, "Tổ chức hội nghị tổng kết năm 2026"));
        assertFalse("a task of other people", shows(v, "Cài đặt máy chủ"));
        tap(v, "Chuẩn bị tài liệu hội nghị");
        TaskDetailFragment detail = shownFragment(main, "DetailTaskFragment", TaskDetailFragment.class);
        await("the task's detail", () -> "Chuẩn bị tài liệu hội nghị".equals(((TextView) detail.getView().findViewById(R.id.txt_summary)).getText().toString()));
        await("what the user can do", () -> shows(detail.getView(), "Xử lý"));
    }

    @Test
    public void w4_theSearchFindsTheProjectsOfTasksInAStatus() {
        TaskMainActivity main = openTasks(MANAGE);
        SearchTaskFragment search = tab(main, 3, SearchTaskFragment.class);
        SPSpinnerView status = search.getView().findViewById(R.id.sp_status);
        await("the statuses", () -> status.listItem != null && status.listItem.size() > 0);
        pick(status, "Chờ đánh giá");
        assertTrue(search.getView().findViewById(R.id.txt_search).performClick());
        await("the result", () -> search.adapter != null);
        View v = search.getView();
        assertTrue(shows(v, "Triển khai phần mềm quản lý văn bản"));
        assertFalse(shows(v, "Tổ chức hội nghị tổng kết năm 2026"));
        tap(v, "Triển khai phần mềm quản lý văn bản");
        ProjectDetailFragment detail = shownFragment(main, "DetailProjectFragment", ProjectDetailFragment.class);
        await("the project's tasks in that status", () -> detail.taskAdapter != null);
        assertTrue(shows(detail.getView(), "Khảo sát yêu cầu các phòng ban"));
        assertFalse(shows(detail.getView(), "Cài đặt máy chủ"));
    }

    @Test
    public void w4_aSearchWithoutMatchSaysSo() {
        TaskMainActivity main = openTasks(MANAGE);
        SearchTaskFragment search = tab(main, 3, SearchTaskFragment.class);
        ((EditText) search.getView().findViewById(R.id.edt_content)).setText("không có dự án này");
        assertTrue(search.getView().findViewById(R.id.txt_search).performClick());
        await("the answer", () -> main.getString(R.string.text_no_result).equals(lastToast()));
        assertEquals(null, search.adapter);
    }
}
