/*
 * Declares nothing beyond what it inherits from ProgressView.
 */
package app.helpdesk.listener;

import app.ui.common.ProgressView;

public interface HelpDeskSearchView extends ProgressView {

}
