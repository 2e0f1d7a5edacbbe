/*
 * Toggles the extra-info section of ReviewAssignActivity on each click, using the activity's
 * isLoaded flag as the expanded state and switching the label between two localized strings.
 */
package app.assign.listeners;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public final class ToggleInfoClickListener implements View.OnClickListener {

    public final ReviewAssignActivity activity;

    public ToggleInfoClickListener(final ReviewAssignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // isLoaded true means expanded: the click collapses the layout and restores the
        // text_document_assigndocument_themthongtin label, then clears the flag.
        if (activity.isLoaded) {
            ((TextView) activity.findCachedView(ViewIds.text_document_assigndocument_themthongtin)).setText(
                    LocalizedStrings.getLocalizedString(activity.appContext,R.string.text_document_assigndocument_themthongtin));
            ((ExpandableRelativeLayout) activity.findCachedView(ViewIds.exandable_layout)).collapse();
            activity.isLoaded = false;
        } else {
            ((TextView) activity.findCachedView(ViewIds.text_document_assigndocument_themthongtin)).setText(
                    LocalizedStrings.getLocalizedString(activity.appContext,R.string.text_document_assigndocument_thugon));
            ((ExpandableRelativeLayout) activity.findCachedView(ViewIds.exandable_layout)).expand();
            // The flag is flipped after the views change, so the next click takes the other
            // branch; its starting value is whatever the activity set.
            activity.isLoaded = true;
        }
    }
}
