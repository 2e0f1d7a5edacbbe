/*
 * Loads one ticket for a HelpDeskPresenter and stores it in presenter.ticket, the field that later
 * status updates and ticket-id replies read. On status 1 the view gets showUpdatedTicket, then
 * showTicket, with the same object; otherwise the server message is shown. Subscribing hides the
 * empty state, and error or completion hides loading.
 */
package app.helpdesk.presenter;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

public class TicketDetailObserver implements io.reactivex.Observer {
    public final HelpDeskPresenter presenter;

    public TicketDetailObserver(HelpDeskPresenter presenter) {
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
            // The presenter's ticket is replaced before the view is told, so both view calls see
            // the new one.
            presenter.ticket = presenter.gson.fromJson(result.getData(), HDTicketModel.class);

            presenter.view.showUpdatedTicket(presenter.ticket);
            presenter.view.showTicket(presenter.ticket);
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TAG_HELP_DESK", result.getMessage());
        }
    }
}
