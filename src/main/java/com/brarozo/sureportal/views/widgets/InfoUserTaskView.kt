/*
 * Shows a user's name, job title, a numeric badge and an avatar from layout_info_user_task. Each
 * setter looks up its child by id and writes to it, so the layout must already be inflated.
 * Avatars go through AppUtils.loadImageWithCookies, from a path built from an id, from a given
 * URL, or, in bindCurrentUser, from the stored current-user profile.
 */
package com.brarozo.sureportal.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.AppUtils
import app.cache2.UserPrefs
import com.brarozo.sureportal.R

class InfoUserTaskView : RelativeLayout {


    constructor(context: Context) : super(context) {}



    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView(context)
    }

    fun inflateView(context: Context) {
        val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.addView(layoutInflater.inflate(R.layout.layout_info_user_task, null))
    }

    fun applyShadows() {
        // All three labels get the same shadow: radius 5, shifted one pixel left and one pixel
        // down.
        var shadowColor = 0xFFCCCCCC.toInt()

        findViewById<TextView>(R.id.txt_name).setShadowLayer(5f,-1f,1f,shadowColor)

        findViewById<TextView>(R.id.txt_job_title).setShadowLayer(5f,-1f,1f,shadowColor)

       findViewById<TextView>(R.id.txt_number).setShadowLayer(5f,-1f,1f,shadowColor)

    }

    fun setAvatar(id: String) {
        // The id is appended to a fixed relative path, so id 42 becomes Sure/Account/Avartar/42.
        AppUtils.loadImageWithCookies("Sure/Account/Avartar/"+id,findViewById(R.id.img_avatar),context)
    }

    fun setAvatarWithUrl(url: String) {
        id
        AppUtils.loadImageWithCookies(url,findViewById(R.id.img_avatar),context)
    }

    fun setJobTitle(jobTitle: String) {
        findViewById<TextView>(R.id.txt_job_title)!!.text = jobTitle
        findViewById<TextView>(R.id.txt_job_title)!!.visibility = View.VISIBLE

    }

    fun setName(name: String) {
        findViewById<TextView>(R.id.txt_name)!!.text = name
    }

    /**
     * The badge always gets a plus prefix, so 3 shows as +3.
     */
    fun setNumber(number: Int) {
        findViewById<TextView>(R.id.txt_number)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.txt_number)!!.text="+$number"
    }

    /**
     * Reveals the badge without changing its text.
     */
    fun showNumber() {
        findViewById<TextView>(R.id.txt_number)!!.visibility = View.VISIBLE
    }

    fun bindCurrentUser() {

        val currentUserInfo = UserPrefs.getUserInformation()

        findViewById<TextView>(R.id.txt_name)!!.text = currentUserInfo.fullName
        findViewById<TextView>(R.id.txt_job_title)!!.text = currentUserInfo.jobTitle
        findViewById<TextView>(R.id.txt_job_title)!!.visibility = View.VISIBLE
        // The stored picture is passed as is, without the path prefix that setAvatar adds.
        AppUtils.loadImageWithCookies(currentUserInfo.picture,findViewById(R.id.img_avatar),context)

    }

}
