/*
 * Inflates a header layout into this RelativeLayout, with a back arrow, a title, up to three text
 * buttons and an overflow icon, and sends taps to one OnSpHeaderListener. setButtons picks a
 * layout by the number of ActionItems: one to three fill the text buttons, and more than three
 * also show the overflow icon, which opens an ActionTaskDialog with the full list. Each nested
 * listener reads the header's listener field at tap time, so setOnSpHeaderListener can be called
 * before or after setButtons. The child views exist only after init, so init must run before any
 * setter.
 */
package com.brarozo.sureportal.views.widgets.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.resources.ViewIds
import app.task.dialogs.ActionTaskDialog
import app.task.widgets.menu.ActionItem
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenuItem
import com.brarozo.sureportal.R
import com.skydoves.powermenu.PowerMenu

class SpHeaderAdv : RelativeLayout {

    /**
     * Read at click time by every nested listener; while it is null, taps are dropped.
     */
    private var onSpHeaderListener: OnSpHeaderListener? = null

    /**
     * Built only in the more-than-three branch of setButtons, and replaced on each such call.
     */
    private var powerMenu: PowerMenu? = null
    private var menuItemListener: OnMenuItemClickListener<PowerMenuItem>? = null

    /**
     * Unlike the XML constructor, this one does not call init, so the caller must call init before
     * using any setter that looks up child views.
     */
    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    fun init(context: Context) {
        // With a null root, the inflated view's layout_ attributes are not applied, and addView
        // then gives it this layout's default params.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.layout_sp_header_task, null)
        this.addView(v)

        // The back arrow is wired once here, not in setButtons, so it works even when no buttons
        // are set.
        this.findViewById<ImageView>(ViewIds.img_back).setOnClickListener(BackClickListener(this))
    }

    /**
     * The background goes to the inner header layout, not to this view. The safe call makes a call
     * that comes before init adds that layout, such as one from the View constructor for a
     * background attribute, do nothing.
     */
    override fun setBackground(background: Drawable?) {
        this.findViewById<RelativeLayout>(ViewIds.layout_header)?.background = background
    }

    fun setOnSpHeaderListener(onSpHeaderListener: OnSpHeaderListener) {
        this.onSpHeaderListener = onSpHeaderListener
    }

    fun setTitleName(titleName: String) {
        // The !! throws if init has not added the title view.
        this.findViewById<TextView>(ViewIds.txt_title_header)!!.text = titleName
    }

    /**
     * Takes one of View.VISIBLE, View.INVISIBLE or View.GONE as the raw Int.
     */
    fun setViewButtonOne(visibility: Int) {
        this.findViewById<TextView>(ViewIds.txt_button_one).visibility = visibility
    }

    fun setViewButtonTwo(visibility: Int) {
        this.findViewById<TextView>(ViewIds.txt_button_two).visibility = visibility
    }

    /**
     * An empty list changes nothing, so buttons from an earlier call stay as they were. Otherwise
     * buttons two, three and the overflow are hidden first, so a later call with fewer items
     * clears them. fragmentManager is used only when there are more than three items.
     */
    fun setButtons(items: ArrayList<ActionItem>, fragmentManager: FragmentManager) {
        if (items.size > 0) {
            this.findViewById<TextView>(ViewIds.txt_button_two).visibility = View.GONE
            this.findViewById<TextView>(ViewIds.txt_button_three).visibility = View.GONE
            this.findViewById<ImageView>(ViewIds.img_more).visibility = View.GONE
            if (items.size == 1) {
                //um butao
                this.findViewById<TextView>(ViewIds.txt_button_one).visibility = View.VISIBLE

                this.findViewById<TextView>(ViewIds.txt_button_one).text = items[0].name

                // Every branch's button one maps to items[0] through a different index (1, 2, 4 or
                // 7), so the tap result is the same whatever the count.
                this.findViewById<TextView>(ViewIds.txt_button_one).setOnClickListener(ButtonClickListener(1, this, items))
            } else if (items.size == 2) {
                //2 botoes
                this.findViewById<TextView>(ViewIds.txt_button_one).visibility = View.VISIBLE
                this.findViewById<TextView>(ViewIds.txt_button_two).visibility = View.VISIBLE

                this.findViewById<TextView>(ViewIds.txt_button_one).text = items[0].name
                this.findViewById<TextView>(ViewIds.txt_button_two).text = items[1].name

                // Indices 2 and 3 resolve to items[0] and items[1] in ButtonClickListener.
                this.findViewById<TextView>(ViewIds.txt_button_one).setOnClickListener(ButtonClickListener(2, this, items))
                this.findViewById<TextView>(ViewIds.txt_button_two).setOnClickListener(ButtonClickListener(3, this, items))
            } else if (items.size == 3) {
                //3 botoes
                this.findViewById<TextView>(ViewIds.txt_button_one).visibility = View.VISIBLE
                this.findViewById<TextView>(ViewIds.txt_button_two).visibility = View.VISIBLE
                this.findViewById<TextView>(ViewIds.txt_button_three).visibility = View.VISIBLE

                this.findViewById<TextView>(ViewIds.txt_button_one).text = items[0].name
                this.findViewById<TextView>(ViewIds.txt_button_two).text = items[1].name
                this.findViewById<TextView>(ViewIds.txt_button_three).text = items[2].name

                // Indices 4, 5 and 6 resolve to items[0], items[1] and items[2].
                this.findViewById<TextView>(ViewIds.txt_button_one).setOnClickListener(ButtonClickListener(4, this, items))
                this.findViewById<TextView>(ViewIds.txt_button_two).setOnClickListener(ButtonClickListener(5, this, items))
                this.findViewById<TextView>(ViewIds.txt_button_three).setOnClickListener(ButtonClickListener(6, this, items))
            } else {
                //mais de 3 botoes
                this.findViewById<TextView>(ViewIds.txt_button_one).visibility = View.VISIBLE
                this.findViewById<TextView>(ViewIds.txt_button_two).visibility = View.VISIBLE
                this.findViewById<TextView>(ViewIds.txt_button_three).visibility = View.VISIBLE

                this.findViewById<TextView>(ViewIds.txt_button_one).text = items[0].name
                this.findViewById<TextView>(ViewIds.txt_button_two).text = items[1].name
                this.findViewById<TextView>(ViewIds.txt_button_three).text = items[2].name

                this.findViewById<ImageView>(ViewIds.img_more).visibility = View.VISIBLE

                val listItem = ArrayList<PowerMenuItem>()
                // subList is a view of the items from index 3 on. For example, 5 items give
                // subList(3, 5), so items[3] and items[4] become menu positions 0 and 1.
                val list = items.subList(3, items.size)
                for (i in list) {
                    listItem.add(PowerMenuItem(i.name, i.code))
                }

                menuItemListener = object : OnMenuItemClickListener<PowerMenuItem> {
                    override fun onItemClick(position: Int, item: PowerMenuItem) {
                        if (onSpHeaderListener != null) {
                            // Adds 3 to map the menu position back into the full list. Position 1
                            // with 5 items selects items[4].
                            onSpHeaderListener!!.onItemSelected(items[position + 3])
                        }

                        // The menu is closed after a pick even when no listener is set.
                        if (powerMenu != null) {
                            powerMenu!!.dismiss()
                        }
                    }
                }

                // Built with the view's context; every call to this branch builds a new menu and
                // listener.
                powerMenu = PowerMenu.Builder(context)
                        .apply {
                            addItemList(listItem)

                            setAnimation(MenuAnimation.FADE)
                            setMenuRadius(10f)
                            setMenuShadow(10f)
                            setPadding(0)
                            setTextColor(context.resources.getColor(R.color.colorBlack6))
                            setSelectedTextColor(context.resources.getColor(R.color.colorMaterialRed2))
                            setMenuColor(context.resources.getColor(R.color.colorWhite1))
                            setSelectedMenuColor(context.resources.getColor(R.color.colorWhite1))
                            setOnMenuItemClickListener(menuItemListener)
                        }
                        .build()

                this.findViewById<TextView>(ViewIds.txt_button_one).setOnClickListener(ButtonClickListener(7, this, items))
                this.findViewById<TextView>(ViewIds.txt_button_two).setOnClickListener(ButtonClickListener(8, this, items))
                // Index 0, not 9, is the code for the third button in this branch;
                // ButtonClickListener maps it to items[2].
                this.findViewById<TextView>(ViewIds.txt_button_three).setOnClickListener(ButtonClickListener(0, this, items))

                // The overflow icon passes the whole list, including the three items already on
                // buttons, to the dialog.
                this.findViewById<ImageView>(ViewIds.img_more).setOnClickListener(MoreClickListener(this, items, fragmentManager))
            }
        }
    }

    /**
     * Maps its index code to an item: 1, 2, 4 and 7 give items[0]; 3, 5 and 8 give items[1]; 6 and
     * 0 give items[2]. Any other code does nothing. The list is the same one passed to setButtons,
     * so changing it later changes what a tap selects.
     */
    internal class ButtonClickListener(private val index: Int, private val header: SpHeaderAdv, private val items: ArrayList<ActionItem>) : View.OnClickListener {

        override fun onClick(p0: View?) {
            when (index) {
                1 -> { //um butao
                    if (header.onSpHeaderListener != null) {
                        header.onSpHeaderListener!!.onItemSelected(items[0])
                    }
                }

                2 -> { //dois butoes
                    if (header.onSpHeaderListener != null) {
                        header.onSpHeaderListener!!.onItemSelected(items[0])
                    }
                }

                3 -> { //dois butoes
                    if (header.onSpHeaderListener != null) {
                        header.onSpHeaderListener!!.onItemSelected(items[1])
                    }
                }

                4 -> { //tres butoes
                    if (header.onSpHeaderListener != null) {
                        header.onSpHeaderListener!!.onItemSelected(items[0])
                    }
                }

                5 -> { //tres butoes
                    if (header.onSpHeaderListener != null) {
                        header.onSpHeaderListener!!.onItemSelected(items[1])
                    }
                }

                6 -> { //tres butoes
                    if (header.onSpHeaderListener != null) {
                        header.onSpHeaderListener!!.onItemSelected(items[2])
                    }
                }

                7 -> { // mais de 3 butoes
                    if (header.onSpHeaderListener != null) {
                        header.onSpHeaderListener!!.onItemSelected(items[0])
                    }
                }

                8 -> { // mais de 3 butoes
                    if (header.onSpHeaderListener != null) {
                        header.onSpHeaderListener!!.onItemSelected(items[1])
                    }
                }

                0 -> { // mais de 3 butoes
                    if (header.onSpHeaderListener != null) {
                        header.onSpHeaderListener!!.onItemSelected(items[2])
                    }
                }
            }
        }

    }

    /**
     * Each tap creates and shows a new ActionTaskDialog; the header is kept so the dialog's pick
     * can reach its listener.
     */
    internal class MoreClickListener(val header: SpHeaderAdv, private val items: ArrayList<ActionItem>, private val fragmentManager: FragmentManager) : View.OnClickListener {

        override fun onClick(p0: View?) {
            val actionDialog = ActionTaskDialog()
            val bundle = Bundle()
            // putParcelableArrayList takes the list only because ActionItem is Parcelable. The
            // dialog gets it under this key through its arguments.
            bundle.putParcelableArrayList("DATA_ITEM_ACTION", items)

            actionDialog.listener = SelectListener(this)
            // Arguments and the listener are set before show, so they are in place before the
            // dialog is added by the FragmentManager.
            actionDialog.arguments = bundle
            // The dialog class name serves as the fragment tag.
            actionDialog.show(fragmentManager, ActionTaskDialog::class.java.name)
        }

        /**
         * Holds the MoreClickListener only to reach its header at selection time.
         */
        class SelectListener(private val moreClickListener: MoreClickListener) : ActionTaskDialog.ActionListener {
            // A dialog pick goes to the header's listener like a button tap; with none it is dropped.
            override fun onActionSelected(item: ActionItem) {
                moreClickListener.header.onSpHeaderListener?.onItemSelected(item)
            }
        }

    }

    /**
     * The back arrow hands the header action to the listener; with no listener the tap is dropped.
     */
    internal class BackClickListener(private val header: SpHeaderAdv) : View.OnClickListener {

        override fun onClick(p0: View?) {
            if (header.onSpHeaderListener != null) {
                header.onSpHeaderListener!!.onHeaderAction()
            }
        }
    }

    /**
     * onHeaderAction fires only for the back arrow. onItemSelected fires for the text buttons, the
     * overflow menu items and the dialog picks, each time with the ActionItem taken from the list
     * passed to setButtons.
     */
    interface OnSpHeaderListener {
        fun onHeaderAction()

        fun onItemSelected(item: ActionItem)
    }
}
