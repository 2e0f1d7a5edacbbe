/*
 * Refreshes the priority choices of a TaskFormFragment whenever its Long source emits. Each
 * emitted value is ignored; the priority list stored in UserPrefs is read and handed to
 * bindPriorities. Errors and completion do nothing, so a failing source simply ends the refreshes.
 */
package app.task.member;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.cache2.UserPrefs;
import com.brarozo.sureportal.models.taskv2.GetAllProjectPriorityResponse;

public final class PriorityLoadObserver implements Observer<Long> {
    public final TaskFormFragment fragment;

    public PriorityLoadObserver(TaskFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onNext(Long t) {
        GetAllProjectPriorityResponse response = UserPrefs.getListAllProjectPriority();
        fragment.bindPriorities(response);
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onComplete() {}
}
