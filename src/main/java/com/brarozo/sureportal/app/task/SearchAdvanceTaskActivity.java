/*
 * Screen for an advanced task search: a keyword box, a scope spinner and a row of filter chips
 * drive paged requests to the task search API, and the results fill a paging list. initData seeds
 * the scope spinner and a current-month date range. searchTasks turns the keyword, scope and
 * searchCondition into "@Name:value" parameters and sends them on an IO thread, and showResults
 * then replaces the adapter or appends deduplicated rows on the main thread. The page field is
 * shared by these steps. Filters that come back under request code 102 replace searchCondition and
 * redraw the chips, but only the search icon, pull-to-refresh or load-more sends a new query.
 */
package com.brarozo.sureportal.app.task;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.task.callbacks.SearchAdvanceHeaderListener;
import app.adapter.ColorSpinnerAdapter;
import app.task.adapter2.TaskSearchAdapter;
import app.task.widgets.ItemSpacingDecoration;
import app.task.widgets.paging.PagingListener;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.task.AdvancedSearchTaskRequest;
import com.brarozo.sureportal.models.task.AdvancedSearchTaskResponse;
import com.brarozo.sureportal.models.task.ItemAdvancedSearchTaskModel;
import com.brarozo.sureportal.models.task.SearchConditionModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.network2.ApiHelper;

public final class SearchAdvanceTaskActivity extends BaseActivity
    implements SwipeRefreshLayout.OnRefreshListener, PagingListener, TaskSearchAdapter.ItemClickListener {

  /**
   * Page number of the last request, starting at 1. A new search resets it to 1 and a load-more
   * raises it before the request is built. showResults reads it after the response to decide
   * whether to rebuild the list.
   */
  public int page = 1;

  /**
   * Dùng để đổ dữ liệu cho spinner TYPE, mỗi item có đầy đủ các thông tin,
   * NAME/CODE...
   */
  public ArrayList<SPSpinnerModel> spinnerItems;

  /**
   * Null until the first successful response. After that it holds every row shown, and later pages
   * are appended into its items list.
   */
  public TaskSearchAdapter resultAdapter;

  /**
   * Backs the scope spinner. searchTasks reads the Code of the entry at the spinner's selected
   * position, so the positions must match the order of spinnerItems.
   */
  public ColorSpinnerAdapter typeAdapter;

  /** dùng để lưu lại điều kiện search (chip) */
  public SearchConditionModel searchCondition;

  /**
   * Layout whose views are looked up by ViewIds constants through findViewCached.
   */
  @Override
  public int getLayoutId() {
    return R.layout.activity_search_advance_task;
  }

  @Override
  public void initViews2() {
    RecyclerView.LayoutManager layoutManager =
        new LinearLayoutManager(appContext); // for vertical list
    ProRecyclerView proRecycleview = (ProRecyclerView) findViewCached(ViewIds.proRecycleview);
    // Both the list and its inner RecyclerView are null-checked here, unlike in initData, which
    // uses the list directly.
    if (proRecycleview != null) {
      proRecycleview.setLayoutManager(layoutManager);
      proRecycleview.setNumberBeforeMoreIsCalled(8);
      proRecycleview.setRefreshListener(this);
      proRecycleview.setPagingListener(this);
      proRecycleview.addItemDecoration(new ItemSpacingDecoration(appContext));
      RecyclerView recyclerView = proRecycleview.getRecyclerView();
      if (recyclerView != null) {
        recyclerView.setHasFixedSize(true);
      }
    }
  }

  @Override
  public void initData() {
    SPHeader spHeader = (SPHeader) findViewCached(ViewIds.spHeader);
    spHeader.setTitleName(
        LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_timkiem));
    spHeader.setTextRightOne(
        LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_nangcao));

    // recycleview card
    RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    ProRecyclerView proRecycleview = (ProRecyclerView) findViewCached(ViewIds.proRecycleview);
    proRecycleview.setLayoutManager(layoutManager2);
    proRecycleview.addItemDecoration(new ItemSpacingDecoration(this));
    proRecycleview.setAdapter(null);

    // Must run before any search so that searchCondition is non-null and the two date chips exist.
    setDefaultDateFilter();

    // TYPE
    spinnerItems = new ArrayList<>();
    SPSpinnerModel spinnerModel = new SPSpinnerModel();
    spinnerModel.DisplayName =
        LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_tatca);
    spinnerModel.Code = "All";
    spinnerItems.add(spinnerModel);
    spinnerModel = new SPSpinnerModel();
    spinnerModel.DisplayName =
        LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_duan);
    spinnerModel.Code = "Project";
    spinnerItems.add(spinnerModel);
    spinnerModel = new SPSpinnerModel();
    spinnerModel.DisplayName =
        LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_congviec);
    spinnerModel.Code = "Task";
    spinnerItems.add(spinnerModel);

    typeAdapter =
        new ColorSpinnerAdapter(
            this, R.layout.item_spinner_black, R.layout.item_dropdown, spinnerItems);
    Spinner spinnerType = (Spinner) findViewCached(ViewIds.spinnerType);
    spinnerType.setAdapter(typeAdapter);

    // SearchAdvanceHeaderListener receives this activity, so it can reach its public fields and
    // methods.
    spHeader = (SPHeader) findViewCached(ViewIds.spHeader);
    spHeader.setOnSpHeaderListener(new SearchAdvanceHeaderListener(this));

    ((ImageView) findViewCached(ViewIds.imageRemove)).setOnClickListener(v -> {
      // Removes all six chip ids that this screen creates, so the chip row is empty until
      // setDefaultDateFilter adds the date chips back.
      ChipsInput chipInputFilter = (ChipsInput) findViewCached(ViewIds.chipInputFilter);
      chipInputFilter.removeChipById("dateFrom");
      chipInputFilter.removeChipById("dateTo");
      chipInputFilter.removeChipById("assignBy");
      chipInputFilter.removeChipById("assignTo");
      chipInputFilter.removeChipById("trackType");
      chipInputFilter.removeChipById("jobType");
      ((ImageView) findViewCached(ViewIds.imageRemove)).setVisibility(View.GONE);
      // With no condition there is nothing to reset, so only the chips and the remove icon are
      // cleared.
      if (searchCondition == null) {
        return;
      }
      searchCondition.setListUserAssign(null);
      searchCondition.setListUserProcess(null);
      searchCondition.setJobType(null);
      searchCondition.setTrackingType(null);
      // Default time
      setDefaultDateFilter();
    });
    ((ImageView) findViewCached(ViewIds.imageSearch)).setOnClickListener(v -> {
      searchTasks(true);
    });
  }

  /**
   * Builds a fresh SearchConditionModel covering the whole current month and adds a "from" chip
   * and a "to" chip for it. Any other filter in the old condition is dropped because the object is
   * replaced, not edited.
   */
  public final void setDefaultDateFilter() {
    searchCondition = new SearchConditionModel();
    Calendar calendar = Calendar.getInstance();
    int month = calendar.get(Calendar.MONTH);
    // Calendar.MONTH counts from 0, and both branches yield the 1-based month. For example MONTH 0
    // gives 1 and MONTH 8 gives 9.
    if (month == Calendar.JANUARY) {
      month = 1;
    } else
      month = month + 1;
    int year = calendar.get(Calendar.YEAR);
    // Actual minimum and maximum for the current month, so a 30-day month with MONTH 8 produces
    // days 1 and 30. Month and day are written without zero padding, as in "-9-1T00:00:00".
    int min = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
    int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

    String fromDate = String.valueOf(year) + "-" + String.valueOf(month) + "-"
        + String.valueOf(min) + "T00:00:00";
    String toDate = String.valueOf(year) + "-" + String.valueOf(month) + "-"
        + String.valueOf(max) + "T23:59:59";
    searchCondition.setDateFrom(fromDate);
    searchCondition.setDateTo(toDate);

    ChipsInput chipInputFilter = (ChipsInput) findViewCached(ViewIds.chipInputFilter);
    String chipFrom =
        LocalizedStrings.getLocalizedString(appContext, R.string.text_document_search_tungay)
            + " "
            + AppUtils.formatDateWithPattern(searchCondition.getDateFrom(), "dd/MM/yy");
    // The chip id "dateFrom" is what the remove handler and onActivityResult use to find and
    // replace this chip.
    chipInputFilter.addChip(
        chipFrom,
        chipFrom,
        "dateFrom",
        1,
        AppUtils.createModuleMenu5Tint(appContext));
    String chipTo =
        LocalizedStrings.getLocalizedString(appContext, R.string.text_document_search_denngay)
            + " "
            + AppUtils.formatDateWithPattern(searchCondition.getDateTo(), "dd/MM/yy");
    chipInputFilter = (ChipsInput) findViewCached(ViewIds.chipInputFilter);
    chipInputFilter.addChip(
        chipTo,
        chipTo,
        "dateTo",
        1,
        AppUtils.createModuleMenu5Tint(appContext));
  }

  /** Tải kết quả tìm kiếm; isNewSearch = true thì tải lại từ trang đầu. */
  public final void searchTasks(boolean isNewSearch) {
    if (isNewSearch) {
      ((ProRecyclerView) findViewCached(ViewIds.proRecycleview)).showLoading();
      page = 1;
    } else {
      page += 1;
    }
    AdvancedSearchTaskRequest request = new AdvancedSearchTaskRequest();
    request.setPage(page);
    // Page size is fixed at 100 rows per request.
    request.setPageSize(100);
    request.setKeyword(((EditText) findViewCached(ViewIds.editTextSearch)).getText().toString());

    List<String> listAction = new ArrayList<>();
    Spinner spinnerType = (Spinner) findViewCached(ViewIds.spinnerType);
    // The scope parameter is always first and is sent even without a condition, for example
    // "@SearchScope:All".
    listAction.add(
        new StringBuilder().append("@SearchScope:")
            .append(((SPSpinnerModel) typeAdapter.getItem(spinnerType.getSelectedItemPosition())).Code).toString());
    if (searchCondition != null) {
      // Date bounds are sent in the same string form that setDefaultDateFilter or the returned
      // condition holds.
      listAction.add(new StringBuilder().append("@FromDocDate:").append(searchCondition.getDateFrom()).toString());
      listAction.add(new StringBuilder().append("@ToDocDate:").append(searchCondition.getDateTo()).toString());
      if (searchCondition.getListUserAssign() != null && searchCondition.getListUserAssign().size() > 0) {
        String AssignID = "";
        for (ListFilterTreeUserDepartmentModel item : searchCondition.getListUserAssign()) {
          // User IDs are joined with a comma after each one, so IDs 5 and 7 give "@AssignBy:5,7,".
          // An empty list adds no parameter at all.
          AssignID = AssignID + item.getUserID() + ",";
        }
        listAction.add("@AssignBy:" + AssignID);
      }
      if (searchCondition.getListUserProcess() != null &&
          searchCondition.getListUserProcess().size() > 0) {
        String ProcessID = "";
        for (ListFilterTreeUserDepartmentModel item : searchCondition.getListUserProcess()) {
          ProcessID = ProcessID + item.getUserID() + ",";
        }
        // Users from getListUserProcess go out under the "@AssignTo:" key, matching the "assignTo"
        // chip that onActivityResult builds from the same list.
        listAction.add("@AssignTo:" + ProcessID);
      }
      if (searchCondition.getTrackingType() != null) {
        listAction.add(
            new StringBuilder().append("@TrackType:")
                .append(searchCondition.getTrackingType().Code)
                .toString());
      }
      if (searchCondition.getJobType() != null) {
        listAction.add(
            new StringBuilder().append("@JobType:")
                .append(searchCondition.getJobType().Code)
                .toString());
      }
    }
    request.setParamValues(listAction);

    // The network call runs on the IO scheduler and every callback runs on the main thread, so the
    // callbacks can touch views directly.
    ApiHelper.createTaskRetrofit(appContext).create(SurePortalApi.class)
        .advancedSearchTask(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<String>() {
              @Override
              public void onComplete() {}

              @Override
              public void onError(Throwable e) {
                // Undoes the increment made before a failed load-more, so the next load-more asks
                // for the same page again. A new search leaves page at 1.
                if (!isNewSearch) {
                  page -= 1;
                }
                AppUtils.showInfoToast(appContext, LocalizedStrings.getLocalizedString(
                    appContext, R.string.text_common_warning_xayraloi));
                // Views are touched only while the activity is alive. The toast above is shown
                // either way.
                if (!SearchAdvanceTaskActivity.this.isDestroyed()) {
                  if (SearchAdvanceTaskActivity.this.findViewCached(ViewIds.proRecycleview) != null) {
                    ((ProRecyclerView)
                            SearchAdvanceTaskActivity.this.findViewCached(
                                ViewIds.proRecycleview))
                        .hideLoading();
                  }

                  if (SearchAdvanceTaskActivity.this.findViewCached(ViewIds.proRecycleview) != null) {
                    ((ProRecyclerView)
                            SearchAdvanceTaskActivity.this.findViewCached(
                                ViewIds.proRecycleview))
                        .hideMoreProgress();
                  }
                }
              }

              @Override
              public void onNext(String t) {
                Gson gson = new Gson();
                // The raw body is passed through AppUtils.decodeResponse before Gson parses it
                // into the response model.
                String response = AppUtils.decodeResponse(t);
                AdvancedSearchTaskResponse model =
                    gson.fromJson(response, AdvancedSearchTaskResponse.class);
                if (model != null) {
                  int status = model.getStatus();
                  Integer statusOk = ResponseCodes.STATUS_OK;
                  // Results are shown only when the status matches STATUS_OK, the item list is
                  // non-empty (or this is a new search) and the activity is still alive. Every
                  // other outcome, including an empty later page or a body that parses to null,
                  // falls through to hiding both
                  // progress indicators.
                  if (statusOk != null
                      && status == statusOk.intValue()
                      && model.getData() != null
                      && model.getData().getItems() != null
                      && (isNewSearch || model.getData().getItems().size() > 0)
                      && !SearchAdvanceTaskActivity.this.isDestroyed()) {
                    // showResults runs only when every test above passes. A new search with an
                    // empty list still reaches it, so earlier results are replaced by an empty
                    // list.
                    SearchAdvanceTaskActivity.this.showResults(
                        model.getData().getItems());
                    return;
                  }
                }
                // Reached by every outcome that is not shown, so neither progress indicator stays
                // visible after a finished request.
                if (SearchAdvanceTaskActivity.this.findViewCached(ViewIds.proRecycleview) != null) {
                  ((ProRecyclerView)
                          SearchAdvanceTaskActivity.this.findViewCached(
                              ViewIds.proRecycleview))
                      .hideLoading();
                }

                if (SearchAdvanceTaskActivity.this.findViewCached(ViewIds.proRecycleview)
                    != null) {
                  ((ProRecyclerView)
                          SearchAdvanceTaskActivity.this.findViewCached(
                              ViewIds.proRecycleview))
                      .hideMoreProgress();
                }
              }

              @Override
              public void onSubscribe(Disposable d) {
              }
            });
  }

  /**
   * When there is no adapter yet, or page is 1, a new adapter is built around dataList and set on
   * the list. Otherwise rows are appended whose getNumber value is not already present. Rows added
   * earlier in the same loop are checked too, so repeats inside one page are also skipped.
   */
  private void showResults(List dataList) {
    if (!this.isDestroyed()) {
      if (this.resultAdapter == null || this.page == 1) {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        resultAdapter = new TaskSearchAdapter(dataList, supportFragmentManager, "");
        if (resultAdapter != null) resultAdapter.itemClickListener = this;
        ((ProRecyclerView) findViewCached(ViewIds.proRecycleview)).setAdapter(resultAdapter);
      } else if (dataList != null) {
        int count = dataList.size();
        int startCount = resultAdapter.items.size();

        for (int index = 0; index < count; ++index) {
          ItemAdvancedSearchTaskModel model = (ItemAdvancedSearchTaskModel) dataList.get(index);
          boolean exist = false;

          for (ItemAdvancedSearchTaskModel itemTemp : resultAdapter.items) {
            if (model.getNumber() == itemTemp.getNumber()) {
              exist = true;
              break;
            }
          }
          if (!exist) {
            ((List) resultAdapter.items).add(dataList.get(index));
          }
        }

        // Only the newly appended tail is announced. For example, with 100 rows and a page of 100
        // of which 3 are already shown, rows 100 to 196 are reported as inserted. If nothing is
        // new, the count is 0.
        int itemCount = resultAdapter.items.size();
        int addedCount = itemCount - startCount;
        resultAdapter.notifyItemRangeInserted(startCount, addedCount);
      }
    }
  }

  @Override
  public void onRefresh() {
    // A pull-to-refresh restarts from page 1 with the current keyword, scope and filters.
    this.searchTasks(true);
  }

  @Override
  public void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
    // The scroll position arguments are ignored, and the next page is always requested.
    this.searchTasks(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK && requestCode == 102) {
      searchCondition = data.getParcelableExtra("DATA_SEARCH_ADVANCE");

      ChipsInput chipInputFilter = (ChipsInput) findViewCached(ViewIds.chipInputFilter);
      // Each date chip is removed before it is re-added, so the "from" and "to" chips never appear
      // twice.
      chipInputFilter.removeChipById("dateFrom");
      String chipFrom = LocalizedStrings.getLocalizedString(appContext, R.string.text_document_search_tungay) + " " +
          AppUtils.formatDateWithPattern(searchCondition.getDateFrom(), "dd/MM/yy");
      chipInputFilter.addChip(chipFrom, chipFrom, "dateFrom", 1, AppUtils.createModuleMenu5Tint(appContext));
      chipInputFilter.removeChipById("dateTo");
      String chipTo = LocalizedStrings.getLocalizedString(appContext, R.string.text_document_search_denngay) + " " +
          AppUtils.formatDateWithPattern(searchCondition.getDateTo(), "dd/MM/yy");
      chipInputFilter.addChip(chipTo, chipTo, "dateTo", 1, AppUtils.createModuleMenu5Tint(appContext));

      // The four optional chips are cleared first and re-added only for filters that are set, so a
      // filter cleared on the other screen also loses its chip.
      chipInputFilter.removeChipById("assignBy");
      chipInputFilter.removeChipById("assignTo");
      chipInputFilter.removeChipById("trackType");
      chipInputFilter.removeChipById("jobType");
      if (searchCondition.getListUserAssign() != null && searchCondition.getListUserAssign().size() > 0) {
        // The user chips show a count, not names: a label, the number of selected users and a
        // second label. For example, three assigners show as "<label> 3 <label>".
        String chip = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_giao) + " "
            + String.valueOf(searchCondition.getListUserAssign().size());
        chip = chip + " ";
        chip = new StringBuilder().append(chip).append(LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_nguoi)).toString();
        chipInputFilter.addChip(chip, chip, "assignBy", 1, AppUtils.createModuleMenu4Tint(appContext));
      }
      if (searchCondition.getListUserProcess() != null && searchCondition.getListUserProcess().size() > 0) {
        String chip = LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_xuly) + " "
            + String.valueOf(searchCondition.getListUserProcess().size());
        chip = chip + " ";
        chip = new StringBuilder().append(chip)
            .append(LocalizedStrings.getLocalizedString(appContext, R.string.text_task_search_nguoi)).toString();
        chipInputFilter.addChip(chip, chip, "assignTo", 1, AppUtils.createModuleMenu4Tint(appContext));
      }
      if (searchCondition.getTrackingType() != null) {
        String chip = searchCondition.getTrackingType().DisplayName;
        chipInputFilter.addChip(chip, chip, "trackType", 1, AppUtils.createModuleMenu3Tint(appContext));
      }
      if (searchCondition.getJobType() != null) {
        String chip = searchCondition.getJobType().DisplayName;
        chipInputFilter.addChip(chip, chip, "jobType", 1, AppUtils.createModuleMenu3Tint(appContext));
      }
      // The two date chips are always present at this point, so a count above 2 means at least one
      // extra filter chip. Only then is the remove icon shown, and it stays as it was otherwise.
      if (chipInputFilter.getSelectedChipList1().size() > 2) {
        ((ImageView) findViewCached(ViewIds.imageRemove)).setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onItemClick(ItemAdvancedSearchTaskModel item, int pos) {
    // Opens the task detail screen, passing the row's document ID under the "ID_TASK" key.
    Intent detailTask = new Intent(appContext, DetailTaskActivity.class);
    detailTask.putExtra("ID_TASK", item.getDocumentID());
    startActivity(detailTask);
  }

  /**
   * Looks each id up once and keeps the view in viewCache for the life of the activity. A lookup
   * that finds nothing stores null, and because a null entry reads the same as a missing one, that
   * id is looked up again on the next call.
   */
  public View findViewCached(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  /**
   * Created lazily by findViewCached, and keyed by view id.
   */
  public HashMap viewCache;
}
