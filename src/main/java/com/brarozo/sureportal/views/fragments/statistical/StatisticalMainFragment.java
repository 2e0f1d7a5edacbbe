/*
 * Builds a statistics screen with a user profile header, a date range, five pie charts, a
 * speedometer gauge and a two-series line chart, all filled from literal or random figures.
 * initViews does the setup in one pass. It reads the stored user details, sets a default range
 * from one month back to today, configures each chart in turn and finally wires the statistic-type
 * spinner. The date labels open DatePickerFragment dialogs that report back through listener
 * objects holding this fragment. loadCategories turns menu tree items into spinner models and
 * passes them to bindCategorySpinner, whose selection switches between the document frame and the
 * main frame.
 */
package com.brarozo.sureportal.views.fragments.statistical;

import app.callbacks.AttachmentItemViewHolder;
import app.cache2.UserPrefs;
import app.adapter.ColorSpinnerAdapter;
import app.adapter.CountSpinnerAdapter;
import app.ui.attachment.DatePickerFragment;
import app.base.BaseFragment;
import app.statistical.listeners.EndDateSetListener;
import app.statistical.listeners.StartDateSetListener;
import app.statistical.listeners.StatisticalSpinnerListener;
import app.portal.core.ui.widget.speedometer.SpeedometerView;
import app.portal.core.ui.widget.speedometer.config.SpeedometerConfig;
import app.util.AppUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * None of the public view fields below is assigned in this class, yet initViews uses them right
 * after super.initViews, so they must already be non-null by then.
 */
public class StatisticalMainFragment extends BaseFragment implements AttachmentItemViewHolder {
    public PieChart chartStatus;
    public PieChart chartProgress;
    public PieChart chartStyle;
    public PieChart chartJobCount;
    public PieChart chartTimeCount;
    public ImageView imgAvatar;
    public TextView tvUserName;
    public TextView tvPosition;
    public TextView tvDepartment;
    public TextView tvPhone;
    public TextView tvEmail;
    /**
     * Stays null when UserPrefs holds no user, in which case the profile text views keep their
     * layout defaults.
     */
    public LoginResponseModel.DataBean userData;
    public TextView tvDateStart;
    public TextView tvDateEnd;
    public String headerText;
    public String footerText;
    public FrameLayout frDocument;
    public Spinner spinnerCategory;
    public CountSpinnerAdapter categoryAdapter;
    public LinearLayout lnDocument;
    public SpeedometerView chartPlan;
    /**
     * Both start on the current moment; initViews then moves startDate back one calendar month,
     * and the date-picker listeners receive this fragment so they can work with these fields.
     */
    public Date startDate, endDate;
    public Spinner spStatistical;
    public ColorSpinnerAdapter statisticalAdapter;
    /**
     * Holds the two entries of the statistic-type spinner, the job-count option at index 0 and the
     * time option at index 1.
     */
    public ArrayList<SPSpinnerModel> statisticalItems;
    /**
     * Display format for the two date labels, giving day/month/year such as 05/03/2024.
     */
    public DateFormat dateFormat;
    public TextView tvDepartmentCountJob;
    public TextView tvUserCountJob;
    public TextView tvDepartmentCountTime;
    public TextView tvUserCountTime;
    /**
     * Created on the first loadCategories call and cleared, not replaced, on later calls, so the
     * same list instance is refilled each time.
     */
    public ArrayList<SPSpinnerModel> categoryItems;
    /**
     * Configured in initViews to keep at most one fraction digit: 83.333336 becomes 83.3, and
     * 7011.0 has no fraction digits because its fraction is zero.
     */
    public DecimalFormat percentFormat;
    public FrameLayout frMain;
    public LineChart lineChartJobCount;
    public Typeface boldTypeface;

    /**
     * Five colors, one per slice of the five-slice job-type chart, which is the only chart using
     * them; the other pie charts take the library's material palette.
     */
    public final int[] chartColors = {AppUtils.parseHexColorCopy("#2ecc71"),
            AppUtils.parseHexColorCopy("#f1c40f"), AppUtils.parseHexColorCopy("#e74c3c"), AppUtils.parseHexColorCopy("#3498db"),
            AppUtils.parseHexColorCopy("#00C7C4")};

    /**
     * Fills the line chart with random points, rebuilding its data on every call. The first series
     * has loop points and the second always has twelve, whatever loop is.
     */
    public final void populateLineChart(int loop, float maxYValue) {
        Random randomGenerator = new Random();
        final List<Entry> valuesComp1 = new ArrayList<>();
        for (int i = 0; i < loop; i++) {
            // Values fall in 1 to maxYValue - 1. For maxYValue 10, nextInt(9) gives 0..8, plus 1
            // gives 1..9. (int)(maxYValue - 1) must be at least 1, so maxYValue below 2 makes
            // nextInt throw IllegalArgumentException.
            valuesComp1.add(new Entry(i, randomGenerator.nextInt((int) (maxYValue - 1)) + 1));
        }
        LineDataSet set1;
        set1 = new LineDataSet(valuesComp1, "Thực tế");
        set1.setLineWidth(2.5f);
        set1.setCircleRadius(4.5f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.GREEN);
        set1.setCircleColor(Color.GREEN);
        set1.setDrawValues(false);

        List<Entry> valuesComp2 = new ArrayList<>();
        // The bound is a fixed 12, unlike the loop parameter used above, so this series can be
        // longer or shorter than the first.
        for (int i = 0; i < 12; i++) {
            valuesComp2.add(new Entry(i, randomGenerator.nextInt((int) (maxYValue - 1)) + 1));
        }
        LineDataSet set2;
        set2 = new LineDataSet(valuesComp2, "Bình quân");
        set2.setLineWidth(2.5f);
        set2.setCircleRadius(4.5f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(Color.RED);
        set2.setCircleColor(Color.RED);
        set2.setDrawValues(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        LineData lineData = new LineData(dataSets);
        lineData.setValueTextColor(Color.RED);
        lineData.setValueTextSize(9f);
        // Replacing the data alone does not redraw; invalidate forces the chart to render the new
        // series.
        lineChartJobCount.setData(lineData);
        lineChartJobCount.invalidate();
    }

    /**
     * appends a "%" sign and enlarges the first five characters
     */
    public final SpannableString percentCenterText(final String s) {
        // The percent sign is appended before the span is applied, so it counts toward the span's
        // character range.
        SpannableString spannableString = new SpannableString(s.concat("%"));
        // The span end is fixed at 5, so the text must be at least five characters after the sign
        // is added, meaning s needs four or more. For "83.3" the result "83.3%" is exactly five
        // characters and all of it is enlarged; a shorter s makes setSpan throw.
        spannableString.setSpan(new RelativeSizeSpan(2.7f), 0, 5, 0);
        return spannableString;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        // Created before any chart is configured because the half-donut charts and their labels
        // format their numbers through it.
        percentFormat = new DecimalFormat();
        percentFormat.setMaximumFractionDigits(1);

        // Loaded once and reused for the center text, slice values and line-chart axis labels of
        // every chart below.
        boldTypeface = Typeface.createFromAsset(contextDagger.getAssets(), "fonts/LVBold.ttf");

        userData = UserPrefs.getUserInformation();
        if (userData != null) {
            tvUserName.setText(userData.getFullName());
            tvPosition.setText(userData.getJobTitle());
            tvDepartment.setText(userData.getAddress());
            tvPhone.setText(userData.getMobile().trim());
            tvEmail.setText(userData.getEmail());
            AppUtils.loadAvatarSimple(userData.getPicture(), imgAvatar, contextDagger);
        }

        Calendar calendar = Calendar.getInstance();
        startDate = calendar.getTime();
        endDate = calendar.getTime();
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        // Calendar.getTime returns a new Date on each call, so moving startDate back a month
        // leaves endDate on the current day. A day such as the 31st that the earlier month lacks
        // becomes that month's last day.
        calendar.add(Calendar.MONTH, -1);
        startDate = calendar.getTime();
        tvDateStart.setText(dateFormat.format(startDate));
        tvDateEnd.setText(dateFormat.format(endDate));
        df.format(startDate);
        df.format(endDate);

        //Biểu đồ loại công việc
        //region Chart style
        chartStyle.setUsePercentValues(true);
        chartStyle.getDescription().setEnabled(false);

        chartStyle.setCenterTextTypeface(boldTypeface);

        // Left and right padding leave room for the value labels drawn outside the slices by the
        // data set settings below.
        chartStyle.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        chartStyle.setTransparentCircleColor(Color.WHITE);
        chartStyle.setTransparentCircleAlpha(110);

        chartStyle.setHoleRadius(58f);
        chartStyle.setTransparentCircleRadius(61f);

        chartStyle.setDrawCenterText(true);

        chartStyle.setRotationAngle(0);

        chartStyle.setRotationEnabled(true);
        chartStyle.setHighlightPerTapEnabled(true);

        chartStyle.setDrawEntryLabels(false);

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        String[] labels = {"Công tác", "Công việc chính", "Dự án", "Họp", "Nghĩ phép"};
        Float[] data = {10f, 10f, 30f, 20f, 30f};
        pieEntries.add(new PieEntry(data[0], labels[0]));
        pieEntries.add(new PieEntry(data[1], labels[1]));
        pieEntries.add(new PieEntry(data[2], labels[2]));
        pieEntries.add(new PieEntry(data[3], labels[3]));
        pieEntries.add(new PieEntry(data[4], labels[4]));

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // Colors are matched to slices by index, and the array holds five, one for each of the
        // five entries.
        dataSet.setColors(chartColors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        // Places value text outside each slice at the end of a two-part leader line, whose part
        // lengths are set on the lines just above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(dataSet);
        // PercentFormatter appends a percent sign to the percentage values that
        // setUsePercentValues produces.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        pieData.setValueTypeface(boldTypeface);
        chartStyle.setData(pieData);

        // Passing null clears any highlighted slice, so the chart starts with none selected.
        chartStyle.highlightValues(null);

        chartStyle.invalidate();

        chartStyle.setAnimationCacheEnabled(false);

        Legend l = chartStyle.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //endregion


        //Biểu đồ công việc kế hoạch
        chartPlan.setSpeedometerMode(SpeedometerView.SpeedometerMode.TOP);
        chartPlan.setMinSpeed(0);
        chartPlan.setMaxSpeed(120);
        chartPlan.setLowSpeedPercent(70);
        chartPlan.setMediumSpeedPercent(90);
        chartPlan.moveToSpeed(90.0F);
        chartPlan.setSpeedTextPosition(SpeedometerConfig.SpeedTextPosition.BOTTOM_CENTER);


        //Biểu đồ số lượng công việc
        chartJobCount.setUsePercentValues(true);
        chartJobCount.getDescription().setEnabled(false);

        chartJobCount.setTransparentCircleColor(Color.WHITE);
        chartJobCount.setTransparentCircleAlpha(110);

        chartJobCount.setHoleRadius(58f);
        chartJobCount.setTransparentCircleRadius(61f);

        chartJobCount.setDrawCenterText(true);

        chartJobCount.setCenterTextTypeface(boldTypeface);

        chartJobCount.setRotationEnabled(false);
        chartJobCount.setHighlightPerTapEnabled(true);
        chartJobCount.setMaxAngle(180f);
        chartJobCount.setRotationAngle(180);
        // Shifts the center text 20 units upward so it sits inside the semicircle instead of below
        // it.
        chartJobCount.setCenterTextOffset(0, -20);

        // The user and department figures, 50 and 60, match the gauge's share below: 50 / 60 × 100
        // = 83.333336, with 16.666664 as the remainder to 100.
        tvUserCountJob.setText("" + percentFormat.format(50.0F));
        tvDepartmentCountJob.setText("" + percentFormat.format(60.0F));

        // percentFormat turns 83.333336 into "83.3", and percentCenterText makes it "83.3%" with
        // all five characters enlarged.
        chartJobCount.setCenterText(percentCenterText(String.valueOf(percentFormat.format(83.333336F))));
        ArrayList<PieEntry> pieLoops = new ArrayList<>();
        pieLoops.add(new PieEntry(83.333336F));
        pieLoops.add(new PieEntry(16.666664F));

        PieDataSet dataSetLoop = new PieDataSet(pieLoops, "");
        dataSetLoop.setSliceSpace(1f);
        dataSetLoop.setSelectionShift(5f);
        dataSetLoop.setColors(ColorTemplate.MATERIAL_COLORS);

        PieData pieData1 = new PieData(dataSetLoop);
        pieData1.setValueFormatter(new PercentFormatter());
        // A text size of zero hides the slice values, leaving the center text as the only number
        // shown on this chart.
        pieData1.setValueTextSize(0f);
        pieData1.setValueTextColor(Color.WHITE);
        pieData1.setValueTypeface(boldTypeface);
        chartJobCount.setData(pieData1);
        chartJobCount.invalidate();

        l = chartJobCount.getLegend();
        // The legend is turned off, so the two unlabeled slices get no key.
        l.setEnabled(false);


        //Biểu đồ thời gian làm việc
        chartTimeCount.setUsePercentValues(true);
        chartTimeCount.getDescription().setEnabled(false);

        chartTimeCount.setTransparentCircleColor(Color.WHITE);
        chartTimeCount.setTransparentCircleAlpha(110);

        chartTimeCount.setHoleRadius(58f);
        chartTimeCount.setTransparentCircleRadius(61f);

        chartTimeCount.setDrawCenterText(true);

        chartTimeCount.setCenterTextTypeface(boldTypeface);

        chartTimeCount.setRotationEnabled(false);
        chartTimeCount.setHighlightPerTapEnabled(true);
        chartTimeCount.setMaxAngle(180f);
        chartTimeCount.setRotationAngle(180);
        chartTimeCount.setCenterTextOffset(0, -20);

        // These figures match the slices below: 7011 / 7688 × 100 ≈ 91.19407, with 8.805931 as the
        // remainder to 100.
        tvUserCountTime.setText("" + percentFormat.format(7011.0F));
        tvDepartmentCountTime.setText("" + percentFormat.format(7688.0F));


        ArrayList<PieEntry> pieLoopsTime = new ArrayList<>();
        pieLoopsTime.add(new PieEntry(91.19407F));
        pieLoopsTime.add(new PieEntry(8.805931F));
        // Rendered as "91.2%" after one-digit rounding, which is five characters and so meets
        // percentCenterText's length rule.
        chartTimeCount.setCenterText(percentCenterText(String.valueOf(percentFormat.format(91.19407F))));

        PieDataSet dataSetLoopTime = new PieDataSet(pieLoopsTime, "");
        dataSetLoopTime.setSliceSpace(3f);
        dataSetLoopTime.setSelectionShift(5f);
        dataSetLoopTime.setColors(ColorTemplate.MATERIAL_COLORS);

        PieData pieDataLoopTime = new PieData(dataSetLoopTime);
        pieDataLoopTime.setValueFormatter(new PercentFormatter());
        pieDataLoopTime.setValueTextSize(0f);
        pieDataLoopTime.setValueTextColor(Color.WHITE);
        pieDataLoopTime.setValueTypeface(boldTypeface);
        chartTimeCount.setData(pieDataLoopTime);
        chartTimeCount.invalidate();

        l = chartTimeCount.getLegend();
        l.setEnabled(false);


        //Biểu đồ trạng thái công việc
        chartStatus.setUsePercentValues(true);
        chartStatus.getDescription().setEnabled(false);

        chartStatus.setCenterTextTypeface(boldTypeface);

        chartStatus.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        chartStatus.setTransparentCircleColor(Color.WHITE);
        chartStatus.setTransparentCircleAlpha(110);

        chartStatus.setHoleRadius(58f);
        chartStatus.setTransparentCircleRadius(61f);

        chartStatus.setDrawCenterText(true);

        chartStatus.setRotationAngle(0);

        chartStatus.setRotationEnabled(true);
        chartStatus.setHighlightPerTapEnabled(true);

        chartStatus.setDrawEntryLabels(false);

        pieEntries = new ArrayList<>();
        labels = new String[]{"Mới", "Đang xử lý", "Hoàn thành"};
        data = new Float[]{30f, 40f, 30f};
        pieEntries.add(new PieEntry(data[0], labels[0]));
        pieEntries.add(new PieEntry(data[1], labels[1]));
        pieEntries.add(new PieEntry(data[2], labels[2]));

        // The span covers characters 0 to 2, so the text needs at least two characters. "88" has
        // exactly two, and a one-digit number here would make setSpan throw.
        final SpannableString centerText = new SpannableString(String.valueOf(88));
        centerText.setSpan(new RelativeSizeSpan(3.7f), 0, 2, 0);
        chartStatus.setCenterText(centerText);

        dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        pieData.setValueTypeface(boldTypeface);
        chartStatus.setData(pieData);
        chartStatus.highlightValues(null);
        chartStatus.invalidate();

        chartStatus.setAnimationCacheEnabled(false);

        l = chartStatus.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        //Biểu đồ tiến độ hoàn thành công việc
        chartProgress.setUsePercentValues(true);
        chartProgress.getDescription().setEnabled(false);

        chartProgress.setDragDecelerationFrictionCoef(0.95f);

        chartProgress.setCenterTextTypeface(boldTypeface);

        chartProgress.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        chartProgress.setDrawEntryLabels(false);

        chartProgress.setTransparentCircleColor(Color.WHITE);
        chartProgress.setTransparentCircleAlpha(110);

        chartProgress.setHoleRadius(58f);
        chartProgress.setTransparentCircleRadius(61f);

        chartProgress.setDrawCenterText(true);

        chartProgress.setRotationAngle(0);
        // enable rotation of the chart by touch
        chartProgress.setRotationEnabled(true);
        chartProgress.setHighlightPerTapEnabled(true);

        // Used only as the center label; it is not derived from the slice values, which sum to
        // 100.
        int totalWork = 88;
        pieEntries = new ArrayList<>();
        labels = new String[]{"Đúng tiến độ", "Quá hạn"};
        data = new Float[]{(float) 60, (float) 40};
        pieEntries.add(new PieEntry(data[0], labels[0]));
        pieEntries.add(new PieEntry(data[1], labels[1]));

        final SpannableString centerProgressText = new SpannableString(String.valueOf(totalWork));
        // Same two-character rule as the status chart's center text: totalWork must have at least
        // two digits, or the span end of 2 goes past the text.
        centerProgressText.setSpan(new RelativeSizeSpan(3.7f), 0, 2, 0);
        chartProgress.setCenterText(centerProgressText);

        dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        pieData.setValueTypeface(boldTypeface);
        chartProgress.setData(pieData);
        chartProgress.highlightValues(null);
        chartProgress.invalidate();

        chartProgress.setAnimationCacheEnabled(false);

        l = chartProgress.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        // The two options use an empty first constructor argument and differ only by their
        // localized display strings.
        statisticalItems = new ArrayList<>();
        statisticalItems.add(new SPSpinnerModel("", getString(R.string.text_count_job)));
        statisticalItems.add(new SPSpinnerModel("", getString(R.string.text_count_time)));
        // The first layout renders the closed spinner and the second renders each dropdown row.
        statisticalAdapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spinner_choose_statistical, R.layout.item_dropdown, statisticalItems);
        spStatistical.setAdapter(statisticalAdapter);

        //Biểu đồ số lượng công việc theo tháng
        lineChartJobCount.getDescription().setEnabled(false);

        // enable touch gestures
        lineChartJobCount.setTouchEnabled(true);

        // Scrolling momentum after a drag; a coefficient closer to 1 lets the chart keep sliding
        // longer.
        lineChartJobCount.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        lineChartJobCount.setDragEnabled(true);
        lineChartJobCount.setScaleEnabled(true);
        lineChartJobCount.setDrawGridBackground(false);
        lineChartJobCount.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChartJobCount.setPinchZoom(true);

        // get the legend
        l = lineChartJobCount.getLegend();

        // modify the legend ...
        l.setTextColor(Color.GRAY);

        // Places the series legend at the top left, laid out in a row.
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        XAxis xAxis = lineChartJobCount.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(boldTypeface);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = lineChartJobCount.getAxisLeft();
        leftAxis.setTypeface(boldTypeface);
        // The false flag lets the chart choose rounded label values, so roughly five labels appear
        // rather than exactly five forced steps.
        leftAxis.setLabelCount(5, false);
        // Matches the lower bound of populateLineChart's random values, which are never below 1.
        leftAxis.setAxisMinimum(1f);

        YAxis rightAxis = lineChartJobCount.getAxisRight();
        rightAxis.setTypeface(boldTypeface);
        rightAxis.setLabelCount(5, false);
        rightAxis.setDrawGridLines(false);
        // The right axis repeats the left axis's label count and minimum so both scales line up.
        rightAxis.setAxisMinimum(1f);


        // Attached after every chart, including the line chart, has been configured.
        spStatistical.setOnItemSelectedListener(new StatisticalSpinnerListener(this));
    }

    /**
     * Both branches open a date dialog seeded with the current field value. The listener object
     * gets this fragment so the chosen date can be handed back, and both dialogs share the same
     * tag.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date_start:
                DatePickerFragment fragment = DatePickerFragment.newInstance(startDate, new StartDateSetListener(this));
                fragment.show(getFragmentManager(), "TAG");
                break;
            case R.id.tv_date_end:
                DatePickerFragment fragmentEnd = DatePickerFragment.newInstance(endDate, new EndDateSetListener(this));
                fragmentEnd.show(getFragmentManager(), "TAG");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only registers the layout resource; views are configured later in initViews.
        setContentLayout(R.layout.fragment_statistical);
    }


    /**
     * Rebuilds categoryItems from a menu tree, then binds them to the category spinner. In both
     * branches the first element of treeMenuItemListChild is skipped through subList(1, size), so
     * the list must hold at least one element or subList throws.
     */
    public void loadCategories(TreeMenuItem childTree, List<TreeMenuItem> treeMenuItemListChild) {

        if (categoryItems != null) {
            categoryItems.clear();
        } else {
            categoryItems = new ArrayList<>();
        }

        // A parent node lists every parent entry of the tree, while a leaf node lists its sibling
        // leaves, those sharing its parent id.
        if (childTree.isParent()) {
            for (TreeMenuItem tmi : treeMenuItemListChild.subList(1, treeMenuItemListChild.size())) {
                if (tmi.isParent()) {
                    SPSpinnerModel item = new SPSpinnerModel();
                    // Appends the count only when positive. For name "Work" with count 3 the label
                    // becomes "Work [3]", while DisplayNameOrigin keeps "Work"; with count 0 the
                    // label stays "Work".
                    if (tmi.getCount() > 0) {
                        item.DisplayName = tmi.getName().concat(" ").concat("[")
                                .concat(String.valueOf(tmi.getCount())).concat("]");
                    } else {
                        item.DisplayName = tmi.getName();
                    }
                    item.Code = tmi.getCode();
                    item.IdItem = tmi.getID();
                    item.CountNumber = tmi.getCount();
                    item.DisplayNameOrigin = tmi.getName();

                    categoryItems.add(item);

                }
            }
            bindCategorySpinner(categoryItems, childTree);
        } else {
            for (TreeMenuItem tmi : treeMenuItemListChild.subList(1, treeMenuItemListChild.size())) {
                if (!tmi.isParent()) {
                    // Keeps only leaves under the same parent as childTree. Leaf labels never get
                    // a count suffix, though CountNumber is still copied.
                    if (tmi.getIdParent() == childTree.getIdParent()) {
                        SPSpinnerModel item = new SPSpinnerModel();

                        item.DisplayName = tmi.getName();

                        item.Code = tmi.getCode();
                        item.IdItem = tmi.getID();
                        item.CountNumber = tmi.getCount();
                        item.DisplayNameOrigin = tmi.getName();

                        categoryItems.add(item);
                    }
                }
            }
            bindCategorySpinner(categoryItems, childTree);
        }

    }

    /**
     * Builds a new adapter on each call, preselects the entry matching childTree's ID, then
     * attaches a listener that swaps the visible frame.
     */
    public final void bindCategorySpinner(List<SPSpinnerModel> categoryItems, TreeMenuItem childTree) {
        categoryAdapter = new CountSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, categoryItems, R.drawable.ic_down_white_vector);
        categoryAdapter.setDropDownViewResource(R.layout.item_sp_spinner);

        spinnerCategory.setAdapter(categoryAdapter);

        // The loop runs to the end, so if several items share the ID, the last one is selected.
        for (int i = 0; i < categoryItems.size(); i++) {
            if (categoryItems.get(i).getIdItem().equals(childTree.getID())) {
                // Index 0 is what Spinner shows after a new adapter anyway, so only a later match
                // needs an explicit setSelection.
                if (i > 0) {
                    spinnerCategory.setSelection(i);
                }
            }
        }

        // Spinner also reports its initial selection after layout, so the visible frame follows
        // the preselected item and not only user choices.
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String code = "";
                // A null or empty code becomes "", which falls to the else branch and shows the
                // main frame.
                if (!TextUtils.isEmpty(categoryAdapter.getItem(position).getCode())) {
                    code = categoryAdapter.getItem(position).getCode();
                }

                // Only the exact code "Document" shows the document frame. The two frames are
                // always toggled as a pair, so exactly one is visible after any selection.
                if (code.equals("Document")) {
                    StatisticalMainFragment.this.frDocument.setVisibility(View.VISIBLE);
                    StatisticalMainFragment.this.frMain.setVisibility(View.GONE);
                } else {
                    StatisticalMainFragment.this.frMain.setVisibility(View.VISIBLE);
                    StatisticalMainFragment.this.frDocument.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
