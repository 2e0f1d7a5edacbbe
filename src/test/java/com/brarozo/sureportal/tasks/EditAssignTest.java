package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.app.task.DetailTaskActivity;
import com.brarozo.sureportal.app.task.DetailTrackingTaskActivity;
import com.brarozo.sureportal.app.task.EditTaskAssignActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The giver changes the person and the role of an assignment on a task (the project screen a push opens, then the task's own screen and back to the project's list); a task awaiting appraisal on its own screen. */
@RunWith(RobolectricTestRunner.class)
public class EditAssignTest extends TasksHarness {

    @Test
    public void theGiverChangesThePersonAndTheRoleOfAnAssignment() throws Exception {
        DetailTaskActivity d = openByPush(P_SOFTWARE, "", "Bạn được giao công việc. Tên công việc: Cài đặt máy chủ. Nội dung: Xử lý chính");
        // the tab of the project's tasks (the other tab is its history)
        await("the tasks", () -> d.pagerAdapter.getTrackingTaskFragment().getView() != null
                && shows(d.pagerAdapter.getTrackingTaskFragment().getView(), "Khảo sát yêu cầu các phòng ban"));
        View tasks = d.pagerAdapter.getTrackingTaskFragment().getView();
        // the rows are tall: the user scrolls down to the task, opens it and scrolls to its people
        View row = scrollTo(tasks, "Cài đặt máy chủ");
        // the row reads its title first, and draws no arrow or square of the other kinds of rows
        assertEquals(texts(row).toString(), "Cài đặt máy chủ", texts(row).get(0));
        for (int id : new int[] {R.id.imageExpandConfidential, R.id.imageHistoryAssign, R.id.imageHistoryChild}) {
            assertTrue(row.findViewById(id) == null || !row.findViewById(id).isShown());
        }
        press(row.findViewById(R.id.imageExpand));
        shadowOf(Looper.getMainLooper()).idle();
        // its child task's row too: the title first, no arrow or square of the other kinds of rows
        View child = scrollTo(tasks, "Cấu hình sao lưu dữ liệu");
        assertEquals(texts(child).toString(), "Cấu hình sao lưu dữ liệu", texts(child).get(0));
        for (int id : new int[] {R.id.imageExpand, R.id.imageExpandConfidential, R.id.imageHistoryAssign, R.id.imageHistoryParent}) {
            assertTrue(child.findViewById(id) == null || !child.findViewById(id).isShown());
        }
        View edit = scrollTo(tasks, "Lê Văn Cường").findViewById(R.id.layoutEditAssign);
        assertEquals(View.VISIBLE, edit.getVisibility());
        press(edit);
        EditTaskAssignActivity e = follow(d, EditTaskAssignActivity.class);
        await("the assignment", () -> e.assignInfo != null);
        // the people list opened and left unchanged keeps the person
        click(e, R.id.text_task_editassigntask_chon);
        ChoosePeopleActivity unchanged = follow(e, ChoosePeopleActivity.class);
        click(unchanged, R.id.image_left);
        back(unchanged, e);
        assertTrue(shows(e, "Lê Văn Cường"));
        // the new person, picked from the people list
        click(e, R.id.text_task_editassigntask_chon);
        ChoosePeopleActivity people = follow(e, ChoosePeopleActivity.class);
        await("the people", () -> shows(people, "Nguyễn Văn An"));
        tap(people, "Nguyễn Văn An");
        click(people, R.id.text_right_one);
        back(people, e);
        Spinner role = e.findViewById(R.id.spinnerRole);
        role.setSelection(1);
        ((EditText) e.findViewById(R.id.text_task_editassigntask_ghichu)).setText("Chuyển sang phối hợp");
        click(e, R.id.text_right_one);
        await("the screen closes", e::isFinishing);
        JsonObject a = server.store().find("taskAssigns", "Id", "ta000000-0000-0000-0000-000000000003");
        assertEquals(AN, Store.str(a, "AssignTo"));
        assertEquals("support", 3, Store.num(a, "Type", 0));
        // back on the project's screen, the task lists the new person in the new role, no longer the old one
        back(e, d);
        await("the tasks again", () -> shows(d.pagerAdapter.getTrackingTaskFragment().getView(), "Khảo sát yêu cầu các phòng ban"));
        View again = d.pagerAdapter.getTrackingTaskFragment().getView();
        press(scrollTo(again, "Cài đặt máy chủ").findViewById(R.id.imageExpand));
        shadowOf(Looper.getMainLooper()).idle();
        View assign = scrollTo(again, "(Phối hợp)");
        assertTrue(texts(assign).toString(), shows(assign, "Nguyễn Văn An"));
        assertFalse(shows(again, "Lê Văn Cường"));
        // the task's own screen (a tap on its row): a person changed there shows on it at once
        press(scrollTo(again, "Cài đặt máy chủ").findViewById(R.id.layoutMain));
        DetailTrackingTaskActivity t = follow(d, DetailTrackingTaskActivity.class);
        await("the task's people", () -> shows(t, "(Phối hợp)"));
        press(row(t.getWindow().getDecorView(), "(Phối hợp)").findViewById(R.id.layoutEditAssign));
        EditTaskAssignActivity e2 = follow(t, EditTaskAssignActivity.class);
        await("the assignment", () -> e2.assignInfo != null);
        click(e2, R.id.text_task_editassigntask_chon);
        ChoosePeopleActivity picker = follow(e2, ChoosePeopleActivity.class);
        await("the people", () -> shows(picker, "Lê Văn Cường"));
        tap(picker, "Lê Văn Cường");
        click(picker, R.id.text_right_one);
        back(picker, e2);
        click(e2, R.id.text_right_one);
        back(e2, t);
        await("the new person on the task's screen", () -> shows(row(t.getWindow().getDecorView(), "(Phối hợp)"), "Lê Văn Cường"));
        assertFalse(shows(row(t.getWindow().getDecorView(), "(Phối hợp)"), "Nguyễn Văn An"));
        // back on the project's task list (the bar's back arrow), the task lists that person too
        click(t, R.id.imageBack);
        back(t, d);
        View list = d.pagerAdapter.getTrackingTaskFragment().getView();
        await("the tasks anew", () -> shows(list, "Khảo sát yêu cầu các phòng ban"));
        press(scrollTo(list, "Cài đặt máy chủ").findViewById(R.id.imageExpand));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(scrollTo(list, "(Phối hợp)"), "Lê Văn Cường"));
        // a task awaiting appraisal opens on its own screen too, with its people and actions
        press(scrollTo(list, "Khảo sát yêu cầu các phòng ban").findViewById(R.id.layoutMain));
        DetailTrackingTaskActivity s = follow(d, DetailTrackingTaskActivity.class);
        await("the person and her action on a task awaiting appraisal", () -> shows(s, "Chờ đánh giá") && shows(s, "Trần Thị Bình"));
        assertTrue(shows(row(s.getWindow().getDecorView(), "Trần Thị Bình"), "Chỉnh sửa"));
    }
}
