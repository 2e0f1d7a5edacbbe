/*
 * Handles the back button of ProcessWorkFragment's nested tracking view. It pops the previous
 * request from the fragment's page stack and restores that page's title, avatar and list. When the
 * stack becomes empty, the root list is reloaded from page one and the back button is hidden.
 * Otherwise, the child documents of the popped level are loaded again.
 */
package app.assign.tracking;

import android.view.View;

import com.brarozo.sureportal.models.document.GetListChildTrackingDocumentRequestModel;
import com.brarozo.sureportal.models.document.GetListTrackingDocumentRequestModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;

public class TrackingBackClickListener implements View.OnClickListener {
    public final ProcessWorkFragment owner;

    public TrackingBackClickListener(ProcessWorkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        GetListTrackingDocumentRequestModel page = owner.pageStack.pop();
        if (page.getName() != null) {
            owner.txtTitle.setText(page.getName());
        }
        if (page.getUserID() != null) {
            CirclePeopleView avatarView = owner.cpv_avatar;
            avatarView.showUserAvatar(page.getUserID(),
                    owner.contextDagger,
                    owner.getFragmentManager());
        }
        // Shows the layoutNULL view while the adapter is emptied and the page is reloaded.
        owner.layoutNULL.setVisibility(View.VISIBLE);
        owner.requestModel = page;
        owner.adapter.clearItems();
        if (owner.pageStack.empty()) {
            owner.requestModel.setPageIndex(1);
            owner.layoutBack.setVisibility(View.GONE);
            owner.setRequestAndReload(page);
        } else {
            // The child request takes the view type and status from requestModel, which now holds
            // the popped page. The document, department, name and avatar also come from that page.
            GetListChildTrackingDocumentRequestModel requestModel =
                    new GetListChildTrackingDocumentRequestModel(owner.requestModel.getViewType(),
                            page.getDocumentID(),
                            page.getDeptID(),
                            owner.requestModel.getStatus(),
                            page.getName(),
                            page.getAvatar());
            owner.loadChildDocuments(requestModel);
        }
    }
}
