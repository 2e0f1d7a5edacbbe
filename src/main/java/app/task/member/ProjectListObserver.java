/*
 * Loads the project list for a SearchTaskFragment from a JSON reply and hands a non-empty list to
 * SearchTaskFragment.applyProjects. While the fragment is visible, an empty or missing list and
 * any error both show the no-result toast. The progress dialog opened for the request is hidden in
 * either callback.
 */
package app.task.member;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetListProjectResponse;
import com.google.gson.Gson;

public final class ProjectListObserver implements Observer<String> {
    public final SearchTaskFragment fragment;

    public ProjectListObserver(SearchTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        // Unlike onNext, onError hides the progress dialog before checking visibility, so the
        // dialog is dismissed even when the fragment is hidden.
        fragment.hideProgressDialog();
        if (fragment.isVisible()) {
            AppUtils.showShortToast(fragment.getContext(), fragment.getString(R.string.text_no_result));
        }
    }

    @Override
    public void onNext(String t) {
        Gson gson = new Gson();
        Context contextDagger = fragment.contextDagger;
        GetListProjectResponse response = gson.fromJson(AppUtils.unwrapResponse(t), GetListProjectResponse.class);
        if (fragment.isVisible()) {
            fragment.hideProgressDialog();
            // Each level is checked for null; a reply with zero items falls to the toast, and
            // applyProjects is not called.
            if (response != null && response.getData() != null && response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                SearchTaskFragment.applyProjects(fragment, response.getData().getItems());
            } else {
                AppUtils.showShortToast(fragment.getContext(), fragment.getString(R.string.text_no_result));
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onComplete() {}
}
