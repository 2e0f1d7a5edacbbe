/*
 * Shows a bar chart of per-group totals from the SureDMS API and lets the user drill one level
 * down into a group. setupViews styles the chart, shows the loading panel and requests the summary
 * for the user name kept in preferences, handing the result to an observer that receives this
 * fragment. showGroupChart caches and draws the summary and installs a listener that loads detail
 * for a tapped bar. showChartDetail redraws the same chart with those rows. renderBarChart is the
 * drawing step shared by both levels.
 */
package vn.welvorio.suredmslib.view.fragment.chart;

import app.text.UiHelper;

import io.reactivex.schedulers.Schedulers;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Optional;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseFragment;

import java.util.ArrayList;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.chart.ChartDetailResponse;
import vn.welvorio.suredmslib.model.chart.ChartModel;
import vn.welvorio.suredmslib.model.chart.ChartResponse;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GroupChartFragment extends BaseFragment {
    public LinearLayout lnMoreChart01, lnMoreChart02, lnMoreChart03, lnLoading;
    public ImageView imgBack, imgHome, imgBackChart;

    public BarChart chartGroup;
    public TextView tvSum;

    public TextView tvMoreChart01;
    public TextView tvMoreChart02;
    public TextView tvMoreChart03;

    /**
     * Bold font loaded in setupViews and applied by renderBarChart to axis and value labels.
     */
    public Typeface typeface;
    /**
     * Last summary passed to showGroupChart; the back-chart button redraws it and does nothing
     * while it is null.
     */
    public ChartResponse chartResponse;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart_group;
    }

    @Override
    public void setupViews() {
        typeface = Typeface.createFromAsset(appContext.getAssets(), "fonts/LVBold.ttf");
        UiHelper.clearCaches();
        tvMoreChart01.setText(getString(R.string.text_chart_category));
        tvMoreChart02.setText(getString(R.string.text_chart_deparment));
        tvMoreChart03.setText(getString(R.string.text_chart_storage));
        chartGroup.setDrawBarShadow(false);
        chartGroup.setDrawValueAboveBar(true);

        chartGroup.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        chartGroup.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        chartGroup.setPinchZoom(false);

        chartGroup.setDrawGridBackground(false);

        YAxis leftAxis = chartGroup.getAxisLeft();
        leftAxis.setTypeface(typeface);
        // Five left-axis labels without forcing the count exactly. The zero minimum anchors bars
        // at zero, and spaceTop leaves 20 percent headroom above the tallest bar.
        leftAxis.setLabelCount(5, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chartGroup.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = chartGroup.getLegend();
        l.setEnabled(false);

        lnLoading.setVisibility(View.VISIBLE);
        // The user name is read with a null default, so a missing preference sends null to the
        // request.
        String userName = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);
        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where views may be updated.
        DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class).loadGroupChart(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupChartSummaryObserver(this));

    }

    @Optional
    public void onClick(View v) {
        // Dispatches on view id. The three panels push the category, organization and storage
        // chart screens; the two header icons go back or home through the main activity.
        int id = v.getId();
        if (id == ViewIds.ln_more_chart_01) {
            pushFragment(new CategoryChartFragment());
        } else if (id == ViewIds.ln_more_chart_02) {
            pushFragment(new OrganizationChartFragment());
        } else if (id == ViewIds.ln_more_chart_03) {
            pushFragment(new StorgeChartFragment());
        }else if (id == ViewIds.img_back){
            MainSureDMSActivity.getInstance().popToPrevious();
        }else if (id == ViewIds.img_home){
            MainSureDMSActivity.getInstance().loadHome();
        }
        else if (id == ViewIds.img_back_chart) {
            // Redrawing the summary also reinstalls its selection listener, which showChartDetail
            // removed, so bars become tappable again.
            if (chartResponse != null) {
                showGroupChart(chartResponse);
                imgBackChart.setVisibility(View.GONE);
            }
        }
    }

    public final void showGroupChart(ChartResponse response) {
        this.chartResponse = response;
        // Each bar's x is its list index, and its entry data is the group name, which the axis
        // formatter shows as the label; for example, the third group becomes x = 2.
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        // With a null or empty list the chart keeps whatever it drew before, yet the loading panel
        // is still hidden and the listener still installed.
        if (response.getData().getListchart() != null &&
                response.getData().getListchart().size() > 0) {

            for (int i = 0; i < response.getData().getListchart().size(); i++) {
                ChartModel chart = response.getData().getListchart().get(i);

                values.add(new BarEntry(i, Float.valueOf(chart.getTotal()),chart.getName()));
            }

            renderBarChart(values, 0);
        }
        lnLoading.setVisibility(View.GONE);
        chartGroup.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Finds the tapped group by comparing each index with the entry's x, which works
                // because bars were created at x = i. Tapping x = 2 loads the detail for list item
                // 2 if its ID is non-empty.
                for (int i = 0; i < response.getData().getListchart().size(); i++) {
                    ChartModel chart = response.getData().getListchart().get(i);

                    if (i == e.getX()) {
                        if (!TextUtils.isEmpty(chart.getID())) {
                            loadChartDetail(chart.getID());
                        }
                        break;
                    }
                }


            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    public void loadChartDetail(String id) {

       // Shows the progress dialog, then requests the detail rows for this group with the same
       // user name and threading as the summary call.
       showProgressDialog();

        String userName = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);
        DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class).loadGroupChartDetail(userName, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupChartDetailObserver(this));
    }

    public final void showChartDetail(ChartDetailResponse response) {
        // A null data list changes nothing. An empty one hides the back-chart button and leaves
        // the summary and its listener in place.
        if (response.getData() != null) {
            if (response.getData().size() > 0) {
                imgBackChart.setVisibility(View.VISIBLE);
                ArrayList<BarEntry> values = new ArrayList<BarEntry>();
                for (int i = 0; i < response.getData().size(); i++) {
                    ChartModel chart = response.getData().get(i);

                    // Detail bars use the same index-as-x scheme as the summary, and their labels
                    // are drawn rotated by -30 degrees.
                    values.add(new BarEntry(i, Float.valueOf(chart.getTotal()),chart.getName()));
                }

                renderBarChart(values, -30);
                // Removing the listener makes detail bars non-clickable, so drilling down goes
                // only one level. With no detail the summary stays, and so does its listener.
                chartGroup.setOnChartValueSelectedListener(null);
            } else {
                imgBackChart.setVisibility(View.GONE);
            }
        }
    }


    public final void renderBarChart(ArrayList<BarEntry> list, int angle) {
        XAxis xAxis = chartGroup.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(typeface);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis labels on whole numbers, which are exactly the bar x positions,
        // so each label can be matched to an entry.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setLabelRotationAngle(angle);
        // label each bar with the name stored in its entry data
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Linear search for the entry at this x. With entries at 0, 1 and 2, the value 1.0
                // returns the second entry's name; a position without a bar gets an empty label.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getX() == value) {
                        return list.get(i).getData().toString();
                    }
                }
                return "";
            }
        });
        BarDataSet set1;

        // create a dataset
        set1 = new BarDataSet(list, "");
        set1.setColors(ColorTemplate.COLORFUL_COLORS);
        set1.setDrawIcons(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);

        data.setValueTextSize(8f);
        data.setValueTypeface(typeface);
        // Bars are half a unit wide; since neighbouring bars sit one unit apart, the gap between
        // them is also half a unit.
        data.setBarWidth(.5f);

        // setData replaces the previous summary or detail data, and invalidate redraws the chart.
        chartGroup.setData(data);
        chartGroup.invalidate();
    }


}
