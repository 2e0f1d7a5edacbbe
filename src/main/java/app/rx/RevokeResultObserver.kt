package app.rx

import app.common.codes.ResponseCodes
import app.resources.ViewIds
import app.task.adapter.RevokeTrackingAdapter
import app.util.AppUtils
import com.brarozo.sureportal.R
import com.brarozo.sureportal.app.taskv2.RevokeActivity
import com.brarozo.sureportal.models.taskv2.RevokeTrackingDocumentModel
import com.brarozo.sureportal.models.taskv2.RevokeTrackingDocumentResponse
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Receives the receivers a task can be revoked from (RevokeTrackingDocument) and lists them in
 * RevokeActivity, grouped by department: a header row (a copy of the department's first receiver
 * with isHeader set) goes before the first receiver of each department. Nothing is shown once the
 * activity is destroyed; a failed or non-OK reply shows the generic warning.
 */
class RevokeResultObserver(private val activity: RevokeActivity) : Observer<String> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: String) {
        val response = Gson().fromJson(AppUtils.decrypt(t), RevokeTrackingDocumentResponse::class.java)
        if (activity.isDestroyed) return
        if (response == null || response.Status != ResponseCodes.STATUS_OK || response.Data == null) {
            AppUtils.showShortToast(activity.appContext, activity.getString(R.string.text_common_warning_xayraloi))
            return
        }
        val rows = ArrayList<RevokeTrackingDocumentModel>()
        for (item in response.Data) {
            // Only the first receiver of a department (in reply order) brings a header.
            if (rows.none { !it.isHeader && it.DepartmentId == item.DepartmentId }) {
                rows.add(item.copy(isHeader = true, isChecked = false))
            }
            rows.add(item)
        }
        activity.revokeList = rows
        activity.adapter = RevokeTrackingAdapter(rows)
        val list = activity.findCachedViewById(ViewIds.rcv_list) as ProRecyclerView
        list.adapter = activity.adapter
        com.shuhart.stickyheader.StickyHeaderItemDecorator(activity.adapter!!).attachToRecyclerView(list.recyclerView)
    }

    override fun onError(e: Throwable) {
        AppUtils.showShortToast(activity.appContext, activity.getString(R.string.text_common_warning_xayraloi))
    }

    override fun onComplete() {}
}
