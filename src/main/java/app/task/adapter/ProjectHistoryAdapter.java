/*
 * Shows project history entries as a vertical timeline in a RecyclerView, one item_project_history
 * row per entry. The adapter keeps the caller's list by reference. addItems appends entries with
 * unseen ids to that same list and reports only the appended range. onBindViewHolder reads an
 * entry by position and fills the date parts, creator, status visibility, HTML result, progress
 * and timeline connectors. getItemCount treats a null list as empty, but addItems and binding
 * throw a NullPointerException when the list is null.
 */
package app.task.adapter;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.attachment.viewholder.AttachmentHolderL;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.ProjectHistoriesItemModel;
import com.brarozo.sureportal.views.widgets.InfoUserTaskView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProjectHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * The constructor's list is kept as given. Appends in addItems land in the caller's list, and
    * binding positions index straight into it.
    */
   public final ArrayList<ProjectHistoriesItemModel> items;

   public ProjectHistoryAdapter(ArrayList<ProjectHistoriesItemModel> items) {
      this.items = items;
   }

   // Appends only the entries whose id is not already in the list
   public final void addItems(ArrayList<ProjectHistoriesItemModel> listAdd) {
      // A null batch is ignored and sends no notification. Each candidate is matched by id against
      // the whole current list using Kotlin equality, so two null ids count as a match. Accepted
      // entries go into the list at once, so a repeated id later in the same batch is also
      // skipped.
      if(listAdd != null) {
         int count = listAdd.size();
         int index = 0;
         boolean exists = false;
         // Counts only the entries actually accepted. The final notification uses this count
         // rather than the batch size, so skipped duplicates add no rows.
         int added = 0;

         while(true) {
            ProjectHistoriesItemModel item;
            // The loop exits once every batch entry has been checked, and a single range
            // notification is sent, even when nothing was added.
            if(index >= count) {
               ArrayList<ProjectHistoriesItemModel> list = this.items;
               if(list == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // Both values are read after all appends. listSize includes the new entries, and
               // count is the number appended, so the range starts at the old end. For example, 2
               // existing entries plus a batch of 3 with one duplicate gives 4 and 2.
               int listSize = list.size();
               count = added;
               notifyItemRangeInserted(listSize - count, count);
               break;
            }

            Object element = listAdd.get(index);
            Intrinsics.checkExpressionValueIsNotNull(element, "listAdd[i]");
            item = (ProjectHistoriesItemModel)element;
            ArrayList<ProjectHistoriesItemModel> current = this.items;
            if(current == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            Iterator<ProjectHistoriesItemModel> iterator = current.iterator();

            while(true) {
               // exists is reset on every pass. It ends up true only when the break on a matching
               // id is taken; an exhausted iterator leaves it false.
               exists = false;
               if(!iterator.hasNext()) {
                  break;
               }

               ProjectHistoriesItemModel existing = (ProjectHistoriesItemModel)iterator.next();
               if(Intrinsics.areEqual((Object)existing.getId(), (Object)item.getId())) {
                  exists = true;
                  break;
               }
            }

            if(!exists) {
               current = this.items;
               if(current == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // Appends in batch order, so new rows keep the order the caller supplied.
               current.add(listAdd.get(index));
               ++added;
            }

            ++index;
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if(parent != null) {
         View view = UiHelper.inflateLayout(parent, R.layout.item_project_history, parent, false);
         Intrinsics.checkParameterIsNotNull(view, "view");
         return new AttachmentHolderL(view);
      } else {
         Intrinsics.checkNotNullParameter(null, "parent");
         throw null;
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The holder must be the AttachmentHolderL built by onCreateViewHolder. Any other type gets
      // an IllegalArgumentException, and a null list gets a NullPointerException.
      if(holder != null) {
         ArrayList<ProjectHistoriesItemModel> list = this.items;
         if(list != null) {
            Object element = list.get(position);
            Intrinsics.checkExpressionValueIsNotNull(element, "list!![position]");
            ProjectHistoriesItemModel model = (ProjectHistoriesItemModel)element;
            if(holder instanceof AttachmentHolderL) {
               AttachmentHolderL viewHolder = (AttachmentHolderL)holder;
               // The size is read once per bind and decides the first-row and last-row connector
               // cases below.
               int size = this.items.size();
               if(viewHolder.itemView != null) {
                  TextView dateView = (TextView)viewHolder.findCachedView(ViewIds.txt_date);
                  Intrinsics.checkExpressionValueIsNotNull(dateView, "txt_date");
                  // One creation value is shown in three views, formatted with the day/month, year
                  // and hour:minute patterns.
                  dateView.setText((CharSequence)AppUtils.formatDate(model.getCreated(), "dd/MM"));
                  TextView yearView = (TextView)viewHolder.findCachedView(ViewIds.txt_year);
                  Intrinsics.checkExpressionValueIsNotNull(yearView, "txt_year");
                  yearView.setText((CharSequence)AppUtils.formatDate(model.getCreated(), "yyyy"));
                  TextView timeView = (TextView)viewHolder.findCachedView(ViewIds.txt_time);
                  Intrinsics.checkExpressionValueIsNotNull(timeView, "txt_time");
                  timeView.setText((CharSequence)AppUtils.formatDate(model.getCreated(), "HH:mm"));
                  ((InfoUserTaskView)viewHolder.findCachedView(ViewIds.wg_user)).setAvatar(model.getCreatedBy());
                  ((InfoUserTaskView)viewHolder.findCachedView(ViewIds.wg_user)).setName(model.getCreatedByFullName());
                  ((InfoUserTaskView)viewHolder.findCachedView(ViewIds.wg_user)).setJobTitle(model.getCreatedByJobTitleName());
                  // Only the visibility of the status view changes here: GONE with no action,
                  // VISIBLE otherwise. Its text is not set in this adapter.
                  if(model.getAction() == null) {
                     TextView statusView = (TextView)viewHolder.findCachedView(ViewIds.txt_status);
                     Intrinsics.checkExpressionValueIsNotNull(statusView, "txt_status");
                     statusView.setVisibility(View.GONE);
                  } else {
                     ((TextView)viewHolder.findCachedView(ViewIds.txt_status)).setVisibility(View.VISIBLE);
                  }

                  TextView resultView = (TextView)viewHolder.findCachedView(ViewIds.txt_result);
                  Intrinsics.checkExpressionValueIsNotNull(resultView, "txt_result");
                  // The fromHtml overload that takes flags exists only from API 24, so older
                  // devices use the one-argument form. Both parse processResult as HTML into
                  // styled text.
                  if(Build.VERSION.SDK_INT >= 24) {
                     resultView.setText((CharSequence)Html.fromHtml(model.getProcessResult(), 63));
                  } else {
                     resultView.setText((CharSequence)Html.fromHtml(model.getProcessResult()));
                  }

                  ProgressBar percentBar = (ProgressBar)viewHolder.findCachedView(ViewIds.pb_percent);
                  Intrinsics.checkExpressionValueIsNotNull(percentBar, "pb_percent");
                  // The bar and the label share the same int-cast percentage, so they always
                  // agree; a value of 40 gives progress 40 and the text 40%.
                  percentBar.setProgress((int)model.getPercentFinish());
                  TextView percentView = (TextView)viewHolder.findCachedView(ViewIds.txt_percent);
                  percentView.setText((CharSequence)UiHelper.newStringBuilder(percentView, "txt_percent").append(String.valueOf((int)model.getPercentFinish())).append("%").toString());
                  // The timeline connectors are hidden at the ends of the list
                  ((RelativeLayout)viewHolder.findCachedView(ViewIds.line_top)).setVisibility(View.VISIBLE);
                  ((RelativeLayout)viewHolder.findCachedView(ViewIds.line_bottom)).setVisibility(View.VISIBLE);
                  // With three entries, position 0 hides its top line, position 2 hides its bottom
                  // line, and position 1 keeps both. The reset to VISIBLE above is needed because
                  // a recycled row may still carry GONE from an end position.
                  if(position == 0) {
                     RelativeLayout lineTop = (RelativeLayout)viewHolder.findCachedView(ViewIds.line_top);
                     Intrinsics.checkExpressionValueIsNotNull(lineTop, "line_top");
                     lineTop.setVisibility(View.GONE);
                  }

                  // With a single entry, that row is both first and last, so both lines are
                  // hidden.
                  if(position == 0 && size == 1) {
                     RelativeLayout lineTop = (RelativeLayout)viewHolder.findCachedView(ViewIds.line_top);
                     Intrinsics.checkExpressionValueIsNotNull(lineTop, "line_top");
                     lineTop.setVisibility(View.GONE);
                     RelativeLayout lineBottom = (RelativeLayout)viewHolder.findCachedView(ViewIds.line_bottom);
                     Intrinsics.checkExpressionValueIsNotNull(lineBottom, "line_bottom");
                     lineBottom.setVisibility(View.GONE);
                  }

                  if(position == size - 1) {
                     RelativeLayout lineBottom = (RelativeLayout)viewHolder.findCachedView(ViewIds.line_bottom);
                     Intrinsics.checkExpressionValueIsNotNull(lineBottom, "line_bottom");
                     lineBottom.setVisibility(View.GONE);
                  }
               }

            } else {
               throw new IllegalArgumentException();
            }
         } else {
            Intrinsics.throwNpe();
            throw null;
         }
      } else {
         Intrinsics.checkNotNullParameter(null, "holder");
         throw null;
      }
   }

   @Override
   public int getItemCount() {
      ArrayList<ProjectHistoriesItemModel> list = this.items;
      int count;
      if(list != null) {
         count = list.size();
      } else {
         count = 0;
      }

      return count;
   }
}
