/*
 * Gson type token for a list of HDIssuesModel, created by IssuesPageObserver. The owner argument
 * is not stored.
 */
package app.helpdesk.presenter;

import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class IssueListTypeToken extends TypeToken<List<HDIssuesModel>> {
    public IssueListTypeToken(IssuesPageObserver owner) {
    }
}
