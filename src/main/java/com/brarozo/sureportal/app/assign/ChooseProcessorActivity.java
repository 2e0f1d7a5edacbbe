/*
 * Lets the user pick processors from the cached department and user tree, mark each with one of
 * three actions, and send the selection back to the caller. initViews2 reads the intent extras,
 * meaning the read-only flag and earlier picks under "DATA_LIST_PROCESSOR", and tints the three
 * action toggles from the cached configuration. initData flattens the tree into allItems and a
 * department spinner; choosing a department restores the saved actions and shows that department's
 * descendants. The adapter reports each change to onActionChanged, which keeps selectedItems, and
 * every exit path returns selectedItems with RESULT_OK.
 */
package com.brarozo.sureportal.app.assign;

import app.cache2.UserPrefs;
import app.base2.BaseActivity;
import app.adapter.ColorSpinnerAdapter;
import app.adapter.UserTreeAdapter;
import app.util.LocalizedStrings;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.models.home.GetConfigurationModel;
import com.brarozo.sureportal.models.home.GetConfigurationResponse;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChooseProcessorActivity extends BaseActivity
        implements UserTreeAdapter.ActionListener, View.OnClickListener {

    public EditText searchInput;

    /**
     * Defaults to true when the extra is absent; it hides the third toggle and is passed to every
     * UserTreeAdapter built by showItems.
     */
    public boolean showReadOnly;
    public Spinner typeSpinner;
    public SPRecyclerView recyclerView;
    public SPHeader header;

    public ImageView actionOneView;
    public ImageView actionTwoView;
    public ImageView actionThreeView;

    public ListFilterTreeUserDepartmentResponse response;
    public ArrayList<ListFilterTreeUserDepartmentModel> jobTitleItems;
    /**
     * Every node of the tree in pre-order, departments and users alike; the spinner handler and
     * the search both scan this list.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> allItems;
    /**
     * Reused for each search; it is cleared and refilled on every keystroke.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> filteredItems;
    /**
     * Descendants of the department chosen in the spinner, rebuilt on each selection.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> flatChildren;
    /**
     * The result handed back to the caller, seeded from the intent so that earlier picks survive a
     * second visit.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedItems;

    /**
     * One entry per department node, whose Code is the node value that the spinner handler and
     * onClick match against.
     */
    public ArrayList<SPSpinnerModel> spinnerItems;

    public UserTreeAdapter selectionAdapter;
    public ColorSpinnerAdapter spinnerAdapter;

    @Override
    public void initViews2() {
        searchInput = findViewById(R.id.text_document_chooseprocess_noidungtimkiem);
        typeSpinner = findViewById(R.id.sp_type);
        recyclerView = findViewById(R.id.rcv_list);
        header = findViewById(R.id.spHeader);

        actionOneView = findViewById(R.id.img_action_one);
        actionTwoView = findViewById(R.id.img_action_two);
        actionThreeView = findViewById(R.id.img_action_three);

        header.setTitleName(LocalizedStrings.getLocalizedString(appContext, R.string.text_document_chooseprocess_chonnguoixuly));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        jobTitleItems = new ArrayList<>();

        showReadOnly = getIntent().getBooleanExtra("IS_SHOW_READ_ONLY", true);
        selectedItems = getIntent().getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
        // A missing or empty extra is replaced by a fresh list, so later code can always call add
        // on selectedItems without a null check.
        if (selectedItems == null || selectedItems.size() == 0) {
            selectedItems = new ArrayList<>();
        }

        header.setTextRightOne(LocalizedStrings.getLocalizedString(appContext,R.string.text_document_chooseprocess_xong));
        String primaryColor = "";
        String readOnlyColor = "";
        String supportColor = "";
        // This local holds the configuration and hides the processor-tree field of the same name
        // inside this method.
        GetConfigurationResponse response = UserPrefs.getConfiguration();
        if (response != null && response.getData()!=null && response.getData().size()>0){
            for (GetConfigurationModel model : response.getData()){
                // Each key is checked separately, so if the configuration repeats a key, the last
                // entry wins.
                if (model.getKey().equals("DisplayPrimaryTaskColor")){
                    primaryColor = model.getValue();
                }

                if (model.getKey().equals("DisplayReadOnlyTaskColor")){
                    readOnlyColor = model.getValue();
                }
                if (model.getKey().equals("DisplaySupportTaskColor")){
                    supportColor = model.getValue();
                }
            }
        }

        // An empty string means the color is not configured and the drawable keeps its layout
        // default; a value that Color.parseColor cannot read throws IllegalArgumentException.
        if (!primaryColor.equals("")){
            Drawable actionOneBackground = appContext.getResources().getDrawable(R.drawable.round_toggle_action_one);
            // SRC_IN keeps the drawable's shape but fills it entirely with the configured color.
            actionOneBackground.setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
            actionOneView.setBackground(actionOneBackground);
        }

        // The support color paints the second toggle and the read-only color paints the third.
        if (!supportColor.equals("")){
            Drawable actionTwoBackground = appContext.getResources().getDrawable(R.drawable.round_toggle_action_two);
            actionTwoBackground.setColorFilter(Color.parseColor(supportColor), PorterDuff.Mode.SRC_IN);
            actionTwoView.setBackground(actionTwoBackground);
        }

        if (!readOnlyColor.equals("")){
            Drawable actionThreeBackground = appContext.getResources().getDrawable(R.drawable.round_toggle_action_three);
            actionThreeBackground.setColorFilter(Color.parseColor(readOnlyColor), PorterDuff.Mode.SRC_IN);
            actionThreeView.setBackground(actionThreeBackground);
        }

        // Hiding the third toggle also means onClick never receives action 3 when read-only is
        // off.
        actionThreeView.setVisibility(showReadOnly?View.VISIBLE:View.GONE);

        actionOneView.setOnClickListener(this);
        actionTwoView.setOnClickListener(this);
        actionThreeView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getWindow().getDecorView();
        response = UserPrefs.getListProcessor();

        // With no tree data the lists and spinnerAdapter stay null; the search watcher and onClick
        // check for that and return.
        if (response != null && response.getData()!=null && response.getData().size() > 0) {
            spinnerItems = new ArrayList<>();
            allItems = new ArrayList<>();
            filteredItems = new ArrayList<>();
            flatChildren = new ArrayList<>();
            collectItems(response.getData());

            spinnerAdapter = new ColorSpinnerAdapter(this, R.layout.item_spinner_style1, R.layout.item_dropdown, spinnerItems);
            typeSpinner.setAdapter(spinnerAdapter);
            typeSpinner.setSelection(0);

            // Until a department is chosen the whole tree is shown, users and departments mixed.
            showItems(allItems);
        } else {
            recyclerView.setAdapter(null);
        }
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Finds the node whose value equals the selected spinner code; a department with
                // no children leaves the current list unchanged.
                for (int i = 0; i < allItems.size(); i++) {
                    if (spinnerAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode()
                            .equals(allItems.get(i).getValue())) {

                        // Restoring covers all of allItems on every selection, so actions picked
                        // under one department reappear when the user switches away and back.
                        if (allItems.get(i).getChildrens() != null) {
                            // Carry the chosen actions over to the matching tree items
                            if (selectedItems != null && selectedItems.size() > 0)
                                for (ListFilterTreeUserDepartmentModel selectedItem : selectedItems)
                                    for (ListFilterTreeUserDepartmentModel model : allItems)
                                        if (selectedItem.getValue().equals(model.getValue())
                                                || selectedItem.getValue().equals(model.getUserID())) {
                                            model.setActionOne(selectedItem.isActionOne());
                                            model.setActionTwo(selectedItem.isActionTwo());
                                            model.setActionThree(selectedItem.isActionThree());
                                        }

                            // flattenChildren only appends to the shared list, so without this
                            // clear the previous department's people would stay on screen.
                            flatChildren.clear();
                            flattenChildren(allItems.get(i).getChildrens());

                            showItems(flatChildren);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        header.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                // Back and the right header button both return the current selection with
                // RESULT_OK, so leaving never discards picks.
                Intent returnIntent = new Intent();
                returnIntent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedItems);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }

            @Override
            public void onRightOneClick() {
                Intent returnIntent = new Intent();
                returnIntent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedItems);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (allItems == null || filteredItems == null) return;
                filteredItems.clear();
                // Only nodes with a job title are matched, and the search runs across the whole
                // tree regardless of the spinner; an empty keyword matches every such node,
                // because contains("") is true.
                String keyword = s.toString();
                for (int i = 0; i < allItems.size(); i++) {
                    if (allItems.get(i).getJobTitle() != null) {
                        // Both sides go through StringUtils.normalize and lowercase, so "Nguyen"
                        // and "nguyen" match.
                        if (StringUtils.normalize(allItems.get(i).getText()).toLowerCase().contains(StringUtils.normalize(keyword).toLowerCase()))
                            filteredItems.add(allItems.get(i));
                    }
                }
                // A new adapter is built per keystroke instead of refreshing the existing one.
                showItems(filteredItems);
            }
        });
    }

    // Replaces an already selected item; falls back to the primary action
    // when no other selection shares its parent.
    @Override
    public void onActionChanged(ListFilterTreeUserDepartmentModel item) {
        // selectedItems is never null after initViews2, so in practice this is the empty case,
        // where the first pick is added as is.
        if (selectedItems == null || selectedItems.size() == 0) {
            selectedItems.add(item);
        } else {
            boolean matchSelected = false;
            boolean isParentSelected = false;
            // Matching here uses the value only, unlike the spinner restore, which also accepts
            // userID.
            for (ListFilterTreeUserDepartmentModel selectedItem : selectedItems)
                if (selectedItem.getValue().equals(item.getValue()))
                    matchSelected = true;

            if (matchSelected) {
                for (ListFilterTreeUserDepartmentModel selectedItem : selectedItems)
                    if (selectedItem.getParentID().equals(item.getParentID()))
                        isParentSelected = true;

                for (int i = 0; i < selectedItems.size(); i++)
                    if (item.getValue().equals(selectedItems.get(i).getValue()))
                        selectedItems.remove(i);

                // Example: if item X arrives with action two and no selected entry shares X's
                // parentID, X is reset to action one only before it is re-added.
                if (!isParentSelected) {
                    item.setActionOne(true);
                    item.setActionTwo(false);
                    item.setActionThree(false);
                }
                // The updated item goes to the end, so list order follows the most recent change.
                selectedItems.add(item);

            } else {
                selectedItems.add(item);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_processor;
    }

    /**
     * Pre-order walk of the whole tree that, unlike ChooseDeptActivity, descends into every node;
     * a spinner entry is built for each node but kept only for departments, so spinner order is
     * department order in the tree.
     */
    public final void collectItems(List<ListFilterTreeUserDepartmentModel> data) {
        for (ListFilterTreeUserDepartmentModel item : data) {
            SPSpinnerModel spinnerItem = new SPSpinnerModel();
            spinnerItem.DisplayName = item.getText();
            spinnerItem.Code = item.getValue();
            if (item.isIsDept()) spinnerItems.add(spinnerItem);
            allItems.add(item);

            if (item.getJobTitle() != null) {
                jobTitleItems.add(item);
            }

            if (item.getChildrens() != null) {
                collectItems(item.getChildrens());
            }
        }
    }

    /**
     * Tags each descendant with a code of value, "|" and parentID, so value "u7" under parent "d2"
     * becomes "u7|d2"; the models are changed in place and are the same objects held in allItems.
     */
    public final void flattenChildren(List<ListFilterTreeUserDepartmentModel> childrens) {
        for (int i = 0; i < childrens.size(); i++) {
            childrens.get(i).setCode(childrens.get(i).getValue().concat("|").concat(childrens.get(i).getParentID()));
            flatChildren.add(childrens.get(i));
            if (childrens.get(i).getChildrens() != null) {
                flattenChildren(childrens.get(i).getChildrens());
            }
        }
    }

    /**
     * Each call replaces the adapter and wires it back to onActionChanged, so a change made under
     * any view updates selectedItems.
     */
    public final void showItems(List<ListFilterTreeUserDepartmentModel> items) {
        selectionAdapter = new UserTreeAdapter(items, this, showReadOnly);
        selectionAdapter.actionListener=this;
        recyclerView.setAdapter(selectionAdapter);
    }

    @Override
    public void onBackPressed() {
        // Same result as the header back button, so the system back key also keeps the picks.
        Intent returnIntent = new Intent();
        returnIntent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedItems);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        // activityTracker.flush() stood here: no tracker of that name exists anywhere in the app
    }

    @Override
    public void onClick(View v) {
        // Without tree data there is neither an adapter nor a spinner entry to act on.
        if (selectionAdapter == null || spinnerAdapter == null) return;
        switch (v.getId()){
            case R.id.img_action_one:
                // Toggles map to action numbers 1, 2 and 3, which are applied to the department
                // currently chosen in the spinner.
                selectionAdapter.applyAction(spinnerAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode(), 1);
                break;
            case R.id.img_action_two:
                selectionAdapter.applyAction(spinnerAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode(), 2);
                break;
            case R.id.img_action_three:
                selectionAdapter.applyAction(spinnerAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode(), 3);
                break;
        }
    }
}
