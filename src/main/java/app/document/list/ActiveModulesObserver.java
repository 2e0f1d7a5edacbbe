/*
 * Handles the reply that lists the active modules for a DashboardFragment. It stops the
 * pull-to-refresh spinner, then decrypts and parses the payload into a ModuleResponse. It caches
 * the result in Hawk under "LIST_ACTIVE_MODULE", where DashboardFragment.checkDocumentModule later
 * reads it when offline. Finally it chooses which child fragments the dashboard adds.
 */
package app.document.list;

import com.orhanobut.hawk.Hawk;
import app.resources.ViewIds;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.home.ModuleResponse;
import com.google.gson.Gson;

import java.util.Iterator;

public final class ActiveModulesObserver implements Observer {

    public final DashboardFragment dashboard;

    public ActiveModulesObserver(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(Object response) {
        if (response == null) {
            Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
        } else {
            // The spinner is touched only while the dashboard is visible, because a hidden
            // fragment may have no view for the lookup to find.
            if (this.dashboard.isVisible()) {
                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) this.dashboard._$_findCachedViewById(ViewIds.swipe_refresh);
                if (swipeLayout == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                swipeLayout.setRefreshing(false);
            }

            EncryptedResponeModel encrypted = (EncryptedResponeModel) response;
            Gson gson = new Gson();
            Context context = this.dashboard.contextDagger;
            // The payload arrives encrypted in the d field, and AppUtils.decryptResponse turns it
            // into the JSON text that Gson maps onto ModuleResponse.
            String result = AppUtils.decryptResponse(encrypted.getD());
            ModuleResponse moduleResponse = gson.fromJson(result, ModuleResponse.class);
            // The list is cached before the visibility check, so it is stored even when the
            // dashboard is off screen.
            Hawk.put("LIST_ACTIVE_MODULE", moduleResponse);
            Intrinsics.checkParameterIsNotNull(moduleResponse, "moduleResponse");
            if (moduleResponse.getData() != null && this.dashboard.isVisible()) {
                // ["Document"] adds the document panel. ["Document", "Announcement"] goes to the
                // loop instead and adds only the event panel.
                if (moduleResponse.getData().size() == 1 && Intrinsics.areEqual(moduleResponse.getData().get(0), "Document")) {
                    DashboardFragment.showDocumentFragment(dashboard);
                } else {
					 Iterator iterator = moduleResponse.getData().iterator();

					 while (iterator.hasNext()) {
						 String moduleCode = (String) iterator.next();
						 // Each "Announcement" entry adds an event fragment, so a repeated entry
						 // adds it again.
						 if (Intrinsics.areEqual(moduleCode, "Announcement") && this.dashboard.isVisible()) {
							 DashboardFragment.addEventFragment(dashboard);
						 }
					 }
				}
			}
		}

	}

	@Override
	public void onError(Throwable e) {
		if (e == null) {
			Intrinsics.checkNotNullParameter(null, "e");
			throw null;
		}

		if (this.dashboard.isVisible()) {
			SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) this.dashboard._$_findCachedViewById(ViewIds.swipe_refresh);
			if (swipeLayout == null) {
				Intrinsics.throwNpe();
				throw null;
			}

			swipeLayout.setRefreshing(false);
		}

	}

	@Override
	public void onComplete() {
	}
}
