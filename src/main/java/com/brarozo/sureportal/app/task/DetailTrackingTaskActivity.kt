/*
 * Shows one task's details and the people it is assigned to, and offers the actions the server
 * allows on it. loadTaskItem sends the task and project ids from the launching intent, plus two
 * saved view preferences, and TaskItemObserver decrypts and parses the reply. The observer then
 * fills the views, sets taskItem, builds powerMenu and the executor adapter. taskItem is shared
 * state: the observer writes it and the overflow menu's listener reads it to start the assign,
 * edit or revoke screens. Those screens use request code 103, and a RESULT_OK from them triggers a
 * reload and passes RESULT_OK back to this screen's caller.
 */
package com.brarozo.sureportal.app.task

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.text.UiHelper
import app.resources.ViewIds
import app.cache2.UserPrefs
import app.base2.BaseActivity
import app.task.callbacks.TrackingTaskActionListener
import app.common.codes.ResponseCodes
import app.data.SurePortalService as ApiService
import app.task.adapter2.TaskTrackingAdapter
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenuItem
import app.util.AppUtils
import app.util.LocalizedStrings
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.task.GetTaskItemModel
import com.brarozo.sureportal.models.task.GetTaskItemRequest
import com.brarozo.sureportal.models.task.GetTaskItemResponse
import com.brarozo.sureportal.models.task.ItemTaskSelectModel
import com.brarozo.sureportal.views.widgets.TextPeopleView
import com.skydoves.powermenu.PowerMenu
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView
import com.google.gson.Gson
import unnamed.TaskDetailClickListener2

/**
 * Keeps the loaded task, overflow menu and adapter as fields because the nested observer writes
 * them and the menu listener reads them after the request finishes.
 */
class DetailTrackingTaskActivity : BaseActivity() {

    /**
     * The first item of the latest successful response; it stays null until one arrives and is
     * replaced on every reload.
     */
    @JvmField var taskItem: GetTaskItemModel? = null

    /**
     * Built by the observer only when the task has actions, so it is null before that; the menu
     * listener dismisses it after any click.
     */
    @JvmField var powerMenu: PowerMenu? = null
    /**
     * Replaced with a new adapter on each successful load, bound to the task's current assignment
     * list.
     */
    private var adapter: TaskTrackingAdapter? = null
    /**
     * Read from the launching intent; loadTaskItem dereferences it with !!, so the intent must
     * carry a "DATA_ITEM_TASK" parcelable before a load starts.
     */
    private var selectedTaskItem: ItemTaskSelectModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_detail_tracking_task
    }

    override fun initViews2() {
        // The key matches the one this screen itself puts on intents for the assign and revoke
        // screens.
        selectedTaskItem = this.intent.getParcelableExtra("DATA_ITEM_TASK")

        // RecyclerView
        val layoutManager = LinearLayoutManager(appContext)
        val rcvList = findViewById<ProRecyclerView>(ViewIds.rcvList)
        // Only the layout manager is set here; the adapter is attached later, once the observer
        // has data.
        rcvList?.setLayoutManager(layoutManager)
    }

    /**
     * Each call subscribes a new TaskItemObserver, so every reload redraws all fields, buttons and
     * the list from the fresh reply.
     */
    fun loadTaskItem() {
        // Both preference values go into the request unchanged, after the project id and task id.
        val viewStatus: Int = UserPrefs.getViewStatusTask()
        val viewTypeTask: Int = UserPrefs.getViewTypeTask()
        ApiService.fetchTaskItem(
            appContext,
            GetTaskItemRequest(
                selectedTaskItem!!.projectId,
                selectedTaskItem!!.id,
                viewStatus,
                viewTypeTask
            )
        ).subscribe(TaskItemObserver(this))
    }

    override fun initData() {
        loadTaskItem()
        // Each view gets its own listener instance, told apart only by the index 0 to 5 passed
        // with the activity.
        findViewById<ImageView>(ViewIds.imageBack).setOnClickListener(TaskDetailClickListener2(0, this))
        findViewById<ImageView>(ViewIds.imgMenu).setOnClickListener(TaskDetailClickListener2(1, this))
        findViewById<TextView>(ViewIds.text_task_action_giaoviec).setOnClickListener(TaskDetailClickListener2(2, this))
        findViewById<TextView>(ViewIds.text_task_action_chinhsua).setOnClickListener(TaskDetailClickListener2(3, this))
        findViewById<TextView>(ViewIds.text_task_action_thuhoi).setOnClickListener(TaskDetailClickListener2(4, this))
        findViewById<ImageView>(ViewIds.imageViewHistory).setOnClickListener(TaskDetailClickListener2(5, this))
    }

    /** A screen opened for 103 (assign, edit, revoke) or 113 (edit an assignment) that saved: the task loads anew, and the list that opened this one (104) on return. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancel, leaves the shown data and this screen's result
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            loadTaskItem()
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Dispatches on the item's tag, which the observer sets from the action's code; a tag matching
     * none of the three only dismisses the menu.
     */
    private val menuItemListener =
        OnMenuItemClickListener { position: Int, item: PowerMenuItem ->
            if (item.tag.equals("Assign")) {
                // Assign and EditDoc open the same screen; EditDoc also passes the whole task and
                // editor type 2.
                val intent = Intent(appContext, AssignTaskActivity::class.java)
                intent.putExtra(
                    "DATA_ITEM_TASK",
                    ItemTaskSelectModel(taskItem!!.id, taskItem!!.projectId)
                )
                intent.putExtra("ID_TASK_SELECT", taskItem!!.id)
                // Depends on taskItem being non-null; the menu only exists after the observer has
                // set it.
                startActivityForResult(intent, 103)
            }
            if (item.tag.equals("EditDoc")) {
                val intent = Intent(appContext, AssignTaskActivity::class.java)
                intent.putExtra(
                    "DATA_ITEM_TASK",
                    ItemTaskSelectModel(taskItem!!.id, taskItem!!.projectId)
                )
                intent.putExtra("ID_TASK_SELECT", taskItem!!.id)
                // Passing the full task lets the opened screen start from the current values
                // rather than loading them again.
                intent.putExtra("DATA_TASK", taskItem)
                intent.putExtra("TYPE_EDITOR_TASK", 2)
                startActivityForResult(intent, 103)
            }
            if (item.tag.equals("Revoke")) {
                val intent = Intent(appContext, RevokeTaskActivity::class.java)
                intent.putExtra(
                    "DATA_ITEM_TASK",
                    ItemTaskSelectModel(taskItem!!.id, taskItem!!.projectId)
                )
                // Revoke uses request code 103 too, so a successful revoke also reloads this
                // screen.
                startActivityForResult(intent, 103)
            }
            if (powerMenu != null) {
                powerMenu!!.dismiss()
            }
        }

    /**
     * Receives the encrypted response as a String, though the Observer is typed Any; the cast in
     * onNext fails for any other type.
     */
    class TaskItemObserver(@JvmField var activity: DetailTrackingTaskActivity) : Observer<Any> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: Any) {
            // The payload is decrypted first and the result is parsed into GetTaskItemResponse
            // with Gson.
            val data = t as String
            val context = activity.appContext
            val result = Gson().fromJson(
                AppUtils.decryptPayload(data),
                GetTaskItemResponse::class.java
            )
            val okStatus = ResponseCodes.STATUS_OK
            // If the status is missing or not OK, or data is null or empty, nothing on screen
            // changes and the loading layout stays visible.
            if (okStatus != null && result.status == okStatus) {
                if (result.data !== null && result.data!!.size > 0) {
                    // Stops a reply that arrives after the activity is destroyed from touching its
                    // views.
                    if (activity.isDestroyed) {
                        return
                    }
                    // Only the first element of data is used; any further ones are ignored.
                    activity.taskItem = result.data!![0]

                    val taskName = activity.findViewById<TextView>(ViewIds.textSummary)
                    taskName.setText(activity.taskItem!!.taskName)

                    val approveBy =
                        activity.findViewById<TextPeopleView>(ViewIds.textPeopleViewApprovedBy)
                    approveBy.bindUserName(
                        activity.taskItem!!.assignBy,
                        activity.getSupportFragmentManager()
                    )

                    val content = activity.findViewById<TextView>(ViewIds.textContent)
                    content.setText(activity.taskItem!!.conclusion)

                    val status = activity.findViewById<TextView>(ViewIds.textStatus)
                    status.setText(activity.taskItem!!.taskItemStatus.name.trim())

                    val fromDate = activity.findViewById<TextView>(ViewIds.textFromDate)
                    fromDate.setText(
                        AppUtils.formatDateTimeMinutes(activity.taskItem!!.fromDate)
                    )

                    val toDate = activity.findViewById<TextView>(ViewIds.textToDate)
                    toDate.setText(AppUtils.formatDateTimeMinutes(activity.taskItem!!.toDate))

                    // The drawable is tinted with the status color using SRC_IN, so its shape is
                    // kept and filled with that color.
                    val background = context.resources.getDrawable(R.drawable.round_4_corner_edittext)
                    background.setColorFilter(
                        Color.parseColor(activity.taskItem!!.taskItemStatus.color),
                        PorterDuff.Mode.SRC_IN
                    )
                    activity.findViewById<TextView>(ViewIds.textStatus).background = background

                    // The attachment row is shown only when there are attachments.
                    if (activity.taskItem!!.attachments !== null && activity.taskItem!!.attachments.size > 0) {
                        val layoutAttachment = activity.findViewById<LinearLayout>(ViewIds.layoutAttachment)
                        // For example, three attachments make the row visible with the text "3".
                        layoutAttachment.visibility = View.VISIBLE
                        activity.findViewById<TextView>(ViewIds.textCountAttachment)
                            .setText(activity.taskItem!!.attachments.size.toString())
                    } else {
                        activity.findViewById<LinearLayout>(ViewIds.layoutAttachment).visibility = View.GONE
                    }
                    // The security label appears only when isSecurity is true.
                    activity.findViewById<TextView>(ViewIds.text_task_detail_baomat)
                        .setVisibility(if (activity.taskItem!!.isSecurity) View.VISIBLE else View.GONE)


                    //Actions
                    activity.findViewById<TextView>(ViewIds.text_task_action_giaoviec).setVisibility(View.GONE)
                    activity.findViewById<TextView>(ViewIds.text_task_action_chinhsua).setVisibility(View.GONE)
                    activity.findViewById<TextView>(ViewIds.text_task_action_thuhoi).setVisibility(View.GONE)
                    activity.findViewById<ImageView>(ViewIds.imgMenu).setVisibility(View.GONE)
                    // With no actions, all buttons and the menu icon stay hidden and powerMenu is
                    // not rebuilt.
                    if (activity.taskItem!!.itemAction !== null && activity.taskItem!!.itemAction.size > 0) {
                        // Only the Assign and EditDoc branches change countButton, through
                        // setVisibleAndAdd; the Revoke branch shows its button without counting
                        // it.
                        var countButton = 0
                        //OverFlow
                        val menuItems = ArrayList<PowerMenuItem>()
                        activity.taskItem!!.itemAction.forEach {
                            // Once countButton reaches 2, every later action goes to the overflow
                            // menu instead of a button, and the menu icon is shown.
                            if (countButton < 2) {
                                if (it.code.equals("Assign")) {
                                    UiHelper.setTaskName(
                                        activity.findViewById<TextView>(ViewIds.text_task_action_giaoviec),
                                        "text_task_action_giaoviec",
                                        it
                                    )
                                    countButton = UiHelper.setVisibleAndAdd(
                                        activity.findViewById<TextView>(ViewIds.text_task_action_giaoviec),
                                        "text_task_action_giaoviec", View.VISIBLE, countButton, 1
                                    )
                                }
                                if (it.code.equals("EditDoc")) {
                                    UiHelper.setTaskName(
                                        activity.findViewById<TextView>(ViewIds.text_task_action_chinhsua),
                                        "text_task_action_chinhsua",
                                        it
                                    )
                                    countButton = UiHelper.setVisibleAndAdd(
                                        activity.findViewById<TextView>(ViewIds.text_task_action_chinhsua),
                                        "text_task_action_chinhsua", View.VISIBLE, countButton, 1
                                    )
                                }
                                // This branch compares with == while the others call equals; for
                                // Strings both compare content.
                                if (it.code == "Revoke") {
                                    UiHelper.setTaskName(
                                        activity.findViewById<TextView>(ViewIds.text_task_action_thuhoi),
                                        "text_task_action_thuhoi",
                                        it
                                    )
                                    activity.findViewById<TextView>(ViewIds.text_task_action_thuhoi)
                                        .setVisibility(View.VISIBLE)
                                }
                            } else {
                                activity.findViewById<ImageView>(ViewIds.imgMenu)
                                    .setVisibility(View.VISIBLE)
                                // The action's name is the visible label and its code becomes the
                                // tag that menuItemListener checks.
                                menuItems.add(PowerMenuItem(it.name, it.code))
                            }
                        }

                        val m = activity.appContext
                        val builder = PowerMenu.Builder(m)
                        // The menu is built even if menuItems is empty, which happens when every
                        // action fit into the buttons.
                        builder.addItemList(menuItems)
                        builder.setAnimation(MenuAnimation.FADE)
                        builder.setMenuRadius(10f)
                        builder.setMenuShadow(10f)
                        // Each color lookup passes the same key with a different fallback color
                        // resource.
                        builder.setTextColor(UiHelper.getResourceColor(
                            activity.appContext,
                            "contextDagger",
                            R.color.colorBlack6
                        ))
                        builder.setSelectedTextColor(UiHelper.getResourceColor(
                            activity.appContext,
                            "contextDagger",
                            R.color.colorMaterialRed2
                        ))
                        builder.setMenuColor(UiHelper.getResourceColor(
                            activity.appContext,
                            "contextDagger",
                            R.color.colorWhite1
                        ))
                        builder.setSelectedMenuColor(UiHelper.getResourceColor(
                            activity.appContext,
                            "contextDagger",
                            R.color.colorWhite1
                        ))
                        // Clicks on overflow items go to the activity's menuItemListener, which
                        // starts the matching screen.
                        builder.setOnMenuItemClickListener(activity.menuItemListener)
                        activity.powerMenu = builder.build()
                    }

                    //Load Executor
                    activity.adapter = TaskTrackingAdapter(
                        activity.taskItem!!.taskItemAssigns as MutableList<GetTaskItemModel>,
                        activity.getSupportFragmentManager(),
                        context
                    )
                    // The listener gets this observer, so it can reach the activity through the
                    // observer's activity field.
                    activity.adapter!!.setEventListener(TrackingTaskActionListener(this))

                    val rcvList: ProRecyclerView = activity.findViewById<ProRecyclerView>(ViewIds.rcvList)
                    // Setting a new adapter replaces the list drawn by the previous load.
                    rcvList.setAdapter(activity.adapter)

                    //Loading
                    val layoutLoading = activity.findViewById<RelativeLayout>(ViewIds.layoutLoading)
                    // The loading overlay is hidden only on this successful path, after all views
                    // are filled.
                    layoutLoading.setVisibility(View.GONE)
                }
            }
        }

        override fun onError(e: Throwable) {
            // Any error from the request shows a generic warning toast and then closes the screen,
            // so no partly filled details remain visible.
            AppUtils.showInfoToast(
                activity.appContext,
                LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi)
            )
            // finish is called even if the activity is already finishing or destroyed.
            activity.finish()
        }

        /**
         * Completion needs no action because all handling happens in onNext.
         */
        override fun onComplete() {}
    }

}
