/*
 * Shows a paged list of tasks filtered by a category spinner, reloading it from the service on
 * refresh, on scroll and after certain activity results. populateCategorySpinner turns tree menu
 * items into spinner entries and setupSpinnerAdapter installs them and selects the entry matching
 * the chosen item. loadTasks then reads the selected entry's parameter values, requests one page,
 * decrypts and parses the reply, hands the items to appendItems and writes the total into the
 * spinner label through updateCategoryCount. The fields page, spinnerAdapter and taskAdapter carry
 * state between these calls. updateCategoryCount dereferences spinnerAdapter with !!, so the
 * spinner must be populated before a response or error reaches it.
 */
package app.task.list

import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.disposables.CompositeDisposable
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.CountSpinnerAdapter
import app.base.BaseFragment
import app.callbacks.AttachmentItemViewHolder
import app.common.codes.ResponseCodes
import app.data.SurePortalService
import app.task.adapter2.TaskListAdapter
import app.task.widgets.ItemSpacingDecoration
import app.task.widgets.paging.PagingListener
import app.util.LocalizedStrings
import app.util.AppUtils
import app.util.AppUtils.showInfoToast
import com.brarozo.sureportal.R
import com.brarozo.sureportal.app.task.DetailTaskActivity
import com.brarozo.sureportal.models.SPSpinnerModel
import com.brarozo.sureportal.models.home.TreeMenuItem
import com.brarozo.sureportal.models.task.GetProjectWithFilterPagingRequest
import com.brarozo.sureportal.models.task.GetProjectWithFilterPagingResponse
import com.brarozo.sureportal.models.task.ItemTaskModel
import com.google.gson.Gson
import kotlinx.android.synthetic.main.fragment_task_main.*

class TaskListFragment3 : BaseFragment(), AttachmentItemViewHolder, SwipeRefreshLayout.OnRefreshListener,
    PagingListener, TaskListAdapter.TaskItemListener {
    // Holds every in-flight request observer; clearing it in onDestroyView disposes them so no
    // callback runs against a destroyed view.
    @JvmField val disposables = CompositeDisposable()
    @JvmField var totalCount = 0
    // One-based page number of the most recently requested page; a refresh resets it to 1 and a
    // load-more advances it before the request is built.
    @JvmField var page = 1
    // Rebuilt whenever page 1 arrives and otherwise appended to, so it always holds the pages
    // loaded since the last refresh.
    private var taskAdapter: TaskListAdapter? = null
    @JvmField var spinnerItems: ArrayList<SPSpinnerModel>? = null
    @JvmField var spinnerAdapter: CountSpinnerAdapter? = null

    // Starts the detail screen with plain startActivity, so closing it does not call
    // onActivityResult here and the list is not reloaded.
    fun openTaskDetail(model: ItemTaskModel, position: Int) {
        val intent = Intent(activity, DetailTaskActivity::class.java)
        intent.putExtra("ID_TASK", model.id)

        startActivity(intent)
    }

    // True when the comma-separated show types contain "top".
    fun hasTopType(typeShow: String?): Boolean {
        // Null or empty input returns false. Pieces are compared without trimming, so "list,top"
        // gives true while "list, top" gives false.
        if (typeShow != null && typeShow.isNotEmpty()) {
            val types = typeShow.split(",").toTypedArray()
            for (type in types) {
                if (type == "top") {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        /**
         * The shared Factory used to create instances with their arguments bundled.
         */
        val factory = Factory()
    }

    class Factory {
        /**
         * Stores strArg under "strArg1" in the arguments bundle, which the system keeps across
         * fragment re-creation.
         */
        fun newInstance(strArg: String): TaskListFragment3 {
            val fragment = TaskListFragment3()
            val args = Bundle()
            args.putString("strArg1", strArg)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.fragment_task_main)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result triggers a reload; for any of the listed request codes the list
        // is refreshed from page 1, and other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    loadTasks(true)
                }

                103 -> {
                    loadTasks(true)
                }

                104 -> {
                    loadTasks(true)
                }

                105 -> {
                    loadTasks(true)
                }

                112 -> {
                    loadTasks(true)
                }

                else -> {}
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onPause() {
        // The shimmer is stopped while paused and restarted in onResume; loadTasks hides it again
        // once a response arrives.
        shimmer.stopShimmer()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        shimmer.startShimmer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(activity)
        rcv_list?.setLayoutManager(layoutManager)
        // Scroll-triggered paging calls back into onLoadMore, and swipe refresh calls onRefresh,
        // both defined below.
        rcv_list?.setNumberBeforeMoreIsCalled(8)
        rcv_list?.hideEmptyView()
        rcv_list?.setRefreshListener(this)
        rcv_list?.setPagingListener(this)
        // activity!! requires the fragment to be attached when the view is created.
        rcv_list?.addItemDecoration(ItemSpacingDecoration(activity!!))
        rcv_list?.recyclerView?.setHasFixedSize(true)

        spinner_category?.setOnItemSelectedListener(CategorySpinnerListener(this))
        fabCreateTask.setOnClickListener(CreateTaskClickListener(this))

    }

    fun populateCategorySpinner(item: TreeMenuItem, projectItems: List<TreeMenuItem>) {
        // The same list instance is cleared and refilled rather than replaced.
        if (spinnerItems != null) {
            spinnerItems!!.clear()
        } else {
            spinnerItems = ArrayList()
        }
        // A parent item lists every non-parent entry, while a child item lists only the siblings
        // that share its idParent.
        if (item.isParent) {
            // Iteration starts at index 1, so the first element of projectItems is never added.
            for (i in 1 until projectItems.size) {
                if (!projectItems[i].isParent) {
                    val itemm = SPSpinnerModel()
                    // The label gets a count suffix only for a positive count and a code that is
                    // non-empty and not "TASK_TATCA"; for example name "Work" with count 3 gives
                    // "Work [3]".
                    if (projectItems[i].count > 0) {
                        if (!projectItems[i].code.isNullOrEmpty() && projectItems[i].code != "TASK_TATCA") {
                            itemm.DisplayName =
                                "${projectItems[i].name} [${projectItems[i].count}]"
                        } else {
                            itemm.DisplayName =
                                projectItems[i].name
                        }
                    } else {
                        itemm.DisplayName =
                            projectItems[i].name
                    }
                    itemm.Code = projectItems[i].id
                    itemm.Code2 = projectItems[i].code
                    itemm.IdItem = projectItems[i].paramValues
                    itemm.CountNumber = projectItems[i].count
                    // The trimmed name is kept separately so updateCategoryCount can rebuild the
                    // label without stacking suffixes.
                    itemm.DisplayNameOrigin = projectItems[i].name.trim { it <= ' ' }
                    itemm.isShow = hasTopType(projectItems[i].typeShow)
                    itemm.IsHighLight = projectItems[i].isHighLight
                    spinnerItems?.add(itemm)
                }
            }
            setupSpinnerAdapter(spinnerItems, item)
        } else {
            for (i in 1 until projectItems.size) {
                if (!projectItems[i].isParent && projectItems[i].idParent == item.idParent) {
                    val itemm = SPSpinnerModel()
                    itemm.DisplayName = projectItems[i].name
                    itemm.Code = projectItems[i].id
                    itemm.Code2 = projectItems[i].code
                    itemm.IdItem = projectItems[i].paramValues
                    itemm.CountNumber = projectItems[i].count
                    itemm.DisplayNameOrigin = projectItems[i].name.trim { it <= ' ' }
                    itemm.isShow = hasTopType(projectItems[i].typeShow)
                    itemm.IsHighLight = projectItems[i].isHighLight
                    spinnerItems?.add(itemm)
                }
            }
            setupSpinnerAdapter(spinnerItems, item)
        }

    }


    // Builds a fresh adapter on each call, so any previous spinner data is dropped.
    fun setupSpinnerAdapter(data: List<SPSpinnerModel>?, item: TreeMenuItem) {
        spinnerAdapter =
            CountSpinnerAdapter(
                activity,
                R.layout.item_gdr_spiner,
                R.layout.item_sp_spinner,
                data,
                R.drawable.ic_down_white_vector
            )
        spinnerAdapter?.setDropDownViewResource(R.layout.item_sp_spinner)
        spinner_category?.adapter = spinnerAdapter

        // No early exit, so if several entries match, the last one ends up selected; if none
        // match, the selection is left to the spinner.
        for (i in data!!.indices) {
            if (data[i].code == item.id) {
                spinner_category?.setSelection(i)
            }
        }
    }


    fun loadTasks(isRefreshing: Boolean) {
        // A refresh hides the list behind the shimmer and restarts at page 1; a load-more keeps
        // the list visible and asks for the next page.
        if (isRefreshing) {
            page = 1
            rcv_list?.visibility = View.GONE
            shimmer.startShimmer()
            shimmer.visibility = View.VISIBLE

        } else {
            page += 1
        }

        val req = GetProjectWithFilterPagingRequest()
        req.keyWord = ""
        req.orderBy = "CreatedDate DESC"
        req.page = page.toString()
        // Ten items per page, newest first, with no keyword filter.
        req.pageSize = "10"
        val cate: String?
        if (spinnerAdapter != null) {
            val item = spinnerAdapter!!.getItem(spinner_category.selectedItemPosition) as SPSpinnerModel?
            cate = item?.IdItem
        } else {
            cate = null
        }

        if (cate != null && cate.isNotEmpty()) {
            // The selected entry's IdItem holds semicolon-separated values, for example "a;b"
            // becomes ["a", "b"].
            req.paramValues = cate.split(";")
        }
        val request = SurePortalService.fetchProjectWithFilterPaging(contextDagger, req)
        val observer = object : DisposableSingleObserver<Any>() {
            override fun onError(e: Throwable) {
                showInfoToast(
                    contextDagger,
                    LocalizedStrings.getLocalizedString(
                        contextDagger,
                        R.string.text_common_warning_xayraloi
                    )
                )

                // The empty-list UI changes only for a visible refresh. A failed load-more steps the
                // page back and hides the bottom progress.
                if (!isRefreshing) {
                    // Rolls back the increment made above, so the next load-more asks for the same
                    // page again.
                    page -= 1
                    if (isVisible) {
                        rcv_list.hideMoreProgress()
                    }
                }
                // isVisible guards every view access, since the response can arrive after the
                // fragment has left the screen.
                if (isVisible && isRefreshing) {
                    shimmer.stopShimmer()
                    shimmer.visibility = View.GONE
                    rcv_list?.visibility = View.VISIBLE
                    // If the bottom progress is still showing, only it is hidden; otherwise the
                    // list is treated as empty and the count shown is reset to 0.
                    if (rcv_list.getMoreProgressView().visibility == View.VISIBLE) {
                        rcv_list.hideMoreProgress()
                    } else {
                        updateCategoryCount(0)
                        rcv_list?.hideLoading()
                        rcv_list?.hideEmptyView()
                        rcv_list?.showEmptyView()
                    }
                }
            }

            override fun onSuccess(result: Any) {
                // The response body is expected to be an encrypted string; it is decrypted and
                // then parsed into the paging response.
                val model = Gson().fromJson(
                    AppUtils.decryptAes(result as String),
                    GetProjectWithFilterPagingResponse::class.java
                )
                if (isVisible) {
                    val status = model.status
                    val pagingModel = model.data
                    // A result counts as success only with an OK status and a non-null items list;
                    // anything else follows the same empty-list handling as an error, but page is
                    // not rolled back.
                    if (status == ResponseCodes.STATUS_OK && pagingModel != null && pagingModel.items != null) {
                        val pageModel = pagingModel.page
                        updateCategoryCount(pageModel.totalItems)
                        val items = pagingModel.items
                        appendItems(items)

                    } else {
                        if (rcv_list.getMoreProgressView().visibility == View.VISIBLE) {
                            rcv_list.hideMoreProgress()

                        } else {
                            updateCategoryCount(0)
                            rcv_list?.hideLoading()
                            rcv_list?.hideEmptyView()
                            rcv_list?.showEmptyView()
                        }
                    }
                    // The shimmer is hidden and the list shown after both outcomes, but only while
                    // the fragment is visible.
                    shimmer.stopShimmer()
                    shimmer.visibility = View.GONE
                    rcv_list?.visibility = View.VISIBLE
                }
            }
        }
        request.subscribe(observer)
        // Added after subscribing so the callbacks can be cancelled from onDestroyView.
        disposables.add(observer)
    }

    fun appendItems(items: List<ItemTaskModel>?) {
        if (isVisible) {
            // Page 1 or a missing adapter replaces the whole list with a new adapter, which is how
            // a refresh discards earlier pages.
            if (taskAdapter == null || page == 1) {
                taskAdapter =
                    TaskListAdapter(items, fragmentManager!!, "")
                taskAdapter?.listener = this
                rcv_list.setAdapter(taskAdapter)

            } else {
                if (items != null) {
                    // Only add tasks whose id is not already listed.
                    val insertStart = taskAdapter!!.getItems().size
                    // Each incoming task is compared with every listed one. With 10 listed and a
                    // page of 10 that repeats 2 ids, insertStart is 10, 8 are added and the range
                    // (10, 8) is announced.
                    for (i in items.indices) {
                        val item = items[i]
                        var isContains = false
                        for (j in taskAdapter!!.getItems().indices) {
                            if (item.id == taskAdapter!!.getItems()[j].id) {
                                isContains = true
                                break
                            }
                        }
                        if (!isContains) {
                            taskAdapter!!.getItems()!!.add(items[i])
                        }
                    }
                    taskAdapter!!.notifyItemRangeInserted(
                        insertStart,
                        taskAdapter!!.getItems().size - insertStart
                    )


                }
            }

        }
    }


    // The position, count and offset values are not used; paging relies only on the page field.
    override fun onLoadMore(position: Int, count: Int, offset: Int) {
        loadTasks(false)
    }

    override fun onRefresh() {
        loadTasks(true)
    }

    // Shows the total count next to the selected category name.
    fun updateCategoryCount(countNumber: Int) {
        // Reads and writes the entry at the spinner's current selection, so the count always lands
        // on whichever category is selected when the response arrives.
        val items = spinnerAdapter!!.items
        var displayName = items[spinner_category!!.selectedItemPosition].displayNameOrigin

        val items1 = spinnerAdapter!!.items
        val selectedItemCode = items1[spinner_category!!.selectedItemPosition].code2
        // For example origin "Work" and count 5 gives "Work [5]", while a count of 0 or the
        // "TASK_TATCA" code leaves plain "Work".
        if (countNumber > 0 && selectedItemCode != "TASK_TATCA") {
            displayName = "$displayName [$countNumber]"
        }


        val items2 = spinnerAdapter!!.items
        items2[spinner_category!!.selectedItemPosition].countNumber = countNumber


        val items3 = spinnerAdapter!!.items
        items3[spinner_category!!.selectedItemPosition].displayName = displayName
        // Refreshes the spinner so the new label is drawn.
        spinnerAdapter?.notifyDataSetChanged()
    }

    /**
     * The view with this id in the fragment's layout (the lookup the Java callbacks use).
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)
}
