/*
 * Receives the dashboard statistics reply from an RxJava stream and updates DashboardDMSFragment.
 * A successful, non-empty list goes to showStatistics, and a failed reply sends the user to login
 * through the main activity's getInstance(). The stream's terminal event decides whether the
 * lnError box shows. RxJava delivers only one of onError or onComplete, so the progress dialog is
 * hidden once per stream.
 */
package app.dashboard.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.view.View;

import app.ui.common2.Constants;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.home.StatiscalResponse;
import vn.welvorio.suredmslib.view.fragment.home.DashboardDMSFragment;

public class DashboardStatisticsObserver implements Observer {

    public final DashboardDMSFragment fragment;

    public DashboardStatisticsObserver(DashboardDMSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        StatiscalResponse statiscalResponse = (StatiscalResponse) o;
        // Any status other than Constants.SUCCESS_CODE, or null data, logs the user out.
        if (statiscalResponse.getStatus() == Constants.SUCCESS_CODE.intValue() && statiscalResponse.getData() != null) {
            // A successful reply with an empty list leaves the fragment unchanged and does not log
            // out.
            if (statiscalResponse.getData().size() > 0)
                fragment.showStatistics(statiscalResponse.getData());
        }
        else {
            MainSureDMSActivity.getInstance().logoutToLogin();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Show error box and hide progress dialog
        fragment.lnError.setVisibility(View.VISIBLE);
        fragment.hideProgressDialog();
    }

    @Override
    public void onComplete() {
        // Hide error box and progress dialog
        fragment.lnError.setVisibility(View.GONE);
        fragment.hideProgressDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // nothing
    }
}
