/*
 * Handles the reply to a solution-list request made for HelpDeskRatingPresenter. Each item is an
 * encrypted string: it is decrypted, parsed into a SurePortalDataResult with the presenter's gson
 * and, on status 1, parsed a second time into HDSolutionModel objects that the presenter's view
 * shows. Any other status, or an error, is shown as a message and logged, and either completion or
 * an error hides the loading indicator.
 */
package app.helpdesk.presenter;

import android.util.Log;

import com.brarozo.sureportal.app.helpdesk.model.HDSolutionModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;

public class CategoriesObserver implements Observer {

    public final HelpDeskRatingPresenter presenter;

    public CategoriesObserver(HelpDeskRatingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        String encryptedResult = (String) o;
        String decryptedData = AppUtils.decryptAes(encryptedResult);
        SurePortalDataResult result = presenter.gson.fromJson(decryptedData, SurePortalDataResult.class);
        // Status 1 is the only value treated as success. The data field holds the list as its own
        // JSON string, so it needs a second parse with a list type token.
        if (result.getStatus() == 1){
            Type list = new SolutionListTypeToken(this).getType();
            List<HDSolutionModel> solutions = presenter.gson.fromJson(result.getData(), list);

            // Gson returns null when the data is null, so nothing is shown in that case. Loading
            // is still hidden later by onComplete.
            if (solutions != null){
                presenter.view.showSolutions(solutions);
            }
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.d("TAG_HELP_DESK", result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable skips the message, but loading is still hidden.
        if (e != null) {
            presenter.view.showMessage(e.toString());
            Log.d("TAG_HELP_DESK", e.toString());
        }
        presenter.view.hideLoading();
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }
}
