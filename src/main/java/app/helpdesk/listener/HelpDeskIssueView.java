/*
 * View contract that adds one callback to ProgressView, through which the view receives a list of
 * HDIssuesModel to show.
 */
package app.helpdesk.listener;

import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;

import app.ui.common.ProgressView;

import java.util.List;

public interface HelpDeskIssueView extends ProgressView {

    void showIssues(List<HDIssuesModel> data);
}
