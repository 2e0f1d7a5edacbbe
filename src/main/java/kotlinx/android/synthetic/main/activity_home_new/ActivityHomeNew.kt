package kotlinx.android.synthetic.main.activity_home_new

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarozo.sureportal.R
import com.brarozo.sureportal.views.widgets.InfoUserTaskView
import com.brarozo.sureportal.views.widgets.SPRecyclerView

/**
 * Views of layout activity_home_new, looked up in the activity (the accessors that the Kotlin Android
 * Extensions plugin generated for `import kotlinx.android.synthetic.main.activity_home_new.*`).
 */
val Activity.txt_current_time: TextView
    get() = findViewById(R.id.txt_current_time)

val Activity.txt_count_noti: TextView
    get() = findViewById(R.id.txt_count_noti)

val Activity.img_logout: ImageView
    get() = findViewById(R.id.img_logout)

val Activity.img_notifications: ImageView
    get() = findViewById(R.id.img_notifications)

val Activity.img_refresh: ImageView
    get() = findViewById(R.id.img_refresh)

val Activity.rcv_module: RecyclerView
    get() = findViewById(R.id.rcv_module)

val Activity.rcv_menu_child: SPRecyclerView
    get() = findViewById(R.id.rcv_menu_child)

val Activity.wg_user: InfoUserTaskView
    get() = findViewById(R.id.wg_user)
