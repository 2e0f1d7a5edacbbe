/*
 * Fills a dashboard with child fragments according to which modules the server reports as active.
 * initViews adds the menu fragment and starts a connectivity check. ModuleStatusObserver then
 * calls either fetchActiveModules, whose ActiveModulesObserver parses and caches the list, or
 * checkActiveModules, which reads that cached list from Hawk. Pull-to-refresh repeats the same
 * check through onRefresh. The static helpers let the observer classes reach the instance methods.
 */
package app.document.list;

import app.network2.ApiHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.schedulers.Schedulers;
import com.orhanobut.hawk.Hawk;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import app.base.BaseFragment;
import app.callbacks.AttachmentItemViewHolder;
import app.resources.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.EventHomeFragment;
import com.brarozo.sureportal.models.home.ModuleResponse;
import com.brarozo.sureportal.network.SurePortalApi;

import java.util.HashMap;

public final class DashboardFragment extends BaseFragment implements AttachmentItemViewHolder {
	public static final Companion FACTORY = new Companion(null);
	/**
	 * Created lazily by _$_findCachedViewById and emptied in onDestroyView; it maps view ids to
	 * views of the current root view.
	 */
	public HashMap cachedViews;

	/**
	 * Each of these is set when its child is added, and every add creates a fresh instance that
	 * overwrites the field.
	 */
	public TopDocumentFragment documentFragment;
	public MenuIconFragment moduleFragment;
	public EventHomeFragment eventFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentLayout(R.layout.fragment_dashboard);
	}

	@Override
	public void initViews(View rootView) {
		if (rootView == null) {
			Intrinsics.checkNotNullParameter(null, "rootView");
			throw null;
		} else {
			super.initViews(rootView);
			FragmentActivity activity = this.getActivity();
			if (activity == null) {
				Intrinsics.throwNpe();
				throw null;
			} else {
				Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
				if (activity.getSupportFragmentManager() != null) {
					activity = this.getActivity();
					if (activity == null) {
						Intrinsics.throwNpe();
						throw null;
					}

					Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
					FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
					Intrinsics.checkExpressionValueIsNotNull(transaction, "activity!!.supportFragme\u2026anager.beginTransaction()");
					this.moduleFragment = MenuIconFragment.Companion.newInstance("INSTANCE_DATA_WORK");
					MenuIconFragment menuFragment = this.moduleFragment;
					if (menuFragment == null) {
						Intrinsics.throwNpe();
						throw null;
					}

					// The menu goes into layout_module_home; the same tag string is also given to
					// the document and event fragments below.
					transaction.add(R.id.layout_module_home, menuFragment, "TAG_FRAGMENT_DOCUMENT_WORK");

					// If the child manager has already saved its state, the second call is used
					// instead.
					if (!this.getChildFragmentManager().isStateSaved()) {
						transaction.commit();
					} else {
						transaction.commitAllowingStateLoss();
					}
				}

				// Connectivity is checked on every view initialisation, and the result decides
				// between a network fetch and the cached module list.
				AppUtils.checkInternetConnection().subscribe(new ModuleStatusObserver(this));
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the map stops lookups from returning views of the destroyed root; the next
		// lookup fills it from the new view.
		if (this.cachedViews != null) {
			this.cachedViews.clear();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if (view == null) {
			Intrinsics.checkNotNullParameter(null, "view");
			throw null;
		} else {
			super.onViewCreated(view, savedInstanceState);
			SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) this._$_findCachedViewById(ViewIds.swipe_refresh);
			if (swipeLayout == null) {
				Intrinsics.throwNpe();
				throw null;
			} else {
				// Pulling to refresh reruns checkModuleStatus through the static onRefresh.
				swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public final void onRefresh() {
						DashboardFragment.onRefresh(DashboardFragment.this);
					}
				});
			}
		}
	}

	public final void checkModuleStatus() {
		AppUtils.checkInternetConnection().subscribe(new ModuleStatusObserver(this));
	}

	public final void checkDocumentModule() {
		// On the offline path, only a cached list that is exactly ["Document"] adds the document
		// panel. A missing cache, null data or any other list leaves the layout unchanged. Unlike
		// the online path, no event fragment is ever added here.
		ModuleResponse moduleResponse = (ModuleResponse) Hawk.get("LIST_ACTIVE_MODULE");
		if (moduleResponse != null && moduleResponse.getData() != null && moduleResponse.getData().size() == 1 && Intrinsics.areEqual(moduleResponse.getData().get(0), "Document") && this.isVisible()) {
			this.addDocumentFragment();
		}

	}

	public final void addDocumentFragment() {
		FragmentActivity activity = this.getActivity();
		if (activity == null) {
			Intrinsics.throwNpe();
			throw null;
		} else {
			Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
			// Nothing is added while the fragment is hidden, so a reply that arrives after the
			// dashboard leaves the screen inserts no child.
			if (activity.getSupportFragmentManager() != null && this.isVisible()) {
				activity = this.getActivity();
				if (activity == null) {
					Intrinsics.throwNpe();
					throw null;
				}

				Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
				FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
				Intrinsics.checkExpressionValueIsNotNull(transaction, "activity!!.supportFragme\u2026anager.beginTransaction()");
				this.documentFragment = TopDocumentFragment.FACTORY.newInstance("INSTANCE_DATA_WORK");
				TopDocumentFragment topFragment = this.documentFragment;
				if (topFragment == null) {
					Intrinsics.throwNpe();
					throw null;
				}

				transaction.add(R.id.layout_top_document, topFragment, "TAG_FRAGMENT_DOCUMENT_WORK");

				// commit() throws once the child manager has saved its state.
				// commitAllowingStateLoss still applies the change, but the change may be lost on
				// a later state restore.
				if (!this.getChildFragmentManager().isStateSaved()) {
					transaction.commit();
				} else {
					transaction.commitAllowingStateLoss();
				}
			}

		}
	}

	/**
	 * Each view is found once and memoised by id. The method returns null without caching when the
	 * fragment has no view yet. A stored null counts as a miss, so ids that were not found are
	 * searched again on the next call.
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

	public static final void onRefresh(DashboardFragment dashboard) {
		dashboard.checkModuleStatus();
	}

	public static final void fetchActiveModules(DashboardFragment dashboard) {
		// A new API client is built on each fetch. The request runs on the io scheduler and
		// delivers on the main thread, where ActiveModulesObserver updates views.
		SurePortalApi client = ApiHelper.createSurePortalRetrofit(dashboard.contextDagger).create(SurePortalApi.class);
		client.getActiveModules().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActiveModulesObserver(dashboard));
	}

	public static final void checkActiveModules(DashboardFragment dashboard) {
		dashboard.checkDocumentModule();
	}

	public static final void addEventFragment(DashboardFragment dashboard) {
		FragmentActivity activity = dashboard.getActivity();
		if (activity == null) {
			Intrinsics.throwNpe();
			throw null;
		} else {
			Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
			if (activity.getSupportFragmentManager() != null && dashboard.isVisible()) {
				activity = dashboard.getActivity();
				if (activity == null) {
					Intrinsics.throwNpe();
					throw null;
				}

				Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
				FragmentTransaction transaction = dashboard.getChildFragmentManager().beginTransaction();
				Intrinsics.checkExpressionValueIsNotNull(transaction, "activity!!.supportFragme\u2026anager.beginTransaction()");
				dashboard.eventFragment = EventHomeFragment.Companion.newInstance("INSTANCE_DATA_WORK");
				EventHomeFragment eventHomeFragment = dashboard.eventFragment;
				if (eventHomeFragment == null) {
					Intrinsics.throwNpe();
					throw null;
				}

				transaction.add(R.id.layout_event, eventHomeFragment, "TAG_FRAGMENT_DOCUMENT_WORK");

				if (!dashboard.getChildFragmentManager().isStateSaved()) {
					transaction.commit();
				} else {
					transaction.commitAllowingStateLoss();
				}
			}

		}
	}

	public static final void showDocumentFragment(DashboardFragment dashboard) {
		dashboard.addDocumentFragment();
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
		}

		/**
		 * Stores the string under "strArg1" in the fragment's arguments bundle. A null argument
		 * fails the parameter check.
		 */
		public final DashboardFragment newInstance(String strArg1) {
			if (strArg1 == null) {
				Intrinsics.checkNotNullParameter(null, "strArg");
				throw null;
			}
			DashboardFragment fragment = new DashboardFragment();
			Bundle args = new Bundle();
			args.putString("strArg1", strArg1);
			fragment.setArguments(args);
			return fragment;
		}
	}
}
