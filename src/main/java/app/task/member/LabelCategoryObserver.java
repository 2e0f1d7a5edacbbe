/*
 * Feeds the label-category spinner of a SearchTaskFragment from a project-categories response
 * delivered through RxJava. onNext takes the raw response string and runs it through
 * AppUtils.decodeResponse, then parses it with Gson. Only while the fragment is visible and the
 * status equals ResponseCodes.STATUS_OK does it turn each category into a SpinnerItem and hand the
 * list to the spinner. onSubscribe and onError only null-check their argument, so a failed request
 * leaves the spinner as it was.
 */
package app.task.member;

import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetAllOfProjectCategoriesModel;
import com.brarozo.sureportal.models.taskv2.GetAllOfProjectCategoriesResponse;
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

public final class LabelCategoryObserver implements Observer {
    public final SearchTaskFragment fragment;

    public LabelCategoryObserver(SearchTaskFragment fragment) {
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
        // Stream items are cast to String, so an item of any other type throws ClassCastException
        // here.
        String t = (String) o;
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        GetAllOfProjectCategoriesResponse getAllOfProjectCategoriesResponse = (GetAllOfProjectCategoriesResponse) new Gson().fromJson(AppUtils.decodeResponse(t), (Class) GetAllOfProjectCategoriesResponse.class);
        // isVisible needs the fragment to be added, not hidden, and to have its view attached, so
        // a response that arrives after the screen has gone is dropped before any view lookup; a
        // null parse result is dropped as well.
        if (this.fragment.isVisible() && getAllOfProjectCategoriesResponse != null) {
            int status = getAllOfProjectCategoriesResponse.getStatus();
            Integer status_ok = ResponseCodes.STATUS_OK;
            // STATUS_OK is a boxed Integer, hence the null check before the int comparison; any
            // other status leaves the spinner untouched.
            if (status_ok != null && status == status_ok.intValue()) {
                ArrayList arrayList = new ArrayList();
                for (GetAllOfProjectCategoriesModel getAllOfProjectCategoriesModel : getAllOfProjectCategoriesResponse.getData()) {
                    // The category name becomes the label and its id the value of each spinner
                    // entry.
                    arrayList.add(new SpinnerItem(getAllOfProjectCategoriesModel.getName(), getAllOfProjectCategoriesModel.getId()));
                }
                SPSpinnerView sPSpinnerView = (SPSpinnerView) this.fragment._$_findCachedViewById(ViewIds.sp_label_category);
                String string = this.fragment.getString(R.string.text_homenew_label_category);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.text_homenew_label_category)");
                FragmentManager fragmentManager = this.fragment.getFragmentManager();
                // A detached fragment has no FragmentManager; that case ends in throwNpe below
                // instead of filling the spinner.
                if (fragmentManager != null) {
                    Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "fragmentManager!!");
                    sPSpinnerView.setItemList(arrayList, string, fragmentManager);
                    ((SPSpinnerView) this.fragment._$_findCachedViewById(ViewIds.sp_label_category)).clearTitle();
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
