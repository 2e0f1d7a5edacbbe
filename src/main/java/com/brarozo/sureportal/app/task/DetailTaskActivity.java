/*
 * Shows the full detail of one task. initData reads the task id from the launching intent, builds
 * a two-page pager with a tracking fragment and a history fragment, gives each tab a custom
 * header, wires the click listeners and then calls loadProjectDetail. That method fetches the
 * project through SurePortalService, decrypts and parses the reply, fills the header views, and
 * splits the allowed actions between inline buttons and an overflow PowerMenu. Overflow choices
 * open sub-screens with startActivityForResult, and onActivityResult then either reloads the
 * detail or reopens the tracking fragment. projectId and projectDetail are set by a successful
 * load and are read by both menus and by the result handling, while getCachedView memoizes every
 * view lookup.
 */
package com.brarozo.sureportal.app.task;

import app.resources.ViewIds;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.task.callbacks.ExpandLayoutVisiblePredicate;
import app.task.callbacks.ProjectTaskSubscriber;
import app.task.adapter2.TabPagerAdapter;
import app.task.list.HistoryTaskFragment;
import app.task.list.TrackingTaskFragment;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;
import app.data.SurePortalService;
import app.cache2.UserPrefs;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.GetProjectModel;
import com.brarozo.sureportal.models.task.GetProjectRequest;
import com.brarozo.sureportal.models.task.GetProjectResponse;
import com.brarozo.sureportal.models.task.ItemActionTaskModel;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.brarozo.sureportal.models.task.ProjectStatusModel;
import com.brarozo.sureportal.views.widgets.CustomViewPager;
import com.brarozo.sureportal.views.widgets.TextPeopleView;
import com.skydoves.powermenu.PowerMenu;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.DetailTaskClickListener;

/**
 * Registers itself as the pager's page-change listener in initData, so onPageSelected can recolor
 * the two custom tab headers whenever the page changes.
 */
public final class DetailTaskActivity extends BaseActivity implements
    ViewPager.OnPageChangeListener {

  /**
   * Created lazily by getCachedView. It maps a boxed view id to the View found for that id.
   */
  public HashMap viewCache;
  /**
   * These tab header views are filled in initData and recolored in onPageSelected, so they must be
   * assigned before any page change reaches this activity.
   */
  public TextView tabTextTask;
  public ImageView tabIconTask;
  public TextView tabTextHistory;
  public ImageView tabIconHistory;
  /**
   * Built in initViews2 with three layout choices. typeSelectListener marks the tapped row as
   * selected and then dismisses the menu.
   */
  public PowerMenu typeMenu;
  /**
   * Rebuilt on each successful load from the actions that did not fit as buttons. It stays null
   * until the first load that carries at least one action.
   */
  public PowerMenu actionMenu;
  public TabPagerAdapter pagerAdapter;

  /**
   * Filled from the ID_TASK extra and sent as the key of every GetProjectRequest, both on the
   * first load and on each reload.
   */
  public String taskId = "";
  public String taskItemId = "";
  /**
   * Keeps its initial value until a load succeeds. After that it holds the loaded project's id,
   * which typeSelectListener passes to the tracking fragment.
   */
  public String projectId = "";
  public boolean isDataLoaded;
  public boolean isFromNotification;
  /**
   * Null until the first successful load. actionClickListener and request code 114 in
   * onActivityResult dereference it and throw NullPointerException while it is still null.
   */
  public GetProjectModel projectDetail;

  @Override
  public int getLayoutId() {
    return R.layout.activity_detail_task;
  }

  @Override
  public void initViews2() {
    // Rows are added in this order, so menu positions 0, 1 and 2 match the three labels in
    // typeSelectListener. Only the first row starts selected. The colors use the same resource set
    // as the action menu built in loadProjectDetail.
    PowerMenu.Builder builder = new PowerMenu.Builder(this.appContext);
    builder.addItem(new PowerMenuItem(
        LocalizedStrings.getLocalizedString(this.appContext,
            R.string.text_task_detail_macdinh), true));
    builder.addItem(new PowerMenuItem(
        LocalizedStrings.getLocalizedString(this.appContext,
            R.string.text_task_detail_dangphang), false));
    builder.addItem(new PowerMenuItem(
        LocalizedStrings.getLocalizedString(appContext,
            R.string.text_task_detail_kanban), false));
    builder.setAnimation(MenuAnimation.FADE);
    builder.setMenuRadius(10.0F);
    builder.setMenuShadow(10.0F);
    builder.setTextColor(UiHelper.getResourceColor(this.appContext, "contextDagger",
            R.color.colorBlack6));
    builder.setSelectedTextColor(UiHelper.getResourceColor(this.appContext, "contextDagger",
            R.color.colorMaterialRed2));
    builder.setMenuColor(UiHelper.getResourceColor(this.appContext, "contextDagger",
            R.color.colorWhite1));
    builder.setSelectedMenuColor(UiHelper.getResourceColor(this.appContext, "contextDagger",
            R.color.colorWhite1));
    builder.setOnMenuItemClickListener(this.typeSelectListener);
    this.typeMenu = builder.build();
  }

  @Override
  public void initData() {
    // ID_TASK is required. If the extra is missing, the check below throws IllegalStateException
    // before any view is set up. ID_TASK_ITEM and IS_FROM_NOTI are optional and read as null and
    // false when absent.
    String stringExtra = getIntent().getStringExtra("ID_TASK");
    Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(Constant.ID_TASK)");
    this.taskId = stringExtra;
    this.taskItemId = getIntent().getStringExtra("ID_TASK_ITEM");
    this.isFromNotification = getIntent()
        .getBooleanExtra("IS_FROM_NOTI", false);
    // An open from a notification accounts for one unread item. The stored badge count drops by
    // one, and the new value is passed on with this activity. Each launch lowers it once, never
    // below zero.
    if (this.isFromNotification && !getIntent().getBooleanExtra("BADGE_COUNTED", false)) {
      // The marker is written onto the intent before the count changes. Any later pass over this
      // same intent finds the marker and skips the decrement.
      getIntent().putExtra("BADGE_COUNTED", true);
      // Example: a stored count of 3 becomes 2 and the launcher badge shows 2. A stored count of 0
      // stays 0, because Math.max lifts the -1 back to 0.
      int badgeCount = Math.max(0, UserPrefs.getBadgeCount() - 1);
      UserPrefs.setBadgeCount(badgeCount);
      me.leolin.shortcutbadger.ShortcutBadger.applyCount(this, badgeCount);
    }

    // The pager must exist in activity_detail_task. If it is missing, throwNpe raises
    // NullPointerException here.
    ViewPager viewPager = (CustomViewPager) getCachedView(ViewIds.viewpager);
    if (viewPager == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    TabPagerAdapter pagerAdapter;
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    Intrinsics.checkParameterIsNotNull(supportFragmentManager, "supportFragmentManager");
    // Fragments are added tracking first and history second. That order fixes tab index 0 as the
    // tracking tab and index 1 as the history tab, which the custom tab views and onPageSelected
    // rely on.
    pagerAdapter = this.pagerAdapter = new TabPagerAdapter(
        supportFragmentManager);
    if (pagerAdapter == null) {
      Intrinsics.throwNpe();
    }
    TrackingTaskFragment trackingFragment = new TrackingTaskFragment();
    String localizedString = LocalizedStrings.getLocalizedString(
        this.appContext, R.string.text_task_detail_congviec);
    Intrinsics.checkExpressionValueIsNotNull(localizedString,
        "LangUtils.getStringFromR\u2026ext_task_detail_congviec)");
    // The page title is upper-cased with the default locale. It is later hidden behind the custom
    // tab view, which sets the same upper-cased text.
    localizedString = localizedString.toUpperCase();
    Intrinsics.checkExpressionValueIsNotNull(localizedString,
        "(this as java.lang.String).toUpperCase()");
    pagerAdapter.addFragment(trackingFragment, localizedString);
    if (pagerAdapter == null) Intrinsics.throwNpe();
    HistoryTaskFragment historyFragment = new HistoryTaskFragment();
    String localizedString1 = LocalizedStrings.getLocalizedString(this.appContext, R.string.text_task_detail_luocsu);
    Intrinsics.checkExpressionValueIsNotNull(localizedString1, "LangUtils.getStringFromR\u2026.text_task_detail_luocsu)");
    localizedString1 = localizedString1.toUpperCase();
    Intrinsics.checkExpressionValueIsNotNull(localizedString1, "(this as java.lang.String).toUpperCase()");
    pagerAdapter.addFragment(historyFragment, localizedString1);

    viewPager.setAdapter(this.pagerAdapter);
    // Repeated getCachedView calls for the same id return the view found the first time. These
    // lookups therefore all refer to one pager and cost only a map read.
    CustomViewPager dViewpager = (CustomViewPager) getCachedView(ViewIds.viewpager);
    if (dViewpager == null) Intrinsics.throwNpe();
    // With two pages, a limit of 2 keeps both fragments retained while the user switches between
    // the tabs.
    dViewpager.setOffscreenPageLimit(2);

    CustomViewPager usViewpager = (CustomViewPager) getCachedView(ViewIds.viewpager);
    if (usViewpager == null) Intrinsics.throwNpe();
    usViewpager.setSwipeLocked(true);
    // Initialize the TabLayout.
    TabLayout tabLayout = (TabLayout) getCachedView(ViewIds.tabLayout);
    if (tabLayout == null) Intrinsics.throwNpe();
    // setupWithViewPager creates one tab per adapter page, using the adapter titles. getTabAt(0)
    // and getTabAt(1) below return tabs only because this call ran first and the adapter already
    // holds both fragments.
    tabLayout.setupWithViewPager((CustomViewPager) getCachedView(ViewIds.viewpager));

    // Inflating a view to add to the tab and changing its text.
    View tabView = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_task, null);
    this.tabTextTask = (TextView) tabView.findViewById(R.id.text);
    TextView tabTextTask = this.tabTextTask;
    if (tabTextTask == null) Intrinsics.throwNpe();
    String localizedString2 = LocalizedStrings.getLocalizedString(this.appContext,
        R.string.text_task_detail_congviec);
    Intrinsics.checkExpressionValueIsNotNull(localizedString2, "LangUtils.getStringFromR\u2026ext_task_detail_congviec)");
    localizedString2 = localizedString2.toUpperCase();
    Intrinsics.checkExpressionValueIsNotNull(localizedString2, "(this as java.lang.String).toUpperCase()");
    tabTextTask.setText(localizedString2);
    TextView tabTextCheck = this.tabTextTask;
    if (tabTextCheck == null) Intrinsics.throwNpe();
    tabTextCheck.setTextColor(getResources().getColor(R.color.colorModuleMenu1));
    // Initializing the icon.
    this.tabIconTask = (ImageView) tabView.findViewById(R.id.icon);
    // The icon is tinted with SRC_IN, so its shape is kept and filled entirely with the tab color.
    Drawable drawable = this.appContext.getResources().getDrawable(R.drawable.ic_task_module);
    drawable.setColorFilter(UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorModuleMenu1),
        PorterDuff.Mode.SRC_IN);
    ImageView tabIconTask = this.tabIconTask;
    if (tabIconTask == null) Intrinsics.throwNpe();
    tabIconTask.setImageDrawable(drawable);
    TabLayout tabLayout2 = (TabLayout) getCachedView(ViewIds.tabLayout);
    if (tabLayout2 == null) Intrinsics.throwNpe();
    // Index 0 is the tracking tab because tracking was added to the adapter first. Its custom view
    // replaces the default title view.
    TabLayout.Tab it = tabLayout2.getTabAt(0);
    if (it == null) Intrinsics.throwNpe();
    Intrinsics.checkExpressionValueIsNotNull(it, "tabLayout!!.getTabAt(0)!!");
    it.setCustomView(tabView);
    // Tab History
    // Inflating a view to add to the tab.
    View tabView1 = LayoutInflater.from(this).inflate(
        R.layout.layout_custom_tab_task, null);
    // Same steps as the task tab, but with the history string, the history icon and the unselected
    // color.
    this.tabTextHistory = (TextView) tabView1.findViewById(R.id.text);
    TextView tabTextHistory = this.tabTextHistory;
    if (tabTextHistory == null) {
      Intrinsics.throwNpe();
    }
    String localizedString3 = LocalizedStrings
        .getLocalizedString(this.appContext,
            R.string.text_task_detail_luocsu);
    Intrinsics.checkExpressionValueIsNotNull(localizedString3,
        "LangUtils.getStringFromR\u2026.text_task_detail_luocsu)");
    localizedString3 = localizedString3.toUpperCase();
    Intrinsics.checkExpressionValueIsNotNull(localizedString3, "(this as java.lang.String).toUpperCase()");
    tabTextHistory.setText(localizedString3);
    TextView tabTextHistory1 = this.tabTextHistory;
    if (tabTextHistory1 == null) {
      Intrinsics.throwNpe();
    }
    tabTextHistory1.setTextColor(getResources().getColor(
        R.color.colorBlack6));
    this.tabIconHistory = (ImageView) tabView1.findViewById(R.id.icon);

    // Initializing the icon.
    Drawable iconDrawable = this.appContext.getResources()
        .getDrawable(R.drawable.ic_history_vector);
    iconDrawable.setColorFilter(UiHelper.getResourceColor(
        this.appContext, "contextDagger", R.color.colorBlack6),
        PorterDuff.Mode.SRC_IN);
    ImageView tabIconHistory = this.tabIconHistory;
    if (tabIconHistory == null) {
      Intrinsics.throwNpe();
    }
    tabIconHistory.setImageDrawable(iconDrawable);
    TabLayout tabLayout1 = (TabLayout) getCachedView(ViewIds.tabLayout);
    if (tabLayout1 == null) {
      Intrinsics.throwNpe();
    }
    TabLayout.Tab it11 = tabLayout1.getTabAt(1);
    if (it11 == null) {
      Intrinsics.throwNpe();
    }
    Intrinsics.checkExpressionValueIsNotNull(it11, "tabLayout!!.getTabAt(1)!!");
    TabLayout.Tab itj = it11;
    itj.setCustomView(tabView1);

    // Load project detail
    loadProjectDetail();
    ((LinearLayout) getCachedView(ViewIds.layoutMoreInfo))
        .setOnClickListener(new DetailTaskClickListener(5, this));
    ((LinearLayout) getCachedView(ViewIds.layoutAttachment))
        .setOnClickListener(new DetailTaskClickListener(6, this));
    ViewPager viewpager = (CustomViewPager) getCachedView(
        ViewIds.viewpager);
    if (viewpager == null) Intrinsics.throwNpe();
    // From here on, onPageSelected receives page changes and swaps the tab colors.
    viewpager.addOnPageChangeListener(this);
    ((ImageView) getCachedView(ViewIds.imageBack))
        .setOnClickListener(new DetailTaskClickListener(7, this));
    ((LinearLayout) getCachedView(ViewIds.layoutType))
        .setOnClickListener(new DetailTaskClickListener(8, this));
    ((ImageView) getCachedView(ViewIds.imgMenu))
        .setOnClickListener(new DetailTaskClickListener(9, this));

    ((ImageView) getCachedView(ViewIds.imageViewHistory))
        .setOnClickListener(new DetailTaskClickListener(10, this));
    ((TextView) getCachedView(ViewIds.text_task_action_giaoviec))
        .setOnClickListener(new DetailTaskClickListener(11, this));
    ((TextView) getCachedView(ViewIds.text_task_action_xuly))
        .setOnClickListener(new DetailTaskClickListener(12, this));
    ((TextView) getCachedView(ViewIds.text_task_action_danhgia))
        .setOnClickListener(new DetailTaskClickListener(13, this));
    ((TextView) getCachedView(ViewIds.text_task_action_danhgiagiahan))
        .setOnClickListener(new DetailTaskClickListener(0, this));
    ((TextView) getCachedView(ViewIds.text_task_action_duyettralai))
        .setOnClickListener(new DetailTaskClickListener(1, this));
    ((TextView) getCachedView(ViewIds.text_task_action_chinhsua))
        .setOnClickListener(new DetailTaskClickListener(2, this));
    ((TextView) getCachedView(ViewIds.text_task_action_chuyenthumu))
        .setOnClickListener(new DetailTaskClickListener(3, this));

    ((ImageView) getCachedView(ViewIds.imageViewFilter))
        .setOnClickListener(new DetailTaskClickListener(4, this));
  }

  /**
   * Requests the project for taskId and handles the reply. It runs once from initData and again
   * from onActivityResult after a sub-screen returns RESULT_OK. A transport error shows a toast
   * and finishes the activity. A reply it cannot use calls showLoadFailure and keeps the activity
   * open. Only a valid reply updates projectId, projectDetail, the header views and the action
   * controls.
   */
  public final void loadProjectDetail() {
    SurePortalService.fetchProject(this.appContext,
        new GetProjectRequest(this.taskId))
        .subscribe(new Observer() {
          public void onComplete() {
          }

          // Any error ends the screen: a warning toast is shown, then finish() is called.
          public void onError(Throwable e) {
            if (e == null) Intrinsics.checkNotNullParameter(null, "e");
            Context applicationContext = DetailTaskActivity.this.appContext;
            AppUtils.showInfoToast(applicationContext,
                LocalizedStrings.getLocalizedString(applicationContext,
                    R.string.text_common_warning_xayraloi));
            DetailTaskActivity.this.finish();
          }

          // The payload arrives as an encrypted string. It is decrypted with
          // AppUtils.decryptResponse and then parsed by Gson into GetProjectResponse.
          public void onNext(Object t) {
            String responseData = (String) t;
            if (responseData == null) Intrinsics.checkNotNullParameter(null, "t");
            Gson gson = new Gson();
            Context applicationContext = DetailTaskActivity.this.appContext;
            final GetProjectResponse getProjectResponse = gson.fromJson(
                AppUtils.decryptResponse(responseData),
                GetProjectResponse.class);
            // A null response or null data hides the loading overlay and shows a warning toast.
            // The activity stays open.
            if (getProjectResponse == null || getProjectResponse.getData() == null) {
              DetailTaskActivity.this.showLoadFailure();
            } else {
              // The envelope status is compared with ResponseCodes.STATUS_OK. The boxed value is
              // unboxed only after the null check below.
              int status = getProjectResponse.getStatus();
              Integer STATUS_OK = ResponseCodes.STATUS_OK;
              // Any status other than STATUS_OK, or a null STATUS_OK, is handled the same way.
              if (STATUS_OK == null || status != STATUS_OK) {
                DetailTaskActivity.this.showLoadFailure();
              } else {
                // A reply that arrives after the activity has been destroyed is dropped without
                // touching any view.
                if (!DetailTaskActivity.this.isDestroyed()) {
                  GetProjectModel itemDetail = getProjectResponse
                      .getData();
                  Intrinsics.checkExpressionValueIsNotNull(itemDetail, "model.data");
                  String id = itemDetail.getId();
                  Intrinsics.checkExpressionValueIsNotNull(id, "model.data.id");
                  // projectId and projectDetail are assigned before any view work. The listeners
                  // and onActivityResult read these fields rather than the views.
                  DetailTaskActivity.this.projectId = id;
                  DetailTaskActivity activity = DetailTaskActivity.this;
                  itemDetail = getProjectResponse.getData();
                  Intrinsics.checkExpressionValueIsNotNull(itemDetail, "model.data");

                  activity.projectDetail = itemDetail;
                  // Set summary
                  TextView textSummary = (TextView) activity
                      .getCachedView(ViewIds.textSummary);
                  Intrinsics.checkParameterIsNotNull(textSummary, "textSummary");
                  String summary = itemDetail.getSummary();
                  textSummary.setText(summary);
                  // Set Approved by
                  TextPeopleView textPeopleView = (TextPeopleView) activity
                      .getCachedView(ViewIds.textPeopleViewApprovedBy);
                  // Approved-by falls back to the creator when the server sends no approver. The
                  // created-by view further down falls back to an empty string instead.
                  String approvedBy = itemDetail.getApprovedBy();
                  if (approvedBy == null)
                    approvedBy = itemDetail.getCreatedBy();
                  textPeopleView.bindUserName(approvedBy,
                      activity.getSupportFragmentManager());
                  // Set the task content
                  TextView textContent = (TextView) activity
                      .getCachedView(ViewIds.textContent);
                  Intrinsics.checkParameterIsNotNull(textContent, "textContent");
                  String projectContent = itemDetail.getProjectContent();
                  // Project content is HTML. Null content clears the view. API 24 and later use
                  // the flag overload of Html.fromHtml, and older devices use the single-argument
                  // form.
                  textContent.setText(projectContent == null ? null : android.os.Build.VERSION.SDK_INT >= 24
                      ? android.text.Html.fromHtml(projectContent, 63) : android.text.Html.fromHtml(projectContent));
                  // Set the name of the person who created the task
                  TextPeopleView textPeopleViewCreatedBy = (TextPeopleView) activity
                      .getCachedView(ViewIds.textPeopleViewCreatedBy);
                  String createdBy = itemDetail.getCreatedBy();
                  if (createdBy == null) {
                    createdBy = "";
                  }
                  textPeopleViewCreatedBy.bindUserName(createdBy,
                      activity.getSupportFragmentManager());
                  // Set task status
                  TextView textStatus = (TextView) activity
                      .getCachedView(ViewIds.textStatus);
                  Intrinsics.checkParameterIsNotNull(textStatus, "textStatus");
                  ProjectStatusModel projectStatus = itemDetail
                      .getProjectStatus();
                  String name;
                  String statusName;
                  // The status name is trimmed with StringsKt.trim. A missing status or name sets
                  // null text, which the TextView shows as empty.
                  if (projectStatus != null && (name = projectStatus.getName()) != null) {
                    statusName = kotlin.text.StringsKt.trim((CharSequence) name).toString();
                  } else {
                    statusName = null;
                  }
                  textStatus.setText(statusName);
                  // Set the start date
                  TextView textFromDate = (TextView) activity
                      .getCachedView(ViewIds.textFromDate);
                  Intrinsics.checkParameterIsNotNull(textFromDate, "textFromDate");
                  // Both dates are formatted by AppUtils.formatDateTimeMinutes from the raw values
                  // the project model returns.
                  textFromDate
                      .setText(AppUtils.formatDateTimeMinutes(
                          itemDetail.getFromDate()));
                  // Set the end date
                  TextView textToDate = (TextView) activity
                      .getCachedView(ViewIds.textToDate);
                  Intrinsics.checkParameterIsNotNull(textToDate, "textToDate");
                  textToDate.setText(
                      AppUtils.formatDateTimeMinutes(
                          itemDetail.getToDate()));
                  Context applicationContext2 = activity.appContext;
                  Intrinsics.checkExpressionValueIsNotNull(applicationContext2, "contextDagger");
                  // The status badge background is tinted with the server's status color.
                  // Color.parseColor accepts forms such as "#RRGGBB" and throws
                  // IllegalArgumentException on a string it cannot parse. Without a color, the
                  // drawable keeps its own color.
                  Drawable statusDrawable = applicationContext2
                      .getResources().getDrawable(R.drawable.round_4_corner_edittext);
                  projectStatus = itemDetail.getProjectStatus();
                  String statusColor = projectStatus != null ? projectStatus.getColor() : null;
                  if (statusColor != null) {
                    statusDrawable.setColorFilter(Color.parseColor(statusColor),
                        PorterDuff.Mode.SRC_IN);
                  }
                  // Status with color
                  TextView textStatusBackground = (TextView) activity
                      .getCachedView(ViewIds.textStatus);
                  Intrinsics.checkExpressionValueIsNotNull(textStatusBackground, "textStatus");
                  textStatusBackground.setBackground(statusDrawable);
                  // The attachment row is made visible, with its count, only when the list has at
                  // least one entry; for example, 3 attachments shows "3". Otherwise its
                  // visibility is left as the layout or an earlier load set it.
                  if (itemDetail.getAttachmentDto() != null
                      && itemDetail.getAttachmentDto().size() > 0) {
                    LinearLayout layoutAttachment = (LinearLayout) activity
                        .getCachedView(ViewIds.layoutAttachment);
                    Intrinsics.checkParameterIsNotNull(layoutAttachment, "layoutAttachment");
                    layoutAttachment.setVisibility(View.VISIBLE);
                    TextView textCountAttachment = (TextView) activity
                        .getCachedView(ViewIds.textCountAttachment);
                    Intrinsics.checkParameterIsNotNull(textCountAttachment, "textCountAttachment");
                    textCountAttachment.setText(String.valueOf(itemDetail
                        .getAttachmentDto().size()));
                  }
                  // Set color and priority name
                  if (itemDetail.getProjectPriority() == null
                      || itemDetail.getProjectPriority().getName() == null
                      || itemDetail.getProjectPriority().getName().length() == 0
                      || itemDetail.getProjectPriority().getId() == 0) {
                    // Priority is hidden (8 is View.GONE) when it is absent, when its name is
                    // missing or empty, or when its id is 0.
                    TextView textProjectPriority = (TextView) activity
                        .getCachedView(ViewIds.textProjectPriority);
                    if (textProjectPriority == null) Intrinsics.throwNpe();
                    textProjectPriority.setVisibility(View.GONE);
                  } else {
                    // A valid priority gets the round_button_style3 background and its name as
                    // text, and the view is then made visible.
                    Drawable priorityDrawable = activity
                        .getResources().getDrawable(R.drawable.round_button_style3);
                    TextView textProjectPriority = (TextView) activity
                        .getCachedView(ViewIds.textProjectPriority);
                    if (textProjectPriority == null) {
                      Intrinsics.throwNpe();
                    }
                    textProjectPriority.setText(itemDetail.getProjectPriority().getName());
                    textProjectPriority = (TextView) activity
                        .getCachedView(ViewIds.textProjectPriority);
                    if (textProjectPriority == null) {
                      Intrinsics.throwNpe();
                    }
                    textProjectPriority.setBackground(priorityDrawable);
                    textProjectPriority = (TextView) activity
                        .getCachedView(ViewIds.textProjectPriority);
                    if (textProjectPriority == null) {
                      Intrinsics.throwNpe();
                    }
                    textProjectPriority.setVisibility(View.VISIBLE);
                  }
                  /**
                   * Перечислить доступные действия
                   */
                  for (int actionViewId : new int[] {ViewIds.text_task_action_giaoviec,
                      ViewIds.text_task_action_xuly, ViewIds.text_task_action_danhgia,
                      ViewIds.text_task_action_danhgiagiahan,
                      ViewIds.text_task_action_duyettralai, ViewIds.text_task_action_chinhsua,
                      ViewIds.text_task_action_chuyenthumu, ViewIds.imgMenu}) {
                    // All seven action buttons and the overflow icon are hidden first. Each load
                    // therefore starts with no actions shown, and a reload drops buttons the new
                    // reply does not list.
                    activity.getCachedView(actionViewId).setVisibility(View.GONE);
                  }
                  // With a null or empty action list, every button stays hidden and actionMenu is
                  // not rebuilt, so it keeps whatever an earlier load built.
                  if (itemDetail.getItemAction() != null && itemDetail
                      .getItemAction().size() > 0) {
                    ArrayList m_actionItems = new ArrayList();
                    int count = 0;
                    // Actions are walked in server order. While count is below 2, an action whose
                    // code matches one of the seven codes fills its button, and count takes the
                    // value returned by UiHelper.setVisibleAndAdd. A code that matches none of the
                    // seven is passed over in this phase. Once count reaches 2, every remaining
                    // action becomes an overflow row and the menu icon is shown. Example: if the
                    // helper returns count + 1, then Assign, Process and Appraise give two buttons
                    // plus one overflow row for Appraise.
                    for (ItemActionTaskModel obj : itemDetail
                        .getItemAction()) {
                      ImageView imgMenu;
                      if (count < 2) {
                        Intrinsics.checkExpressionValueIsNotNull(obj, "action");
                        // Codes are compared with equals called on getCode(), so every action
                        // handled in this phase needs a non-null code.
                        if (obj.getCode().equals("Assign")) {
                          UiHelper.setTaskName((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_giaoviec),
                              "text_task_action_giaoviec", obj);
                          count = UiHelper.setVisibleAndAdd((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_giaoviec),
                              "text_task_action_giaoviec", 0, count, 1);
                        }
                        if (obj.getCode().equals("Process")) {
                          UiHelper.setTaskName((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_xuly),
                              "text_task_action_xuly", obj);
                          count = UiHelper.setVisibleAndAdd((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_xuly),
                              "text_task_action_xuly", 0, count, 1);
                        }
                        if (obj.getCode().equals("Appraise")) {
                          UiHelper.setTaskName((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_danhgia),
                              "text_task_action_danhgia", obj);
                          count = UiHelper.setVisibleAndAdd((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_danhgia),
                              "text_task_action_danhgia", 0, count, 1);
                        }
                        if (obj.getCode().equals("AppraiseExtend")) {
                          UiHelper.setTaskName((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_danhgiagiahan),
                              "text_task_action_danhgiagiahan", obj);
                          count = UiHelper.setVisibleAndAdd((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_danhgiagiahan),
                              "text_task_action_danhgiagiahan", 0,
                              count, 1);
                        }
                        if (obj.getCode().equals("ApproveReturn")) {
                          UiHelper.setTaskName((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_duyettralai),
                              "text_task_action_duyettralai", obj);
                          count = UiHelper.setVisibleAndAdd((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_duyettralai),
                              "text_task_action_duyettralai", 0,
                              count, 1);
                        }
                        if (obj.getCode().equals("EditDoc")) {
                          UiHelper.setTaskName((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_chinhsua),
                              "text_task_action_chinhsua", obj);
                          count = UiHelper.setVisibleAndAdd((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_chinhsua),
                              "text_task_action_chinhsua", 0, count,
                              1);
                        }
                        if (obj.getCode().equals("MoveToFolder")) {
                          UiHelper.setTaskName((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_chuyenthumu),
                              "text_task_action_chuyenthumu", obj);
                          count = UiHelper.setVisibleAndAdd((TextView) activity
                                  .getCachedView(
                                      ViewIds.text_task_action_chuyenthumu),
                              "text_task_action_chuyenthumu", 0,
                              count, 1);
                        }
                      } else {
                        imgMenu = (ImageView) activity
                            .getCachedView(ViewIds.imgMenu);
                        Intrinsics.checkParameterIsNotNull(imgMenu, "imgMenu");
                        imgMenu.setVisibility(View.VISIBLE);
                        Intrinsics.checkExpressionValueIsNotNull(obj, "action");
                        // Each row shows the action's name and carries its code as the tag.
                        // actionClickListener dispatches on that tag.
                        m_actionItems.add(new PowerMenuItem(obj.getName(),
                            obj.getCode()));
                      }
                    }
                    // The menu is built even when every action became a button. In that case it
                    // has no rows and the menu icon stays hidden.
                    Context applicationContext3 = activity.appContext;
                    PowerMenu.Builder builder = new PowerMenu.Builder(applicationContext3);
                    builder.addItemList(m_actionItems);
                    builder.setAnimation(MenuAnimation.FADE);
                    builder.setMenuRadius(10.0F);
                    builder.setMenuShadow(10.0F);
                    builder.setTextColor(UiHelper.getResourceColor(
                        activity.appContext,
                        "contextDagger", R.color.colorBlack6));
                    builder.setSelectedTextColor(UiHelper.getResourceColor(
                        activity.appContext,
                        "contextDagger",
                        R.color.colorMaterialRed2));
                    builder.setMenuColor(UiHelper.getResourceColor(
                        activity.appContext,
                        "contextDagger", R.color.colorWhite1));
                    builder.setSelectedMenuColor(UiHelper.getResourceColor(
                        activity.appContext,
                        "contextDagger",
                        R.color.colorWhite1));
                    // Taps on overflow rows go to actionClickListener. The inline buttons use
                    // their own DetailTaskClickListener instances set in initData.
                    builder.setOnMenuItemClickListener(activity.actionClickListener);
                    activity.actionMenu = builder.build();
                  }
                  // Ticks every 100 ms, with the first tick after 100 ms. It stops after the first
                  // tick for which ExpandLayoutVisiblePredicate returns true. Each tick is
                  // delivered on the main thread to ProjectTaskSubscriber, which also receives the
                  // loaded project.
                  Observable.interval(100L, 100L,
                      TimeUnit.MILLISECONDS)
                      .takeUntil(new ExpandLayoutVisiblePredicate(
                          activity))
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new ProjectTaskSubscriber(activity,
                          itemDetail));
                }
              }
            }
          }

          public void onSubscribe(Disposable d) {
            if (d == null) Intrinsics.checkNotNullParameter(null, "d");
          }
        });
  }

  /**
   * Required by OnPageChangeListener. Scrolling needs no work here.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int pos) {
    Drawable iconDrawable;
    if (pos == 0) {
      // Select tab.
      TextView textView = this.tabTextTask;
      if (textView == null) Intrinsics.throwNpe();
      textView.setTextColor(this.getResources().getColor(R.color.colorModuleMenu1));
      iconDrawable = this.appContext.getResources()
          .getDrawable(R.drawable.ic_task_module);
      iconDrawable.setColorFilter(
          UiHelper.getResourceColor(this.appContext, "contextDagger",
              R.color.colorModuleMenu1), PorterDuff.Mode.SRC_IN);
      ImageView imageView = this.tabIconTask;
      if (imageView == null) Intrinsics.throwNpe();
      imageView.setImageDrawable(iconDrawable);

      // Нe выбрав
      TextView textView2 = this.tabTextHistory;
      if (textView2 == null) Intrinsics.throwNpe();
      String localizedString3 = LocalizedStrings.getLocalizedString(
          this.appContext, R.string.text_task_detail_luocsu);
      Intrinsics.checkExpressionValueIsNotNull(localizedString3,
          "LangUtils.getStringFromR\u2026.text_task_detail_luocsu)");
      String str = localizedString3.toUpperCase();
      Intrinsics.checkExpressionValueIsNotNull(str, "(this as java.lang.String).toUpperCase()");
      textView2.setText(str);
      textView2 = this.tabTextHistory;
      if (textView2 == null) Intrinsics.throwNpe();
      textView2.setTextColor(getResources().getColor(R.color.colorBlack6));
      Drawable historyDrawable = this.appContext.getResources()
          .getDrawable(R.drawable.ic_history_vector);
      historyDrawable.setColorFilter(
          UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorBlack6),
          PorterDuff.Mode.SRC_IN);
      imageView = this.tabIconHistory;
      if (imageView == null) Intrinsics.throwNpe();
      imageView.setImageDrawable(historyDrawable);
    } else if (pos == 1) {
      // Не выбрано
      TextView textView3 = this.tabTextTask;
      if (textView3 == null) Intrinsics.throwNpe();
      textView3.setTextColor(getResources().getColor(R.color.colorBlack6));
      iconDrawable = this.appContext.getResources().getDrawable(R.drawable.ic_task_module);
      iconDrawable.setColorFilter(
          UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorBlack6),
          PorterDuff.Mode.SRC_IN);
      ImageView imageView = this.tabIconTask;
      if (imageView == null) Intrinsics.throwNpe();
      imageView.setImageDrawable(iconDrawable);

      // Выбрать
      TextView textView4 = this.tabTextHistory;
      if (textView4 == null) Intrinsics.throwNpe();
      String localizedString4 = LocalizedStrings.getLocalizedString(
          this.appContext, R.string.text_task_detail_luocsu);
      Intrinsics.checkExpressionValueIsNotNull(localizedString4,
          "LangUtils.getStringFromR\u2026.text_task_detail_luocsu)");
      String str2 = localizedString4.toUpperCase();
      Intrinsics.checkExpressionValueIsNotNull(str2, "(this as java.lang.String).toUpperCase()");
      textView4.setText(str2);
      textView4 = this.tabTextHistory;
      if (textView4 == null) Intrinsics.throwNpe();
      textView4.setTextColor(getResources().getColor(R.color.colorModuleMenu1));
      Drawable historyDrawable = this.appContext.getResources().getDrawable(R.drawable.ic_history_vector);
      historyDrawable.setColorFilter(
          UiHelper.getResourceColor(this.appContext, "contextDagger", R.color.colorModuleMenu1),
          PorterDuff.Mode.SRC_IN);
      imageView = this.tabIconHistory;
      if (imageView == null) Intrinsics.throwNpe();
      imageView.setImageDrawable(historyDrawable);
    }
  }

  @Override
  public void onPageScrollStateChanged(int i) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 105:
        case 104:
        case 103:
        case 112: {
          ((RelativeLayout) getCachedView(ViewIds.layoutLoading)).setVisibility(View.VISIBLE);
          loadProjectDetail();
          break;
        }
        case 101: {
          ((RelativeLayout) this.getCachedView(ViewIds.layoutLoading)).setVisibility(View.VISIBLE);
          loadProjectDetail();
          break;
        }
        case 114: {
          // This step runs only when the adapter and its tracking fragment exist. It then needs
          // projectDetail, and throws NullPointerException if no load has succeeded.
          TabPagerAdapter adapter = this.pagerAdapter;
          if (adapter != null) {
            TrackingTaskFragment trackingTaskFragment = adapter.getTrackingTaskFragment();
            if (trackingTaskFragment != null) {
              GetProjectModel itemDetail = this.projectDetail;
              if (itemDetail == null) {
                Intrinsics.throwNpe();
                throw null;
              }
              String id = itemDetail.getId();
              Intrinsics.checkExpressionValueIsNotNull(id, "itemDetail!!.id");
              trackingTaskFragment.openTrackingFragment(id, 1);
            }
          }
        }
      }
    }
  }

  /**
   * Type menu listener.
   */
  public final OnMenuItemClickListener<PowerMenuItem> typeSelectListener =
      new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
          if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
          }
          if (position != 0) {
            if (position != 1) {
              if (position != 2) {
                TextView textNameType;
                ImageView imageViewFilter;
                TabPagerAdapter adapter = pagerAdapter;
                if (adapter != null) {
                  TrackingTaskFragment trackingTaskFragment = adapter.getTrackingTaskFragment();
                  if (trackingTaskFragment != null) {
                    trackingTaskFragment.openTrackingFragment(projectId, 1);
                  }
                }
                textNameType = (TextView) getCachedView(ViewIds.textNameType);
                Intrinsics.checkParameterIsNotNull(textNameType, "textNameType");
                textNameType.setText(LocalizedStrings.getLocalizedString(
                    appContext,
                    R.string.text_task_detail_macdinh));
                imageViewFilter = (ImageView) getCachedView(ViewIds.imageViewFilter);
                Intrinsics.checkParameterIsNotNull(imageViewFilter, "imageViewFilter");
                imageViewFilter.setVisibility(View.VISIBLE);

                // The chosen mode is saved through UserPrefs.setLayoutViewTask in addition to
                // being applied to the fragment.
                UserPrefs.setLayoutViewTask(1);
              } else {
                TextView textNameType;
                ImageView imageViewFilter;
                TabPagerAdapter adapter = pagerAdapter;
                if (adapter != null) {
                  TrackingTaskFragment trackingTaskFragment = adapter.getTrackingTaskFragment();
                  if (trackingTaskFragment != null) {
                    trackingTaskFragment.openTrackingFragment(projectId, 3);
                  }
                }
                textNameType = (TextView) getCachedView(ViewIds.textNameType);
                Intrinsics.checkParameterIsNotNull(textNameType, "textNameType");
                textNameType.setText(LocalizedStrings.getLocalizedString(
                    appContext,
                    R.string.text_task_detail_kanban));
                imageViewFilter = (ImageView) getCachedView(ViewIds.imageViewFilter);
                Intrinsics.checkParameterIsNotNull(imageViewFilter, "imageViewFilter");
                imageViewFilter.setVisibility(View.GONE);

                UserPrefs.setLayoutViewTask(3);
              }
            } else {
              TextView textNameType;
              ImageView imageViewFilter;
              TabPagerAdapter adapter = pagerAdapter;
              if (adapter != null) {
                TrackingTaskFragment trackingTaskFragment = adapter.getTrackingTaskFragment();
                if (trackingTaskFragment != null) {
                  trackingTaskFragment.openTrackingFragment(projectId, 2);
                }
              }
              textNameType = (TextView) getCachedView(ViewIds.textNameType);
              Intrinsics.checkParameterIsNotNull(textNameType, "textNameType");
              textNameType.setText(LocalizedStrings.getLocalizedString(
                  appContext,
                  R.string.text_task_detail_dangphang));
              imageViewFilter = (ImageView) getCachedView(ViewIds.imageViewFilter);
              Intrinsics.checkParameterIsNotNull(imageViewFilter, "imageViewFilter");
              imageViewFilter.setVisibility(View.GONE);

              UserPrefs.setLayoutViewTask(2);
            }
          } else {
            TextView textNameType;
            ImageView imageViewFilter;
            TabPagerAdapter adapter = pagerAdapter;
            if (adapter != null) {
              TrackingTaskFragment trackingTaskFragment = adapter.getTrackingTaskFragment();
              if (trackingTaskFragment != null) {
                trackingTaskFragment.openTrackingFragment(projectId, 1);
              }
            }
            textNameType = (TextView) getCachedView(ViewIds.textNameType);
            Intrinsics.checkParameterIsNotNull(textNameType, "textNameType");
            textNameType.setText(LocalizedStrings.getLocalizedString(
                appContext,
                R.string.text_task_detail_macdinh));
            imageViewFilter = (ImageView) getCachedView(ViewIds.imageViewFilter);
            Intrinsics.checkParameterIsNotNull(imageViewFilter, "imageViewFilter");
            imageViewFilter.setVisibility(View.VISIBLE);

            UserPrefs.setLayoutViewTask(1);
          }
          // The tapped row is marked selected before dismissal, so it appears highlighted when the
          // menu is opened again.
          PowerMenu typeMenu = DetailTaskActivity.this.typeMenu;
          if (typeMenu != null) {
            typeMenu.setSelectedPosition(position);
          }
          PowerMenu typeMenu2 = DetailTaskActivity.this.typeMenu;
          if (typeMenu2 != null) {
            typeMenu2.dismiss();
          }
        }
      };

  /**
   * Action menu listener.
   */
  public final OnMenuItemClickListener<PowerMenuItem> actionClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
    @Override
    public void onItemClick(int position, PowerMenuItem item) {
      if (item == null) {
        Intrinsics.checkNotNullParameter(null, "item");
        throw null;
      }
      if (item.getTag().equals("Assign")) {
        /*Assign*/
        Context applicationContext = DetailTaskActivity.this.appContext;
        Intent intent = new Intent(applicationContext,
            AssignTaskActivity.class);
        GetProjectModel itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id = itemDetail.getId();
        intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel("",
            id));
        DetailTaskActivity.this
            .startActivityForResult(intent, 103);
      }
      if (item.getTag().equals("Process")) {
        /*Processing*/
        Context applicationContext = DetailTaskActivity.this.appContext;
        Intent intent = new Intent(applicationContext,
            ProcessTaskActivity.class);
        GetProjectModel itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id = itemDetail.getId();
        itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id2 = itemDetail.getId();
        intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(id, id2));
        DetailTaskActivity.this
            .startActivityForResult(intent, 104);
      }
      if (item.getTag().equals("Appraise")) {
        /*Rating*/
        Context applicationContext = DetailTaskActivity.this.appContext;
        Intent intent = new Intent(applicationContext,
            AppraiseTaskActivity.class);
        GetProjectModel itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id = itemDetail.getId();
        itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id2 = itemDetail.getId();
        intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(id, id2));
        DetailTaskActivity.this.startActivityForResult(
            intent, 105);
      }
      if (item.getTag().equals("AppraiseExtend")) {
        /*Extension rating*/
        Context applicationContext = DetailTaskActivity.this.appContext;
        Intent intent = new Intent(applicationContext,
            AppraiseExtendTaskActivity.class);
        GetProjectModel itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id = itemDetail.getId();
        itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id2 = itemDetail.getId();
        intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(id, id2));
        // AppraiseExtend shares request code 105 with Appraise, so both lead to the same reload in
        // onActivityResult.
        DetailTaskActivity.this.startActivityForResult(
            intent, 105);
      }
      if (item.getTag().equals("ApproveReturn")) {
        /*Approve the return*/
        Context applicationContext = DetailTaskActivity.this.appContext;
        Intent intent = new Intent(applicationContext,
            ApproveReturnActivity.class);
        GetProjectModel itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id = itemDetail.getId();
        itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id2 = itemDetail.getId();
        intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(id, id2));
        DetailTaskActivity.this.startActivityForResult(
            intent, 112);
      }
      if (item.getTag().equals("EditDoc")) {
        /*Edit*/
        Context applicationContext = DetailTaskActivity.this.appContext;
        String id;
        Intent intent = new Intent(applicationContext,
            CreateTaskActivity.class);
        // EditDoc sends CreateTaskActivity the extra TYPE_EDITOR_TASK with value 2, alongside the
        // usual DATA_ITEM_TASK model.
        intent.putExtra("TYPE_EDITOR_TASK", 2);
        GetProjectModel itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id2 = itemDetail.getId();
        itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        id = itemDetail.getId();
        intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(id2, id));
        DetailTaskActivity.this.startActivityForResult(
            intent, 101);
      }
      if (item.getTag().equals("MoveToFolder")) {
        // Move to folder
        Context applicationContext = DetailTaskActivity.this.appContext;
        Intent intent = new Intent(applicationContext,
            MoveToDocumentActivity.class);
        GetProjectModel itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id = itemDetail.getId();
        itemDetail = DetailTaskActivity.this.projectDetail;
        if (itemDetail == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        String id2 = itemDetail.getId();
        intent.putExtra("DATA_ITEM_TASK",
            new ItemTaskSelectModel(id, id2));
        // 114 is the only code that does not trigger a reload. Instead, onActivityResult reopens
        // the tracking fragment for this project.
        DetailTaskActivity.this.startActivityForResult(
            intent, 114);
      }
      // The menu is dismissed after every tap, whether or not the tag matched a known code.
      PowerMenu actionMenu = DetailTaskActivity.this.actionMenu;
      if (actionMenu != null) {
        actionMenu.dismiss();
      }
    }
  };

  /**
   * Called both for a missing payload and for a non-OK status, so the two failures look the same
   * to the user.
   */
  private void showLoadFailure() {
    ((RelativeLayout) getCachedView(ViewIds.layoutLoading)).setVisibility(View.GONE);
    AppUtils.showInfoToast(this.appContext, LocalizedStrings.getLocalizedString(this.appContext,
        R.string.text_common_warning_xayraloi));
  }

  /**
   * Memoizes findViewById per id. A null lookup result is stored too, but get also returns null
   * for it, so the next call for that id searches again.
   */
  public View getCachedView(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      // Storing the result before returning lets every later call for an id that was found skip
      // findViewById.
      this.viewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }
}
