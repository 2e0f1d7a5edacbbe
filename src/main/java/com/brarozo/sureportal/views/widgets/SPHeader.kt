/*
 * A title bar with a left image, a title and three right-hand text buttons, inflated from
 * sp_header. Inflation registers this view as the click handler of the four controls, and onClick
 * turns each click into a SPHeaderListener callback, dropping it when no listener is set. XML
 * attributes set the icon and texts at construction. The setters change them later, give the right
 * buttons the button_sp_header background, and for buttons two and three reveal a divider line.
 */
package com.brarozo.sureportal.views.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brarozo.sureportal.R

class SPHeader : RelativeLayout, View.OnClickListener {



    /**
     * Set directly or through setOnSpHeaderListener; while null, clicks are ignored.
     */
    var listener: SPHeaderListener? = null

    /**
     * Inflates the header layout, so the !! lookups in the setters below find their views.
     */
    constructor(context: Context) : super(context) {
        inflateView(context)
    }



    constructor(context: Context,
                attrs: AttributeSet) : super(context, attrs) {
        inflateView(context)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SPHeader)


        val count = typedArray.indexCount
        // Only attributes actually written in the XML are visited, so absent ones keep the
        // layout's defaults, and any index not listed below is ignored.
        for (i in 0 until count) {
            val attr = typedArray.getIndex(i)

            // attr is an index into R.styleable.SPHeader
            when (attr) {
                5 -> {
                    // Falls back to ic_arrow_long_vector when the attribute is not a resource
                    // reference.
                    val ico = typedArray.getResourceId(attr, R.drawable.ic_arrow_long_vector)
                    findViewById<ImageView>(R.id.image_left)!!.setImageResource(ico)
                }

                4 -> findViewById<TextView>(R.id.name_title)!!.text = typedArray.getString(attr)

                1 -> findViewById<TextView>(R.id.text_right_one)!!.text = typedArray.getString(attr)

                // Index 2 fills text_right_three and index 3 fills text_right_two.
                2 -> findViewById<TextView>(R.id.text_right_three)!!.text = typedArray.getString(attr)

                3 -> findViewById<TextView>(R.id.text_right_two)!!.text = typedArray.getString(attr)
            }

        }
        // Must come after the loop: the TypedArray cannot be read once recycled, and recycling
        // returns it to the shared pool.
        typedArray.recycle()
    }

    fun inflateView(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.addView(layoutInflater.inflate(R.layout.sp_header, null))



        // Wiring clicks inside inflation means both constructors get them.
        findViewById<ImageView>(R.id.image_left)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.text_right_one)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.text_right_two)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.text_right_three)!!.setOnClickListener(this)

    }

    fun getmTextViewRightOne(): TextView {
        return findViewById(R.id.text_right_one)
    }

    override fun onClick(v: View) {
        if (listener== null){
            return
        }
        // Each id maps to exactly one callback; clicks from any other view are ignored.
        when (v.id) {
        R.id.image_left -> listener!!.onBackClick()
        R.id.text_right_one -> listener!!.onRightOneClick()
        R.id.text_right_three -> listener!!.onRightThreeClick()
        R.id.text_right_two -> listener!!.onRightTwoClick()
        }
    }


    /**
     * Applies the background to the inner layout_header once it is inflated, otherwise to this view.
     */
    override fun setBackground(background: Drawable?) {
        val header = findViewById<RelativeLayout>(R.id.layout_header)
        // The View constructor applies an XML android:background before inflateView has run, so
        // the header is still missing then and the background lands on this view.
        if (header == null) {
            super.setBackground(background)
        } else {
            header.background = background
        }
    }

    fun setOnSpHeaderListener(onSpHeaderListener: SPHeaderListener) {
        this.listener = onSpHeaderListener
    }

    fun setTextRightOne(titleName: String) {
        findViewById<TextView>(R.id.text_right_one)!!.text = titleName
        val drawable = resources.getDrawable(R.drawable.button_sp_header)
        findViewById<TextView>(R.id.text_right_one)!!.background= drawable
    }

    fun setTextRightThree(titleName: String) {
        findViewById<TextView>(R.id.text_right_three)!!.text = titleName
        findViewById<View>(R.id.line2)!!.visibility = View.VISIBLE
        val drawable = resources.getDrawable(R.drawable.button_sp_header)
        findViewById<TextView>(R.id.text_right_three)!!.background= drawable
    }

    fun setTextRightTwo(titleName: String) {
        findViewById<TextView>(R.id.text_right_two)!!.text = titleName
        findViewById<View>(R.id.line1)!!.visibility = View.VISIBLE
        val drawable = resources.getDrawable(R.drawable.button_sp_header)
       findViewById<TextView>(R.id.text_right_two)!!.background= drawable
    }

    fun setTitleName(titleName: String) {
        findViewById<TextView>(R.id.name_title)!!.text = titleName
    }

    fun setimage_left(resID: Int) {
        findViewById<ImageView>(R.id.image_left)!!.setImageResource(resID)
    }

    interface SPHeaderListener {
        fun onRightOneClick()

        fun onRightTwoClick()

        fun onRightThreeClick()

        fun onBackClick()
    }
}
