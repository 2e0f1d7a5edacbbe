package kotlinx.android.synthetic.main.fragment_task_main

import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.brarozo.sureportal.R
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Views of layout fragment_task_main, looked up in the fragment's view (the accessors that the Kotlin Android
 * Extensions plugin generated for `import kotlinx.android.synthetic.main.fragment_task_main.*`).
 */
val Fragment.fabCreateTask: FloatingActionButton
    get() = view!!.findViewById(R.id.fabCreateTask)

val Fragment.rcv_list: ProRecyclerView
    get() = view!!.findViewById(R.id.rcv_list)

val Fragment.shimmer: ShimmerFrameLayout
    get() = view!!.findViewById(R.id.shimmer)

val Fragment.spinner_category: Spinner
    get() = view!!.findViewById(R.id.spinner_category)
