package kotlinx.android.synthetic.main.fragment_member_task

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brarozo.sureportal.R
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv

/**
 * Views of layout fragment_member_task, looked up in the fragment's view (the accessors that the Kotlin Android
 * Extensions plugin generated for `import kotlinx.android.synthetic.main.fragment_member_task.*`).
 */
val Fragment.rv_member_task: RecyclerView
    get() = view!!.findViewById(R.id.rv_member_task)

val Fragment.spHeader: SpHeaderAdv
    get() = view!!.findViewById(R.id.spHeader)
