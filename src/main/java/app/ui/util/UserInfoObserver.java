package app.ui.util;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.widget.TextView;

import app.ui.common2.Constants;

import vn.welvorio.suredmslib.model.user.UserResponse;

/**
 * Binds a user response to a TextView: it stores the data and shows the full name. Otherwise it
 * shows the server message.
 */
public final class UserInfoObserver implements Observer {
    public final Context context;
    public final TextView textView;

    public UserInfoObserver(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        UserResponse user = (UserResponse)o;
        // Success requires the status to equal SUCCESS_CODE and the data to be non-null. Any other
        // response only toasts its message, and that toast is skipped if the message is empty.
        if (user.getStatus() == Constants.SUCCESS_CODE.intValue() && user.getData() != null) {
            DateFormatUtils.saveUser(context, user.getData());
            textView.setText(user.getData().getFullName());
        } else {
            AppHelper.showToast(context, user.getMessage());
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }


}
