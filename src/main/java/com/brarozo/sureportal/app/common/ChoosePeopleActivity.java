/*
 * Lets the user pick people from a department tree and returns the picks to the caller. initViews2
 * reads the preselected list, the single-choice flag and the load type from the intent. initData
 * then loads a tree from UserPrefs, flattens it through collectPeople into allPeople and the
 * department spinner items, and shows the result. Spinner picks and search text rebuild the shown
 * list through showPeople, whose adapter reports taps to onSelect, which edits selectedPeople. The
 * header's back and right buttons and the system back all return selectedPeople under the same key
 * it arrived with.
 */
package com.brarozo.sureportal.app.common;

import app.adapter.PeopleListAdapter;
import app.adapter.ColorSpinnerAdapter;
import app.base2.BaseActivity;
import app.cache2.UserPrefs;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.home.AllUserInfoModel;
import com.brarozo.sureportal.models.home.ListAllUserInfoRespone;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChoosePeopleActivity extends BaseActivity implements PeopleListAdapter.PeopleSelectListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Every node of the tree, departments included, in depth-first order with each parent before
     * its children. It is filled once by collectPeople and searched by the text filter.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> allPeople;
    /**
     * Nodes whose job title is non-null, gathered alongside allPeople during the same walk.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> peopleWithJobTitle;
    /**
     * Flattened subtree of the department chosen in the spinner, rebuilt on each pick.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> childPeople;
    public ArrayList<ListFilterTreeUserDepartmentModel> filteredPeople;
    public ListFilterTreeUserDepartmentResponse peopleResponse;
    /**
     * One spinner entry per department node, carrying the node's value as Code so a pick can be
     * matched back to its node in allPeople.
     */
    public ArrayList<SPSpinnerModel> departmentItems;
    /**
     * Current picks. The list starts from the caller's list and is what every exit path returns.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedPeople;

    public PeopleListAdapter listAdapter;
    public ColorSpinnerAdapter spinnerAdapter;
    /**
     * When true, the adapter runs in single choice, and onSelect leaves at most one entry after
     * each tap.
     */
    public boolean selectOnly = false;
    public int loadType = 0; // (0: cached department tree, 1: all users)

    public SPHeader spHeader;
    public Spinner spinnerType;
    public SPRecyclerView spRecyclerView;
    public EditText editTextFind;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_people;
    }

    @Override
    public void initViews2() {
        spHeader.setTitleName(getString(R.string.text_choose_people));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
        spRecyclerView.setLayoutManager(linearLayoutManager);
        spRecyclerView.setRefreshListener(this);
        peopleWithJobTitle = new ArrayList<>();
        // Uses the same key as the result extra, so a caller can pass back an earlier result to
        // reopen the screen with those picks.
        selectedPeople = getIntent().getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
        selectOnly = getIntent().getBooleanExtra("IS_SELECT_ONLY", false);
        loadType = getIntent().getIntExtra("TYPE_LOAD_LIST_PEOPLE", 0);
        // A missing or empty extra becomes a fresh list, so onSelect and the returned result
        // always have a list to work with.
        if (selectedPeople == null || selectedPeople.size() == 0) {
            selectedPeople = new ArrayList<>();
        }
        spHeader.setTextRightOne(getString(R.string.text_done));
    }

    @Override
    public void initData() {
        // Type 0 takes the stored tree as is. Type 1 wraps each stored user in a tree model and
        // builds a top-level list with one node per user.
        if (loadType == 0) {
            peopleResponse = UserPrefs.getListPeopleMode10();
        }
        if (loadType == 1) {
            ListAllUserInfoRespone listAllUser = UserPrefs.getListAllUser();
            List<ListFilterTreeUserDepartmentModel> newList = new ArrayList<>();
            for (AllUserInfoModel model : listAllUser.getData()) {
                newList.add(new ListFilterTreeUserDepartmentModel(model.getID(), model.getFullName(),
                        model.getJobTitle(), model.getPicture(), model.getID()));
            }
            peopleResponse = new ListFilterTreeUserDepartmentResponse();
            peopleResponse.setData(newList);
        }
        // These lists are recreated before collectPeople runs because it only appends to them.
        departmentItems = new ArrayList<>();
        allPeople = new ArrayList<>();
        filteredPeople = new ArrayList<>();
        childPeople = new ArrayList<>();

        collectPeople(peopleResponse.getData());

        spinnerAdapter = new ColorSpinnerAdapter(appContext, R.layout.item_spinner_style2,
                R.layout.item_dropdown, departmentItems);
        spinnerType.setAdapter(spinnerAdapter);
        // The first department is preselected, but the full flattened tree is what shows first.
        spinnerType.setSelection(0);

        showPeople(allPeople);

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Finds the allPeople node whose value equals the chosen department's code. Only a
                // node with children changes the shown list.
                for (int i = 0; i < allPeople.size(); i++) {
                    String itemType = spinnerAdapter.getItem(
                            spinnerType.getSelectedItemPosition()).getCode();
                    if (itemType.equals(allPeople.get(i).getValue())) {
                        if (allPeople.get(i).getChildrens() != null) {
                            // Before the subtree is shown, the three action flags of each pick are
                            // copied onto every node whose value or user ID matches the pick's
                            // value. childPeople holds these same node objects, so the copied
                            // flags appear in the new list.
                            if (selectedPeople != null && selectedPeople.size() > 0) {
                                for (ListFilterTreeUserDepartmentModel one : selectedPeople) {
                                    for (ListFilterTreeUserDepartmentModel child : allPeople) {
                                        if (one.getValue().equals(child.getValue()) || one.getValue().equals(child.getUserID())) {
                                            child.setActionOne(one.isActionOne());
                                            child.setActionTwo(one.isActionTwo());
                                            child.setActionThree(one.isActionThree());
                                        }
                                    }
                                }
                            }
                            // Cleared first because collectChildren appends.
                            childPeople.clear();
                            collectChildren(allPeople.get(i).getChildrens());
                            showPeople(childPeople);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                // The picks go back as the result even when the user leaves with back.
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedPeople);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onRightOneClick() {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedPeople);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onRightThreeClick() {

            }

            @Override
            public void onRightTwoClick() {

            }
        });

        editTextFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matches the normalized query case-insensitively within each node's display text,
                // limited to nodes with a job title. An empty query matches every such node, so
                // clearing the box lists all of them rather than the department subtree.
                String textFind = s.toString();
                filteredPeople.clear();
                for (int i = 0; i < allPeople.size(); i++) {
                    if (allPeople.get(i).getJobTitle() != null) {
                        if (StringUtils.normalize(allPeople.get(i).getText()).toLowerCase()
                                .contains(StringUtils.normalize(textFind).toLowerCase())) {
                            filteredPeople.add(allPeople.get(i));
                        }
                    }
                }
                showPeople(filteredPeople);
            }
        });
    }

    @Override
    public void onSelect(ListFilterTreeUserDepartmentModel one) {
        if (selectedPeople == null || selectedPeople.size() == 0) {
            selectedPeople.add(one);
        } else {
            if (selectOnly) {
                selectedPeople.clear();
            }
            boolean isExisted = false;
            for (ListFilterTreeUserDepartmentModel model : selectedPeople) {
                if (model.getValue().equals(one.getValue())) {
                    isExisted = true;
                    break;
                }
            }
            if (isExisted) { // da co 1 user trong danh sach
                boolean isExistDepName = false; // co 2 user trong cung 1 phong ban
                // Looks for another pick that has the same parent ID as the tapped entry.
                for (ListFilterTreeUserDepartmentModel model : selectedPeople) {
                    if (model.getParentID() != null && one.getParentID() != null
                            && !model.getValue().equals(one.getValue())) {
                        if (model.getParentID().equals(one.getParentID())) {
                            isExistDepName = true;
                            break;
                        }
                    }
                }
                // remove old item
                List list = selectedPeople;
                // Removes the earlier entry for this value, so the tapped object, with its current
                // flags, replaces it at the end of the list.
                for (int i = 0; i < list.size(); i++) {
                    if (one.getValue().equals(((ListFilterTreeUserDepartmentModel) list.get(i)).getValue())) {
                        list.remove(i);
                    }
                }
                // Only when no other pick shares its parent does the re-added entry have its
                // second and third action flags cleared. Otherwise they stay as passed in.
                if (!isExistDepName) {
                    one.setActionOne(one.isActionOne());
                    one.setActionTwo(false);
                    one.setActionThree(false);
                }
                selectedPeople.add(one);
            } else { // user 1 chua co trong danh sach
                selectedPeople.add(one);
            }
        }
    }

    /**
     * A depth-first walk that adds each node to allPeople, adds department nodes to the spinner
     * items, and adds nodes with a job title to peopleWithJobTitle. For example, department D
     * holding users u1 and u2 gives spinner items [D] and allPeople [D, u1, u2].
     */
    public final void collectPeople(List<ListFilterTreeUserDepartmentModel> list) {
        for (ListFilterTreeUserDepartmentModel one : list) {
            if (one.isIsDept()) {
                SPSpinnerModel spinnerItem = new SPSpinnerModel();
                spinnerItem.DisplayName = one.getText();
                spinnerItem.Code = one.getValue();
                departmentItems.add(spinnerItem);
            }

            allPeople.add(one);

            if (one.getJobTitle() != null) {
                peopleWithJobTitle.add(one);
            }

            if (one.getChildrens() != null) {
                collectPeople(one.getChildrens());
            }
        }
    }

    /**
     * The same walk over one subtree, which sets each node's code to its value, a bar and its
     * parent ID; value u1 under parent D becomes "u1|D". Every node reached here needs a non-null
     * parent ID, since String.concat rejects null.
     */
    public final void collectChildren(List<ListFilterTreeUserDepartmentModel> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCode(list.get(i).getValue().concat("|").concat(list.get(i).getParentID()));
            childPeople.add(list.get(i));

            if (list.get(i).getChildrens() != null) {
                collectChildren(list.get(i).getChildrens());
            }
        }
    }

    public final void showPeople(List<ListFilterTreeUserDepartmentModel> people) {
        // Builds a new adapter on each call, carrying the current single-choice flag and this
        // activity as the select listener, so every shown list reports taps to onSelect.
        listAdapter = new PeopleListAdapter(people, this);
        listAdapter.singleChoice = selectOnly;
        listAdapter.listener = this;
        spRecyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onBackPressed() {
        // The system back also returns the current picks as an OK result.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedPeople);
        setResult(Activity.RESULT_OK, intent);
        finish();
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only ends the indicator; nothing is reloaded.
        spRecyclerView.setRefreshing(false);
    }
}
