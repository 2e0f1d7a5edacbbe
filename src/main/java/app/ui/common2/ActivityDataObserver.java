/*
 * RxJava observer that turns a menu response into the activity's menu or, on error, into a logout.
 * onNext casts each emission to BaseModelResponse and hands its data to
 * MainSureDMSActivity.applyMenu for the activity given at construction. onError sends the user
 * back to login, and subscription and completion are ignored.
 */
package app.ui.common2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.common.BaseModelResponse;

public class ActivityDataObserver implements Observer {
    public final MainSureDMSActivity activity;

    public ActivityDataObserver(MainSureDMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object res) {
        BaseModelResponse model = (BaseModelResponse) res;
        // Only a SUCCESS_CODE status loads the menu; any other status is ignored.
        if (model.getStatus() == Constants.SUCCESS_CODE) {
            MainSureDMSActivity.applyMenu(activity, model.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any error from the stream ends the session rather than showing a message.
        activity.logoutToLogin();
    }

    @Override
    public void onComplete() {

    }
}
