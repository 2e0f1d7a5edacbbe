/*
 * Turns the server's reply about which users hold assign permission into the choices of the two
 * assignment spinners on a SearchTaskFragment. onNext unwraps the reply with
 * AppUtils.unwrapResponse and parses it with Gson. Only an OK status on a visible fragment changes
 * the screen. A parse failure is routed into onError, which shows the generic warning toast. Both
 * spinners get the same users in the same order, each after a fixed current-user entry.
 */
package app.task.member;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.common.codes.ResponseCodes;
import app.ui.spinner.SpinnerItem;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetUserHasAssignPermissionModel;
import com.brarozo.sureportal.models.taskv2.GetUserHasAssignPermissionResponse;
import com.brarozo.sureportal.views.widgets.ui_task.spinner.SPSpinnerView;
import com.google.gson.Gson;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;

public final class AssignPermissionObserver implements Observer<String> {
    public final SearchTaskFragment fragment;

    public AssignPermissionObserver(SearchTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        // Errors are reported only while the fragment is visible, so a failure that arrives after
        // the user has left the screen is dropped silently.
        if (fragment.isVisible()) {
            AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onNext(String t) {
        Gson gson = new Gson();
        Context contextDagger = fragment.contextDagger;
        GetUserHasAssignPermissionResponse assignResponse;
        // Catching RuntimeException covers Gson failing on malformed JSON; the exception goes to
        // onError and nothing else in onNext runs.
        try {
            assignResponse = gson.fromJson(AppUtils.unwrapResponse(t),
                    GetUserHasAssignPermissionResponse.class);
        } catch (RuntimeException ex) {
            onError(ex);
            return;
        }
        // A hidden fragment, a null parse result or a non-OK status leaves the spinners unchanged
        // and shows no message.
        if (fragment.isVisible() && assignResponse != null) {
            int status = assignResponse.getStatus();
            Integer statusOk = ResponseCodes.STATUS_OK;
            if (statusOk != null && status == statusOk.intValue()) {
                ArrayList<SpinnerItem> assignByItems = new ArrayList<>();
                ArrayList<SpinnerItem> assignToItems = new ArrayList<>();
                // The current user comes first in both lists
                assignByItems.add(new SpinnerItem("Giao b\u1edfi t\u00f4i", "CurentUser"));
                assignToItems.add(new SpinnerItem("Giao cho t\u00f4i", "CurentUser"));
                // Each user is appended to both lists with its full name as label and its ID as
                // value, so a reply with three users gives four items per list, the fixed
                // current-user entry at index 0 and the users at 1 to 3.
                for (GetUserHasAssignPermissionModel it : assignResponse.getData()) {
                    assignByItems.add(new SpinnerItem(it.getFullName(), it.getID()));
                    assignToItems.add(new SpinnerItem(it.getFullName(), it.getID()));
                }
                SPSpinnerView assignByView = (SPSpinnerView) fragment._$_findCachedViewById(R.id.sp_assign_by);
                String assignByTitle = fragment.getString(R.string.text_task_detail_giaoboi);
                FragmentManager fragmentManager = fragment.getFragmentManager();
                // getFragmentManager returns null when the fragment is not attached; the explicit
                // throw makes that fail here, before any spinner is given its list.
                if (fragmentManager == null) {
                    throw new NullPointerException();
                }
                assignByView.setItemList(assignByItems, assignByTitle, fragmentManager);
                SPSpinnerView assignToView = (SPSpinnerView) fragment._$_findCachedViewById(R.id.sp_assign_to);
                String assignToTitle = fragment.getString(R.string.text_homenew_assign_to);
                FragmentManager assignToFragmentManager = fragment.getFragmentManager();
                if (assignToFragmentManager == null) {
                    throw new NullPointerException();
                }
                assignToView.setItemList(assignToItems, assignToTitle, assignToFragmentManager);
                ((SPSpinnerView) fragment._$_findCachedViewById(R.id.sp_assign_by)).clearTitle();
                ((SPSpinnerView) fragment._$_findCachedViewById(R.id.sp_assign_to)).clearTitle();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onComplete() {}
}
