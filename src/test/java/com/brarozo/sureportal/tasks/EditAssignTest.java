package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.DetailTaskActivity;
import com.brarozo.sureportal.app.task.EditTaskAssignActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** W10: the giver changes the role of a person on a task (the project screen a push opens). */
@RunWith(RobolectricTestRunner.class)
public class EditAssignTest extends TasksHarness {

    @Test
    public void w10_theGiverChangesTheRoleOfAnAssignment() throws Exception {
        DetailTaskActivity d = openByPush(P_SOFTWARE, "", "Bạn được giao công việc. Tên công việc: Cài đặt máy chủ. Nội dung: Xử lý chính");
        // the tab of the project's tasks (the other tab is its history)
        await("the tasks", () -> d.pagerAdapter.getTrackingTaskFragment().getView() != null
                && shows(d.pagerAdapter.getTrackingTaskFragment().getView(), "Khảo sát yêu cầu các phòng ban"));
        View tasks = d.pagerAdapter.getTrackingTaskFragment().getView();
        // the rows are tall: the user scrolls down to the task, opens it and scrolls to its people
        assertTrue(scrollTo(tasks, "Cài đặt máy chủ").findViewById(R.id.imageExpand).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        View edit = scrollTo(tasks, "Trần Thị Bình").findViewById(R.id.layoutEditAssign);
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertTrue(edit.performClick());
        EditTaskAssignActivity e = follow(d, EditTaskAssignActivity.class);
        await("the assignment", () -> e.assignInfo != null);
        Spinner role = e.findViewById(R.id.spinnerRole);
        role.setSelection(1);
        ((EditText) e.findViewById(R.id.text_task_editassigntask_ghichu)).setText("Chuyển sang phối hợp");
        assertTrue(e.findViewById(R.id.text_right_one).performClick());
        await("the screen closes", e::isFinishing);
        JsonObject a = server.store().find("taskAssigns", "Id", "ta000000-0000-0000-0000-000000000002");
        assertEquals("support", 3, Store.num(a, "Type", 0));
        assertEquals(BINH, Store.str(a, "AssignTo"));
    }
}
