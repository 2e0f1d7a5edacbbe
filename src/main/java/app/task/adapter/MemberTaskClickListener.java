/*
 * Handles taps on the two icons of a member row, choosing the action by the which code set in
 * MemberTaskAdapter: 0 for the history icon, 1 for the finish icon. Both actions read the
 * adapter's listener when tapped and do nothing if it is null. Otherwise they treat it as a
 * MemberTaskFragment2, whose fields and context supply what they need. Code 0 pushes a tracking
 * fragment onto the back stack. Code 1 asks for confirmation in a dialog before finishing the
 * assignment.
 */
package app.task.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.task.member.DismissDialogListener2;
import app.task.member.FinishTaskListener;
import app.task.member.MemberTaskFragment2;
import app.task.member.TrackingWorkflowDocumentFragment;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.TaskItemAssignModel;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class MemberTaskClickListener implements View.OnClickListener {
    /**
     * The adapter and item are typed as Object and cast back in onClick, so callers must pass a
     * MemberTaskAdapter and a TaskItemAssignModel.
     */
    public MemberTaskClickListener(int i, Object obj, Object obj2) {
        this.which = i;
        this.adapter = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                MemberTaskAdapter.MemberTaskListener memberTaskListener = ((MemberTaskAdapter) adapter).listener;
                if (memberTaskListener != null) {
                    TaskItemAssignModel taskItemAssignModel = (TaskItemAssignModel) item;
                    // A listener of any other MemberTaskListener type makes this cast throw
                    // ClassCastException.
                    MemberTaskFragment2 memberTaskFragment2 = (MemberTaskFragment2) memberTaskListener;
                    Fragment trackingWorkflowDocumentFragment =
                            new TrackingWorkflowDocumentFragment();
                    // The tracking fragment receives three ids under these keys: the tapped
                    // assignment's id, plus the document and project ids held by the host
                    // fragment.
                    Bundle bundle = new Bundle();
                    bundle.putString("TASK_ITEM_ASSIGN_ID", taskItemAssignModel.getTaskItemAssignId());
                    bundle.putString("TRACKING_DOCUMENT_ID", memberTaskFragment2.trackingDocumentId);
                    bundle.putString("ID_PROJECT", memberTaskFragment2.projectId);
                    trackingWorkflowDocumentFragment.setArguments(bundle);
                    FragmentManager fragmentManager = memberTaskFragment2.getFragmentManager();
                    // A fragment with no FragmentManager makes the tap fail here with
                    // NullPointerException, before any transaction is built.
                    if (fragmentManager == null) {
                        throw new NullPointerException();
                    }
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Enter and pop-enter share slide_left_in, while exit and pop-exit share
                    // slide_left_out.
                    transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out,
                              R.anim.slide_left_out);
                    // The tracking fragment is added on top of the member list inside
                    // layout_member_task rather than replacing it. Putting it on the back stack
                    // lets Back pop the add and return to the list.
                    transaction.add(R.id.layout_member_task, trackingWorkflowDocumentFragment,
                              "TrackingWorkflowDocumentFragment");
                    transaction.addToBackStack("MemberTaskFragment");
                    transaction.commit();
                    return;
                }
                return;
            case 1:
                MemberTaskAdapter.MemberTaskListener taskListener = ((MemberTaskAdapter) adapter).listener;
                if (taskListener != null) {
                    TaskItemAssignModel assignModel = (TaskItemAssignModel) item;
                    MemberTaskFragment2 memberFragment = (MemberTaskFragment2) taskListener;
                    Context context = memberFragment.getContext();
                    // The dialog builder needs a real Context, so a detached fragment fails here
                    // with NullPointerException.
                    if (context == null) {
                        throw new NullPointerException();
                    }
                    com.afollestad.materialdialogs.MaterialDialog.Builder dialogBuilder = new com.afollestad.materialdialogs.MaterialDialog.Builder(context);
                    // All three dialog texts are resolved through LocalizedStrings with the
                    // fragment's contextDagger, not the plain Context above.
                    dialogBuilder.content(
                            LocalizedStrings.getLocalizedString(memberFragment.contextDagger,
                                                                R.string.text_homenew_finish_child_task));
                    dialogBuilder.positiveText(
                            LocalizedStrings.getLocalizedString(memberFragment.contextDagger,
                                                                R.string.text_home_main_dongy));
                    dialogBuilder.negativeText(
                            LocalizedStrings.getLocalizedString(memberFragment.contextDagger,
                                                                R.string.text_home_main_huy));
                    // Only the positive button runs FinishTaskListener, with the fragment and this
                    // row's assignment. The negative button uses the shared DismissDialogListener2
                    // instance.
                    dialogBuilder.onPositive(new FinishTaskListener(memberFragment, assignModel));
                    dialogBuilder.onNegative(DismissDialogListener2.INSTANCE);
                    dialogBuilder.show();
                    return;
                }
                return;
            default:
                // The adapter only passes 0 or 1. Any other code makes throw null raise a
                // NullPointerException.
                throw null;
        }
    }

    public final int which;
    public final Object adapter;
    public final Object item;
}
