package com.brarozo.sureportal.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.document.list.DashboardFragment;
import app.document.list.DocumentListFragment;
import app.document.list.TopDocumentFragment;

/** H3: the dashboard's panels: the module grids, the charts, the announcements or else the newest documents. */
@RunWith(RobolectricTestRunner.class)
public class DashboardPanelsTest extends HomeHarness {

    @Test
    public void theDashboardShowsTheModulesEntriesTheChartsAndTheAnnouncements() {
        HomeMainActivity main = openHost(login(), "HelpDesk", "Tất cả yêu cầu");
        DashboardFragment dash = DashboardTest.dashboard(main);

        // the document grid: the entries the server marks for home, with their counts
        RecyclerView grid = dash.getView().findViewById(R.id.rcv_list_document);
        await("the document grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3
                && DashboardTest.texts(grid).contains("Văn bản đến".toUpperCase()));

        // the pie: the user's documents per status, and their total in the middle
        PieChartHomeFragment pie = (PieChartHomeFragment) dash.getChildFragmentManager().findFragmentById(R.id.fr_pie_chart_home);
        await("the pie", () -> pie.loadingLayout.getVisibility() == View.GONE);
        int sum = 0;
        for (TextView n : new TextView[]{pie.numberTextLine1, pie.numberTextLine2, pie.numberTextLine3, pie.numberTextLine4}) {
            sum += Integer.parseInt(n.getText().toString());
        }
        assertTrue(sum > 0);
        // each slice is its status's share of the total: the four make the whole
        assertEquals(4, pie.pieChart.getData().getEntryCount());
        assertEquals(100f, pie.pieChart.getData().getYValueSum(), 0.01f);
        assertEquals("Chờ duyệt", pie.stateTextLine1.getText().toString());

        // the line: documents per day of the week
        LineChartHomeFragment line = (LineChartHomeFragment) dash.getChildFragmentManager().findFragmentById(R.id.fr_line_chart_home);
        await("the line", () -> line.lineChart.getData() != null && line.entries.size() == 7);

        // the announcements
        RecyclerView events = DashboardTest.events(dash);
        assertEquals(server.store().table("announcements").size(), events.getAdapter().getItemCount());
        frames(300);
        assertTrue(DashboardTest.texts(events).toString(), DashboardTest.texts(events).contains("Khai trương văn phòng chi nhánh mới"));

        // a tile opens the module's list on its entry
        View tile = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (DashboardTest.texts(grid.getChildAt(i)).contains("Văn bản đến".toUpperCase())) {
                tile = grid.getChildAt(i).findViewById(R.id.layout_background);
            }
        }
        assertTrue(tile.performClick());
        await("the incoming documents", () -> HomeTest.fragment(main) instanceof DocumentListFragment);
        assertEquals("doc-incoming", ((DocumentListFragment) HomeTest.fragment(main)).selectedId);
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
            frames(300);
            assertTrue(DashboardTest.texts(top.getView()).toString(), DashboardTest.texts(top.getView()).contains("Tờ trình mua sắm thiết bị văn phòng"));
            assertTrue(dash.eventFragment == null);
        } finally {
            server.store().table("announcements").addAll(kept);
        }
    }
}
