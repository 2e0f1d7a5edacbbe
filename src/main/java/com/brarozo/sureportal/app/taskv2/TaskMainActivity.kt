/*
 * Hosts a five-page task screen: a ViewPager holds the category, my-task, task-form, search and
 * notification fragments and is bound to a TabLayout whose tabs get custom icon views. initData
 * builds the pager and tabs and starts a notification fetch. It then polls until the category
 * fragment is attached, and only then hands the launching menu item's code to the category, form
 * and search fragments. Page changes recolour the tab icons and the status bar.
 * updateNotificationCount sets the launcher badge and the count label on the notification tab, and
 * EventBus events either close the activity or reload the category list.
 */
package com.brarozo.sureportal.app.taskv2

import com.orhanobut.hawk.Hawk
import app.resources.ViewIds
import app.base2.BaseActivity
import app.rx.NotificationObserver
import app.data.SurePortalService
import app.cache2.UserPrefs
import app.util.AppUtils
import app.adapter.CategoryPagerAdapter
import app.task.member.CategoryFragment
import app.task.member.TaskFormFragment
import app.task.member.MyTaskFragment
import app.task.member.NotificationTaskFragment
import app.task.member.SearchTaskFragment
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.brarozo.sureportal.R
import com.brarozo.sureportal.models.eventbus.ReloadCategoryEvent
import com.brarozo.sureportal.models.eventbus.SendEvent
import com.brarozo.sureportal.models.home.TreeMenuItem
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import me.leolin.shortcutbadger.ShortcutBadger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit

/**
 * The activity is its own page-change listener, so onPageSelected relies on the five icon fields
 * that initData assigns before it registers the listener.
 */
class TaskMainActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    /**
     * These lateinit icons and the count label come from the custom tab views inflated in
     * initData; touching them before initData runs throws UninitializedPropertyAccessException.
     */
    lateinit var iconTabCategory: ImageView
    lateinit var iconTabNotificationTask: ImageView
    lateinit var textCountNotification: TextView
    lateinit var pagerAdapter: CategoryPagerAdapter

    lateinit var iconTabMyTask: ImageView
    lateinit var iconTabCreateTask: ImageView
    lateinit var iconTabSearchTask: ImageView
    /**
     * Holds the subscription of the attach-polling interval so onDestroy can stop it if the
     * activity closes before the category fragment is ever added.
     */
    private var pollDisposable: Disposable? = null

    /**
     * The layout must contain the views with ids ViewIds.viewpager and ViewIds.tabs, because
     * initData looks both up without null checks.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_task_main
    }

    override fun initData() {

        // If the launching intent lacks the DATA_ITEM_MENU extra, this stays null and the !! uses
        // in onComplete throw once polling finishes.
        var treeMenuItem = intent.getParcelableExtra<TreeMenuItem>("DATA_ITEM_MENU")
        val viewPager = findViewById<ViewPager>(ViewIds.viewpager)
        // The order of addFragment calls fixes each page index: 0 category, 1 my tasks, 2 task
        // form, 3 search, 4 notifications. The tab indices here, the casts of fragments[2] and
        // fragments[3] and the branches in onPageSelected all depend on that order.
        pagerAdapter = CategoryPagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(CategoryFragment(), "")
        pagerAdapter.addFragment(MyTaskFragment(), "")
        pagerAdapter.addFragment(TaskFormFragment(), "")
        pagerAdapter.addFragment(SearchTaskFragment(), "")
        pagerAdapter.addFragment(NotificationTaskFragment(), "")
        viewPager.adapter = pagerAdapter
        // With five pages, a limit of 5 keeps every other page retained, so no fragment is
        // destroyed while the user swipes between tabs.
        viewPager.offscreenPageLimit = 5
        val tabLayout = findViewById<TabLayout>(ViewIds.tabs)
        // setupWithViewPager creates one tab per adapter page, so the adapter must already hold
        // all five fragments for the getTabAt(0..4)!! calls below to find a tab.
        tabLayout.setupWithViewPager(findViewById<ViewPager>(ViewIds.viewpager))

        // Each tab gets its own inflation of layout_item_task_tab. Only the first one starts
        // tinted colorPrimary, matching page 0 being shown first; the rest start colorBlack6.
        val viewItemTaskCategory = LayoutInflater.from(this).inflate(
            R.layout.layout_item_task_tab,
            null
        )
        iconTabCategory = viewItemTaskCategory.findViewById(R.id.img_icon)
        iconTabCategory.setImageDrawable(resources.getDrawable(R.drawable.ic_list))
        iconTabCategory.setColorFilter(
            resources.getColor(R.color.colorPrimary),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        tabLayout.getTabAt(0)!!.setCustomView(viewItemTaskCategory)

        val viewItemMyTask = LayoutInflater.from(this).inflate(
            R.layout.layout_item_task_tab,
            null
        )
        iconTabMyTask = viewItemMyTask.findViewById(R.id.img_icon)
        iconTabMyTask.setImageDrawable(resources.getDrawable(R.drawable.ic_type_work))
        iconTabMyTask.setColorFilter(
            resources.getColor(R.color.colorBlack6),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        tabLayout.getTabAt(1)!!.setCustomView(viewItemMyTask)

        val viewItemCreateTask = LayoutInflater.from(this).inflate(
            R.layout.layout_item_task_tab,
            null
        )
        iconTabCreateTask = viewItemCreateTask.findViewById(R.id.img_icon)
        iconTabCreateTask.setImageDrawable(resources.getDrawable(R.drawable.ic_plus_vector))
        iconTabCreateTask.setColorFilter(
            resources.getColor(R.color.colorBlack6),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        tabLayout.getTabAt(2)!!.setCustomView(viewItemCreateTask)

        val viewItemSearchTask = LayoutInflater.from(this).inflate(
            R.layout.layout_item_task_tab,
            null
        )
        iconTabSearchTask = viewItemSearchTask.findViewById(R.id.img_icon)
        iconTabSearchTask.setImageDrawable(resources.getDrawable(R.drawable.ic_menu_search_vector))
        iconTabSearchTask.setColorFilter(
            resources.getColor(R.color.colorBlack6),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        tabLayout.getTabAt(3)!!.setCustomView(viewItemSearchTask)

        val viewItemNotificationTask = LayoutInflater.from(this).inflate(
            R.layout.layout_item_task_tab,
            null
        )
        iconTabNotificationTask = viewItemNotificationTask.findViewById(R.id.img_icon)
        // Only the notification tab's view keeps a reference to its txt_count_noti label, which
        // updateNotificationCount later shows or hides.
        textCountNotification = viewItemNotificationTask.findViewById(R.id.txt_count_noti)
        iconTabNotificationTask.setImageDrawable(resources.getDrawable(R.drawable.ic_notifications))
        iconTabNotificationTask.setColorFilter(
            resources.getColor(R.color.colorBlack6),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        tabLayout.getTabAt(4)!!.setCustomView(viewItemNotificationTask)


        // The fetch result goes to a NotificationObserver built with this activity; nothing in
        // this class waits for it.
        SurePortalService
            .fetchNotifications(appContext)
            .subscribe(NotificationObserver(this))


        // Wait until the category fragment is attached before passing the menu code to the tabs
        Observable.interval(500, 500, TimeUnit.MILLISECONDS)
            .takeUntil(object : Predicate<Long> {
                // Runs on each tick of the interval, first at 500 ms and then every 500 ms.
                // takeUntil passes the tick through and then completes the stream on the first
                // tick where the category fragment reports isAdded.
                override fun test(aLong: Long): Boolean {
                    return pagerAdapter.getCategoryFragment().isAdded
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Stored so onDestroy can dispose it; without that, the interval would keep
                    // ticking while the fragment never attaches.
                    pollDisposable = d
                }

                override fun onNext(aLong: Long) {
                }

                // Errors are swallowed, so the menu code is then never delivered to the fragments.
                override fun onError(e: Throwable) {
                }

                // observeOn moves completion to the main thread, so the fragment calls below run
                // on the UI thread once the category fragment is attached.
                override fun onComplete() {
                    // The first argument is passed as true together with the menu item's code; the
                    // ReloadCategoryEvent handler calls loadProjects the same way with the
                    // fragment's own parentId.
                    pagerAdapter.getCategoryFragment().loadProjects(true, treeMenuItem!!.code)
                    // Index 2 must remain TaskFormFragment and index 3 SearchTaskFragment, or
                    // these casts throw ClassCastException.
                    val createCategoryFragment = pagerAdapter.fragments[2] as TaskFormFragment
                    createCategoryFragment.otherParamTask = treeMenuItem!!.code
                    val searchTaskFragment = pagerAdapter.fragments[3] as SearchTaskFragment
                    searchTaskFragment.filterQuery = treeMenuItem!!.code
                }
            })
        // The listener is registered only after all icon fields are assigned, so onPageSelected
        // never touches an uninitialized lateinit.
        viewPager.addOnPageChangeListener(this)

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Exactly one icon is tinted colorPrimary, the one whose index equals position, and the other
     * four get colorBlack6. Position 2 also turns the status bar colorPrimary, while every other
     * page uses colorBgWhite2. Positions outside 0..4 change nothing.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            iconTabCategory.setColorFilter(
                resources.getColor(R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabMyTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabCreateTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabSearchTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabNotificationTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            setStatusBarColor(R.color.colorBgWhite2)
        } else if (position == 1) {
            iconTabCategory.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabMyTask.setColorFilter(
                resources.getColor(R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabCreateTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabSearchTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabNotificationTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            setStatusBarColor(R.color.colorBgWhite2)
        } else if (position == 2) {
            iconTabCategory.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabMyTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabCreateTask.setColorFilter(
                resources.getColor(R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabSearchTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabNotificationTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            setStatusBarColor(R.color.colorPrimary)
        } else if (position == 3) {
            iconTabCategory.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabMyTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabCreateTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabSearchTask.setColorFilter(
                resources.getColor(R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabNotificationTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            setStatusBarColor(R.color.colorBgWhite2)
        } else if (position == 4) {
            iconTabCategory.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabMyTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabCreateTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabSearchTask.setColorFilter(
                resources.getColor(R.color.colorBlack6),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            iconTabNotificationTask.setColorFilter(
                resources.getColor(R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            setStatusBarColor(R.color.colorBgWhite2)
        }
    }

    /**
     * Applies the same status-bar colour and flag as setStatusBarColor(R.color.colorBgWhite2),
     * matching page 0 shown at start.
     */
    override fun initViews2() {
        if (Build.VERSION.SDK_INT >= 21) {
            val window: Window = window
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorBgWhite2)
            val decorView: View = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through
     * ContextCompat.getColor. Assigning systemUiVisibility replaces any flags already set with
     * only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
     */
    fun setStatusBarColor(color: Int) {
        if (Build.VERSION.SDK_INT >= 21) {
            val window: Window = window
            window.statusBarColor = ContextCompat.getColor(this, color)
            val decorView: View = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * The shown count depends on the async version check. When it succeeds with a non-empty
     * version other than the literal "1.0.12", one extra is added: count 3 stores and badges 4 and
     * shows "4". Otherwise, including on error, count 3 stays 3.
     */
    fun updateNotificationCount(count: Int) {
        // The subscription is not kept, so the check cannot be cancelled; the isDestroyed checks
        // in both callbacks keep a late result from touching this activity's views.
        AppUtils.checkPlayStoreVersion().subscribe(object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(version: String) {
                // The version is written to Hawk before the isDestroyed check, so it is stored
                // even when the activity is already gone.
                Hawk.put("VERSION_CODE_NEW", version)
                if (!isDestroyed) {
                    // A newer app version counts as one extra notification
                    if (!TextUtils.isEmpty(version) && version != "1.0.12") {
                        UserPrefs.setBadgeCount(count + 1)
                        ShortcutBadger.applyCount(appContext, count + 1)
                        // A count of 0 hides the label and writes badge 1, so the badge and the
                        // label differ here.
                        if (count == 0) {
                            textCountNotification?.visibility = View.GONE
                        } else {
                            textCountNotification?.text = (count + 1).toString()
                            textCountNotification?.visibility = View.VISIBLE
                        }
                    } else {
                        UserPrefs.setBadgeCount(count)
                        ShortcutBadger.applyCount(appContext, count)
                        if (count == 0) {
                            textCountNotification?.visibility = View.GONE
                        } else {
                            textCountNotification?.text = count.toString()
                            textCountNotification?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // On a failed check the raw count is applied unchanged: count 0 clears the badge and
            // hides the label, and count 5 badges and shows 5.
            override fun onError(e: Throwable) {
                if (!isDestroyed) {
                    UserPrefs.setBadgeCount(count)
                    ShortcutBadger.applyCount(appContext, count)
                    if (count == 0) {
                        textCountNotification?.visibility = View.GONE
                    } else {
                        textCountNotification?.text = count.toString()
                        textCountNotification?.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Disposing before super.onDestroy stops the polling interval, so onComplete cannot run
     * against a destroyed activity.
     */
    override fun onDestroy() {
        pollDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Both handlers share one name and EventBus picks the handler by event type: a SendEvent
     * simply closes this activity.
     */
    @Subscribe
    fun onMessageBackEvent(event: SendEvent) {
        finish()
    }

    @Subscribe
    fun onMessageBackEvent(event: ReloadCategoryEvent) {
        // Reloads the category list with the fragment's own current parentId, not the menu code
        // used at startup.
        var item = pagerAdapter.getCategoryFragment()
        item.loadProjects(true, item.parentId)
    }
}
