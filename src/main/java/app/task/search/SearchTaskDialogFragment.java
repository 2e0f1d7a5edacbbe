/*
 * Collects advanced task search criteria in a dialog (keyword, date range, track type, and two
 * groups of people shown as chips) and passes them to the hosting activity through SearchListener.
 * onCreateView sets a default range, restores any model passed in the arguments and wires the
 * click, date and chip listeners. The people labels open ChoosePeopleActivity, and
 * onActivityResult swaps the chips for the returned list. The public fields are shared state that
 * the date setters and chip listeners in this package read and write. performSearch validates the
 * date fields, builds "Name|value" parameters plus a restorable model, notifies the listener and
 * dismisses.
 */
package app.task.search;

import app.adapter.ColorSpinnerAdapter;

import app.base.BaseInjectedFragment;

import app.ui.attachment.DatePickerDialogFragment;

import app.text.UiHelper;

import app.util.AppUtils;

import app.util.LocalizedStrings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.task.ContentSearchTaskModel;
import com.welvorio.spchipinput.ChipsInput;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SearchTaskDialogFragment extends BaseInjectedFragment implements View.OnClickListener {

    public EditText keywordInput, startDateInput, endDateInput;
    public ImageView startDateIcon, endDateIcon;
    public TextView assignByLabel, processByLabel;
    /**
     * Rebuilt from scratch on every performSearch call.
     */
    public List<String> queryParams;
    /**
     * Server-format yyyy-MM-dd strings; set in onCreateView and by the date setters, then
     * overwritten from the field text in performSearch.
     */
    public String fromDate, toDate;
    public Button searchButton;
    public Spinner typeSpinner;
    public ColorSpinnerAdapter typeAdapter;
    public ArrayList<SPSpinnerModel> trackTypes;

    public String keyword;
    public ContentSearchTaskModel searchModel;

    public ChipsInput assignByInput, processByInput;
    /**
     * assignByList and processByList are the current selections sent to the picker and stored in
     * the search model; the pending lists hold the last picker result so its chips can be removed
     * before the next one is added.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> assignByList, processByList, pendingAssignByList, pendingProcessByList;

    /**
     * Request codes tell onActivityResult which chip input the returned people belong to.
     */
    private static final int REQUEST_CODE_ASSIGN_BY = 101;
    private static final int REQUEST_CODE_PROCESS_BY = 102;

    /**
     * Used as the initial dates when a date picker is opened.
     */
    public Date startDate, endDate;

    /**
     * Set in onAttach from the host; performSearch skips the callback when it is null.
     */
    public SearchListener listener;

    public SearchTaskDialogFragment() {
    }

    /**
     * Runs the same validation and dispatch as the search button.
     */
    public static void triggerSearch(SearchTaskDialogFragment fragment) {fragment.performSearch();}

    /**
     * Despite its name, this removes chips: for each model the chip whose id equals its userID is
     * taken out of the input.
     */
    public final void fillChipsWithIds(ArrayList<ListFilterTreeUserDepartmentModel> list, ChipsInput input) {
        for (ListFilterTreeUserDepartmentModel m: list) {
            input.removeChipById(m.getUserID());
        }
    }

    public final void performSearch() {
        // A failed check on either date field shows its own toast and returns, leaving the dialog
        // open without notifying the listener.
        if (!AppUtils.isDateString(startDateInput.getText().toString()) || UiHelper.isEmptyText(startDateInput)) {
            AppUtils.showShortToast(getActivity(), LocalizedStrings.getLocalizedString(context, R.string.text_document_search_tungaysai));
            return;
        }

        if (!AppUtils.isDateString(endDateInput.getText().toString()) || UiHelper.isEmptyText(endDateInput)) {
            AppUtils.showShortToast(getActivity(), LocalizedStrings.getLocalizedString(context, R.string.text_document_search_denngaysai));
            return;
        }

        // The query sends the dates the fields show, typed or picked: dd/MM/yyyy as yyyy-MM-dd.
        String[] from = startDateInput.getText().toString().split("/"), to = endDateInput.getText().toString().split("/");
        // For example "05/03/yyyy" splits into day "05", month "03" and the year, giving
        // "yyyy-03-05".
        fromDate = from[2].concat("-").concat(from[1]).concat("-").concat(from[0]);
        toDate = to[2].concat("-").concat(to[1]).concat("-").concat(to[0]);
        // A fresh list is made on each call, so every listener call gets its own parameters.
        queryParams = new ArrayList<>();
        List<app.chips.model.ChipItem> listAssignBy = assignByInput.getSelectedChipList1();
        // Selected chip codes are joined with commas and no trailing comma: codes A, B, C give
        // "A,B,C", and no chips give "", so the parameter is sent with an empty value.
        String g1 = "";
        for (int i = 0; i < listAssignBy.size(); i++) {
            if (i < listAssignBy.size() - 1) {
                g1 = g1.concat(listAssignBy.get(i).getCode()).concat(",");
            } else {
                g1 = g1.concat(listAssignBy.get(i).getCode());
            }
        }

        // Same join for the process-by chips.
        String g2 = "";
        List<app.chips.model.ChipItem> listAssignTo = processByInput.getSelectedChipList1();
        for (int i = 0; i < listAssignTo.size(); i++) {
            if (i < listAssignTo.size() - 1) {
                g2 = g2.concat(listAssignTo.get(i).getCode()).concat(",");
            } else {
                g2 = g2.concat(listAssignTo.get(i).getCode());
            }
        }

        // Each parameter is "Name|value", added in a fixed order: date from, date to, track type,
        // assign by, assign to.
        queryParams.add("DocDateFrom|".concat(fromDate));
        queryParams.add("DocDateTo|".concat(toDate));
        // The track type code comes from the selected spinner item, one of "1", "2" or "3".
        queryParams.add("TrackType|".concat(typeAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode()));
        queryParams.add("AssignBy|".concat(g1));
        queryParams.add("AssignTo|".concat(g2));

        // The model keeps the display-format dates, track type and full people lists, which are
        // the fields onCreateView reads back from the "DATA_SEARCH_ADVANCE" argument.
        ContentSearchTaskModel dataModel = new ContentSearchTaskModel();
        dataModel.setTextSearch(keywordInput.getText().toString());
        dataModel.setDateFrom(startDateInput.getText().toString());
        dataModel.setDateTo(endDateInput.getText().toString());
        dataModel.setTrackTypeCode(typeAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode());
        dataModel.setTrackTypeName(typeAdapter.getItem(typeSpinner.getSelectedItemPosition()).getDisplayName());
        // The model stores the whole lists, including entries with actionOne cleared, whereas
        // AssignBy and AssignTo above are built from the chips.
        dataModel.setListAssignBy(assignByList);
        dataModel.setListAssignTo(processByList);

        if (listener != null) {
            listener.onSearch(queryParams, dataModel, keywordInput.getText().toString());
        }

        // The dialog is dismissed even when no listener is set.
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the chips and lists unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ASSIGN_BY:
                    // Chips from the previous result are removed first, so choosing again replaces
                    // the set instead of adding to it.
                    if (pendingAssignByList != null) {
                        fillChipsWithIds(pendingAssignByList, assignByInput);
                    }
                    // The picker returns its list under the same key it was sent with; it becomes
                    // both the current and the pending list, and chips are added only for entries
                    // with actionOne set.
                    assignByList = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    pendingAssignByList = assignByList;
                    addChipsFromModels(pendingAssignByList, assignByInput);
                    break;
                case REQUEST_CODE_PROCESS_BY:
                    if (pendingProcessByList != null) {
                        fillChipsWithIds(pendingProcessByList, processByInput);
                    }
                    processByList = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
                    pendingProcessByList = processByList;
                    addChipsFromModels(pendingProcessByList, processByInput);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Implemented by the host activity, which receives the parameter strings, the restorable model
     * and the raw keyword text.
     */
    public interface SearchListener {
        void onSearch(List<String> queryParams, ContentSearchTaskModel data, String keyword);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Window Look
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // requestFeature has to run before the dialog content is set, so the window setup comes
        // before the view is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Calendar cal = Calendar.getInstance();
        // Default range: from 1 January of the previous year to 31 December of the current year,
        // with the time of day kept from now.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 1);
        Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.DAY_OF_MONTH, 31);
        cal2.set(Calendar.MONTH, Calendar.DECEMBER);
        startDate = cal.getTime();
        endDate = cal2.getTime();
        //Data
        View view = inflater.inflate(R.layout.fragment_dialog_search_task_advance, null);
        // The fragment must be created with an arguments bundle; a missing bundle fails on the
        // next line.
        Bundle args = getArguments();
        searchModel = args.getParcelable("DATA_SEARCH_ADVANCE");
        keyword = args.getString("KEYWORD_SEARCH");

        //Initialize Views
        typeSpinner = (Spinner) view.findViewById(R.id.sp_type);
        startDateIcon = (ImageView) view.findViewById(R.id.img_choose_date_start);
        endDateIcon = (ImageView) view.findViewById(R.id.img_choose_date_end);
        startDateInput = (EditText) view.findViewById(R.id.edt_date_start);
        endDateInput = (EditText) view.findViewById(R.id.edt_date_end);
        searchButton = (Button) view.findViewById(R.id.text_document_search_timkiem);
        keywordInput = (EditText) view.findViewById(R.id.edt_keyword);
        assignByLabel = (TextView) view.findViewById(R.id.text_task_search_chonnguoigiao);
        processByLabel = (TextView) view.findViewById(R.id.text_task_search_chonnguoixuly);
        assignByInput = view.findViewById(R.id.chips_input_assgin);
        processByInput = view.findViewById(R.id.chips_input_process);

        // Chips cannot be deleted by the user, so selections change only through the people
        // picker.
        assignByInput.setMaxHeight(5000);
        processByInput.setMaxHeight(5000);
        // Lists start empty, so the picker intent and performSearch have non-null lists when no
        // model is restored.
        assignByList = new ArrayList<>();
        processByList = new ArrayList<>();
        assignByInput.setChipDeletable(false);
        processByInput.setChipDeletable(false);

        //Data
        trackTypes = new ArrayList<>();
        SPSpinnerModel m = new SPSpinnerModel();
        m.DisplayName = LocalizedStrings.getLocalizedString(context, R.string.text_task_search_xuly);
        m.Code = "1";
        m = UiHelper.addSpinnerItem(trackTypes, m);
        m.DisplayName = LocalizedStrings.getLocalizedString(context, R.string.text_task_search_phoihop);
        m.Code = "2";
        m = UiHelper.addSpinnerItem(trackTypes, m);
        m.DisplayName = LocalizedStrings.getLocalizedString(context, R.string.text_task_search_debiet);
        m.Code = "3";
        trackTypes.add(m);

        //Set adapter
        typeAdapter = new ColorSpinnerAdapter(getActivity(), R.layout.item_spinner_left_white_with_icon, R.layout.item_dropdown, trackTypes);
        typeSpinner.setAdapter(typeAdapter);

        // The display format fills the text fields, and the server format gives the initial
        // fromDate and toDate.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat format_server = new SimpleDateFormat("yyyy-MM-dd");
        startDateInput.setText(format.format(startDate));
        endDateInput.setText(format.format(endDate));
        fromDate = format_server.format(startDate);
        toDate = format_server.format(endDate);

        // A restored model overrides the field text, which performSearch sends.
        if (searchModel != null) {
            startDateInput.setText(searchModel.getDateFrom());
            endDateInput.setText(searchModel.getDateTo());

            // The loop does not break, so the last matching code wins; if no code matches, the
            // spinner stays on its first item.
            for (int i = 0; i < typeAdapter.getCount(); i++) {
                if (typeAdapter.getItem(i).getCode().equals(searchModel.getTrackTypeCode())) {
                    typeSpinner.setSelection(i);
                }
            }

            //Fill chips
            if (searchModel.getListAssignBy() != null && searchModel.getListAssignBy().size() > 0) {
                assignByList = searchModel.getListAssignBy();
                addChipsFromModels(searchModel.getListAssignBy(), assignByInput);
            }

            if (searchModel.getListAssignTo() != null && searchModel.getListAssignTo().size() > 0) {
                processByList = searchModel.getListAssignTo();
                addChipsFromModels(searchModel.getListAssignTo(), processByInput);
            }
        }
        keywordInput.setText(keyword);

        //On Click
        startDateIcon.setOnClickListener(this);
        endDateIcon.setOnClickListener(this);
        assignByLabel.setOnClickListener(this);
        processByLabel.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        keywordInput.setOnEditorActionListener(new SearchEnterListener2(this));

        assignByInput.addChipsListener(new AssignByChipListener(this));
        processByInput.addChipsListener(new AssignToChipListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With a zero margin, the width is 90% of the screen: a 1080-pixel-wide display gives 972,
        // and the height wraps the content.
        int marginPixels = 0;
        int dialogMarginPixels = getResources().getDisplayMetrics().widthPixels - 2 * marginPixels;
        int dialogWidth = (int) (0.90 * (double) dialogMarginPixels);
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; unknown ids are ignored.
        switch (v.getId()) {
            case R.id.img_choose_date_start:
                // The picker opens on the current startDate, and StartDateSetter writes the choice
                // back into this fragment.
                DatePickerDialogFragment dialog = DatePickerDialogFragment.newInstance(startDate, new StartDateSetter(this));
                dialog.show(getFragmentManager(), "TAG");
                break;

            case R.id.img_choose_date_end:
                DatePickerDialogFragment dialog1 = DatePickerDialogFragment.newInstance(endDate, new EndDateSetter(this));
                dialog1.show(getFragmentManager(), "TAG");
                break;

            case R.id.text_task_search_chonnguoigiao:
                // Chips from the last picker result are removed before launching, and
                // onActivityResult adds chips for the new list.
                if (pendingAssignByList != null) {
                    fillChipsWithIds(pendingAssignByList, assignByInput);
                }
                Intent assignActivityIntent = new Intent(context, ChoosePeopleActivity.class);
                // The full current list goes to the picker, with IS_SELECT_ONLY false.
                assignActivityIntent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", assignByList);
                assignActivityIntent.putExtra("IS_SELECT_ONLY", false);
                SearchTaskDialogFragment.this.startActivityForResult(assignActivityIntent, REQUEST_CODE_ASSIGN_BY);
                break;

            case R.id.text_task_search_chonnguoixuly:
                if (pendingProcessByList != null) {
                    fillChipsWithIds(pendingProcessByList, processByInput);
                }
                Intent processActivityIntent = new Intent(context, ChoosePeopleActivity.class);
                processActivityIntent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", processByList);
                processActivityIntent.putExtra("IS_SELECT_ONLY", false);
                SearchTaskDialogFragment.this.startActivityForResult(processActivityIntent, REQUEST_CODE_PROCESS_BY);
                break;

            case R.id.text_document_search_timkiem:
                performSearch();
                break;

            default:
                break;
        }
    }

    /**
     * Adds one chip per model whose actionOne flag is set, using its text as both labels and its
     * userID as the chip id; other models are skipped.
     */
    public final void addChipsFromModels(ArrayList<ListFilterTreeUserDepartmentModel> list, ChipsInput input) {
        for (ListFilterTreeUserDepartmentModel m: list) {
            if (m.isActionOne()) {
                input.addChip(m.getText(), m.getText(), m.getUserID(), 1, AppUtils.createPrimaryTaskTint(context));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (SearchListener) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (SearchListener) context;
    }
}
