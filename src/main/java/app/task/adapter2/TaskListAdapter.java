/*
 * Binds task models into swipeable RecyclerView rows and tracks one tinted row through
 * selectedPosition. onCreateViewHolder inflates a single row layout into a FragmentViewHolder.
 * onBindViewHolder fills text, avatar, status and priority badges, applies search highlighting and
 * reveals only the swipe actions named in the task's action list. Every bind then attaches fresh
 * TaskItemClickListener objects carrying a click type, the bind-time position, this adapter and
 * the item. Those listeners read back and write selectedPosition and listener on this adapter.
 * Selection display goes through SelectableAdapter, whose applySelectionState hook this class
 * overrides.
 */
package app.task.adapter2;

import app.resources.ViewIds;
import app.task.ui.FragmentViewHolder;
import app.text.UiHelper;
import app.ui.diff.TaskDiffCallback;
import app.ui.selection.SelectableAdapter;
import app.util.AppUtils;
import app.util.TextHighlighter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.ItemActionTaskModel;
import com.brarozo.sureportal.models.task.ItemTaskModel;
import com.brarozo.sureportal.models.task.ProjectPriorityModel;
import com.brarozo.sureportal.models.task.ProjectStatusTaskModel;
import com.brarozo.sureportal.views.widgets.EllipsizingTextView;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public final class TaskListAdapter extends SelectableAdapter<RecyclerView.ViewHolder>
        implements View.OnLongClickListener {

    /**
     * The constructor replaces this with the caller's list reference itself, and getItems returns
     * that same reference, so changes made through it change what getItemCount and
     * onBindViewHolder see.
     */
    public List<ItemTaskModel> items = new ArrayList<>();
    /**
     * Starts at NO_POSITION (-1), so no bound position matches and no row is tinted until a row
     * click in TaskItemClickListener writes the clicked position here.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * An empty string turns highlighting off. The constructor may also store null here, which
     * onBindViewHolder treats the same way.
     */
    public  String searchText="";
    public FragmentManager fragmentManager;
    /**
     * Assigned from outside. TaskItemClickListener casts it to TaskListFragment3, and each of its
     * branches that reads it skips that work when it is null.
     */
    public TaskItemListener listener;



    /**
     * Declares no methods, so it serves only as the type of the listener field.
     */
    public interface TaskItemListener {

    }


    public List<ItemTaskModel> getItems() {
        return items;
    }

    public TaskListAdapter(List<ItemTaskModel> list, FragmentManager supportFragmentManager, String textSearchHighlight) {
        super();
        fragmentManager=supportFragmentManager;
        // Field initializers run before this body, so old is always the empty ArrayList from the
        // field initializer at this point.
        List<ItemTaskModel> old = this.items;
        this.items = list;
        // The true argument asks DiffUtil to detect moves. The result is dispatched to this
        // adapter while it is still being constructed.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TaskDiffCallback(list, old), true);

        diffResult.dispatchUpdatesTo(TaskListAdapter.this);
        searchText=textSearchHighlight;
    }


    @Override
    public void applySelectionState(View view, boolean selected) {
        // A selected row dims its info block to a quarter opacity and shows the check icon. An
        // unselected row restores full opacity and hides the icon with GONE, so it takes no space.
        LinearLayout linearLayout = view.findViewById(R.id.layout_info);
        ImageView imageViewCheck = view.findViewById(R.id.img_check);
        if (selected) {
            linearLayout.setAlpha(0.25f);
            imageViewCheck.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setAlpha(1.0f);
            imageViewCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is not read, since every row uses the same item_list_task layout.
        View inflate = UiHelper.inflate(viewGroup, R.layout.item_list_task, viewGroup, false);
        return new FragmentViewHolder(inflate, fragmentManager);
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long click unconsumed, so other handlers still receive it.
        return false;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The SelectableAdapter bind runs first, before this method fills the row's content.
        super.onBindViewHolder(holder, position);
        final ItemTaskModel item = items.get(position);
        // selectedPosition is read once per bind and compared with position below to decide the
        // row tint.
        int pos= selectedPosition;

        if (!(holder instanceof FragmentViewHolder)) {
            // Any holder other than FragmentViewHolder is rejected. The later cast to
            // LayoutContainer also requires FragmentViewHolder to implement that interface.
            throw new IllegalArgumentException();
        }
        FragmentViewHolder viewHolder = (FragmentViewHolder) holder;
        String highlight = searchText;
        if (viewHolder.itemView != null) {
            ((TextView) viewHolder.findCachedViewById(ViewIds.text_task_listtask_xemvanban)).setTag(Integer.valueOf(position));
            ((EllipsizingTextView) viewHolder.findCachedViewById(ViewIds.txt_summary)).setText(item.getSummary());
            ((EllipsizingTextView) viewHolder.findCachedViewById(ViewIds.txt_summary)).setMaxLines(2);
            ((TextView) viewHolder.findCachedViewById(ViewIds.txt_day_start))
                    .setText(TextUtils.isEmpty(item.getFromDate()) ? "" : AppUtils.formatDate(item.getFromDate()));
            ((TextView) viewHolder.findCachedViewById(ViewIds.txt_day_end))
                    .setText(!TextUtils.isEmpty(item.getToDate()) ? AppUtils.formatDate(item.getToDate()) : "");

            // Approver takes precedence over the creator for name and avatar
            String approvedByFullName = item.getApprovedByFullName();
            ((TextView) viewHolder.findCachedViewById(ViewIds.txt_name))
                    .setText(approvedByFullName == null ? item.getCreatedByFullName() : approvedByFullName);
            ((TextView) viewHolder.findCachedViewById(ViewIds.txt_job)).setText(item.getJobTitleName());
            // The avatar ID follows the same approver-first rule as the name, but each falls back
            // on its own null check. A task with an approver ID but no approver name therefore
            // shows the creator's name with the approver's avatar.
            String approvedBy = item.getApprovedBy();
            String avatarUserId = approvedBy == null ? item.getAuthorID() : approvedBy;
            AppUtils.loadAvatar(avatarUserId, (ImageView) viewHolder.findCachedViewById(ViewIds.image_avatar),
                    viewHolder.itemView.getContext());

            RelativeLayout layoutView = (RelativeLayout) viewHolder.findCachedViewById(ViewIds.layoutView);
            int color;
            // Example: with selectedPosition 3, binding row 3 gives the blue transparent tint,
            // while row 4 gets 0, a fully transparent colour. That also clears a tint left on a
            // recycled view.
            if (pos == position) {
                Context context = viewHolder.itemView.getContext();
                color = context.getResources().getColor(R.color.colorBlueTransparent);
            } else {
                color = 0;
            }
            layoutView.setBackgroundColor(color);

            // Null or empty search text skips highlighting entirely. Otherwise the summary view
            // receives the text, and two highlighters are each set to a yellow background and red
            // foreground before matching the text with the default matcher.
            if (highlight != null && highlight.length() > 0) {
                ((EllipsizingTextView) viewHolder.findCachedViewById(ViewIds.txt_summary)).setTextHightLight(highlight);
                TextHighlighter highlighter = new TextHighlighter();
                highlighter.setBackgroundColor(Color.parseColor("#FFFF00"));
                highlighter.setForegroundColor(Color.RED);
                highlighter.highlight(highlight, TextHighlighter.DEFAULT_MATCHER);
                TextHighlighter highlighter1 = new TextHighlighter();
                highlighter1.setBackgroundColor(Color.parseColor("#FFFF00"));
                highlighter1.setForegroundColor(Color.RED);
                highlighter1.highlight(highlight, TextHighlighter.DEFAULT_MATCHER);
            }

            ProjectStatusTaskModel projectStatus = item.getProjectStatus();
            ((TextView) viewHolder.findCachedViewById(ViewIds.txt_status_doc))
                    .setText(projectStatus != null ? projectStatus.getName() : null);
            Context itemContext = viewHolder.itemView.getContext();
            Drawable drawable = itemContext.getResources().getDrawable(R.drawable.round_4_corner_edittext);
            ProjectStatusTaskModel projectStatus1 = item.getProjectStatus();
            String statusColor = projectStatus1 != null ? projectStatus1.getColor() : null;
            // SRC_IN replaces the drawable's colours with the status colour while keeping its
            // shape. Without a status colour, the drawable keeps its own colour.
            if (statusColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the status colour must be in a form it accepts, such as #RRGGBB.
                drawable.setColorFilter(Color.parseColor(statusColor), PorterDuff.Mode.SRC_IN);
            }
            ((TextView) viewHolder.findCachedViewById(ViewIds.txt_status_doc)).setBackground(drawable);

            // Priority badge is shown only for a named priority with a non-zero id
            if (item.getProjectPriority() != null
                    && item.getProjectPriority().getName().length() != 0
                    && item.getProjectPriority().getId() != 0) {
                // The priority badge gets its own rounded background. VISIBLE is set explicitly
                // because a recycled row may have been bound with the badge hidden.
                Drawable priorityBackground = viewHolder.itemView.getContext().getResources()
                        .getDrawable(R.drawable.round_button_style3);
                ProjectPriorityModel projectPriority = item.getProjectPriority();
                ((TextView) viewHolder.findCachedViewById(ViewIds.textProjectPriority)).setText(projectPriority.getName());
                ((TextView) viewHolder.findCachedViewById(ViewIds.textProjectPriority)).setBackground(priorityBackground);
                ((TextView) viewHolder.findCachedViewById(ViewIds.textProjectPriority)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) viewHolder.findCachedViewById(ViewIds.textProjectPriority)).setVisibility(View.GONE);
            }

            ((CheckBox) viewHolder.findCachedViewById(ViewIds.checkFollow)).setChecked(item.isFollowed());
            ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutAssign)).setVisibility(View.GONE);
            ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutProcess)).setVisibility(View.GONE);
            ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutAppraise)).setVisibility(View.GONE);
            ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutAppraiseExtend)).setVisibility(View.GONE);
            ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutApproveReturn)).setVisibility(View.GONE);
            ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutEdit)).setVisibility(View.GONE);
            ((SwipeLayout) viewHolder.findCachedViewById(ViewIds.swipe)).setLeftSwipeEnabled(false);

            // Swipe actions are revealed only for the actions available on this task
            if (item.getItemAction() != null && item.getItemAction().size() > 0) {
                ((SwipeLayout) viewHolder.findCachedViewById(ViewIds.swipe)).setRightSwipeEnabled(true);
                // All six action layouts were set to GONE and left swipe disabled just above, so a
                // recycled row never keeps an action from another task. Each code is compared
                // exactly and case-sensitively, unknown codes are ignored, and several matches
                // reveal several layouts. Example: actions Assign and EditDoc show layoutAssign
                // and layoutEdit and leave the other four hidden.
                for (ItemActionTaskModel action : item.getItemAction()) {
                    if (action.getCode().equals("Assign")) {
                        UiHelper.setActionText((TextView) viewHolder.findCachedViewById(ViewIds.textAssign), "textAssign", action);
                        ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutAssign)).setVisibility(View.VISIBLE);
                    }
                    if (action.getCode().equals("Process")) {
                        UiHelper.setActionText((TextView) viewHolder.findCachedViewById(ViewIds.textProcess), "textProcess", action);
                        ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutProcess)).setVisibility(View.VISIBLE);
                    }
                    if (action.getCode().equals("Appraise")) {
                        UiHelper.setActionText((TextView) viewHolder.findCachedViewById(ViewIds.textAppraise), "textAppraise", action);
                        ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutAppraise)).setVisibility(View.VISIBLE);
                    }
                    if (action.getCode().equals("AppraiseExtend")) {
                        UiHelper.setActionText((TextView) viewHolder.findCachedViewById(ViewIds.textAppraiseExtend), "textAppraiseExtend", action);
                        ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutAppraiseExtend)).setVisibility(View.VISIBLE);
                    }
                    if (action.getCode().equals("ApproveReturn")) {
                        UiHelper.setActionText((TextView) viewHolder.findCachedViewById(ViewIds.textApproveReturn), "textApproveReturn", action);
                        ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutApproveReturn)).setVisibility(View.VISIBLE);
                    }
                    if (action.getCode().equals("EditDoc")) {
                        UiHelper.setActionText((TextView) viewHolder.findCachedViewById(ViewIds.textEdit), "textEdit", action);
                        ((LinearLayout) viewHolder.findCachedViewById(ViewIds.layoutEdit)).setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ((SwipeLayout) viewHolder.findCachedViewById(ViewIds.swipe)).setRightSwipeEnabled(false);
            }
        }

        // Listeners are attached through the holder's container view even when itemView was null
        // and the content block above was skipped.
        kotlinx.android.extensions.LayoutContainer container = (kotlinx.android.extensions.LayoutContainer) holder;
        // The click-type numbers here must match the switch in TaskItemClickListener: 0 follow
        // checkbox, 1 row body, 2 assign, 3 process, 4 appraise, 5 appraise-extend, 6
        // approve-return, 7 edit. New listeners are created on every bind, so each carries the
        // position and item of its latest bind.
        container.getContainerView().findViewById(ViewIds.checkFollow).setOnClickListener(new TaskItemClickListener(0, position, TaskListAdapter.this, item));
        container.getContainerView().findViewById(ViewIds.layoutView).setOnClickListener(new TaskItemClickListener(1, position, TaskListAdapter.this, item));
        container.getContainerView().findViewById(ViewIds.layoutAssign).setOnClickListener(new TaskItemClickListener(2, position, TaskListAdapter.this, item));
        container.getContainerView().findViewById(ViewIds.layoutProcess).setOnClickListener(new TaskItemClickListener(3, position, TaskListAdapter.this, item));
        container.getContainerView().findViewById(ViewIds.layoutAppraise).setOnClickListener(new TaskItemClickListener(4, position, TaskListAdapter.this, item));
        container.getContainerView().findViewById(ViewIds.layoutAppraiseExtend).setOnClickListener(new TaskItemClickListener(5, position, TaskListAdapter.this, item));
        container.getContainerView().findViewById(ViewIds.layoutApproveReturn).setOnClickListener(new TaskItemClickListener(6, position, TaskListAdapter.this, item));
        container.getContainerView().findViewById(ViewIds.layoutEdit).setOnClickListener(new TaskItemClickListener(7, position, TaskListAdapter.this, item));
    }

    @Override
    public int getItemCount() {
        // Counts the list reference stored by the constructor.
        return items.size();
    }

}
