/*
 * View contract that adds no methods to ProgressView.
 */
package app.businesstrip.view;

import app.ui.common.ProgressView;

public interface BusinessTripView extends ProgressView {
}
