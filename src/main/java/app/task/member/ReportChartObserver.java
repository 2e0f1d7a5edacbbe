/*
 * Handles the result of a project report request. The server string is decrypted and parsed into
 * ReportProjectResponse. When the fragment is visible and the status is OK with data, it is drawn
 * as a pie chart (through ProjectReportFragment.populatePieChart) and a bar chart. The bar chart
 * gets a total bar first, then one bar per item with a non-negative count. Its colors come from
 * five color resources, its labels from BarLabelFormatter, and taps go to
 * BarChartSelectionListener. Errors and completion change nothing on screen.
 */
package app.task.member;

import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.BarChartModel;
import com.brarozo.sureportal.models.taskv2.ItemChartModel;
import com.brarozo.sureportal.models.taskv2.ReportProjectResponse;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import kotlin.jvm.internal.Ref;

public final class ReportChartObserver implements Observer<String> {
    /**
     * Fragment whose views, context and typeface are read each time a result arrives.
     */
    public final ProjectReportFragment fragment;

    public ReportChartObserver(ProjectReportFragment f) {
        this.fragment = f;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) throw null;
    }

    @Override
    public void onNext(@NotNull String t) {
        if (t == null) {
            throw null;
        }
        Gson gson = new Gson();

        ReportProjectResponse response = gson.fromJson(AppUtils.decryptResponse(t), ReportProjectResponse.class);

        // Responses that arrive while the fragment is hidden, or that fail status or lack data,
        // are ignored, leaving both charts as they were.
        if (fragment.isVisible())
            if (response != null && ResponseCodes.STATUS_OK != null && response.getStatus() == ResponseCodes.STATUS_OK && response.getData() != null) {
                ProjectReportFragment.populatePieChart(fragment, response.getData().getPieChart());
                BarChartModel barChartModel = response.getData().getBarChart();
                BarChart chart = (BarChart) fragment._$_findCachedViewById(ViewIds.barChart);
                chart.setDrawBarShadow(false);
                chart.setDrawValueAboveBar(true);
                chart.getDescription().setEnabled(false);
                // MPAndroidChart draws value labels only while the number of visible entries is
                // below this limit, which here is the report's total.
                chart.setMaxVisibleValueCount(barChartModel.getTotal());
                chart.setPinchZoom(false);
                chart.setDrawGridBackground(false);
                chart.getLegend().setEnabled(false);
                chart.getAxisRight().setEnabled(false);

                ArrayList<BarEntry> entries = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();
                Context context = fragment.getContext();
                if (context == null) {
                    throw null;
                }
                // Each helper call receives the Context returned by the previous one and may add
                // to colors. A null return raises a NullPointerException through throw null. The
                // fifth color is read directly from resources.
                Context context1 = UiHelper.addColorAndGetContext(context, "context!!", R.color.colorBarChartTask1, colors, fragment);
                if (context1 == null) {
                    throw null;
                }
                Context context2 = UiHelper.addColorAndGetContext(context1, "context!!", R.color.colorBarChartTask2, colors, fragment);
                if (context2 == null) {
                    throw null;
                }
                Context context3 = UiHelper.addColorAndGetContext(context2, "context!!", R.color.colorBarChartTask3, colors, fragment);
                if (context3 == null) {
                    throw null;
                }
                Context context4 = UiHelper.addColorAndGetContext(context3, "context!!", R.color.colorBarChartTask4, colors, fragment);
                if (context4 == null) {
                    throw null;
                }
                colors.add(context4.getResources().getColor(R.color.colorBarChartTask5));

                // The first bar shows the total over all items.
                barChartModel.getItems().add(0, new ItemChartModel("", barChartModel.getTotal(), 0, "T\u1ea5t c\u1ea3"));
                // x starts at 1 and advances only for kept items, so bars sit on consecutive whole
                // numbers. Example: counts [10, 5, -1, 2] after prepending give entries (1,10),
                // (2,5), (3,2). The -1 item gets no bar, and later items shift left by one.
                float x = 1.0F;
                for (ItemChartModel item : barChartModel.getItems()) {
                    if (item.getCount() >= 0) {
                        entries.add(new BarEntry(x, item.getCount()));
                        x += 1.0F;
                    }
                }
                BarDataSet dataSet = new BarDataSet(entries, "");
                dataSet.setDrawIcons(false);
                // When there are more bars than colors, MPAndroidChart reuses the colors by
                // wrapping the index.
                dataSet.setColors(colors);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet);
                BarData data = new BarData(dataSets);
                data.setValueTextSize(10.0F);
                data.setValueTypeface(fragment.typeface);
                // A width of 0.9 on unit spacing leaves a 0.1 gap between neighbouring bars.
                data.setBarWidth(0.9F);
                data.setValueFormatter(new IntegerValueFormatter());
                chart.setData(data);

                // The axis is held in a Kotlin Ref.ObjectRef, and the selection listener receives
                // that holder rather than the axis itself.
                Ref.ObjectRef<XAxis> xAxis = new Ref.ObjectRef<>();
                xAxis.element = chart.getXAxis();
                xAxis.element.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.element.setTypeface(fragment.typeface);
                xAxis.element.setDrawGridLines(false);
                xAxis.element.setDrawAxisLine(false);
                // The axis starts at 0 while the first bar is centred at 1, leaving empty space on
                // the left. Granularity 1 keeps labels on the whole-number x values where the bars
                // sit.
                xAxis.element.setAxisMinimum(0.0F);
                xAxis.element.setGranularity(1.0F);
                xAxis.element.setLabelRotationAngle(15.0F);
                xAxis.element.mLabelRotatedHeight = 200;
                // The formatter gets the model whose items list now starts with the total entry
                // prepended above.
                xAxis.element.setValueFormatter(new BarLabelFormatter(barChartModel));

                AxisBase axisLeft = chart.getAxisLeft();
                axisLeft.setGranularity(1.0F);
                axisLeft.setGranularityEnabled(true);
                // Redraws the chart with the new data and axis settings before the selection
                // listener is attached.
                chart.invalidate();
                chart.setOnChartValueSelectedListener(new BarChartSelectionListener(fragment, xAxis));
            }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Errors are only null-checked. The charts are not cleared and no message is shown.
        if (e == null) {
            throw null;
        }
    }

    @Override
    public void onComplete() {
    }
}
