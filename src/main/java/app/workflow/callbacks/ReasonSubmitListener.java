/*
 * Forwards the reason text entered in the add-reason dialog to
 * DetailMisaTorActivity.sendApproveAction. Before forwarding, the Intrinsics check rejects a null
 * reason by throwing.
 */
package app.workflow.callbacks;

import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonBSDialog.OnReasonListener;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonSubmitListener implements OnReasonListener {
  private final DetailMisaTorActivity activity;

  public ReasonSubmitListener(DetailMisaTorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSubmit(String reason) {
    DetailMisaTorActivity activity = this.activity;
    Intrinsics.checkExpressionValueIsNotNull(reason, "reason");
    DetailMisaTorActivity.sendApproveAction(activity, reason);
  }
}
