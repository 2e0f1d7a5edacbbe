/*
 * Shows a centered dialog for an advanced procedure search. onCreateView seeds a one-month date
 * range, fills the content and status spinners, and starts loading procedure categories and
 * approver users. OnClick handles the search button, the expand toggle and the two date pickers.
 * Selection state lives in public fields such as selectedContent, selectedStatus, departmentCode,
 * typeCode, startDateIso and endDateIso. Helper listener and observer objects receive the dialog
 * instance, and the binding class assigns departmentCode and typeCode. On search, those fields
 * plus the chosen approver ids become a request whose results go back to the
 * SearchProcedureFragment that the callback must be.
 */
package com.brarozo.sureportal.views.dialogs.search;

import app.text.UiHelper;
import app.cache2.UserPrefs;
import app.model.enums.DocumentStatus;
import app.model.enums.SearchScope;
import app.util.AppUtils;
import app.adapter.ColorSpinnerAdapter;
import app.ui.attachment.DatePickerFragment;
import app.task.search.ChipsListener;
import app.task.search.ContentSpinnerListener;
import app.task.search.EndDatePickerListener;
import app.task.search.ErrorReloadConsumer;
import app.task.search.ProcedureCategoriesObserver;
import app.task.search.StartDatePickerListener;
import app.task.search.StatusSpinnerListener;
import app.belnetec.listeners.ProcedureItemsMapper;
import app.network2.ApiHelper;

import com.orhanobut.hawk.Hawk;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.quaravel.AdvancedSearchProcedureRequest;
import com.brarozo.sureportal.models.quaravel.UserAssign;
import com.brarozo.sureportal.models.quaravel.UserAssignResponseModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.quaravel.SearchProcedureFragment;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import androidx.fragment.app.DialogFragment;
import io.reactivex.Observable;

public class AdvanceSearchProcedureDialog extends DialogFragment {

    /**
     * Dates that seed the two pickers; onCreateView sets them to one month before now and to now.
     */
    public Date startDate;
    public Date endDate;
    /**
     * UTC formatter built in onCreateView; startDateIso and endDateIso hold its output, and those
     * strings, not the Date fields, are what the search request sends.
     */
    public DateFormat isoDateFormat;
    public String startDateIso;
    public String endDateIso;
    public EditText edtKeyWord;
    public Spinner spContentSearch;
    public Spinner spDepartmentSearch;
    public Spinner spTypeSearch;
    public Spinner spStatusSearch;
    public ChipsInput inputApprove;

    public Button btnSearch;
    public TextView tvSearchMore;
    public RelativeLayout lnExpandLayout;
    public LinearLayout lnDateStart;
    public LinearLayout lnDateEnd;
    public TextView tvDateStart;
    public TextView tvDateEnd;

    public List<SPSpinnerModel> departmentOptions;
    public List<SPSpinnerModel> typeOptions;
    public List<SPSpinnerModel> contentOptions;
    public List<SPSpinnerModel> statusOptions;
    /**
     * Integer codes copied straight into the request; as int fields they are 0 until something
     * assigns them.
     */
    public int selectedContent;
    public int selectedStatus;
    /**
     * Set by the binding's spinner listeners from the adapters' selected items; null until a
     * selection fires, and sent as-is in the request.
     */
    public String departmentCode;
    public String typeCode;
    /**
     * Starts false, so the first tap on the search-more text takes the collapse branch and hides
     * the expandable layout.
     */
    public boolean searchMoreCollapsed;
    /**
     * Approver chip models offered to inputApprove; onCreateView creates it empty before
     * loadUsers, because addAssignUsers only appends to it.
     */
    public ArrayList<ItemFilterAssignUserModel> approverFilterList;
    /**
     * When non-null it must be a SearchProcedureFragment, because OnClick casts it; when null, a
     * search just dismisses the dialog.
     */
    public FragmentCallback callback;
    /**
     * Read by the binding's spinner listeners through getItem(position) on each selection.
     */
    public ColorSpinnerAdapter typeAdapter;
    public ColorSpinnerAdapter departmentAdapter;

    public static List<SPSpinnerModel> getDepartmentOptions(AdvanceSearchProcedureDialog dialog) {
        return dialog.departmentOptions;
    }

    public static List<SPSpinnerModel> getTypeOptions(AdvanceSearchProcedureDialog dialog) {
        return dialog.typeOptions;
    }

    /**
     * Dispatches on the clicked view's id. The binding routes the chips input here too, but its id
     * matches no branch, so those clicks do nothing.
     */
    public void OnClick(View view) {
        if (view.getId() == R.id.btn_search) {
            ArrayList<String> assignIds = new ArrayList<>();
            // Each selected chip's id is cast to String and becomes one approver id in the
            // request.
            for (app.chips.model.ChipItem item : inputApprove.getSelectedChipList1()) {
                assignIds.add((String) item.getId());
            }
            if (callback != null) {
                SearchProcedureFragment fragment = (SearchProcedureFragment) callback;
                // Argument order must match the request constructor; the page number is read from
                // the fragment at click time.
                AdvancedSearchProcedureRequest request = new AdvancedSearchProcedureRequest(
                        edtKeyWord.getText().toString(),
                        selectedContent,
                        departmentCode,
                        typeCode,
                        assignIds,
                        selectedStatus,
                        fragment.pageNumber,
                        startDateIso,
                        endDateIso);
                // Only the network call runs on the IO thread: observeOn(mainThread) comes before
                // concatMap, so the mapping and both subscriber callbacks run on the main thread.
                ApiHelper.createBelneTecRetrofit(fragment.getActivity())
                        .create(SurePortalApi.class)
                        .searchAdvanceProcedure(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .concatMap(new ProcedureItemsMapper(fragment))
                        .subscribe(result -> fragment.showProcedures(result),
                                error -> fragment.handleError(error));
            }
            // Dismisses right away, with or without a callback; a request already started keeps
            // reporting to the fragment.
            dismiss();
        } else if (view.getId() == R.id.tv_search_more) {
            // Each tap flips searchMoreCollapsed and swaps the label, the layout visibility and
            // the arrow icon together, so the three never disagree.
            if (searchMoreCollapsed) {
                tvSearchMore.setText(getString(R.string.text_less_info));
                searchMoreCollapsed = false;
                lnExpandLayout.setVisibility(View.VISIBLE);
                tvSearchMore.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_up_white_vector,
                        0);
                tvSearchMore.setCompoundDrawablePadding(10);
            } else {
                tvSearchMore.setText(getString(R.string.text_search_more));
                searchMoreCollapsed = true;
                lnExpandLayout.setVisibility(View.GONE);
                tvSearchMore.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_down_white_vector,
                        0);
                tvSearchMore.setCompoundDrawablePadding(10);
            }
        } else if (view.getId() == R.id.ln_choose_date_start) {

            // Opens a picker seeded with the current startDate; the listener receives this dialog.
            // Both pickers use the same tag.
            DatePickerFragment.newInstance(
                            startDate,
                            new StartDatePickerListener(this))
                    .show(getFragmentManager(), "TAG");
        } else if (view.getId() == R.id.ln_choose_date_end) {
            DatePickerFragment.newInstance(
                            endDate,
                            new EndDatePickerListener(this))
                    .show(getFragmentManager(), "TAG");
        }
    }

    /**
     * Builds one chip model per user, passing the user name in two constructor slots and the same
     * tint from the activity. It appends without clearing, and an empty list adds nothing.
     */
    public final void addAssignUsers(ArrayList<UserAssign> list) {
        if (list.size() > 0) {
            for (UserAssign user : list) {
                ItemFilterAssignUserModel model = new ItemFilterAssignUserModel(
                        user.getFullName(),
                        user.getUserName(),
                        user.getUserName(),
                        user.getID(),
                        1,
                        AppUtils.createPrimaryTaskTint(getActivity()));
                approverFilterList.add(model);
            }
        }
    }

    /**
     * Ignores its argument and re-reads the cached users. If the cache is still empty it calls
     * loadUsers again; otherwise it fills the chips from the cache, not from the emitted list.
     */
    public final void onUsersLoaded(ArrayList<UserAssign> result) {
        UserAssignResponseModel users = UserPrefs.getUsers();

        if (users == null) {
            loadUsers();
        } else {
            addAssignUsers(users.getData());
            inputApprove.setFilterableList(approverFilterList);
        }
    }

    /**
     * Uses cached users when present and fills the chips synchronously. Otherwise it fetches,
     * decrypts and parses the payload, then hands control to onUsersLoaded. Failures go to
     * ErrorReloadConsumer.
     */
    public final void loadUsers() {
        UserAssignResponseModel users = UserPrefs.getUsers();
        if (users == null) {
            ApiHelper
                    .getUserAssigns(
                            getActivity())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .concatMap(new Function<Object, Observable<ArrayList<UserAssign>>>() {
                        @Override
                        public Observable<ArrayList<UserAssign>> apply(Object obj)
                                throws Exception {
                            // The emitted value is expected to be an encrypted String; any other
                            // type fails the cast and reaches the error consumer.
                            String data = (String) obj;
                            Gson gson = new Gson();
                            AdvanceSearchProcedureDialog.this.getActivity();

                            UserAssignResponseModel assignResponseModel = gson
                                    .fromJson(
                                            AppUtils.decryptAes(data),
                                            UserAssignResponseModel.class);

                            // Persists the parsed model in Hawk before emitting it.
                            Hawk.put(
                                    "LIST_USERS",
                                    assignResponseModel);

                            // fromArray with a single list argument emits that list once, as one
                            // item.
                            return Observable.fromArray(assignResponseModel.getData());
                        }
                    })
                    .observeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUsersLoaded,
                            new ErrorReloadConsumer(this));
        } else {
            addAssignUsers(users.getData());
            inputApprove.setFilterableList(approverFilterList);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // requestFeature must be called before the dialog's content is set, so it stays ahead of
        // inflating and binding.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater
                .inflate(
                        R.layout.fragment_search_advance_procedure,
                        container,
                        false);
        // Binding must come before any field use below, since every view field is null until then.
        ButterKnife.bind(this, view);
        //Date mặc định trước 1 tháng và đến ngày hiện tại
        Calendar cStart = Calendar.getInstance();
        // add moves one month back and clamps the day to the shorter month. Example: on 15
        // March the start is 15 February, same time of day. In January the -1 rolls to December of
        // the previous year.
        cStart.add(Calendar.MONTH, -1);
        Calendar cEnd = Calendar.getInstance();
        startDate = cStart.getTime();
        endDate = cEnd.getTime();
        inputApprove.setMaxHeight(5000);

        // Display uses dd/MM/yyyy in the device time zone while the request uses UTC. Example:
        // 00:30 local at UTC+7 on day 15 shows day 15 but sends day 14 at 17:30:00Z.
        SimpleDateFormat defaultDateFormat = new SimpleDateFormat(
                "dd/MM/yyyy");
        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        isoDateFormat.setTimeZone(timeZone);
        tvDateStart.setText(defaultDateFormat.format(startDate));
        tvDateEnd.setText(defaultDateFormat.format(endDate));

        startDateIso = isoDateFormat.format(startDate);
        endDateIso = isoDateFormat.format(endDate);

        //Content spinner
        contentOptions = new ArrayList<>();
        // The order is TITLE_CONTENT, TITLE, CONTENT, so TITLE_CONTENT at position 0 is the
        // spinner's initial selection.
        contentOptions.add(
                new SPSpinnerModel(
                        SearchScope.TITLE_CONTENT.getValue(),
                        SearchScope.TITLE_CONTENT.getTitle()));
        contentOptions.add(
                new SPSpinnerModel(
                        SearchScope.TITLE.getValue(),
                        SearchScope.TITLE.getTitle()));
        contentOptions.add(
                new SPSpinnerModel(
                        SearchScope.CONTENT.getValue(),
                        SearchScope.CONTENT.getTitle()));
        ColorSpinnerAdapter contentAdapter = new ColorSpinnerAdapter(
                getActivity(),
                R.layout.item_spinner_left_white_with_icon,
                R.layout.item_dropdown,
                contentOptions);
        spContentSearch.setAdapter(contentAdapter);
        spContentSearch.setOnItemSelectedListener(new ContentSpinnerListener(this));

        //Load Procedure categories
        ApiHelper.getProcedureCategories2(getActivity()).subscribe(new ProcedureCategoriesObserver(this));

        //Status spinner
        statusOptions = new ArrayList<>();
        // The order is All, Draft, NeedApprove, Processing, Approved, Rejected; All at position 0
        // is the initial selection.
        statusOptions.add(
                new SPSpinnerModel(
                        DocumentStatus.All.getValue(),
                        DocumentStatus.All.getTitle()));
        statusOptions.add(
                new SPSpinnerModel(
                        DocumentStatus.Draft.getValue(),
                        DocumentStatus.Draft.getTitle()));
        statusOptions.add(
                new SPSpinnerModel(
                        DocumentStatus.NeedApprove.getValue(),
                        DocumentStatus.NeedApprove.getTitle()));
        statusOptions.add(
                new SPSpinnerModel(
                        DocumentStatus.Processing.getValue(),
                        DocumentStatus.Processing.getTitle()));
        statusOptions.add(
                new SPSpinnerModel(
                        DocumentStatus.Approved.getValue(),
                        DocumentStatus.Approved.getTitle()));
        statusOptions.add(
                new SPSpinnerModel(
                        DocumentStatus.Rejected.getValue(),
                        DocumentStatus.Rejected.getTitle()));
        ColorSpinnerAdapter statusAdapter = new ColorSpinnerAdapter(
                getActivity(),
                R.layout.item_spinner_left_white_with_icon,
                R.layout.item_dropdown,
                statusOptions);
        spStatusSearch.setAdapter(statusAdapter);
        spStatusSearch.setOnItemSelectedListener(new StatusSpinnerListener(this));
        //Load Approvers
        approverFilterList = new ArrayList<>();
        loadUsers();
        inputApprove.addChipsListener(new ChipsListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The compound assignment narrows back to int implicitly, so 1080 px becomes 972; the
        // later cast changes nothing.
        int width = getResources().getDisplayMetrics().widthPixels;
        width *= 0.9;
        // Runs in onStart because the dialog window is sized after it exists; the height wraps its
        // content.
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Marker interface with no methods; OnClick treats an implementation as a
     * SearchProcedureFragment.
     */
    public interface FragmentCallback {
    }
}
