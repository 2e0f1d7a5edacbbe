/*
 * Shows a pie-chart report for one project. onViewCreated reads the project id, name and creation
 * date from the arguments, shows the name and date, loads a bold font from assets and builds two
 * label-to-code maps. It then requests the report on the io scheduler, with the result observed on
 * the main thread by ReportChartObserver. populatePieChart styles the chart, turns each item with
 * a positive count into a percentage slice plus a legend row, and attaches a PercentFormatter2 and
 * a PieChartSelectionListener; it reads the typeface, so onViewCreated must have run first. All
 * view lookups go through a per-fragment id-to-view cache that onDestroyView empties.
 */
package app.task.member;

import app.network2.ApiHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.ItemChartModel;
import com.brarozo.sureportal.models.taskv2.PieChartModel;
import com.brarozo.sureportal.models.taskv2.ReportProjectRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.base.BaseFragment;
import app.resources.ViewIds;
import app.task.widgets.LegendItemView;
import app.text.UiHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ProjectReportFragment extends BaseFragment {
    /**
     * Id-to-view cache used by _$_findCachedViewById. It is created on the first lookup and
     * emptied when the view is destroyed, so a recreated view hierarchy is never served views from
     * the old one.
     */
    public HashMap viewCache;
    /**
     * Project id from the ID_PROJECT argument, or an empty string when that key is absent; it is
     * what the report request carries.
     */
    public String projectId;
    /**
     * Bold font loaded in onViewCreated; populatePieChart throws an uninitialized-property error
     * while this is still null.
     */
    public Typeface typeface;
    /**
     * Maps each display label to a task status code and is built in onViewCreated. The first entry
     * maps to -1 and the others to 0 through 8, with no entry for 7.
     */
    public Map<String, Integer> taskStatusMap;
    /**
     * Maps each display label to a time status code and is built in onViewCreated. The first entry
     * maps to -1 and the others to 0 through 3.
     */
    public Map<String, Integer> timeStatusMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_report_project);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the views of the destroyed hierarchy; the map itself is
        // kept and refilled on the next lookup.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // The fragment needs its arguments; without a bundle it throws before touching any view.
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A missing id falls back to an empty string, which is still sent in the report request.
        String string = arguments.getString("ID_PROJECT", "");
        Intrinsics.checkExpressionValueIsNotNull(string, "arguments!!.getString(Constant.ID_PROJECT, \"\")");
        this.projectId = string;
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.txt_title);
        // A lookup that finds no view returns null, which this check turns into an exception.
        Intrinsics.checkExpressionValueIsNotNull(textView, "txt_title");
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            // Name and creation date are shown as given, and a missing key shows empty text.
            textView.setText(arguments2.getString("NAME_PROJECT", ""));
            TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.txt_date);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "txt_date");
            Bundle arguments3 = getArguments();
            if (arguments3 != null) {
                textView2.setText(arguments3.getString("DATE_CREATE", ""));
                Activity activity = getActivity();
                if (activity != null) {
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    // createFromAsset throws if the font asset is missing, so a bad asset path
                    // fails here rather than later in the chart.
                    Typeface createFromAsset = Typeface.createFromAsset(activity.getAssets(), "fonts/LVBold.ttf");
                    Intrinsics.checkExpressionValueIsNotNull(createFromAsset, "Typeface.createFromAsset…sets, \"fonts/LVBold.ttf\")");
                    this.typeface = createFromAsset;
                    // mapOf keeps the pairs in order, so iterating either map yields the labels in
                    // the order written here.
                    this.taskStatusMap = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("Tất cả", Integer.valueOf(-1)), new Pair("Mới", 0), new Pair("Ðang xử lý", 1), new Pair("Báo cáo", 2), new Pair("Hủy", 3), new Pair("Kết thúc", 4), new Pair("Gia hạn", 5), new Pair("Trả lại", 6), new Pair("Ðã xem", 8)});
                    this.timeStatusMap = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("Tất cả", Integer.valueOf(-1)), new Pair("Đúng hạn", 0), new Pair("Quá hạn", 1), new Pair("Hoàn thành", 2), new Pair("Chưa hoàn thành", 3)});
                    Context contextDagger = this.contextDagger;
                    String str = this.projectId;
                    if (str != null) {
                        ReportProjectRequest request = new ReportProjectRequest(str);
                        // The request runs on Schedulers.io() and its result arrives on the
                        // Android main thread, where ReportChartObserver may touch views.
                        ApiHelper.createTaskRetrofit(contextDagger).create(SurePortalApi.class).reportProject(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportChartObserver(this));
                        ((SpHeaderAdv) _$_findCachedViewById(ViewIds.spHeader)).setOnSpHeaderListener(new ReportHeaderPopListener(this));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("projectId");
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Takes the fragment explicitly and works only through its cached views. It must run on the
     * main thread after onViewCreated has set the typeface; a null typeface or context throws
     * instead of drawing.
     */
    public static final void populatePieChart(ProjectReportFragment fragment, PieChartModel pieChartModel) {
        // These are message strings for the null checks below: str labels the context checks and
        // str2 the typeface field.
        String str = "context!!";
        // After the first lookup, every later pieChart lookup is served from the view cache and
        // returns this same view.
        PieChart pieChart = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
        ComponentBase description = pieChart.getDescription();
        description.setEnabled(false);
        PieChart pieChart2 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
        // Percent mode makes the chart draw slice values as percentages of the slice total.
        pieChart2.setUsePercentValues(true);
        PieChart pieChart3 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
        Typeface typeface2 = fragment.typeface;
        String str2 = "tf";
        if (typeface2 != null) {
            pieChart3.setCenterTextTypeface(typeface2);
            PieChart pieChart4 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
            pieChart4.setCenterTextSize(20.0f);
            PieChart pieChart5 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
            Typeface typeface3 = fragment.typeface;
            if (typeface3 != null) {
                pieChart5.setCenterTextTypeface(typeface3);
                ((PieChart) fragment._$_findCachedViewById(ViewIds.pieChart)).setExtraOffsets(5.0f, 10.0f, 5.0f, 5.0f);
                PieChart pieChart6 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                // A coefficient of 0.95 makes a flung rotation slow down gradually rather than
                // stop at once.
                pieChart6.setDragDecelerationFrictionCoef(0.95f);
                PieChart pieChart7 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                pieChart7.setDrawHoleEnabled(true);
                PieChart pieChart8 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                // -1 is opaque white as an ARGB int, used for both the hole and the transparent
                // circle.
                pieChart8.setHoleColor(-1);
                PieChart pieChart9 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                pieChart9.setTransparentCircleColor(-1);
                PieChart pieChart10 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                // Alpha 110 out of 255 makes the ring around the hole partly see-through.
                pieChart10.setTransparentCircleAlpha(110);
                PieChart pieChart11 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                // Hole radius 58 and ring radius 61 are percentages of the chart radius, which
                // leaves a 3 percent translucent band around the hole.
                pieChart11.setHoleRadius(58.0f);
                PieChart pieChart12 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                pieChart12.setTransparentCircleRadius(61.0f);
                PieChart pieChart13 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                pieChart13.setDrawCenterText(true);
                PieChart pieChart14 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                pieChart14.setRotationAngle(0.0f);
                PieChart pieChart15 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                pieChart15.setRotationEnabled(true);
                PieChart pieChart16 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                pieChart16.setHighlightPerTapEnabled(true);
                ((PieChart) fragment._$_findCachedViewById(ViewIds.pieChart)).animateY(1400, Easing.EaseInOutQuad);
                PieChart pieChart17 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                // The built-in legend is configured and then switched off; the GridLayout rows
                // added below act as the legend instead.
                Legend legend = pieChart17.getLegend();
                Intrinsics.checkExpressionValueIsNotNull(legend, "pieChart.getLegend()");
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                legend.setOrientation(Legend.LegendOrientation.VERTICAL);
                legend.setDrawInside(false);
                PieChart pieChart18 = (PieChart) fragment._$_findCachedViewById(ViewIds.pieChart);
                pieChart18.getLegend().setEnabled(false);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // Each UiHelper.addColor call gets the list and one color resource and returns the
                // context for the next call. A null at any step ends in throwNpe, and the last
                // resource, colorPieChartTask8, is appended here directly.
                Context context = fragment.getContext();
                if (context != null) {
                    Context context2 = UiHelper.addColor(context, str, R.color.colorPieChartTask1, arrayList2, fragment);
                    if (context2 != null) {
                        Context context3 = UiHelper.addColor(context2, str, R.color.colorPieChartTask2, arrayList2, fragment);
                        if (context3 != null) {
                            Context context4 = UiHelper.addColor(context3, str, R.color.colorPieChartTask3, arrayList2, fragment);
                            if (context4 != null) {
                                Context context5 = UiHelper.addColor(context4, str, R.color.colorPieChartTask4, arrayList2, fragment);
                                if (context5 != null) {
                                    Context context6 = UiHelper.addColor(context5, str, R.color.colorPieChartTask5, arrayList2, fragment);
                                    if (context6 != null) {
                                        Context context7 = UiHelper.addColor(context6, str, R.color.colorPieChartTask6, arrayList2, fragment);
                                        if (context7 != null) {
                                            Context context8 = UiHelper.addColor(context7, str, R.color.colorPieChartTask7, arrayList2, fragment);
                                            if (context8 != null) {
                                                Intrinsics.areEqual(context8, str);
                                                arrayList2.add(Integer.valueOf(context8.getResources().getColor(R.color.colorPieChartTask8)));
                                                // i counts the slices added so far, so it is both
                                                // the next color index and the position of that
                                                // slice's color in the data-set colors.
                                                int i = 0;
                                                for (ItemChartModel itemChartModel : pieChartModel.getItems()) {
                                                    // Items with a zero or negative count get neither a
                                                    // slice nor a legend row and do not advance i. Each
                                                    // added slice reads the color at index i, so the
                                                    // color list must hold at least as many entries as
                                                    // there are items with a positive count.
                                                    if (itemChartModel.getCount() > 0) {
                                                        // The slice value is count * 100 / total: counts 3
                                                        // and 9 with a total of 12 give slices of 25.0 and
                                                        // 75.0, colored by entries 0 and 1.
                                                        arrayList.add(new PieEntry((((float) itemChartModel.getCount()) * 100.0f) / ((float) pieChartModel.getTotal()), itemChartModel.getName()));
                                                        Context context9 = fragment.contextDagger;
                                                        Intrinsics.checkExpressionValueIsNotNull(context9, "contextDagger");
                                                        LegendItemView legendItemView = new LegendItemView(context9);
                                                        // The legend row takes the same color index as its
                                                        // slice, so the swatch matches the slice.
                                                        Object obj = arrayList2.get(i);
                                                        Intrinsics.checkExpressionValueIsNotNull(obj, "color[i]");
                                                        int intValue = ((Number) obj).intValue();
                                                        String name = itemChartModel.getName();
                                                        // An item with a positive count but no name throws
                                                        // here, after its slice has already been added.
                                                        if (name != null) {
                                                            TextView textView = (TextView) legendItemView._$_findCachedViewById(ViewIds.txt_label);
                                                            Intrinsics.checkExpressionValueIsNotNull(textView, "txt_label");
                                                            textView.setText(name);
                                                            ((ImageView) legendItemView._$_findCachedViewById(ViewIds.img_color)).setBackgroundColor(intValue);
                                                            ((GridLayout) fragment._$_findCachedViewById(ViewIds.layout_info_pie_chart)).addView(legendItemView);
                                                            i++;
                                                        } else {
                                                            Intrinsics.checkNotNullParameter(null, "label");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                // The data-set label is empty because the built-in
                                                // legend is off; setColors applies the list in slice
                                                // order.
                                                PieDataSet pieDataSet = new PieDataSet(arrayList, "");
                                                pieDataSet.setColors(arrayList2);
                                                // Slices are spaced 2 apart, and values are drawn at
                                                // size 12 in opaque black, which is -16777216 as an
                                                // ARGB int.
                                                pieDataSet.setSliceSpace(2.0f);
                                                pieDataSet.setValueTextColor(-16777216);
                                                pieDataSet.setValueTextSize(12.0f);
                                                // Value labels sit outside their slices and join
                                                // them by a two-part line whose start offset is 80
                                                // percent and whose segment lengths are 0.4 and 0.8.
                                                pieDataSet.setValueLinePart1OffsetPercentage(80.0f);
                                                pieDataSet.setValueLinePart1Length(0.4f);
                                                pieDataSet.setValueLinePart2Length(0.8f);
                                                pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                                                PieData pieData = new PieData(pieDataSet);
                                                Typeface typeface4 = fragment.typeface;
                                                if (typeface4 != null) {
                                                    pieData.setValueTypeface(typeface4);
                                                    // PercentFormatter2 formats the values; the data is
                                                    // then set, the chart is redrawn with invalidate,
                                                    // and taps on slices go to a
                                                    // PieChartSelectionListener.
                                                    pieData.setValueFormatter(new PercentFormatter2());
                                                    ((PieChart) fragment._$_findCachedViewById(ViewIds.pieChart)).setData(pieData);
                                                    ((PieChart) fragment._$_findCachedViewById(ViewIds.pieChart)).invalidate();
                                                    ((PieChart) fragment._$_findCachedViewById(ViewIds.pieChart)).setOnChartValueSelectedListener(new PieChartSelectionListener(fragment));
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException(str2);
                                                throw null;
                                            }
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str2);
        throw null;
    }

    /**
     * Returns the view with id i from the cache and looks it up in the fragment's root view on a
     * miss. Before the view exists, or after it is gone, it returns null without caching. A lookup
     * that finds nothing stores null, which reads as a miss, so that id is searched again on every
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
