package kotlinx.android.synthetic.main.activity_home_new

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarozo.sureportal.R
import com.brarozo.sureportal.views.widgets.InfoUserTaskView
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView

/**
 * Views of layout activity_home_new, looked up in the activity (the accessors that the Kotlin Android
 * Extensions plugin generated for `import kotlinx.android.synthetic.main.activity_home_new.*`).
 */
val Activity.txt_current_time: TextView
    get() = findViewById<TextView>(R.id.txt_current_time)!!

val Activity.txt_count_noti: TextView
    get() = findViewById<TextView>(R.id.txt_count_noti)!!

val Activity.img_logout: ImageView
    get() = findViewById<ImageView>(R.id.img_logout)!!

val Activity.img_notifications: ImageView
    get() = findViewById<ImageView>(R.id.img_notifications)!!

val Activity.img_refresh: ImageView
    get() = findViewById<ImageView>(R.id.img_refresh)!!

val Activity.rcv_module: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rcv_module)!!

val Activity.rcv_menu_child: ProRecyclerView
    get() = findViewById<ProRecyclerView>(R.id.rcv_menu_child)!!

val Activity.wg_user: InfoUserTaskView
    get() = findViewById<InfoUserTaskView>(R.id.wg_user)!!
