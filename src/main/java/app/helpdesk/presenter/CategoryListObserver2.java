/*
 * Turns the encrypted category-list reply for HelpDeskCategoryPresenter into two results: the full
 * models stored in the presenter's categories field, and a list of their names that goes to the
 * view. Each item is decrypted and parsed into a status envelope. On status 1 the data is parsed
 * with a list type token. Failures are shown and logged at error level, and both completion and
 * error hide loading.
 */
package app.helpdesk.presenter;

import android.util.Log;

import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategoryListObserver2 implements Observer {

    public final HelpDeskCategoryPresenter presenter;

    public CategoryListObserver2(HelpDeskCategoryPresenter presenter) {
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
        if (result.getStatus() == 1){
            Type categories = new CategoryListTypeToken(this).getType();
            // This overwrites the presenter's previous categories on every success, with null if
            // the data is null.
            presenter.categories = presenter.gson.fromJson(result.getData(), categories);

            if (presenter.categories != null){
                // Names are collected in category order, so position i in the shown list matches
                // presenter.categories.get(i).
                List<String> statuses = new ArrayList<>();
                for (HDCategoryModel status : presenter.categories) {
                    statuses.add(status.getName());
                }
                presenter.view.showStatuses(statuses);
            }
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TAG_HELP_DESK", result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable gives no message or log, but the loading indicator is still hidden.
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
}
