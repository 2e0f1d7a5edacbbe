/*
 * Holds the state for a help desk issue list screen: the view, the categories that
 * CategoryListObserver2 last loaded, and a search model whose page size starts at 10. hideLoading
 * returns the view to idle. It clears the filter, stops the refresh indicator, hides loading and
 * turns load-more off.
 */
package app.helpdesk.presenter;

import android.content.Context;

import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.SearchHDIssueModel;

import app.helpdesk.listener.HelpDeskIssueListView;
import app.io.encoding.FileChunkEncoder;

import java.util.List;

public class HelpDeskCategoryPresenter extends FileChunkEncoder implements SearchTicketContract {

    public List<HDCategoryModel> categories;
    public HelpDeskIssueListView view;
    public SearchHDIssueModel searchModel;

    public HelpDeskCategoryPresenter(Context context, HelpDeskIssueListView view) {
        this.context = context;
        this.view = view;

        searchModel = new SearchHDIssueModel();
        searchModel.setPageSize(10);
    }

    public final void hideLoading() {
        view.clearFilter();
        view.setRefreshing(false);
        view.hideLoading();
        view.setLoadMoreEnabled(false);
    }



}
