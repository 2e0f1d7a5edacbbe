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

/** Reading a news item from the dashboard's announcements; the dashboard's panels: DashboardPanelsTest. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends HomeHarness {

    /** The user picks an entry of the host's category spinner (0 = the dashboard). */
    static DashboardFragment dashboard(HomeMainActivity main) {
        await("the module's list", () -> HomeTest.fragment(main) != null && !(HomeTest.fragment(main) instanceof DashboardFragment));
        touch(main.categorySpinner);
        main.categorySpinner.setSelection(0, false); // (Robolectric's setSelection(int) also calls the listener itself: two dashboards)
        await("the dashboard", () -> HomeTest.fragment(main) instanceof DashboardFragment && HomeTest.fragment(main).getView() != null);
        return (DashboardFragment) HomeTest.fragment(main);
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static RecyclerView events(DashboardFragment dash) {
        await("the announcements", () -> dash.eventFragment != null && dash.eventFragment.getView() != null
                && ((RecyclerView) dash.eventFragment.getView().findViewById(R.id.rv_events)).getAdapter() != null);
        return dash.eventFragment.getView().findViewById(R.id.rv_events);
    }

    @Test
    public void aNewsItemOpensToBeRead() {
        HomeMainActivity main = openHost(login(), "HelpDesk", "Tất cả yêu cầu");
        RecyclerView events = events(dashboard(main));
        await("the first news item", () -> events.findViewHolderForAdapterPosition(0) != null);
        assertTrue(events.findViewHolderForAdapterPosition(0).itemView.performClick());
        NewsDetailActivity news = follow(main, NewsDetailActivity.class);
        assertEquals("Khai trương văn phòng chi nhánh mới", ((TextView) news.findViewById(R.id.tv_subject)).getText().toString());
        WebView body = news.findViewById(R.id.w_body);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("khai trương văn phòng chi nhánh tại Đà Nẵng"));
    }

}
