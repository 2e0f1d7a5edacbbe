/*
 * Gson type token for List<HDIssuesModel>; it accepts any RxJava Observer and ignores it, so
 * searchIssues can pass its anonymous observer.
 */
package app.helpdesk.presenter;

import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class IssueSearchToken extends TypeToken<List<HDIssuesModel>> {
    public IssueSearchToken(io.reactivex.Observer observer) {}
}
