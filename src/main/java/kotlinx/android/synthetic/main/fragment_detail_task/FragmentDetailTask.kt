package kotlinx.android.synthetic.main.fragment_detail_task

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brarozo.sureportal.R
import com.brarozo.sureportal.views.widgets.InfoUserTaskView
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv

/**
 * Views of layout fragment_detail_task, looked up in the fragment's view (the accessors that the Kotlin Android
 * Extensions plugin generated for `import kotlinx.android.synthetic.main.fragment_detail_task.*`).
 */
val Fragment.layout_action: LinearLayout
    get() = view!!.findViewById(R.id.layout_action)

val Fragment.layout_attachment: RelativeLayout
    get() = view!!.findViewById(R.id.layout_attachment)

val Fragment.layout_comment: RelativeLayout
    get() = view!!.findViewById(R.id.layout_comment)

val Fragment.layout_empty: LinearLayout
    get() = view!!.findViewById(R.id.layout_empty)

val Fragment.layout_history: RelativeLayout
    get() = view!!.findViewById(R.id.layout_history)

val Fragment.layout_loading: RelativeLayout
    get() = view!!.findViewById(R.id.layout_loading)

val Fragment.layout_percent: LinearLayout
    get() = view!!.findViewById(R.id.layout_percent)

val Fragment.layout_tag: RelativeLayout
    get() = view!!.findViewById(R.id.layout_tag)

val Fragment.layout_time: LinearLayout
    get() = view!!.findViewById(R.id.layout_time)

val Fragment.layout_type: LinearLayout
    get() = view!!.findViewById(R.id.layout_type)

val Fragment.pb_percent: ProgressBar
    get() = view!!.findViewById(R.id.pb_percent)

val Fragment.rcv_list_task: RecyclerView
    get() = view!!.findViewById(R.id.rcv_list_task)

val Fragment.spHeader: SpHeaderAdv
    get() = view!!.findViewById(R.id.spHeader)

val Fragment.txt_conclusion: TextView
    get() = view!!.findViewById(R.id.txt_conclusion)

val Fragment.txt_count_attachment: TextView
    get() = view!!.findViewById(R.id.txt_count_attachment)

val Fragment.txt_count_comment: TextView
    get() = view!!.findViewById(R.id.txt_count_comment)

val Fragment.txt_count_history: TextView
    get() = view!!.findViewById(R.id.txt_count_history)

val Fragment.txt_count_tag: TextView
    get() = view!!.findViewById(R.id.txt_count_tag)

val Fragment.txt_kind: TextView
    get() = view!!.findViewById(R.id.txt_kind)

val Fragment.txt_parrent_name: TextView
    get() = view!!.findViewById(R.id.txt_parrent_name)

val Fragment.txt_percent: TextView
    get() = view!!.findViewById(R.id.txt_percent)

val Fragment.txt_priority: TextView
    get() = view!!.findViewById(R.id.txt_priority)

val Fragment.txt_project_summary: TextView
    get() = view!!.findViewById(R.id.txt_project_summary)

val Fragment.txt_status: TextView
    get() = view!!.findViewById(R.id.txt_status)

val Fragment.txt_summary: TextView
    get() = view!!.findViewById(R.id.txt_summary)

val Fragment.txt_time: TextView
    get() = view!!.findViewById(R.id.txt_time)

val Fragment.txt_type: TextView
    get() = view!!.findViewById(R.id.txt_type)

val Fragment.wg_user: InfoUserTaskView
    get() = view!!.findViewById(R.id.wg_user)

val Fragment.wg_user_member: InfoUserTaskView
    get() = view!!.findViewById(R.id.wg_user_member)
