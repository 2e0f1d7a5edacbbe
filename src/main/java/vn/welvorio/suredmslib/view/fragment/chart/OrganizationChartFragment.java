/*
 * Shows a grouped bar chart in which each item returned by loadOrganizationChart gets a total, a
 * ready and an overdue bar, and offers links to the other chart screens. setupViews styles the
 * chart, shows the loading panel and starts the request. The request runs on the io scheduler, and
 * its result is observed on the main thread by an OrganizationChartObserver that holds this
 * fragment. populateBarChart turns a ChartModel list into three grouped data sets and hides the
 * loading panel. Every method that touches views needs OrganizationChartFragment_ViewBinding to
 * have bound them and not yet unbound them.
 */
package vn.welvorio.suredmslib.view.fragment.chart;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import app.text.UiHelper;

import io.reactivex.schedulers.Schedulers;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseFragment;
import app.model.types.StatusSummary;
import app.widget.recycler.ChartMarkerView;

import butterknife.Optional;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.chart.ChartModel;

public class OrganizationChartFragment extends BaseFragment {

    /**
     * Every view field is filled by OrganizationChartFragment_ViewBinding and set back to null by
     * its unbind, so these fields are usable only between those two calls.
     */
    public BarChart mChart;
    public TextView tvSum;
    public LinearLayout lnMoreChart01;
    public LinearLayout lnMoreChart02;
    public LinearLayout lnMoreChart03;
    public TextView tvMoreChart01;
    public TextView tvMoreChart02;
    public TextView tvMoreChart03;
    public ImageView imgBack;
    public LinearLayout lnLoading;
    /**
     * Loaded from assets in setupViews and shared by the left axis, the legend, the x-axis and the
     * bar value text.
     */
    public Typeface typeface;
    public ImageView imgHome;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart_organization;
    }

    @Override
    public void setupViews() {
        typeface = Typeface.createFromAsset(appContext.getAssets(), "fonts/LVBold.ttf");
        UiHelper.clearCaches();
        // The three link labels must stay in step with the targets in onClick: 01 is category, 02
        // is group and 03 is storage.
        tvMoreChart01.setText(getString(R.string.text_chart_category));
        tvMoreChart02.setText(getString(R.string.text_chart_group));
        tvMoreChart03.setText(getString(R.string.text_chart_storage));
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mChart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        mChart.setDrawGridBackground(false);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTypeface(typeface);
        // The label count of 5 is not forced, so the library may choose rounder steps.
        // setSpaceTop(20f) leaves 20 percent of the range free above the tallest bar, so values
        // drawn above bars are not clipped. The zero minimum keeps every bar rising from the
        // baseline.
        leftAxis.setLabelCount(5, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis shows labels.
        rightAxis.setEnabled(false);
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // The legend is drawn inside the plot area at the top right, so it overlaps the chart
        // rather than taking a row of its own.
        l.setDrawInside(true);
        l.setStackSpace(10f);
        l.setTypeface(typeface);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);


        // ChartMarkerView, inflated from custom_marker_view, appears when a bar is highlighted.
        // setChartView lets it keep itself within the chart bounds.
        MarkerView mv = new ChartMarkerView(appContext, R.layout.custom_marker_view);
        // Set the marker to the chart
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        // populateBarChart sets this back to GONE whether or not the list is empty.
        lnLoading.setVisibility(View.VISIBLE);
        // User name saved in preferences
        String userName = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);
        // The observer runs on the main thread, which populateBarChart needs because it changes
        // views. When the preference is missing, a null user name is passed to the request as is.
        DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class)
                .loadOrganizationChart(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrganizationChartObserver(this));

    }

    /**
     * Needs a non-null list and must run on the main thread. Item i becomes three entries that
     * share x = i. Only the total entry carries the item name, which later becomes that item's
     * axis label, so every name must be non-null.
     */
    public final void populateBarChart(ArrayList<ChartModel> chart) {
        if (chart.size() > 0) {
            ArrayList<BarEntry> yValsTotal = new ArrayList<BarEntry>();
            ArrayList<BarEntry> yValsReady = new ArrayList<BarEntry>();
            ArrayList<BarEntry> yValsOverdue = new ArrayList<BarEntry>();

            for (int i = 0; i < chart.size(); i++) {
                float start = i;

                yValsTotal.add(new BarEntry(start, Float.valueOf(chart.get(i).getTotal()),chart.get(i).getName()));
                yValsReady.add(new BarEntry(start, Float.valueOf(chart.get(i).getReady())));
                yValsOverdue.add(new BarEntry(start, Float.valueOf(chart.get(i).getOverdue())));


            }

            XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(typeface);
            xAxis.setDrawGridLines(false);
            // Granularity 1 with centered labels puts one label in the middle of each group once
            // groupBars has laid the groups out. Labels are rotated -20 degrees so that longer
            // names fit.
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(7);
            xAxis.setLabelRotationAngle(-20);
            xAxis.setCenterAxisLabels(true);

            // Axis labels are the names carried by the total entries
            ArrayList<String> xVals = new ArrayList<String>();
            for (int i = 0; i < yValsTotal.size(); i++) {
                xVals.add(yValsTotal.get(i).getData().toString());
            }

            // IndexAxisValueFormatter maps an x value to xVals by its rounded index, so label k
            // belongs to group k.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));

            // The order in which the data sets are added fixes the bar order inside each group:
            // total, ready, then overdue.
            BarDataSet setTotal = new BarDataSet(yValsTotal, StatusSummary.SUM.getName());
            BarDataSet setReady = new BarDataSet(yValsReady, StatusSummary.AVAILABLE.getName());
            BarDataSet setOverdue = new BarDataSet(yValsOverdue, StatusSummary.OVERDUE.getName());

            setTotal.setColor(StatusSummary.SUM.getColor());
            setReady.setColor(StatusSummary.AVAILABLE.getColor());
            setOverdue.setColor(StatusSummary.OVERDUE.getColor());

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(setTotal);
            dataSets.add(setReady);
            dataSets.add(setOverdue);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);
            data.setValueTypeface(typeface);
            // With bar width 0.3, bar space 0.03 and group space 0.01, a group of three bars is 3
            // × (0.3 + 0.03) + 0.01 = 1.0 wide, so groups fall exactly on unit steps of the
            // x-axis.
            data.setBarWidth(0.3f);

            // setData must come before getBarData on the next line, which reads the data just set.
            // For 4 items the axis maximum becomes 1.0 × 4 = 4.0, and groupBars then moves item
            // k's bars into the range [k, k + 1).
            mChart.setData(data);
            // Fit the x-axis to the grouped bars
            mChart.getXAxis().setAxisMaximum(0 + mChart.getBarData().getGroupWidth(0.01f, 0.03f) * yValsTotal.size());
            mChart.groupBars(0, 0.01f, 0.03f);
            mChart.invalidate();
            lnLoading.setVisibility(View.GONE);
        } else {
            // An empty result hides the chart, and nothing in this class makes it visible again.
            mChart.setVisibility(View.GONE);
            lnLoading.setVisibility(View.GONE);
        }
    }

    /**
     * The binding class wires this to the three links, back and home, and any other id is ignored.
     * Each link tap pushes a new fragment instance.
     */
    @Optional
    public void onClick(View view) {
        final int id = view.getId();
        if (id == ViewIds.ln_more_chart_01) {
            pushFragment(new CategoryChartFragment());
        } else if (id == ViewIds.ln_more_chart_02) {
            pushFragment(new GroupChartFragment());
        } else if (id == ViewIds.ln_more_chart_03) {
            pushFragment(new StorgeChartFragment());
        } else if (id == ViewIds.img_back) {
            MainSureDMSActivity.getInstance().popToPrevious();
        } else if (id == ViewIds.img_home) {
            MainSureDMSActivity.getInstance().loadHome();
        }
    }

}
