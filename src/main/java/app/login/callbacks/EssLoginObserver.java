/*
 * Takes the URL returned by the web-login request and keeps it in LoginESSActivity.lastUrl. It
 * then loads that URL in the activity's web view, with EssWebViewClient attached and JavaScript
 * turned on. A failed request only shows a timeout toast.
 */
package app.login.callbacks;

import com.brarozo.sureportal.app.login.LoginESSActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import app.util.AppUtils;
import com.brarozo.sureportal.R;

public class EssLoginObserver implements io.reactivex.Observer {
    private final LoginESSActivity activity;

    public EssLoginObserver(LoginESSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        LoginESSActivity.lastUrl = encryptedResponeModel.getD();

        // The client is attached before loadUrl so the first page's callbacks already go through
        // it.
        activity.webView.setWebViewClient(new EssWebViewClient(activity));
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.loadUrl(LoginESSActivity.lastUrl);
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showShortToast(activity, activity.getString(R.string.toast_api_timeout));
    }

    @Override
    public void onComplete() {

    }
}
