/*
 * Receives the encrypted task-detail string from a reactive call and drives the
 * TaskDetailFragment. A reply with an OK status is bound into the fragment. A failure hides the
 * loading layout and shows a warning toast.
 */
package app.task.member;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.RenderProjectTaskResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Decrypts and parses the task detail for TaskDetailFragment. Completion is ignored.
 */
public final class MemberTaskObserver implements Observer {

    public final TaskDetailFragment fragment;

    public MemberTaskObserver(TaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        // Visibility is checked first so that no view is touched after the fragment has left the
        // screen, when getView could return null.
        if (fragment.isVisible()) {
            fragment.getView().findViewById(R.id.layout_loading).setVisibility(android.view.View.GONE);
            AppUtils.showShortToast(fragment.contextDagger, fragment.getString(R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onNext(Object o) {
        String t = (String) o;

        Gson gson = new Gson();

        String decryptedData = AppUtils.decryptResponse(t);

        RenderProjectTaskResponse taskResponse = gson.fromJson(decryptedData, RenderProjectTaskResponse.class);

        // Gson returns null for empty input, hence the null check; any non-OK status is dropped
        // without feedback.
        if (fragment.isVisible() && taskResponse != null)
            if (ResponseCodes.STATUS_OK != null && taskResponse.getStatus() == ResponseCodes.STATUS_OK)
                fragment.bindTaskDetail(taskResponse.getData());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {

    }
}
