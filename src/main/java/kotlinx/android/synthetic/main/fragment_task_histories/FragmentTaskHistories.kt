package kotlinx.android.synthetic.main.fragment_task_histories

import androidx.fragment.app.Fragment
import com.brarozo.sureportal.R
import com.brarozo.sureportal.views.widgets.header.SpHeaderAdv
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView

/**
 * Views of layout fragment_task_histories, looked up in the fragment's view (the accessors that the Kotlin Android
 * Extensions plugin generated for `import kotlinx.android.synthetic.main.fragment_task_histories.*`).
 */
val Fragment.rv_history: ProRecyclerView
    get() = view!!.findViewById(R.id.rv_history)

val Fragment.spHeader: SpHeaderAdv
    get() = view!!.findViewById(R.id.spHeader)
