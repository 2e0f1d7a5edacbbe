package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.app.task.TaskPlanningActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task planning of the document list (a screen of its own; nothing is sent). */
@RunWith(RobolectricTestRunner.class)
public class PlanningTest extends TasksHarness {

    private static void addTask(TaskPlanningActivity p, String title) {
        press(p.layoutActionTask);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = dialogView();
        ((EditText) dialog.findViewById(R.id.edt_input)).setText(title);
        press(dialog.findViewById(R.id.btn_ok));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePlanningCollectsTasksAndAsksBeforeDroppingThem() {
        HomeNewActivity home = login();
        HomeMainActivity host = moduleHost(home, "Document", "Văn bản đến");
        await("the document list", () -> host.documentFragment != null && host.documentFragment.getView() != null);
        press(host.documentFragment.getView().findViewById(R.id.fab_menu));
        press(host.documentFragment.getView().findViewById(R.id.fab_planning));
        TaskPlanningActivity p = follow(host, TaskPlanningActivity.class);
        assertEquals("the user's card", "Nguyễn Văn An", p.textViewName.getText().toString());
        int before = p.adapter.getItemCount();
        // a task needs a title
        press(p.layoutActionTask);
        shadowOf(Looper.getMainLooper()).idle();
        press(dialogView().findViewById(R.id.btn_ok));
        assertEquals(p.getString(R.string.text_comment_title), lastToast());
        assertEquals(before, p.adapter.getItemCount());
        // the user reads the message, then types the title and confirms
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialogView().findViewById(R.id.edt_input)).setText("Rà soát hồ sơ lưu trữ");
        press(dialogView().findViewById(R.id.btn_ok));
        shadowOf(Looper.getMainLooper()).idle();
        addTask(p, "Lập danh mục hồ sơ");
        // each task comes with the row that adds a task under it
        assertEquals(before + 4, p.adapter.getItemCount());
        // the list's rows show the typed titles
        List<String> rows = texts(p.recyclerViewList);
        assertTrue(rows.toString(), rows.contains("Rà soát hồ sơ lưu trữ") && rows.contains("Lập danh mục hồ sơ"));
        // with tasks planned, leaving asks first
        p.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialogView(), p.getString(R.string.text_cancel));
        assertFalse(p.isFinishing());
        p.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialogView(), p.getString(R.string.text_accept));
        assertTrue(p.isFinishing());
    }
}
