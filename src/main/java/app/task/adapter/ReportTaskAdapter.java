/*
 * Lists reports by name in a RecyclerView using item_report_task rows and forwards a tap on a row
 * to clickListener. Binding gets the name view through the holder's own view cache and fills the
 * cache on first use. Each bind then attaches a new click handler to the row's main layout. The
 * handler reads clickListener only when the tap happens, so the listener can be set after binding
 * but must be set before any tap.
 */
package app.task.adapter;

import app.attachment.viewholder.AttachmentHolderN;
import app.resources.ViewIds;
import app.task.member.ReportListFragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.GetAllReportModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReportTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * Must be a ReportListFragment, because the click handler casts to that class. A null value
    * throws a NullPointerException when a row is tapped.
    */
   public OnReportClickListener clickListener;
   public final ArrayList<GetAllReportModel> reports;

   public ReportTaskAdapter(ArrayList<GetAllReportModel> reports) {
      this.reports = reports;
   }

   @Override
   public int getItemCount() {
      ArrayList<GetAllReportModel> list = this.reports;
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
         View view = UiHelper.inflateLayout(parent, R.layout.item_report_task, parent, false);
         Intrinsics.checkParameterIsNotNull(view, "view");
         return new AttachmentHolderN(view);
      } else {
         Intrinsics.checkNotNullParameter(null, "parent");
         throw null;
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Stays null when the holder has no container view, and then the not-null check on the name
      // text fails.
      View nameView = null;
      if(holder != null) {
         ArrayList<GetAllReportModel> list = this.reports;
         if(list != null) {
            Object element = list.get(position);
            Intrinsics.checkExpressionValueIsNotNull(element, "list!![position]");
            final GetAllReportModel report = (GetAllReportModel)element;
            if(holder instanceof AttachmentHolderN) {
               AttachmentHolderN viewHolder = (AttachmentHolderN)holder;
               if(viewHolder.itemView != null) {
                  // Looks the view up once and keeps it in the holder's cache
                  int nameId = ViewIds.txt_name;
                  // The map is created on the first bind of this holder and keyed by view id.
                  // Later binds reuse the stored view without calling findViewById again.
                  if(viewHolder.viewCache == null) {
                     viewHolder.viewCache = new HashMap<>();
                  }

                  View cachedView = (View)viewHolder.viewCache.get(nameId);
                  if(cachedView == null) {
                     View containerView = viewHolder.getContainerView();
                     if(containerView != null) {
                        nameView = containerView.findViewById(nameId);
                        viewHolder.viewCache.put(nameId, nameView);
                     }
                  } else {
                     nameView = cachedView;
                  }

                  TextView nameText = (TextView)nameView;
                  Intrinsics.checkExpressionValueIsNotNull(nameText, "txt_name");
                  nameText.setText((CharSequence)report.getName());
               }

               ((RelativeLayout)((kotlinx.android.extensions.LayoutContainer)holder).getContainerView().findViewById(ViewIds.layout_main)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                  @Override
                  public final void onClick(View view) {
                     // report is captured at bind time, so a tap opens the entry that row showed
                     // when it was bound. A rebind replaces this handler with one that holds the
                     // new entry.
                     OnReportClickListener listener = ReportTaskAdapter.this.clickListener;
                     if(listener != null) {
                        GetAllReportModel model = report;
                        ((ReportListFragment)listener).openReport(model);
                     } else {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                  }
               }));
            } else {
               // Only AttachmentHolderN holders, as created by onCreateViewHolder, are accepted.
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

   /**
    * Called for a row tap with the report bound to that row.
    */
   public interface OnReportClickListener {
      void openReport(GetAllReportModel item);
   }
}
