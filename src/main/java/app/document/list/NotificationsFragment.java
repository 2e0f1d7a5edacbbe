/*
 * Shows the notifications cached in Hawk under "LIST_NOTIFICATION", with a header row before each
 * run of items from the same module. onViewCreated builds the flat list of header and item rows,
 * gives it to a NotificationAdapter, and wires the back, update and delete-all listeners.
 * updateDeleteAllVisibility reads the adapter's notifications to decide whether delete-all is
 * shown. deleteAll sends the ids and types of all adapter entries in one request, and
 * UpdateNotificationObserver receives the reply. Views come from _$_findCachedViewById, whose map
 * is cleared in onDestroyView.
 */
package app.document.list;

import app.network2.ApiHelper;
import io.reactivex.schedulers.Schedulers;
import com.orhanobut.hawk.Hawk;
import app.adapter.NotificationAdapter;
import app.base.BaseFragment;
import app.cache2.UserPrefs;
import app.resources.ViewIds;
import app.util.LocalizedStrings;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.ListNotificationRespone;
import com.brarozo.sureportal.models.home.NotificationModel;
import com.brarozo.sureportal.models.home.UpdateMultiNotificationsRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.NpaLinearLayoutManager;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class NotificationsFragment extends BaseFragment implements NotificationAdapter.OnNotificationSelectListener {

	public HashMap cachedViews;
	public NotificationAdapter notificationAdapter;
	/**
	 * Read from the IS_FROM_TASK argument. True shows the home icon on the back button; false
	 * shows a long arrow rotated by 180 degrees.
	 */
	public boolean isFromTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.fragment_notifications);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (this.cachedViews != null) {
			this.cachedViews.clear();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if (view == null) {
			Intrinsics.checkNotNullParameter(null, "view");
			throw null;
		}
		super.onViewCreated(view, savedInstanceState);

		NpaLinearLayoutManager layoutManager = new NpaLinearLayoutManager(this.getContext());
		((SPRecyclerView) this._$_findCachedViewById(ViewIds.rcv_list)).setLayoutManager(layoutManager);
		((TextView) this._$_findCachedViewById(ViewIds.text_home_notification_bancapnhatmoi)).setText(LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_home_notification_bancapnhatmoi));
		((TextView) this._$_findCachedViewById(ViewIds.text_home_notification_capnhat)).setText(LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_home_notification_capnhat));
		// Arguments are required, so a fragment created without a bundle throws here.
		Bundle args = this.getArguments();
		if (args == null) {
			Intrinsics.throwNpe();
			throw null;
		}

		this.isFromTask = args.getBoolean("IS_FROM_TASK",false);
		if (this.isFromTask){
			((ImageView) this._$_findCachedViewById(ViewIds.img_back)).setImageDrawable(this.contextDagger.getResources().getDrawable(R.drawable.ic_home));

		}else {
			ImageView view1 = (ImageView)this._$_findCachedViewById(ViewIds.img_back);
			Intrinsics.checkExpressionValueIsNotNull(this.contextDagger, "contextDagger");
			view1.setImageDrawable(this.contextDagger.getResources().getDrawable(R.drawable.ic_arrow_long_vector));
			Intrinsics.checkExpressionValueIsNotNull(view1, "img_back");
			view1.setRotation((float)180);
		}

		((TextView) this._$_findCachedViewById(ViewIds.text_home_notification_banchuacothongbao)).setText(LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_home_notification_banchuacothongbao));
		// Only the cached list is shown, and no request is made to load notifications. A missing
		// cache or null data leaves the list without an adapter.
		ListNotificationRespone notificationRespone = (ListNotificationRespone) Hawk.get("LIST_NOTIFICATION");
		if (notificationRespone != null && notificationRespone.getData() != null ) {

			ArrayList data = new ArrayList();
			String moduleCode = "";
			// Grouping compares each item only with the previous group's code, and items are not
			// sorted. For example, the order Task, Document, Task yields three header rows.
			Iterator iterator = notificationRespone.getData().iterator();

			while (iterator.hasNext()) {
				NotificationModel notificationModel = (NotificationModel) iterator.next();
				Intrinsics.checkParameterIsNotNull(notificationModel, "notificationModel");
				// A header row goes before the first item of each module group.
				if (!Intrinsics.areEqual(moduleCode, notificationModel.getModuleCode())) {
					moduleCode = notificationModel.getModuleCode();
					String moduleName;
                    String code = notificationModel.getModuleCode();
                    if (code != null) {
                        // Known module codes map to their localized group titles. Any other code,
                        // or a null code, falls back to the general title.
                        switch (code) {
                            case "MisaTor":
                                moduleName = LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_home_notification_trinhkydientu);
                                Intrinsics.checkExpressionValueIsNotNull(moduleName, "LangUtils.getStringFromR…tification_trinhkydientu)");
                                break;
                            case "Task":
                                moduleName = LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_home_notification_congviec);
                                Intrinsics.checkExpressionValueIsNotNull(moduleName, "LangUtils.getStringFromR…me_notification_congviec)");
                                break;
                            case "MeetingRoom":
                                moduleName = LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_home_notification_dangkyphong);
                                Intrinsics.checkExpressionValueIsNotNull(moduleName, "LangUtils.getStringFromR…notification_dangkyphong)");
                                break;
                            case "Document":
                                moduleName = LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_home_notification_vanban);
                                Intrinsics.checkExpressionValueIsNotNull(moduleName, "LangUtils.getStringFromR…home_notification_vanban)");
                                break;
                            default:
                                moduleName = LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_home_notification_chung);
                                Intrinsics.checkExpressionValueIsNotNull(moduleName, "LangUtils.getStringFromR…_home_notification_chung)");
                                break;
                        }
                    } else {
                        moduleName = LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_home_notification_chung);
                        Intrinsics.checkExpressionValueIsNotNull(moduleName, "LangUtils.getStringFromR…_home_notification_chung)");
                    }
					// Each header row uses the three-argument constructor, with the flag set to
					// true and the group title. For example, Task, Task, Document gives
					// Header(Task), Task, Task, Header(Document), Document.
					data.add(new NotificationModel(notificationModel.getModuleCode(), true, moduleName));
					data.add(notificationModel);
				} else {
					data.add(notificationModel);
				}
			}

			Context context = this.getContext();
			if (context == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
			// The adapter must exist before updateDeleteAllVisibility runs, because that method
			// throws when notificationAdapter is null.
			this.notificationAdapter = new NotificationAdapter((List) data, context);
			this.updateDeleteAllVisibility();
			NotificationAdapter adapter = this.notificationAdapter;
			if (adapter == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			adapter.setOnItemSelectListener(this);
			((SPRecyclerView) this._$_findCachedViewById(ViewIds.rcv_list)).setAdapter(this.notificationAdapter);
		} else {
			((SPRecyclerView) this._$_findCachedViewById(ViewIds.rcv_list)).setAdapter(null);
		}

		// The update banner is hidden when no newer version code is stored or when it equals the
		// literal compared here. Otherwise the banner shows the localized label followed by that
		// code.
		if (TextUtils.isEmpty(UserPrefs.getVersionCodeNew()) || Intrinsics.areEqual((Object) UserPrefs.getVersionCodeNew(), (Object) "1.0.12")) {
			((RelativeLayout) this._$_findCachedViewById(ViewIds.layout_update)).setVisibility(View.GONE);
		} else {
			((TextView) this._$_findCachedViewById(ViewIds.txt_version)).setText(LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_home_notification_phienban) + " " + UserPrefs.getVersionCodeNew());
			((RelativeLayout) this._$_findCachedViewById(ViewIds.layout_update)).setVisibility(View.VISIBLE);
		}

		TextView updateButton = (TextView) this._$_findCachedViewById(ViewIds.text_home_notification_capnhat);
		if (updateButton == null) {
			Intrinsics.throwNpe();
			throw null;
		}

		updateButton.setOnClickListener(new UpdateNotificationClickListener(this));
		((ImageView) this._$_findCachedViewById(ViewIds.img_back)).setOnClickListener(new CloseActivityClickListener(this));
		((TextView) this._$_findCachedViewById(ViewIds.txt_delete_all)).setOnClickListener(new ClearNotificationClickListener(this));
	}

	/**
	 * Delete-all is shown only when the adapter's notifications list has more than one entry. A
	 * null list, or one with zero or one entries, hides it.
	 */
	public final void updateDeleteAllVisibility() {

		NotificationAdapter adapter = this.notificationAdapter;
		if (adapter == null) {
			Intrinsics.throwNpe();
			throw null;
		} else if (adapter.notifications != null) {

			adapter = this.notificationAdapter;
			if (adapter == null) {
				Intrinsics.throwNpe();
				throw null;
			} else if (adapter.notifications.size() > 1) {
				TextView deleteAllView = (TextView) this._$_findCachedViewById(ViewIds.txt_delete_all);
				if (deleteAllView == null) {
					Intrinsics.throwNpe();
					throw null;
				}

				deleteAllView.setVisibility(View.VISIBLE);
				return;
			}
		}

		TextView deleteAllView = (TextView) this._$_findCachedViewById(ViewIds.txt_delete_all);
		if (deleteAllView == null) {
			Intrinsics.throwNpe();
			throw null;
		} else {
			deleteAllView.setVisibility(View.GONE);
		}
	}

	/**
	 * The id and type of each entry are collected in list order, so the two lists stay
	 * index-aligned for UpdateMultiNotificationsRequest. The progress dialog is shown before the
	 * request starts, and the request runs on io and replies on the main thread.
	 */
	public static final void deleteAll(final NotificationsFragment fragment) {
		fragment.showProgressDialog();
		NotificationAdapter adapter = fragment.notificationAdapter;
		if (adapter == null) {
			Intrinsics.throwNpe();
			throw null;
		} else {
			List<NotificationModel> listNotification = adapter.notifications;
			ArrayList<String> itemIds = new ArrayList();
			ArrayList<String> itemTypes = new ArrayList();

			for (Iterator i = listNotification.iterator(); i.hasNext(); ) {
				NotificationModel item = (NotificationModel) i.next();
				itemIds.add(item.getItemID());
				itemTypes.add(item.getItemType());
			}

			SurePortalApi client = ApiHelper.createSurePortalRetrofit(fragment.contextDagger).create(SurePortalApi.class);
			UpdateMultiNotificationsRequest updateRequest = new UpdateMultiNotificationsRequest(itemIds, itemTypes);
			client.updateMultiNotifications(updateRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateNotificationObserver(fragment));
		}
	}

	/**
	 * Same id-to-view memoisation as in DashboardFragment: it returns null when there is no root
	 * view, and a stored null is searched again.
	 */
	public View _$_findCachedViewById(int viewId) {
		if (this.cachedViews == null) {
			this.cachedViews = new HashMap();
		}

		View view = (View) this.cachedViews.get(viewId);
		if (view == null) {
			View rootView = this.getView();
			if (rootView == null) {
				return null;
			}

			view = rootView.findViewById(viewId);
			this.cachedViews.put(viewId, view);
		}

		return view;
	}

}
