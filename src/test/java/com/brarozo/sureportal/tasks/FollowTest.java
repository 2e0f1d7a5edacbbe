package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The module host's task list (the projects, v1) follows a project. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest extends TasksHarness {

    @After
    public void uncaughtAsBefore() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    @Test
    public void aProjectIsFollowedFromTheTaskListOfTheModuleHost() {
        HomeMainActivity host = taskHost(login());
        click(host, R.id.img_menu);
        drawFrames(host, 800);
        tap(host, "Dự án tôi tham gia");
        await("the projects", () -> host.taskFragment != null && host.taskFragment.getView() != null
                && shows(host.taskFragment.getView(), "Tổ chức hội nghị tổng kết năm 2026"));
        CheckBox follow = row(host.taskFragment.getView(), "Tổ chức hội nghị tổng kết năm 2026").findViewById(R.id.checkFollow);
        // what the app leaves uncaught on its main thread from here on closes it, as on a device: the test fails with it
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("the app closed", e);
        });
        press(follow);
        await("the project followed", () -> Store.get(server.store().find("taskProjects", "Id", P_CONFERENCE), "FollowedBy").toString().contains(AN));
        assertTrue(follow.isChecked());
        // the list reads: a row begins with the project's name, and the spinner that filters the list stands above it
        View projects = host.taskFragment.getView();
        org.junit.Assert.assertEquals("Tổ chức hội nghị tổng kết năm 2026", texts(row(projects, "Tổ chức hội nghị tổng kết năm 2026")).get(0));
        assertTrue("the category spinner stands under the list",
                projects.findViewById(R.id.spinner_category).getTop() < projects.findViewById(R.id.rcv_list).getTop());
        // the reply counts the project on the follow entry of the drawer
        click(host, R.id.img_menu);
        drawFrames(host, 800);
        await("the follow counted", () -> {
            TextView count = row(host.getWindow().getDecorView(), FOLLOW).findViewById(R.id.txt_count);
            return count.isShown() && count.getText().toString().equals("1");
        });
    }
}
