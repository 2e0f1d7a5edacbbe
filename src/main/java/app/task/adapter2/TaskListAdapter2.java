/*
 * Shows a flat task list in a RecyclerView with two kinds of row. getItemViewType picks the kind
 * for each item: items whose typeView is 1 get a parent row that shows only the task name, and all
 * other items get an assigned-task row. onCreateViewHolder maps view types 1 and 2 to
 * FlatTaskSimpleViewHolder and FlatTaskItemContextViewHolder. onBindViewHolder branches on the
 * holder's class and fills it from the item at that position. Assigned rows read their configured
 * colors from UserPrefs on each bind, and they report taps on their action icon to
 * itemActionListener.
 */
package app.task.adapter2;

import app.cache2.UserPrefs;
import app.resources.ViewIds;
import app.task.ui.FlatTaskItemContextViewHolder;
import app.task.ui.FlatTaskSimpleViewHolder;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.GetConfigurationModel;
import com.brarozo.sureportal.models.home.GetConfigurationResponse;
import com.brarozo.sureportal.models.task.GetFlatTaskItemModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;

import java.util.HashMap;
import java.util.List;

import kotlinx.android.extensions.LayoutContainer;

/**
 * Adapter for the task list
 */
public final class TaskListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This context is used only to load the fade-in animation. Bound rows use the context stored
     * on their own holder.
     */
    public Context context;
    /**
     * The animation is reloaded on every onCreateViewHolder call, so all rows share the most
     * recently loaded instance.
     */
    public Animation fadeInAnimation;

    public FragmentManager fragmentManager;
    /**
     * The list is held by reference. getItemViewType and onBindViewHolder index straight into it
     * by position, so its contents must match what the adapter was last notified of.
     */
    public List<GetFlatTaskItemModel> tasks;
    /**
     * The action icon's click handler calls this listener without checking it, so it must be set
     * before any row's icon can be tapped.
     */
    public TaskItemActionListener itemActionListener;

    public TaskListAdapter2(List<GetFlatTaskItemModel> orgList, FragmentManager fragmentManager, Context context) {
        this.tasks = orgList;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        // viewType comes from getItemViewType, which only returns 1 or 2, so the default branch is
        // reached only if that mapping changes.
        switch (viewType) {
            // Parent task row
            case 1: {
                View view2 = UiHelper.inflateLayout(parent, R.layout.item_task_kanban_parent, parent, false);
                return new FlatTaskSimpleViewHolder(view2, fragmentManager, parent.getContext());
            }
            // Assigned task row
            case 2: {
                View view2 = UiHelper.inflateLayout(parent, R.layout.item_task_kanban_assign, parent, false);
                return new FlatTaskItemContextViewHolder(view2, fragmentManager, parent.getContext());
            }
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The item and position are final so the icon click handler below can capture the values
        // from this bind.
        final GetFlatTaskItemModel item = tasks.get(position);

        // Branching on the holder's class keeps each bind matched to the holder that
        // onCreateViewHolder actually built for that view type.
        if (holder instanceof FlatTaskSimpleViewHolder) {
            final FlatTaskSimpleViewHolder fullViewHolder = (FlatTaskSimpleViewHolder) holder;
            if (fullViewHolder.itemView != null) {
                // Confidential parent rows show an empty name, so a recycled holder shows nothing
                // from the row it last showed.
                {
                    // Look up the task name view through the holder's view cache
                    int textTaskNameId = ViewIds.textTaskName;
                    // The cache map is created on the holder's first bind and then holds one
                    // lookup per view id for the holder's lifetime.
                    if (fullViewHolder.viewCache == null) {
                        fullViewHolder.viewCache = new HashMap<>();
                    }
                    View textTaskNameView = (View) fullViewHolder.viewCache.get(textTaskNameId);
                    // On a cache miss the view is found through the container view and stored, so
                    // later binds of this holder skip the search. If the container view is null,
                    // nothing is cached and the cast below gives null.
                    if (textTaskNameView == null) {
                        View containerView = fullViewHolder.getContainerView();
                        if (containerView != null) {
                            textTaskNameView = containerView.findViewById(textTaskNameId);
                            fullViewHolder.viewCache.put(textTaskNameId, textTaskNameView);
                        }
                    }
                    TextView textTaskName = (TextView) textTaskNameView;
                    textTaskName.setText(item.getIsConfidential() ? "" : item.getTaskName());
                }
            }
        } else if (holder instanceof FlatTaskItemContextViewHolder) {
            final FlatTaskItemContextViewHolder fullViewHolder = (FlatTaskItemContextViewHolder) holder;

            //People in charge (with avatar)
            CirclePeopleView cirlePeopleView = (CirclePeopleView) fullViewHolder.findCachedViewById(ViewIds.cirlePeopleView);
            // The avatar view receives the context and fragment manager that onCreateViewHolder
            // gave this holder.
            cirlePeopleView.showUserAvatar(item.getAssignTo(), fullViewHolder.context, fullViewHolder.fragmentManager);

            //People in charge (text)
            TextView textAssignName = (TextView) fullViewHolder.findCachedViewById(ViewIds.textAssignName);
            textAssignName.setText(item.getAssignToFullName());

            //Percentage
            item.getPercentFinish();
            // The percentage shows only when the value is above 0 and not exactly 100. For
            // example, 0, negative values and 100 hide the label, while 42.7 shows.
            if (item.getPercentFinish() > 0
                    && item.getPercentFinish() != 100) {
                TextView textPercent = (TextView) fullViewHolder.findCachedViewById(ViewIds.textPercent);
                textPercent.setVisibility(View.VISIBLE);
                // The int cast truncates, so 42.7 is displayed as "42%".
                textPercent.setText(String.valueOf((int) item.getPercentFinish()) + "%");
            } else {
                TextView textPercent = (TextView) fullViewHolder.findCachedViewById(ViewIds.textPercent);
                textPercent.setVisibility(View.GONE);
            }

            //Begin day
            if (item.getFromDate() != null && !item.getFromDate().isEmpty()) {
                String startTxt = LocalizedStrings.getLocalizedString(fullViewHolder.context, R.string.text_task_detail_ngaygiao) + ": ";
                // The HH:mm - dd/MM pattern renders, for example, half past two in the afternoon
                // on the 5th of March as 14:30 - 05/03.
                String text2 = UiHelper.newStringBuilder(startTxt).append(AppUtils.formatDateWithPattern(item.getFromDate() == null ? "" : item.getFromDate(), "HH:mm - dd/MM")).toString();
                SpannableString spText = new SpannableString(text2);
                // The span runs from 0 to startTxt.length(), so only the label and its ": " are
                // tinted colorBlack6. For example, a 7-character label has characters 0 to 8
                // colored, and the date keeps the TextView's own color.
                spText.setSpan(new ForegroundColorSpan(fullViewHolder.context.getResources().getColor(R.color.colorBlack6)), 0, startTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextView textviewstartDay = ((TextView) fullViewHolder.findCachedViewById(ViewIds.textDateStart));
                textviewstartDay.setText(spText);
                textviewstartDay.setVisibility(View.VISIBLE);
            } else {
                TextView textDateStart = ((TextView) fullViewHolder.findCachedViewById(ViewIds.textDateStart));
                textDateStart.setVisibility(View.GONE);
            }

            //End day
            if (item.getToDate() != null && !item.getToDate().isEmpty()) {
                String startTxt = LocalizedStrings.getLocalizedString(fullViewHolder.context, R.string.text_task_detail_hanxuly) + ": ";
                // The due date uses the same pattern and the same label tinting as the start date.
                String text2 = UiHelper.newStringBuilder(startTxt).append(AppUtils.formatDateWithPattern(item.getToDate() == null ? "" : item.getToDate(), "HH:mm - dd/MM")).toString();
                SpannableString spText2 = new SpannableString(text2);
                spText2.setSpan(new ForegroundColorSpan(fullViewHolder.context.getResources().getColor(R.color.colorBlack6)), 0, startTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextView textDateEnd = ((TextView) fullViewHolder.findCachedViewById(ViewIds.textDateEnd));
                textDateEnd.setText(spText2);
                textDateEnd.setVisibility(View.VISIBLE);
            } else {
                TextView textDateEnd = ((TextView) fullViewHolder.findCachedViewById(ViewIds.textDateEnd));
                textDateEnd.setVisibility(View.GONE);
            }

            //Assign by
            if (item.getAssignByFullName() != null && !item.getAssignByFullName().isEmpty()) {
                String startTxt = LocalizedStrings.getLocalizedString(fullViewHolder.context, R.string.text_task_detail_giaoboi) + ": ";
                // The assigner's name is appended exactly as stored, with no formatting, after the
                // tinted label.
                String text2 = UiHelper.newStringBuilder(startTxt).append(item.getAssignByFullName()).toString();
                SpannableString spText3 = new SpannableString(text2);
                spText3.setSpan(new ForegroundColorSpan(fullViewHolder.context.getResources().getColor(R.color.colorBlack6)), 0, startTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextView textAssignBy = ((TextView) fullViewHolder.findCachedViewById(ViewIds.textAssignBy));
                textAssignBy.setText(spText3);
                textAssignBy.setVisibility(View.VISIBLE);
            } else {
                TextView textAssignBy = ((TextView) fullViewHolder.findCachedViewById(ViewIds.textAssignBy));
                textAssignBy.setVisibility(View.GONE);
            }

            //Report
            if (item.getLastResult() != null && !item.getLastResult().isEmpty()) {
                String startTxt = LocalizedStrings.getLocalizedString(fullViewHolder.context, R.string.text_task_detail_baocao) + ": ";
                // The last result text follows the tinted label unchanged.
                String text2 = UiHelper.newStringBuilder(startTxt).append(item.getLastResult()).toString();
                SpannableString spText4 = new SpannableString(text2);
                spText4.setSpan(new ForegroundColorSpan(fullViewHolder.context.getResources().getColor(R.color.colorBlack6)), 0, startTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextView textReport = ((TextView) fullViewHolder.findCachedViewById(ViewIds.textReport));
                textReport.setText(spText4);
                textReport.setVisibility(View.VISIBLE);
            } else {
                TextView textReport = ((TextView) fullViewHolder.findCachedViewById(ViewIds.textReport));
                textReport.setVisibility(View.GONE);
            }

            //Appraise
            if (item.getAppraiseResult() != null && !item.getAppraiseResult().isEmpty()) {
                String startTxt = LocalizedStrings.getLocalizedString(fullViewHolder.context, R.string.text_task_detail_danhgia) + ": ";
                // The appraisal text is handled the same way as the report line: it is shown
                // unchanged after the tinted label.
                String text2 = UiHelper.newStringBuilder(startTxt).append(item.getAppraiseResult()).toString();
                SpannableString spText5 = new SpannableString(text2);
                spText5.setSpan(new ForegroundColorSpan(fullViewHolder.context.getResources().getColor(R.color.colorBlack6)), 0, startTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextView textAppraise = ((TextView) fullViewHolder.findCachedViewById(ViewIds.textAppraise));
                textAppraise.setText(spText5);
                textAppraise.setVisibility(View.VISIBLE);
            } else {
                TextView textAppraise = ((TextView) fullViewHolder.findCachedViewById(ViewIds.textAppraise));
                textAppraise.setVisibility(View.GONE);
            }

            //Task type
            int taskType = item.getTaskType();
            String colorPrimaryTask = "";
            String colorReadOnly = "";
            String colorSupportTask = "";
            // The configuration is read from UserPrefs on every bind of an assigned row and
            // scanned in full, so when a key appears more than once the last entry wins. A missing
            // key leaves its color empty, which selects the built-in fallback color below.
            GetConfigurationResponse dataConfigur = UserPrefs.getConfiguration();
            if (dataConfigur != null && dataConfigur.getData() != null && dataConfigur.getData().size() > 0) {
                for (GetConfigurationModel model : dataConfigur.getData()) {
                    if ("DisplayPrimaryTaskColor".equals(model.getKey())) {
                        colorPrimaryTask = model.getValue();
                    }
                    if ("DisplayReadOnlyTaskColor".equals(model.getKey())) {
                        colorReadOnly = model.getValue();
                    }
                    if ("DisplaySupportTaskColor".equals(model.getKey())) {
                        colorSupportTask = model.getValue();
                    }
                }
            }
            // Types 1 and 6 use the primary task color
            if (taskType == 1
                    || taskType == 6) {
                // An empty configured value falls back to colorActionOne. Otherwise the string
                // goes to Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB and
                // throws IllegalArgumentException on any other form.
                if (colorPrimaryTask.length() == 0) {
                    ((LinearLayout) fullViewHolder.findCachedViewById(ViewIds.lineType)).
                            setBackgroundColor(fullViewHolder.context.getResources().getColor(R.color.colorActionOne));
                } else {
                    ((LinearLayout) fullViewHolder.findCachedViewById(ViewIds.lineType)).
                            setBackgroundColor(Color.parseColor(colorPrimaryTask));
                }
            }
            // Type 3 uses the support task color
            if (taskType == 3) {
                // When no support-task color is configured, type 3 falls back to colorActionTwo. A
                // configured value is parsed the same way as the primary color.
                if (colorSupportTask.length() == 0) {
                    ((LinearLayout) fullViewHolder.findCachedViewById(ViewIds.lineType)).
                            setBackgroundColor(fullViewHolder.context.getResources().getColor(R.color.colorActionTwo));
                } else {
                    ((LinearLayout) fullViewHolder.findCachedViewById(ViewIds.lineType)).
                            setBackgroundColor(Color.parseColor(colorSupportTask));
                }
            }
            // Type 7 uses the read-only task color
            if (taskType == 7) {
                // When no read-only color is configured, type 7 falls back to colorActionThree.
                // The three type checks cannot overlap, because taskType matches at most one of
                // them.
                if (colorReadOnly.length() == 0) {
                    ((LinearLayout) fullViewHolder.findCachedViewById(ViewIds.lineType)).
                            setBackgroundColor(fullViewHolder.context.getResources().getColor(R.color.colorActionThree));
                } else {
                    ((LinearLayout) fullViewHolder.findCachedViewById(ViewIds.lineType)).
                            setBackgroundColor(Color.parseColor(colorReadOnly));
                }
            }

            //Have action
            if (item.getItemAction() != null && item.getItemAction().size() > 0) {
                ImageView imgAction = (ImageView) fullViewHolder.findCachedViewById(ViewIds.imgAction);
                imgAction.setVisibility(View.VISIBLE);
            } else {
                ImageView imgAction = (ImageView) fullViewHolder.findCachedViewById(ViewIds.imgAction);
                imgAction.setVisibility(View.GONE);
            }

            ((ImageView) ((LayoutContainer) holder).getContainerView().findViewById(ViewIds.imgAction))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is looked up again when the click happens and passed to the
                    // listener as its optionPopupView argument, together with the item and
                    // position captured at bind time.
                    ImageView imgAction = (ImageView) ((LayoutContainer) holder).getContainerView().findViewById(ViewIds.imgAction);
                    itemActionListener.onItemAction(item, imgAction, position);
                }
            });

            // Fade-in runs only for holders whose isRecyclable() returns false.
            if (!fullViewHolder.isRecyclable()) {
                // The animation instance is the adapter-wide field, so every row that animates
                // shares the same Animation object.
                holder.itemView.startAnimation(fadeInAnimation);
            }
        } else {
            // This is reached only if onCreateViewHolder starts returning a holder class that this
            // method does not handle.
            throw new IllegalArgumentException("Invalid view holder");
        }
    }

    @Override
    public int getItemViewType(int position) {
        GetFlatTaskItemModel item = tasks.get(position);
        // Only typeView 1 maps to view type 1, the parent row. Every other value, including 0 or
        // any unknown type, maps to 2, the assigned row.
        return item.getTypeView() == 1
                ? 1
                : 2;
    }

    public interface TaskItemActionListener {
        /**
         * The listener receives the tapped item, the action icon view, and the position captured
         * when the row was last bound.
         */
        void onItemAction(GetFlatTaskItemModel item, View optionPopupView, int position);
    }
}
