/*
 * Dispatches each click to DetailMisaTorActivity by the kind fixed at construction. Most kinds
 * call a static method on the activity and pass the activity itself. Kind 4 instead opens the
 * activity's popupMenu, and kind 5 closes the activity. Apart from kind and target, the listener
 * keeps no state.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ListPopupWindow;

import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes clicks on DetailMisaTorActivity to its static handlers. target must be that
 * activity, and kinds 0 to 12 are mapped. An unmapped kind throws only when clicked, not when the
 * listener is built.
 */
public final class MisaTorClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; it decides which activity action a click runs.
     */
    public final int kind;
    /**
     * Cast to DetailMisaTorActivity on each click, so a wrong type surfaces as ClassCastException
     * only when clicked.
     */
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (kind) {
        case 0: {
            // Kinds 0 to 3 hand off to onApproveClick, onRejectClick, onForwardClick and
            // onReturnClick; the work itself is done in the activity.
            DetailMisaTorActivity.onApproveClick((DetailMisaTorActivity) this.target);
            return;
        }
        case 1: {
            DetailMisaTorActivity.onRejectClick((DetailMisaTorActivity) this.target);
            return;
        }
        case 2: {
            DetailMisaTorActivity.onForwardClick((DetailMisaTorActivity) this.target);
            return;
        }
        case 3: {
            DetailMisaTorActivity.onReturnClick((DetailMisaTorActivity) this.target);
            return;
        }
        case 4: {
            // popupMenu must be built before this click.
            ListPopupWindow popup = ((DetailMisaTorActivity) this.target).popupMenu;
            if (popup != null) {
                popup.show();
                return;
            }

            // Reached when popupMenu is null; the Kotlin runtime throws NullPointerException and
            // no menu appears.
            Intrinsics.throwNpe();
            return;
        }
        case 5: {
            // When resultUpdated is false no result is set, so the caller receives the default
            // cancelled result.
            DetailMisaTorActivity activity = (DetailMisaTorActivity) this.target;
            // Report a change to the caller before closing
            if (activity.resultUpdated) {
                ((DetailMisaTorActivity) this.target).setResult(Activity.RESULT_OK);
            }

            ((DetailMisaTorActivity) this.target).finish();
            return;
        }
        case 6: {
            // Kinds 6 to 12 follow the same pattern as kinds 0 to 3, one static activity handler
            // each.
            DetailMisaTorActivity.onCommentClick((DetailMisaTorActivity) this.target);
            return;
        }
        case 7: {
            DetailMisaTorActivity.onAttachmentClick((DetailMisaTorActivity) this.target);
            return;
        }
        case 8: {
            DetailMisaTorActivity.onHistoryClick((DetailMisaTorActivity) this.target);
            return;
        }
        case 9: {
            DetailMisaTorActivity.onSignClick((DetailMisaTorActivity) this.target);
            return;
        }
        case 10: {
            DetailMisaTorActivity.onRecallClick((DetailMisaTorActivity) this.target);
            return;
        }
        case 11: {
            DetailMisaTorActivity.onShareClick((DetailMisaTorActivity) this.target);
            return;
        }
        case 12: {
            DetailMisaTorActivity.onProcessClick((DetailMisaTorActivity) this.target);
            return;
        }
        default: {
            throw null;
        }
        }

    }

    public MisaTorClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
