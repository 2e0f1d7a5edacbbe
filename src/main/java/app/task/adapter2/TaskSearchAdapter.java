/*
 * Shows advanced task search results as rows with summary, date range, approver, avatar and up to
 * three assignee lines. The constructor installs the result list and search text,
 * onCreateViewHolder makes a FragmentContextViewHolder per row, and onBindViewHolder fills it,
 * resets each optional part so recycled rows show nothing stale, and attaches a click handler. A
 * click moves the single blue-highlighted row, stored in selectedPosition, redraws the old and new
 * rows and reports the item to itemClickListener. applySelectionState overrides a
 * SelectableAdapter hook that dims and ticks a row for a given selected state.
 */
package app.task.adapter2;

import app.ui.diff.AdvancedSearchTaskDiffCallback;
import app.ui.selection.SelectableAdapter;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.task.ui.FragmentContextViewHolder;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.util.TextHighlighter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.ItemAdvancedSearchTaskModel;
import com.brarozo.sureportal.views.widgets.EllipsizingTextView;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public final class TaskSearchAdapter  extends SelectableAdapter<RecyclerView.ViewHolder>

        implements View.OnLongClickListener {

    /**
     * Starts empty so the constructor has an old list to diff against; the constructor then
     * replaces it with the given list by reference.
     */
    public List<ItemAdvancedSearchTaskModel> items = new ArrayList<>();
    public FragmentManager fragmentManager = null;
    /**
     * Position of the row drawn with the blue background; -1 matches no position, so no row is
     * highlighted until one is clicked.
     */
    public int selectedPosition = -1;
    /**
     * Search text to mark in each summary; null or empty turns highlighting off.
     */
    public String highlightText = "";

    public TaskSearchAdapter(List<ItemAdvancedSearchTaskModel> newList,
                             FragmentManager fragmentManager,
                             String textSearchHighlight) {
        this.fragmentManager = fragmentManager;
        List<ItemAdvancedSearchTaskModel> oldList = this.items;
        this.items = newList;
        // oldList is still the empty list from the field initializer, so the diff compares the new
        // results against no rows.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AdvancedSearchTaskDiffCallback(newList,
                oldList), true);
        diffResult.dispatchUpdatesTo(this);
        this.highlightText = textSearchHighlight;
    }

    @Override
    public void applySelectionState(final View view, final boolean state) {
        // A selected row dims its info block to a quarter opacity and shows the check icon; an
        // unselected row restores full opacity and removes the icon from layout with GONE.
        LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.layout_info);
        final ImageView imageViewCheck = (ImageView)view.findViewById(R.id.img_check);
        if (state) {

            linearLayout.setAlpha(0.25F);
            imageViewCheck.setVisibility(View.VISIBLE);
        } else {

            linearLayout.setAlpha(1.0F);
            imageViewCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = UiHelper.inflateLayout(parent, R.layout.item_list_task_search,parent, false);

        FragmentManager manager = this.fragmentManager;
        Context context = parent.getContext();

        // Every row uses the same layout and holder type, and onBindViewHolder throws for any
        // other holder.
        return new FragmentContextViewHolder(view, manager, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ItemAdvancedSearchTaskModel item = (ItemAdvancedSearchTaskModel)this.items.get(position);
        if (holder instanceof FragmentContextViewHolder) {
            final FragmentContextViewHolder viewHolder = (FragmentContextViewHolder)holder;
            // The selected position and search text are read once so the whole bind uses the same
            // values.
            int selPos = this.selectedPosition;
            String highlightedText = this.highlightText;

            View itemView = viewHolder.itemView;
            if (itemView != null) {

                TextView textView = (TextView) viewHolder.findCachedViewById(ViewIds.text_task_listtask_xemvanban);
                textView.setTag(position);

                TextView textView2 = (EllipsizingTextView) viewHolder.findCachedViewById(ViewIds.txt_summary);
                textView2.setText((CharSequence)item.getSummary());
                EllipsizingTextView textView3 = (EllipsizingTextView) viewHolder.findCachedViewById(ViewIds.txt_summary);
                textView3.setMaxLines(2);
                TextView label = (TextView) viewHolder.findCachedViewById(ViewIds.txt_day_start);

                // TextUtils.isEmpty is true for null or "", so a missing from date shows a blank
                // field instead of reaching the formatter; the to date below follows the same
                // rule.
                String text = TextUtils.isEmpty((CharSequence)item.getFromDate()) ? "" :
                        AppUtils.formatDateOnly(item.getFromDate());
                label.setText((CharSequence)text);
                label = (TextView) viewHolder.findCachedViewById(ViewIds.txt_day_end);

                label.setText((CharSequence)(TextUtils.isEmpty((CharSequence)item.getToDate()) ? "" : AppUtils.formatDateOnly(item.getToDate())));
                label = (TextView) viewHolder.findCachedViewById(ViewIds.txt_name);

                label.setText((CharSequence)item.getApprovedByName());
                label = (TextView) viewHolder.findCachedViewById(ViewIds.txt_job);

                label.setText((CharSequence)item.getApprovedByName());
                String id = item.getApprovedBy();
                ImageView avatarView = (ImageView) viewHolder.findCachedViewById(ViewIds.image_avatar);
                // The avatar is loaded from the approver id, matching the approver name shown
                // above.
                AppUtils.loadAvatarById(id, avatarView, viewHolder.itemView.getContext());
                RelativeLayout layoutView = (RelativeLayout) viewHolder.findCachedViewById(ViewIds.layoutView);
                int value;
                View holderView;
                // Only the row at selectedPosition gets colorBlueTransparent; any other row is set
                // to 0, a fully transparent colour, which clears blue left on a recycled view.
                if (selPos == position) {
                    holderView = holder.itemView;
                    Context context = holderView.getContext();
                    value = context.getResources().getColor(R.color.colorBlueTransparent);
                } else {
                    value = 0;
                }

                layoutView.setBackgroundColor(value);
                // Null or empty search text skips this block, so the summary view is given no text
                // to mark.
                if (highlightedText != null && highlightedText.length() > 0) {
                    EllipsizingTextView summaryView = (EllipsizingTextView) viewHolder.findCachedViewById(ViewIds.txt_summary);
                    summaryView.setTextHightLight(highlightedText);
                    TextHighlighter highlighter = new TextHighlighter();
                    highlighter.setBackgroundColor(Color.parseColor("#FFFF00"));
                    highlighter.setForegroundColor(-65536);
                    highlighter.highlight(highlightedText, TextHighlighter.DEFAULT_MATCHER);
                    TextHighlighter secondHighlighter = new TextHighlighter();
                    secondHighlighter.setBackgroundColor(Color.parseColor("#FFFF00"));
                    secondHighlighter.setForegroundColor(-65536);
                    secondHighlighter.highlight(highlightedText, TextHighlighter.DEFAULT_MATCHER);
                }

                TextView assignView;
                CharSequence assignText;

                // The primary, support and read-only assignee lines share one pattern: null or
                // empty names hide the line, otherwise it shows the localized label, a colon and
                // the names. Here value is reused as a flag, 1 for empty and 0 for non-empty.
                if (item.getPrimaryAssignTo() != null) {
                    assignText = item.getPrimaryAssignTo();
                    if (assignText.length() == 0) {
                        value = 1;
                    } else {
                        value = 0;
                    }

                    // Visibility is set in both branches because a recycled row may still show
                    // this line from its previous item.
                    if (value == 0) {
                        assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textPrimary);
                        assignView.setVisibility(View.VISIBLE);

                        String str = LocalizedStrings.getLocalizedString(viewHolder.context, R.string.text_task_search_xulychinh);
                        SpannableString spannable = new SpannableString((CharSequence)(UiHelper.newStringBuilder(UiHelper.concat2(str, ": ")).append(item.getPrimaryAssignTo()).toString()));
                        // The span runs from 0 to str.length() + 1, which covers the label and its
                        // colon. For a 3-character label that is indices 0 to 4, and the names
                        // keep their default colour.
                        spannable.setSpan(new ForegroundColorSpan(viewHolder.context.getResources().getColor(R.color.colorBlack6)), 0, str.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textPrimary);
                        assignView.setText((CharSequence)spannable);


                    } else {
                        assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textPrimary);
                        assignView.setVisibility(View.GONE);
                    }
                } else {
                    assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textPrimary);
                    assignView.setVisibility(View.GONE);
                }

                // Support assignees use the same null and empty rules and the same label span as
                // the primary line, with the support label.
                if (item.getSupportAssignTo() != null) {
                    assignText = item.getSupportAssignTo();
                    if (assignText.length() == 0) {
                        value = 1;
                    } else {
                        value = 0;
                    }

                    if (value == 0) {
                        assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textSupport);
                        assignView.setVisibility(View.VISIBLE);

                        String str = LocalizedStrings.getLocalizedString(viewHolder.context, R.string.text_task_search_phoihop);
                        SpannableString spannable = new SpannableString((CharSequence)(UiHelper.newStringBuilder(UiHelper.concat2(str, ": ")).append(item.getSupportAssignTo()).toString()));

                        spannable.setSpan(new ForegroundColorSpan(viewHolder.context.getResources().getColor(R.color.colorBlack6)), 0, str.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textSupport);
                        assignView.setText((CharSequence)spannable);
                    } else {
                        assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textSupport);
                        assignView.setVisibility(View.GONE);
                    }
                } else {
                    assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textSupport);
                    assignView.setVisibility(View.GONE);
                }

                // Read-only assignees follow the same rules again, with their own label.
                if (item.getReadOnlyAssignTo() != null) {
                    assignText = item.getReadOnlyAssignTo();
                    if (assignText.length() == 0) {
                        value = 1;
                    } else {
                        value = 0;
                    }

                    if (value == 0) {
                        assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textReadOnly);
                        assignView.setVisibility(View.VISIBLE);

                        String str = LocalizedStrings.getLocalizedString(viewHolder.context, R.string.text_task_search_debiet);
                        SpannableString spannable = new SpannableString((CharSequence)(UiHelper.newStringBuilder(UiHelper.concat2(str, ": ")).append(item.getReadOnlyAssignTo()).toString()));

                        spannable.setSpan(new ForegroundColorSpan(viewHolder.context.getResources().getColor(R.color.colorBlack6)), 0, str.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textReadOnly);
                        assignView.setText((CharSequence)spannable);
                    } else {
                        assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textReadOnly);
                        assignView.setVisibility(View.GONE);
                    }
                } else {
                    assignView = (TextView) viewHolder.findCachedViewById(ViewIds.textReadOnly);
                    assignView.setVisibility(View.GONE);
                }

                // Search result rows offer no action panels: the assign, process, appraise and
                // approve-return layouts are hidden on every bind and left swipe is turned off.
                LinearLayout layoutAssign = (LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutAssign);
                layoutAssign.setVisibility(View.GONE);
                LinearLayout layoutProcess = (LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutProcess);
                layoutProcess.setVisibility(View.GONE);
                LinearLayout layoutAppraise = (LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutAppraise);
                layoutAppraise.setVisibility(View.GONE);
                LinearLayout layoutApproveReturn = (LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutApproveReturn);
                layoutApproveReturn.setVisibility(View.GONE);
                SwipeLayout swipe = (SwipeLayout) viewHolder.findCachedViewById(ViewIds.swipe);
                swipe.setLeftSwipeEnabled(false);
            }
        } else {
            throw new IllegalArgumentException();
        }

        // The listener captures this bind's position and item and is replaced on each rebind, so a
        // recycled row reports the item it now shows.
        holder.itemView.findViewById(ViewIds.layoutView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                int oldSelection = selectedPosition;
                // The old row is redrawn first so it loses the blue background, then the new one
                // gains it; e.g. moving from row 2 to row 5 notifies 2, stores 5, then notifies 5.
                notifyItemChanged(oldSelection);
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
                // Called without a null check, so itemClickListener must be assigned before any
                // row is clicked.
                itemClickListener.onItemClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long click unconsumed, so it passes on as if this listener
        // did nothing.
        return false;
    }

    /**
     * Not set by the constructor; the owner assigns it after creating the adapter.
     */
    public ItemClickListener itemClickListener;

    /**
     * Row click callback, given the clicked model and the position captured when the row was
     * bound.
     */
    public interface ItemClickListener {

        void onItemClick(ItemAdvancedSearchTaskModel item, int position);
    }
}
