/*
 * Builds the settings screen from stored state. initData shows the user profile, fills four
 * spinners from fixed code lists and a cached language list, restores saved choices from Hawk and
 * UserPrefs, and attaches listeners from other classes that receive this activity. The item lists
 * and adapters are lateinit fields assigned only inside initData, so nothing may read them before
 * it runs. showCacheSize reports the size of the files-dir module folder. A long press on the
 * version label runs syncResources, which reflects over the string resource ids and uploads
 * selected module strings. saveResources upserts key/value resources into Realm.
 */
package com.brarozo.sureportal.app.home

import com.orhanobut.hawk.Hawk
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import app.adapter.CountSpinnerAdapter
import app.base2.BaseActivity
import app.cache2.UserPrefs
import app.home.callbacks.ClearSyncDataClickListener
import app.home.callbacks.LanguageSelectedListener
import app.home.callbacks.ResourcesUpdateObserver
import app.home.callbacks.SyncPeriodSelectedListener
import app.home.callbacks.TimePeriodSelectedListener
import app.network2.ApiHelper
import com.brarozo.sureportal.R.string as ResourceIdConstants
import app.resources.ViewIds
import app.data.realm.entity.ResourceEntity
import app.text.UiHelper
import app.util.AppUtils
import app.util.LocalizedStrings
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.SPSpinnerModel
import com.brarozo.sureportal.models.home.UpdateResourceModel
import com.brarozo.sureportal.models.home.UpdateResourceRequest
import com.brarozo.sureportal.models.login.GetAllLanguagesResponse
import com.brarozo.sureportal.models.login.GetResourceModel
import com.brarozo.sureportal.network.SurePortalApi
import com.brarozo.sureportal.views.widgets.SPSwitchView
import io.realm.RealmQuery
import java.io.File
import java.text.DecimalFormat
import unnamed.SettingSwitchListener
import unnamed.SettingsClickListener

class SettingsActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun initViews2() {

    }

    /**
     * Fills the screen in a fixed order: profile, spinner lists and adapters, listeners, cache
     * size, restored spinner selections, then switch states. Each findViewById result is
     * force-unwrapped, so an id missing from activity_settings throws NullPointerException here.
     */
    override fun initData() {
        val window = window
        window.decorView
        val dataUser = UserPrefs.getUserInformation()
        findViewById<TextView>(ViewIds.txt_fullname)!!.setText(dataUser.fullName)
        findViewById<TextView>(ViewIds.txt_login_name)!!.setText(dataUser.loginName)
        findViewById<TextView>(ViewIds.txt_email)!!.setText(dataUser.email)
        AppUtils.loadAvatarForActivity(dataUser.picture, findViewById<ImageView>(ViewIds.img_avatar), this)
        findViewById<TextView>(ViewIds.txt_version)!!.text = "1.0.12"
        // The timed sync entries use minutes as codes, as the inline notes confirm: 240 is 4 × 60
        // and 10080 is 7 × 24 × 60. The manual entry uses "-1" and the immediate entry uses
        // "777777".
        syncPeriodItems = ArrayList()
        val periodItem = SPSpinnerModel()
        periodItem.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_thucong)
        periodItem.Code = "-1"
        var lastPeriodItem = periodItem
        var item = UiHelper.addSpinnerItem(syncPeriodItems!!, lastPeriodItem)
        item.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_tucthoi)
        item.Code = "777777"
        lastPeriodItem = item
        item = UiHelper.addSpinnerItem(syncPeriodItems!!, lastPeriodItem)
        item.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_15phut)
        item.Code = "15"
        lastPeriodItem = item
        item = UiHelper.addSpinnerItem(syncPeriodItems!!, lastPeriodItem)
        item.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_30phut)
        item.Code = "30"
        lastPeriodItem = item
        item = UiHelper.addSpinnerItem(syncPeriodItems!!, lastPeriodItem)
        item.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_1tieng)
        item.Code = "60"
        lastPeriodItem = item
        item = UiHelper.addSpinnerItem(syncPeriodItems!!, lastPeriodItem)
        item.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_2tieng)
        item.Code = "120"
        lastPeriodItem = item
        item = UiHelper.addSpinnerItem(syncPeriodItems!!, lastPeriodItem)
        item.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_4tieng)
        item.Code = "240" // 4h
        lastPeriodItem = item
        item = UiHelper.addSpinnerItem(syncPeriodItems!!, lastPeriodItem)
        item.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_7ngay)
        item.Code = "10080" // 7 ngay
        syncPeriodItems!!.add(item)
        // All four spinners share the same closed-view layout, dropdown layout and arrow drawable;
        // only the item list differs.
        syncPeriodAdapter = CountSpinnerAdapter(
            this,
            R.layout.item_spinner_left_white,
            R.layout.item_dropdown,
            syncPeriodItems,
            R.drawable.ic_down_white_vector
        )
        findViewById<Spinner>(ViewIds.sp_period_sync)!!.adapter = syncPeriodAdapter
        // These codes count days, so the one-, two- and three-month entries become 30, 60 and 90.
        timePeriodItems = ArrayList()
        val startItem = SPSpinnerModel()
        startItem.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_1ngay)
        startItem.Code = "1"
        var lastStartItem = startItem
        var startItem1 = UiHelper.addSpinnerItem(timePeriodItems!!, lastStartItem)
        startItem1.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_3ngay)
        startItem1.Code = "3"
        lastStartItem = startItem1
        startItem1 = UiHelper.addSpinnerItem(timePeriodItems!!, lastStartItem)
        startItem1.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_15ngay)
        startItem1.Code = "15"
        lastStartItem = startItem1
        startItem1 = UiHelper.addSpinnerItem(timePeriodItems!!, lastStartItem)
        startItem1.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_1thang)
        startItem1.Code = "30" // 30 ngay
        lastStartItem = startItem1
        startItem1 = UiHelper.addSpinnerItem(timePeriodItems!!, lastStartItem)
        startItem1.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_2thang)
        startItem1.Code = "60" // 2 thang
        lastStartItem = startItem1
        startItem1 = UiHelper.addSpinnerItem(timePeriodItems!!, lastStartItem)
        startItem1.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_3thang)
        startItem1.Code = "90" // 3 thang
        timePeriodItems!!.add(startItem1)
        timePeriodAdapter = CountSpinnerAdapter(
            this,
            R.layout.item_spinner_left_white,
            R.layout.item_dropdown,
            timePeriodItems,
            R.drawable.ic_down_white_vector
        )
        findViewById<Spinner>(ViewIds.sp_time_period_sync)!!.adapter = timePeriodAdapter
        // This spinner holds two entries and is forced to position 0 on every open; no stored sort
        // value is read back.
        sortItems = ArrayList()
        val sortItem = SPSpinnerModel()
        sortItem.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_tangdanvitri);
        sortItem.Code = "60"
        val lastSortItem = sortItem
        val sortItem1 = UiHelper.addSpinnerItem(sortItems!!, lastSortItem)
        sortItem1.DisplayName =
            LocalizedStrings.getLocalizedString(contextDagger, R.string.text_home_setting_giamdanvitri);
        sortItem1.Code = "120"
        sortItems!!.add(sortItem1)
        sortAdapter = CountSpinnerAdapter(
            this,
            R.layout.item_spinner_left_white,
            R.layout.item_dropdown,
            sortItems,
            R.drawable.ic_down_white_vector
        )
        findViewById<Spinner>(ViewIds.sp_sort)!!.adapter = sortAdapter
        findViewById<Spinner>(ViewIds.sp_sort)!!.setSelection(0)
        // The language list comes only from the Hawk cache under LIST_LANG. If it is missing or
        // has no data, the language row is hidden and languageItems and languageAdapter stay
        // unassigned. Reading either field afterwards then throws
        // UninitializedPropertyAccessException.
        val listLangsResponse = Hawk.get<GetAllLanguagesResponse?>("LIST_LANG")
        if (listLangsResponse != null && listLangsResponse.data != null) {
            var langItem: SPSpinnerModel
            languageItems = ArrayList()
            for (item2 in listLangsResponse.data) {
                langItem = SPSpinnerModel()
                langItem.DisplayName = item2.getName()
                langItem.Code = item2.getLanguageCulture()
                // Code holds the language culture used for matching; Code2 carries that language's
                // version.
                langItem.Code2 = item2.getVersion()
                languageItems!!.add(langItem)
            }
            languageAdapter = CountSpinnerAdapter(
                this,
                R.layout.item_spinner_left_white,
                R.layout.item_dropdown,
                languageItems,
                R.drawable.ic_down_white_vector
            )
            findViewById<Spinner>(ViewIds.sp_lang)!!.adapter = languageAdapter
            val langCurrentModel = UserPrefs.getLangCurrent()
            // The loop has no break, so if several entries share the current language code, the
            // last one wins. If none match, the spinner keeps its initial position.
            for (i in 0 until languageAdapter!!.count) {
                langItem = languageAdapter!!.getItem(i)!! as SPSpinnerModel
                if (langItem.code == langCurrentModel.langCode) findViewById<Spinner>(
                    ViewIds.sp_lang
                )!!.setSelection(i)
            }
            findViewById<RelativeLayout>(ViewIds.layout_lang)!!.visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(ViewIds.layout_lang)!!.visibility = View.GONE
        }
        // These listeners are attached before the saved selections are restored below, so the
        // setSelection calls can reach them with the restored positions.
        findViewById<Spinner>(ViewIds.sp_period_sync)!!.onItemSelectedListener = SyncPeriodSelectedListener(this)
        findViewById<Spinner>(ViewIds.sp_time_period_sync)!!.onItemSelectedListener =
            TimePeriodSelectedListener(this)
        findViewById<Spinner>(ViewIds.sp_lang)!!.onItemSelectedListener =
            LanguageSelectedListener(this)
        // Each switch receives a shared instance held by SettingSwitchListener rather than a new
        // listener per view.
        findViewById<SPSwitchView>(ViewIds.swt_notification)!!.setOnCheckedChangeListener(SettingSwitchListener.receiveNotificationInstance)
        findViewById<SPSwitchView>(ViewIds.swt_download_attach)!!.setOnCheckedChangeListener(
            SettingSwitchListener.autoDownloadInstance
        )
        findViewById<SPSwitchView>(ViewIds.swt_animation)!!.setOnCheckedChangeListener(
            SettingSwitchListener.autoDownloadAttachInstance
        )
        findViewById<SPSwitchView>(ViewIds.swt_create_work)!!.setOnCheckedChangeListener(
            SettingSwitchListener.createWorkInstance
        )
        findViewById<SPSwitchView>(ViewIds.swt_choose_time)!!.setOnCheckedChangeListener(
            SettingSwitchListener.chooseTimeInstance
        )
        findViewById<ImageView>(ViewIds.img_back)!!.setOnClickListener(
            SettingsClickListener(
                1,
                this
            )
        )
        findViewById<TextView>(ViewIds.text_home_setting_thaydoimatkhau)!!.setOnClickListener(
            SettingsClickListener(
                0,
                this
            )
        )
        findViewById<TextView>(ViewIds.text_home_setting_xoa)!!.setOnClickListener(
            ClearSyncDataClickListener(
                this
            )
        )
        showCacheSize()
        // The defaults line up with list entries: "-1" selects the manual sync entry and "15"
        // selects the 15-day entry. A stored code that matches no entry leaves the spinner where
        // it was.
        val currentPeriodSync = Hawk.get(
            "PERIOD_SYNC",
            "-1"
        )
        val currentTimePeriodSync =
            Hawk.get("TIME_PERIOD_SYNC", "15")
        var currentItem: SPSpinnerModel
        // This uses the same last-match rule as the language loop, compared by string equality on
        // Code.
        for (k in 0 until syncPeriodAdapter!!.count) {
            currentItem = syncPeriodAdapter!!.getItem(k)!! as SPSpinnerModel
            if (currentItem.code == currentPeriodSync) findViewById<Spinner>(ViewIds.sp_period_sync)!!.setSelection(
                k
            )
        }
        for (k in 0 until timePeriodAdapter!!.count) {
            currentItem = timePeriodAdapter!!.getItem(k)!! as SPSpinnerModel
            if (currentItem.code == currentTimePeriodSync) findViewById<Spinner>(
                ViewIds.sp_time_period_sync
            )!!.setSelection(k)
        }

        // Each switch defaults to on when no value has been stored, so the force-unwrap only fails
        // if a stored value is null.
        val isReceiveNotification = Hawk.get(
            "IS_RECEIVE_NOTIFICATION",
            true
        )!!
        findViewById<SPSwitchView>(ViewIds.swt_notification)!!.setChecked(isReceiveNotification)
        val isAutoDownloadAttach = Hawk.get(
            "IS_AUTO_DOWNLOAD_ATTACH",
            true
        )
        findViewById<SPSwitchView>(ViewIds.swt_download_attach)!!.setChecked(isAutoDownloadAttach!!)
        // Animation and choose-time come from UserPrefs, while the other switches read Hawk keys
        // directly.
        val isAnimation = UserPrefs.isAnimation()
        findViewById<SPSwitchView>(ViewIds.swt_animation)!!.setChecked(isAnimation!!)
        val isCreateWork = Hawk.get(
            "IS_ON_CREATE_WORK",
            true
        )!!
        findViewById<SPSwitchView>(ViewIds.swt_create_work)!!.setChecked(isCreateWork)
        val isChooseTime = UserPrefs.isOnChooseTime()
        findViewById<SPSwitchView>(ViewIds.swt_choose_time)!!.setChecked(isChooseTime!!)
        // A long press on the version label is the only trigger for syncResources in this
        // activity.
        findViewById<TextView>(ViewIds.txt_version)!!.setOnLongClickListener(
            View.OnLongClickListener {
                syncResources()
                // Returning false reports the long click as unhandled to the view.
                false
            }
        )
    }

    @JvmField var isLoaded: Boolean = false

    /**
     * Every lateinit field below is assigned only in initData. The sort, sync-period and
     * time-period fields are always set there; the language fields are set only when a cached list
     * exists.
     */
    lateinit var sortItems:ArrayList<SPSpinnerModel>
    lateinit var sortAdapter:CountSpinnerAdapter

    lateinit var syncPeriodItems:ArrayList<SPSpinnerModel>

    lateinit var languageItems:ArrayList<SPSpinnerModel>

    lateinit var timePeriodItems:ArrayList<SPSpinnerModel>

    lateinit var languageAdapter:CountSpinnerAdapter

    lateinit var syncPeriodAdapter:CountSpinnerAdapter

    lateinit var timePeriodAdapter:CountSpinnerAdapter

    /**
     * The result shows the size of the module folder with a unit, for example 5,000,000 bytes
     * becomes "5 MB".
     */
    fun showCacheSize() {
        // The module folder sits directly under the app's files directory, and its byte count is
        // converted to Float for the division below.
        var size: Float = AppUtils.getFolderSize(File(contextDagger.getFilesDir().getPath() + "/" + "module")).toFloat()
        val units = arrayOf("bytes", "KB", "MB", "GB", "TB", "PB")
        // Scale the size down until it fits the largest matching unit
        var unitIndex = 0
        // The loop divides by 1024 until the size drops below 1024. For 5,000,000 it runs twice,
        // giving 4882.8 and then 4.77 with unitIndex 2, which is "MB".
        while (size >= 1024.0f) {
            size /= 1024.0f
            unitIndex++
        }
        // "###0" keeps no fraction digits, and DecimalFormat rounds HALF_EVEN by default, so 4.77
        // prints as "5".
        val formatDigit = DecimalFormat("###0").format(size)
        val sizeText = arrayOf<String>(formatDigit, units[unitIndex])
        findViewById<TextView>(ViewIds.txt_size_download)!!.setText(sizeText[0] + " " + sizeText[1])
    }

    // Sends the module string resources with their current values to the server
    fun syncResources() {
        AppUtils.vibrate3(contextDagger,150);
        val updateResourceModels =
            ArrayList<UpdateResourceModel>()
        // This walks every public field of R.string by reflection; each field name is a resource
        // key and its int value is the resource id.
        for (field in ResourceIdConstants::class.java.fields) {
            val resourceKey = field.name
            // Trailing empty pieces are dropped, so "text_home_setting_xoa" splits into four parts
            // and passes. A name with three or five parts is skipped.
            val arr = resourceKey.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (arr.size != 4) continue
            val moduleKey = arr[1]
            // The second part is the module name, so text_home_setting_xoa is kept under "home".
            // Keys for any other module are ignored.
            if (!("common".equals(moduleKey) ||
                            "login".equals(moduleKey) ||
                            "home".equals(moduleKey) ||
                            "document".equals(moduleKey) ||
                            "task".equals(moduleKey) ||
                            "contact".equals(moduleKey) ||
                            "workflow".equals(moduleKey) ||
                            "renvivel".equals(moduleKey))
            ) continue
            // If reading the id or the string throws, only that one field is dropped and the loop
            // continues.
            try {
                val resourceId = field.getInt(ResourceIdConstants::class.java)
                // The value is resolved through the context's resources, so it reflects the locale
                // those resources currently use. Every entry is still sent with the culture
                // "vi-VN" and the platform "Android".
                val value = contextDagger.getResources().getString(resourceId)
                updateResourceModels.add(
                    UpdateResourceModel(
                        resourceKey,
                        "vi-VN",
                        value,
                        "Android"
                    )
                )
            } catch (ex: Exception) {
            }
        }
        // If no field passes the filters, a request with an empty list is still sent.
        val request =
            UpdateResourceRequest(updateResourceModels)
        val api: SurePortalApi = ApiHelper.createSurePortalRetrofit(
            contextDagger
        ).create(SurePortalApi::class.java)
        // The call runs on the io scheduler and its result arrives on the main thread at
        // ResourcesUpdateObserver, which receives this activity.
        api.updateResource(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResourcesUpdateObserver(this))
    }

    /**
     * Upserts each resource by key into the default Realm. A duplicate key later in the list
     * overwrites the earlier value, and an empty list only opens and closes the instance.
     */
    fun saveResources(resources: List<GetResourceModel>) {
        val realm = Realm.getDefaultInstance()
        for (item in resources) {
            // Each item gets its own transaction, so items committed before a failure stay saved.
            realm.beginTransaction()
            val key: String = item.key
            realm.checkIfValid()
            // The lookup matches on the "key" field; findFirst returns null when no entity has
            // that key yet.
            val query: RealmQuery<ResourceEntity> = RealmQuery(
                realm,
                ResourceEntity::class.java
            )
            query.equalTo("key", key)
            // A missing entity is created with item.key passed as its primary key value, then
            // receives the value like an existing one.
            var resourceEntity = query.findFirst() as ResourceEntity?
            if (resourceEntity == null) resourceEntity = realm.createObject(
                ResourceEntity::class.java,
                item.key
            )
            resourceEntity!!.setValue(item.value)
            realm.commitTransaction()
        }
        // The Realm instance opened at the start is closed once after every item has been written.
        realm.close()
    }
}
