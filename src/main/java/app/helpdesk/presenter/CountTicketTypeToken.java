/*
 * Gson type token for reading a single CountTicketModel. The owner argument is accepted but not
 * kept.
 */
package app.helpdesk.presenter;

import com.brarozo.sureportal.app.helpdesk.model.CountTicketModel;
import com.google.gson.reflect.TypeToken;

public class CountTicketTypeToken extends TypeToken<CountTicketModel> {
    public CountTicketTypeToken(HelpDeskHomePresenter owner) {
    }
}
