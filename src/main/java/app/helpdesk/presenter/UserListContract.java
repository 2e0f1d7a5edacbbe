package app.helpdesk.presenter;

import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import java.util.List;

/**
 * Loads the ticket counts of the helpdesk home and caches its issues.
 */
public interface UserListContract {
    void loadCountTicket(boolean cache);

    void cacheIssues(List<HDIssuesModel> models);
}
