/*
 * Shows a donut chart of four document counts plus their total, four colored text rows, and a
 * caption giving a 180-day date range. loadChartCounts runs when views are created and on each
 * reload-button tap. It starts one RxJava pipeline that reads cached PieChartItem rows and another
 * that fetches and decrypts the server list, numbers its items, passes them to PieChartConsumer
 * and re-reads the cache. Both end in showSummary on the main thread, and onDestroy disposes every
 * subscription.
 */
package com.brarozo.sureportal.views.fragments.home;


import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseFragment;
import app.database.piechart.PieChartItem;
import app.document.list.PieChartConsumer;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.home.ChartCountDashBoardModel;
import com.brarozo.sureportal.models.home.ListChartCountDashBoardRequestModel;
import com.brarozo.sureportal.models.home.ListChartCountDashBoardResponseModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PieChartHomeFragment extends BaseFragment {


    public PieChart pieChart;
    public TextView numberTextLine1;
    public TextView numberTextLine2;
    public TextView numberTextLine3;
    public TextView numberTextLine4;
    public View line1View;
    public View line2View;
    public View line3View;
    public View line4View;
    public TextView stateTextLine1;
    public TextView stateTextLine2;
    public TextView stateTextLine3;
    public TextView stateTextLine4;
    public TextView dateText;
    public ImageView reloadButton;
    public RelativeLayout loadingLayout;
    public RotateAnimation reloadAnimation;
    /**
     * Static, so every instance shares these dates and the last initViews call sets them.
     */
    public static Date endDate;
    public static Date startDate;

    public Typeface typeface;

    /**
     * Holds the subscriptions of every load so onDestroy can dispose them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_pie_chart_home);
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy keeps pending loads from updating views of a destroyed
        // fragment.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void setListeners() {
        super.setListeners();
    }

    @Override
    public void initViews(View parent) {
        super.initViews(parent);

        pieChart = parent.findViewById(R.id.pieChart1);
        pieChart.getDescription().setEnabled(false);
        line1View = parent.findViewById(R.id.view_line1);
        line2View = parent.findViewById(R.id.view_line2);
        line3View = parent.findViewById(R.id.view_line3);
        line4View = parent.findViewById(R.id.view_line4);

        numberTextLine1 = parent.findViewById(R.id.text_number_line1);
        numberTextLine2 = parent.findViewById(R.id.text_number_line2);
        numberTextLine3 = parent.findViewById(R.id.text_number_line3);
        numberTextLine4 = parent.findViewById(R.id.text_number_line4);
        stateTextLine1 = parent.findViewById(R.id.text_state_line1);
        stateTextLine2 = parent.findViewById(R.id.text_state_line2);
        stateTextLine3 = parent.findViewById(R.id.text_state_line3);
        stateTextLine4 = parent.findViewById(R.id.text_state_line4);
        dateText = parent.findViewById(R.id.text_date);
        reloadButton = parent.findViewById(R.id.img_reload);
        loadingLayout = parent.findViewById(R.id.layout_loading);

        Typeface boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/LVBold.ttf");

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        endDate = new Date();
        // The window reaches 180 days back from now; the 180L keeps the product in long
        // arithmetic, since 15,552,000,000 ms is beyond int range.
        startDate = new Date(endDate.getTime() - 180L * 24 * 3600 * 1000); //180 days

        SpannableString ss = new SpannableString("Từ ngày " + dateFormat.format(startDate) + " đến ngày " + dateFormat.format(endDate));
        // Span offsets rely on an 8-character prefix and 10-character dd/MM/yyyy dates: the start
        // date spans 8 to 18, and after the 10-character middle text the end date runs from 28 to
        // the end. Changing either text or the date pattern shifts these offsets.
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorBlue2)), 8, 18, 0);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorBlue2)), 28, ss.length(), 0);
        dateText.setText(ss);

        pieChart.setCenterTextTypeface(boldTypeface);
        pieChart.setCenterTextSize(20);
        pieChart.setCenterTextTypeface(boldTypeface);
        // Hole radius is a percent of the chart radius, leaving room for the total written as
        // center text in showSummary.
        pieChart.setHoleRadius(60f);
        Legend legend = pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        // The legend is disabled after its setup; the four text rows filled by showSummary show
        // each slice's color, count and name instead.
        pieChart.getLegend().setEnabled(false);

        ArrayList<ChartCountDashBoardModel> chartCountDashBoardModels = new ArrayList<>();

        // Requests data as soon as the views exist, before any tap.
        loadChartCounts();

        // Spins the reload icon once, from 360 to 0 degrees around its center, over 1000 ms at
        // constant speed.
        reloadAnimation = new RotateAnimation(360.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        reloadAnimation.setDuration(1000);
        reloadAnimation.setInterpolator(new LinearInterpolator());
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadButton.startAnimation(reloadAnimation);
                loadChartCounts();
            }
        });
    }

    /**
     * Expects at least five models: items 0 to 3 are the slices and text rows, item 4 holds the
     * total. Each slice is its count as a percent of the total, e.g. counts 10, 20, 30, 40 with
     * total 100 give 10, 20, 30, 40. Fewer than five items makes get throw, which RxJava routes to
     * onError, as happens with an empty cache; a total of 0 gives non-finite slice values rather
     * than an exception.
     */
    @SuppressLint("CheckResult")
    public final void showSummary(List<ChartCountDashBoardModel> chartCountDashBoardModels){
        int total = Integer.parseInt(chartCountDashBoardModels.get(4).getData());
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for(int i=0; i<4; i++) {
            pieEntries.add(new PieEntry((float) (Float.parseFloat(chartCountDashBoardModels.get(i).getData()) * 100 / total), ""));
            // Colors arrive as strings for Color.parseColor, which throws IllegalArgumentException
            // on an unparsable one.
            colors.add(android.graphics.Color.parseColor(chartCountDashBoardModels.get(i).getColor()));
            // These index checks send each of the first four models to its own text row and color
            // bar.
            if (i == 0) {
                line1View.setBackgroundColor(Color.parseColor(chartCountDashBoardModels.get(i).getColor()));
                numberTextLine1.setText(chartCountDashBoardModels.get(i).getData());
                stateTextLine1.setText(chartCountDashBoardModels.get(i).getName());
            }
            if (i == 1) {
                line2View.setBackgroundColor(Color.parseColor(chartCountDashBoardModels.get(i).getColor()));
                numberTextLine2.setText(chartCountDashBoardModels.get(i).getData());
                stateTextLine2.setText(chartCountDashBoardModels.get(i).getName());
            }
            if (i == 2) {
                line3View.setBackgroundColor(Color.parseColor(chartCountDashBoardModels.get(i).getColor()));
                numberTextLine3.setText(chartCountDashBoardModels.get(i).getData());
                stateTextLine3.setText(chartCountDashBoardModels.get(i).getName());
            }
            if (i == 3) {
                line4View.setBackgroundColor(Color.parseColor(chartCountDashBoardModels.get(i).getColor()));
                numberTextLine4.setText(chartCountDashBoardModels.get(i).getData());
                stateTextLine4.setText(chartCountDashBoardModels.get(i).getName());
            }
        }
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(2f);
        // A value text color of 0 is fully transparent, so the slice percentages are not visible.
        pieDataSet.setValueTextColor(0);
        pieDataSet.setValueTextSize(12);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTypeface(typeface);
        pieChart.setData(pieData);
        pieChart.invalidate();
        // Center text is the total, a newline, then a string resource; the first totalLength
        // characters (3 for a total of 125) are drawn twice as large in one color and the rest in
        // another.
        SpannableString s = new SpannableString(total + "\n" + getString(R.string.text_document));
        int totalLength = String.valueOf(total).length();
        s.setSpan(new RelativeSizeSpan(2f), 0, totalLength, 0);
        s.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorBlack2)), 0, totalLength, 0);
        s.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorBlack6)), totalLength, s.length(), 0);
        pieChart.setCenterText(s);
        // Reached only after a full summary, so the overlay stays while no usable data exists.
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * The request always asks for type Document. After the network step, what is rendered is the
     * Realm contents re-read on the main thread, not the decrypted list.
     */
    @SuppressLint("CheckResult")
    public final void loadChartCounts(){
        // This first read runs on the io scheduler and shows stored counts before the server
        // answers; the null argument has no effect on the result.
        disposables.add(Observable.fromCallable(() -> queryCountModels(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSummary, this::onError));

        SurePortalApi service = ApiHelper.createSurePortalRetrofit(getActivity()).create(SurePortalApi.class);
        ListChartCountDashBoardRequestModel listChartCountDashBoardRequestModel = new ListChartCountDashBoardRequestModel("Document");
        disposables.add(service.getListChartCountDashBoard(listChartCountDashBoardRequestModel)
                .subscribeOn(Schedulers.io())
                .concatMap(new Function<EncryptedResponeModel, Observable<List<ChartCountDashBoardModel>>>() {
                    @Override
                    public Observable<List<ChartCountDashBoardModel>> apply(EncryptedResponeModel encryptedResponeModel) throws Exception {
                        Gson gson = new Gson();
                        String dataEncoded = encryptedResponeModel.getD();
                        PieChartHomeFragment.this.getActivity();
                        ListChartCountDashBoardResponseModel listChartCountDashBoardResponseModel = gson.fromJson(AppUtils.decrypt(dataEncoded),
                                ListChartCountDashBoardResponseModel.class);
                        List<ChartCountDashBoardModel> chartCountDashBoardModels = new ArrayList<>();
                        int i = 0;
                        for(ChartCountDashBoardModel item : listChartCountDashBoardResponseModel.getData()){
                            // IDs are response positions, so item i of a new response targets the
                            // same cached row as item i of the previous one.
                            item.setID(i);
                            chartCountDashBoardModels.add(item);
                            i++;
                        }
                        // fromArray with a single List argument emits that whole list as one item.
                        return Observable.fromArray(chartCountDashBoardModels);
                    }
                })
                .observeOn(Schedulers.computation())
                .map(list -> (List<ChartCountDashBoardModel>) new PieChartConsumer(this).apply(list))
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::queryCountModels)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSummary, this::onError));
    }

    /**
     * Both load pipelines end here on failure, including exceptions thrown inside showSummary; the
     * empty body leaves the screen unchanged.
     */
    public final void onError(Throwable throwable){

    }

    /**
     * Copies every stored PieChartItem, with no filter, into plain models; the copies matter
     * because realm.close() below makes managed results unusable. Returns an empty list when
     * nothing is stored, and the result never depends on the list passed in.
     */
    public final List<ChartCountDashBoardModel> queryCountModels(List<ChartCountDashBoardModel> input) {
        Realm realm = Realm.getDefaultInstance();
        // The results of a query over all stored PieChartItem objects
        final RealmResults<PieChartItem> realmResults = realm.where(PieChartItem.class).findAll();
        List<PieChartItem> areaCRUDObjects = realmResults;
        List<ChartCountDashBoardModel> chartCountDashBoardModels = new ArrayList<>();
        if(realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {
                ChartCountDashBoardModel chartCountDashBoardModel = new ChartCountDashBoardModel();
                chartCountDashBoardModel.setID(areaCRUDObjects.get(i).getID());
                chartCountDashBoardModel.setName(areaCRUDObjects.get(i).getName());
                chartCountDashBoardModel.setData(areaCRUDObjects.get(i).getData());
                chartCountDashBoardModel.setColor(areaCRUDObjects.get(i).getColor());
                chartCountDashBoardModel.setTitle(areaCRUDObjects.get(i).getTitle());
                chartCountDashBoardModels.add(chartCountDashBoardModel);
            }
        }
        realm.close();
        return chartCountDashBoardModels;
    }

    /**
     * Upserts every model by its integer ID in one transaction, creating a PieChartItem with that
     * ID as primary key when none matches, then overwriting name, color, data and title. Stored
     * rows with IDs not in data are kept. Returns data unchanged.
     */
    public final List<ChartCountDashBoardModel> saveCountModels(List<ChartCountDashBoardModel> data) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            for (int i = 0; i < data.size(); i++) {
                ChartCountDashBoardModel chartCountDashBoardModel = data.get(i);
                int id = chartCountDashBoardModel.getID();
                RealmQuery<PieChartItem> query = UiHelper.createQuery(realm1, realm1, PieChartItem.class);
                // Matches the "ID" field against the model's id
                Integer boxedId = id;
                query.equalTo("ID", boxedId);
                PieChartItem documentCRUDObject = query.findFirst();
                if (documentCRUDObject == null) {
                    documentCRUDObject = realm1.createObject(PieChartItem.class, Integer.valueOf(chartCountDashBoardModel.getID()));
                }
                documentCRUDObject.setName(chartCountDashBoardModel.getName());
                documentCRUDObject.setColor(chartCountDashBoardModel.getColor());
                documentCRUDObject.setData(chartCountDashBoardModel.getData());
                documentCRUDObject.setTitle(chartCountDashBoardModel.getTitle());
            }
        });
        // Closes the instance opened above once the transaction has committed.
        realm.close();
        return data;
    }
}
