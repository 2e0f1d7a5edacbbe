/*
 * Shows a donut pie chart of the items returned by loadStorageChart, puts the overall sum in
 * tvSum, and offers links to the other chart screens. setupViews sets the link labels, shows the
 * loading panel and subscribes a StorageChartObserver that holds this fragment. The request runs
 * on the io scheduler, and results are observed on the main thread. showChart, which the static
 * updateChart also reaches, builds one slice per item, styles the chart and redraws it. onClick
 * switches screens by view id.
 */
package vn.welvorio.suredmslib.view.fragment.chart;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import app.text.UiHelper;

import io.reactivex.schedulers.Schedulers;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseFragment;

import butterknife.Optional;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

import app.ui.util.AppHelper;
import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.chart.ChartModel;
import vn.welvorio.suredmslib.model.chart.ChartResponse;

public class StorgeChartFragment extends BaseFragment {
    /**
     * Loaded in setupViews and used for the slice value text and the center text.
     */
    public Typeface typeface;
    /**
     * Filled by StorgeChartFragment_ViewBinding. chartStorage is optional there, so a layout
     * without chart_storage leaves it null.
     */
    public PieChart chartStorage;
    public TextView tvSum;

    public LinearLayout lnMoreChart01;
    public LinearLayout lnMoreChart02;
    public LinearLayout lnMoreChart03;
    public TextView tvMoreChart01;
    public TextView tvMoreChart02;
    public TextView tvMoreChart03;
    public ImageView imBack;
    public ImageView imgHome;
    public LinearLayout lnLoading;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart_storge;
    }

    @Override
    public void setupViews() {
        typeface = Typeface.createFromAsset(appContext.getAssets(), "fonts/LVBold.ttf");
        UiHelper.clearCaches();
        // These labels must stay in step with onClick: 01 is category, 02 is the organization
        // chart and 03 is group.
        tvMoreChart01.setText(getString(R.string.text_chart_category));
        tvMoreChart02.setText(getString(R.string.text_chart_deparment));
        tvMoreChart03.setText(getString(R.string.text_chart_group));

        lnLoading.setVisibility(View.VISIBLE);
        // User name saved in preferences
        String userName = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);
        // Results are delivered on the main thread, which showChart needs because it changes
        // views.
        DateFormatUtils.getRetrofit(appContext)
                .create(SureDMSApi.class)
                .loadStorageChart(userName
                        , "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StorageChartObserver(this));
    }

    /**
     * Routes by view id, and other ids are ignored. Each link tap pushes a new fragment instance.
     */
    @Optional
    public void onClick(View view) {
        final int id = view.getId();
        if (id == ViewIds.ln_more_chart_01) {
            pushFragment(new CategoryChartFragment());
        } else if (id == ViewIds.ln_more_chart_02) {
            pushFragment(new OrganizationChartFragment());
        } else if (id == ViewIds.ln_more_chart_03) {
            pushFragment(new GroupChartFragment());
        } else if (id == ViewIds.img_back) {
            MainSureDMSActivity.getInstance().popToPrevious();
        } else if (id == ViewIds.img_home) {
            MainSureDMSActivity.getInstance().loadHome();
        }
    }

    /**
     * Needs response.getData() to be non-null and its sum total to convert to a float. A null list
     * leaves the chart visible with an empty data set. An empty list hides the chart but still
     * sets the empty data.
     */
    public final void showChart(ChartResponse response) {
        // Slices take these five colors in order and cycle after the fifth, so a sixth slice
        // reuses the first color.
        int[] colors = {AppHelper.parseColor("#2ecc71"), AppHelper.parseColor("#f1c40f"), AppHelper.parseColor("#e74c3c"), AppHelper.parseColor("#3498db"),
                AppHelper.parseColor("#00C7C4")};
        tvSum.setText(AppHelper.formatNumber(Float.valueOf(response.getData().getSumTotal())));
        ArrayList<PieEntry> entries = new ArrayList<>();
        if (response.getData().getListchart() != null) {
            if (response.getData().getListchart().size() > 0) {
                for (ChartModel md : response.getData().getListchart()) {
                    // Every slice is scaled by the same factor, sumTotal / 100, and
                    // setUsePercentValues below draws each slice as a share of all slices, so the
                    // factor cancels out. For example, with sumTotal 200, item totals 25 and 75
                    // become values 50 and 150, which are still drawn as 25% and 75%.
                    float pxValue = Float.valueOf(md.getTotal());
                    // Scale the item total by the overall sum
                    float value = (Float.valueOf(response.getData().getSumTotal()) * pxValue) / 100;
                    String name = md.getName();
                    entries.add(new PieEntry(value, name));
                }
            } else {
                chartStorage.setVisibility(View.GONE);
            }

        }
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);

        // Values are drawn outside the slices on leader lines that start at 80 percent of the
        // radius. Entry labels are turned off below, so names appear only in the legend.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign. It pairs with setUsePercentValues(true) so that
        // the drawn numbers are shares rather than raw values.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(typeface);
        chartStorage.setData(data);
        // Clears any highlight left from earlier data before the new data is drawn.
        chartStorage.highlightValues(null);
        chartStorage.setUsePercentValues(true);
        chartStorage.getDescription().setEnabled(false);
        chartStorage.setCenterTextTypeface(typeface);
        chartStorage.setExtraOffsets(20, 0, 20, 0);
        chartStorage.setTransparentCircleColor(Color.WHITE);
        chartStorage.setTransparentCircleAlpha(110);
        // A 58 percent hole with a translucent ring out to 61 percent turns the pie into a donut.
        chartStorage.setHoleRadius(58f);
        chartStorage.setTransparentCircleRadius(61f);
        chartStorage.setDrawCenterText(true);
        chartStorage.setRotationAngle(0);
        chartStorage.setRotationEnabled(true);
        chartStorage.setHighlightPerTapEnabled(true);
        chartStorage.setDrawEntryLabels(false);
        chartStorage.setAnimationCacheEnabled(false);
        Legend l = chartStorage.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // Triggers the redraw with the new data and settings.
        chartStorage.invalidate();
    }

    /**
     * A static route into showChart for code that holds a fragment reference; it does nothing
     * else.
     */
    public static void updateChart(StorgeChartFragment mStorgeChartFragment, ChartResponse response) {
        mStorgeChartFragment.showChart(response);
    }
}
