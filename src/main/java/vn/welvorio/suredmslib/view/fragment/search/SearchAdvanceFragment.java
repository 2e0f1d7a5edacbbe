/*
 * Dialog that collects advanced document-search criteria and hands them to the search screen.
 * setupViews fills the header, five spinners, the date labels and the check boxes, restoring
 * earlier choices from the arguments when TAG_IS_SEARCH_ADVANCE is set. While the dialog is open,
 * spinner selections, date picks and check-box changes update the plain fields below, which hold
 * the criteria as strings and 0/1 flags. submitSearch copies those fields onto the SearchFragment
 * behind searchCallback, runs its search and dismisses the dialog. Pressing the keyboard search
 * action also leads there.
 */
package vn.welvorio.suredmslib.view.fragment.search;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Optional;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseDialogFragment2;
import app.ui.util.AppHelper;
import app.ui.util.SpinnerBinder;
import dms.ui.dialog.DatePickerFragment;
import app.search.handlers.SearchAdvanceHeaderListener;
import app.text.UiHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import vn.welvorio.suredmslib.model.common.DMSSpinnerModel;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class SearchAdvanceFragment extends BaseDialogFragment2 implements SpinnerBinder.SpinnerSelectionListener {
    /**
     * Copied from the arguments in setupViews; it decides whether spinners, dates and check boxes
     * are restored or loaded fresh.
     */
    public boolean isSearchAdvance = false;


    public interface SearchCallback {

    }

    /**
     * Must be a SearchFragment.AdvanceSearchCallback when set, because submitSearch casts it to
     * reach the target fragment; when null, submitting only dismisses the dialog.
     */
    public SearchCallback searchCallback;

    public DMSHeader mHeader;
    public Spinner spSearchType;
    public Spinner spGroup;
    public Spinner spDocumentType;
    public Spinner spLanguage;
    public Spinner spTime;
    public EditText edtSearch;

    public TextView tvCreateDate;
    public TextView tvToDate;
    public ImageView imgMore;

    public SimpleDateFormat dateFormat;
    public Calendar calendar;

    /*
    All type search
     */
    public String createDateText = "";

    public Date createDate;
    public Date toDate;

    public String categoryId = "";
    public String documentTypeId = "";
    public String groupId = "";
    public String keyword = "";
    /**
     * Starts as the current date in dd/MM/yyyy form, set in setupViews.
     */
    public String toDateText;

    /*
    Advance Search
     */
    public String languageId = "";
    public String timeId = "";
    public CheckBox checkFullText;
    public CheckBox checkIsDigital;
    /**
     * Kept at 1 or 0 by the check-box listeners set up in the view binding.
     */
    public int fullTextFlag = 0;
    public int digitalFlag = 0;

    public SpinnerBinder presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_advance;
    }

    @Override
    public void setupViews() {
        UiHelper.clearCaches();
        mHeader.setTextAction(getString(R.string.text_search));
        mHeader.setTitle(getString(R.string.text_search_advance));
        mHeader.setBackVisible(false);
        imgMore.setVisibility(View.GONE);
        mHeader.setListener(new SearchAdvanceHeaderListener(this));
        // The current time seeds both date pickers; only the end date is shown at once, while the
        // start label stays blank unless restored.
        calendar = Calendar.getInstance();
        createDate = calendar.getTime();
        toDate = calendar.getTime();
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        toDateText = dateFormat.format(toDate);
        tvToDate.setText(toDateText);
        presenter = new SpinnerBinder(this);
        // A keyword passed in the arguments wins over whatever the edit text already holds; either
        // way it is written back to the edit text at the end.
        if (!TextUtils.isEmpty(getArguments().getString("TAG_KEY_SEARCH"))) {
            keyword = getArguments().getString("TAG_KEY_SEARCH");
        } else {
            keyword = edtSearch.getText().toString();
        }

        // With a category id, the type spinner is loaded with that entry preselected; otherwise
        // the plain loader is used.
        if (!TextUtils.isEmpty(getArguments().getString("TAG_CATEGORY_ID"))) {
            categoryId = getArguments().getString("TAG_CATEGORY_ID");
            presenter.loadSpinnerOptionsSelected(appContext, spSearchType, categoryId);
        } else {
            presenter.loadSpinnerOptions(appContext, spSearchType);
        }
        isSearchAdvance = getArguments().getBoolean("TAG_IS_SEARCH_ADVANCE");
        if (isSearchAdvance) {
            presenter.loadSpinnerListSelected(appContext, spGroup, getArguments().getString("TAG_GROUP_ID"));
            presenter.loadSpinnerLanguageSelected(appContext, spLanguage, getArguments().getString("TAG_LANGUAGE_ID"));
            presenter.loadSpinnerPreservationPeriodSelected(appContext, spTime, getArguments().getString("TAG_TIME_ID"));
            presenter.loadSpinnerSelected(appContext, spDocumentType, getArguments().getString("TAG_DOCUMENT_TYPE_ID"));
            // These replace the freshly computed end-date text, so a restored search shows its
            // stored range.
            createDateText = getArguments().getString("TAG_CREATE_DATE");
            toDateText = getArguments().getString("TAG_TO_DAY");
            tvCreateDate.setText(createDateText);
            tvToDate.setText(toDateText);
            // Flags are stored as ints, where 1 means checked.
            checkFullText.setChecked(getArguments().getInt("TAG_FULL_TEXT") == 1);
            checkIsDigital.setChecked(getArguments().getInt("TAG_IS_DIGITAL") == 1);
        } else {
            presenter.loadSpinnerList(appContext, spGroup);
            presenter.loadSpinnerLanguage(appContext, spLanguage);
            presenter.loadSpinnerPreservationPeriod(appContext, spTime);
            presenter.loadSpinner(appContext, spDocumentType);

        }
        edtSearch.setText(keyword);
    }


    @Override
    public boolean isMatchParentHeight() {
        // Full height on phones; on tablets the dialog is not stretched to the parent height.
        return !AppHelper.isTablet(appContext);
    }

    @Override
    public double getWidthRatio() {
        return AppHelper.getLayoutScale(appContext);
    }

    public final void submitSearch() {
        // Copy the chosen criteria into the search screen and run the search there
        if (searchCallback != null) {
            String searchText = edtSearch.getText().toString();
            SearchFragment fragment = ((SearchFragment.AdvanceSearchCallback) searchCallback).fragment;
            fragment.searchText = searchText;
            fragment.categoryId = categoryId;
            fragment.documentTypeId = documentTypeId;
            fragment.groupId = groupId;
            fragment.createDate = createDateText;
            fragment.toDay = toDateText;
            fragment.languageId = languageId;
            fragment.timeId = timeId;
            fragment.fullText = fullTextFlag;
            fragment.isDigital = digitalFlag;
            // Reloads the search screen's type spinner so it shows the category chosen here.
            fragment.presenter.loadSpinnerOptionsSelected(fragment.appContext, fragment.spSearchType, fragment.categoryId);
            fragment.isAdvancedSearch = true;
            fragment.edtSearch.setText(fragment.searchText);
            // Runs only after the fields above are copied and isAdvancedSearch is set, so the
            // search sees the new criteria.
            SearchFragment.triggerSearch(fragment, false, false);
        }
        // Dismisses whether or not a callback was set.
        dismiss();
    }


    @Optional
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_create_date) {
            String TAG = "TAG";
            DatePickerFragment
                    .newInstance(createDate, (year, monthOfYear, dayOfMonth) -> {
                        // Each callback zero-pads day and month to two digits and builds
                        // dd/MM/yyyy text. monthOfYear is zero-based, so day 5 and monthOfYear 0
                        // give the prefix 05/01/ before the year.
                        String day = "0";
                        String month = "0";
                        if (dayOfMonth > 9) day = String.valueOf(dayOfMonth);
                        else day += String.valueOf(dayOfMonth);
                        day += "/";
                        if ((monthOfYear + 1) > 9) month = String.valueOf(monthOfYear + 1);
                        else month += String.valueOf(monthOfYear + 1);
                        month += "/";
                        String dateChoose = day + month + String.valueOf(year);
                        // Only the text is updated; the picker is seeded from createDate, which
                        // keeps its setupViews value.
                        tvCreateDate.setText(dateChoose);
                        createDateText = dateChoose;
                    }).show(getFragmentManager(), TAG);
        } else if (id == ViewIds.tv_to_date) {
            String TAG = "TAG";
            DatePickerFragment
                    .newInstance(toDate, (year, monthOfYear, dayOfMonth) -> {
                        String day = "0";
                        String month = "0";
                        if (dayOfMonth > 9) day = String.valueOf(dayOfMonth);
                        else day += String.valueOf(dayOfMonth);
                        day += "/";
                        if ((monthOfYear + 1) > 9) month = String.valueOf(monthOfYear + 1);
                        else month += String.valueOf(monthOfYear + 1);
                        month += "/";
                        String dateChoose = day + month + String.valueOf(year);
                        // Same formatting for the end date: tvToDate and toDateText change, but
                        // toDate does not.
                        tvToDate.setText(dateChoose);
                        toDateText = dateChoose;
                    }).show(getFragmentManager(), TAG);
        }
    }

    @Optional
    public boolean onAction(int actionId) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                submitSearch();
                AppHelper.hideKeyboard(getActivity());
                return true;
        }
        return false;
    }

    @Override
    public void onSpinnerItemSelected(Spinner spinner, DMSSpinnerModel item) {
        int id = spinner.getId();
        if (id == ViewIds.sp_search_type) {
            categoryId = item.getId();
        } else if (id == ViewIds.sp_document_type) {
            documentTypeId = item.getId();
        } else if (id == ViewIds.sp_language) {
            languageId = item.getId();
        } else if (id == ViewIds.sp_group) {
            groupId = item.getId();
        } else if (id == ViewIds.sp_time) {
            timeId = item.getId();
        }
    }
}
