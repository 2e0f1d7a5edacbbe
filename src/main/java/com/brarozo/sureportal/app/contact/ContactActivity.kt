/*
 * Shows a searchable, letter-grouped list of all users, taken from the cached UserPrefs list or,
 * when that is empty, fetched from the service, decrypted and cached with Hawk. sortAndGroupUsers
 * fills blank names, sorts by accent-free name, inserts a title row before each new initial letter
 * and passes the result to updateAdapter. Each edit of the search field runs filterUsers over
 * allUsers into filteredUsers and builds a new adapter. Adapter callbacks open the mail app, the
 * dialer or a detail dialog.
 */
package com.brarozo.sureportal.app.contact

import com.orhanobut.hawk.Hawk
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.base2.BaseActivity
import app.cache2.UserPrefs
import app.data.SurePortalService as ApiService
import app.adapter.ContactAdapter
import app.util.AppUtils
import app.util.LocalizedStrings
import app.util.VNCharacterUtils
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.EncryptedResponeModel
import com.brarozo.sureportal.models.home.AllUserInfoModel
import com.brarozo.sureportal.models.home.ListAllUserInfoRespone
import com.brarozo.sureportal.views.dialogs.contact.DetailContactDialog
import com.brarozo.sureportal.views.widgets.alphabet_index_recyclerview.AlphabetIndexRecyclerView
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import androidx.recyclerview.widget.DefaultItemAnimator
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class ContactActivity : BaseActivity(), ContactAdapter.ContactActionListener {
    private var adapter: ContactAdapter? = null
    private var allUsers: List<AllUserInfoModel>? = null
    private var filteredUsers: MutableList<AllUserInfoModel>? = null
    override fun initData() {
        window.decorView

        setupIndexRecyclerView()

        filteredUsers = ArrayList()
        // The cached list is used only when it has entries; a null or empty list triggers the
        // network fetch.
        val respone: ListAllUserInfoRespone = UserPrefs.getListAllUser()
        if (respone.data != null && respone.data.size > 0) {
            sortAndGroupUsers(respone.data)
        } else {
            ApiService.fetchAllUserInfo(contextDagger).subscribe(object : Observer<Any?> {
                override fun onError(e: Throwable) {
                    UserPrefs.getListAllUser()
                }

                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Any) {
                    // The emitted item is treated as an encrypted envelope: field d is
                    // AES-decrypted by AppUtils, then parsed by Gson as JSON.
                    val encryptedResponeModel: EncryptedResponeModel = o as EncryptedResponeModel
                    val gson = Gson()
                    val respone: ListAllUserInfoRespone = gson.fromJson<ListAllUserInfoRespone>(
                        AppUtils.decryptAes(encryptedResponeModel.d),
                        ListAllUserInfoRespone::class.java
                    )
                    // An empty or missing result is neither cached nor shown, so the list stays
                    // blank.
                    if (respone.data != null && respone.data.size > 0) {
                        // Cache the downloaded list for later visits
                        Hawk.put("LIST_ALL_USER", respone)
                        sortAndGroupUsers(respone.data)
                    }
                }

                override fun onComplete() {}
            })
        }

        findViewById<EditText>(ViewIds.text_contact_detail_noidungtimkiem)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The clear icon is visible only while the field holds text.
                if (editable.toString().length == 0) {
                    findViewById<ImageView>(ViewIds.img_clear)!!.setVisibility(View.GONE)
                } else {
                    findViewById<ImageView>(ViewIds.img_clear)!!.setVisibility(View.VISIBLE)
                }
                // An empty query matches every entry, since contains("") is true, so clearing the
                // search restores the whole grouped list.
                filterUsers(editable.toString())
            }
        })

        findViewById<ImageView>(ViewIds.img_back)!!.setOnClickListener {
            finish()
        }

        findViewById<ImageView>(ViewIds.img_clear)!!.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides the clear icon and refilters.
            findViewById<EditText>(ViewIds.text_contact_detail_noidungtimkiem)!!.setText("")
        }

    }

    private fun setupIndexRecyclerView() {
        // The index bar is configured here, before any data arrives; the adapter is attached later
        // by updateAdapter.
        findViewById<AlphabetIndexRecyclerView>(ViewIds.rcv_contact)!!.apply {
            layoutManager = LinearLayoutManager(
                this@ContactActivity,
                RecyclerView.VERTICAL,
                false
            )
            itemAnimator = DefaultItemAnimator()
            setIndexTextSize(12)
            setIndexBarColor("#FFFFFF")
            setIndexBarCornerRadius(0)
            setIndexBarTransparentValue(1.0f)
            setIndexbarMargin(0F)
            setIndexbarWidth(40F)
            setPreviewPadding(0)
            setIndexBarTextColor("#686868")
            setPreviewTextSize(60)
            setPreviewColor("#1DE5E2")
            setPreviewTextColor("#FFFFFF")
            setPreviewTransparentValue(0.6f)
            setIndexBarVisibility(true)
            setIndexbarHighLateTextColor("#1DE5E2")
            setIndexBarHighLateTextVisibility(true)
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI targets email apps; if none exists, the exception is caught
     * and nothing happens.
     */
    override fun onSendMail(model: AllUserInfoModel) {
        val uriText = "mailto:" + model.email
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(uriText)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * The whole model goes to the dialog as a Parcelable under "USER_INFO".
     */
    override fun onContactClick(model: AllUserInfoModel) {
        val fragment = DetailContactDialog()
        val bundle = Bundle()
        bundle.putParcelable(
            "USER_INFO",
            model
        )
        fragment.setArguments(bundle)
        fragment.show(supportFragmentManager, DetailContactDialog::class.java.name)
    }

    private fun filterUsers(query: String) {
        // Accents are stripped and the query is lowercased; phone and email are matched as stored
        // against this lowered query.
        val lowerCaseQuery = VNCharacterUtils.removeAccent(query).lowercase(Locale.getDefault())
        filteredUsers!!.clear()
        // If allUsers is still null because no list has loaded, the method returns after clearing
        // and leaves the adapter untouched.
        for (user in allUsers ?: return) {
            // Title rows are part of allUsers, so a one-letter query such as "b" also matches the
            // B title row.
            val fullName = VNCharacterUtils.removeAccent(user.fullName).lowercase(Locale.getDefault())
            val phone = user.mobile
            val email = user.email
            if (fullName.contains(lowerCaseQuery) || phone != null && phone.contains(lowerCaseQuery) || email != null && email.contains(
                    lowerCaseQuery
                )
            ) {
                filteredUsers!!.add(user)
            }
        }
        updateAdapter(filteredUsers)
    }

    private fun sortAndGroupUsers(users: MutableList<AllUserInfoModel>) {
        // Blank names become "#" so the first-character read below never fails; "#" sorts before
        // letters and forms its own group.
        for (user in users) {
            val name: String? = user.getFullName()
            if (name == null || name.isEmpty()) {
                user.setFullName("#")
            }
        }

        // allUsers refers to the same list as users, so the titles inserted below also land in
        // allUsers.
        allUsers = users
        Collections.sort<AllUserInfoModel>(users, FullNameComparator.FULL_NAME_COMPARATOR)

        // Insert a title item before the first contact of each initial letter
        val letters: MutableList<String> = ArrayList(26)
        var i = 0
        // Inserting at i pushes the current contact to i+1, where ++i visits it again with its
        // letter already seen. Example: [An, Bình] becomes [A, An, Bình], then [A, An, B, Bình],
        // and the loop ends at i=4.
        while (i < allUsers!!.size) {
            // The group key is the first character with accents removed, uppercased, so "Ánh"
            // falls under "A".
            val firstLetter: String =
                VNCharacterUtils.removeAccent(allUsers!!.get(i).getFullName()!!.get(0).toString()).uppercase(Locale.getDefault())
            if (!letters.contains(firstLetter)) {
                letters.add(firstLetter)
                val title = AllUserInfoModel()
                title.setFullName(VNCharacterUtils.removeAccent(firstLetter))
                title.setTitle(true)
                users.add(i, title)
            }
            ++i
        }
        updateAdapter(allUsers)
    }

    private fun updateAdapter(data: List<AllUserInfoModel>?) {
        // A fresh adapter is built on every call, with this activity as its listener for the mail,
        // click and dial callbacks.
        adapter = null
        adapter = ContactAdapter(contextDagger, data!!)
        adapter!!.listener = this

        findViewById<AlphabetIndexRecyclerView>(ViewIds.rcv_contact)!!.setAdapter(adapter)
    }

    override fun onEdit(model: AllUserInfoModel) {
        // A number that is null or empty shows a toast; otherwise it is trimmed and opened in the
        // dialer.
        if (model.mobile != null && model.mobile?.isNotEmpty() == true) {
            val intent =
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.mobile?.trim { it <= ' ' }))
            startActivity(intent)
        } else {
            val text = LocalizedStrings.getLocalizedString(contextDagger, R.string.text_contact_detail_khongcosodienthoai)
            AppUtils.showShortToast(contextDagger, text)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact
    }

    override fun initViews2() {}

    /**
     * Names are compared case-insensitively after accent removal, so "Ánh" and "anh" compare equal
     * and sort together under A.
     */
    class FullNameComparator : Comparator<AllUserInfoModel> {
        override fun compare(app1: AllUserInfoModel, app2: AllUserInfoModel): Int {
            val name1 = VNCharacterUtils.removeAccent(app1.fullName)
            val name2 = VNCharacterUtils.removeAccent(app2.fullName)
            return name1.compareTo(name2, ignoreCase = true)
        }

        companion object {
            val FULL_NAME_COMPARATOR = FullNameComparator()
        }
    }
}
