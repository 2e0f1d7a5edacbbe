/*
 * Handles a reply used only for success or failure. On status 1 the screen closes with the ID of
 * the ticket already held in presenter.ticket, since the response data is never read, so that
 * ticket must be loaded first. Other statuses show the server message; error or completion hides
 * loading.
 */
package app.helpdesk.presenter;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

public class TicketIdObserver implements io.reactivex.Observer {
    public final HelpDeskPresenter presenter;

    public TicketIdObserver(HelpDeskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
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

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.view.hideEmptyState();
    }

    @Override
    public void onNext(Object o) {
        String s = AppUtils.normalizeResponse((String) o);
        SurePortalDataResult result = presenter.gson.fromJson(s, SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            presenter.view.finishWithTicketId(presenter.ticket.getID());
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TAG_HELP_DESK", result.getMessage());
        }
    }
}
