/*
 * Shows the help desk report screen: a column of chart pages rendered in WebViews, a total ticket
 * count and a from/to date range that defaults to the current calendar year. initViews must run
 * first, since it builds twenty hidden page slots, sets the default dates, wires the date picker
 * and creates the presenter; only after that can reloadReports, loadReport and the refresh button
 * reach the presenter. Each of the nine chart requests names a slot index, and loadHtmlContent
 * fills or hides the slot at that index by its HTML. Picking a new range stores it in dateFrom and
 * dateTo, redraws the date labels and reloads every chart and the total.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import app.helpdesk.presenter.HelpDeskReportContract;
import app.helpdesk.presenter.HelpDeskReportPresenter;
import app.helpdesk.listener.HelpDeskReportView;
import app.helpdesk.listener.ReportItemClickListener;
import app.helpdesk.listener.ReportItemLongClickListener;
import app.ui.common.SpinnerListFragment;
import app.callbacks.AttachmentItemViewHolder;
import app.cache2.UserPrefs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPDateTimeChoose;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Supplies no spinner, list or floating button to SpinnerListFragment, as the getters for these
 * return null; clicks on the refresh button and on both date labels land in onClick.
 */
public class HelpDeskReportMainFragment extends SpinnerListFragment implements AttachmentItemViewHolder, AdapterView.OnItemSelectedListener, HelpDeskReportView, View.OnClickListener {

    /**
     * Created in initViews; the loading methods cast it to HelpDeskReportPresenter, so any other
     * implementation would fail there with a ClassCastException.
     */
    public HelpDeskReportContract presenter;

    @BindView(R.id.tv_date_from)
    public TextView tv_date_from;

    @BindView(R.id.tv_date_to)
    public TextView tv_date_to;

    @BindView(R.id.tv_total_ticket)
    public TextView tv_total_ticket;

    @BindView(R.id.hd_layout_report_content)
    public LinearLayout hd_layout_report_content;

    @BindView(R.id.hd_report_main_layout)
    public CoordinatorLayout hd_report_main_layout;

    @BindView(R.id.report_time_layout)
    public LinearLayout report_time_layout;

    @BindView(R.id.dateTimeChoose)
    public SPDateTimeChoose dateTimeChoose;

    @BindView(R.id.btn_refresh_all)
    public ImageButton btn_refresh_all;

    @BindView(R.id.scroll_report)
    public NestedScrollView scroll_report;

    public SPDateTimeChoose dateTimeChooser;

    /**
     * Holds the last HTML given to each page slot, index for index with the children of
     * hd_layout_report_content; initViews resets it to twenty empty strings.
     */
    public List<String> pageContents;

    /**
     * The selected range; both are set in initViews and replaced by the picker listener.
     */
    public Date dateFrom;
    public Date dateTo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        setContentLayout(R.layout.hd_fragment_report);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Binding must come before any use of the bound fields below, which are null until then.
        ButterKnife.bind(this, view);

        tv_total_ticket.setText("0");

        if(pageContents == null)
            pageContents = new ArrayList<>();
        // The list outlives the view, so clearing it keeps it at exactly twenty entries matching
        // the twenty children added below when the view is built again.
        pageContents.clear();

        hd_layout_report_content.removeAllViews();

        // Builds twenty slots, each a hidden WebView page with JavaScript and DOM storage on and
        // its own refresh button; both listeners carry the slot index i so a click can be tied to
        // its chart. Slots stay hidden until loadHtmlContent gives them content.
        for (int i = 0; i < 20; i ++){
            pageContents.add("");
            // Inflated without a parent and attached by addView below, so a slot's child position
            // equals i.
            View pageItemView = LayoutInflater.from(getActivity()).inflate(R.layout.hd_webview_item, null);
            WebView webView = (WebView)pageItemView.findViewById(R.id.webview);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);

            ImageButton btn_refresh_chart = (ImageButton)pageItemView.findViewById(R.id.btn_refresh);

            pageItemView.setVisibility(View.GONE);
            hd_layout_report_content.addView(pageItemView);

            btn_refresh_chart.setOnClickListener(new ReportItemClickListener(this, i));
            webView.setOnLongClickListener(new ReportItemLongClickListener(this, i));
        }

        // Set from date to the first day of the year
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, c.get(Calendar.YEAR));
        // Day 1 of the year and month 0 both point at January 1; hour, minute and second keep the
        // current time of day.
        c.set(Calendar.DAY_OF_YEAR, 1);
        c.set(Calendar.MONTH, 0);
        dateFrom = c.getTime();

        // Set to date to the last day of the year
        c.set(Calendar.YEAR, c.get(Calendar.YEAR));
        // Reusing the same Calendar, month 11 with day 31 gives December 31 of the same year.
        c.set(Calendar.MONTH, 11);
        c.set(Calendar.DAY_OF_MONTH, 31);
        dateTo = c.getTime();

        btn_refresh_all.setOnClickListener(this);
        tv_date_from.setOnClickListener(this);
        tv_date_to.setOnClickListener(this);

        // The date listener is attached while the bound picker has none, so a view built again
        // (back from the back stack) gets the fragment manager, the dates and the listener again.
        if(dateTimeChoose.dateTimeListener == null){
            dateTimeChooser = new SPDateTimeChoose(contextDagger, getActivity().getSupportFragmentManager());
            dateTimeChooser.setChooseTime(false);

            // The bound picker starts from the same default year range that the labels show.
            dateTimeChoose.setDateFrom(dateFrom);
            dateTimeChoose.setDateTo(dateTo);

            dateTimeChoose.setDateTimeListener(new ReportDateTimeListener() {
                public void onDateTimeSelection(Date dateFrom, Date dateTo) {

                    // Writes to the fragment fields, not the parameters of the same name, hence
                    // the qualified this.
                    HelpDeskReportMainFragment.this.dateFrom = dateFrom;
                    HelpDeskReportMainFragment.this.dateTo = dateTo;

                    showDateRange(HelpDeskReportMainFragment.this.dateFrom, HelpDeskReportMainFragment.this.dateTo);

                    reloadReports(true);
                }
            });
        }

        // The presenter is created only after the views and dates are ready, because the reload
        // just below goes through it at once.
        presenter = new HelpDeskReportPresenter(getContext(), this);

        showDateRange(dateFrom, dateTo);
        reloadReports(true);
    }

    /**
     * A new selection or a reload draws every chart and the total again.
     */
    @Override
    public void setLoading(boolean refreshing) {
        reloadReports(refreshing);
    }

    @Override
    public void reloadReports(boolean refresh) {
        // Only indexes 0 to 8 have a chart code in loadReport, so nine of the twenty slots are
        // requested and the rest stay hidden; the total is requested after the charts.
        for(int i = 0; i < 9; i ++){
            loadReport(i);
        }

        ((HelpDeskReportPresenter)presenter).loadTotalTicket();
    }

    public void loadHtmlContent(String content, int index) {
        // index must lie in 0..19, the size of pageContents, or set throws
        // IndexOutOfBoundsException before any view is touched; content must not be null, as its
        // length is read.
        pageContents.set(index, content);

        View pageItemView = hd_layout_report_content.getChildAt(index);

        // An empty string hides the slot, so a chart with no HTML takes no space.
        if(content.length() > 0){
            pageItemView.setVisibility(View.VISIBLE);
            WebView webView = (WebView)pageItemView.findViewById(R.id.webview);

            // fit the page to the screen width
            WebSettings webSettings = webView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            // Using the asset folder as base URL lets relative links in the HTML resolve to files
            // under assets.
            webView.loadDataWithBaseURL("file:///android_asset", content, "text/html", "UTF-8",  null);

        }
        else{
            pageItemView.setVisibility(View.GONE);
        }
    }

    public void loadReport(int index){

        // Maps a slot index to the chart code the presenter requests, passing the same index as
        // the target slot; e.g. 3 asks for HOURS_TICKET into slot 3. Any index outside 0..8 does
        // nothing.
        switch (index){
            case 0:
                ((HelpDeskReportPresenter)presenter).loadChart("STATUS", 0);
                break;

            case 1:
                ((HelpDeskReportPresenter)presenter).loadChart("TICKET_TYPE", 1);
                break;

            case 2:
                ((HelpDeskReportPresenter)presenter).loadChart("QUANTITY_TICKET", 2);
                break;

            case 3:
                ((HelpDeskReportPresenter)presenter).loadChart("HOURS_TICKET", 3);
                break;

            case 4:
                ((HelpDeskReportPresenter)presenter).loadChart("DONE_TICKET", 4);
                break;

            case 5:
                ((HelpDeskReportPresenter)presenter).loadChart("REAL_PLAN", 5);
                break;


            case 6:
                ((HelpDeskReportPresenter)presenter).loadChart("PERFORMACE_BY_TIME", 6);
                break;

            case 7:
                ((HelpDeskReportPresenter)presenter).loadChart("PERFORMACE_BY_STAFF", 7);
                break;

            case 8:
                ((HelpDeskReportPresenter)presenter).loadChart("PERFORMACE_BY_QUANTITY", 8);
                break;

            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public Spinner getSpinner() {
        return null;
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return null;
    }
    @Override
    public FloatingActionButton getFab() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Drops the cached total under HELPDESK_REPORT_CACHE before reloading
            // the total and all nine charts.
            case R.id.btn_refresh_all:
                // update the report cache and reload the total ticket count
                HelpDeskReportPresenter reportPresenter = (HelpDeskReportPresenter)presenter;
                // The key comes from the presenter's buildCacheKey called with -100, and only that
                // one entry is removed; the total is then requested before the nine charts, the
                // reverse of reloadReports.
                String cacheContent = reportPresenter.buildCacheKey(-100);
                UserPrefs.removePreference(reportPresenter.context, "HELPDESK_REPORT_CACHE", cacheContent);
                ((HelpDeskReportPresenter)presenter).loadTotalTicket();
                // reload all reports
                for(int i = 0; i < 9; i++)
                    loadReport(i);

                break;

            case R.id.tv_date_from:
                // Sets the default locale of the whole process to Vietnamese before opening the
                // picker, so later default-locale formatting anywhere in the app follows it;
                // showDateRange is unaffected because it names Locale.US.
                Locale.setDefault(new Locale("vi"));
                // Opens the picker by simulating a click on its "from" area inside the bound
                // widget.
                dateTimeChoose.findViewById(R.id.layout_time_from).performClick();

                break;

            case R.id.tv_date_to:
                Locale.setDefault(new Locale("vi"));
                dateTimeChoose.findViewById(R.id.layout_time_to).performClick();
                break;
        }
    }

    public void setTotalTicket(String total){
        // Shows the text exactly as given; initViews starts it at "0".
        tv_total_ticket.setText(total);
    }

    /**
     * Writes each date as year on the first line and day/month on the second; e.g. the first day
     * of the year shows the year over "01/01".
     */
    public final void showDateRange(Date dateFrom, Date dateTo){

        SimpleDateFormat fmYear = new SimpleDateFormat("yyyy", Locale.US);
        SimpleDateFormat fmDateMonth = new SimpleDateFormat("dd/MM", Locale.US);

        String yearFrom = fmYear.format(dateFrom);
        String monthFrom = fmDateMonth.format(dateFrom);

        String yearTo = fmYear.format(dateTo);
        String monthTo = fmDateMonth.format(dateTo);

        tv_date_from.setText(String.format("%s\n%s", yearFrom, monthFrom));
        tv_date_to.setText(String.format("%s\n%s", yearTo, monthTo));
    }

    /**
     * The date range listener that SPDateTimeChoose calls once a new range is picked.
     */
    public interface ReportDateTimeListener extends SPDateTimeChoose.DateTimeListener {
        void onDateTimeSelection(Date dateFrom, Date dateTo);
    }
}
