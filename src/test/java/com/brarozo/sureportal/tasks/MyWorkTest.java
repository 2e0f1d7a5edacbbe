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

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.member.MyTaskFragment;
import app.task.member.ProjectDetailFragment;
import app.task.member.SearchTaskFragment;
import app.task.member.TaskDetailFragment;

/** My tasks and their search. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkTest extends TasksHarness {

    @Test
    public void myTasksAreGroupedUnderTheirProjectsAndOpenTheirDetail() {
        // a user with tasks in two projects
        TaskMainActivity main = openTasks(login("tranthib", PASSWORD), JOIN);
        MyTaskFragment mine = tab(main, 1, MyTaskFragment.class);
        await("my tasks", () -> mine.adapter != null);
        View v = mine.getView();
        List<String> rows = texts(v);
        int software = rows.indexOf("Triển khai phần mềm quản lý văn bản"), conference = rows.indexOf("Tổ chức hội nghị tổng kết năm 2026");
        assertTrue("a header for each project: " + rows, software >= 0 && conference > software);
        assertTrue("a task under its project: " + rows, software < rows.indexOf("Cài đặt máy chủ") && rows.indexOf("Cài đặt máy chủ") < conference);
        assertTrue("a task under its project: " + rows, conference < rows.indexOf("Đặt hội trường và âm thanh"));
        assertFalse("a task of other people", rows.contains("Chuẩn bị tài liệu hội nghị"));
        tap(v, "Đặt hội trường và âm thanh");
        TaskDetailFragment detail = shownFragment(main, "DetailTaskFragment", TaskDetailFragment.class);
        await("the task's detail", () -> "Đặt hội trường và âm thanh".equals(((TextView) detail.getView().findViewById(R.id.txt_summary)).getText().toString()));
        await("what the user can do", () -> shows(detail.getView(), "Xử lý"));
    }

    @Test
    public void aProjectFoldedAndOpenedAgainShowsItsTasksWhole() {
        TaskMainActivity main = openTasks(login("tranthib", PASSWORD), JOIN);
        MyTaskFragment mine = tab(main, 1, MyTaskFragment.class);
        await("my tasks", () -> mine.adapter != null);
        View v = mine.getView();
        // the arrow of a project's header folds its tasks away, and a second tap opens them again
        press(row(v, "Triển khai phần mềm quản lý văn bản").findViewById(R.id.img_show));
        assertFalse("the task folded away", shows(v, "Cài đặt máy chủ"));
        press(row(v, "Triển khai phần mềm quản lý văn bản").findViewById(R.id.img_show));
        View task = row(v, "Cài đặt máy chủ");
        View card = task.findViewById(R.id.layout_main);
        assertTrue("the task's card drawn whole: " + card.getWidth() + " x " + card.getHeight(),
                card.getWidth() > task.getWidth() / 2 && card.getHeight() > 1);
    }

    @Test
    public void theSearchFindsTheProjectsOfTasksInAStatus() {
        TaskMainActivity main = openTasks(MANAGE);
        // the user searches once the screen has settled on the entry's projects
        categories(main);
        SearchTaskFragment search = tab(main, 3, SearchTaskFragment.class);
        SPSpinnerView status = search.getView().findViewById(R.id.sp_status);
        await("the statuses", () -> status.listItem != null && status.listItem.size() > 0);
        pick(status, "Chờ đánh giá");
        press(search.getView().findViewById(R.id.txt_search));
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
    public void aSearchWithoutMatchSaysSo() {
        TaskMainActivity main = openTasks(MANAGE);
        categories(main);
        SearchTaskFragment search = tab(main, 3, SearchTaskFragment.class);
        ((EditText) search.getView().findViewById(R.id.edt_content)).setText("không có dự án này");
        press(search.getView().findViewById(R.id.txt_search));
        await("the answer", () -> main.getString(R.string.text_no_result).equals(lastToast()));
        assertEquals(null, search.adapter);
    }
}
