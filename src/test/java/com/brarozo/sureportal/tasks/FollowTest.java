package com.brarozo.sureportal.tasks;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** W24: the module host's task list (the projects, v1) follows a project. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest extends TasksHarness {

    @Test
    public void w24_aProjectIsFollowedFromTheTaskListOfTheModuleHost() {
        HomeNewActivity home = login();
        // the module host opens on another module's entry; its drawer then switches to the tasks
        HomeMainActivity host = moduleHost(home, "HelpDesk");
        await("the modules of the drawer", () -> host.menuIconAdapter != null);
        host.selectModule("Task");
        // the drawer's entry of the module opens its list (as a tap on the drawer's row does)
        await("the module's entries in the drawer", () -> entry(host, "Dự án tôi tham gia") != null);
        host.openMenuChild(entry(host, "Dự án tôi tham gia"));
        await("the projects", () -> host.taskFragment != null && host.taskFragment.getView() != null
                && shows(host.taskFragment.getView(), "Tổ chức hội nghị tổng kết năm 2026"));
        CheckBox follow = row(host.taskFragment.getView(), "Tổ chức hội nghị tổng kết năm 2026").findViewById(R.id.checkFollow);
        follow.performClick();
        await("the project followed", () -> Store.get(server.store().find("taskProjects", "Id", P_CONFERENCE), "FollowedBy").toString().contains(AN));
        assertTrue(follow.isChecked());
    }

    private static com.brarozo.sureportal.models.home.TreeMenuItem entry(HomeMainActivity host, String name) {
        for (com.brarozo.sureportal.models.home.TreeMenuItem item : new java.util.ArrayList<>(host.menuChildItems)) {
            if (name.equals(item.getName())) {
                return item;
            }
        }
        return null;
    }
}
