package com.brarozo.sureportal.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.views.fragments.statistical.StatisticalMainFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The statistics screen from the module host's drawer: the user's profile, a date range, the charts. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest extends HomeHarness {

    @Test
    public void theStatisticsShowTheUserAndTheLastMonth() {
        HomeMainActivity main = openHost(login(), "HelpDesk", "Tất cả yêu cầu");
        click(main, R.id.img_menu);
        click(main, R.id.txt_statistical);
        await("the statistics", () -> HomeTest.fragment(main) instanceof StatisticalMainFragment && HomeTest.fragment(main).getView() != null);
        StatisticalMainFragment stats = (StatisticalMainFragment) HomeTest.fragment(main);
        assertEquals("Nguyễn Văn An", stats.tvUserName.getText().toString());
        assertEquals("Trưởng phòng", stats.tvPosition.getText().toString());
        assertEquals("0901000001", stats.tvPhone.getText().toString());
        assertEquals("an.nguyen@example.vn", stats.tvEmail.getText().toString());
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        Calendar monthAgo = Calendar.getInstance();
        assertEquals(day.format(monthAgo.getTime()), stats.tvDateEnd.getText().toString());
        // the same day a month back (a day that month lacks runs on into the next, as the screen counts)
        monthAgo.set(Calendar.MONTH, monthAgo.get(Calendar.MONTH) - 1);
        assertEquals(day.format(monthAgo.getTime()), stats.tvDateStart.getText().toString());
        assertEquals(5, stats.chartStyle.getData().getEntryCount());

        // the start of the range is picked from a calendar: ten days ago
        assertTrue(stats.tvDateStart.performClick());
        await("the calendar", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_MONTH, -10);
        picker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        TextView start = stats.getView().findViewById(R.id.tv_date_start);
        await("the picked start", () -> day.format(picked.getTime()).equals(start.getText().toString()));
    }
}
