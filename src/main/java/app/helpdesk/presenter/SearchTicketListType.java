/*
 * Gson type token yielding List<HDTicketModel>, used when HelpDeskTicketPresenter reads a searched
 * page of tickets.
 */
package app.helpdesk.presenter;

import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SearchTicketListType extends TypeToken<List<HDTicketModel>> {
    public SearchTicketListType(io.reactivex.Observer ticketListObserver) {
    }
}
