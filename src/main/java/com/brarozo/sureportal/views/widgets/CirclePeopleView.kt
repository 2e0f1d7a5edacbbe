/*
 * Shows one user's avatar as a circle and, when that user has a picture, opens a contact detail
 * dialog on tap. Both constructors inflate view_circle_people so img_avatar exists. showUserAvatar
 * matches the id against the all-user list cached in UserPrefs and loads the picture through
 * Glide. It then attaches a ShowUserDetailListener, which hands the matched AllUserInfoModel to
 * DetailContactDialog in a Bundle.
 */
package com.brarozo.sureportal.views.widgets

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.cache2.UserPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.home.AllUserInfoModel
import com.brarozo.sureportal.views.dialogs.contact.DetailContactDialog

class CirclePeopleView : RelativeLayout, View.OnClickListener {



    /**
     * Like the XML constructor, this one adds the child layout, so img_avatar is present on
     * views built in code too.
     */
    constructor(context: Context) : super(context) {
        inflateView(context)


    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView(context)
    }

    /**
     * Inflating with a null parent drops the layout root's own layout attributes, and addView then
     * gives the child this RelativeLayout's default parameters.
     */
    fun inflateView(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.addView(layoutInflater.inflate(R.layout.view_circle_people, null))
    }

    fun showUserAvatar(userId: String?, context : Context, fragmentManager : FragmentManager) {
        // Placeholder and error are both ic_avatar_round_null, so with no id the circle shows the
        // empty avatar whether the request is pending or fails; no click listener is set here.
        if (userId ==null || TextUtils.isEmpty(userId)){
            Glide.with(context)
                    .load("")
                    .apply(RequestOptions.circleCropTransform().error(ContextCompat.getDrawable(context,R.drawable.ic_avatar_round_null)).placeholder(ContextCompat.getDrawable(context,R.drawable.ic_avatar_round_null)))
                    .into(findViewById<ImageView>(R.id.img_avatar)!!)
        }else {
            var userInfo: AllUserInfoModel? = null
            // The !! requires a cached user list before any non-empty id is passed, otherwise this
            // throws.
            var listUser =  UserPrefs.getListAllUser()!!
            // The scan does not stop at a match, so if two entries share an id the last one wins;
            // entries without an id cannot match because this branch only runs for a non-empty
            // userId.
            for (i in listUser.data){
                val avatarID: String

                if (!TextUtils.isEmpty(i.id)){
                    avatarID = i.id!!
                }else{
                    avatarID = ""
                }
                if (userId == avatarID){
                    userInfo = i
                }

            }
            if (userInfo!= null){
                // A known user with no picture gets no load and no click listener, so the image
                // view keeps whatever it showed before.
                if (userInfo.picture!=null && userInfo.picture.length > 0){

                    // The picture path is appended straight to the server name with no separator
                    // in between, then cropped to a circle and cross-faded in over 300 ms.
                    Glide.with(context as Context)
                            .load(UserPrefs.getServerName()+userInfo.picture!!) // image url
                            .apply(RequestOptions.circleCropTransform().error(ContextCompat.getDrawable(context,R.drawable.ic_avatar_round_null)).placeholder(ContextCompat.getDrawable(context,R.drawable.ic_avatar_round_null)))
                            .transition(DrawableTransitionOptions.withCrossFade(300))
                            .into(findViewById<ImageView>(R.id.img_avatar)!!)  // imageview object
                    findViewById<ImageView>(R.id.img_avatar)!!.setOnClickListener (ShowUserDetailListener(userInfo,fragmentManager))
                }

            }else{
                Glide.with(context)
                        .load("")
                        .apply(RequestOptions.circleCropTransform().error(ContextCompat.getDrawable(context,R.drawable.ic_avatar_round_null)).placeholder(ContextCompat.getDrawable(context,R.drawable.ic_avatar_round_null)))
                        .into(findViewById<ImageView>(R.id.img_avatar)!!)
            }
        }

    }

    /**
     * Opens a new DetailContactDialog on every click, passing the model as a Parcelable under
     * USER_INFO and tagging the transaction with the dialog's class name.
     */
    class ShowUserDetailListener(private val model: AllUserInfoModel,private val fragmentManager: FragmentManager) : View.OnClickListener
    {
        override fun onClick(v: View?)
        {
            val detailContactDialog = DetailContactDialog()

            val args = Bundle()

            args.putParcelable("USER_INFO", model)

            detailContactDialog.arguments = args

            detailContactDialog.show(fragmentManager, DetailContactDialog::class.java.name)
        }
    }


    interface CirclePeopleViewOnClickListener {

    }

    fun setCirclePeopleViewOnClickListener(circlePeopleViewOnClickListener: CirclePeopleViewOnClickListener) {

    }

    override fun onClick(v: View) {

    }



}
