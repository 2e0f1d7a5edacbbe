/*
 * Loads help-desk categories for a TicketStatusPresenter and stores them in the presenter's
 * categories field rather than locally. On status 1 the category names go to view.showStatuses in
 * list order, so position i among the shown names matches presenter.categories.get(i). A non-1
 * status shows the server message. Errors show the exception text, and either error or completion
 * hides the loading indicator.
 */
package app.helpdesk.presenter;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategoryListObserver implements io.reactivex.Observer {
    public final TicketStatusPresenter presenter;

    public CategoryListObserver(TicketStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            presenter.view.showMessage(e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }

        presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // The emission must be a String; it is normalized before Gson parses the envelope.
        String s = AppUtils.normalizeResponse((String) o);
        SurePortalDataResult result = presenter.gson.fromJson(s, SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            Type categoryListToken = new CategoryListToken(CategoryListObserver.this).getType();
            // Replaced on every successful response, even when decoding yields null, in which case
            // no names are shown.
            presenter.categories = presenter.gson
                    .fromJson(result.getData(), categoryListToken);
            if(presenter.categories != null){
                List<String> names = new ArrayList<>();
                for (HDCategoryModel category : presenter.categories) {
                    names.add(category.getName());
                }
                presenter.view.showStatuses(names);
            }
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TAG_HELP_DESK", result.getMessage());
        }
    }
}
