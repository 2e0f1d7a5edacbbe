/*
 * Shows document statistics for a date range: three totals and four charts, namely two
 * single-series bar charts, a line chart and a grouped bar chart. setupViews styles every chart
 * once, sets the end date to today and then calls loadChartData, which requests the statistics for
 * the stored user name and the fromDate and toDate strings. The response arrives on the main
 * thread. apiSuccess passes its data to bindChartData, which fills the totals and sends each
 * non-null list to its chart setup method; each setup method hides its chart when the list is
 * empty. The dates change only through the pickers in onClick, and they are sent again only when
 * the check view is tapped.
 */
package vn.welvorio.suredmslib.view.fragment.chart;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.text.UiHelper;

import butterknife.Optional;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import com.brarozo.sureportal.R;
import app.ui.common2.BaseFragment;
import app.ui.common2.Constants;
import app.widget.recycler.ChartMarkerView;
import dms.ui.dialog.DatePickerFragment;
import app.ui.util.AppHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.chart.CategogyChartData;
import vn.welvorio.suredmslib.model.chart.CategoryChartResponse;
import vn.welvorio.suredmslib.model.chart.ChartModel;

/**
 * Shares its view fields, typeface and date strings between setup, loading and binding. The date
 * strings are kept in dd/MM/yyyy form and are passed to the API exactly as stored.
 */
public class CategoryChartFragment extends BaseFragment {

    public TextView tvTitle;

    public TextView tvSumDocument;

    public TextView tvSumDocumentComponent;

    public TextView tvSumNewDocument;

    public TextView tvFromDate;

    public TextView tvToDate;

    public TextView tvCheck;

    public BarChart mChartCategory;

    public BarChart mChartDocumentComponent;

    public LineChart mChartDocumentIncrease;

    public BarChart mChartDocumentUsage;

    public TextView tvMoreChart01;

    public TextView tvMoreChart02;

    public TextView tvMoreChart03;

    public LinearLayout lnLoading;

    public LinearLayout lnMoreChart01;

    public LinearLayout lnMoreChart02;

    public LinearLayout lnMoreChart03;

    public ImageView imgBack;

    public ImageView imgHome;

    /**
     * Loaded in setupViews and applied to axis labels, value text and the usage legend. Every
     * chart setup method reads it, so setupViews must run before any data is bound.
     */
    public Typeface typeface;

    public Calendar calendar;

    /**
     * Captured once in setupViews. Both date pickers open at this value, not at the dates already
     * chosen.
     */
    public Date currentDate;

    /**
     * Used only to build the initial toDate. Dates picked later are built by hand into the same
     * dd/MM/yyyy shape.
     */
    public SimpleDateFormat dateFormat;

    /**
     * Only the picker sets this, so the first request from setupViews goes out with this initial
     * value as the start date.
     */
    public String fromDate = "";

    public String toDate = "";

    /**
     * Gets one Disposable per loadChartData call, so repeated taps on the check view add entries
     * rather than replacing earlier ones.
     */
    private final CompositeDisposable chartDisposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart_category;
    }

    @Override
    public void setupViews() {

        // Must exist before the axis setup below and before any chart setup method, because all of
        // them pass it to the chart library.
        typeface = Typeface.createFromAsset(appContext.getAssets(), "fonts/LVBold.ttf");

        UiHelper.clearCaches();

        tvMoreChart01.setText(getString(R.string.text_chart_deparment));

        tvMoreChart02.setText(getString(R.string.text_chart_group));

        tvMoreChart03.setText(getString(R.string.text_chart_storage));

        calendar = Calendar.getInstance();

        currentDate = calendar.getTime();

        // Fixes the formatting locale, so the result does not depend on the device default.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        // Only the end date gets a default; the start date is left to the picker.
        toDate = dateFormat.format(currentDate);

        tvToDate.setText(toDate);

        mChartCategory.setDrawBarShadow(false);
        mChartCategory.setDrawValueAboveBar(true);

        // setting max visible value count to limit the amount of value drawn inside the chart
        mChartCategory.getDescription().setEnabled(false);
        mChartCategory.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        mChartCategory.setPinchZoom(false);

        mChartCategory.setDrawGridBackground(false);

        YAxis leftAxis = mChartCategory.getAxisLeft();
        leftAxis.setTypeface(typeface);
        // Asks for about eight labels. Passing false lets the library adjust the count instead of
        // forcing exactly eight.
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent of the axis range empty above the tallest bar, which gives room for
        // the values drawn above the bars.
        leftAxis.setSpaceTop(15f);
        // Anchors the axis at zero, so bar heights are measured from zero rather than from the
        // smallest value.
        leftAxis.setAxisMinimum(0f);

        mChartCategory.getAxisRight().setEnabled(false);
        // The chart has a single data set with an empty label, so a legend would add nothing.
        mChartCategory.getLegend().setEnabled(false);

        mChartDocumentComponent.setDrawBarShadow(false);
        mChartDocumentComponent.setDrawValueAboveBar(true);

        // setting max visible value count to limit the amount of value drawn inside the chart
        mChartDocumentComponent.getDescription().setEnabled(false);
        mChartDocumentComponent.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        mChartDocumentComponent.setPinchZoom(false);

        mChartDocumentComponent.setDrawGridBackground(false);
        // Unlike the category chart, this chart hides its x axis line.
        mChartDocumentComponent.getXAxis().setDrawAxisLine(false);


        YAxis leftAxis1 = mChartDocumentComponent.getAxisLeft();
        leftAxis1.setTypeface(typeface);
        leftAxis1.setLabelCount(8, false);
        leftAxis1.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis1.setSpaceTop(15f);
        leftAxis1.setAxisMinimum(0f);

        mChartDocumentComponent.getAxisRight().setEnabled(false);
        mChartDocumentComponent.getLegend().setEnabled(false);

        mChartDocumentIncrease.getDescription().setEnabled(false);

        // enable touch gestures
        mChartDocumentIncrease.setTouchEnabled(true);

        // enable scaling and dragging
        mChartDocumentIncrease.setDragDecelerationFrictionCoef(0.9f);
        // The friction coefficient of 0.9 set above is close to 1, so a fling keeps scrolling for
        // a while before it stops.
        mChartDocumentIncrease.setDragEnabled(true);
        mChartDocumentIncrease.setScaleEnabled(true);
        mChartDocumentIncrease.setDrawGridBackground(false);
        mChartDocumentIncrease.setHighlightPerDragEnabled(true);

        // set an alternative background color
        mChartDocumentIncrease.setPinchZoom(true);
        mChartDocumentIncrease.setBackgroundColor(Color.WHITE);

        YAxis leftAxis2 = mChartDocumentIncrease.getAxisLeft();
        leftAxis2.setTypeface(typeface);
        leftAxis2.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis2.setAxisMinimum(0f);
        leftAxis2.setDrawGridLines(true);
        // Granularity stops the axis from producing labels closer together than its interval when
        // zoomed in, so counts are not split into fractions.
        leftAxis2.setGranularityEnabled(true);

        mChartDocumentIncrease.getAxisRight().setEnabled(false);
        mChartDocumentIncrease.getLegend().setEnabled(false);

        mChartDocumentUsage.setDrawBarShadow(false);
        mChartDocumentUsage.setDrawValueAboveBar(true);
        mChartDocumentUsage.getDescription().setEnabled(false);
        mChartDocumentUsage.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        mChartDocumentUsage.setPinchZoom(false);

        mChartDocumentUsage.setDrawGridBackground(false);

        YAxis leftAxisUsage = mChartDocumentUsage.getAxisLeft();
        leftAxisUsage.setTypeface(typeface);
        leftAxisUsage.setLabelCount(8, false);
        leftAxisUsage.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxisUsage.setSpaceTop(15f);
        leftAxisUsage.setAxisMinimum(0f);

        mChartDocumentUsage.getAxisRight().setEnabled(false);


        // Only the usage chart shows a legend, because its four data sets carry names. The legend
        // is drawn inside the chart at the top right.
        Legend l_document_usage = mChartDocumentUsage.getLegend();
        l_document_usage.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l_document_usage.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l_document_usage.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l_document_usage.setDrawInside(true);
        l_document_usage.setTypeface(typeface);
        l_document_usage.setYOffset(0f);
        l_document_usage.setXOffset(0f);
        l_document_usage.setYEntrySpace(0f);
        l_document_usage.setTextSize(8f);

        // Each chart gets its own marker instance, so every marker is positioned using the bounds
        // of the chart it belongs to.
        MarkerView mv = new ChartMarkerView(appContext, R.layout.custom_marker_view);
        mv.setChartView(mChartCategory);
        MarkerView mvComponent = new ChartMarkerView(appContext, R.layout.custom_marker_view);
        mvComponent.setChartView(mChartDocumentComponent);
        MarkerView mvIncrease = new ChartMarkerView(appContext, R.layout.custom_marker_view);
        mvIncrease.setChartView(mChartDocumentIncrease);
        MarkerView mvUsage = new ChartMarkerView(appContext, R.layout.custom_marker_view);
        mvUsage.setChartView(mChartDocumentUsage);
        mChartCategory.setMarker(mv);
        mChartDocumentComponent.setMarker(mvComponent);
        mChartDocumentIncrease.setMarker(mvIncrease);
        mChartDocumentUsage.setMarker(mvUsage);


        // Runs last, so the first request starts only once the typeface, all charts and the
        // default toDate are ready.
        loadChartData();
    }

    public final void loadChartData() {
        // Shown before every request. apiSuccess and apiError both hide it again.
        lnLoading.setVisibility(View.VISIBLE);
        // Defaults to null when no user name is stored, and the value is passed to the API as it
        // is.
        String userName = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);
        // The request runs on the scheduler given to subscribeOn. Results are observed on the main
        // thread because both callbacks touch views. The Disposable passed to onSubscribe is kept
        // and disposed in onDestroyView, so the call is cancelled when the views go away.
        DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class).loadCategogyChart(userName, fromDate, toDate).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CategoryChartResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                chartDisposables.add(d);
            }

            @Override
            public void onNext(CategoryChartResponse response) {

                // The response is handled here; onComplete has nothing left to do.
                apiSuccess(response);
            }

            @Override
            public void onError(Throwable e) {

                // The error itself is dropped. The charts keep whatever they showed before, and
                // only the loading view is hidden.
                apiError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void apiSuccess(CategoryChartResponse response) {
        // Charts are bound only when the status equals Constants.SUCCESS_CODE and data is present.
        // Otherwise nothing is bound.
        if (response.getStatus() == Constants.SUCCESS_CODE) {
            if (response.getData() != null) {
                bindChartData(response.getData());
            }
        }
        // Hidden on every path, including a non-success status. bindChartData also hides it, which
        // does no harm.
        lnLoading.setVisibility(View.GONE);
    }

    private void apiError() {
        lnLoading.setVisibility(View.GONE);

    }

    @Override
    public void onDestroyView() {
        // clear() disposes every request added so far but leaves the composite usable, so a
        // recreated view can add new requests to the same field.
        chartDisposables.clear();
        super.onDestroyView();
    }

    @Optional
    public void onClick(View view) {
        // Branches on the clicked view's id. Three views open more chart fragments, two go back or
        // home, two open date pickers, and tv_check reloads the data.
        int id = view.getId();
        if (id == R.id.ln_more_chart_01) {
            pushFragment(new OrganizationChartFragment());
        } else if (id == R.id.ln_more_chart_02) {
            pushFragment(new GroupChartFragment());
        } else if (id == R.id.ln_more_chart_03) {
            pushFragment(new StorgeChartFragment());
        } else if (id == R.id.img_back) {
            MainSureDMSActivity.getInstance().popToPrevious();
        } else if (id == R.id.img_home) {
            MainSureDMSActivity.getInstance().loadHome();
        } else if (id == R.id.tv_from_date) {
            // The callback builds a zero-padded dd/MM/yyyy string. For example, dayOfMonth 5 and
            // monthOfYear 8 give "05/09/" followed by the year.
            DatePickerFragment.newInstance(currentDate, (year, monthOfYear, dayOfMonth) -> {

                String fdate;

                if (dayOfMonth > 9) {
                    fdate = String.valueOf(dayOfMonth);
                } else {
                    fdate = "0" + String.valueOf(dayOfMonth);
                }

                fdate = fdate + "/";

                // monthOfYear is zero-based, so 1 is added before padding; monthOfYear 8 becomes
                // month 9.
                int month = monthOfYear + 1;

                if (month > 9) {
                    fdate = fdate + String.valueOf(month);
                } else {
                    fdate = fdate + "0" + String.valueOf(month);
                }

                fdate = fdate + "/" + String.valueOf(year);

                tvFromDate.setText(fdate);
                // Only the stored string changes. No request is sent until the check view is
                // tapped.
                fromDate = fdate;
            }).show(getFragmentManager(), "TAG");
        } else if (id == R.id.tv_to_date) {
            // Uses the same formatting as the from-date branch but writes the end date instead.
            DatePickerFragment.newInstance(currentDate, (year, monthOfYear, dayOfMonth) -> {

                String fdate;

                if (dayOfMonth > 9) {
                    fdate = String.valueOf(dayOfMonth);
                } else {
                    fdate = "0" + String.valueOf(dayOfMonth);
                }

                fdate = fdate + "/";

                int month = monthOfYear + 1;

                if (month > 9) {
                    fdate = fdate + String.valueOf(month);
                } else {
                    fdate = fdate + "0" + String.valueOf(month);
                }

                fdate = fdate + "/" + String.valueOf(year);

                tvToDate.setText(fdate);
                // As with the start date, nothing is reloaded here.
                toDate = fdate;
            }).show(getFragmentManager(), "TAG");
        } else if (id == R.id.tv_check) {
            // Sends a new request with the dates stored now. Earlier requests are not cancelled,
            // so each response binds as it arrives.
            loadChartData();
        }
    }


    public final void bindChartData(CategogyChartData data) {

        // Each section is checked on its own, so a partial payload updates only what it carries
        // and leaves the other views as they were.
        if (data.getDocumentTotal() != null) {

            // Each total goes through Float.valueOf before AppHelper.formatNumber produces the
            // displayed text.
            tvSumDocument.setText(AppHelper.formatNumber(Float.valueOf(data.getDocumentTotal().getTotalDocument())));
            tvSumDocumentComponent.setText(AppHelper.formatNumber(Float.valueOf(data.getDocumentTotal().getTotalItemDocument())));
            tvSumNewDocument.setText(AppHelper.formatNumber(Float.valueOf(data.getDocumentTotal().getNewDocument())));

        }

        if (data.getListDocumentSetType() != null) {
            setupCategoryChart(data.getListDocumentSetType());
        }

        if (data.getListDocumentItemType() != null) {
            setupDocumentComponentChart(data.getListDocumentItemType());
        }

        if (data.getListDocumentGrowth() != null) {
            setupDocumentIncreaseChart(data.getListDocumentGrowth());
        }

        if (data.getListDocumentUsage() != null) {
            setupDocumentUsageChart(data.getListDocumentUsage());
        }

        lnLoading.setVisibility(View.GONE);

    }

    /**
     * Builds one bar per list item at x equal to the item's index, and keeps the item's name as
     * entry data for the axis labels.
     */
    public final void setupCategoryChart(ArrayList<ChartModel> arrayList) {

        // Created before the branch because the formatter lambda below captures it.
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        // An empty list hides the chart instead of drawing an empty one.
        if (arrayList.size() > 0) {

            for (int j = 0; j < arrayList.size(); j++) {
                // For example, items A with total 12 and B with total 7 become bars at x 0 and x 1
                // with heights 12 and 7.
                yVals1.add(new BarEntry(j, Float.valueOf(arrayList.get(j).getTotal()), arrayList.get(j).getName()));
            }

            XAxis xAxis = mChartCategory.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(typeface);
            xAxis.setDrawGridLines(false);
            // Granularity 1 keeps labels at whole-number x values, which are the only values the
            // formatter below can match.
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(7);

            // Finds the label by an exact x match in yVals1, searching linearly on each call. Any
            // axis value that is not an entry's index, such as 1.5 or a value past the last bar,
            // gets an empty label.
            xAxis.setValueFormatter((value, axis) -> {
                String label = "";
                for (int i = 0; i < yVals1.size(); i++) {
                    if (yVals1.get(i).getX() == value) {
                        label = yVals1.get(i).getData().toString();
                        break;
                    }
                }
                return label;
            });

            BarDataSet set1;

            set1 = new BarDataSet(yVals1, "");
            set1.setDrawIcons(false);

            // Cycles through the library's colour list across the bars, so neighbouring categories
            // get different colours.
            set1.setColors(ColorTemplate.COLORFUL_COLORS);

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);
            data.setValueTypeface(typeface);
            // Each bar fills 0.9 of its one-unit slot, which leaves a small gap between
            // neighbours.
            data.setBarWidth(0.9f);

            mChartCategory.setVisibility(View.VISIBLE);
            mChartCategory.setData(data);
            // Forces a redraw with the new data.
            mChartCategory.invalidate();
        } else {
            mChartCategory.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the same index-to-name entries and label lookup as setupCategoryChart, but with tilted
     * labels and larger value text.
     */
    public final void setupDocumentComponentChart(ArrayList<ChartModel> arrayList) {
        if (arrayList.size() > 0) {
            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

            for (int j = 0; j < arrayList.size(); j++) {
                yVals1.add(new BarEntry(j, Float.valueOf(arrayList.get(j).getTotal()), arrayList.get(j).getName()));
            }

            XAxis xAxis = mChartDocumentComponent.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(typeface);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(7);
            // Tilting labels by -20 degrees lets long names overlap less.
            xAxis.setLabelRotationAngle(-20);

            xAxis.setValueFormatter((value, axis) -> {
                String label = "";
                for (int i = 0; i < yVals1.size(); i++) {
                    if (yVals1.get(i).getX() == value) {
                        label = yVals1.get(i).getData().toString();
                        break;
                    }
                }
                return label;
            });

            BarDataSet set1;

            set1 = new BarDataSet(yVals1, "");

            set1.setColors(ColorTemplate.COLORFUL_COLORS);

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setValueTypeface(typeface);
            data.setBarWidth(0.9f);

            mChartDocumentComponent.setVisibility(View.VISIBLE);
            mChartDocumentComponent.setData(data);
            mChartDocumentComponent.invalidate();
        } else {
            mChartDocumentComponent.setVisibility(View.GONE);
        }
    }

    /**
     * Plots the growth values as a line, using the same index-and-name entries and exact-match
     * label lookup as the bar charts.
     */
    public final void setupDocumentIncreaseChart(ArrayList<ChartModel> arrayList) {
        if (arrayList.size() > 0) {

            ArrayList<Entry> yValues = new ArrayList<>();

            for (int j = 0; j < arrayList.size(); j++) {
                yValues.add(new Entry(j, Float.valueOf(arrayList.get(j).getTotal()), arrayList.get(j).getName()));
            }

            XAxis xAxis = mChartDocumentIncrease.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(typeface);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(7);
            xAxis.setLabelRotationAngle(-20);

            xAxis.setValueFormatter((value, axis) -> {
                String label = "";
                for (int i = 0; i < yValues.size(); i++) {
                    if (yValues.get(i).getX() == value) {
                        label = yValues.get(i).getData().toString();
                        break;
                    }
                }
                return label;
            });

            LineDataSet set1;

            // create a dataset and give it a type
            set1 = new LineDataSet(yValues, "");

            // Plots against the left axis, which is the only y axis enabled for this chart.
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(Color.RED);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            int sdkInt = Build.VERSION.SDK_INT;
            // Because setDrawFilled is enabled below, this drawable paints the area under the
            // line.
            set1.setFillDrawable(ContextCompat.getDrawable(appContext, R.drawable.bg_chart_line));

            set1.setHighLightColor(Color.rgb(244, 117, 117));
            // Draws each point as a ring whose centre takes the colour set on the next line.
            set1.setDrawCircleHole(true);

            set1.setCircleHoleColor(getResources().getColor(R.color.colorWhite1));
            set1.setDrawFilled(true);

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.GRAY);
            data.setValueTextSize(8f);

            // set data
            mChartDocumentIncrease.setVisibility(View.VISIBLE);
            mChartDocumentIncrease.setData(data);
            mChartDocumentIncrease.invalidate();
        } else {
            mChartDocumentIncrease.setVisibility(View.GONE);
        }
    }

    /**
     * Builds four parallel series (borrowed, returned, renewed and reported lost), each with one
     * bar per item, and groups them side by side per item.
     */
    public final void setupDocumentUsageChart(ArrayList<ChartModel> arrayList) {
        // Only this first series carries item names, and the axis labels below are read from it.
        ArrayList<BarEntry> mentries = new ArrayList<>();

        ArrayList<BarEntry> mentries_1 = new ArrayList<>();

        ArrayList<BarEntry> mentries_2 = new ArrayList<>();

        ArrayList<BarEntry> mentries_3 = new ArrayList<>();

        if (arrayList.size() > 0) {

            for (int j = 0; j < arrayList.size(); j++) {
                // For example, an item with borrow 4, return 3, renew 1 and report lost 0 adds one
                // entry at x = j to each series, with those heights.
                mentries.add(new BarEntry(j, Float.valueOf(arrayList.get(j).getBorrow()), arrayList.get(j).getName()));
                mentries_1.add(new BarEntry(j, Float.valueOf(arrayList.get(j).getReturn())));
                mentries_2.add(new BarEntry(j, Float.valueOf(arrayList.get(j).getRenew())));
                mentries_3.add(new BarEntry(j, Float.valueOf(arrayList.get(j).getReportLost())));

            }

            XAxis xAxis = mChartDocumentUsage.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(typeface);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(7);
            xAxis.setLabelRotationAngle(-20);

            // Centring moves each label to the middle of its group instead of the group's left
            // edge.
            xAxis.setCenterAxisLabels(true);
            // Starts the axis at 0, the same start passed to groupBars below.
            xAxis.setAxisMinimum(0f);

            ArrayList<String> labels = new ArrayList<>();

            for (int i = 0; i < mentries.size(); i++) {
                labels.add(mentries.get(i).getData().toString());
            }

            // IndexAxisValueFormatter maps an axis value to the label at that index, and values
            // outside the list get an empty label.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

            BarDataSet set1;
            BarDataSet set2;
            BarDataSet set3;
            BarDataSet set4;

            // These four data set labels become the legend entries.
            set1 = new BarDataSet(mentries, getString(R.string.text_borrow));

            set2 = new BarDataSet(mentries_1, getString(R.string.text_checkin));

            set3 = new BarDataSet(mentries_2, getString(R.string.text_renewal_count));

            set4 = new BarDataSet(mentries_3, getString(R.string.text_report_lose));

            set1.setColor(getResources().getColor(R.color.colorGreen2));
            set2.setColor(getResources().getColor(R.color.colorBlue7));
            set3.setColor(getResources().getColor(R.color.colorYellow2));
            set4.setColor(getResources().getColor(R.color.colorRed2));

            // The order in which sets are added gives the left-to-right order of bars within each
            // group.
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();

            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            dataSets.add(set4);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);
            data.setValueTypeface(typeface);


            // Must be set before getGroupWidth, which uses it. Group width is (barWidth +
            // barSpace) times the number of sets plus groupSpace: (0.2 + 0.03) × 4 + 0.08 = 1.0,
            // so each group spans exactly one x unit.
            data.setBarWidth(0.2f);

            mChartDocumentUsage.setVisibility(View.VISIBLE);
            // setData must come before getBarData and groupBars below, because both work on the
            // chart's current data.
            mChartDocumentUsage.setData(data);

            // The axis maximum is the start plus group width times item count. With a group width
            // of 1.0 and five items, the axis runs from 0 to 5.
            mChartDocumentUsage.getXAxis().setAxisMaximum(0.0f + mChartDocumentUsage.getBarData().getGroupWidth(0.08f, 0.03f) * mentries.size());

            // Moves the bars so the group for item j starts at j times the group width, with 0.03
            // between bars and 0.08 between groups. This replaces the x values given to the
            // entries.
            mChartDocumentUsage.groupBars(0.0f, 0.08f, 0.03f);
            mChartDocumentUsage.invalidate();
        } else {
            // An empty list hides the usage chart, just as the other setup methods do.
            mChartDocumentUsage.setVisibility(View.GONE);
        }

    }
}
