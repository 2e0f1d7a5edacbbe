/*
 * View contract that supplies a float rating and receives the solutions to display, on top of
 * ProgressView.
 */
package app.helpdesk.listener;

import com.brarozo.sureportal.app.helpdesk.model.HDSolutionModel;

import app.ui.common.ProgressView;

import java.util.List;

public interface HelpDeskSolutionView extends ProgressView {

    float getRating();

    void showSolutions(List<HDSolutionModel> data);
}
