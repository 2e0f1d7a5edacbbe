/*
 * Shows one project's tasks as a paged list. loadTasks requests the current page from
 * SurePortalService, decodes and parses the reply, and hands non-empty data to showTasks.
 * showTasks builds a new adapter on page 1 and otherwise appends unseen items. The page field is
 * shared state: a refresh resets it to 1, load-more increments it, and a failed or empty load-more
 * rolls it back. Swipe-to-refresh, paging callbacks and OK results for request codes 103 and 104
 * all lead to loadTasks, while a shimmer covers the list during refreshes.
 */
package app.task.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.common.codes.ResponseCodes
import app.data.SurePortalService
import app.resources.ViewIds
import app.task.adapter2.TaskItemAdapter
import app.task.widgets.paging.PagingListener
import app.util.AppUtils
import app.util.LocalizedStrings
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.task.GetFlatTaskItemModel
import com.brarozo.sureportal.models.task.GetFlatTaskItemResponse
import com.brarozo.sureportal.models.task.GetTaskItemFlatRequest
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TaskListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, PagingListener {
    var adapter: TaskItemAdapter? = null
    var projectId: String = ""
    /**
     * One-based page number sent to the server. A page-1 result replaces the whole adapter in
     * showTasks.
     */
    var page: Int = 1
    var pageSize: Int = 10

    companion object {
        /**
         * projectId goes into the arguments bundle so it is restored with the fragment;
         * onViewCreated reads it back.
         */
        fun newInstance(projectId: String): TaskListFragment {
            val fragment = TaskListFragment()
            val bundle = Bundle()
            bundle.putString("projectId", projectId)
            fragment.arguments = bundle

            return fragment
        }

        /**
         * Results are dropped once the fragment is not visible, so a late reply never touches the
         * views.
         */
        fun showTasks(fragment: TaskListFragment, milestones: List<GetFlatTaskItemModel>?) {
            if (!fragment.isVisible) {
                return
            }

            val adapter = fragment.adapter
            // A missing adapter or page 1 builds a fresh adapter around the milestones list itself
            // and attaches it to the list view. The list is cast to MutableList, so later appends
            // go into that same list.
            if (adapter == null || fragment.page == 1) {
                fragment.adapter = TaskItemAdapter(milestones as MutableList<GetFlatTaskItemModel>, fragment.fragmentManager, fragment.context)
                fragment.adapter!!.listener = TaskHistoryItemClickHandler(fragment)
                fragment.requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.adapter = fragment.adapter
            } else if (milestones != null) {
                // Only items whose id is not yet present are appended, then the new range is
                // notified. With 10 shown and a page of 10 holding 2 duplicates, start is 10, size
                // becomes 18, and the range is (10, 8).
                val start = adapter.getTasks().size
                for (i in milestones.indices) {
                    if (!adapter.getTasks().any { it.id == milestones[i].id }) {
                        adapter.getTasks().add(milestones[i])
                    }
                }

                adapter.notifyItemRangeInserted(start, adapter.getTasks().size - start)
            }
        }
    }

    fun loadTasks(refresh: Boolean) {
        // A refresh restarts at page 1 and swaps the list for the shimmer until the request ends.
        // Load-more advances page first, so the request below carries the new number.
        if (refresh) {
            page = 1
            requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer)!!.visibility = View.VISIBLE
        } else {
            page++
        }
        
        val projectFlatTaskItemsRequest = GetTaskItemFlatRequest(projectId, page, pageSize)
        SurePortalService.fetchFlatTaskItems(context, projectFlatTaskItemsRequest).subscribe(object: Observer<Any>{
            override fun onComplete() {
                if (isVisible) {
                    requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.visibility = View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer)!!.visibility = View.GONE
                }
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {
                AppUtils.showInfoToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_common_warning_xayraloi))
                // A failed load-more undoes the increment so the next scroll asks for the same
                // page again. A failed refresh leaves page at 1.
                if (!refresh) page--
                if (isVisible) {
                    requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.visibility = View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer)!!.visibility = View.GONE
                    // Any load changes the view on error. The load-more spinner is hidden
                    // if shown, otherwise the progress gives way to the empty view.
                    run {
                        if (requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.moreProgressView!!.visibility == View.VISIBLE) {
                            requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.hideMoreProgress()
                        } else {
                            view?.findViewById<ProRecyclerView>(ViewIds.rcv_list)?.hideLoading()
                            view?.findViewById<ProRecyclerView>(ViewIds.rcv_list)?.showEmptyView()
                        }
                    }
                }
            }

            override fun onNext(result: Any) {
                // The result is cast to String and passed through AppUtils.decodeResponse before
                // Gson maps it to GetFlatTaskItemResponse.
                val json = result as String
                val gson = Gson()
                val documentsResponse = gson.fromJson<GetFlatTaskItemResponse>(AppUtils.decodeResponse(json), GetFlatTaskItemResponse::class.java)
                if (isVisible) {
                    // A non-OK status, null data or an empty page means there is nothing to show.
                    // Load-more rolls page back, then the bottom spinner is hidden if showing;
                    // otherwise loading gives way to the empty view.
                    if (documentsResponse.status != ResponseCodes.STATUS_OK || documentsResponse.data == null || documentsResponse.data.size <= 0) {
                        if (!refresh) page--
                        if (requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.moreProgressView!!.visibility == View.VISIBLE) {
                            requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.hideMoreProgress()
                        } else {
                            view?.findViewById<ProRecyclerView>(ViewIds.rcv_list)?.hideLoading()
                            view?.findViewById<ProRecyclerView>(ViewIds.rcv_list)?.showEmptyView()
                        }
                    } else {
                        val list = documentsResponse.data
                        for (i in list.indices) {
                            // Every item is marked typeView 1 before it reaches the adapter.
                            list[i].typeView = 1
                        }

                        showTasks(this@TaskListFragment, list)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                // Request codes 103 and 104 with RESULT_OK both reset the list view and reload
                // from page 1. Other codes and results are ignored.
                when (requestCode) {
                    103 -> {
                        // reload task
                        requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.reset()
                        loadTasks(true)
                    }
                    104 -> {
                        // reload task
                        requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)!!.reset()
                        loadTasks(true)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.fragment_list_task_flat)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // The shimmer animates only while the fragment is resumed: it stops here and restarts in
        // onResume.
        requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer)!!.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer)!!.startShimmer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, projectId stays an empty string. With arguments but no projectId key,
        // the !! throws.
        arguments?.let {
            projectId = it.getString("projectId")!!
        }

        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)?.setLayoutManager(linearLayoutManager)
        // Passes 4 as the number before more is called, then registers this fragment for refresh
        // and paging; both callbacks call loadTasks.
        requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)?.setNumberBeforeMoreIsCalled(4)
        requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)?.setRefreshListener(this)
        requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)?.setPagingListener(this)
        requireView().findViewById<ProRecyclerView>(ViewIds.rcv_list)?.recyclerView?.setHasFixedSize(true)

        loadTasks(true)
    }

    override fun onRefresh() {
        loadTasks(true)
    }

    /**
     * The arguments are unused: every load-more simply asks for the page after the current one.
     */
    override fun onLoadMore(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
        loadTasks(false)
    }
}
