/*
 * Drives a home screen with a horizontal, snapping row of module tiles and, below it, the menu
 * entries of the module in focus. Tiles and menus are read from Realm first and fetched from the
 * server when the cache is empty or the load came from a click. Each fetched list is written back
 * to Realm before it reaches the screen, and a reply is shown only if its module still matches
 * selectedModuleCode. Start-up also fills several cached lookup lists, registers the device for
 * push messages and may open a detail screen from a push payload. The notification badge is
 * refreshed from the server and from EventBus events, and logout clears session, cookies and local
 * data before returning to login.
 */
package com.brarozo.sureportal.app.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.network2.ApiHelper as ApiHandler
import app.base2.BaseActivity
import app.text.UiHelper as LogUtil
import app.ui.common2.Constants
import app.main.core.data.realm.model.menu.MenuItemChildRealm
import app.main.core.data.realm.model.menu.MenuItemRealm
import app.main.core.data.realm.model.menu.ModuleIconRealm
import app.main.core.data.realm.model.user.UserInfoRealm
import app.cache2.UserPrefs as AppPreferences
import app.adapter.TreeMenuAdapter2 as MenuChildAdapter
import app.adapter.TreeFilterIconAdapter as ModuleAdapter
import app.task.widgets.EdgeSnapHelper as CustomSnapHelper
import app.util.AppUtils as Utils
import app.data.SurePortalService
import app.home.callbacks.NotificationListSubscriber
import com.brarozo.sureportal.R
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity
import com.brarozo.sureportal.app.telnelix.RenviVelMainActivity
import com.brarozo.sureportal.app.document.InfoDocumentActivity
import com.brarozo.sureportal.app.login.LoginActivity
import com.brarozo.sureportal.app.schedule.ScheduleMainActivity
import com.brarozo.sureportal.app.task.DetailTaskActivity
import com.brarozo.sureportal.app.taskv2.TaskMainActivity
import com.brarozo.sureportal.models.EncryptedResponeModel
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse
import com.brarozo.sureportal.models.eventbus.RenviVelEvent
import com.brarozo.sureportal.models.eventbus.MessageEvent
import com.brarozo.sureportal.models.home.AllUserInfoModel
import com.brarozo.sureportal.models.home.ListAllUserInfoRespone
import com.brarozo.sureportal.models.home.NotificationModel
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel
import com.brarozo.sureportal.models.home.TreeFilterRequestModel
import com.brarozo.sureportal.models.home.TreeMenuItem
import com.brarozo.sureportal.models.login.LangCurrentModel
import com.brarozo.sureportal.models.login.LoginRequestModel
import com.brarozo.sureportal.models.login.UpdateDeviceInfoRequestModel
import com.brarozo.sureportal.models.task.GetListTreeFilterTaskRequest
import com.brarozo.sureportal.models.taskv2.GetListTreeFilterModel
import com.brarozo.sureportal.models.taskv2.GetListTreeFilterResponse
import com.brarozo.sureportal.network.SurePortalApi
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList
import kotlinx.android.synthetic.main.activity_home_new.*
import me.leolin.shortcutbadger.ShortcutBadger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.network2.ApiHelper as x
import vn.welvorio.suredmslib.base.MainSureDMSActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The snap listener, the Rx callbacks and openMenuItem all read the same UI state, so
 * selectedModuleCode, listModule and menuChildItems must describe what is on screen for taps to be
 * routed correctly.
 */
class HomeNewActivity : BaseActivity() {

    /**
     * Rebuilt in showMenuChildren for each new list; lateinit, so it stays unset until the first
     * non-empty child list arrives.
     */
    private lateinit var menuChildAdapter: MenuChildAdapter

    /**
     * The module tiles as shown, including the DMS tile that showModules appends. It is assigned
     * there and indexed by snap position, so the scroll listener needs showModules to have run
     * first.
     */
    lateinit var listModule: List<TreeFilterMenuIconModel>
    /**
     * Child entries currently bound to rcv_menu_child; openMenuItem hands this whole list to the
     * DocumentLibrary and Schedule screens.
     */
    @JvmField var menuChildItems: List<TreeMenuItem>? = null

    /**
     * Adapter position of the tile that the snap helper last settled on.
     */
    @JvmField var snappedPosition = 0
    /**
     * Code of the module in focus. Late replies for other codes are dropped against it, and
     * openMenuItem picks the target screen from it.
     */
    @JvmField var selectedModuleCode: String = ""

    /**
     * Document ID taken from the launching intent in onCreate.
     */
    private var idDocument: String? = null
    /**
     * This and the next two counters count requests made by loadHomeTree, fetchProcessorList and
     * fetchAllUsers. A loader asks again only while its count is under 3, so each list is
     * requested at most three times per activity instance.
     */
    private var departmentRetryCount = 0
    private var processorRetryCount = 0
    private var userInfoRetryCount = 0
    /**
     * Holds only the getUserInfo and getEssInfo subscriptions and is disposed in onDestroy; the
     * other network calls in this class are not added to it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Realm opened in initData for this activity; logout wipes and closes it, and onDestroy closes
     * it when it is non-null.
     */
    private var realm: Realm? = null
    /**
     * Created in showModules over the tile list.
     */
    private var moduleAdapter: ModuleAdapter? = null
    /**
     * ID of the first module tile, set in showModules. loadMenuItems reads the cached child menus
     * whose IdParent equals it.
     */
    private var moduleParentId : String? = null
    /**
     * Output buffer of flattenTaskTree. loadTaskTreeFilter assigns a new list to it before each
     * flatten.
     */
    lateinit var listMenuFlatTask: ArrayList<TreeFilterMenuIconModel>
    /**
     * Sticky header decoration currently attached to the child list, kept so that showMenuChildren
     * can detach it before attaching a new one.
     */
    private var stickyHeaderDecorator: com.shuhart.stickyheader.StickyHeaderItemDecorator? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_home_new
    }

    /**
     * Sets the status bar colour and requests the light status bar style, so the icons are drawn
     * dark, on Lollipop and later. Older devices keep the theme's bar.
     */
    override fun initViews2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this.window
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorBgWhite2)
            val decor = window.decorView
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Builds the first state of the screen and starts its background work. Most network calls here
     * are fire-and-forget: their results and errors are ignored, and only getUserInfo is tracked
     * for disposal.
     */
    override fun initData() {
        realm = Realm.getDefaultInstance()
        // Header date: abbreviated weekday, day, abbreviated month and four-digit year, formatted
        // in the default locale.
        val df = SimpleDateFormat("EEE, d MMM yyyy")
        val currentTime = df.format(Calendar.getInstance().time)
        txt_current_time.text = currentTime

        val moduleLayout =  LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        rcv_module.layoutManager = moduleLayout

        val menuChildLayout =  LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        rcv_menu_child.recyclerView.layoutManager = menuChildLayout

        // The custom snap helper settles one tile into the snap position, and the scroll listener
        // below reads that tile once scrolling stops.
        val snapHelper: SnapHelper = CustomSnapHelper()
        snapHelper.attachToRecyclerView(rcv_module)
        // Khi danh sách module dừng cuộn, nạp menu con của module đang nằm giữa
        rcv_module.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state counts, so a fling across several tiles loads children once,
                // for the tile it stops on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = snapHelper.findSnapView(moduleLayout)
                            ?: throw NullPointerException()
                    val position = moduleLayout.getPosition(centerView)
                    Log.e("Snapped Item Position:", "" + position)
                    snappedPosition = position
                    // Updated before the load starts, so replies still in flight for the previous
                    // module fail the selectedModuleCode check and are not shown.
                    selectedModuleCode = listModule[snappedPosition].code
                    // The DMS tile has no child menu, so the list is hidden instead of loaded.
                    if (listModule[position].code == "DMS") {
                        rcv_menu_child.visibility = View.GONE
                    } else {
                        rcv_menu_child.visibility = View.VISIBLE
                        // The loading state stays until showMenuChildren binds a non-empty list.
                        rcv_menu_child.showLoading()
                        loadModuleChildren(listModule[position],false,true)
                    }
                }
            }
        })
        // Module tiles. The Realm read happens at once on the calling thread, because just takes a
        // ready value. If it yields nothing, the server tree is fetched on io. The list is then
        // upserted into ModuleIconRealm on io and shown on the main thread. An error anywhere in
        // the chain is only logged.
        Observable.just(loadModuleMenuItems())
                .subscribeOn(Schedulers.io())
                .flatMap { list -> if (list.isEmpty()) loadModuleTree() else Observable.just(list) }
                .observeOn(Schedulers.io())
                .map { saveMenuItemsToRealm(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showModules(it as ArrayList<TreeFilterMenuIconModel>) }, { logMenuIconError(it) })

        // Initial badge count. updateNotificationCount may add one to it when a different version
        // is reported; errors are ignored.
        ApiHandler.getCountNotification(context)
                .subscribe({ count -> updateNotificationCount(count) }, { })

        // Fills the cached lookup lists. Each loader does nothing when its cache already holds a
        // value, and the two tree calls below are guarded the same way.
        fetchProcessorList()
        loadHomeTree()
        if (AppPreferences.getListUserTree() == null)
            x.getListUserTree(context)
                    .subscribe({ }, { })
        if (AppPreferences.getListDepartmentTree() == null)
            x.getListDepartmentTree(context)
                    .subscribe({ }, { })
        fetchAllUsers()
        // The result is not used here; the subscription is kept only so that onDestroy can dispose
        // it.
        compositeDisposable.add(ApiHandler.getUserInfo(context)
                .subscribeWith(object : DisposableSingleObserver<EncryptedResponeModel>() {
                    override fun onSuccess(response: EncryptedResponeModel) {
                    }

                    override fun onError(e: Throwable) {
                    }
                }))

        // Dang ky nhan thong bao firebase
        FirebaseMessaging.getInstance().subscribeToTopic("SurePortal")
        // The push token is stored under TOKEN_FIREBASE, which logout reads to remove this device.
        val token = FirebaseInstanceId.getInstance().token
        Hawk.put("TOKEN_FIREBASE",token)
        val deviceId = Utils.getDeviceId(context)
        val deviceType = Utils.getDeviceType()
        val deviceVersion = Utils.getDeviceVersion()
        // Registers the token and device details. The version field is the same hard-coded string
        // that updateNotificationCount compares against. The result is ignored.
        ApiHandler.updateDeviceInfo(context, UpdateDeviceInfoRequestModel(token,deviceType,deviceId,
                "1.0.12",deviceVersion)).subscribe({ }, { })
        // Mở màn hình chi tiết theo thông báo Firebase được truyền vào
        val messageFromFirebase = intent.getStringExtra("DATA_MSG_FROM_FIREBASE")
        // The extra carries an encoded payload; decodeMessage output is parsed as JSON into
        // NotificationModel.
        if (!messageFromFirebase.isNullOrEmpty()) {
            val resultNoti = Gson().fromJson(Utils.decodeMessage(messageFromFirebase), NotificationModel::class.java)
            var openDetailActivity: Intent? = null
            Log.d("TestNoti", "" + resultNoti.moduleCode)
            Log.d("TestNoti", "" + resultNoti.itemID)
            // Document and MisaTor take itemID, and Task takes id1 and id2. Any other moduleCode
            // leaves the intent null, so nothing opens.
            when (resultNoti.moduleCode) {
                "Document" -> {
                    openDetailActivity = Intent(context, InfoDocumentActivity::class.java)
                    openDetailActivity.putExtra("ID_DOCUMENT", resultNoti.itemID)
                    openDetailActivity.putExtra("IS_FROM_NOTI", true)
                }
                "Task" -> {
                    openDetailActivity = Intent(context, DetailTaskActivity::class.java)
                    openDetailActivity.putExtra("ID_TASK", resultNoti.id1)
                    openDetailActivity.putExtra("ID_TASK_ITEM", resultNoti.id2)
                    openDetailActivity.putExtra("IS_FROM_NOTI", true)
                }
                "MisaTor" -> {
                    openDetailActivity = Intent(this, DetailMisaTorActivity::class.java)
                    openDetailActivity.putExtra("ID_BUSINESS_WORKFLOW", resultNoti.itemID)
                    openDetailActivity.putExtra("MODULE_CODE", "MisaTor")
                }
            }
            if (openDetailActivity != null) {
                startActivity(openDetailActivity)
            }
        }
        // Logout runs only after the user confirms in the dialog; cancel just dismisses it.
        img_logout.setOnClickListener {
            AlertDialog.Builder(this)
                    .setMessage(getString(R.string.confirm_logout))
                    .setPositiveButton(getString(R.string.general_ok)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        logout()
                    }
                    .setNegativeButton(getString(R.string.general_cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
                    .show()
        }
        // Resets only the on-screen badge. The stored count and the launcher badge are left as
        // they are until the next updateNotificationCount sets them.
        img_notifications.setOnClickListener {
            txt_count_noti.text = 0.toString()
            txt_count_noti.visibility = View.GONE
            Utils.clearNotifications(context)
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        img_refresh.setOnClickListener {
            // Asks the server for the count again, so the version extra is added to a fresh count.
            ApiHandler.getCountNotification(context)
                    .subscribe({ count -> updateNotificationCount(count) }, { })
        }

    }

    /**
     * Fetches the task module's filter tree through the task Retrofit client and emits it as one
     * flat list. The response is decrypted, parsed and flattened under a lock on the activity,
     * because flattenTaskTree writes into the shared listMenuFlatTask field. A new list is
     * assigned on each call, so a list already emitted is not changed by a later call. A null
     * response or null Data yields an empty list.
     */
    fun loadTaskTreeFilter(): Observable<List<TreeFilterMenuIconModel>> {
        val idModule = AppPreferences.getIdModuleTask()
        val body = GetListTreeFilterTaskRequest(idModule)
        return x.createTaskRetrofit(context).create(SurePortalApi::class.java)
                .getListTreeFilterWidthCount(body)
                .subscribeOn(Schedulers.io())
                .concatMap { response ->
                    synchronized(this@HomeNewActivity) {
                        // Làm phẳng cây công việc thành danh sách menu
                        listMenuFlatTask = ArrayList()
                        val data = Gson().fromJson(Utils.decryptData(response), GetListTreeFilterResponse::class.java)
                        if (data?.Data != null) {
                            flattenTaskTree(data.Data)
                        }
                        Observable.fromArray<List<TreeFilterMenuIconModel>>(listMenuFlatTask)
                    }
                }
    }

    /**
     * Fills the mode 10 department tree cache unless getListPeopleMode10 already returns
     * something. Retries happen only from onComplete. The counter reads 1, 2 and 3 across calls,
     * and after the third completion the check 3 < 3 fails, so at most three requests go out. An
     * error ends the chain with no retry.
     */
    private fun loadHomeTree(){
        if (AppPreferences.getListPeopleMode10() == null) {
            departmentRetryCount++
            x.getFilterTreeUserDepartment(context, ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "10", ""))
                    .subscribe(object : Observer<Any> {
                        override fun onComplete() {
                            // Check if the list was successfully cached
                            if (AppPreferences.getListPeopleMode10() == null) {
                                // Check retry count to avoid infinite retries
                                if (departmentRetryCount < 3) {
                                    // Retry fetching the cache
                                    loadHomeTree()
                                }
                            }
                        }

                        override fun onNext(value: Any) {
                            // Unlike fetchAllUsers, no status check is made before the parsed tree
                            // is cached.
                            val deparmentRes = value as EncryptedResponeModel
                            val gSon = Gson()
                            val userDepartmentTree = gSon.fromJson(Utils.decryptData(deparmentRes.d), ListFilterTreeUserDepartmentResponse::class.java)
                            Hawk.put("LIST_PEOPLE_MODE_10", userDepartmentTree)
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })
        }
    }

    /**
     * Same pattern as loadHomeTree, for the mode 1 tree cached under LIST_PROCESSOR and checked
     * through getListProcessor: at most three requests, with a retry only when a completion leaves
     * the cache empty.
     */
    private fun fetchProcessorList() {

        // Check if the list was already successfully fetched and cached
        if (AppPreferences.getListProcessor() == null) {
            processorRetryCount++
            x.getFilterTreeUserDepartment(context, ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "1", ""))
                    .subscribe(object : Observer<Any> {
                        override fun onComplete() {
                            // Check if the list was successfully cached
                            if (AppPreferences.getListProcessor() == null) {
                                // Check retry count to avoid infinite retries
                                if (processorRetryCount < 3) {
                                    // Retry fetching the cache
                                    fetchProcessorList()
                                }
                            }
                        }

                        override fun onNext(value: Any) {
                            val processorRes = value as EncryptedResponeModel
                            val gSon = Gson()
                            val processorTree = gSon.fromJson(Utils.decryptData(processorRes.d), ListFilterTreeUserDepartmentResponse::class.java)
                            Hawk.put("LIST_PROCESSOR", processorTree)
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })
        }
    }

    /**
     * Fetches the user directory when getListAllUser is empty. A reply is cached in Hawk and
     * upserted into Realm only when its status equals SUCCESS_CODE and its data is present. A
     * failed status therefore leaves the cache empty, and on completion that triggers a retry
     * while fewer than three requests have been made.
     */
    private fun fetchAllUsers() {

        // Check if the list was already successfully fetched and cached
        if (AppPreferences.getListAllUser() == null) {
            userInfoRetryCount++
            ApiHandler.getListAllUser(context)
                    .subscribe(object : Observer<Any> {
                        override fun onComplete() {
                            // Check if the list was successfully cached
                            if (AppPreferences.getListAllUser() == null) {
                                // Check retry count to avoid infinite retries
                                if (userInfoRetryCount < 3) {
                                    // Retry fetching the cache
                                    fetchAllUsers()
                                }
                            }
                        }

                        override fun onNext(value: Any) {
                            val responseEncrypted = value as EncryptedResponeModel
                            val gSon = Gson()
                            val response = gSon.fromJson(Utils.decryptData(responseEncrypted.d), ListAllUserInfoRespone::class.java)
                            val code = response.status
                            if (code == Constants.SUCCESS_CODE && response.data != null) {
                                Hawk.put("LIST_ALL_USER", response)
                                saveUsersToRealm(response.data)
                            }
                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })
        }
    }

    /**
     * Reads the cached child menus whose IdParent equals moduleParentId and copies each one, with
     * its children, into plain models. The result stays usable after this Realm is closed and on
     * other threads. An empty result is what the callers treat as a cache miss.
     */
    fun loadMenuItems(): List<TreeFilterMenuIconModel> {
        val resultMenuItemsList = ArrayList<TreeFilterMenuIconModel>()
        val realm = Realm.getDefaultInstance()
        val menuItemModuleList = realm.where(MenuItemRealm::class.java)
                .equalTo("IdParent", moduleParentId)
                .findAll()
        for (i in 0 until menuItemModuleList.size) {
            val moduleCategoryLib = menuItemModuleList[i]
            val treeFilterMenuIconModel = TreeFilterMenuIconModel()
            treeFilterMenuIconModel.setID(moduleCategoryLib!!.id)
            treeFilterMenuIconModel.setName(moduleCategoryLib.name)
            treeFilterMenuIconModel.setCount(moduleCategoryLib.count)
            treeFilterMenuIconModel.setCode(moduleCategoryLib.code)
            treeFilterMenuIconModel.setIconLink(moduleCategoryLib.iconLink)
            treeFilterMenuIconModel.setIsCount(moduleCategoryLib.isCount)
            treeFilterMenuIconModel.setNoOrder(moduleCategoryLib.noOrder)
            treeFilterMenuIconModel.setTypeShow(moduleCategoryLib.typeShow)
            treeFilterMenuIconModel.setSelected(moduleCategoryLib.isSelected)
            treeFilterMenuIconModel.setIdParent(moduleCategoryLib.idParent)
            treeFilterMenuIconModel.setParamValues(moduleCategoryLib.paramValues)

            // Children are copied through the full constructor; a null childrens becomes an empty
            // list, not null.
            val subMenu  = ArrayList<TreeFilterMenuIconModel>()
            if(moduleCategoryLib.childrens != null){
                for (subItem in moduleCategoryLib.childrens){
                    val obj =  TreeFilterMenuIconModel(subItem.id,subItem.name,subItem.count,subItem.code,subItem.iconLink,subItem.isCount,
                            subItem.noOrder,subItem.typeShow,subItem.isSelected,subItem.isHighLight,subItem.idParent,subItem.paramValues)
                    subMenu.add(obj)
                }
            }
            treeFilterMenuIconModel.setChildrens(subMenu)
            resultMenuItemsList.add(treeFilterMenuIconModel)
            }
        realm.close()
        return resultMenuItemsList
    }

    /**
     * Copies every cached ModuleIconRealm row into plain models for the tile row. Unlike
     * loadMenuItems it applies no filter and copies no children, parent or parameter values.
     */
    private fun loadModuleMenuItems(): List<TreeFilterMenuIconModel> {
        val resultMenuItemsList = ArrayList<TreeFilterMenuIconModel>()
        val realm = Realm.getDefaultInstance()
        val menuItemModuleList = realm.where(ModuleIconRealm::class.java)
                .findAll()
        for (i in 0 until menuItemModuleList.size) {
            val moduleCategoryLib = menuItemModuleList[i]
            val treeFilterMenuIconModel = TreeFilterMenuIconModel()
            treeFilterMenuIconModel.setID(moduleCategoryLib!!.id)
            treeFilterMenuIconModel.setName(moduleCategoryLib.name)
            treeFilterMenuIconModel.setCount(moduleCategoryLib.count)
            treeFilterMenuIconModel.setCode(moduleCategoryLib.code)
            treeFilterMenuIconModel.setIconLink(moduleCategoryLib.iconLink)
            treeFilterMenuIconModel.setIsCount(moduleCategoryLib.isCount)
            treeFilterMenuIconModel.setNoOrder(moduleCategoryLib.noOrder)
            treeFilterMenuIconModel.setTypeShow(moduleCategoryLib.typeShow)
            treeFilterMenuIconModel.setSelected(moduleCategoryLib.isSelected)
            resultMenuItemsList.add(treeFilterMenuIconModel)
        }
        realm.close()
        return resultMenuItemsList
    }


    /**
     * Stores the count, shows it on the launcher badge and renders it, adding one when
     * getNewVersionCode reports a non-empty version that differs from the string compared here.
     * Example: with a count of 4, a different version stores and shows 5; an equal or empty
     * version, or a failed lookup, gives 4. Nothing is written after the activity is destroyed.
     */
    fun updateNotificationCount(count: Int) {
        Utils.getNewVersionCode().subscribe(object: SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {
                // Handle error gracefully
                if (!isDestroyed) {
                    AppPreferences.setCountNotification(count)
                    ShortcutBadger.applyCount(context, count)
                    renderNotificationCount(count)
                }
            }

            override fun onSuccess(localVersionCode: String) {
                // The reported version is saved before the isDestroyed check, so it is stored even
                // when the activity has gone.
                Hawk.put("VERSION_CODE_NEW",localVersionCode)
                if (!isDestroyed) {
                    if (!TextUtils.isEmpty(localVersionCode) && localVersionCode != "1.0.12") {
                        // Version has changed, increase the count by 1
                        AppPreferences.setCountNotification(count+1)
                        ShortcutBadger.applyCount(context, count + 1)
                        renderNotificationCount(count + 1)
                    } else {
                        // Version is the same, update directly with the received count
                        AppPreferences.setCountNotification(count)
                        ShortcutBadger.applyCount(context, count)
                        renderNotificationCount(count)
                    }
                }
            }
        })
    }

    /**
     * Zero hides the badge instead of showing 0. The views are reached with ?., so a missing view
     * is skipped.
     */
    private fun renderNotificationCount(count: Int) {
        if (count == 0) {
            txt_count_noti?.visibility = View.GONE
        } else {
            txt_count_noti?.text = Integer.toString(count)
            txt_count_noti?.visibility = View.VISIBLE
        }
    }

    /**
     * Appends to listMenuFlatTask depth-first, each parent before its children, so callers must
     * assign that field first, as loadTaskTreeFilter does. An item with blank text is skipped, but
     * its children are still visited: A with a child "" that has a child B gives [A, B]. Each
     * entry is parented on the task module ID. left_paramvalues goes into the slot that the other
     * constructor calls here fill with the code, and li_attr.islable into the highlight slot.
     */
    fun flattenTaskTree(list: List<GetListTreeFilterModel>) {
        for (item in list) {
            if (item.text.trim().isNotEmpty()) {
                listMenuFlatTask.add(TreeFilterMenuIconModel(
                        item.id, item.text, item.count, item.left_paramvalues, "", false, 0, "", false, item.li_attr.islable,AppPreferences.getIdModuleTask(),"" ))
            }
            if (item.children != null) {
                flattenTaskTree(item.children)
            }
        }
    }


    /**
     * Upserts each user by ID in one transaction on its own Realm instance, which is closed before
     * returning. Scalar fields are overwritten each time.
     */
    private fun saveUsersToRealm(list: List<AllUserInfoModel>) {

        val realm = Realm.getDefaultInstance()
        realm?.executeTransaction { realm1 ->
            for (i in list.indices) {
                val userInfo = list[i]
                // Use findUserById method to check if the user exists
                var usersRealmModel = findUserById(realm1, userInfo.getID()!!)

                if (usersRealmModel == null) {
                    // If user does not exist, create a new one
                    usersRealmModel = realm1.createObject(UserInfoRealm::class.java, userInfo.getID())
                }

                // Update user properties (whether new or existing)
                usersRealmModel!!.loginName = userInfo.loginName
                usersRealmModel.fullName = userInfo.fullName
                usersRealmModel.email = userInfo.email
                usersRealmModel.picture = userInfo.picture
                usersRealmModel.jobTitle = userInfo.jobTitle
                usersRealmModel.mobile = userInfo.mobile
                usersRealmModel.gender = userInfo.gender
                usersRealmModel.address = userInfo.address
                usersRealmModel.birthDate = userInfo.birthDate
                usersRealmModel.homePhone = userInfo.homePhone
                usersRealmModel.ext = userInfo.ext
                usersRealmModel.userCode = userInfo.userCode

                // departmentNames is replaced only when the incoming list is non-null, so a null
                // keeps the stored names.
                if (userInfo.departmentNames != null) {
                    val stringRealmList = RealmList<String>()
                    for (departmentName in userInfo.departmentNames) {
                        stringRealmList.add(departmentName)
                    }
                    usersRealmModel.departmentNames = stringRealmList
                }
            }
        }
        realm?.close()
    }

    /**
     * Upserts module tiles into ModuleIconRealm by ID in one transaction and returns the same
     * list, so it can sit inside a map step. Rows absent from the list are kept, so a tile no
     * longer sent stays cached.
     */
    fun saveMenuItemsToRealm(list: List<TreeFilterMenuIconModel>): List<TreeFilterMenuIconModel> {

        val realm = Realm.getDefaultInstance()
        realm?.executeTransaction { realm1 ->
            for (i in list.indices) {
                val treeFilterMenuIconModel = list[i]
                // Check if the module icon already exists
                var menuItem = findMenuItemById(realm1, treeFilterMenuIconModel.getID())

                if (menuItem == null) {
                    // If it does not exist, create a new one
                    menuItem = realm1.createObject(ModuleIconRealm::class.java, treeFilterMenuIconModel.getID())
                }

                // Update its properties (whether new or existing)
                menuItem!!.name = treeFilterMenuIconModel.getName()
                menuItem.count = treeFilterMenuIconModel.getCount()
                menuItem.code = treeFilterMenuIconModel.getCode()
                menuItem.iconLink = treeFilterMenuIconModel.getIconLink()
                menuItem.noOrder = treeFilterMenuIconModel.getNoOrder()
                menuItem.typeShow = treeFilterMenuIconModel.getTypeShow()
                menuItem.isSelected = treeFilterMenuIconModel.isSelected()

            }
        }
        realm?.close()
        return list
    }

    /**
     * Upserts child menus into MenuItemRealm by ID, including idParent and paramValues, so that
     * loadMenuItems can find them under their module. Returns the list it was given.
     */
    fun saveModuleMenuToRealm(list: List<TreeFilterMenuIconModel>): List<TreeFilterMenuIconModel> {

        val realm = Realm.getDefaultInstance()
        realm?.executeTransaction { realm1 ->
            for (i in list.indices) {
                val treeFilterMenuIconModel = list[i]
                // Check if the menu item already exists
                var menuItem = findModuleById(realm1, treeFilterMenuIconModel.getID())

                if (menuItem == null) {
                    // If it does not exist, create a new one
                    menuItem = realm1.createObject(MenuItemRealm::class.java, treeFilterMenuIconModel.getID())
                }

                // Update its properties (whether new or existing)
                menuItem!!.name = treeFilterMenuIconModel.getName()
                menuItem.count = treeFilterMenuIconModel.getCount()
                menuItem.code = treeFilterMenuIconModel.getCode()
                menuItem.iconLink = treeFilterMenuIconModel.getIconLink()
                menuItem.noOrder = treeFilterMenuIconModel.getNoOrder()
                menuItem.typeShow = treeFilterMenuIconModel.getTypeShow()
                menuItem.isSelected = treeFilterMenuIconModel.isSelected()
                menuItem.idParent = treeFilterMenuIconModel.getIdParent()
                menuItem.paramValues = treeFilterMenuIconModel.getParamValues()
                // When an item has children, the stored child list is replaced by fresh copies.
                // When its children are null, the stored ones are left as they are.
                if(treeFilterMenuIconModel.getChildrens() != null){
                    val subMenuList = RealmList<MenuItemChildRealm>()
                    for (item in treeFilterMenuIconModel.getChildrens()){
                        val subMenuItem = realm1.copyToRealm(MenuItemChildRealm(item.getID(),item.getName(),item.getCount(),item.getCode(),item.getIconLink(),item.isIsCount(),
                                item.getNoOrder(),item.getTypeShow(),item.isSelected(),item.isHighLight(),item.getIdParent(),item.getParamValues()))
                        subMenuList.add(subMenuItem)
                    }
                    menuItem.childrens = subMenuList
                }
            }
        }
        realm?.close()
        return list
    }

    /**
     * A document ID in the launching intent opens that document on top of the home screen; an
     * empty ID opens nothing.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Mở tài liệu có ID được truyền vào intent
        if (intent.getStringExtra("ID_DOCUMENT") != null) {
            idDocument = if (intent != null) intent.extras?.getString("ID_DOCUMENT") else null
            if (idDocument != null && idDocument!!.isNotEmpty()) {
                val viewRenviVelIntent = Intent(this, InfoDocumentActivity::class.java)
                viewRenviVelIntent.putExtra("ID_DOCUMENT", idDocument)
                startActivity(viewRenviVelIntent)
            }
        }
    }


    // Paired with unregister in onStop: a push counted while home is shown reaches its badge.
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Closes the Realm opened in initData and cancels only the subscriptions held in
     * compositeDisposable.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (realm != null) {
            realm!!.close()
        }
        compositeDisposable.dispose()
    }

    /**
     * Shows a posted count exactly as posted. It uses the default POSTING thread mode, so it runs
     * on the poster's thread. Unlike updateNotificationCount, it neither stores the count nor
     * updates the launcher badge, and it shows the badge even for 0.
     */
    @Subscribe
    fun onMessageEvent(event: Int?) {
        if (!isDestroyed) {
            txt_count_noti?.visibility = View.VISIBLE
            txt_count_noti?.text = event.toString()
        }
    }

    @Subscribe
    fun onMessangeFromRenviVel(event: RenviVelEvent?) {
        if (event != null) {
            val catelogyName = event.catelogyName
            val url = event.url
        }
    }

    /**
     * Runs on every resume: ESS sessions refresh ESS info; otherwise the stored credentials log in
     * again. Without a saved language, "vi-VN" is used.
     * The notifications are read anew: their count, and the stored list that the notification screen shows
     * (read or deleted ones there are gone).
     */
    public override fun onResume() {
        super.onResume()
        SurePortalService.fetchNotifications(context).subscribe(NotificationListSubscriber(this, false))
        val isEssLogin = Hawk.get("IS_LOGIN_ESS", false)
        if (isEssLogin) {
            compositeDisposable.add(ApiHandler.getEssInfo(context)
                    .subscribeWith(object : DisposableSingleObserver<EncryptedResponeModel>() {
                        override fun onSuccess(response: EncryptedResponeModel) {
                        }

                        override fun onError(e: Throwable) {
                        }
                    }))
        } else {
            // bindCurrentUser runs before the login request is sent. The login reply and any error
            // are ignored here.
            wg_user.bindCurrentUser()
            val userName = AppPreferences.getUserName()
            val passWord = AppPreferences.getPassword()
            val langModel: LangCurrentModel? = AppPreferences.getLangCurrent()
            val langCode: String = langModel?.langCode ?: "vi-VN"
            ApiHandler.login(context, LoginRequestModel(userName, passWord, langCode))
                    .subscribe({ }, { })
        }
    }

    /**
     * Any MessageEvent triggers a fresh count from the server on the main thread; the content of
     * the event is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        ApiHandler.getCountNotification(context)
                .subscribe({ count -> updateNotificationCount(count) }, { })
    }

    /**
     * Looks up a user by the ID field. A null result tells saveUsersToRealm to create the row.
     */
    private fun findUserById(realm: Realm, userId: String): UserInfoRealm? {
        return realm.where(UserInfoRealm::class.java)
                .equalTo("ID", userId)
                .findFirst()
    }

    /**
     * Returns a MenuItemRealm row by ID; saveModuleMenuToRealm uses it for its upsert.
     */
    private fun findModuleById(realm: Realm, userId: String): MenuItemRealm? {
        return realm.where(MenuItemRealm::class.java)
                .equalTo("ID", userId)
                .findFirst()
    }

    /**
     * Returns a ModuleIconRealm row by ID; saveMenuItemsToRealm uses it for its upsert.
     */
    private fun findMenuItemById(realm: Realm, userId: String): ModuleIconRealm? {
        return realm.where(ModuleIconRealm::class.java)
                .equalTo("ID", userId)
                .findFirst()
    }

    /**
     * Ends the session, wipes local state and opens the login screen. The device removal is sent
     * first, and the logout call is subscribed from both its success and its error handler, so it
     * goes out whatever the removal returns. Realm contents, user data and app data are cleared
     * before finish, so the next login starts with empty caches.
     */
    fun logout() {
        if (!this.isDestroyed) {
            // LogoutAccount once the device is removed (after it, RemoveDeviceInfo has no session)
            val logoutCall = ApiHandler.logout(context)
            app.data.SurePortalService.removeDeviceInfo2(context, com.brarozo.sureportal.models.login.RemoveDeviceInfoRequest(Hawk.get("TOKEN_FIREBASE", "")))
                    .subscribe({ logoutCall.subscribe({ }, { }) }, { logoutCall.subscribe({ }, { }) })
            // The two calls keep the session's cookie jar until they are sent; the wipe clears a fresh one.
            x.cookieJar = com.franmontiel.persistentcookiejar.PersistentCookieJar(com.franmontiel.persistentcookiejar.cache.SetCookieCache(),
                    com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor(context))
            Utils.clearUserData(context)
            // deleteAll removes every Realm object, including the cached modules, menus and users
            // that the loaders read.
            realm?.beginTransaction()
            realm?.deleteAll()
            realm?.commitTransaction()
            realm?.close()
            Utils.clearAppData(context)
            finish()
            val loginIntent = Intent(this, LoginActivity::class.java)
            startActivity(loginIntent)
            overrideExitTransition()
        }
    }

    /**
     * Shows the tile row for a non-empty list. A null or empty list shows nothing, not even the
     * DMS tile. The list passed in is changed: the DMS tile is appended to it, and only its first
     * item is marked selected.
     */
    fun showModules(list: ArrayList<TreeFilterMenuIconModel>?) {
        if (!this.isDestroyed && list != null && !list.isEmpty()) {
            // The module pipeline saves to Realm before calling this method, so the tile appended
            // here is not written to ModuleIconRealm on that path.
            list.add(TreeFilterMenuIconModel("999", "Hồ sơ lưu trữ",0,"DMS","",false,0,"", true,false,"",""))
            listModule = list
            selectedModuleCode = list[0].code
            if(!this.isDestroyed && list.isNotEmpty()){
            for (i in list.indices) {
                list[i].setSelected(i == 0)
            }
            moduleAdapter = ModuleAdapter(list, context)
            // the DMS tile has no child menu: a tap on it opens the library
            moduleAdapter!!.setOnIconClickListener { module, position -> if (module.code == "DMS") app.home.callbacks.TreeFilterItemClickListener(this).onIconClick(module, position) else rcv_module.smoothScrollToPosition(position) }
            rcv_module.adapter = moduleAdapter
            }

            // The first tile's children are loaded with fromClick true, so they are fetched from
            // the server.
            moduleParentId = list[0].getID()
            loadModuleChildren(list[0], false, true)
        }
    }

    private fun logMenuIconError(error: Throwable) {
        if (error.message != null) {
            Log.e("MenuIcon", "Load list menu icon error: " + error.message)
        }
    }

    /**
     * Fetches the module tiles. The concatMap wraps each list in fromArray with one element, so
     * each list is passed on unchanged.
     */
    fun loadModuleTree(): Observable<List<TreeFilterMenuIconModel>> {
        return ApiHandler.getTreeFilterMenuIcon(context, TreeFilterRequestModel("00000000-0000-0000-0000-000000000000", "", ""))
                .subscribeOn(Schedulers.io())
                .concatMap { list -> Observable.fromArray<List<TreeFilterMenuIconModel>>(list) }
    }

    /**
     * Fetches the schedule tree and sets each item's idParent to the module ID, so that
     * saveModuleMenuToRealm files the items under that module for loadMenuItems.
     */
    private fun loadScheduleTree(treeFilterMenuIconModel: TreeFilterMenuIconModel): Observable<List<TreeFilterMenuIconModel>> {
        return ApiHandler.getListTreeSchedule(context)
                .subscribeOn(Schedulers.io())
                .concatMap { list ->
                    for (item in list) {
                        item.setIdParent(treeFilterMenuIconModel.getID())
                    }
                    Observable.fromArray<List<TreeFilterMenuIconModel>>(list)
                }
    }

    /**
     * Same as loadScheduleTree, for the document library tree.
     */
    private fun loadDocumentLibraryTree(treeFilterMenuIconModel: TreeFilterMenuIconModel): Observable<List<TreeFilterMenuIconModel>> {
        return ApiHandler.getListTreeDocumentLibrary(context)
                .subscribeOn(Schedulers.io())
                .concatMap { list ->
                    for (item in list) {
                        item.setIdParent(treeFilterMenuIconModel.getID())
                    }
                    Observable.fromArray<List<TreeFilterMenuIconModel>>(list)
                }
    }

    /**
     * The module's own menu entries with their counts (GetListTreeFilterDocument under the module).
     */
    private fun loadModuleMenuTree(treeFilterMenuIconModel: TreeFilterMenuIconModel): Observable<List<TreeFilterMenuIconModel>> {
        // Queries the tile endpoint with the module's ID and code. The items keep whatever
        // idParent the server sends.
        return ApiHandler.getTreeFilterMenuIcon(context, TreeFilterRequestModel(treeFilterMenuIconModel.getID(), treeFilterMenuIconModel.code, ""))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Task variant of the child load. It uses the cache, or calls loadTaskTreeFilter when the load
     * came from a click or the cache is empty. The result is upserted into MenuItemRealm and shown
     * only while this module is still selected.
     */
    private fun loadModuleChildrenFromDb(treeFilterMenuIconModel: TreeFilterMenuIconModel, fromClick: Boolean){
        Observable.just(loadMenuItems())
                .observeOn(Schedulers.io())
                .flatMap { list -> if (fromClick || list.isEmpty()) loadTaskTreeFilter() else Observable.just(list) }
                .observeOn(Schedulers.io())
                .map { saveModuleMenuToRealm(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (treeFilterMenuIconModel.code == selectedModuleCode) showMenuChildren(it) }, { logMenuChildError(it) })
    }


    /**
     * Loads and shows a module's children. Task needs its module ID first. With none stored, the
     * task tree is fetched, and the ID of any item whose lowercased text contains "công việc" is
     * saved; when several items match, the last one wins. The cache-or-server load then runs on
     * completion. An error there does nothing, so no children load.
     */
    fun loadModuleChildren(treeFilterMenuIconModel: TreeFilterMenuIconModel?, clickCrash: Boolean, fromClick: Boolean) {
        if(treeFilterMenuIconModel!!.code == "Task") {
            val idModule = AppPreferences.getIdModuleTask()
            if (idModule.isNullOrEmpty()) {
                ApiHandler.getListTreeFilterTask(context,
                        GetListTreeFilterTaskRequest("00000000-0000-0000-0000-000000000000"))
                        .subscribe(object : Observer<Any> {
                            override fun onComplete() {
                               loadModuleChildrenFromDb(treeFilterMenuIconModel, fromClick)
                            }

                            override fun onNext(value: Any) {
                                val res = value as String
                                val gSon = Gson()
                                val data = gSon.fromJson(Utils.decryptData(res), GetListTreeFilterResponse::class.java)
                                // Parsing runs before the isDestroyed check, but the ID is stored
                                // only for a live activity and a response whose Status equals
                                // SUCCESS_CODE.
                                if (!isDestroyed) {
                                    if (data != null) {
                                        val code = data.Status
                                        if (code == Constants.SUCCESS_CODE) {
                                            if (data.Data != null) {
                                                for (datum in data.Data) {
                                                    if (datum.text.lowercase(Locale.getDefault()).contains("công việc")) {
                                                        // Lưu ID module của công việc
                                                        Hawk.put("ID_MODULE_TASK", datum.id)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {

                            }

                            override fun onSubscribe(d: Disposable) {

                            }
                        })
            } else {
                   loadModuleChildrenFromDb(treeFilterMenuIconModel, fromClick)
            }

        }else{
            // loadMenuItems runs at once on the calling thread. Its result decides between cache
            // and server only when fromClick is false.
            Observable.just(loadMenuItems())
                    .observeOn(Schedulers.io())
                    .flatMap(object : Function<List<TreeFilterMenuIconModel>, Observable<List<TreeFilterMenuIconModel>>> {
                        @Throws(java.lang.Exception::class)
                        override fun apply(items: List<TreeFilterMenuIconModel>): Observable<List<TreeFilterMenuIconModel>> {
                            // A click always goes to the server. Modules other than
                            // DocumentLibrary and Schedule load their own menu tree.
                            if(fromClick){
                                when(treeFilterMenuIconModel.code){
                                    "DocumentLibrary" ->{
                                        return loadDocumentLibraryTree(treeFilterMenuIconModel)
                                    }
                                    "Schedule" ->{
                                        return loadScheduleTree(treeFilterMenuIconModel)
                                    }
                                    else ->{
                                        return loadModuleMenuTree(treeFilterMenuIconModel)
                                    }
                                }
                            }else{
                                if (items.size == 0){
                                    when(treeFilterMenuIconModel.code){
                                        "DocumentLibrary" ->{
                                            return loadDocumentLibraryTree(treeFilterMenuIconModel)
                                        }
                                        "Schedule" ->{
                                            return loadScheduleTree(treeFilterMenuIconModel)
                                        }
                                        else ->{
                                            return loadModuleMenuTree(treeFilterMenuIconModel)
                                        }
                                    }
                                }else{
                                    return Observable.just(items)
                                }
                            }
                        }

                    })
                    .observeOn(Schedulers.io())
                    .map(object : Function<List<TreeFilterMenuIconModel>, List<TreeFilterMenuIconModel>> {
                        @Throws(Exception::class)
                        override fun apply(models: List<TreeFilterMenuIconModel>): List<TreeFilterMenuIconModel> {
                            // Each list, fetched or cached, is upserted before it is shown, so a
                            // cache hit is written back unchanged.
                            return saveModuleMenuToRealm(models)
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<List<TreeFilterMenuIconModel>> {
                        @Throws(java.lang.Exception::class)
                        override fun accept(models: List<TreeFilterMenuIconModel>) {
                            // A late reply for a module passed on the way is cached, not shown.
                            if (treeFilterMenuIconModel.code == selectedModuleCode) showMenuChildren(models)
                        }
                    }, object : Consumer<Throwable> {
                        @Throws(java.lang.Exception::class)
                        override fun accept(throwable: Throwable) {
                            logMenuChildError(throwable)
                        }
                    })
        }
    }


    /**
     * Converts the models to TreeMenuItem and binds a new adapter whose taps go through
     * HomeActivityHolder. A null or empty list keeps the previous list on screen.
     */
    fun showMenuChildren(list: List<TreeFilterMenuIconModel>?) {
        if (!this.isDestroyed && list != null && !list.isEmpty()) {

            val listNew = ArrayList<TreeMenuItem>()
            for (item in list){
                val obj = TreeMenuItem(0,item.getID(),item.getName(),item.getCount(),item.getCode(),
                        item.getIconLink(),item.isIsCount(),item.getNoOrder(),item.getTypeShow(),item.isHighLight(),true,-1,item.getParamValues())
                listNew.add(obj)
            }
            menuChildItems = listNew
            menuChildAdapter = MenuChildAdapter(menuChildItems!!)
            menuChildAdapter.listener = app.home.callbacks.HomeActivityHolder(this)
            rcv_menu_child.adapter = menuChildAdapter
            // The old decoration is detached first; without this, each call would stack another
            // sticky header decoration on the same list.
            stickyHeaderDecorator?.attachToRecyclerView(null)
            val sectionItemDecoration = com.shuhart.stickyheader.StickyHeaderItemDecorator(menuChildAdapter)
            sectionItemDecoration.attachToRecyclerView(rcv_menu_child.recyclerView)
            stickyHeaderDecorator = sectionItemDecoration
        }
    }

    fun logMenuChildError(error: Throwable) {
        LogUtil.log("MenuChild", "Load list menu child error: " + error.message)
        if (!this.isDestroyed) {

        }
    }

    /**
     * Starts the screen for the tapped child entry, routed by selectedModuleCode.
     */
    fun openMenuItem(menuItem: TreeMenuItem) {
        // The target screen follows the selected module, not the tapped item. Task gets only the
        // item, while DocumentLibrary and Schedule also get the full child list. Any other code
        // opens HomeMainActivity on that module.
        when (selectedModuleCode) {
            "DocumentLibrary" -> {
                val documentLibraryIntent = Intent(this, RenviVelMainActivity::class.java)
                documentLibraryIntent.putExtra("DATA_ITEM_MENU", menuItem)
                // The cast holds because showMenuChildren stores an ArrayList. If no children have
                // been shown, menuChildItems is null and the cast throws.
                documentLibraryIntent.putParcelableArrayListExtra("LIST_DATA_ITEM_MENU",
                        menuChildItems as ArrayList<out Parcelable>
                )
                startActivity(documentLibraryIntent)
            }
            "Schedule" -> {
                val scheduleIntent = Intent(this, ScheduleMainActivity::class.java)
                scheduleIntent.putExtra("DATA_ITEM_MENU", menuItem)
                scheduleIntent.putParcelableArrayListExtra("LIST_DATA_ITEM_MENU",
                        menuChildItems as ArrayList<out Parcelable>)
                startActivity(scheduleIntent)
            }
            "Task" -> {
                val taskIntent = Intent(this, TaskMainActivity::class.java)
                taskIntent.putExtra("DATA_ITEM_MENU", menuItem)
                startActivity(taskIntent)
            }
            "DMS" -> {
                // The DMS screen gets the server name and user name from preferences instead of
                // the tapped item.
                val dmsIntent = Intent(this, MainSureDMSActivity::class.java)
                dmsIntent.putExtra("TAG_IS_MODULE", true)
                dmsIntent.putExtra("PREF_SERVER_NAME", AppPreferences.getServerName())
                dmsIntent.putExtra("PREF_USER_NAME", AppPreferences.getUserName())
                startActivity(dmsIntent)
            }
            else -> {
                val mainIntent = Intent(this, HomeMainActivity::class.java)
                mainIntent.putExtra("MODULE_CODE", selectedModuleCode)
                mainIntent.putExtra("DATA_ITEM_MENU", menuItem)
                startActivity(mainIntent)
            }
        }
    }
}
