/*
 * Receives a string reply for a TaskFormFragment and only passes it through
 * AppUtils.unwrapResponse, keeping nothing from the result; errors, subscription and completion do
 * nothing, so the reply never changes the screen.
 */
package app.task.member;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.util.AppUtils;

public final class LogResponseObserver implements Observer<String> {
    public final TaskFormFragment fragment;

    public LogResponseObserver(TaskFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onNext(String t) {
        Context contextDagger = fragment.contextDagger;
        AppUtils.unwrapResponse(t);
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onComplete() {}
}
