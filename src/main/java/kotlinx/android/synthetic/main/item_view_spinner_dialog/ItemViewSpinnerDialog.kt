package kotlinx.android.synthetic.main.item_view_spinner_dialog

import android.widget.TextView
import com.brarozo.sureportal.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Views of layout item_view_spinner_dialog, looked up in a LayoutContainer (the accessors that the Kotlin Android
 * Extensions plugin generated for `import kotlinx.android.synthetic.main.item_view_spinner_dialog.*`).
 */
val LayoutContainer.txt_title: TextView
    get() = containerView!!.findViewById(R.id.txt_title)
