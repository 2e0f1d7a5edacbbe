/*
 * Search screen for help desk tickets, with a filter header drawn from an HTML template, a result
 * list and action dialogs per ticket. setLoading turns the chosen category, date range and query
 * into the presenter's search model and sends it to the ticket search API on the io scheduler,
 * with results coming back through PagedTicketObserver; showFilteredTickets replaces the list and
 * showTickets appends to it. loadCategories fills a category dialog from held or fetched
 * categories, and picking one redraws the header and starts a first-page search. initData must run
 * before the others, since they reach the presenter it creates.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import app.helpdesk.adapter.MainTicketsAdapter;
import app.helpdesk.presenter.CategoryListObserver;
import app.helpdesk.presenter.PagedTicketObserver;
import app.helpdesk.presenter.TicketStatusContract;
import app.helpdesk.presenter.TicketStatusPresenter;
import app.helpdesk.listener.DismissDialogListener;
import app.helpdesk.listener.HelpDeskActionClickListener;
import app.helpdesk.listener.HelpDeskTicketListView;
import app.helpdesk.listener.SearchCategorySpinnerListener;
import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.ui.common.HelpDeskWebBridge;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.brarozo.sureportal.app.timesheet.common.model.SearchBaseModel;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;
import com.brarozo.sureportal.app.timesheet.common.view.SearchBaseActivity;
import com.brarozo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network2.ApiHelper;

public class SearchHelpDeskActivity extends SearchBaseActivity implements HelpDeskTicketListView,BaseListAdapter.ItemClickListener {

    /**
     * Created in initData and cast to TicketStatusPresenter throughout; the search and category
     * code read its search model, categories, view and context directly.
     */
    public TicketStatusContract statusPresenter;
    public MainTicketsAdapter resultAdapter;

    /**
     * Points at the owner spinner of the action dialog opened last, or null when that dialog has
     * none; showUsers fills it only while it is set.
     */
    public Spinner ownerSpinner;
    /**
     * Kept in the same order as the owner spinner labels, so a spinner position indexes this list.
     */
    public List<UserModel> users;

    @Override
    public void setLoading(boolean loading) {
        // All work is posted to the UI thread, since it reads view state such as the category,
        // dates and query.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // true means a fresh search, so the filter is cleared and page 1 requested; false
                // asks for the next page, e.g. page 3 becomes 4.
                if(loading)
                    clearFilter();

                TicketStatusPresenter presenter = (TicketStatusPresenter)statusPresenter;

                if(loading)
                    presenter.searchModel.setPageIndex(1);
                else {
                    SearchBaseModel searchModel = presenter.searchModel;
                    searchModel.setPageIndex(searchModel.getPageIndex() + 1);
                }

                // Query, menu code and category ids are reset before being refilled, so values
                // from an earlier search do not carry over.
                presenter.searchModel.setSearchContent(null);
                presenter.searchModel.setMenuCode(null);
                presenter.searchModel.getCategoryID().clear();

                BaseModel category = presenter.view.getCategory();
                // At most one category id is sent: the one chosen in the dialog.
                if(category != null)
                    presenter.searchModel.getCategoryID().add(category.getID());

                if(presenter.view.getFromDate() != null){
                    // Dates go to the API as yyyy-MM-dd strings.
                    String startDate = new SimpleDateFormat("yyyy-MM-dd").format(presenter.view.getFromDate());
                    presenter.searchModel.setStartDate(startDate);
                }

                if(presenter.view.getToDate() != null){
                    String endDate = new SimpleDateFormat("yyyy-MM-dd").format(presenter.view.getToDate());
                    presenter.searchModel.setEndDate(endDate);
                }

                presenter.searchModel.setSearchContent(presenter.view.getSearchQuery());

                // The request runs on the io scheduler and its result is handled on the main
                // thread by an observer that gets the same loading flag.
                ApiHelper.searchTicket(presenter.context, presenter.searchModel).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new PagedTicketObserver(presenter, loading));
            }
        });
    }

    public void loadCategories() {
        // Progress is hidden within this method only on the held-categories path; the fetch path
        // does not hide it here.
        super.showProgress();

        TicketStatusPresenter presenter = (TicketStatusPresenter)statusPresenter;
        List<HDCategoryModel> categories = presenter.categories;

        // Categories already held by the presenter are reused; names are listed in the same order,
        // so a dialog position maps back to presenter.categories.
        if(categories != null && categories.size() > 0){
            List<String> listName = new ArrayList<>();
            for (HDCategoryModel categoryModel : presenter.categories)
                listName.add(categoryModel.getName());

            presenter.view.showStatuses(listName);
            presenter.view.hideProgress();
        }
        else {
            // Otherwise categories are fetched on the io scheduler and handed on the main thread
            // to CategoryListObserver.
            ApiHelper.getHelpDeskCategories(presenter.context).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CategoryListObserver(presenter));
        }
    }

    @Override
    public void initData() {
        statusPresenter = new TicketStatusPresenter(this, this);

        // Draws the filter header once at start, with the category still unset.
        updateTemplateData();
    }

    @Override
    public void showTickets(List<HDTicketModel> listResult, boolean loadMoreData) {
        // Appends a further page to the existing list; with no adapter yet, or loadMoreData false,
        // this method shows nothing.
        if(resultAdapter != null && loadMoreData){
            resultAdapter.items.addAll(listResult);
            resultAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showFilteredTickets(List<HDTicketModel> ticketModels) {
        // A filtered result replaces the list with a new adapter, and load-more is switched off on
        // it.
        resultAdapter = new MainTicketsAdapter(ticketModels, this, this);
        resultAdapter.loadMoreEnabled = false;

        resultAdapter.notifyDataSetChanged();

        rv_result.setAdapter(resultAdapter);
    }

    @Override
    public void showUsers(List<UserModel> users) {
        // Users are shown only while an action dialog with an owner spinner is open; otherwise the
        // list is ignored and this.users keeps its old value.
        if(ownerSpinner != null){
            this.users = users;

            List<String> listText = new ArrayList<>();

            for (UserModel userModel: users){
                // The label is the full name followed by the department in parentheses with no
                // space, e.g. a user in IT reads "Name(IT)"; with no department only the name is
                // shown.
                if(userModel.getDepartmentName() != null)
                listText.add(userModel.getFullName().concat("(").concat(userModel.getDepartmentName()).concat(")"));
                else
                    listText.add(userModel.getFullName());
            }

            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.ts_item_spinner_bold, listText);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            ownerSpinner.setAdapter(adapter);
        }
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return rv_result;
    }

    /**
     * The category chosen in the dialog, or null for all categories; read by getCategory for the
     * search and by updateTemplateData for the header.
     */
    public HDCategoryModel selectedCategory;


    @Override
    public HDCategoryModel getCategory() {
        return selectedCategory;
    }

    @Override
    public void onItemClick2(View view, int position, Object data) {
        onTicketAction(view, (HDTicketModel) data);
    }

    @Override
    public void showStatuses(List<String> listText) {

        // Builds a list dialog of category names on a transparent window; the chosen row index is
        // mapped back to presenter.categories.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View itemDialog = getLayoutInflater().inflate(R.layout.ts_list_dialog, null);
        builder.setView(itemDialog);

        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.ts_item_spinner_dropdown_white);
        adapter.addAll(listText);

        ListView itemsList = (ListView)itemDialog.findViewById(R.id.list_items);
        TextView tv_title = (TextView)itemDialog.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.text_category));

        itemsList.setAdapter(adapter);
        final Dialog categoryDialog = builder.show();
        categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        itemsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A position past the end of the categories, or no categories at all, gives null,
                // which the header shows as all categories.
                selectedCategory = ((TicketStatusPresenter)statusPresenter).categories != null && ((TicketStatusPresenter)statusPresenter).categories.size() > position ?
                        ((TicketStatusPresenter)statusPresenter).categories.get(position) : null;

                if(categoryDialog != null)
                    categoryDialog.dismiss();

                // The header is redrawn before the search starts so it names the new category.
                updateTemplateData();

                setLoading(true);
            }
        });

    }

    @Override
    public String getTitleText() {
        return getString(R.string.text_ticket_title);
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.text_search_ticket);
    }

    /**
     * Routes a click on a ticket row: edit or the row itself opens the ticket form, a tagged view
     * opens CreateLeaveRequestActivity with the tag as id, and any other control opens a comment
     * dialog for that action. Both forms use request code 201.
     */
    public void onTicketAction(View clickedView, HDTicketModel ticketModel) {
       if(clickedView.getId() == R.id.btn_edit || clickedView.getId() == R.id.layout_view){
            Intent intentForm = new Intent(this, CreateTicketActivity.class);
            intentForm.putExtra("HelpDeskId", ticketModel.getID());
            startActivityForResult(intentForm, 201);
        }
        else {
           if(clickedView.getTag() != null){
               Intent intentForm = new Intent(this, CreateLeaveRequestActivity.class);
               intentForm.putExtra("HelpDeskId", clickedView.getTag().toString());
               startActivityForResult(intentForm, 201);
            }
            else{
               LayoutInflater layoutInflater = getLayoutInflater();

               // Forward gets the dialog with options, assign the one with an owner picker, and
               // every other action the plain comment dialog.
               View view = clickedView.getId() == R.id.btn_forward ? layoutInflater.inflate(R.layout.ts_comment_with_option_dialog, null):
                       clickedView.getId() == R.id.btn_assign ? layoutInflater.inflate(R.layout.ts_comment_assign_dialog, null) :
                               layoutInflater.inflate(R.layout.ts_comment_dialog, null);

               androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
               builder.setView(view);

               androidx.appcompat.app.AlertDialog actionDialog = builder.show();
               actionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
               // Back presses and touches outside do not close this dialog.
               actionDialog.setCancelable(false);

               Button btn_cancel = (Button) actionDialog.findViewById(R.id.btn_cancel);
               Button ok = (Button) actionDialog.findViewById(R.id.btn_ok);
               EditText edt_comment = (EditText) actionDialog.findViewById(R.id.edt_comment);
               TextView tv_title = (TextView) actionDialog.findViewById(R.id.tv_title);

               Spinner spinner_cate = (Spinner) actionDialog.findViewById(R.id.spinner_cate);
               // Reassigned for each dialog; layouts without spinner_owner set it to null, which
               // makes showUsers do nothing.
               ownerSpinner = (Spinner) actionDialog.findViewById(R.id.spinner_owner);

               // The category spinner is filled from the ticket's own category list and starts at
               // the ticket's selected position.
               if(spinner_cate != null){
                   List<String> listName = new ArrayList<>();
                   for (HDCategoryModel categoryModel : ticketModel.getHDCategories())
                       listName.add(categoryModel.getName());

                   ArrayAdapter adapter = new ArrayAdapter(this, R.layout.ts_item_spinner_bold, listName);
                   adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                   spinner_cate.setAdapter(adapter);
                   spinner_cate.setSelection(ticketModel.getCategorySelectedPosition());

                   // The category listener is attached only when the dialog also has an owner
                   // spinner.
                   if(ownerSpinner!= null)
                       spinner_cate.setOnItemSelectedListener(new SearchCategorySpinnerListener(this, spinner_cate, ticketModel));
               }

               // Ids not listed keep the title set in the layout.
               switch (clickedView.getId()){
                   case R.id.btn_cancel:
                       tv_title.setText(getString(R.string.confirm_cancel_dialog_title));
                       break;

                   case R.id.btn_close:
                       tv_title.setText(getString(R.string.confirm_close_ticket_dialog_title));
                       break;

                   case R.id.btn_assign:
                       tv_title.setText(getString(R.string.confirm_assign_ticket_dialog_title));
                       break;

                   case R.id.btn_forward:
                       tv_title.setText(getString(R.string.confirm_forward_ticket_dialog_title));
                       break;

                   case R.id.btn_get_ticket:
                       tv_title.setText(getString(R.string.confirm_get_ticket_dialog_title));
                       break;

                   case R.id.btn_return:
                       tv_title.setText(getString(R.string.confirm_return_dialog_title));
                       break;
               }

               btn_cancel.setOnClickListener(new DismissDialogListener(this, actionDialog));

               // OK hands the ticket, comment box, clicked button, dialog and category spinner
               // (null when the layout has none) to HelpDeskActionClickListener.
               ok.setOnClickListener(new HelpDeskActionClickListener(this, ticketModel, edt_comment, clickedView, actionDialog, spinner_cate));
            }
        }
    }


    @Override
    public void updateTemplateData() {
        // Keys are placeholders in the template HTML; each gets a value, using the "all" text when
        // no category or no complete date range is set.
        HashMap<String, String> replaceData = new HashMap<>();

        if(selectedCategory != null)
            replaceData.put("__CATEGORY__", TextUtils.htmlEncode(selectedCategory.getName()));
        else
            replaceData.put("__CATEGORY__", getString(R.string.text_all_item));

        SimpleDateFormat dateFormatDateMonth = new SimpleDateFormat("dd/MM/yyyy");

        // Both ends must be set to show a range, written as dd/MM/yyyy - dd/MM/yyyy; with either
        // missing the header shows the "all" text.
        if(startDate != null && endDate != null)
            replaceData.put("__TIME__", String.format("%s - %s", dateFormatDateMonth.format(startDate),
                    dateFormatDateMonth.format(endDate)));
        else
            replaceData.put("__TIME__", getString(R.string.text_all_item));

        loadHtmlTemplate(replaceData);
    }

    @Override
    public void loadHtmlTemplate(HashMap<String, String> replace3Data) {

        // Posted to the WebView's message queue so the load runs on the UI thread after the view's
        // pending work.
        webview.post(new Runnable() {
            @Override
            public void run() {
                String htmlContent = readAssetFile("hd_filter_template.html");

                // String.replace substitutes every occurrence of each placeholder, not just the
                // first.
                for(String key : replace3Data.keySet())
                    htmlContent = htmlContent.replace(key, replace3Data.get(key));

                webview.loadDataWithBaseURL("file:///android_asset", htmlContent, "text/html", "utf-8", null);
                webview.clearCache(true);
                webview.clearHistory();

                webview.getSettings().setJavaScriptEnabled(true);

                WebSettings webSettings = webview.getSettings();
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

                // Exposes HelpDeskWebBridge to the page's scripts as JsHandler; this is done again
                // on every template load.
                webview.addJavascriptInterface(new HelpDeskWebBridge(SearchHelpDeskActivity.this, webview), "JsHandler");

                // Remote debugging of WebView content is switched on only for debuggable builds on
                // KitKat or later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                        && (SearchHelpDeskActivity.this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }
        });
    }

}
