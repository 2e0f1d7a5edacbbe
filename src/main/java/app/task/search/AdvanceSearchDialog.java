/*
 * Shows a dialog where the user picks a document date range, a search-field category, a department
 * chip and a keyword, and hands them to the host activity. onCreateView sets default dates and the
 * category list, restores a previous ContentSearchModel and keyword from the arguments, and starts
 * loading the department/user tree that feeds the chip input's filter list, either from the
 * UserPrefs cache or from the network. The date listeners and the department chooser activity
 * write back into the public fields. search() reads the date boxes, the spinner and the first
 * selected chip, builds "Name|value" parameters and a ContentSearchModel for OnSearchListener,
 * then dismisses. The host activity has to implement OnSearchListener, or the cast in onAttach
 * throws ClassCastException.
 */
package app.task.search;

import app.adapter.ColorSpinnerAdapter;
import app.base.BaseInjectedFragment;
import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.ui.attachment.DatePickerDialogFragment;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ChooseDeptActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.document.ContentSearchModel;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdvanceSearchDialog extends BaseInjectedFragment implements View.OnClickListener {

    /**
     * Choices for typeSpinner. Each Code is sent as the Category parameter and is matched against
     * a saved search's type ID when the dialog is restored.
     */
    public ArrayList<SPSpinnerModel> categoryItems;

    public ColorSpinnerAdapter categoryAdapter;

    /**
     * The date boxes hold dd/MM/yyyy text. search() reads these boxes rather than
     * startDate/endDate, so dates typed by hand count as well as picked ones.
     */
    public EditText startDateInput, endDateInput, keywordInput;

    public ImageView startDateIcon, endDateIcon;

    public Button searchButton, chooseDeptButton;

    public Spinner typeSpinner;

    /**
     * These seed the date pickers when they open. StartDateSetListener and EndDateSetListener
     * overwrite them when the user confirms a date.
     */
    public Date startDate, endDate;

    /**
     * Set from the host in onAttach. search() checks it for null before calling it.
     */
    public OnSearchListener listener;

    /**
     * These are the yyyy-MM-dd forms of the range. search() rebuilds both from the box text before
     * sending, so any value set earlier by onCreateView or the date listeners is replaced.
     */
    public String docDateFrom, docDateTo;

    /**
     * Rebuilt on each valid search with four entries in this order: OrgID, DocDateFrom, DocDateTo
     * and Category.
     */
    public List<String> searchParams;

    /**
     * The department chosen through ChooseDeptActivity or restored from the saved search. It is
     * kept so its chip can be removed by label when another department is chosen.
     */
    public ListFilterTreeUserDepartmentModel selectedDept;

    public ChipsInput deptChipsInput;

    /**
     * Flat list built from the department/user tree by collectUsers and handed to deptChipsInput
     * as its filter list.
     */
    public List<ItemFilterAssignUserModel> filterableUsers;

    /**
     * Previous search passed in the arguments. It is null when there is none, and then the
     * defaults stay.
     */
    public ContentSearchModel savedSearch;
    public String keyword;

    /**
     * Holds the network subscription from loadDepartments so onDestroyView can dispose it and stop
     * further callbacks.
     */
    private Disposable deptDisposable;

    /**
     * Static entry point that lets SearchEnterListener run the private search().
     */
    public static void searchFrom(AdvanceSearchDialog fragment) {
        fragment.search();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host does not implement OnSearchListener.
        listener = (OnSearchListener) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (OnSearchListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, which is why the window is
        // set up here at the start of onCreateView.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Default range: January 1 of last year to December 31 of this year
        Calendar startCalendar = Calendar.getInstance();
        // Calendar.set only records the fields, and they are resolved at getTime(). Setting the
        // date before the month therefore still yields January 1. Example: if the current
        // week-year is Y, the result is 1 January of Y-1.
        startCalendar.set(Calendar.DATE, 1);
        startCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        startCalendar.set(Calendar.YEAR, startCalendar.getWeekYear() - 1);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.DATE, 31);
        endCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
        // Both dates keep the current time of day, because only the date fields were changed.
        startDate = startCalendar.getTime();
        endDate = endCalendar.getTime();

        View root = inflater.inflate(R.layout.fragment_dialog_search_advance, null);

        // A null arguments bundle would throw here. Either key may be absent, in which case
        // savedSearch or keyword is null.
        Bundle bundle = getArguments();
        savedSearch = bundle.getParcelable("DATA_SEARCH_ADVANCE");
        keyword = bundle.getString("KEYWORD_SEARCH");

        typeSpinner = root.findViewById(R.id.sp_type);
        startDateIcon = root.findViewById(R.id.img_choose_date_start);
        endDateIcon = root.findViewById(R.id.img_choose_date_end);
        startDateInput = root.findViewById(R.id.edt_date_start);
        endDateInput = root.findViewById(R.id.edt_date_end);
        searchButton = root.findViewById(R.id.text_document_search_timkiem);
        deptChipsInput = root.findViewById(R.id.chips_input_dept);
        chooseDeptButton = root.findViewById(R.id.text_document_search_chon);
        keywordInput = root.findViewById(R.id.edt_keyword);

        // Each UiHelper.addSpinnerItem call gets the list and the model filled just before, and it
        // returns the next model to fill. item7 is the only one added to categoryItems directly on
        // this line.
        categoryItems = new ArrayList<>();
        SPSpinnerModel allCategory = new SPSpinnerModel();
        allCategory.DisplayName = "Tất cả";
        allCategory.Code = "All";
        SPSpinnerModel item1 = UiHelper.addSpinnerItem(categoryItems, allCategory);
        item1.DisplayName = "Số hiệu";
        item1.Code = "SerialNumber";
        SPSpinnerModel item2 = UiHelper.addSpinnerItem(categoryItems, item1);
        item2.DisplayName = "STT đến";
        item2.Code = "DocNumber";
        SPSpinnerModel item3 = UiHelper.addSpinnerItem(categoryItems, item2);
        item3.DisplayName = "Trích yếu";
        item3.Code = "DocSummary";
        SPSpinnerModel item4 = UiHelper.addSpinnerItem(categoryItems, item3);
        item4.DisplayName = "Nơi gửi";
        item4.Code = "Sender";
        SPSpinnerModel item5 = UiHelper.addSpinnerItem(categoryItems, item4);
        item5.DisplayName = "Nơi nhận";
        item5.Code = "Receiver";
        SPSpinnerModel item6 = UiHelper.addSpinnerItem(categoryItems, item5);
        item6.DisplayName = "Người ký";
        item6.Code = "SignedBy";
        SPSpinnerModel item7 = UiHelper.addSpinnerItem(categoryItems, item6);
        item7.DisplayName = "Tên file đính kèm";
        item7.Code = "DocAttach";
        categoryItems.add(item7);
        // Spinner positions index straight into this adapter. search() relies on that to turn the
        // selected position into a code and a display name.
        categoryAdapter = new ColorSpinnerAdapter(getActivity(), R.layout.item_spinner_left_white_with_icon, R.layout.item_dropdown, categoryItems);
        typeSpinner.setAdapter(categoryAdapter);

        filterableUsers = new ArrayList<>();

        deptChipsInput.setMaxHeight(5000);
        // Loading may finish later, asynchronously. Until then the chip input has no filter list
        // from this dialog.
        loadDepartments();

        // format is the pattern shown and typed in the boxes, and sdfEndDate is the pattern sent.
        // Example: a start of January 1 shows as 01/01/Y and is stored as Y-01-01.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdfEndDate = new SimpleDateFormat("yyyy-MM-dd");
        startDateInput.setText(format.format(startDate));
        endDateInput.setText(format.format(endDate));
        docDateFrom = sdfEndDate.format(startDate);
        docDateTo = sdfEndDate.format(endDate);

        if (savedSearch != null) {
            // Only the text boxes take the saved dates; search() sends what the boxes show.
            startDateInput.setText(savedSearch.getDateFrom());
            endDateInput.setText(savedSearch.getDateTo());
            // The loop has no break, so it scans every item. With no matching code, or a null
            // saved type ID, the spinner selection stays unchanged.
            for (int i = 0; i < categoryAdapter.getCount(); i++) {
                if (categoryAdapter.getItem(i).getCode().equals(savedSearch.getTypeID())) {
                    typeSpinner.setSelection(i);
                }
            }
            selectedDept = savedSearch.getDataDept();
            // Restores the saved department as a chip, so search() sees it again as the first
            // selected chip.
            if (selectedDept != null) {
                deptChipsInput.addChip(
                        selectedDept.getText(),
                        selectedDept.getText(),
                        selectedDept.getValue(),
                        3,
                        AppUtils.createReadOnlyTaskTint(getActivity())
                );
            }
        }
        keywordInput.setText(keyword);

        // All four views route to onClick, which tells them apart by view ID.
        startDateIcon.setOnClickListener(this);
        endDateIcon.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        chooseDeptButton.setOnClickListener(this);
        keywordInput.setOnEditorActionListener(new SearchEnterListener(this));

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: on a 1080 px wide screen the dialog becomes 972 px wide, with height wrapped to
        // its content.
        double width = metrics.widthPixels * 0.9;
        Window window = getDialog().getWindow();
        UiHelper.setWindowBackground(Color.TRANSPARENT, window);
        window.setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        // Disposing the subscription stops the network callbacks from reaching views and fields
        // after the view is gone.
        if (deptDisposable != null) {
            deptDisposable.dispose();
            deptDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.img_choose_date_start:
                // Each picker opens on the current startDate or endDate, and its listener writes
                // the chosen date back into this fragment.
                DatePickerDialogFragment.newInstance(startDate, new StartDateSetListener(this)).show(getFragmentManager(), "TAG");
                break;
            case R.id.img_choose_date_end:
                DatePickerDialogFragment.newInstance(endDate, new EndDateSetListener(this)).show(getFragmentManager(), "TAG");
                break;
            case R.id.text_document_search_chon:
                // The result arrives in onActivityResult under request code 69.
                startActivityForResult(new Intent(getActivity(), ChooseDeptActivity.class), 69);
                break;
            case R.id.text_document_search_timkiem:
                search();
                break;
        }
    }

    /**
     * Walks the tree depth-first. Each node with a non-null job title adds one entry, whose value
     * is passed as both the second and third argument, and each non-null child list is walked in
     * turn. The method appends to filterableUsers without clearing it.
     */
    private void collectUsers(List<ListFilterTreeUserDepartmentModel> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getJobTitle() != null)
                filterableUsers.add(new ItemFilterAssignUserModel(
                        items.get(i).getText(), items.get(i).getValue(), items.get(i).getValue(), 1, AppUtils.createReadOnlyTaskTint(getActivity())
                ));
            if (items.get(i).getChildrens() != null)
                collectUsers(items.get(i).getChildrens());
        }
    }

    /**
     * Checks the start box before the end box, so when both are invalid only the start-date toast
     * appears. On success it notifies the listener and dismisses; on failure the dialog stays open
     * with its input intact.
     */
    private void search() {
        if (AppUtils.isDateString(startDateInput.getText().toString()) && !UiHelper.isEmptyText(startDateInput)) {
            if (AppUtils.isDateString(endDateInput.getText().toString()) && !UiHelper.isEmptyText(endDateInput)) {
                searchParams = new ArrayList<>();
                String idDept = "";
                String labelDept = "Tất cả";
                String deptID = "";
                // Only the first selected chip counts. With no chip, OrgID is sent empty, the
                // department label stays at its default, and deptID stays empty.
                if (deptChipsInput.getSelectedChipList1().size() > 0) {
                    idDept = deptChipsInput.getSelectedChipList1().get(0).getCode();
                    labelDept = deptChipsInput.getSelectedChipList1().get(0).getLabel();
                    deptID = deptChipsInput.getSelectedChipList1().get(0).getCode();
                }
                // The dates sent are those the boxes show, typed or picked: dd/MM/yyyy as yyyy-MM-dd.
                String[] from = startDateInput.getText().toString().split("/"), to = endDateInput.getText().toString().split("/");
                // Reverses the box text into yyyy-MM-dd. Example: "05/03/Y" splits into
                // ["05","03","Y"] and becomes "Y-03-05".
                docDateFrom = from[2].concat("-").concat(from[1]).concat("-").concat(from[0]);
                docDateTo = to[2].concat("-").concat(to[1]).concat("-").concat(to[0]);
                searchParams.add("OrgID|".concat(idDept));
                searchParams.add("DocDateFrom|".concat(docDateFrom));
                searchParams.add("DocDateTo|".concat(docDateTo));
                // The selected position is looked up in categoryAdapter, which holds the same
                // items as the spinner.
                searchParams.add("Category|".concat(categoryAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode()));
                ContentSearchModel contentSearchModel = new ContentSearchModel();
                contentSearchModel.setType(categoryAdapter.getItem(typeSpinner.getSelectedItemPosition()).getDisplayName());
                contentSearchModel.setNameDept(labelDept);
                // The saved model keeps the boxes' dd/MM/yyyy text, which onCreateView puts back
                // into the boxes on the next opening.
                contentSearchModel.setDateFrom(startDateInput.getText().toString());
                contentSearchModel.setDateTo(endDateInput.getText().toString());
                contentSearchModel.setTypeID(categoryAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode());
                contentSearchModel.setDeptID(deptID);
                // The full department model is stored only when the first chip's code still equals
                // selectedDept's value. Otherwise the saved search carries just the ID and the
                // label.
                contentSearchModel.setDataDept(selectedDept != null && deptID.equals(selectedDept.getValue()) ? selectedDept : null);
                if (listener != null) {
                    listener.onSearch(searchParams, contentSearchModel, keywordInput.getText().toString());
                }
                dismiss();
            } else {
                AppUtils.showShortToast(getActivity(), getString(R.string.toast_wrong_date_to));
            }
        } else {
            AppUtils.showShortToast(getActivity(), getString(R.string.toast_wrong_date_from));
        }
    }

    /**
     * Uses the cached tree from UserPrefs when it is present. Otherwise it sends the request, and
     * onNext stores the decrypted response under the LIST_PROCESSOR key. onComplete then reads
     * UserPrefs.getListProcessor() again: if that is still null the whole load runs again, and
     * otherwise the tree is flattened into the filter list.
     */
    private void loadDepartments() {
        ListFilterTreeUserDepartmentResponse listProcessor = UserPrefs.getListProcessor();
        if (listProcessor == null) {
            ListFilterTreeUserDepartmentRequest listFilterTreeUserDepartmentRequest = new ListFilterTreeUserDepartmentRequest(
                    "00000000-0000-0000-0000-000000000000",
                    "1",
                    ""
            );

            ApiHelper.getFilterTreeUserDepartment(getActivity(), listFilterTreeUserDepartmentRequest)
                    .subscribe(new Observer<EncryptedResponeModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            deptDisposable = d;
                        }

                        @Override
                        public void onNext(EncryptedResponeModel value) {
                            Gson gson = new Gson();
                            String responseString = value.getD();
                            getActivity();
                            // The response's getD() value is passed through AppUtils.decryptAes
                            // and then parsed by Gson into the tree response.
                            ListFilterTreeUserDepartmentResponse response = gson.fromJson(AppUtils.decryptAes(responseString), ListFilterTreeUserDepartmentResponse.class);
                            com.orhanobut.hawk.Hawk.put("LIST_PROCESSOR", response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request leaves the filter list without the fetched users.
                            deptChipsInput.setFilterableList(filterableUsers);
                        }

                        @Override
                        public void onComplete() {
                            ListFilterTreeUserDepartmentResponse response = UserPrefs.getListProcessor();
                            if (response == null) {
                                // Starts another request, because the cache read returned nothing.
                                loadDepartments();
                            } else {
                                // Both the cache path and the network path end the same way:
                                // flatten the tree, then hand the list to the chip input.
                                collectUsers(response.getData());
                                deptChipsInput.setFilterableList(filterableUsers);
                            }
                        }
                    });
        } else {
            collectUsers(listProcessor.getData());
            deptChipsInput.setFilterableList(filterableUsers);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from request 69 is handled. Cancelled choices and other request codes
        // change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 69:
                    if (selectedDept != null) {
                        // Removes the previous department's chip by its label before the new one
                        // is added, so choosing again replaces the chip instead of stacking it.
                        deptChipsInput.removeChipByLabel(selectedDept.getText());
                    }
                    selectedDept = data.getParcelableExtra("DATA_DEPT");
                    deptChipsInput.addChip(
                            selectedDept.getText(),
                            selectedDept.getText(),
                            selectedDept.getValue(),
                            3,
                            AppUtils.createReadOnlyTaskTint(getActivity())
                    );
                    break;
            }
        }
    }

    /**
     * The first argument carries the full list of "Name|value" parameter strings built by
     * search(), not only a type.
     */
    public interface OnSearchListener {
        void onSearch(List<String> docType, ContentSearchModel contentSearchModel, String keyword);
    }
}
