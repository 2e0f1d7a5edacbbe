/*
 * Fills the status spinner of a SearchTaskFragment from a task-item-status response. onNext
 * decodes the raw string and parses it with Gson. Only if the fragment is visible and the status
 * equals ResponseCodes.STATUS_OK does it map each status model to a SpinnerItem and pass the list,
 * with a fixed title, to the spinner. onSubscribe and onError only null-check their argument, so
 * failures leave the spinner unchanged.
 */
package app.task.member;

import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.models.taskv2.GetAllTaskItemStatusModel;
import com.brarozo.sureportal.models.taskv2.GetAllTaskItemStatusResponse;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.ui.spinner.SpinnerItem;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class StatusObserver implements Observer {
    public final SearchTaskFragment fragment;

    public StatusObserver(SearchTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(Object o) {
        String t = (String) o;
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        GetAllTaskItemStatusResponse getAllTaskItemStatusResponse = (GetAllTaskItemStatusResponse) new Gson().fromJson(AppUtils.decodeResponse(t), (Class) GetAllTaskItemStatusResponse.class);
        // isVisible keeps a late response from touching the views of a fragment that is no longer
        // shown; a null parse result is skipped as well.
        if (this.fragment.isVisible() && getAllTaskItemStatusResponse != null) {
            int status = getAllTaskItemStatusResponse.getStatus();
            Integer status_ok = ResponseCodes.STATUS_OK;
            // The boxed STATUS_OK is null-checked before the int comparison; any other status is
            // ignored.
            if (status_ok != null && status == status_ok.intValue()) {
                ArrayList arrayList = new ArrayList();
                for (GetAllTaskItemStatusModel getAllTaskItemStatusModel : getAllTaskItemStatusResponse.getData()) {
                    // Status ids go through String.valueOf, so an id of 3 is stored as the value
                    // "3".
                    arrayList.add(new SpinnerItem(getAllTaskItemStatusModel.getName(), String.valueOf(getAllTaskItemStatusModel.getId())));
                }
                SPSpinnerView sPSpinnerView = (SPSpinnerView) this.fragment._$_findCachedViewById(ViewIds.sp_status);
                FragmentManager fragmentManager = this.fragment.getFragmentManager();
                // The spinner title here is a literal, not a string resource as in the
                // label-category spinner.
                String str = "Tình trạng";
                // Without a FragmentManager the spinner cannot be filled, and throwNpe is raised
                // instead.
                if (fragmentManager != null) {
                    Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "fragmentManager!!");
                    sPSpinnerView.setItemList(arrayList, str, fragmentManager);
                    ((SPSpinnerView) this.fragment._$_findCachedViewById(ViewIds.sp_status)).clearTitle();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onComplete() {

    }
}
