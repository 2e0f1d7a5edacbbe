/*
 * Shows one project's tasks as four kanban columns inside a ViewPager, filled page by page from a
 * flat task-item request. onViewCreated reads the project id, builds one KanbanTaskFragment per
 * column and starts a reset load. The "more" row gets a ReloadOnClickListener holding this
 * fragment. A ReloadKanbanEvent received between onStart and onStop also starts a reset load. Each
 * response is decrypted, parsed, split by child status into four lists and passed to the columns
 * in adapter order, while the shared page counter tracks how far paging has gone.
 */
package app.task.list

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.common.codes.ResponseCodes
import app.data.SurePortalService
import app.resources.ViewIds
import app.task.adapter2.HomePagerAdapter
import app.util.AppUtils
import app.util.LocalizedStrings
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.eventbus.ReloadKanbanEvent
import com.brarozo.sureportal.models.task.GetFlatTaskItemModel
import com.brarozo.sureportal.models.task.GetFlatTaskItemResponse
import com.brarozo.sureportal.models.task.GetTaskItemFlatRequest
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskKanbanFragment : BaseFragment() {
    /**
     * Holds the column fragments in the order they are added in onViewCreated, and onNext relies
     * on that order through indices 0 to 3. It is null until onViewCreated runs, and while it is
     * null the column updates are skipped.
     */
    private var pagerAdapter: HomePagerAdapter? = null
    /**
     * Read from the arguments in onViewCreated and sent with every request.
     */
    private var projectId: String = ""
    /**
     * The last page requested, counted from 1. A reset sets it to 1, a load-more raises it before
     * the request, and undoLoadMore lowers it again.
     */
    private var page :Int = 1
    private val pageSize:Int = 5
    /**
     * Only the latest subscription is kept here, and it is disposed in onDestroyView.
     */
    private var disposable: Disposable? = null

    companion object Factory {
        /**
         * onViewCreated reads the "projectId" key back with !!, so an instance without this
         * argument fails when its view is created.
         */
        fun newInstance(projectId: String): TaskKanbanFragment {
            val fragment = TaskKanbanFragment()
            val bundle = Bundle()
            bundle.putString("projectId", projectId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Example: after a reset page is 1, a load-more requests page 2, and if that load fails or
     * comes back empty page returns to 1, so the next tap asks for page 2 again.
     */
    fun loadTasks(isReset: Boolean) {
        // isReset = true: tai lai tu dau => view va set page = 1
        // isReset = false: hien thi theo page
        if (isReset) {
            // requireView throws when there is no view, so this method may only run between
            // onViewCreated and onDestroyView.
            requireView().findViewById<ProgressBar>(ViewIds.progressMore).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.textMore).text = LocalizedStrings.getLocalizedString(contextDagger, R.string.text_task_detail_xemthem)
            page = 1
        } else {
            requireView().findViewById<ProgressBar>(ViewIds.progressMore).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.textMore).text = LocalizedStrings.getLocalizedString(contextDagger, R.string.text_task_detail_dangtaithem)
            // The page advances before the request is sent and is moved back if the fetch fails,
            // is empty or is dropped.
            page++
        }

        // The request asks for pageSize (5) items of the current page for projectId, and the
        // callbacks below close over isReset.
        SurePortalService.fetchFlatTaskItems(context, GetTaskItemFlatRequest(projectId, page, pageSize))
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Stored so that onDestroyView can stop delivery after the view is gone.
                    disposable = d
                }

                override fun onNext(data: Any) {
                    // The emitted item is expected to be an encrypted String. It is decrypted by
                    // AppUtils and then mapped to GetFlatTaskItemResponse with Gson.
                    val res = data as String
                    val responseModel = Gson().fromJson(AppUtils.decryptResponse(res), GetFlatTaskItemResponse::class.java)
                    // The response is parsed before this check, and a result that arrives while
                    // the fragment is not visible is dropped. For a load-more the page counter is
                    // moved back then.
                    if (!isVisible) {
                        if (!isReset) undoLoadMore()
                        return
                    }

                    // With an error status or an empty list, no column is updated and a load-more
                    // moves the page back and resets the "more" row.
                    if (responseModel.status == ResponseCodes.STATUS_OK && responseModel.data != null && responseModel.data.count() > 0) {
                        val data = responseModel.data

                        val toDoTaskList = arrayListOf<GetFlatTaskItemModel>()
                        val doingTaskList = arrayListOf<GetFlatTaskItemModel>()
                        val closeDoingTaskList = arrayListOf<GetFlatTaskItemModel>()
                        val closeTaskList = arrayListOf<GetFlatTaskItemModel>()

                        // Confidential parents are skipped together with all their children. Any
                        // other parent is added to a column once, as a header just before its
                        // first child there.
                        data.forEach { parent ->

                            if (!parent.isConfidential) {

                                // typeView 1 marks a parent header and typeView 2 marks a child
                                // row. The same parent object can sit at the head of several
                                // columns.
                                parent.typeView = 1
                                // These four flags are reset for each parent, so a parent heads
                                // each column at most once per response.
                                var flagToDo = false
                                var flagDoing = false
                                var flagCloseDoing = false
                                var flagClose = false

                                // Example: parent P with children A (status 0), B (status 1) and C
                                // (status 0) gives a to-do list of P, A, C and a doing list of P,
                                // B. A child whose status is null or any id not matched below is
                                // left out of every column.
                                parent.taskItemAssigns.forEach { child ->
                                    child.typeView = 2
                                    // Child rows show the assigner's name copied from their
                                    // parent.
                                    child.assignByFullName = parent.assignByFullName

                                    when {
                                        child.taskItemStatus?.id == 0 -> {
                                            if (!flagToDo) {
                                                toDoTaskList.add(parent)
                                                flagToDo = true
                                            }
                                            toDoTaskList.add(child)
                                        }

                                        child.taskItemStatus?.id == 1 -> {
                                            if (!flagDoing) {
                                                doingTaskList.add(parent)
                                                flagDoing = true
                                            }
                                            doingTaskList.add(child)
                                        }

                                        // Statuses 2, 5 and 6 go to the third column and statuses
                                        // 3 and 4 go to the fourth.
                                        child.taskItemStatus?.id == 2 || child.taskItemStatus?.id == 5 || child.taskItemStatus?.id == 6  -> {
                                            if (!flagCloseDoing) {
                                                closeDoingTaskList.add(parent)
                                                flagCloseDoing = true
                                            }
                                            closeDoingTaskList.add(child)
                                        }

                                        child.taskItemStatus?.id == 3 || child.taskItemStatus?.id == 4 -> {
                                            if (!flagClose) {
                                                closeTaskList.add(parent)
                                                flagClose = true
                                            }
                                            closeTaskList.add(child)
                                        }
                                    }
                                }
                            }

                        }

                        // Each column gets only the lists built from this response. The cast fails
                        // if the fragment at that index is not a KanbanTaskFragment.
                        pagerAdapter?.let {
                            (it.fragments[0] as KanbanTaskFragment).updateItems(toDoTaskList)
                        }

                        pagerAdapter?.let {
                            (it.fragments[1] as KanbanTaskFragment).updateItems(doingTaskList)
                        }

                        pagerAdapter?.let {
                            (it.fragments[2] as KanbanTaskFragment).updateItems(closeDoingTaskList)
                        }

                        pagerAdapter?.let {
                            (it.fragments[3] as KanbanTaskFragment).updateItems(closeTaskList)
                        }

                        // totalPage is taken from the first item only. Example: with totalPage 3,
                        // page 2 shows the "more" row again with its normal label, while page 3
                        // hides it.
                        val totalPage = responseModel.data[0].totalPage
                        if (totalPage > page) {
                            requireView().findViewById<ProgressBar>(ViewIds.progressMore).visibility = View.GONE
                            requireView().findViewById<TextView>(ViewIds.textMore).text = LocalizedStrings.getLocalizedString(contextDagger, R.string.text_task_detail_xemthem)
                            requireView().findViewById<LinearLayout>(ViewIds.layoutMore).visibility = View.VISIBLE

                        } else requireView().findViewById<LinearLayout>(ViewIds.layoutMore).visibility = View.GONE
                    } else if (!isReset) undoLoadMore()
                }

                // A failed load-more moves the page back. Reset and load-more failures both show
                // the same warning toast.
                override fun onError(e: Throwable) {
                    if (!isReset) undoLoadMore()
                    AppUtils.showInfoToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger,R.string.text_common_warning_xayraloi))
                }

                override fun onComplete() {

                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.fragment_list_task_kanban)
    }

    /**
     * Runs on the main thread because loadTasks touches views, and it is only delivered while this
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReloadKanbanEvent) {
        //load lai module task
        loadTasks(true)
    }

    override fun onStart() {
        super.onStart()
        // Registration spans onStart to onStop, so a ReloadKanbanEvent posted while the fragment
        // is stopped does not reach it.
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The !! throws if the argument is present but holds no "projectId" string.
            projectId = it.getString("projectId")!!
        }

        // The four columns are added in the order onNext expects, and the same upper-cased
        // localized string is used as each column's argument and page title.
        requireView().findViewById<ViewPager>(ViewIds.viewpager)!!.let {
            pagerAdapter = HomePagerAdapter(childFragmentManager)
            pagerAdapter?.addFragment(KanbanTaskFragment.companion.newInstance(LocalizedStrings.getLocalizedString(contextDagger,R.string.text_task_detail_congviecmoi).toUpperCase()), LocalizedStrings.getLocalizedString(contextDagger,R.string.text_task_detail_congviecmoi).toUpperCase())
            pagerAdapter?.addFragment(KanbanTaskFragment.companion.newInstance(LocalizedStrings.getLocalizedString(contextDagger,R.string.text_task_detail_dangxuly).toUpperCase()), LocalizedStrings.getLocalizedString(contextDagger,R.string.text_task_detail_dangxuly).toUpperCase())
            pagerAdapter?.addFragment(KanbanTaskFragment.companion.newInstance(LocalizedStrings.getLocalizedString(contextDagger,R.string.text_task_detail_canxemxetdanhgia).toUpperCase()), LocalizedStrings.getLocalizedString(contextDagger,R.string.text_task_detail_canxemxetdanhgia).toUpperCase())
            pagerAdapter?.addFragment(KanbanTaskFragment.companion.newInstance(LocalizedStrings.getLocalizedString(contextDagger,R.string.text_task_detail_ketthuchuy).toUpperCase()), LocalizedStrings.getLocalizedString(contextDagger,R.string.text_task_detail_ketthuchuy).toUpperCase())
            it.adapter = pagerAdapter
        }

        // A limit of 4 with four pages keeps every column fragment alive off screen. The side
        // padding, with clipping turned off, lets neighbouring columns show at the edges, 20
        // apart.
        requireView().findViewById<ViewPager>(ViewIds.viewpager).offscreenPageLimit = 4
        requireView().findViewById<ViewPager>(ViewIds.viewpager).setPadding(40, 0, 40, 0)
        requireView().findViewById<ViewPager>(ViewIds.viewpager).clipToPadding = false
        requireView().findViewById<ViewPager>(ViewIds.viewpager).pageMargin = 20
        // Runs only after pagerAdapter is set, so the first response can reach the columns.
        loadTasks(true)
        // The "more" row's click handling goes to a ReloadOnClickListener that holds this
        // fragment.
        requireView().findViewById<LinearLayout>(ViewIds.layoutMore).setOnClickListener(ReloadOnClickListener(this))
    }

    /**
     * Reverses the page increment of a failed, empty or dropped load-more and restores the spinner
     * and label. The visibility of the "more" row is left as it was.
     */
    private fun undoLoadMore() {
        page--
        requireView().findViewById<ProgressBar>(ViewIds.progressMore).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.textMore).text = LocalizedStrings.getLocalizedString(contextDagger, R.string.text_task_detail_xemthem)
    }

    override fun onDestroyView() {
        // Disposed before the view is torn down so that a late response does not reach onNext,
        // where requireView would throw.
        disposable?.dispose()
        super.onDestroyView()
    }
}
