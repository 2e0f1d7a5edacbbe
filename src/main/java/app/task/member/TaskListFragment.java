/*
 * Shows a paged list of one project's task items in rv_task, fetched from one of two endpoints
 * chosen by chartType: the value 1 loads by status, and anything else loads by process.
 * onViewCreated reads the project and chart ids from the arguments and starts the first load. A
 * swipe refresh reloads page 1, and paging loads the next page. Both loaders share pageIndex, send
 * the request on the IO scheduler and handle the result on the main thread. They pass the items to
 * showItems, which either builds a fresh adapter or appends to the current one.
 */
package app.task.member;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetTaskItemByProccessAndProjectRequest;
import com.brarozo.sureportal.models.taskv2.GetTaskItemByStatusAndProjectRequest;
import com.brarozo.sureportal.models.taskv2.GetTaskItemByStatusAndProjectResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.base.BaseFragment;
import app.network2.ApiHelper;
import app.task.adapter.TaskReportAdapter;
import app.task.widgets.paging.PagingListener;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TaskListFragment
  extends BaseFragment
  implements SwipeRefreshLayout.OnRefreshListener, PagingListener
{
  /**
   * Maps view ids to views so that repeated _$_findCachedViewById calls skip findViewById.
   * onDestroyView empties it.
   */
  public HashMap _$_findViewCache;
  /**
   * Chart kind read from TYPE_CHART. Only the value 1 selects the by-status endpoint; null or any
   * other value selects by-process.
   */
  public Integer chartType;
  /**
   * Chart id read from ID_CHART and sent with every request. The by-process loader also parses it
   * as an int.
   */
  public String id;
  public TaskReportAdapter taskAdapter;
  public String projectId;
  /**
   * Page number of the latest request. It is reset to 1 on refresh and incremented on each
   * load-more, and showItems checks it to decide between replacing the list and appending to it.
   */
  public int pageIndex = 1;
  
  public TaskListFragment() {}
  
  /**
   * A true argument means a refresh: page 1, with the list emptied and reset before the request. A
   * false argument asks for the next page, so a pageIndex of 2 becomes 3.
   */
  public final void loadTaskByProcess(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      pageIndex = 1;
      ProRecyclerView localProRecyclerView = (ProRecyclerView)_$_findCachedViewById(R.id.rv_task);
      if (localProRecyclerView != null) {
        localProRecyclerView.setAdapter(null);
      } else {
        Intrinsics.throwNpe();
      }
      localProRecyclerView = (ProRecyclerView)_$_findCachedViewById(R.id.rv_task);
      if (localProRecyclerView != null) {
        localProRecyclerView.reset();
      } else {
        Intrinsics.throwNpe();
      }
    }
    else
    {
      // Incremented before the request is sent, so showItems sees the new page number when the
      // result arrives.
      pageIndex += 1;
    }
    Context localContext = getContext();
    int i = pageIndex;
    // an id of -1 requests the items of every process
    paramBoolean = true;
    String str1 = id;
    if (str1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("id");
    }
    // The flag stays true only when id parses to -1. A non-numeric id makes parseInt throw
    // NumberFormatException.
    if (Integer.parseInt(str1) != -1) {
      paramBoolean = false;
    }
    Object localObject = id;
    if (localObject == null) {
      Intrinsics.throwUninitializedPropertyAccessException("id");
    }
    String str2 = projectId;
    if (str2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("projectId");
    }
    // The arguments are the page, the -1 flag, the constant 10, the chart id and the project id.
    // The by-status request takes its arguments in a different order.
    localObject = new GetTaskItemByProccessAndProjectRequest(i, paramBoolean, 10, (String)localObject, str2);
    // Network work runs on the IO scheduler and the callbacks run on the main thread, so the
    // observer's view calls happen on the UI thread.
    ApiHelper.createTaskRetrofit(localContext).create(SurePortalApi.class).getTaskItemByProccessAndProject((GetTaskItemByProccessAndProjectRequest)localObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer()
    {
      @Override
      public void onComplete() {}
      
      @Override
      public void onError(Throwable param2Throwable)
      {
        Intrinsics.checkParameterIsNotNull(param2Throwable, "e");
        // On failure the list is emptied by removing its adapter.
        ProRecyclerView localProRecyclerView = (ProRecyclerView)_$_findCachedViewById(R.id.rv_task);
        if (localProRecyclerView != null) {
          localProRecyclerView.setAdapter(null);
        }
      }
      
      @Override
      public void onNext(Object param2Object)
      {
        Intrinsics.checkParameterIsNotNull(param2Object, "t");
        // The emitted value is a raw string. It is unwrapped by AppUtils.unwrapResponse and parsed
        // with Gson into the same response type the by-status loader uses.
        param2Object = (GetTaskItemByStatusAndProjectResponse)new Gson().fromJson(AppUtils.unwrapResponse((String)param2Object), GetTaskItemByStatusAndProjectResponse.class);
        // Results that arrive after the fragment is hidden, or that carry no data object, are
        // dropped.
        if ((TaskListFragment.this.isVisible()) && (param2Object != null) && (((GetTaskItemByStatusAndProjectResponse)param2Object).getData() != null)) {
          TaskListFragment.showItems(TaskListFragment.this, ((GetTaskItemByStatusAndProjectResponse)param2Object).getData().getItems());
        }
      }
      
      @Override
      public void onSubscribe(Disposable param2Disposable)
      {
        Intrinsics.checkParameterIsNotNull(param2Disposable, "d");
      }
    });
  }
  
  /**
   * Handles refresh and next-page the same way as loadTaskByProcess, but queries by status and
   * sends no -1 flag.
   */
  public final void loadTaskByStatus(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      pageIndex = 1;
      ProRecyclerView localProRecyclerView = (ProRecyclerView)_$_findCachedViewById(R.id.rv_task);
      if (localProRecyclerView != null) {
        localProRecyclerView.setAdapter(null);
      } else {
        Intrinsics.throwNpe();
      }
      localProRecyclerView = (ProRecyclerView)_$_findCachedViewById(R.id.rv_task);
      if (localProRecyclerView != null) {
        localProRecyclerView.reset();
      } else {
        Intrinsics.throwNpe();
      }
    }
    else
    {
      pageIndex += 1;
    }
    Context localContext = getContext();
    int i = pageIndex;
    String str = projectId;
    if (str == null) {
      Intrinsics.throwUninitializedPropertyAccessException("projectId");
    }
    Object localObject = id;
    if (localObject == null) {
      Intrinsics.throwUninitializedPropertyAccessException("id");
    }
    // The arguments here are in the order page, 10, project id, chart id.
    localObject = new GetTaskItemByStatusAndProjectRequest(i, 10, str, (String)localObject);
    ApiHelper.createTaskRetrofit(localContext).create(SurePortalApi.class).getTaskItemByStatusAndProject((GetTaskItemByStatusAndProjectRequest)localObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer()
    {
      @Override
      public void onComplete() {}
      
      @Override
      public void onError(Throwable param2Throwable)
      {
        Intrinsics.checkParameterIsNotNull(param2Throwable, "e");
        ProRecyclerView localProRecyclerView = (ProRecyclerView)_$_findCachedViewById(R.id.rv_task);
        if (localProRecyclerView != null) {
          localProRecyclerView.setAdapter(null);
        }
      }
      
      @Override
      public void onNext(Object param2Object)
      {
        Intrinsics.checkParameterIsNotNull(param2Object, "t");
        // Parsed the same way as the by-process response.
        param2Object = (GetTaskItemByStatusAndProjectResponse)new Gson().fromJson(AppUtils.unwrapResponse((String)param2Object), GetTaskItemByStatusAndProjectResponse.class);
        if ((TaskListFragment.this.isVisible()) && (param2Object != null) && (((GetTaskItemByStatusAndProjectResponse)param2Object).getData() != null)) {
          TaskListFragment.showItems(TaskListFragment.this, ((GetTaskItemByStatusAndProjectResponse)param2Object).getData().getItems());
        }
      }
      
      @Override
      public void onSubscribe(Disposable param2Disposable)
      {
        Intrinsics.checkParameterIsNotNull(param2Disposable, "d");
      }
    });
  }
  
  /**
   * Builds a new adapter when none exists yet or when the page is 1, as after a refresh. For later
   * pages, such as page 2 after a load-more, it appends to the existing adapter so the earlier
   * rows stay.
   */
  public static final void showItems(TaskListFragment paramTaskListFragment, ArrayList paramArrayList)
  {
    TaskReportAdapter localTaskReportAdapter = paramTaskListFragment.taskAdapter;
    if ((localTaskReportAdapter != null) && (paramTaskListFragment.pageIndex != 1))
    {
      localTaskReportAdapter.addNewItems(paramArrayList);
    }
    else
    {
      paramTaskListFragment.taskAdapter = new TaskReportAdapter(paramArrayList);
      ProRecyclerView localProRecyclerView = (ProRecyclerView)paramTaskListFragment._$_findCachedViewById(R.id.rv_task);
      // Throws if rv_task is absent from the view, instead of setting an adapter on null.
      Intrinsics.checkExpressionValueIsNotNull(localProRecyclerView, "rv_task");
      localProRecyclerView.setAdapter(paramTaskListFragment.taskAdapter);
    }
  }
  
  /**
   * Returns the cached view for an id; otherwise it looks the view up under getView() and caches
   * it. It returns null without caching anything when the fragment has no view yet.
   */
  public View _$_findCachedViewById(int paramInt)
  {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View localView1 = (View)_$_findViewCache.get(Integer.valueOf(paramInt));
    View localView2 = localView1;
    if (localView1 == null)
    {
      localView1 = getView();
      if (localView1 == null) {
        return null;
      }
      localView2 = localView1.findViewById(paramInt);
      _$_findViewCache.put(Integer.valueOf(paramInt), localView2);
    }
    return localView2;
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Passes the list layout to BaseFragment.setContentLayout before the view is created.
    setContentLayout(R.layout.fragment_list_task_report);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    HashMap localHashMap = _$_findViewCache;
    if (localHashMap != null) {
      // Cleared so that views from the destroyed hierarchy are not returned after the view is
      // recreated.
      localHashMap.clear();
    }
  }
  
  /**
   * Called by the ProRecyclerView paging listener. It uses the same chartType rule as onRefresh to
   * request the next page after pageIndex.
   */
  @Override
  public void onLoadMore(int paramInt1, int paramInt2, int paramInt3)
  {
    Integer localInteger = chartType;
    if ((localInteger == null) || (localInteger.intValue() != 1)) {
      loadTaskByProcess(false);
    } else {
      loadTaskByStatus(false);
    }
  }
  
  /**
   * On swipe refresh, reloads page 1 from whichever endpoint chartType selects.
   */
  @Override
  public void onRefresh()
  {
    Integer localInteger = chartType;
    if ((localInteger == null) || (localInteger.intValue() != 1)) {
      loadTaskByProcess(true);
    } else {
      loadTaskByStatus(true);
    }
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    Intrinsics.checkParameterIsNotNull(paramView, "view");
    super.onViewCreated(paramView, paramBundle);
    // ID_PROJECT and ID_CHART must be present as strings. If the arguments or either string are
    // missing, a NullPointerException is thrown before any load.
    Bundle localBundle = getArguments();
    if (localBundle != null)
    {
      String str = localBundle.getString("ID_PROJECT");
      if (str != null)
      {
        projectId = str;
        localBundle = getArguments();
        if (localBundle != null)
        {
          // Bundle.getInt returns 0 when TYPE_CHART is absent, so chartType is non-null from here
          // on and a missing key selects by-process.
          chartType = Integer.valueOf(localBundle.getInt("TYPE_CHART"));
          localBundle = getArguments();
          if (localBundle != null)
          {
            str = localBundle.getString("ID_CHART");
            if (str != null)
            {
              // Both ids are stored before the first load, because the loaders read them and throw
              // if they are unset. The list then gets a vertical linear layout, this fragment as
              // its refresh and paging listener, and 8 for setNumberBeforeMoreIsCalled.
              id = str;
              LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(contextDagger);
              ((ProRecyclerView)_$_findCachedViewById(R.id.rv_task)).setLayoutManager(localLinearLayoutManager);
              ((ProRecyclerView)_$_findCachedViewById(R.id.rv_task)).setRefreshListener((SwipeRefreshLayout.OnRefreshListener)this);
              ((ProRecyclerView)_$_findCachedViewById(R.id.rv_task)).setPagingListener((PagingListener)this);
              ((ProRecyclerView)_$_findCachedViewById(R.id.rv_task)).setNumberBeforeMoreIsCalled(8);
              // The initial load is a refresh of page 1, using the same chartType rule as
              // onRefresh.
              Integer localInteger = chartType;
              if ((localInteger != null) && (localInteger.intValue() == 1)) {
                loadTaskByStatus(true);
              } else {
                loadTaskByProcess(true);
              }
              ((SpHeaderAdv)_$_findCachedViewById(R.id.spHeader)).setOnSpHeaderListener((SpHeaderAdv.OnSpHeaderListener)new TaskHeaderPopListener(this));
              return;
            }
            Intrinsics.throwNpe();
            throw null;
          }
          Intrinsics.throwNpe();
          throw null;
        }
        Intrinsics.throwNpe();
        throw null;
      }
      Intrinsics.throwNpe();
      throw null;
    }
    Intrinsics.throwNpe();
    throw null;
  }
}
