/*
 * Shows a flat list of task models as three kinds of row: parent tasks, child tasks and
 * assignments. getItemViewType maps each model's typeView to a row kind. onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder fills the views and attaches click
 * listeners that carry a numeric action code. TaskActionClickListener turns each code into a
 * TaskEventListener callback. TaskExpandClickListener edits the shared taskList in place,
 * inserting or removing a parent's assignees and children right after it, and then calls
 * notifyDataSetChanged so every row is rebound with fresh positions.
 */
package app.task.adapter2;

import android.content.Context;
import android.graphics.Color;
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

import app.base2.BaseViewHolder;
import app.task.ui.TaskItemFragmentViewHolder;
import app.task.ui.TaskItemViewHolder;
import app.task.ui.TaskItemViewHolder2;
import app.task.widgets.ReadMoreText;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.ItemActionTaskModel;
import com.brarozo.sureportal.models.task.TaskItemStatusModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;
import com.brarozo.sureportal.views.widgets.TextPeopleView;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.List;

import kotlin.text.StringsKt;
import kotlinx.android.extensions.LayoutContainer;

/**
 * Uses the general RecyclerView.ViewHolder type because onBindViewHolder receives three unrelated
 * holder classes and tells them apart with instanceof.
 */
public final class TaskTrackingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Used by TaskExpandClickListener to load the arrow drawables; if it is null when an expand
    * arrow is tapped, that listener throws a NullPointerException.
    */
   public Context context;
   /**
    * Reloaded on every onCreateViewHolder call, so every row shares the most recently loaded
    * instance; it is only started on holders that are not recyclable.
    */
   public Animation fadeInAnimation;
   /**
    * Passed to every holder constructor; if it is null, onCreateViewHolder throws a
    * NullPointerException before any holder is built.
    */
   public androidx.fragment.app.FragmentManager requestManager;
   /**
    * The same list object the caller passed in, not a copy, so the caller sees every change made
    * by expand and collapse. It must support addAll at an index and removeAll.
    */
   public List<GetTaskItemModel> taskList;
   /**
    * Read at click time, not at bind time. While it is null, taps on action codes 0 to 13 are
    * ignored.
    */
   public TaskEventListener eventListener;


   /**
    * Stores the references as given; nothing is loaded or inflated until RecyclerView asks for
    * holders.
    */
   public TaskTrackingAdapter(List<GetTaskItemModel> listTask, androidx.fragment.app.FragmentManager requestManager, Context context) {
      super();
      this.taskList = listTask;
      this.requestManager = requestManager;
      this.context = context;
   }


   @Override
   public int getItemCount() {
      // Counts the current rows, including rows inserted by expanding a parent, so the count grows
      // and shrinks with expand and collapse.
      return taskList.size();
   }


   /**
    * Replaces any earlier listener. Listeners already attached to rows pick up the new one on
    * their next tap, because they read the field when clicked.
    */
   public final void setEventListener(TaskEventListener onEventListener) {
      this.eventListener = onEventListener;
   }


   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Loaded here rather than in the constructor, so it exists before the first bind that may
      // need it.
      this.fadeInAnimation = AnimationUtils.loadAnimation(this.context, R.anim.fadein);
      BaseViewHolder<GetTaskItemModel> viewHolder;
      View view;
      // The cases match getItemViewType: 0 is an assignment row, 1 a parent task row, 2 a child
      // task row.
      switch(viewType) {
         case 0:
            view = UiHelper.inflateLayout(parent, R.layout.item_tracking_task_assign, parent, false);
            // Fails fast with a NullPointerException instead of passing a null FragmentManager
            // into the holder.
            if (this.requestManager == null) {
               throw new NullPointerException();
            }
            viewHolder = new TaskItemViewHolder(view, this.requestManager, parent.getContext());
            break;
         case 1:
            view = UiHelper.inflateLayout(parent, R.layout.item_tracking_task_parent, parent, false);
            if (this.requestManager == null) {
               throw new NullPointerException();
            }
            viewHolder = new TaskItemViewHolder2(view, this.requestManager, parent.getContext());
            break;
         case 2:
            view = UiHelper.inflateLayout(parent, R.layout.item_tracking_task_child, parent, false);
            if (this.requestManager == null) {
               throw new NullPointerException();
            }
            viewHolder = new TaskItemFragmentViewHolder(view, this.requestManager, parent.getContext());
            break;
         default:
            // getItemViewType only returns 0, 1 or 2, so this branch is reached only if another
            // view type is supplied.
            throw new IllegalArgumentException("Invalid view type");
      }

      return viewHolder;
   }


   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The position must be inside taskList; after an expand or collapse, the rebind from
      // notifyDataSetChanged keeps positions in step with the list.
      final GetTaskItemModel item = this.taskList.get(position);
      // The branch is chosen by holder class; the view type is not read here. Any holder that is
      // none of the three classes ends in the IllegalArgumentException below.
      if (holder instanceof TaskItemViewHolder2) {
         TaskItemViewHolder2 vh = (TaskItemViewHolder2)holder;
         // A null itemView skips only the filling of views; the arrow drawables and click
         // listeners further down are still applied.
         if (vh.itemView != null) {
            ImageView imageIsSecurity = (ImageView)vh.findCachedViewById(R.id.imageIsSecurity);
            // 0 and 8 are the values of View.VISIBLE and View.GONE, so the security icon shows
            // only when getIsSecurity() is true.
            imageIsSecurity.setVisibility(item.getIsSecurity() ? 0 : 8);
            // Confidential parents skip all content; their content layout is made INVISIBLE, which
            // keeps its space, and the confidential layout is shown instead.
            if (!item.getIsConfidential()) {
               // && binds tighter than ||, so the arrow shows when either list is non-null and
               // non-empty. For example, no assignees and three children still shows the arrow.
               if (item.getTaskItemAssigns() != null && item.getTaskItemAssigns().size() > 0 || item.getChildren() != null && item.getChildren().size() > 0) {
                  ImageView imageExpand = (ImageView)vh.findCachedViewById(R.id.imageExpand);
                  imageExpand.setVisibility(View.VISIBLE);
               } else {
                  ImageView imageExpand = (ImageView)vh.findCachedViewById(R.id.imageExpand);
                  imageExpand.setVisibility(View.GONE);
               }

               TextView textTaskName = (TextView)vh.findCachedViewById(R.id.textTaskName);
               textTaskName.setText(item.getTaskName());
               TextView textAssignName = (TextView)vh.findCachedViewById(R.id.textAssignName);
               textAssignName.setText(item.getAssignByFullName());
               CirclePeopleView circlePeopleView = (CirclePeopleView)vh.findCachedViewById(R.id.cirlePeopleView);
               circlePeopleView.showUserAvatar(item.getAssignBy(), vh.context, vh.fragmentManager);
               TextView textDate = (TextView)vh.findCachedViewById(R.id.textDate);
               // The date text is built from the formatted start time, the " - " separator and the
               // formatted end time.
               textDate.setText(UiHelper.newStringBuilder(UiHelper.concat2(AppUtils.formatDateTimeMinutes(item.getFromDate()), " - "))
                     .append(AppUtils.formatDateTimeMinutes(item.getToDate())).toString());
               TextView textStatus = (TextView)vh.findCachedViewById(R.id.textStatus);
               TaskItemStatusModel taskItemStatus = item.getTaskItemStatus();
               // A missing status sets null text, which clears any text left from a recycled row.
               textStatus.setText(taskItemStatus != null ? taskItemStatus.getName() : null);
               // The conclusion view is shown only for a non-null, non-empty conclusion; both
               // other cases hide it.
               if (item.getConclusion() != null) {
                  CharSequence conclusion = item.getConclusion();
                  if (conclusion.length() > 0) {
                     // A new ReadMoreText is built on every bind, with localized "more" and "less"
                     // labels and fixed label colours, and attached to the conclusion view.
                     ReadMoreText.Builder builder = new ReadMoreText.Builder(vh.context);
                     builder.textLength = 2;
                     builder.textLengthType = 1;
                     builder.moreLabel = LocalizedStrings.getLocalizedString(vh.context, R.string.text_task_detail_xemthem);
                     builder.lessLabel = LocalizedStrings.getLocalizedString(vh.context, R.string.text_task_detail_thugon);
                     builder.moreLabelColor = Color.parseColor("#FF7B02");
                     builder.lessLabelColor = Color.parseColor("#FC76B3");
                     builder.expandAnimation = true;
                     ReadMoreText readMoreText = builder.build();
                     TextView textConclusion = (TextView)vh.findCachedViewById(R.id.textConlusion);
                     String text;
                     // The length check above uses the untrimmed text, so a conclusion of only
                     // spaces still reaches this point; it is then shown as an empty string in a
                     // visible view.
                     if (TextUtils.isEmpty(StringsKt.trim((CharSequence)item.getConclusion()).toString())) {
                        text = "";
                     } else {
                        text = StringsKt.trim((CharSequence)item.getConclusion()).toString();
                     }
                     readMoreText.addTo(textConclusion, text);
                     TextView conclusionView = (TextView)vh.findCachedViewById(R.id.textConlusion);
                     conclusionView.setVisibility(View.VISIBLE);
                  } else {
                     TextView conclusionView = (TextView)vh.findCachedViewById(R.id.textConlusion);
                     conclusionView.setVisibility(View.GONE);
                  }
               } else {
                  TextView conclusionView = (TextView)vh.findCachedViewById(R.id.textConlusion);
                  conclusionView.setVisibility(View.GONE);
               }

               item.getPercentFinish();
               // The percentage shows only for values above 0. The int cast drops any fraction, so
               // 45.7 shows as "45%" and 0.5 shows as "0%".
               if (item.getPercentFinish() > 0) {
                  TextView textPercent = (TextView)vh.findCachedViewById(R.id.textPercentParent);
                  textPercent.setVisibility(View.VISIBLE);
                  TextView percentView = (TextView)vh.findCachedViewById(R.id.textPercentParent);
                  percentView.setText(String.valueOf((int)item.getPercentFinish()) + "%");
               } else {
                  TextView textPercent = (TextView)vh.findCachedViewById(R.id.textPercentParent);
                  textPercent.setVisibility(View.GONE);
               }

               // Set back to VISIBLE every time, because a recycled holder may have been made
               // INVISIBLE by the confidential branch.
               RelativeLayout layoutContentParent = (RelativeLayout)vh.findCachedViewById(R.id.layoutContentParent);
               layoutContentParent.setVisibility(View.VISIBLE);
               // The badge shows the number of attachments and is hidden when the list is null or
               // empty.
               if (item.getAttachments() != null && item.getAttachments().size() > 0) {
                  LinearLayout layoutAttachment = (LinearLayout)vh.findCachedViewById(R.id.layoutAttachment);
                  layoutAttachment.setVisibility(View.VISIBLE);
                  ((TextView)vh.findCachedViewById(R.id.textCountAttachment)).setText(String.valueOf(item.getAttachments().size()));
               } else {
                  LinearLayout layoutAttachment = (LinearLayout)vh.findCachedViewById(R.id.layoutAttachment);
                  layoutAttachment.setVisibility(View.GONE);
               }

               if (item.getTaskItemAssigns() != null && item.getTaskItemAssigns().size() > 0) {
                  // only the first two assignees are named, the rest are counted
                  int counter = 1;
                  String assignNames = "";
                  // counter starts at 1, so only the first and second iterations append a name;
                  // later assignees only raise the counter.
                  for (GetTaskItemModel assign : item.getTaskItemAssigns()) {
                     if (counter <= 2) {
                        assignNames = UiHelper.concat2(assignNames + assign.getAssignToFullName(), " ,");
                     }
                     counter++;
                  }

                  String assignText;
                  // With more than two assignees, a count of the rest is appended; for example, 5
                  // assignees gives size − 2 = 3. With one or two, the last character of the built
                  // string is cut off instead.
                  if (item.getTaskItemAssigns().size() > 2) {
                     assignText = UiHelper.newStringBuilder(UiHelper.concat2(assignNames, " +")).append(item.getTaskItemAssigns().size() - 2).toString();
                  } else {
                     assignText = assignNames.substring(0, assignNames.length() - 1);
                  }

                  TextView textListTaskItemAssign = (TextView)vh.findCachedViewById(R.id.textListTaskItemAssign);
                  textListTaskItemAssign.setText(assignText);
                  TextView assignListView = (TextView)vh.findCachedViewById(R.id.textListTaskItemAssign);
                  assignListView.setVisibility(View.VISIBLE);
               } else {
                  TextView textListTaskItemAssign = (TextView)vh.findCachedViewById(R.id.textListTaskItemAssign);
                  textListTaskItemAssign.setVisibility(View.GONE);
               }

               // The confidential layout is hidden explicitly so a recycled holder that last
               // showed a confidential task is reset.
               RelativeLayout layoutConfidentialParent = (RelativeLayout)vh.findCachedViewById(R.id.layoutConfidentialParent);
               layoutConfidentialParent.setVisibility(View.GONE);
            } else {
               RelativeLayout layoutContentParent = (RelativeLayout)vh.findCachedViewById(R.id.layoutContentParent);
               layoutContentParent.setVisibility(View.INVISIBLE);
               RelativeLayout layoutConfidentialParent = (RelativeLayout)vh.findCachedViewById(R.id.layoutConfidentialParent);
               layoutConfidentialParent.setVisibility(View.VISIBLE);
            }

            // Left swipe is always off. All three action panels are hidden first, so a recycled
            // row never keeps panels from its previous task; only the codes found below turn them
            // back on.
            SwipeLayout swipe = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
            swipe.setLeftSwipeEnabled(false);
            ((LinearLayout)vh.findCachedViewById(R.id.layoutAssignParent)).setVisibility(View.GONE);
            ((LinearLayout)vh.findCachedViewById(R.id.layoutEditParent)).setVisibility(View.GONE);
            ((LinearLayout)vh.findCachedViewById(R.id.layoutRevokeParent)).setVisibility(View.GONE);
            // Swipe is enabled only for a non-null, non-empty action list. Codes are matched
            // exactly with equals. Unknown codes are ignored, so a list made only of unknown codes
            // enables the swipe but shows no panel.
            if (item.getItemAction() != null) {
               if (!item.getItemAction().isEmpty()) {
                  SwipeLayout swipeLayout = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
                  swipeLayout.setSwipeEnabled(true);
                  for (ItemActionTaskModel action : item.getItemAction()) {
                     if ("Assign".equals(action.getCode())) {
                        UiHelper.setTaskName((TextView)vh.findCachedViewById(R.id.textAssign), "textAssign", action);
                        LinearLayout layoutAssignParent = (LinearLayout)vh.findCachedViewById(R.id.layoutAssignParent);
                        layoutAssignParent.setVisibility(View.VISIBLE);
                     }

                     if ("EditDoc".equals(action.getCode())) {
                        UiHelper.setTaskName((TextView)vh.findCachedViewById(R.id.textEdit), "textEdit", action);
                        LinearLayout layoutEditParent = (LinearLayout)vh.findCachedViewById(R.id.layoutEditParent);
                        layoutEditParent.setVisibility(View.VISIBLE);
                     }

                     if ("Revoke".equals(action.getCode())) {
                        UiHelper.setTaskName((TextView)vh.findCachedViewById(R.id.textRevoke), "textRevoke", action);
                        LinearLayout layoutRevokeParent = (LinearLayout)vh.findCachedViewById(R.id.layoutRevokeParent);
                        layoutRevokeParent.setVisibility(View.VISIBLE);
                     }
                  }
               } else {
                  SwipeLayout swipeLayout = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
                  swipeLayout.setSwipeEnabled(false);
               }
            } else {
               SwipeLayout swipeLayout = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
               swipeLayout.setSwipeEnabled(false);
            }
         }

         // Runs even when itemView was null above. The arrows follow item.isExpand(), so a
         // recycled row shows the right direction. Every listener captures the bind-time position,
         // which notifyDataSetChanged refreshes after an expand or collapse. Code 0 expands a
         // normal parent and code 1 a confidential one; codes 7 to 12 are parent actions.
         LayoutContainer container = (LayoutContainer)holder;
         Context rowContext = holder.itemView.getContext();
         ((ImageView)container.getContainerView().findViewById(R.id.imageExpand)).setImageDrawable(rowContext.getResources().getDrawable(item.isExpand() ? R.drawable.ic_arrow_up_vector : R.drawable.ic_arrow_down_vector));
         ((ImageView)container.getContainerView().findViewById(R.id.imageExpandConfidential)).setImageDrawable(rowContext.getResources().getDrawable(item.isExpand() ? R.drawable.ic_arrow_up_vector : R.drawable.ic_arrow_down_vector));
         ((ImageView)container.getContainerView().findViewById(R.id.imageExpand)).setOnClickListener(new TaskExpandClickListener(0, position, this, item, holder));
         ((ImageView)container.getContainerView().findViewById(R.id.imageExpandConfidential)).setOnClickListener(new TaskExpandClickListener(1, position, this, item, holder));
         ((ImageView)container.getContainerView().findViewById(R.id.imageHistoryParent)).setOnClickListener(new TaskActionClickListener(7, position, this, item));
         ((LinearLayout)container.getContainerView().findViewById(R.id.layoutAssignParent)).setOnClickListener(new TaskActionClickListener(8, position, this, item));
         ((LinearLayout)container.getContainerView().findViewById(R.id.layoutEditParent)).setOnClickListener(new TaskActionClickListener(9, position, this, item));
         ((LinearLayout)container.getContainerView().findViewById(R.id.layoutAttachment)).setOnClickListener(new TaskActionClickListener(10, position, this, item));
         ((LinearLayout)container.getContainerView().findViewById(R.id.layoutRevokeParent)).setOnClickListener(new TaskActionClickListener(11, position, this, item));
         ((LinearLayout)container.getContainerView().findViewById(R.id.layoutMain)).setOnClickListener(new TaskActionClickListener(12, position, this, item));
      } else if (holder instanceof TaskItemFragmentViewHolder) {
         // Child task rows have no expand arrow and no action panels; only the swipe switch, the
         // "view more" text and two click targets depend on the model.
         TaskItemFragmentViewHolder vh = (TaskItemFragmentViewHolder)holder;
         if (vh.itemView != null) {
            if (!item.getIsConfidential()) {
               TextView textTaskName = (TextView)vh.findCachedViewById(R.id.textTaskName);
               textTaskName.setText(item.getTaskName());
               CirclePeopleView circlePeopleView = (CirclePeopleView)vh.findCachedViewById(R.id.cirlePeopleView);
               circlePeopleView.showUserAvatar(item.getAssignBy(), vh.context, vh.fragmentManager);
               TextView textDate = (TextView)vh.findCachedViewById(R.id.textDate);
               textDate.setText(UiHelper.newStringBuilder(UiHelper.concat2(AppUtils.formatDateTimeMinutes(item.getFromDate()), " - "))
                     .append(AppUtils.formatDateTimeMinutes(item.getToDate())).toString());
               TextView textStatus = (TextView)vh.findCachedViewById(R.id.textStatus);
               TaskItemStatusModel taskItemStatus = item.getTaskItemStatus();
               textStatus.setText(taskItemStatus != null ? taskItemStatus.getName() : null);
               // The "view more" text shows when recursive child assignees exist or the task's own
               // assignee list is non-empty. This branch calls isEmpty() on getTaskItemAssigns()
               // without a null check, so it needs a non-null list.
               if (!item.isHasChildrenAssignRecursively()) {
                  if (item.getTaskItemAssigns().isEmpty()) {
                     TextView textViewMore = (TextView)vh.findCachedViewById(R.id.textViewMore);
                     textViewMore.setVisibility(View.GONE);
                  } else {
                     TextView textViewMore = (TextView)vh.findCachedViewById(R.id.textViewMore);
                     textViewMore.setVisibility(View.VISIBLE);
                  }
               } else {
                  TextView textViewMore = (TextView)vh.findCachedViewById(R.id.textViewMore);
                  textViewMore.setVisibility(View.VISIBLE);
               }

               RelativeLayout layoutContentChild = (RelativeLayout)vh.findCachedViewById(R.id.layoutContentChild);
               // Both layouts are set on every bind so that a recycled child holder never shows
               // the content and confidential layouts together.
               layoutContentChild.setVisibility(View.VISIBLE);
               ((RelativeLayout)vh.findCachedViewById(R.id.layoutConfidentialChild)).setVisibility(View.GONE);
            } else {
               RelativeLayout layoutContentChild = (RelativeLayout)vh.findCachedViewById(R.id.layoutContentChild);
               layoutContentChild.setVisibility(View.INVISIBLE);
               RelativeLayout layoutConfidentialChild = (RelativeLayout)vh.findCachedViewById(R.id.layoutConfidentialChild);
               layoutConfidentialChild.setVisibility(View.VISIBLE);
            }

            // Left swipe is always off. Right swipe follows only whether the action list is
            // non-empty; no action panels are toggled for child rows.
            SwipeLayout swipe = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
            swipe.setLeftSwipeEnabled(false);
            if (item.getItemAction() != null) {
               if (!item.getItemAction().isEmpty()) {
                  SwipeLayout swipeLayout = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
                  swipeLayout.setSwipeEnabled(true);
               } else {
                  SwipeLayout swipeLayout = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
                  swipeLayout.setSwipeEnabled(false);
               }
            } else {
               SwipeLayout swipeLayout = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
               swipeLayout.setSwipeEnabled(false);
            }
         }

         // RecyclerView holders are recyclable unless setIsRecyclable(false) was called, so the
         // fade-in runs only for holders marked that way.
         if (!vh.isRecyclable()) {
            holder.itemView.startAnimation(this.fadeInAnimation);
         }

         // Uses the same condition as the "view more" text. Code 13 is attached only when there is
         // something to open; otherwise the listener is cleared so a recycled row does not keep a
         // stale one.
         if (item.isHasChildrenAssignRecursively() || !item.getTaskItemAssigns().isEmpty()) {
            ((LinearLayout)((LayoutContainer)holder).getContainerView().findViewById(R.id.layoutMainChild)).setOnClickListener(new TaskActionClickListener(13, position, this, item));
         } else {
            ((LinearLayout)((LayoutContainer)holder).getContainerView().findViewById(R.id.layoutMainChild)).setOnClickListener(null);
         }

         ((ImageView)((LayoutContainer)holder).getContainerView().findViewById(R.id.imageHistoryChild)).setOnClickListener(new TaskActionClickListener(0, position, this, item));
      } else {
         // Anything that is neither a parent nor a child holder must be an assignment holder; any
         // other class is rejected here.
         if (!(holder instanceof TaskItemViewHolder)) {
            throw new IllegalArgumentException("Invalid view holder");
         }

         TaskItemViewHolder vh = (TaskItemViewHolder)holder;
         TextPeopleView textPeopleView = (TextPeopleView)vh.findCachedViewById(R.id.textPeopleView);
         // The assignee is bound by user name through the holder's FragmentManager.
         textPeopleView.bindUserName(item.getAssignTo(), vh.fragmentManager);
         TextView textDate = (TextView)vh.findCachedViewById(R.id.textDate);
         String modifiedDate = item.getModifiedDate();
         // A null modified date is replaced with an empty string before formatting with the
         // day/month hour:minute pattern.
         textDate.setText(AppUtils.formatDateWithPattern(modifiedDate == null ? "" : modifiedDate, "dd/MM - HH:mm"));
         if (item.getLastResult() != null) {
            CharSequence lastResult = item.getLastResult();
            if (lastResult.length() > 0) {
               // The prefix is the localized label followed by ": ", and its length sets where the
               // colour span ends; for a 7-character label, the span covers indexes 0 to 9.
               String prefix = LocalizedStrings.getLocalizedString(vh.context, R.string.text_task_detail_baocao) + ": ";
               String content = UiHelper.newStringBuilder(prefix).append(item.getLastResult()).toString();
               SpannableString text = new SpannableString(content);
               // Only the localized label and its ": " are
               // coloured; the result text keeps the default colour.
               text.setSpan(new ForegroundColorSpan(vh.context.getResources().getColor(R.color.colorBlack6)), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               TextView textContent = (TextView)vh.findCachedViewById(R.id.textContent);
               textContent.setText(text);
               TextView contentView = (TextView)vh.findCachedViewById(R.id.textContent);
               contentView.setVisibility(View.VISIBLE);
            } else {
               TextView textContent = (TextView)vh.findCachedViewById(R.id.textContent);
               textContent.setVisibility(View.GONE);
            }
         } else {
            TextView textContent = (TextView)vh.findCachedViewById(R.id.textContent);
            textContent.setVisibility(View.GONE);
         }

         // Follows the same steps as the last-result block: shown only when non-null and
         // non-empty, with only the localized label and ": " coloured.
         if (item.getAppraiseResult() != null) {
            CharSequence appraiseResult = item.getAppraiseResult();
            if (appraiseResult.length() > 0) {
               String prefix = LocalizedStrings.getLocalizedString(vh.context, R.string.text_task_detail_danhgia) + ": ";
               String content = UiHelper.newStringBuilder(prefix).append(item.getAppraiseResult()).toString();
               SpannableString text = new SpannableString(content);
               text.setSpan(new ForegroundColorSpan(vh.context.getResources().getColor(R.color.colorBlack6)), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               TextView textContentAppraise = (TextView)vh.findCachedViewById(R.id.textContentAppraise);
               textContentAppraise.setText(text);
               TextView appraiseView = (TextView)vh.findCachedViewById(R.id.textContentAppraise);
               appraiseView.setVisibility(View.VISIBLE);
            } else {
               TextView textContentAppraise = (TextView)vh.findCachedViewById(R.id.textContentAppraise);
               textContentAppraise.setVisibility(View.GONE);
            }
         } else {
            TextView textContentAppraise = (TextView)vh.findCachedViewById(R.id.textContentAppraise);
            textContentAppraise.setVisibility(View.GONE);
         }

         TextView textType;
         // Only task types 1, 3 and 7 get a label. Other types get an empty label.
         if (item.getTaskType() == 1) {
            textType = (TextView)vh.findCachedViewById(R.id.textType);
            // The label is wrapped in parentheses around the localized type name.
            textType.setText(UiHelper.newStringBuilderWithText(textType, "textType", "(")
                  .append(LocalizedStrings.getLocalizedString(vh.context, R.string.text_task_detail_chutri)).append(")").toString());
         } else if (item.getTaskType() == 3) {
            textType = (TextView)vh.findCachedViewById(R.id.textType);
            textType.setText(UiHelper.newStringBuilderWithText(textType, "textType", "(")
                  .append(LocalizedStrings.getLocalizedString(vh.context, R.string.text_task_detail_phoihop)).append(")").toString());
         } else if (item.getTaskType() == 7) {
            textType = (TextView)vh.findCachedViewById(R.id.textType);
            textType.setText(UiHelper.newStringBuilderWithText(textType, "textType", "(")
                  .append(LocalizedStrings.getLocalizedString(vh.context, R.string.text_task_detail_debiet)).append(")").toString());
         } else {
            textType = (TextView)vh.findCachedViewById(R.id.textType);
            textType.setText("");
         }

         // The status view is made visible and filled only when a status exists, and hidden
         // otherwise so no old name remains on a recycled row.
         if (item.getTaskItemStatus() != null) {
            TextView textStatus = (TextView)vh.findCachedViewById(R.id.textStatus);
            textStatus.setVisibility(View.VISIBLE);
            TextView statusView = (TextView)vh.findCachedViewById(R.id.textStatus);
            statusView.setText(item.getTaskItemStatus().getName());
         } else {
            TextView textStatus = (TextView)vh.findCachedViewById(R.id.textStatus);
            textStatus.setVisibility(View.GONE);
         }

         // Reads getAttachmentsDto(), a different list from the getAttachments() used by parent
         // rows.
         if (item.getAttachmentsDto() != null && item.getAttachmentsDto().size() > 0) {
            LinearLayout layoutAssignAttachment = (LinearLayout)vh.findCachedViewById(R.id.layoutAssignAttachment);
            layoutAssignAttachment.setVisibility(View.VISIBLE);
            ((TextView)vh.findCachedViewById(R.id.textCountAssignAttachment)).setText(String.valueOf(item.getAttachmentsDto().size()));
         } else {
            LinearLayout layoutAssignAttachment = (LinearLayout)vh.findCachedViewById(R.id.layoutAssignAttachment);
            layoutAssignAttachment.setVisibility(View.GONE);
         }

         // The four action panels start hidden on every bind; the action loop below shows only
         // those whose codes are present.
         LinearLayout layoutAssign = (LinearLayout)vh.findCachedViewById(R.id.layoutAssign);
         layoutAssign.setVisibility(View.GONE);
         LinearLayout layoutProcess = (LinearLayout)vh.findCachedViewById(R.id.layoutProcess);
         layoutProcess.setVisibility(View.GONE);
         LinearLayout layoutEditAssign = (LinearLayout)vh.findCachedViewById(R.id.layoutEditAssign);
         layoutEditAssign.setVisibility(View.GONE);
         LinearLayout layoutFinish = (LinearLayout)vh.findCachedViewById(R.id.layoutFinish);
         layoutFinish.setVisibility(View.GONE);
         SwipeLayout swipe = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
         swipe.setLeftSwipeEnabled(false);
         // Assignment rows recognise the codes Assign, Process, EditDoc and Finish. The other
         // rules are the same as for parent rows: swipe only for a non-empty list, and unknown
         // codes are ignored.
         if (item.getItemAction() != null) {
            if (!item.getItemAction().isEmpty()) {
               SwipeLayout swipeLayout = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
               swipeLayout.setSwipeEnabled(true);
               for (ItemActionTaskModel action : item.getItemAction()) {
                  if ("Assign".equals(action.getCode())) {
                     UiHelper.setTaskName((TextView)vh.findCachedViewById(R.id.textAssign), "textAssign", action);
                     LinearLayout assignLayout = (LinearLayout)vh.findCachedViewById(R.id.layoutAssign);
                     assignLayout.setVisibility(View.VISIBLE);
                  }

                  if ("Process".equals(action.getCode())) {
                     UiHelper.setTaskName((TextView)vh.findCachedViewById(R.id.textProcess), "textProcess", action);
                     LinearLayout processLayout = (LinearLayout)vh.findCachedViewById(R.id.layoutProcess);
                     processLayout.setVisibility(View.VISIBLE);
                  }

                  if ("EditDoc".equals(action.getCode())) {
                     UiHelper.setTaskName((TextView)vh.findCachedViewById(R.id.textEdit), "textEdit", action);
                     LinearLayout editLayout = (LinearLayout)vh.findCachedViewById(R.id.layoutEditAssign);
                     editLayout.setVisibility(View.VISIBLE);
                  }

                  if ("Finish".equals(action.getCode())) {
                     UiHelper.setTaskName((TextView)vh.findCachedViewById(R.id.textFinish), "textFinish", action);
                     LinearLayout finishLayout = (LinearLayout)vh.findCachedViewById(R.id.layoutFinish);
                     finishLayout.setVisibility(View.VISIBLE);
                  }
               }
            } else {
               SwipeLayout swipeLayout = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
               swipeLayout.setSwipeEnabled(false);
            }
         } else {
            SwipeLayout swipeLayout = (SwipeLayout)vh.findCachedViewById(R.id.swipe);
            swipeLayout.setSwipeEnabled(false);
         }

         if (!vh.isRecyclable()) {
            holder.itemView.startAnimation(this.fadeInAnimation);
         }

         // Codes 1 to 6 are the assignment row's targets. Each listener is attached even while its
         // panel is GONE, so it only fires once the panel is visible.
         LayoutContainer container = (LayoutContainer)holder;
         ((ImageView)container.getContainerView().findViewById(R.id.imageHistoryAssign)).setOnClickListener(new TaskActionClickListener(1, position, this, item));
         ((LinearLayout)container.getContainerView().findViewById(R.id.layoutAssign)).setOnClickListener(new TaskActionClickListener(2, position, this, item));
         ((LinearLayout)container.getContainerView().findViewById(R.id.layoutProcess)).setOnClickListener(new TaskActionClickListener(3, position, this, item));
         ((LinearLayout)container.getContainerView().findViewById(R.id.layoutEditAssign)).setOnClickListener(new TaskActionClickListener(4, position, this, item));
         ((LinearLayout)container.getContainerView().findViewById(R.id.layoutFinish)).setOnClickListener(new TaskActionClickListener(5, position, this, item));
         ((LinearLayout)container.getContainerView().findViewById(R.id.layoutAssignAttachment)).setOnClickListener(new TaskActionClickListener(6, position, this, item));
      }

   }


   // typeView 1 is a parent task, 2 a child task, anything else an assignment
   @Override
   public int getItemViewType(int position) {
      // typeView 1 and 2 pass through unchanged, and every other value becomes 0; for example,
      // typeView 5 gets the assignment layout. These values match the cases in onCreateViewHolder.
      int viewType;
      GetTaskItemModel item = this.taskList.get(position);
      switch(item.getTypeView()) {
         case 1:
            viewType = 1;
            break;
         case 2:
            viewType = 2;
            break;
         default:
            viewType = 0;
      }

      return viewType;
   }


   /**
    * Holds the action code, the bind-time position, the adapter and the model as Object fields,
    * and casts them back in onClick. The adapter's listener is looked up on each tap rather than
    * stored.
    */
   public static final class TaskActionClickListener implements View.OnClickListener {
      public final int type;
      public final int position;
      public final Object adapter;
      public final Object model;

      public TaskActionClickListener(int type, int position, Object adapter, Object item) {
         this.type = type;
         this.position = position;
         this.adapter = adapter;
         this.model = item;
      }

      @Override
      public final void onClick(View v) {
         TaskEventListener listener;
         // Codes 0, 1 and 7 all open history, for child, assignment and parent rows. Codes 2 and 8
         // both mean assign. Codes 3 to 6 come from assignment rows and 9 to 12 from parent rows;
         // 13 is the child row tap.
         switch(this.type) {
            case 0:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onHistoryClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 1:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onHistoryClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 2:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onAssignClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 3:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onProcessClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 4:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onEditAssignClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 5:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onFinishClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 6:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onAssignAttachmentClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 7:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onHistoryClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 8:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onAssignClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 9:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onEditClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 10:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onAttachmentClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 11:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onRevokeClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            case 12:
               // A tap on a confidential parent's main area is ignored; every other code fires
               // whether or not the task is confidential.
               if (!((GetTaskItemModel)this.model).getIsConfidential()) {
                  listener = ((TaskTrackingAdapter)this.adapter).eventListener;
                  if (listener != null) {
                     listener.onItemClick((GetTaskItemModel)this.model, this.position);
                  }
               }

               return;
            case 13:
               listener = ((TaskTrackingAdapter)this.adapter).eventListener;
               if (listener != null) {
                  listener.onChildItemClick((GetTaskItemModel)this.model, this.position);
               }

               return;
            // Only codes 0 to 13 are created by onBindViewHolder; any other code throws when
            // tapped.
            default:
               throw new NullPointerException();
         }
      }
   }


   /**
    * Carries the holder so the arrow can be swapped right away, before notifyDataSetChanged
    * rebinds the row with the arrow chosen from isExpand().
    */
   public static final class TaskExpandClickListener implements View.OnClickListener {
      public final int type;
      public final int position;
      public final Object adapter;
      public final Object model;
      public final Object holder;

      public TaskExpandClickListener(int type, int position, Object adapter, Object item, Object holder) {
         this.type = type;
         this.position = position;
         this.adapter = adapter;
         this.model = item;
         this.holder = holder;
      }

      @Override
      public final void onClick(View v) {
         GetTaskItemModel item = (GetTaskItemModel)this.model;
         TaskTrackingAdapter taskAdapter = (TaskTrackingAdapter)this.adapter;
         List<GetTaskItemModel> taskList;
         Context context;
         switch(this.type) {
            case 0:
               // Expanding inserts the assignees right after the parent, then the children after
               // them. For example, a parent at position 3 with 2 assignees and 4 children puts
               // the assignees at 4 and 5 and the children at 6 to 9.
               if (!item.isExpand()) {
                  item.setExpand(true);
                  taskList = taskAdapter.taskList;
                  // A null getTaskItemAssigns() adds no assignee rows, as with getChildren().
                  if (item.getTaskItemAssigns() != null) {
                     taskList.addAll(this.position + 1, item.getTaskItemAssigns());
                  }
                  if (item.getChildren() != null && item.getChildren().size() > 0) {
                     taskList = taskAdapter.taskList;
                     // The child offset counts the assignees only when that list is non-null,
                     // matching the insert above, which was skipped for a null list.
                     int childIndex = (item.getTaskItemAssigns() == null ? 0 : item.getTaskItemAssigns().size()) + (this.position + 1);
                     taskList.addAll(childIndex, item.getChildren());
                  }

                  ImageView imageExpand = (ImageView)((LayoutContainer)this.holder).getContainerView().findViewById(R.id.imageExpand);
                  context = taskAdapter.context;
                  // The adapter's context is required to load the arrow; a null context throws
                  // here, after the list has already been changed.
                  if (context == null) {
                     throw new NullPointerException();
                  }

                  imageExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_vector));
               } else {
                  // removeAll removes every element of taskList equal to one in the given list,
                  // wherever it is, not only the rows just after this parent.
                  item.setExpand(false);
                  taskList = taskAdapter.taskList;
                  if (item.getTaskItemAssigns() != null) {
                     taskList.removeAll(item.getTaskItemAssigns());
                  }
                  if (item.getChildren() != null && item.getChildren().size() > 0) {
                     taskList = taskAdapter.taskList;
                     taskList.removeAll(item.getChildren());
                  }

                  ImageView imageExpand = (ImageView)((LayoutContainer)this.holder).getContainerView().findViewById(R.id.imageExpand);
                  context = taskAdapter.context;
                  if (context == null) {
                     throw new NullPointerException();
                  }

                  imageExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_vector));
               }
               break;
            case 1:
               // Code 1 is for confidential parents and handles only children: their assignees are
               // never inserted or removed.
               if (!item.isExpand()) {
                  item.setExpand(true);
                  if (item.getChildren() != null && item.getChildren().size() > 0) {
                     taskList = taskAdapter.taskList;
                     taskList.addAll(this.position + 1, item.getChildren());
                  }

                  ImageView imageExpandConfidential = (ImageView)((LayoutContainer)this.holder).getContainerView().findViewById(R.id.imageExpandConfidential);
                  context = taskAdapter.context;
                  if (context == null) {
                     throw new NullPointerException();
                  }

                  imageExpandConfidential.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_vector));
               } else {
                  item.setExpand(false);
                  if (item.getChildren() != null && item.getChildren().size() > 0) {
                     taskList = taskAdapter.taskList;
                     taskList.removeAll(item.getChildren());
                  }

                  ImageView imageExpandConfidential = (ImageView)((LayoutContainer)this.holder).getContainerView().findViewById(R.id.imageExpandConfidential);
                  context = taskAdapter.context;
                  if (context == null) {
                     throw new NullPointerException();
                  }

                  imageExpandConfidential.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_vector));
               }
               break;
            default:
               throw new NullPointerException();
         }

         // Called after every expand or collapse, so the whole list rebinds and each row's
         // listeners capture their new positions.
         taskAdapter.notifyDataSetChanged();
      }
   }

   /**
    * Each callback receives the tapped model and the position captured when its row was last
    * bound.
    */
   public interface TaskEventListener {
      /**
       * Fired only by code 12, a tap on a non-confidential parent's main area.
       */
      public void onItemClick(GetTaskItemModel getTaskItemModel, int position);

      /**
       * Fired by codes 0, 1 and 7, so it receives child, assignment and parent rows alike.
       */
      void onHistoryClick(GetTaskItemModel model, int position);

      /**
       * Fired by code 2 from assignment rows and by code 8 from parent rows.
       */
      void onAssignClick(GetTaskItemModel model, int position);

      /**
       * Fired by code 4, the edit panel of an assignment row.
       */
      void onEditAssignClick(GetTaskItemModel model, int position);

      /**
       * Fired by code 6, the attachment badge of an assignment row.
       */
      void onAssignAttachmentClick(GetTaskItemModel model, int position);

      /**
       * Fired by code 13, which is attached only when the child has assignees of its own or
       * recursively below it.
       */
      void onChildItemClick(GetTaskItemModel model, int position);

      /**
       * Fired by code 10, the attachment badge of a parent row.
       */
      void onAttachmentClick(GetTaskItemModel model, int position);

      /**
       * Fired by code 3, the process panel of an assignment row.
       */
      void onProcessClick(GetTaskItemModel model, int position);

      /**
       * Fired by code 11, the revoke panel of a parent row.
       */
      void onRevokeClick(GetTaskItemModel model, int position);

      /**
       * Fired by code 9, the edit panel of a parent row, which is separate from onEditAssignClick.
       */
      void onEditClick(GetTaskItemModel model, int position);

      /**
       * Fired by code 5, the finish panel of an assignment row.
       */
      void onFinishClick(GetTaskItemModel getTaskItemModel, int position);

   }
}
