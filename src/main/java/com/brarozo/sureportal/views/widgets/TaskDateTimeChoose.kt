/*
 * A tappable date field that shows dateChoose as day/month/year and hands the picking to
 * DateChooseClickListener, which receives this view. timeNull marks a cleared field: clearDate
 * sets it and blanks the text, while setDate and updateDateText show a date again without touching
 * the flag.
 */
package com.brarozo.sureportal.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.task.widgets.DateChooseClickListener
import com.brarozo.sureportal.R
import java.text.SimpleDateFormat
import java.util.Date

class TaskDateTimeChoose : RelativeLayout  {



    //hủy để chọn lại
    var timeNull : Boolean = false
    /**
     * Starts as the moment the view is created.
     */
    var dateChoose : Date = Date()
    var fragmentManager : FragmentManager? = null

    fun isTimeNull() :Boolean = timeNull

    fun clearDate(){
        timeNull = true
        findViewById<TextView>(R.id.txt_date).text =""
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.addView(layoutInflater.inflate(R.layout.widget_task_date_time_choose, null))

        // Runs after addView because it looks up txt_date in the inflated layout.
        updateDateText()
        val dateChooseClickListener: DateChooseClickListener = DateChooseClickListener(this)

        findViewById<RelativeLayout>(R.id.layout).setOnClickListener(dateChooseClickListener)

    }

    constructor(context: Context?, fm: FragmentManager?) : super(context) {
        fragmentManager = fm

    }

    fun updateDateText() {
        // A new formatter per call, in the default locale and time zone; day and month are
        // zero-padded to two digits and the year has four.
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")

        findViewById<TextView>(R.id.txt_date)!!.text =simpleDateFormat.format(dateChoose)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    /**
     * Overloads rather than overrides View.setBackground: it takes a drawable resource id and
     * applies it to the inner layout, not to this view.
     */
    fun setBackground(i : Int) {
        findViewById<RelativeLayout>(R.id.layout).background = context.resources.getDrawable(i)
    }

    fun setColorIcon(i : Int) {

            findViewById<ImageView>(R.id.img_icon).setColorFilter(i)

    }

    fun setColorText(i : Int) {
        findViewById<TextView>(R.id.txt_date).setTextColor(i)

    }

    fun setDate(date : Date) {
        // Copies the time so later changes to the caller's Date object do not alter the shown
        // date.
        dateChoose = Date(date.time)
        updateDateText()
    }

    /**
     * The child view with this id (the lookup DateChooseClickListener uses).
     */
    fun getCachedView(id: Int): View? = findViewById(id)
}
