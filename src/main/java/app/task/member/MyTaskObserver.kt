/*
 * Fills the my-task list of a MyTaskFragment from a string response that is first decoded, then
 * parsed with Gson. Before building the adapter it inserts a header copy ahead of the first task
 * of each project, so the sticky-header decorator can pin project titles. The work reads the
 * fragment's view, so it is skipped while the fragment is not visible.
 */
package app.task.member

import app.resources.ViewIds
import app.task.adapter.MyTaskAdapter
import app.util.AppUtils
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.taskv2.FetchMyTaskResponse
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView
import com.google.gson.Gson

class MyTaskObserver(val fragment: MyTaskFragment) : io.reactivex.Observer<String> {
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
    }

    override fun onNext(t: String) {
        val json = Gson()
        val context = fragment.contextDagger
        val res = json
            .fromJson<FetchMyTaskResponse>(
                AppUtils.decodeResponse(t),
                FetchMyTaskResponse::class.java
            )
        val items =
            res?.Data?.Items

        // A missing or empty list, or a hidden fragment, leaves the current adapter untouched.
        if (fragment.isVisible && items != null && items.size > 0) {
            fragment.items = items
            // Insert a header copy for a task whose project did not appear earlier in the list;
            // the list grows as headers go in, so the walk reads its size each time
            var index = 0
            while (index < items.size) {
                var isNeedHeader = true
                if (index != 0) {
                    for (j in index - 1 downTo 0) {
                        if (items[j].ProjectId.equals(items[index].ProjectId, false)) {
                            isNeedHeader = false
                            break
                        }
                    }
                }
                if (isNeedHeader) {
                    // For projects A, A, B the list becomes hA, A, A, hB, B: after each insert the
                    // index moves onto the original task, which then finds its header copy just
                    // above it and gets no second header.
                    val header = items[index].copy(isHeader = true)
                    if (index == 0) {
                        items.add(0, header)
                        items[0].isHeader = true
                    } else {
                        items.add(index, header)
                    }
                }
                index++
            }
            fragment.adapter = MyTaskAdapter(items)
            fragment.adapter!!.listener = fragment
            val recyclerView = fragment.requireView().findViewById<ProRecyclerView>(ViewIds.rcv_my_task)
            recyclerView.adapter = fragment.adapter
            // The decorator reads headers from the same adapter and attaches to the RecyclerView
            // inside ProRecyclerView.
            val mDecoration = com.shuhart.stickyheader.StickyHeaderItemDecorator(fragment.adapter!!)
            mDecoration.attachToRecyclerView(recyclerView.recyclerView)
        }
    }

    override fun onError(e: Throwable) {
        if (fragment.isVisible) {
            // On a failed request a short warning toast is shown, but only while the fragment is
            // still visible.
            AppUtils.showShortToast(fragment.getContext(), fragment.getString(R.string.text_common_warning_xayraloi))
        }
    }

    override fun onComplete() {
    }

}
