package kotlinx.android.synthetic.main.fragment_list_task

import androidx.fragment.app.Fragment
import com.brarozo.sureportal.R
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Views of layout fragment_list_task, looked up in the fragment's view (the accessors that the Kotlin Android
 * Extensions plugin generated for `import kotlinx.android.synthetic.main.fragment_list_task.*`).
 */
val Fragment.rcv_list: ProRecyclerView
    get() = view!!.findViewById(R.id.rcv_list)

val Fragment.shimmer: ShimmerFrameLayout
    get() = view!!.findViewById(R.id.shimmer)
