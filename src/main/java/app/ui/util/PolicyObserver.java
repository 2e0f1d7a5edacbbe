/*
 * Stores the app policy from a policy response under PREF_POLICY_APP, the value that
 * AppHelper.isWorkflowPolicy compares against the workflow id.
 */
package app.ui.util;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import app.ui.common2.Constants;

import vn.welvorio.suredmslib.model.home.PolicyResponse;

public final class PolicyObserver implements Observer {
    public final Context context;

    public PolicyObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        PolicyResponse policyResponse = (PolicyResponse)o;
        // A non-success status or null data leaves any previously stored policy unchanged, and
        // onError changes nothing either.
        if (policyResponse.getStatus() == Constants.SUCCESS_CODE.intValue() && policyResponse.getData() != null) {
            DateFormatUtils.putString(context, "PREF_POLICY_APP", policyResponse.getData().getValue());
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

}
