/*
 * Sets up a work-planning detail screen with a collapsible info section, a parent-work spinner, a
 * chip input for choosing processors, and a list. initViews prepares the widgets and calls
 * loadProcessors. loadProcessors uses the processor tree cached in UserPrefs or, when that holds
 * no data, fetches it with ApiHelper, decrypts and parses it, and stores it with Hawk.
 * buildFilterItems flattens the tree into filterUserItems, which become the chip input's
 * suggestions. Processors picked in ChooseProcessorActivity come back through onActivityResult
 * under request code 54 and replace the chips shown, each tinted by its action flag.
 */
package com.brarozo.sureportal.views.fragments.assign;

import app.adapter.ColorSpinnerAdapter;
import app.base.BaseFragment;
import app.cache2.UserPrefs;
import app.util.AppUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ChooseProcessorActivity;
import com.brarozo.sureportal.app.assign.DetailWorkPlanningActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiHelper;

public class DetailWorkPlanningFragment extends BaseFragment {
  public TextView textViewMoreInfo;
  public ExpandableRelativeLayout expandableRelativeLayout;
  public Spinner spinnerNameWorkParent;
  public ChipsInput chipsInputProcessor;
  public Button buttonChooseProcessor;
  public RecyclerView recyclerViewList;
  public TextView textViewAdd;
  
  /**
   * Starts true, so the first tap on txt_more_info takes the collapse branch.
   */
  public boolean moreInfoExpanded = true;
  public SPDateTimeRangeChoose dateRangeChooser;
  public ColorSpinnerAdapter spinnerAdapter;
  public ArrayList<SPSpinnerModel> spinnerModels;
  /**
   * Reset in initViews before loadProcessors runs; buildFilterItems only appends to it.
   */
  public List<ItemFilterAssignUserModel> filterUserItems;
  /**
   * Holds the processors whose chips are currently shown. onActivityResult removes these chips by
   * code before it shows a new selection.
   */
  public ArrayList<ListFilterTreeUserDepartmentModel> processorModels;
  /**
   * Sent to ChooseProcessorActivity as the current selection and replaced by the list that
   * activity returns. After a result, it is the same list object as processorModels.
   */
  public ArrayList<ListFilterTreeUserDepartmentModel> selectedProcessors;
  /**
   * Holds the subscription of the processor fetch so that onDestroyView can dispose of it.
   */
  private Disposable processorDisposable;
  
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.txt_more_info:
        // collapse() goes with the text_expand label and the false state, expand() with
        // text_collapse and true; keep each pair together.
        if (moreInfoExpanded) {
          textViewMoreInfo.setText(getString(R.string.text_expand));
          textViewMoreInfo.setBackground(contextDagger.getDrawable(R.drawable.background_button_expand));
          textViewMoreInfo.setTextColor(contextDagger.getResources().getColor(R.color.colorBlue11));
          expandableRelativeLayout.collapse();
          moreInfoExpanded = false;
        } else {
          textViewMoreInfo.setText(getString(R.string.text_collapse));
          textViewMoreInfo.setBackground(
              contextDagger.getDrawable(R.drawable.background_button_collapse));
          textViewMoreInfo.setTextColor(contextDagger.getResources().getColor(R.color.colorGreen1));
          expandableRelativeLayout.expand();
          moreInfoExpanded = true;
        }
        break;
      case R.id.txt_add:
        // Starts the activity with no extras and expects no result.
        Intent intent = new Intent(contextDagger, DetailWorkPlanningActivity.class);
        startActivity(intent);
        break;
      case R.id.btn_choose_processor:
        intent = new Intent(contextDagger, ChooseProcessorActivity.class);
        // The key DATA_LIST_PROCESSOR and request code 54 must match what onActivityResult reads.
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedProcessors);
        startActivityForResult(intent, 54);
        break;
      default:
        break;
    }
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK
        && requestCode == 54) {
      // processorModels is null until the first result arrives. After that, the previous
      // selection's chips are removed by code before the new ones are added.
      if (processorModels != null) {
        for (ListFilterTreeUserDepartmentModel model : processorModels) {
          chipsInputProcessor.removeChipByCode(model.getCode());
        }
      }
      selectedProcessors = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
      processorModels = selectedProcessors;
      // Example: with model A marked action one and model B marked action two, A gets chip type 1
      // with the primary tint and B gets type 2 with the support tint.
      for (ListFilterTreeUserDepartmentModel model : processorModels) {
        // Flags are checked in the order one, two, three: a model with several set gets only the
        // first, and one with none goes to removeChipByLabel.
        if (model.isActionOne()) {
          chipsInputProcessor.addChip(
              model.getText(),
              model.getText(),
              model.getCode(),
              1,
              AppUtils.createPrimaryTaskTint(contextDagger));
        } else if (model.isActionTwo()) {
          chipsInputProcessor.addChip(
              model.getText(),
              model.getText(),
              model.getCode(),
              2,
              AppUtils.createSupportTaskTint(contextDagger));
        } else if (model.isActionThree()) {
          chipsInputProcessor.addChip(
              model.getText(),
              model.getText(),
              model.getCode(),
              3,
              AppUtils.createReadOnlyTaskTint(contextDagger));
        } else {
          chipsInputProcessor.removeChipByLabel(model.getText());
        }
      }
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.fragment_detail_work_planning);
  }
  
  @Override
  public void onDestroyView() {
    // This stays null when no fetch was started, as happens when the cached list had data.
    if (processorDisposable != null) {
      processorDisposable.dispose();
    }
    super.onDestroyView();
  }
  
  @Override
  public void initViews(View view) {
    super.initViews(view);
    isVisible();
    dateRangeChooser = new SPDateTimeRangeChoose(contextDagger, getFragmentManager());
    dateRangeChooser.setChooseTime(UserPrefs.isOnChooseTime());
    CustomRecycleViewLayoutManager llm =
        new CustomRecycleViewLayoutManager(getActivity());
    llm.setScrollingEnabled(false);
    recyclerViewList.setLayoutManager(llm);
    
    chipsInputProcessor.setMaxHeight(5000);
    // These fresh lists reset the state each time initViews runs, before loadProcessors starts
    // adding to filterUserItems.
    filterUserItems = new ArrayList<>();
    selectedProcessors = new ArrayList<>();
    spinnerModels = new ArrayList<>();
    // The spinner gets one fixed entry, and this file adds no others.
    SPSpinnerModel model = new SPSpinnerModel();
    model.DisplayName = "C\u00f4ng vi\u1ec7c m\u1edbi";
    model.Code = "";
    spinnerModels.add(model);
    spinnerAdapter = new ColorSpinnerAdapter(contextDagger,
        R.layout.item_spinner_black, R.layout.item_dropdown, spinnerModels);
    spinnerNameWorkParent.setAdapter(spinnerAdapter);
    
    loadProcessors();
  }
  
  public final void loadProcessors() {
    // The cache is checked first; the network is used only when the cache holds no data.
    ListFilterTreeUserDepartmentResponse listFilter = UserPrefs.getListProcessor();
    if (listFilter.getData() == null || listFilter.getData().size() == 0) {
      ApiHelper.getFilterTreeUserDepartment(contextDagger,
          new ListFilterTreeUserDepartmentRequest(
              "00000000-0000-0000-0000-000000000000",
              "1",
              "")).subscribe(new Observer() {
        @Override
        public void onSubscribe(Disposable d) {
          // Kept so that onDestroyView can cancel a fetch that is still running.
          processorDisposable = d;
        }
        
        @Override
        public void onNext(Object o) {
          // Each emitted item is cast to EncryptedResponeModel. The string from getD is decrypted,
          // parsed by Gson into a ListFilterTreeUserDepartmentResponse, and stored under the Hawk
          // key LIST_PROCESSOR.
          EncryptedResponeModel model = (EncryptedResponeModel) o;
          String json = model.getD();
          ListFilterTreeUserDepartmentResponse response =
              new Gson().fromJson(AppUtils.decryptData(json), ListFilterTreeUserDepartmentResponse.class);
          Hawk.put("LIST_PROCESSOR", response);
        }
        
        @Override
        public void onError(Throwable e) {
          // A failed fetch only shows a toast. In RxJava, onComplete never follows onError, so the
          // chip input gets no suggestion list in that case.
          AppUtils.showShortToast(contextDagger, getString(R.string.text_common_warning_xayraloi));
        }
        
        @Override
        public void onComplete() {
          // Reads the list back from UserPrefs instead of using the parsed response, and warns
          // while it is still empty.
          ListFilterTreeUserDepartmentResponse listFilter = UserPrefs.getListProcessor();
          if (listFilter == null || listFilter.getData() == null || listFilter.getData().size() == 0) {
            AppUtils.showShortToast(contextDagger, getString(R.string.text_common_warning_xayraloi));
          } else {
            // These are the same two steps as the cached branch below.
            buildFilterItems(listFilter.getData());
            chipsInputProcessor.setFilterableList(filterUserItems);
          }
        }
      });
      
    } else {
      buildFilterItems(listFilter.getData());
      chipsInputProcessor.setFilterableList(filterUserItems);
    }
  }
  
  /**
   * Walks the tree depth first, adding each node before its children. Only nodes with a non-null
   * job title become items; nodes without one are skipped, but their children are still visited.
   * Example: a node with no job title that holds users X and Y yields items for X and then Y.
   */
  public final void buildFilterItems(List<ListFilterTreeUserDepartmentModel> items) {
    for (ListFilterTreeUserDepartmentModel item : items) {
      if (item.getJobTitle() != null) {
        ItemFilterAssignUserModel itemFilterAssignUserModel = new ItemFilterAssignUserModel(
            item.getText(),
            item.getValue(),
            item.getValue().concat("|").concat(item.getParentID()),
            1,
            AppUtils.createPrimaryTaskTint(contextDagger));
        filterUserItems.add(itemFilterAssignUserModel);
      }
      if (item.getChildrens() != null) {
        buildFilterItems(item.getChildrens());
      }
    }
  }
}
