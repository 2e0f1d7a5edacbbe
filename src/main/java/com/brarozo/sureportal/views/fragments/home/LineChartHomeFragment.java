/*
 * Shows a line chart of dashboard counts for a period picked in a spinner (codes week, month,
 * year), drawn first from the Realm cache and then refreshed from the server. Each selection calls
 * loadChartLines, which starts two RxJava pipelines. One reads cached LineChartItem rows for the
 * selected type. The other fetches, decrypts and parses the server list, hands it to
 * LineChartConsumer, then re-reads the cache. Both end in renderChart on the main thread, which
 * rebuilds the shared entries list that the x-axis formatter also reads, and onDestroy disposes
 * every subscription.
 */
package com.brarozo.sureportal.views.fragments.home;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import app.adapter.ColorSpinnerAdapter;
import app.base.BaseFragment;
import app.database.linechart.LineChartItem;
import app.document.list.LineChartConsumer;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.home.ChartLineDashBoardModel;
import com.brarozo.sureportal.models.home.ListChartLineDashBoardRequestModel;
import com.brarozo.sureportal.models.home.ListChartLineDashBoardResponseModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class LineChartHomeFragment extends BaseFragment {

    public LineChart lineChart;
    public Spinner spinner;

    public Typeface typeface;

    public RelativeLayout loadingLayout;

    /**
     * Points of the current chart, rebuilt in place by renderChart; the x-axis formatter scans
     * this field each time it draws a label, so labels follow the latest render.
     */
    public List<Entry> entries;
    /**
     * Period options; each code is sent in the request and stored as the Type of cached rows, so
     * the same code must be used for both.
     */
    public ArrayList<SPSpinnerModel> spinnerModels;
    public ColorSpinnerAdapter adapter;

    /**
     * Collects both subscriptions of every load so onDestroy can dispose them together; clear()
     * disposes them but leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_line_chart_home);
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops pending loads from reaching renderChart with the
        // views of a destroyed fragment.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void initViews(View parent) {
        super.initViews(parent);

        spinner = parent.findViewById(R.id.spinner_type);
        lineChart = parent.findViewById(R.id.lineChart1);
        loadingLayout = parent.findViewById(R.id.layout_loading);

        // The description label and grid background are turned off, and the x direction animates
        // over 1000 ms when data is drawn.
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.animateX(1000);

        Typeface boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/LVBold.ttf");
        lineChart.getAxisLeft().setTypeface(boldTypeface);
        // Only the left axis shows values, in the bold asset font.
        lineChart.getAxisRight().setEnabled(false);
        entries = new ArrayList<>();

        spinnerModels = new ArrayList<>();
        spinnerModels.add(new SPSpinnerModel("week", "Tuần"));
        spinnerModels.add(new SPSpinnerModel("month", "Tháng"));
        spinnerModels.add(new SPSpinnerModel("year", "Năm"));

        adapter = new ColorSpinnerAdapter(getActivity(), R.layout.item_spinner_view_type_chart, R.layout.item_dropdown, spinnerModels);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
        // Each reported selection starts a new load without cancelling earlier ones; because
        // queryChartLines reads the spinner when it runs, those earlier loads also render the
        // current period.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                loadChartLines();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Builds a single unlabeled data set with one fixed line and circle color, line width and
     * circle radius of 5, and point values printed truncated to whole numbers, e.g. 12.0 shows as
     * "12".
     */
    public LineData createLineData(List<Entry> entries) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setColor(android.graphics.Color.parseColor("#257cf5"));
        lineDataSet.setCircleColor(android.graphics.Color.parseColor("#257cf5"));
        lineDataSet.setLineWidth(5f);
        lineDataSet.setCircleRadius(5f);
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        dataSets.add(lineDataSet);
        LineData data = new LineData(dataSets);
        data.setValueTypeface(typeface);
        return data;
    }

    public XAxis xAxis;
    /**
     * Point i gets x = i, y = the model's data parsed as an int, and the label attached as entry
     * data; e.g. [(Mon,"3"),(Tue,"5")] gives (0,3,Mon) and (1,5,Tue). Null or empty input returns
     * at once, leaving the old chart and the loading overlay as they were. Non-integer data makes
     * parseInt throw, which RxJava passes to onError.
     */
    @SuppressLint("CheckResult")
    public final void renderChart(List<ChartLineDashBoardModel> lineModels){
        if(lineModels == null || lineModels.size() <= 0 ){
            return;
        }

        // Clearing drops points of the previous period so they don't mix with the new ones.
        if(entries != null){
            entries.clear();
        }

        for (int i = 0; i < lineModels.size(); i++) {
            entries.add(new Entry(i, Integer.parseInt(lineModels.get(i).getData()), lineModels.get(i).getLabel()));
        }
        lineChart.setData(createLineData(entries));
        lineChart.invalidate();
        xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis starts at 0 to match the first index, and granularity 1 keeps labels on
        // whole-number x values, where points exist.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an axis position back to its label by a linear scan of entries; a position
                // with no point, such as one past the last index, gets an empty label.
                for (int i = 0; i < entries.size(); i++) {
                    if(entries.get(i).getX() == value){
                        return entries.get(i).getData().toString();
                    }
                }
                return "";
            }

        });
        // The overlay is hidden only after a non-empty render, so it stays while both cache and
        // server yield nothing.
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Captures the selected code once for the request and for the IDs and Type of the server rows.
     * The cache pipeline shows stored data first; the network pipeline's final step re-reads Realm
     * on the main thread, so what it renders is the cache contents after LineChartConsumer has
     * run, not the decrypted list itself.
     */
    @SuppressLint("CheckResult")
    public final void loadChartLines(){
        final String code = adapter.getItem(spinner.getSelectedItemPosition()).getCode();
        // queryChartLines takes its data only from Realm, so null is passed; this read runs on the
        // io scheduler.
        disposables.add(Observable.fromCallable(() -> queryChartLines(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::renderChart, this::onError));

        // A new service is created from the activity on every load.
        SurePortalApi service = ApiHelper.createSurePortalRetrofit(getActivity()).create(SurePortalApi.class);
        ListChartLineDashBoardRequestModel listChartLineDashBoardRequestModel = new ListChartLineDashBoardRequestModel(code);
        disposables.add(service.getListChartLineDashBoard(listChartLineDashBoardRequestModel)
                .subscribeOn(Schedulers.io())
                .concatMap(new Function<EncryptedResponeModel, Observable<List<ChartLineDashBoardModel>>>() {
                    @Override
                    public Observable<List<ChartLineDashBoardModel>> apply(
                            EncryptedResponeModel encryptedResponeModel) throws Exception {
                        Gson gson = new Gson();
                        String dataEncoded = encryptedResponeModel.getD();
                        LineChartHomeFragment.this.getActivity();
                        ListChartLineDashBoardResponseModel listChartLineDashBoardResponseModel = gson.fromJson(AppUtils.decrypt(dataEncoded),
                                ListChartLineDashBoardResponseModel.class);
                        List<ChartLineDashBoardModel> chartLineDashBoardModels = new ArrayList<>();
                        int i = 0;
                        for(ChartLineDashBoardModel item : listChartLineDashBoardResponseModel.getData()){
                            // IDs are the period code plus the position in the response, e.g.
                            // month0, month1, so a later response for the same period maps to the
                            // same IDs; Type lets queryChartLines select one period's rows.
                            item.setID(code.concat(String.valueOf(i)));
                            item.setType(code);
                            chartLineDashBoardModels.add(item);
                            i++;
                        }
                        // fromArray with a single List argument emits that whole list as one item.
                        return Observable.fromArray(chartLineDashBoardModels);
                    }
                })
                .observeOn(Schedulers.computation())
                .map(list -> (List<ChartLineDashBoardModel>) new LineChartConsumer(this).apply(list))
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::queryChartLines)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::renderChart, this::onError));
    }

    /**
     * Both load pipelines end here on failure, including exceptions thrown inside renderChart; the
     * body is empty, so a failed load changes nothing on screen.
     */
    public final void onError(Throwable throwable){

    }

    /**
     * Upserts every model in one transaction: finds a LineChartItem by ID, creates one with that
     * ID as primary key when none matches, then overwrites Type, Label and Data. Stored rows whose
     * IDs are not in data stay as they are. Returns the input list unchanged.
     */
    public final List<ChartLineDashBoardModel> saveChartLines(List<ChartLineDashBoardModel> data) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            for (int i = 0; i < data.size(); i++) {
                ChartLineDashBoardModel chartLineDashBoardModel = data.get(i);
                String id = chartLineDashBoardModel.getID();
                realm1.checkIfValid();
                RealmQuery<LineChartItem> query = new RealmQuery<>(realm1, LineChartItem.class);
                query.equalTo("ID", id);
                LineChartItem documentCRUDObject = query.findFirst();
                if (documentCRUDObject == null) {
                    documentCRUDObject = realm1.createObject(LineChartItem.class, chartLineDashBoardModel.getID());
                }
                documentCRUDObject.setType(chartLineDashBoardModel.getType());
                documentCRUDObject.setLabel(chartLineDashBoardModel.getLabel());
                documentCRUDObject.setData(chartLineDashBoardModel.getData());
            }
        });
        // Closes the instance opened above once the transaction has committed.
        realm.close();
        return data;
    }

    /**
     * Reads every cached LineChartItem whose Type equals the spinner's current code and copies
     * each into a plain model; copies are needed because managed Realm objects become unusable
     * after realm.close() below. Whatever list is passed, the result comes only from the cache,
     * and the spinner is read at call time, so it may differ from the code captured in
     * loadChartLines.
     */
    public final List<ChartLineDashBoardModel> queryChartLines(List<ChartLineDashBoardModel> input) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<LineChartItem> query = UiHelper.createQuery(realm, realm, LineChartItem.class);
        query.equalTo("Type", adapter.getItem(spinner.getSelectedItemPosition()).getCode());
        List<LineChartItem> areaCRUDObjects = query.findAll();
        List<ChartLineDashBoardModel> lineModels = new ArrayList<>();
        for (int i = 0; i < areaCRUDObjects.size(); i++) {
            ChartLineDashBoardModel lineModel = new ChartLineDashBoardModel();
            lineModel.setID(areaCRUDObjects.get(i).getID());
            lineModel.setLabel(areaCRUDObjects.get(i).getLabel());
            lineModel.setData(areaCRUDObjects.get(i).getData());
            lineModel.setType(areaCRUDObjects.get(i).getType());
            lineModels.add(lineModel);
        }
        realm.close();
        return lineModels;
    }
}
