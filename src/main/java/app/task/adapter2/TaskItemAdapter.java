/*
 * Binds a list of flat task models into a RecyclerView using two row layouts, a parent row and a
 * compact assignment row, chosen per item by getItemViewType from the model's view type.
 * onCreateViewHolder inflates the chosen layout and builds the matching holder. It also reloads
 * the fade-in animation that onBindViewHolder later plays on non-recyclable compact rows.
 * onBindViewHolder sets text, status badges and visibility on every bind, then attaches a new
 * TaskItemClickListener to each clickable view. Each listener reads the adapter's public listener
 * field when the click happens and, if it is set, either forwards the item or starts a task screen
 * for result through the handler's owner.
 */
package app.task.adapter2;

import app.resources.ViewIds;
import app.task.list.TaskHistoryItemClickHandler;
import app.task.ui.FlatTaskItemFragmentViewHolder;
import app.task.ui.FlatTaskItemViewHolder;
import app.task.widgets.ReadMoreText;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AssignTaskActivity;
import com.brarozo.sureportal.app.task.DetailTrackingTaskActivity;
import com.brarozo.sureportal.app.task.ProcessTaskActivity;
import com.brarozo.sureportal.models.task.GetFlatTaskItemModel;
import com.brarozo.sureportal.models.task.ItemActionTaskModel;
import com.brarozo.sureportal.models.task.ItemTaskSelectModel;
import com.brarozo.sureportal.models.task.TaskItemStatusModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;
import com.brarozo.sureportal.views.widgets.TextPeopleView;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.List;

import kotlinx.android.extensions.LayoutContainer;

public final class TaskItemAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  /**
   * View type of the compact row; getItemViewType returns it for every typeView value other than
   * ITEM_FLAT_TASK_FRAGMENT.
   */
  public static final int ITEM_FLAT_TASK = 0;
  /**
   * View type of the parent row, chosen only when the model's typeView equals 1.
   */
  public static final int ITEM_FLAT_TASK_FRAGMENT = 1;
  /**
   * Used only to load fadeInAnimation; view holders receive the parent's context instead.
   */
  public Context context;
  /**
   * Passed to every holder. onCreateViewHolder throws NullPointerException when it is null, so it
   * must be non-null before the first row is created.
   */
  public androidx.fragment.app.FragmentManager host;
  /**
   * The constructor does not set it, and while it stays null every click handled by
   * TaskItemClickListener does nothing. Clicks cast it to TaskHistoryItemClickHandler, so any
   * other implementation fails with ClassCastException on the first click.
   */
  public ItemHistoryClickListener listener;
  /**
   * Reassigned on each onCreateViewHolder call, so every row plays the most recently loaded
   * instance.
   */
  public Animation fadeInAnimation;
  /**
   * The constructor stores the given reference directly. It must not be null, because
   * getItemCount, getItemViewType and onBindViewHolder all read it without a check.
   */
  public List<GetFlatTaskItemModel> tasks;

  @Override
  public int getItemCount()
  {
    return tasks.size();
  }

  /**
   * Returns the same list instance the adapter reads, so changes made through it appear in rows
   * bound after the change.
   */
  public List<GetFlatTaskItemModel> getTasks() {
    return tasks;
  }

  /**
   * No argument is checked here; a null fragmentManager is only caught when the first view holder
   * is created.
   */
  public TaskItemAdapter(List<GetFlatTaskItemModel> listTask, androidx.fragment.app.FragmentManager fragmentManager,
    Context context)
  {
    tasks = listTask;
    host = fragmentManager;
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view;
    RecyclerView.ViewHolder holder;

    // RecyclerView creates a holder before it binds one, so this field is set before
    // onBindViewHolder reads it.
    fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fadein);
    switch (viewType)
    {
      case ITEM_FLAT_TASK:
        // Inflated without attaching to parent, because RecyclerView adds the row view itself.
        view = UiHelper.inflateLayout(parent,
          R.layout.item_tracking_task_flat_assign, parent, false);
        if (host == null)
        {
          throw new NullPointerException();
        }
        // The holder gets parent.getContext(), not the adapter's context field.
        holder = new FlatTaskItemViewHolder(view, host, parent.getContext());
        break;

      case ITEM_FLAT_TASK_FRAGMENT:
        view = UiHelper.inflateLayout(parent,
          R.layout.item_tracking_task_detail_parent, parent, false);
        if (host == null)
        {
          throw new NullPointerException();
        }
        holder = new FlatTaskItemFragmentViewHolder(view, host, parent.getContext());
        break;

      // getItemViewType only returns 0 or 1, so this is reached only if another view type is
      // passed in directly.
      default:
        throw new IllegalArgumentException("Invalid view type");
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // If the list shrank without the adapter being notified, get throws IndexOutOfBoundsException
    // for a stale position.
    GetFlatTaskItemModel item = tasks.get(position);
    if (holder instanceof FlatTaskItemFragmentViewHolder)
    {
      FlatTaskItemFragmentViewHolder fragmentHolder = (FlatTaskItemFragmentViewHolder) holder;
      // Only the content binding is guarded by this check; the click listeners below are attached
      // either way.
      if (fragmentHolder.itemView != null)
      {
        // Confidential items skip every content field and only swap the two layouts in the else
        // branch.
        if (!item.getIsConfidential())
        {
          TextView textView = (TextView) fragmentHolder.findCachedViewById(ViewIds.textTaskName);
          textView.setText(item.getTaskName());
          TextView textView2 = (TextView) fragmentHolder.findCachedViewById(ViewIds.textAssignName);
          textView2.setText(item.getAssignByFullName());
          ((CirclePeopleView) fragmentHolder.findCachedViewById(ViewIds.cirlePeopleView))
            .showUserAvatar(item.getAssignBy(), fragmentHolder.context, fragmentHolder.fragmentManager);
          TextView textView3 = (TextView) fragmentHolder.findCachedViewById(ViewIds.textDate);
          textView3.setText(AppUtils.formatTimeAndDateVi(item.getFromDate()) + " - "
            + AppUtils.formatTimeAndDateVi(item.getToDate()));
          if (item.getTaskItemStatus() != null)
          {
            TextView textStatus = (TextView) fragmentHolder.findCachedViewById(ViewIds.textStatus);
            TaskItemStatusModel status = item.getTaskItemStatus();
            textStatus.setText(status.getName());
            Context itemContext = fragmentHolder.itemView.getContext();
            // SRC_IN tints the opaque pixels of the rounded background with the status colour and
            // keeps its shape.
            Drawable d = itemContext.getResources().getDrawable(R.drawable.round_4_corner_edittext);
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, which aborts the whole bind.
            d.setColorFilter(Color.parseColor(item.getTaskItemStatus().getColor()), PorterDuff.Mode.SRC_IN);
            TextView statusBackground = (TextView) fragmentHolder.findCachedViewById(ViewIds.textStatus);
            if (statusBackground == null)
            {
              throw new NullPointerException();
            }
            statusBackground.setBackground(d);
            textStatus = (TextView) fragmentHolder.findCachedViewById(ViewIds.textStatus);
            textStatus.setVisibility(View.VISIBLE);
          } else
          {
            // Hidden explicitly so a recycled row does not keep the previous item's badge.
            TextView textStatus = (TextView) fragmentHolder.findCachedViewById(ViewIds.textStatus);
            textStatus.setVisibility(View.GONE);
          }
          String conclusion = item.getConclusion();
          // The expandable text is built only for a non-null, non-empty conclusion; otherwise the
          // view is hidden.
          if (conclusion != null && conclusion.length() > 0)
          {
            // Conclusion collapsed to two lines with "see more" / "collapse" labels
            ReadMoreText.Builder expandableText = new ReadMoreText.Builder(fragmentHolder.context);
            expandableText.textLength = 2;
            expandableText.textLengthType = 1;
            expandableText.moreLabel = LocalizedStrings.getLocalizedString(fragmentHolder.context,
              R.string.text_task_detail_xemthem);
            expandableText.lessLabel = LocalizedStrings.getLocalizedString(fragmentHolder.context,
              R.string.text_task_detail_thugon);
            expandableText.moreLabelColor = Color.parseColor("#FF7B02");
            expandableText.lessLabelColor = Color.parseColor("#FC76B3");
            expandableText.expandAnimation = true;
            expandableText.build().addTo(
              (TextView) fragmentHolder.findCachedViewById(ViewIds.textConlusion),
              TextUtils.isEmpty(item.getConclusion()) ? "" : item.getConclusion());
            TextView textConclusion = (TextView) fragmentHolder.findCachedViewById(ViewIds.textConlusion);
            textConclusion.setVisibility(View.VISIBLE);
          } else
          {
            TextView textConclusion = (TextView) fragmentHolder.findCachedViewById(ViewIds.textConlusion);
            textConclusion.setVisibility(View.GONE);
          }
          // Shown only for values above 0 that are not exactly 100. For example 45.7 shows "45%"
          // because the int cast truncates, 0 and 100 hide the label, and 120 shows "120%".
          if (item.getPercentFinish() > 0 && item.getPercentFinish() != 100.0)
          {
            TextView textPercent = (TextView) fragmentHolder.findCachedViewById(ViewIds.textPercentParent);
            textPercent.setVisibility(View.VISIBLE);
            textPercent = (TextView) fragmentHolder.findCachedViewById(ViewIds.textPercentParent);
            textPercent.setText(String.valueOf((int) item.getPercentFinish()) + "%");
          } else
          {
            TextView textPercent = (TextView) fragmentHolder.findCachedViewById(ViewIds.textPercentParent);
            textPercent.setVisibility(View.GONE);
          }
          // Both layouts are set on every bind, because a recycled holder may still show the other
          // state.
          RelativeLayout layoutContent = (RelativeLayout) fragmentHolder.findCachedViewById(
            ViewIds.layoutContentParent);
          layoutContent.setVisibility(View.VISIBLE);
          RelativeLayout layoutConfidential = (RelativeLayout) fragmentHolder.findCachedViewById(
            ViewIds.layoutConfidentialParent);
          layoutConfidential.setVisibility(View.GONE);
        } else
        {
          RelativeLayout layoutContent = (RelativeLayout) fragmentHolder.findCachedViewById(
            ViewIds.layoutContentParent);
          // INVISIBLE rather than GONE keeps the content's layout space reserved while the
          // confidential layout is shown.
          layoutContent.setVisibility(View.INVISIBLE);
          RelativeLayout layoutConfidential = (RelativeLayout) fragmentHolder.findCachedViewById(
            ViewIds.layoutConfidentialParent);
          layoutConfidential.setVisibility(View.VISIBLE);
        }

        // Runs for confidential items as well, so the assignee line is filled either way.
        if (item.getTaskItemAssigns() != null && item.getTaskItemAssigns().size() > 0)
        {
          // Shows the first two assignees, then "+n" for the rest
          int count = 1;
          // Each of the first two names gets " ," appended. With assignees X and Y, names is "X ,Y
          // ,". With X, Y and Z it is the same, and the counter still runs to the end of the list.
          String names = "";
          for (GetFlatTaskItemModel assign : item.getTaskItemAssigns())
          {
            if (count <= 2)
            {
              names = names + assign.getAssignToFullName() + " ,";
            }
            count++;
          }
          String assignText;
          if (item.getTaskItemAssigns().size() > 2)
          {
            // Keeps the trailing comma and appends the remainder count. Five assignees give "X ,Y
            // , +3".
            assignText = names + " +" + (item.getTaskItemAssigns().size() - 2);
          } else
          {
            // Drops only the last character, the comma. One assignee X gives "X " and two give "X
            // ,Y ", both with a trailing space.
            assignText = names.substring(0, names.length() - 1);
          }
          TextView textView4 = (TextView) fragmentHolder.findCachedViewById(
            ViewIds.textListTaskItemAssign);
          textView4.setText(assignText);
        } else
        {
          TextView textView4 = (TextView) fragmentHolder.findCachedViewById(
            ViewIds.textListTaskItemAssign);
          // Cleared so a recycled row does not show the previous item's assignees.
          textView4.setText("");
        }
      }

      // The holder must implement LayoutContainer, otherwise this cast throws ClassCastException.
      // Each listener captures the position and item at bind time.
      View containerView = ((LayoutContainer) holder).getContainerView();
      ((ImageView) containerView.findViewById(ViewIds.imageHistoryParent))
        .setOnClickListener(new TaskItemClickListener(0, position, this, item));
      containerView = ((LayoutContainer) holder).getContainerView();
      ((RelativeLayout) containerView.findViewById(ViewIds.layoutMain))
        .setOnClickListener(new TaskItemClickListener(1, position, this, item));
    } else if (holder instanceof FlatTaskItemViewHolder)
    {
      // Compact row: binds assignee, date, report, appraisal, type label, status, swipe actions
      // and three click targets.
      FlatTaskItemViewHolder itemHolder = (FlatTaskItemViewHolder) holder;
      ((TextPeopleView) itemHolder.findCachedViewById(ViewIds.textPeopleView))
        .bindUserName(item.getAssignTo(), itemHolder.fragmentManager);
      TextView textView = (TextView) itemHolder.findCachedViewById(ViewIds.textDate);
      String modifiedDate = item.getModifiedDate();
      // A null modified date is formatted as an empty string instead of being passed on as null.
      textView.setText(AppUtils.formatDateWithPattern(modifiedDate == null ? "" : modifiedDate,
        "dd/MM - HH:mm"));

      String lastResult = item.getLastResult();
      if (lastResult != null && lastResult.length() > 0)
      {
        // The prefix is built with ": " included, so the grey span below ends exactly where the
        // report text starts.
        String textReport = LocalizedStrings.getLocalizedString(itemHolder.context,
          R.string.text_task_detail_baocao) + ": ";
        SpannableString spanTitle = new SpannableString(textReport + item.getLastResult());
        // Only the label prefix is greyed: a 7-character
        // label plus ": " spans characters 0 to 9, and the report text after it keeps the default
        // colour.
        spanTitle.setSpan(new ForegroundColorSpan(
            itemHolder.context.getResources().getColor(R.color.colorBlack6)), 0,
          textReport.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textContent = (TextView) itemHolder.findCachedViewById(ViewIds.textContent);
        textContent.setText(spanTitle);
        textContent = (TextView) itemHolder.findCachedViewById(ViewIds.textContent);
        textContent.setVisibility(View.VISIBLE);
      } else
      {
        TextView textContent = (TextView) itemHolder.findCachedViewById(ViewIds.textContent);
        textContent.setVisibility(View.GONE);
      }

      String appraiseResult = item.getAppraiseResult();
      if (appraiseResult != null && appraiseResult.length() > 0)
      {
        String textAppraise = LocalizedStrings.getLocalizedString(itemHolder.context,
          R.string.text_task_detail_danhgia) + ": ";
        // Same layout as the report line: the grey span covers the label and ": ", and the
        // appraisal text keeps the default colour.
        SpannableString spanTitle = new SpannableString(textAppraise + item.getAppraiseResult());
        spanTitle.setSpan(new ForegroundColorSpan(
            itemHolder.context.getResources().getColor(R.color.colorBlack6)), 0,
          textAppraise.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textContentAppraise = (TextView) itemHolder.findCachedViewById(ViewIds.textContentAppraise);
        textContentAppraise.setText(spanTitle);
        textContentAppraise = (TextView) itemHolder.findCachedViewById(ViewIds.textContentAppraise);
        textContentAppraise.setVisibility(View.VISIBLE);
      } else
      {
        TextView textContentAppraise = (TextView) itemHolder.findCachedViewById(ViewIds.textContentAppraise);
        textContentAppraise.setVisibility(View.GONE);
      }

      // Only types 1, 3 and 7 set a label. Any other value clears textType.
      if (item.getTaskType() == 1)
      {
        TextView textType = (TextView) itemHolder.findCachedViewById(ViewIds.textType);
        textType.setText("(" + LocalizedStrings.getLocalizedString(itemHolder.context,
          R.string.text_task_detail_chutri) + ")");
      } else if (item.getTaskType() == 3)
      {
        TextView textType = (TextView) itemHolder.findCachedViewById(ViewIds.textType);
        textType.setText("(" + LocalizedStrings.getLocalizedString(itemHolder.context,
          R.string.text_task_detail_phoihop) + ")");
      } else if (item.getTaskType() == 7)
      {
        TextView textType = (TextView) itemHolder.findCachedViewById(ViewIds.textType);
        textType.setText("(" + LocalizedStrings.getLocalizedString(itemHolder.context,
          R.string.text_task_detail_debiet) + ")");
      } else
      {
        TextView textType = (TextView) itemHolder.findCachedViewById(ViewIds.textType);
        // Cleared so a recycled row does not keep a label from an item of another type.
        textType.setText("");
      }

      if (item.getTaskItemStatus() != null)
      {
        TextView textStatus = (TextView) itemHolder.findCachedViewById(ViewIds.textStatus);
        // This branch sets visibility before the text, the reverse of the parent row; the result
        // is the same.
        textStatus.setVisibility(View.VISIBLE);
        textStatus = (TextView) itemHolder.findCachedViewById(ViewIds.textStatus);
        TaskItemStatusModel status = item.getTaskItemStatus();
        textStatus.setText(status.getName());
        Context itemContext = itemHolder.itemView.getContext();
        Drawable d = itemContext.getResources().getDrawable(R.drawable.round_4_corner_edittext);
        // Same tint as the parent row, so an unparseable status colour also throws
        // IllegalArgumentException here.
        d.setColorFilter(Color.parseColor(item.getTaskItemStatus().getColor()), PorterDuff.Mode.SRC_IN);
        TextView statusBackground = (TextView) itemHolder.findCachedViewById(ViewIds.textStatus);
        if (statusBackground == null)
        {
          throw new NullPointerException();
        }
        statusBackground.setBackground(d);
      } else
      {
        TextView textStatus = (TextView) itemHolder.findCachedViewById(ViewIds.textStatus);
        textStatus.setVisibility(View.GONE);
      }

      SwipeLayout swipe = (SwipeLayout) itemHolder.findCachedViewById(ViewIds.swipe);
      // Left swipe is turned off on every bind, whatever actions the item has.
      swipe.setLeftSwipeEnabled(false);
      ((LinearLayout) itemHolder.findCachedViewById(ViewIds.layoutAssign)).setVisibility(View.GONE);
      ((LinearLayout) itemHolder.findCachedViewById(ViewIds.layoutProcess)).setVisibility(View.GONE);
      // Both action panels are hidden just above before this check, so a recycled row never keeps
      // panels from its previous item.
      if (item.getItemAction() != null && !item.getItemAction().isEmpty())
      {
        swipe = (SwipeLayout) itemHolder.findCachedViewById(ViewIds.swipe);
        // Swipe is enabled for any non-empty action list, even when no code matches and no panel
        // becomes visible.
        swipe.setSwipeEnabled(true);
        for (ItemActionTaskModel action : item.getItemAction())
        {
          // Codes are matched exactly and case-sensitively, and other codes are ignored. An item
          // with both codes shows both panels.
          if ("Assign".equals(action.getCode()))
          {
            LinearLayout layoutAssign = (LinearLayout) itemHolder.findCachedViewById(
              ViewIds.layoutAssign);
            layoutAssign.setVisibility(View.VISIBLE);
            UiHelper.setTaskName(
              (TextView) itemHolder.findCachedViewById(ViewIds.textAssign),
              "textAssign", action);
          }
          if ("Process".equals(action.getCode()))
          {
            LinearLayout layoutProcess = (LinearLayout) itemHolder.findCachedViewById(
              ViewIds.layoutProcess);
            layoutProcess.setVisibility(View.VISIBLE);
            UiHelper.setTaskName(
              (TextView) itemHolder.findCachedViewById(ViewIds.textProcess),
              "textProcess", action);
          }
        }
      } else
      {
        swipe = (SwipeLayout) itemHolder.findCachedViewById(ViewIds.swipe);
        swipe.setSwipeEnabled(false);
      }

      // isRecyclable is false only after setIsRecyclable(false) was called on this holder, so most
      // rows are not animated.
      if (!itemHolder.isRecyclable())
      {
        holder.itemView.startAnimation(fadeInAnimation);
      }

      // Types 2, 3 and 4 wire the history icon, the assign panel and the process panel. The panels
      // get listeners even while hidden.
      View containerView = ((LayoutContainer) holder).getContainerView();
      ((ImageView) containerView.findViewById(ViewIds.imageHistoryAssign))
        .setOnClickListener(new TaskItemClickListener(2, position, this, item));
      containerView = ((LayoutContainer) holder).getContainerView();
      ((LinearLayout) containerView.findViewById(ViewIds.layoutAssign))
        .setOnClickListener(new TaskItemClickListener(3, position, this, item));
      containerView = ((LayoutContainer) holder).getContainerView();
      ((LinearLayout) containerView.findViewById(ViewIds.layoutProcess))
        .setOnClickListener(new TaskItemClickListener(4, position, this, item));
    } else
    {
      // Reached only for a holder class this adapter does not create.
      throw new IllegalArgumentException("Invalid view holder");
    }
  }

  @Override
  public int getItemViewType(int position)
  {
    // Any typeView other than 1 maps to the compact row. For example typeView 5 gives
    // ITEM_FLAT_TASK and typeView 1 gives ITEM_FLAT_TASK_FRAGMENT.
    return tasks.get(position).getTypeView() != ITEM_FLAT_TASK_FRAGMENT ? ITEM_FLAT_TASK : ITEM_FLAT_TASK_FRAGMENT;
  }

  /**
   * Receives the item and its bind-time position. The click code requires the instance to be a
   * TaskHistoryItemClickHandler.
   */
  public interface ItemHistoryClickListener
  {
    void onItemClick(GetFlatTaskItemModel item, int position);
  }

  /**
   * Handles all five click kinds in one class and keeps the adapter and model as Object, casting
   * them back when clicked.
   */
  public static final class TaskItemClickListener implements View.OnClickListener
  {
    @Override
    public final void onClick(View view)
    {
      // 0/2: history, 1: detail, 3: assign, 4: process
      switch (type)
      {
        case 0:
        case 2:
        {
          // The listener is read from the adapter at click time, so one set after binding still
          // receives clicks.
          ItemHistoryClickListener clickListener = ((TaskItemAdapter) adapter).listener;
          if (clickListener != null)
          {
            // History clicks only forward the item and position; no screen is started here.
            GetFlatTaskItemModel item = (GetFlatTaskItemModel) model;
            ((TaskHistoryItemClickHandler) clickListener).onItemClick(item, position);
          }
          return;
        }
        case 1:
        {
          ItemHistoryClickListener clickListener = ((TaskItemAdapter) adapter).listener;
          if (clickListener != null)
          {
            GetFlatTaskItemModel item = (GetFlatTaskItemModel) model;
            TaskHistoryItemClickHandler handler = (TaskHistoryItemClickHandler) clickListener;
            Intent intent = new Intent(handler.owner.getActivity(), DetailTrackingTaskActivity.class);
            // The extra carries only the task id and project id, not the whole flat model.
            intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(item.getId(), item.getProjectId()));
            // Started through the owner, so the result goes back to the owner with this request
            // code.
            handler.owner.startActivityForResult(intent, 104);
          }
          return;
        }
        case 3:
        {
          ItemHistoryClickListener clickListener = ((TaskItemAdapter) adapter).listener;
          if (clickListener != null)
          {
            GetFlatTaskItemModel item = (GetFlatTaskItemModel) model;
            TaskHistoryItemClickHandler handler = (TaskHistoryItemClickHandler) clickListener;
            Intent intent = new Intent(handler.owner.getActivity(), AssignTaskActivity.class);
            intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(item.getId(), item.getProjectId()));
            // The assign screen uses request code 103; the detail and process screens both pass
            // 104.
            handler.owner.startActivityForResult(intent, 103);
          }
          return;
        }
        case 4:
        {
          ItemHistoryClickListener clickListener = ((TaskItemAdapter) adapter).listener;
          if (clickListener != null)
          {
            GetFlatTaskItemModel item = (GetFlatTaskItemModel) model;
            TaskHistoryItemClickHandler handler = (TaskHistoryItemClickHandler) clickListener;
            Intent intent = new Intent(handler.owner.getActivity(), ProcessTaskActivity.class);
            intent.putExtra("DATA_ITEM_TASK", new ItemTaskSelectModel(item.getId(), item.getProjectId()));
            handler.owner.startActivityForResult(intent, 104);
          }
          return;
        }
        default:
          // The adapter only builds listeners with types 0 to 4, so this is reached only by direct
          // construction with another value.
          throw new NullPointerException();
      }
    }

    /**
     * Stores the values unchecked; a wrong adapter or model type fails only when the view is
     * clicked.
     */
    public TaskItemClickListener(int type, int position, Object adapter, Object model)
    {
      this.type = type;
      this.position = position;
      this.adapter = adapter;
      this.model = model;
    }

    public final int type;
    public final int position;
    public final Object adapter;
    public final Object model;
  }
}
