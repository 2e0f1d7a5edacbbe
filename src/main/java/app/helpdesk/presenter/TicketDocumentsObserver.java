/*
 * Works like the ticket-detail observer but also shows the ticket's documents. On status 1 the
 * decoded ticket replaces presenter.ticket, and the view receives showUpdatedTicket, then
 * showAttachments with its documents, then showTicket. Other statuses show the server message.
 * Subscribing hides the empty state, and error or completion hides loading.
 */
package app.helpdesk.presenter;

import android.util.Log;

import app.util.AppUtils;

import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

public class TicketDocumentsObserver implements io.reactivex.Observer {
    public final HelpDeskPresenter presenter;

    public TicketDocumentsObserver(HelpDeskPresenter presenter) {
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
            presenter.ticket = presenter.gson.fromJson(result.getData(), HDTicketModel.class);

            presenter.view.showUpdatedTicket(presenter.ticket);
            // The documents come from the ticket just decoded, not from a separate request.
            presenter.view.showAttachments(presenter.ticket.getDocuments());
            presenter.view.showTicket(presenter.ticket);
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TAG_HELP_DESK", result.getMessage());
        }
    }
}
