/*
 * Sends each click on the document detail screen to one action, chosen by the index given at
 * construction, and works through the InfoDocumentActivity reached from the ViewBinder owner. Most
 * cases hand off to a static InfoDocumentActivity method, and several indexes share one target.
 * Two cases close the screen, one of them reporting a result only conditionally. The rest toggle
 * collapsible panels, expanding or collapsing the document or task details and swapping the label
 * text and arrow icon. Every toggle reads and flips the activity's single isDocumentLoaded flag,
 * so the state one panel leaves behind is what the next toggle of either panel starts from.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import app.resources.ViewIds;
import app.util.LocalizedStrings;
import app.storage.cache.CacheStore;

public final class InfoDocumentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 22 each map to a case, and any other value throws when
     * clicked.
     */
    public final int action;
    /**
     * Must be an InfoDocumentActivity.ViewBinder. Every case casts it and uses its activity field,
     * so a wrong type fails with a ClassCastException on the first click, not when the listener is
     * built.
     */
    public final Object owner;

    // The action index picks which button of the document screen this listener serves.
    @Override
    public final void onClick(View view) {
        // Declared once for cases 9 and 11. It is read from the cache again on every click, so a
        // change to the stored setting applies to the next tap.
        boolean enableTranslator;
        // Each case returns directly, so no case falls through into the next one.
        switch (action) {
            case 0:
                // Cases 0 and 6 make the same call.
                InfoDocumentActivity.startProcess(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 1:
                // Cases 1 and 7 make the same call.
                InfoDocumentActivity.finishDocument(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 2:
                // Same call as case 21.
                InfoDocumentActivity.startReviewAssignDocument(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 3:
                // The only index that starts approving the review.
                InfoDocumentActivity.startApproveCaReview(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 4:
                // Same call as case 20.
                InfoDocumentActivity.launchReviewAssign(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 5:
                // Same call as case 22.
                InfoDocumentActivity.startAppraise(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 6:
                InfoDocumentActivity.startProcess(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 7:
                InfoDocumentActivity.finishDocument(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 8:
                // Same call as case 19.
                InfoDocumentActivity.launchSendMail(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 9:
                // The flag defaults to false when nothing is cached under that key, so with no
                // stored value this click does nothing.
                enableTranslator = CacheStore.getBoolean("ENABLE_TRANSLATOR_CONTENT", false);
                if (enableTranslator) {
                    InfoDocumentActivity.translateSummary(((InfoDocumentActivity.ViewBinder) owner).activity);
                }
                return;
            case 10:
                // Sets RESULT_OK only when isReloadList is true. Otherwise finish returns whatever
                // result was set earlier, which on Android is RESULT_CANCELED if none was set.
                if (((InfoDocumentActivity.ViewBinder) owner).activity.isReloadList) {
                    ((InfoDocumentActivity.ViewBinder) owner).activity.setResult(Activity.RESULT_OK);
                }
                ((InfoDocumentActivity.ViewBinder) owner).activity.finish();
                return;
            case 11:
                // Repeats case 9: the same cache check, then the same summary translation.
                enableTranslator = CacheStore.getBoolean("ENABLE_TRANSLATOR_CONTENT", false);
                if (enableTranslator) {
                    InfoDocumentActivity.translateSummary(((InfoDocumentActivity.ViewBinder) owner).activity);
                }
                return;
            // Unlike case 10, this always reports RESULT_OK before closing, whatever isReloadList
            // holds.
            case 12:
                ((InfoDocumentActivity.ViewBinder) owner).activity.setResult(Activity.RESULT_OK);
                ((InfoDocumentActivity.ViewBinder) owner).activity.finish();
                return;
            // Expand and collapse toggle for the document details. The branch taken depends on
            // isDocumentLoaded, and each branch flips that flag, so the next click takes the other
            // branch. The first branch shows the themthongtin label with a down arrow and calls
            // moveChild(4). The second shows the botthongtin label with an up arrow and calls
            // expand(). The label is looked up again for every change, so all changes land on the
            // same cached view.
            case 13:
                // Example: with the flag true, a tap collapses the panel through moveChild(4) and
                // sets the flag to false, and the next tap expands it and sets the flag back to
                // true. setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom
                // resource ids, where 0 means none, so the arrow appears only at the right of the
                // label, 10 pixels from the text.
                if (((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded) {
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setText(LocalizedStrings.getLocalizedString(((InfoDocumentActivity.ViewBinder) owner).activity.appContext, R.string.text_document_infodocument_themthongtin));
                    ((ExpandableLinearLayout) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.exandable_layout)).moveChild(4);
                    ((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded = false;
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_down_white_vector,
                            0);
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setCompoundDrawablePadding(10);
                } else {
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setText(LocalizedStrings.getLocalizedString(((InfoDocumentActivity.ViewBinder) owner).activity.appContext, R.string.text_document_infodocument_botthongtin));
                    ((ExpandableLinearLayout) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.exandable_layout)).expand();
                    ((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded = true;
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_up_white_vector,
                            0);
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setCompoundDrawablePadding(10);
                }
                return;
            case 14:
                // Task-panel twin of case 13: the same flow on the text_task_infotask_themthongtin
                // label and exandable_layout_work, still using the document label strings and the
                // shared isDocumentLoaded flag. If a document toggle has just set the flag to
                // false, the next tap here expands the task panel instead of collapsing it.
                if (((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded) {
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setText(LocalizedStrings.getLocalizedString(((InfoDocumentActivity.ViewBinder) owner).activity.appContext, R.string.text_document_infodocument_themthongtin));
                    ((ExpandableLinearLayout) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.exandable_layout_work)).moveChild(4);
                    ((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded = false;
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_down_white_vector,
                            0);
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setCompoundDrawablePadding(10);
                } else {
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setText(LocalizedStrings.getLocalizedString(((InfoDocumentActivity.ViewBinder) owner).activity.appContext, R.string.text_document_infodocument_botthongtin));
                    ((ExpandableLinearLayout) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.exandable_layout_work)).expand();
                    ((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded = true;
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_up_white_vector,
                            0);
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setCompoundDrawablePadding(10);
                }
                return;
            case 15:
                // Matches case 13 line for line.
                if (((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded) {
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setText(LocalizedStrings.getLocalizedString(((InfoDocumentActivity.ViewBinder) owner).activity.appContext, R.string.text_document_infodocument_themthongtin));
                    ((ExpandableLinearLayout) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.exandable_layout)).moveChild(4);
                    ((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded = false;
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_down_white_vector,
                            0);
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setCompoundDrawablePadding(10);
                } else {
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setText(LocalizedStrings.getLocalizedString(((InfoDocumentActivity.ViewBinder) owner).activity.appContext, R.string.text_document_infodocument_botthongtin));
                    ((ExpandableLinearLayout) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.exandable_layout)).expand();
                    ((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded = true;
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_up_white_vector,
                            0);
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_document_infodocument_themthongtin)).setCompoundDrawablePadding(10);
                }
                return;
            case 16:
                // Matches case 14 line for line.
                if (((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded) {
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setText(LocalizedStrings.getLocalizedString(((InfoDocumentActivity.ViewBinder) owner).activity.appContext, R.string.text_document_infodocument_themthongtin));
                    ((ExpandableLinearLayout) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.exandable_layout_work)).moveChild(4);
                    ((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded = false;
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_down_white_vector,
                            0);
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setCompoundDrawablePadding(10);
                } else {
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setText(LocalizedStrings.getLocalizedString(((InfoDocumentActivity.ViewBinder) owner).activity.appContext, R.string.text_document_infodocument_botthongtin));
                    ((ExpandableLinearLayout) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.exandable_layout_work)).expand();
                    ((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded = true;
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_up_white_vector,
                            0);
                    ((TextView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.text_task_infotask_themthongtin)).setCompoundDrawablePadding(10);
                }
                return;
            // Task panel toggle driven by the img_more_info_task arrow rather than the label. Its
            // first branch calls moveChild(0) instead of moveChild(4). It flips the same
            // isDocumentLoaded flag as cases 13 to 16.
            case 17:
                // Changes only the arrow image, never any label text. With the flag true a tap
                // collapses the panel and shows the down arrow, and the following tap expands it
                // and shows the up arrow.
                if (((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded) {
                    ((ExpandableLinearLayout) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.exandable_layout_work)).moveChild(0);
                    ((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded = false;
                    ((ImageView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.img_more_info_task)).setImageResource(R.drawable.ic_down_white_vector);
                } else {
                    ((ExpandableLinearLayout) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.exandable_layout_work)).expand();
                    ((InfoDocumentActivity.ViewBinder) owner).activity.isDocumentLoaded = true;
                    ((ImageView) ((InfoDocumentActivity.ViewBinder) owner).activity.findCachedView(ViewIds.img_more_info_task)).setImageResource(R.drawable.ic_up_white_vector);
                }
                return;
            // Calls show on the activity's actionMenu directly, so that field must be set before
            // this button can be tapped.
            case 18:
                ((InfoDocumentActivity.ViewBinder) owner).activity.actionMenu.show();
                return;
            case 19:
                // Same call as case 8.
                InfoDocumentActivity.launchSendMail(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 20:
                // Same call as case 4.
                InfoDocumentActivity.launchReviewAssign(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 21:
                // Same call as case 2.
                InfoDocumentActivity.startReviewAssignDocument(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            case 22:
                // Same call as case 5.
                InfoDocumentActivity.startAppraise(((InfoDocumentActivity.ViewBinder) owner).activity);
                return;
            default:
                // An action outside 0 to 22 reaches here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }

    /**
     * Stores the action and owner without checking them, so a mismatch shows up only when onClick
     * runs.
     */
    public InfoDocumentClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }
}
