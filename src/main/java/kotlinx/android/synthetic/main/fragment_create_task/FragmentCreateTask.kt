package kotlinx.android.synthetic.main.fragment_create_task

import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brarozo.sureportal.R
import com.brarozo.sureportal.views.widgets.TaskDateTimeChoose
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView
import com.welvorio.spchipinput.ChipsInput

/**
 * Views of layout fragment_create_task, looked up in the fragment's view (the accessors that the Kotlin Android
 * Extensions plugin generated for `import kotlinx.android.synthetic.main.fragment_create_task.*`).
 */
val Fragment.chips_input_label: ChipsInput
    get() = view!!.findViewById(R.id.chips_input_label)

val Fragment.edt_content: EditText
    get() = view!!.findViewById(R.id.edt_content)

val Fragment.edt_summary: EditText
    get() = view!!.findViewById(R.id.edt_summary)

val Fragment.img_home: ImageView
    get() = view!!.findViewById(R.id.img_home)

val Fragment.layout_attachment: RelativeLayout
    get() = view!!.findViewById(R.id.layout_attachment)

val Fragment.layout_member: RelativeLayout
    get() = view!!.findViewById(R.id.layout_member)

val Fragment.sp_important: SPSpinnerView
    get() = view!!.findViewById(R.id.sp_important)

val Fragment.sp_type: SPSpinnerView
    get() = view!!.findViewById(R.id.sp_type)

val Fragment.txt_assign: TextView
    get() = view!!.findViewById(R.id.txt_assign)

val Fragment.txt_attachment: TextView
    get() = view!!.findViewById(R.id.txt_attachment)

val Fragment.txt_hello: TextView
    get() = view!!.findViewById(R.id.txt_hello)

val Fragment.txt_member: TextView
    get() = view!!.findViewById(R.id.txt_member)

val Fragment.wg_date_end: TaskDateTimeChoose
    get() = view!!.findViewById(R.id.wg_date_end)

val Fragment.wg_date_start: TaskDateTimeChoose
    get() = view!!.findViewById(R.id.wg_date_start)
