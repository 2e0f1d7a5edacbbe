package com.brarozo.sureportal.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.home.NewsDetailActivity;
import com.brarozo.sureportal.views.fragments.home.LineChartHomeFragment;
import com.brarozo.sureportal.views.fragments.home.PieChartHomeFragment;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.document.list.DashboardFragment;
import app.document.list.DocumentListFragment;
import app.document.list.TopDocumentFragment;

/** The dashboard's panels: the module grids (documents, tasks), the charts, the announcements or else the newest documents. */
@RunWith(RobolectricTestRunner.class)
public class DashboardPanelsTest extends HomeHarness {
    static final String AN = "2f1c7a52-0001-4c3e-9a11-000000000001";

    @Test
    public void theDashboardShowsTheModulesEntriesTheChartsAndTheAnnouncements() {
        // the user's documents that the charts count: {status, created days ago}
        int[][] made = {{1, 0}, {1, 2}, {2, 2}, {3, 5}, {4, 10}};
        List<JsonObject> kept = new ArrayList<>(server.store().table("documents"));
        List<JsonObject> keptProjects = new ArrayList<>(server.store().table("taskProjects"));
        JsonObject template = server.store().find("documents", "ID", "doc-1");
        LocalDate today = LocalDate.now();
        server.store().table("documents").clear();
        for (int i = 0; i < made.length; i++) {
            JsonObject doc = template.deepCopy();
            doc.addProperty("ID", "dash-" + i);
            doc.addProperty("AuthorID", AN);
            doc.addProperty("Status", made[i][0]);
            doc.addProperty("Created", today.minusDays(made[i][1]) + "T09:00:00");
            server.store().insert("documents", doc);
        }
        // the user's projects that the task panel counts: {status, created by the user, followed by the user}
        int[][] projects = {{1, 1, 0}, {0, 1, 0}, {3, 1, 0}, {1, 0, 1}};
        JsonObject project = server.store().table("taskProjects").get(0);
        server.store().table("taskProjects").clear();
        for (int i = 0; i < projects.length; i++) {
            JsonObject p = project.deepCopy();
            p.addProperty("Id", "dash-project-" + i);
            p.addProperty("StatusId", projects[i][0]);
            p.addProperty("CreatedBy", projects[i][1] == 1 ? AN : "2f1c7a52-0001-4c3e-9a11-000000000002");
            p.addProperty("ApprovedBy", p.get("CreatedBy").getAsString());
            p.add("FollowedBy", new com.google.gson.JsonArray());
            if (projects[i][2] == 1) {
                p.getAsJsonArray("FollowedBy").add(AN);
            }
            server.store().insert("taskProjects", p);
        }
        try {
            HomeMainActivity main = openHost(login(), "HelpDesk", "Tất cả yêu cầu");
            DashboardFragment dash = DashboardTest.dashboard(main);

            // the document grid: the entries the server marks for home
            RecyclerView grid = dash.getView().findViewById(R.id.rcv_list_document);
            await("the document grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3
                    && DashboardTest.texts(grid).contains("Văn bản đến".toUpperCase()));

            // the task grid: the module's scopes, each with the count of the user's projects in it
            RecyclerView tasks = dash.getView().findViewById(R.id.rcv_list_task);
            await("the task grid", () -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 4 && tasks.getChildCount() == 4
                    && DashboardTest.texts(tasks).contains("Dự án tôi quản lý".toUpperCase()));
            assertEquals(View.VISIBLE, dash.getView().findViewById(R.id.layout_task).getVisibility());
            String[][] scopes = {{"2", "Dự án tôi quản lý"}, {"0", "Dự án tôi tham gia"}, {"1", "Dự án theo dõi"}, {"1", "Dự án đã hoàn thành"}};
            for (int i = 0; i < scopes.length; i++) {
                assertEquals(java.util.Arrays.asList(scopes[i][0], scopes[i][1].toUpperCase()), DashboardTest.texts(tasks.getChildAt(i)));
            }

            // the pie: the user's documents per status, each slice its share of their total
            PieChartHomeFragment pie = (PieChartHomeFragment) dash.getChildFragmentManager().findFragmentById(R.id.fr_pie_chart_home);
            await("the pie", () -> pie.loadingLayout.getVisibility() == View.GONE);
            TextView[] numbers = {pie.numberTextLine1, pie.numberTextLine2, pie.numberTextLine3, pie.numberTextLine4};
            TextView[] states = {pie.stateTextLine1, pie.stateTextLine2, pie.stateTextLine3, pie.stateTextLine4};
            String[] names = {"Chờ duyệt", "Đang xử lý", "Hoàn thành", "Trả lại"};
            int[] perStatus = {2, 1, 1, 1};
            for (int i = 0; i < 4; i++) {
                assertEquals(names[i], states[i].getText().toString());
                assertEquals(String.valueOf(perStatus[i]), numbers[i].getText().toString());
                assertEquals(perStatus[i] * 100f / made.length, pie.pieChart.getData().getDataSet().getEntryForIndex(i).getY(), 0.01f);
            }

            // the line: the documents created on each of the last seven days
            LineChartHomeFragment line = (LineChartHomeFragment) dash.getChildFragmentManager().findFragmentById(R.id.fr_line_chart_home);
            await("the line", () -> line.lineChart.getData() != null && line.entries.size() == 7);
            for (int i = 0; i < 7; i++) {
                LocalDate day = today.minusDays(6 - i);
                int count = 0;
                for (int[] m : made) {
                    count += m[1] == 6 - i ? 1 : 0;
                }
                assertEquals(day.format(DateTimeFormatter.ofPattern("dd/MM")), line.entries.get(i).getData());
                assertEquals(day + ": ", count, line.entries.get(i).getY(), 0.01f);
            }

            // the announcements
            RecyclerView events = DashboardTest.events(dash);
            assertEquals(server.store().table("announcements").size(), events.getAdapter().getItemCount());
            await("the first announcement", () -> DashboardTest.texts(events).contains("Khai trương văn phòng chi nhánh mới"));

            // a tile opens the module's list on its entry
            View tile = null;
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (DashboardTest.texts(grid.getChildAt(i)).contains("Văn bản đến".toUpperCase())) {
                    tile = grid.getChildAt(i).findViewById(R.id.layout_background);
                }
            }
            press(tile);
            await("the incoming documents", () -> HomeTest.fragment(main) instanceof DocumentListFragment);
            assertEquals("doc-incoming", ((DocumentListFragment) HomeTest.fragment(main)).selectedId);

            // so does a tile of the task grid: the projects the user follows
            RecyclerView again = DashboardTest.dashboard(main).getView().findViewById(R.id.rcv_list_task);
            await("the task grid again", () -> again.getChildCount() == 4);
            press(again.getChildAt(2).findViewById(R.id.layout_background));
            await("the followed projects", () -> main.taskFragment != null && main.taskFragment.getView() != null
                    && DashboardTest.texts(main.taskFragment.getView()).contains("Dự án theo dõi [1]")
                    && DashboardTest.texts(main.taskFragment.getView()).contains(project.get("Summary").getAsString()));
        } finally {
            server.store().table("documents").clear();
            server.store().table("documents").addAll(kept);
            server.store().table("taskProjects").clear();
            server.store().table("taskProjects").addAll(keptProjects);
        }
    }

    @Test
    public void withoutAnnouncementsTheNewestDocumentsShow() {
        List<JsonObject> kept = new ArrayList<>(server.store().table("announcements"));
        server.store().table("announcements").clear();
        try {
            HomeMainActivity main = openHost(login(), "HelpDesk", "Tất cả yêu cầu");
            DashboardFragment dash = DashboardTest.dashboard(main);
            await("the newest documents", () -> dash.documentFragment != null && dash.documentFragment.getView() != null
                    && ((RecyclerView) dash.documentFragment.getView().findViewById(R.id.rcv_list_work)).getAdapter() != null
                    && ((RecyclerView) dash.documentFragment.getView().findViewById(R.id.rcv_list_work)).getAdapter().getItemCount() > 0);
            Fragment top = dash.documentFragment;
            assertTrue(top instanceof TopDocumentFragment);
            await("the newest document", () -> DashboardTest.texts(top.getView()).contains("Tờ trình mua sắm thiết bị văn phòng"));
            assertTrue(dash.eventFragment == null);
        } finally {
            server.store().table("announcements").addAll(kept);
        }
    }

    @Test
    public void aSingleAnnouncementStaysShownWhenTheSlideTicks() {
        List<JsonObject> kept = new ArrayList<>(server.store().table("announcements"));
        server.store().table("announcements").removeIf(a -> !"an-1".equals(a.get("ID").getAsString()));
        try {
            HomeMainActivity main = openHost(login(), "HelpDesk", "Tất cả yêu cầu");
            RecyclerView events = DashboardTest.events(DashboardTest.dashboard(main));
            await("the announcement", () -> DashboardTest.texts(events).contains("Khai trương văn phòng chi nhánh mới"));
            // the slide's timer (10 s) ticks on the app's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            assertEquals(1, events.getAdapter().getItemCount());
            assertTrue(DashboardTest.texts(events).contains("Khai trương văn phòng chi nhánh mới"));
        } finally {
            server.store().table("announcements").clear();
            server.store().table("announcements").addAll(kept);
        }
    }
}
