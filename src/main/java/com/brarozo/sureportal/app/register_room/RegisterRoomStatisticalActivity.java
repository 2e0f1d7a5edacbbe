/*
 * Shows meeting-room booking statistics for one organization over a date range, as a line chart, a
 * horizontal bar chart of approved, waiting and cancelled bookings, and a two-column grid of
 * per-room totals. initData sets a default range and starts fetching organizations; the fetched
 * list fills the spinner, and each selection stores orgCode and calls loadRoomChart. loadRoomChart
 * sends the organization and range on an IO thread, then decrypts and parses the reply on the main
 * thread and hands it to showChart, or any error to onLoadError. startDate, endDate and orgCode
 * are the shared state every request reads.
 */
package com.brarozo.sureportal.app.register_room;

import app.data.SurePortalService;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.registerroom.callbacks.StatisticalEndDateListener;
import app.registerroom.callbacks.StatisticalHeaderListener;
import app.registerroom.callbacks.StatisticalOrganizationObserver;
import app.registerroom.callbacks.StatisticalStartDateListener;
import app.util.AppUtils;
import app.util.BarChartValueFormatter;
import app.util.FontHolder;
import app.util.LineChartXAxisFormatter;
import app.adapter.ColorSpinnerAdapter;
import app.adapter.RoomStatisticsAdapter;
import app.ui.attachment.DatePickerFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;

import app.network2.ApiHelper;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.register_room.LineChartData;
import com.brarozo.sureportal.models.register_room.Organization;
import com.brarozo.sureportal.models.register_room.PieChartData;
import com.brarozo.sureportal.models.register_room.RegisterRoomChart;
import com.brarozo.sureportal.models.register_room.RegisterRoomChartRequest;
import com.brarozo.sureportal.models.register_room.RegisterRoomChartResponse;
import com.brarozo.sureportal.models.register_room.StackedColumnChartData;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RegisterRoomStatisticalActivity extends BaseActivity {

    public SPHeader spHeader;

    /**
     * Organization picker; each selection replaces orgCode and reloads the chart.
     */
    public Spinner spCatelory;

    public TextView tvDateStart;

    public TextView tvDateEnd;

    public TextView tvSumMeeting;

    public TextView tvYearStart;

    public TextView tvYearEnd;

    /**
     * Per-room totals, laid out two per row by initViews2.
     */
    public RecyclerView rvRoom;

    public LineChart mLineChart;

    public HorizontalBarChart mBarChart;

    /**
     * Loading overlay; hidden together with hideProgress when a load ends, whether it succeeds or
     * fails.
     */
    public LinearLayout lnLoading;

    public LinearLayout lnDateStart;

    public LinearLayout lnDateEnd;

    /**
     * Shown in place of rvRoom when a load fails or returns no per-room data.
     */
    public RelativeLayout emptyLayout;

    public ColorSpinnerAdapter spinnerAdapter;
    public ArrayList<SPSpinnerModel> spinnerModels;

    /**
     * Code of the selected organization, sent as the request's OrgID; null until the spinner
     * reports a selection.
     */
    public String orgCode;

    public DateFormat isoDateFormat;

    public Calendar calendar;

    /**
     * Renders a range label as a two-digit day, the literal Th, then a two-digit month; the year
     * is shown in a separate label.
     */
    public SimpleDateFormat dayMonthFormat;

    public SimpleDateFormat yearFormat;

    /**
     * Range bounds read by every chart request; loadRoomChart mutates these same Date objects
     * rather than copies of them.
     */
    public Date startDate;
    public Date endDate;

    public Typeface typeface;
    /**
     * Rebuilt on every showChart and handed to a new RoomStatisticsAdapter.
     */
    public ArrayList<PieChartData> pieChartDataList;

    /**
     * The in-flight chart request; replaced on each load and disposed in onDestroy.
     */
    private Disposable chartDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_room_statistical;
    }

    @Override
    public void initViews2() {
        // Loaded once here and reused by showChart for axis and value text through FontHolder.
        typeface = Typeface.createFromAsset(appContext.getAssets(), "fonts/LVBold.ttf");
        // Two columns, so the room cards sit side by side.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvRoom.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        // The observer receives this activity, so the fetched organizations can be routed back to
        // it.
        SurePortalService.fetchOrgs(appContext)
                .subscribe(new StatisticalOrganizationObserver(this));

        calendar = Calendar.getInstance();

        // Both bounds start at the current moment as separate Date objects; the start is then
        // moved back a month below, giving a default range of the past month ending now.
        startDate = calendar.getTime();
        endDate = calendar.getTime();

        dayMonthFormat = new SimpleDateFormat("dd 'Th'MM");
        yearFormat = new SimpleDateFormat("yyyy");
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        // January rolls back to December of the previous year, and the 31st of March becomes
        // the last day of February.
        Calendar monthBack = Calendar.getInstance();
        monthBack.add(Calendar.MONTH, -1);
        startDate = monthBack.getTime();

        tvDateStart.setText(dayMonthFormat.format(startDate));
        tvDateEnd.setText(dayMonthFormat.format(endDate));

        isoDateFormat.format(startDate);
        isoDateFormat.format(endDate);

        tvYearStart.setText(yearFormat.format(startDate));
        tvYearEnd.setText(yearFormat.format(endDate));

        spHeader.setTitleName(getString(R.string.text_chart));

        spHeader.setOnSpHeaderListener(new StatisticalHeaderListener(this));

        // Draws the default range at once; a later organization selection starts another load.
        loadRoomChart();
    }

    public final void loadRoomChart() {
        RegisterRoomChartRequest request = new RegisterRoomChartRequest();
        request.setOrgID(orgCode);
        request.setStatus(-1);
        // Widens the range to whole days, from 00:00:00 on the start day to 23:59:59 on the end
        // day in the device's time zone, so both chosen days are fully included. This changes the
        // shared Date fields themselves.
        startDate.setHours(0);
        startDate.setMinutes(0);
        startDate.setSeconds(0);

        endDate.setHours(23);
        endDate.setMinutes(59);
        endDate.setSeconds(59);

        // Writes each bound as local date and time followed by the device's zone offset.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        String timeFrom = simpleDateFormat.format(startDate);
        String dateTo = simpleDateFormat.format(endDate);
        request.setFromDate(timeFrom);
        request.setToDate(dateTo);

        // Progress stays visible until showChart or onLoadError hides it.
        showProgress();

        SurePortalApi api = ApiHelper.createMeetingRoomRetrofit(appContext).create(SurePortalApi.class);
        // Disposing the previous request first means a slower, older response cannot draw over the
        // chart for a newer organization or range.
        if (chartDisposable != null) {
            chartDisposable.dispose();
        }
        // Only the network call runs on the IO scheduler; everything after observeOn, including
        // decryption, parsing and both callbacks, runs on the main thread.
        chartDisposable = api.getRegisterRoomChart(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .concatMap(new Function<String, Observable<RegisterRoomChart>>() {
                    // only a successful response is passed on to the chart
                    @Override
                    public Observable<RegisterRoomChart> apply(String s) throws Exception {
                        Gson gson = new Gson();
                        // The body arrives as a string that is decrypted before Gson maps it to
                        // the response wrapper.
                        RegisterRoomChartResponse response = gson.fromJson(AppUtils.decryptResponse(s), RegisterRoomChartResponse.class);
                        if (response.getStatus() == ResponseCodes.STATUS_OK.intValue()) {
                            return Observable.just(response.getData());
                        }
                        return null;
                    }
                })
                .subscribe(
                        this::showChart,
                        this::onLoadError
                );
    }

    /**
     * Handles both date rows wired by the view binding; each tap opens a picker preset to the
     * current bound, with a listener that holds this activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ln_date_start:
                DatePickerFragment.newInstance(startDate, new StatisticalStartDateListener(this))
                        .show(getSupportFragmentManager(), "TAG");
                break;
            case R.id.ln_date_end:
                DatePickerFragment.newInstance(endDate, new StatisticalEndDateListener(this))
                        .show(getSupportFragmentManager(), "TAG");
                break;
        }
    }

    /**
     * Static form of setupOrganizationSpinner that takes the activity as a parameter.
     */
    public static void bindOrganizations(RegisterRoomStatisticalActivity activity, ArrayList<Organization> organizations) {
        activity.setupOrganizationSpinner(organizations);
    }


    /**
     * Rebuilds the spinner from scratch in list order, with each organization's ID as the item
     * code and its name as the shown text.
     */
    public final void setupOrganizationSpinner(ArrayList<Organization> organizations) {
        spinnerModels = new ArrayList<>();

        for (Organization org : organizations) {
            spinnerModels.add(new SPSpinnerModel(org.getID(), org.getName()));
        }

        spinnerAdapter = new ColorSpinnerAdapter(
                this, R.layout.item_gdr_spiner,
                R.layout.item_sp_spinner,
                spinnerModels
        );

        spCatelory.setAdapter(spinnerAdapter);
        spCatelory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                // Each reported selection replaces orgCode and starts a new load for the current
                // date range.
                SPSpinnerModel model = spinnerAdapter.getItem(position);
                orgCode = model.getCode();

                loadRoomChart();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Hides both loading indicators and clears the charts, showing the empty layout.
     */
    public final void onLoadError(Throwable throwable) {
        hideProgress();

        lnLoading.setVisibility(View.GONE);
        mLineChart.clear();
        mBarChart.clear();
        // The room grid is hidden too, so per-room totals from an earlier load are not left beside
        // the cleared charts.
        rvRoom.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending chart request before teardown, so its callbacks no longer reach the
        // views.
        if (chartDisposable != null) {
            chartDisposable.dispose();
        }
        super.onDestroy();
    }

    public final void showChart(RegisterRoomChart registerRoomChart) {
        // A null chart returns before anything is redrawn.
        if (registerRoomChart == null) {
            return;
        }

        // The line, stacked column and pie sections must be present; only their data lists may be
        // null.
        tvSumMeeting.setText(registerRoomChart.getLineChart().getTotal()+"");
        tvYearStart.setText(yearFormat.format(startDate));
        tvYearEnd.setText(yearFormat.format(endDate));

        ArrayList<LineChartData> dataArrayList;
        ArrayList<StackedColumnChartData> columnChartArrayList;
        ArrayList<PieChartData> pieChartArrayList;

        // A null list becomes an empty one, so the drawing code below needs no null checks;
        // non-null lists are copied before use.
        if (registerRoomChart.getLineChart().getData() == null) {
            dataArrayList = new ArrayList<>();
        } else {
            dataArrayList = new ArrayList<>(registerRoomChart.getLineChart().getData());
        }

        if (registerRoomChart.getStackedColumnChart().getData() == null) {
            columnChartArrayList = new ArrayList<>();
        } else {
            columnChartArrayList = new ArrayList<>(registerRoomChart.getStackedColumnChart().getData());
        }

        if (registerRoomChart.getPieChart().getData() == null) {
            pieChartArrayList = new ArrayList<>();
        } else {
            pieChartArrayList = new ArrayList<>(registerRoomChart.getPieChart().getData());
        }

        // Pairs this activity with the loaded typeface for the axis formatters and the resource
        // lookups below.
        FontHolder fontHolder = new FontHolder(this, typeface);

        //region ***** LINE CHART *****
        LineChart chart = mLineChart;
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(true);

        String label;
        ArrayList<Entry> values = new ArrayList<Entry>();
        // Each point's x is its index, and its label rides along as entry data for
        // LineChartXAxisFormatter; for example three periods give x = 0, 1 and 2.
        if (dataArrayList.size() > 0) {
            for (int i = 0; i < dataArrayList.size(); i++) {
                float val = dataArrayList.get(i).getData();
                label = dataArrayList.get(i).getLabel();
                values.add(new Entry(i, val, label));
            }
        } else {
            // With no data, a single zero point keeps the chart from being empty.
            values.add(new Entry((float) 0, (float) 0, ""));
        }

        LineDataSet lineSet;
        lineSet = new LineDataSet(values, "");
        lineSet.setLineWidth(2.5f);
        lineSet.setCircleRadius(4.5f);
        lineSet.setHighLightColor(Color.rgb(244, 117, 117));
        lineSet.setColor(ContextCompat.getColor(fontHolder.host, R.color.colorRed4));
        lineSet.setCircleColor(ContextCompat.getColor(fontHolder.host, R.color.colorWhite1));
        lineSet.setCircleHoleColor(ContextCompat.getColor(fontHolder.host, R.color.colorRed4));
        lineSet.setDrawValues(false);
        lineSet.setDrawFilled(true);
        lineSet.setFillDrawable(fontHolder.host.getResources().getDrawable(R.drawable.bg_line_chart));
        lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);


        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(lineSet);

        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.RED);
        data.setValueTextSize(9f);
        chart.setData(data);
        chart.invalidate();

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(fontHolder.typeface);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // The axis starts at the first index and steps by whole units, matching the index-based x
        // values.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new LineChartXAxisFormatter(fontHolder, values));


        Legend lineChartLegend = chart.getLegend();
        lineChartLegend.setEnabled(false);
        //endregion


        //region ***** BAR CHART *****
        HorizontalBarChart barChart = mBarChart;

        barChart.setMinimumHeight(30);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);

        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(true);
        barChart.setDrawGridBackground(false);

        // A short 100 ms grow-in animation on each redraw.
        barChart.animateY(100);

        // disable highlight touch bar
        barChart.setHighlightPerTapEnabled(false);

        barChart.setHighlightPerDragEnabled(false);
        barChart.setHighlightFullBarEnabled(false);

        XAxis xAxisBar = barChart.getXAxis();
        xAxisBar.setDrawAxisLine(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);

        // Three overlapping series share one x per row rather than using stacked entries.
        ArrayList<BarEntry> approveEntries = new ArrayList<>();
        ArrayList<BarEntry> cancelEntries = new ArrayList<>();
        ArrayList<BarEntry> waitEntries = new ArrayList<>();

        float approve, cancel, wait;

        for (int i = 0; i < columnChartArrayList.size(); i++) {
            // Rows are spaced 10 units apart with bars 5 wide, and the axis granularity of 10
            // gives one label per row.
            float start = i * 10f;

            //for label
            approve = columnChartArrayList.get(i).getApprove();
            // Values are cumulative, so the overlapping bars read as segments: approve 3, wait 2,
            // delete 1 give bar lengths 6, 3 and 1, showing cancelled 0–1, waiting 1–3 and
            // approved 3–6. The row label rides on the approve entry for BarChartValueFormatter.
            float stackNum = approve + columnChartArrayList.get(i).getWait();
            float val = stackNum + columnChartArrayList.get(i).getDelete();
            label = columnChartArrayList.get(i).getLabel();
            approveEntries.add(new BarEntry(start, val, label));

            //for wait tab
            wait = columnChartArrayList.get(i).getWait();
            val = wait + columnChartArrayList.get(i).getDelete();
            waitEntries.add(new BarEntry(start, val));

            //for cancel tab
            cancel = columnChartArrayList.get(i).getDelete();
            cancelEntries.add(new BarEntry(start, cancel));
        }

        XAxis xAxis2 = barChart.getXAxis();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setTypeface(fontHolder.typeface);
        xAxis2.setDrawAxisLine(false);
        xAxis2.setDrawGridLines(false);
        xAxis2.setGranularity(10f);
        xAxis2.setValueFormatter(new BarChartValueFormatter(fontHolder, approveEntries));

        // On later loads the existing chart data is reused and its three sets are refilled in
        // place. This relies on the else branch being the only place bar data is created, always
        // with three sets in approve, wait, cancel order.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            BarDataSet set3 = (BarDataSet) barChart.getData().getDataSetByIndex(2);
            set1.setValues(approveEntries);
            set2.setValues(waitEntries);
            set3.setValues(cancelEntries);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {

            //create the approve, wait and cancel datasets
            String strApprove = fontHolder.host.getString(R.string.text_approve);
            BarDataSet set1 = new BarDataSet(approveEntries, strApprove);
            String strWait = fontHolder.host.getString(R.string.text_wait);
            BarDataSet set2 = new BarDataSet(waitEntries, strWait);
            String strCancle = fontHolder.host.getString(R.string.text_cancel);
            BarDataSet set3 = new BarDataSet(cancelEntries, strCancle);
            set1.setColor(fontHolder.host.getResources().getColor(R.color.colorBlue11));
            set2.setColor(fontHolder.host.getResources().getColor(R.color.colorRed2));
            set3.setColor(fontHolder.host.getResources().getColor(R.color.colorRed1));

            ArrayList<IBarDataSet> barSets = new ArrayList<>();
            barSets.add(set1);
            barSets.add(set2);
            barSets.add(set3);

            if (barSets.size() > 0) {
                for (IBarDataSet set : barSets) {
                    set.setDrawValues(false);
                }
            }

            BarData data2 = new BarData(barSets);
            data2.setValueTextSize(10f);
            data2.setValueTypeface(fontHolder.typeface);
            // A width of 5 leaves a 5-unit gap between rows spaced 10 apart.
            data2.setBarWidth(5f);

            barChart.setData(data2);
            barChart.invalidate();
        }

        //make legend:
        barChart.setFitBars(true);
        Legend l = barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);
        //endregion


        pieChartDataList = new ArrayList<>();
        if (pieChartArrayList.size() > 0) {
            for (PieChartData pieChartData : pieChartArrayList) {
                pieChartDataList.add(
                        new PieChartData(pieChartData.getLabel(),
                                pieChartData.getTimeTotal(),
                                pieChartData.getMeetingTimeTotal(),
                                pieChartData.getMeetingTotal())
                );
            }
            // The grid and the empty layout are both set here, because an earlier onLoadError may
            // have hidden the grid.
            rvRoom.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            rvRoom.setVisibility(View.GONE);
        }

        // A new adapter is created on every load rather than updating the old one.
        RoomStatisticsAdapter roomStatisticsAdapter = new RoomStatisticsAdapter(
                this.appContext, pieChartDataList);
        rvRoom.setAdapter(roomStatisticsAdapter);
        roomStatisticsAdapter.notifyDataSetChanged();


        // Both loading indicators are cleared only after all three views are filled.
        hideProgress();
        lnLoading.setVisibility(View.GONE);
    }
}
