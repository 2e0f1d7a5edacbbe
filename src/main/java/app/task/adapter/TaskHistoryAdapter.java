/*
 * Renders task history entries as a timeline. Each row shows the creation date parts, creator,
 * action name, HTML result, progress and a nested list of that entry's attachments. addItems
 * appends entries with unseen ids to the held list and notifies only the appended range.
 * onBindViewHolder fills a row and, when the entry has attachments, builds a fresh
 * AttachmentAdapter whose clicks pass through AttachmentClickForwarder to onItemSelectListener.
 * Binding throws when no listener is set, so setOnItemSelectListener must run before the first
 * bind.
 */
package app.task.adapter;

import app.attachment.viewholder.AttachmentClickForwarder;
import app.attachment.viewholder.AttachmentHolderO;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.AttachmentsModel;
import com.brarozo.sureportal.models.taskv2.TaskHistoryModel;
import com.brarozo.sureportal.views.widgets.InfoUserTaskView;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskHistoryAdapter extends RecyclerView.Adapter {

   /**
    * Set through setOnItemSelectListener. It is read on every bind and handed to each nested
    * attachment adapter.
    */
   public OnItemSelectListener onItemSelectListener;
   /**
    * Not final, so it can be replaced. getItemCount reports 0 when it is null, while addItems and
    * binding throw.
    */
   public ArrayList<TaskHistoryModel> items;


   public TaskHistoryAdapter(ArrayList<TaskHistoryModel> items) {
      this.items = items;
   }

   // Appends only the entries whose id is not already in the list
   public final void addItems(ArrayList<TaskHistoryModel> listAdd) {
      // A null batch leaves the list unchanged and sends no notification.
      if(listAdd != null) {
         int count = listAdd.size();
         // Taken before any append, so the inserted range starts at the old end. For example, 3
         // existing entries plus a batch of 4 with one id already present gives listSize 6, so 3
         // rows are inserted starting at position 3.
         int startSize = this.items != null ? this.items.size() : 0;
         boolean exists = false;
         int index = 0;

         while(true) {
            TaskHistoryModel item;
            if(index >= count) {
               ArrayList<TaskHistoryModel> list = this.items;
               if(list == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // Read after all appends: listSize includes the new entries, so only the
               // entries actually added after startSize are reported.
               int listSize = list.size();
               count = listAdd.size();
               notifyItemRangeInserted(startSize, listSize - startSize);
               break;
            }

            Object element = listAdd.get(index);
            Intrinsics.checkExpressionValueIsNotNull(element, "listAdd[i]");
            item = (TaskHistoryModel)element;
            ArrayList<TaskHistoryModel> current = this.items;
            if(current == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            Iterator<TaskHistoryModel> iterator = current.iterator();

            while(true) {
               // Reset on each pass, so only a matching id leaves it true. Null ids match each
               // other under Kotlin equality. An id repeated within the same batch is caught
               // because earlier accepted entries are already in the list.
               exists = false;
               if(!iterator.hasNext()) {
                  break;
               }

               TaskHistoryModel existing = (TaskHistoryModel)iterator.next();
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

               // Appends in batch order, so the new rows keep the order the caller supplied.
               current.add(listAdd.get(index));
            }

            ++index;
         }
      }

   }

   @Override
   public int getItemCount() {
      ArrayList<TaskHistoryModel> list = this.items;
      int count;
      if(list != null) {
         count = list.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if(parent != null) {
         View view = UiHelper.inflateLayout(parent, R.layout.item_tracking_workflow_document, parent, false);
         Intrinsics.checkParameterIsNotNull(view, "view");
         return new AttachmentHolderO(view);
      } else {
         Intrinsics.checkNotNullParameter(null, "parent");
         throw null;
      }
   }

   public final void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
      // A null argument throws instead of clearing the listener.
      if(onItemSelectListener != null) {
         this.onItemSelectListener = onItemSelectListener;
      } else {
         Intrinsics.checkNotNullParameter(null, "onItemSelectListener");
         throw null;
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast runs before the null check. A holder of another type fails here with
      // ClassCastException, while a null holder passes the cast and reaches the null branch.
      AttachmentHolderO viewHolder = (AttachmentHolderO)holder;
      if(viewHolder != null) {
         ArrayList<TaskHistoryModel> list = this.items;
         if(list != null) {
            Object element = list.get(position);
            Intrinsics.checkExpressionValueIsNotNull(element, "list!![position]");
            TaskHistoryModel model = (TaskHistoryModel)element;
            // The list is read again for its size, which decides the connector cases below.
            list = this.items;
            if(list != null) {
               int size = list.size();
               OnItemSelectListener listener = this.onItemSelectListener;
               // The listener is checked before any view is filled, so a missing listener fails
               // the bind with nothing written to the row.
               if(listener != null) {
                  if(viewHolder.itemView != null) {
                     TextView dateView = (TextView)viewHolder.findCachedView(ViewIds.txt_date);
                     Intrinsics.checkExpressionValueIsNotNull(dateView, "txt_date");
                     dateView.setText((CharSequence)AppUtils.formatDate(model.getCreatedDate(), "dd/MM"));
                     TextView yearView = (TextView)viewHolder.findCachedView(ViewIds.txt_year);
                     Intrinsics.checkExpressionValueIsNotNull(yearView, "txt_year");
                     yearView.setText((CharSequence)AppUtils.formatDate(model.getCreatedDate(), "yyyy"));
                     TextView timeView = (TextView)viewHolder.findCachedView(ViewIds.txt_time);
                     Intrinsics.checkExpressionValueIsNotNull(timeView, "txt_time");
                     timeView.setText((CharSequence)AppUtils.formatDate(model.getCreatedDate(), "HH:mm"));
                     ((InfoUserTaskView)viewHolder.findCachedView(ViewIds.wg_user)).setAvatar(model.getCreatedBy());
                     ((InfoUserTaskView)viewHolder.findCachedView(ViewIds.wg_user)).setName(model.getCreatedByFullName());
                     ((InfoUserTaskView)viewHolder.findCachedView(ViewIds.wg_user)).setJobTitle(model.getCreatedByJobTitleName());
                     TextView statusView = (TextView)viewHolder.findCachedView(ViewIds.txt_status);
                     Intrinsics.checkExpressionValueIsNotNull(statusView, "txt_status");
                     // The action is dereferenced directly here, so every entry bound by this
                     // adapter needs a non-null action.
                     statusView.setText((CharSequence)model.getAction().getName());
                     TextView resultView = (TextView)viewHolder.findCachedView(ViewIds.txt_result);
                     Intrinsics.checkExpressionValueIsNotNull(resultView, "txt_result");
                     // The fromHtml overload that takes flags exists only from API 24, so earlier
                     // devices use the one-argument form.
                     if(Build.VERSION.SDK_INT >= 24) {
                        resultView.setText((CharSequence)Html.fromHtml(model.getProcessResult(), 63));
                     } else {
                        resultView.setText((CharSequence)Html.fromHtml(model.getProcessResult()));
                     }

                     ProgressBar percentBar = (ProgressBar)viewHolder.findCachedView(ViewIds.pb_percent);
                     Intrinsics.checkExpressionValueIsNotNull(percentBar, "pb_percent");
                     // percentFinish is used as it is for both the bar and the label; 75 gives
                     // progress 75 and the text 75%.
                     percentBar.setProgress(model.getPercentFinish());
                     TextView percentView = (TextView)viewHolder.findCachedView(ViewIds.txt_percent);
                     percentView.setText((CharSequence)UiHelper.newStringBuilder(percentView, "txt_percent").append(String.valueOf(model.getPercentFinish())).append("%").toString());
                     // The timeline connectors are hidden at the ends of the list
                     ((RelativeLayout)viewHolder.findCachedView(ViewIds.line_top)).setVisibility(View.VISIBLE);
                     ((RelativeLayout)viewHolder.findCachedView(ViewIds.line_bottom)).setVisibility(View.VISIBLE);
                     // With two entries, position 0 loses its top line and position 1 its bottom
                     // line. Setting both lines to VISIBLE first clears any GONE state left on a
                     // recycled row.
                     if(position == 0) {
                        RelativeLayout lineTop = (RelativeLayout)viewHolder.findCachedView(ViewIds.line_top);
                        Intrinsics.checkExpressionValueIsNotNull(lineTop, "line_top");
                        lineTop.setVisibility(View.GONE);
                     }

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

                     // A new layout manager and AttachmentAdapter are built on every bind from
                     // this entry's attachment list. A null or empty list sets the adapter to
                     // null, so a recycled row does not keep the previous entry's attachments.
                     if(model.getAttachments() != null && model.getAttachments().size() > 0) {
                        View itemView = viewHolder.itemView;
                        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                        Context context = itemView.getContext();
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        RecyclerView attachmentList = (RecyclerView)viewHolder.findCachedView(ViewIds.rcv_attachment);
                        Intrinsics.checkExpressionValueIsNotNull(attachmentList, "rcv_attachment");
                        attachmentList.setLayoutManager(manager);
                        ArrayList<AttachmentsModel> attachments = model.getAttachments();
                        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(attachments);
                        // Attachment taps go through a forwarder built from the listener read
                        // during this bind.
                        attachmentAdapter.clickListener = new AttachmentClickForwarder(listener);
                        RecyclerView attachmentRecycler = (RecyclerView)viewHolder.findCachedView(ViewIds.rcv_attachment);
                        Intrinsics.checkExpressionValueIsNotNull(attachmentRecycler, "rcv_attachment");
                        attachmentRecycler.setAdapter(attachmentAdapter);
                     } else {
                        ((RecyclerView)viewHolder.findCachedView(ViewIds.rcv_attachment)).setAdapter(null);
                     }
                  }
               } else {
                  Intrinsics.throwNpe();
                  throw null;
               }
            } else {
               Intrinsics.throwNpe();
               throw null;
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

   /**
    * Receives the attachment tapped in a row's nested attachment list.
    */
   public interface OnItemSelectListener {

      void onAttachmentSelected(AttachmentsModel attachment);
   }
}
