/*
 * Applies one updated issue from the server to the home screen's issue list. Each encrypted item
 * is decrypted and parsed into a status envelope. On status 1 the data is parsed into a single
 * HDIssuesModel and matched by ID against the adapter's items. It either replaces the match in
 * place or is appended, and the adapter is told which position changed. Other statuses and errors
 * are shown and logged, and loading is hidden when the stream ends.
 */
package app.helpdesk.presenter;

import android.util.Log;

import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class IssueUpdateObserver implements Observer {

    public final HelpDeskHomePresenter presenter;

    public IssueUpdateObserver(HelpDeskHomePresenter presenter) {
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
        if (result.getStatus() == 1) {
            HDIssuesModel updatedIssue = presenter.gson.fromJson(result.getData(), HDIssuesModel.class);
            // presenter.view must be a HelpDeskHomeFragment, because its adapter's item list is
            // edited directly.
            HelpDeskHomeFragment homeFragment = ((HelpDeskHomeFragment) presenter.view);
            List<HDIssuesModel> issues = homeFragment.issuesAdapter.items;
            int index = -1;
            // A linear search for the first item with the same ID. index stays -1 when nothing
            // matches, including when the list is empty.
            for (int i = 0; i < issues.size(); i++) {
                // equals is called on the updated issue's ID, so that ID must not be null.
                if (updatedIssue.getID().equals(issues.get(i).getID())) {
                    index = i;
                    break;
                }
            }
            // replace the issue if it is already listed, otherwise append it
            if (index > -1) {
                // Replacing in place keeps the item's position, so only that one row is redrawn.
                homeFragment.issuesAdapter.items.set(index, updatedIssue);
                homeFragment.issuesAdapter.notifyItemChanged(index);
            } else {
                homeFragment.issuesAdapter.items.add(updatedIssue);
                // issues and issuesAdapter.items are the same list object, so after the add, its
                // size minus one is the new item's position. For example, a list of 5 grows to 6
                // and position 5 is reported as inserted.
                homeFragment.issuesAdapter.notifyItemInserted(issues.size() - 1);
            }

        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TAG_HELP_DESK", result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable skips the message and log, but loading is still hidden.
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
