package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** W24: the module host's task list (the projects, v1) follows a project. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest extends TasksHarness {

    @After
    public void uncaughtAsBefore() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    @Test
    public void w24_aProjectIsFollowedFromTheTaskListOfTheModuleHost() {
        HomeNewActivity home = login();
        // the module host opens on another module's entry; in its drawer the user switches to the tasks
        HomeMainActivity host = moduleHost(home, "HelpDesk", "Tất cả yêu cầu");
        await("the modules of the drawer", () -> host.menuIconAdapter != null);
        click(host, R.id.img_menu);
        drawFrames(host, 800);
        tap(host, "Quản lý công việc");
        await("the module's entries in the drawer", () -> host.menuChildItems.size() > 1);
        // the host opens the module on its first entry: the user goes on once that list shows and the host's calls are done
        await("the first entry's projects", () -> host.taskFragment != null && host.taskFragment.getView() != null
                && shows(host.taskFragment.getView(), "Triển khai phần mềm quản lý văn bản") && server.quiet(1000));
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

    /** Frames drawn as on a device, for a while: a drawer slides open as it is drawn. */
    static void drawFrames(android.app.Activity a, long millis) {
        View root = a.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 16) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
