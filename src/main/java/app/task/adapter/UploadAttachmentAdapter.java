/*
 * Shows files queued for upload, one item_attachment_task row each, with the local file name, a
 * formatted size, and a type icon with a matching background. addAttachment appends to the held
 * list and triggers a full refresh. onBindViewHolder fills the text fields, then picks the icon
 * pair from the extension of the server-side name. It falls back to a generic file icon when that
 * name is null or the extension is not recognised. The icon and the background are both applied to
 * the same img_file_type view.
 */
package app.task.adapter;

import app.attachment.viewholder.AttachmentHolderQ;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.UploadAttachmentModel;

import java.util.ArrayList;
import java.util.List;

public final class UploadAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * The caller's list is kept as given, and addAttachment appends to it. A null list makes
    * getItemCount return 0 but makes adding and binding throw.
    */
   public final ArrayList<UploadAttachmentModel> items;


   public UploadAttachmentAdapter(ArrayList<UploadAttachmentModel> items) {
      this.items = items;
   }

   @Override
   public int getItemCount() {
      ArrayList<UploadAttachmentModel> list = this.items;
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
         View view = UiHelper.inflateLayout(parent, R.layout.item_attachment_task, parent, false);
         Intrinsics.checkParameterIsNotNull(view, "view");
         return new AttachmentHolderQ(view);
      } else {
         Intrinsics.checkNotNullParameter(null, "parent");
         throw null;
      }
   }

   /**
    * A null item throws. The item goes to the end of the list, and notifyDataSetChanged then
    * rebinds every visible row rather than inserting a single position.
    */
   public final void addAttachment(UploadAttachmentModel item) {
      if(item != null) {
         ArrayList<UploadAttachmentModel> list = this.items;
         if(list != null) {
            list.add(item);
            notifyDataSetChanged();
         } else {
            Intrinsics.throwNpe();
            throw null;
         }
      } else {
         Intrinsics.checkNotNullParameter(null, "item");
         throw null;
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(holder != null) {
         ArrayList<UploadAttachmentModel> list = this.items;
         if(list != null) {
            Object element = list.get(position);
            Intrinsics.checkExpressionValueIsNotNull(element, "list!![position]");
            UploadAttachmentModel model = (UploadAttachmentModel)element;
            // Only AttachmentHolderQ holders are accepted; any other type raises
            // IllegalArgumentException.
            if(holder instanceof AttachmentHolderQ) {
               AttachmentHolderQ viewHolder = (AttachmentHolderQ)holder;
               if(viewHolder.itemView != null) {
                  TextView nameView = (TextView)viewHolder.findCachedView(ViewIds.txt_name_file);
                  Intrinsics.checkExpressionValueIsNotNull(nameView, "txt_name_file");
                  nameView.setText(model.getNameFileOnLocal());
                  TextView descriptionView = (TextView)viewHolder.findCachedView(ViewIds.txt_description);
                  Intrinsics.checkExpressionValueIsNotNull(descriptionView, "txt_description");
                  descriptionView.setText(AppUtils.formatFileSize(model.getFileSize()));
                  // Without a server name the generic file icon and background are applied.
                  if(model.getNameFileOnServer() != null) {
                     // The icon and background follow the server file's extension
                     List parts = kotlin.text.StringsKt.split(model.getNameFileOnServer(), new String[]{"."}, false, 0);
                     // The last split part is used as the extension. "report.final.pdf" splits
                     // into report, final and pdf and selects the pdf case. A name with no dot is
                     // compared as a whole. Matching is case sensitive, so "PDF" goes to default.
                     switch((String)parts.get(parts.size() - 1)) {
                        // Each matched case returns straight from onBindViewHolder, so the generic
                        // fallback after the switch runs only from the default branch.
                        case "doc": {
                           ImageView iconView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setImageDrawable(viewHolder.itemView, "itemView", R.drawable.ic_icon_word, iconView);
                           ImageView backgroundView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setBackgroundDrawable(viewHolder.itemView, "itemView", R.drawable.bg_file_word, backgroundView);
                           return;
                        }
                        // jpg and png share the image icon and background. Any spelling not listed
                        // here, such as jpeg, gets the generic file pair.
                        case "jpg": {
                           ImageView iconView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setImageDrawable(viewHolder.itemView, "itemView", R.drawable.ic_icon_image, iconView);
                           ImageView backgroundView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setBackgroundDrawable(viewHolder.itemView, "itemView", R.drawable.bg_file_image, backgroundView);
                           return;
                        }
                        case "pdf": {
                           ImageView iconView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setImageDrawable(viewHolder.itemView, "itemView", R.drawable.ic_icon_pdf, iconView);
                           ImageView backgroundView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setBackgroundDrawable(viewHolder.itemView, "itemView", R.drawable.bg_file_pdf, backgroundView);
                           return;
                        }
                        case "png": {
                           ImageView iconView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setImageDrawable(viewHolder.itemView, "itemView", R.drawable.ic_icon_image, iconView);
                           ImageView backgroundView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setBackgroundDrawable(viewHolder.itemView, "itemView", R.drawable.bg_file_image, backgroundView);
                           return;
                        }
                        case "ppt": {
                           ImageView iconView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setImageDrawable(viewHolder.itemView, "itemView", R.drawable.ic_icon_powerpoint, iconView);
                           ImageView backgroundView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setBackgroundDrawable(viewHolder.itemView, "itemView", R.drawable.bg_file_powerpoint, backgroundView);
                           return;
                        }
                        case "xls": {
                           ImageView iconView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setImageDrawable(viewHolder.itemView, "itemView", R.drawable.ic_icon_excel, iconView);
                           ImageView backgroundView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setBackgroundDrawable(viewHolder.itemView, "itemView", R.drawable.bg_file_excel, backgroundView);
                           return;
                        }
                        // docx, pptx and xlsx reuse the icon pairs of doc, ppt and xls.
                        case "docx": {
                           ImageView iconView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setImageDrawable(viewHolder.itemView, "itemView", R.drawable.ic_icon_word, iconView);
                           ImageView backgroundView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setBackgroundDrawable(viewHolder.itemView, "itemView", R.drawable.bg_file_word, backgroundView);
                           return;
                        }
                        case "pptx": {
                           ImageView iconView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setImageDrawable(viewHolder.itemView, "itemView", R.drawable.ic_icon_powerpoint, iconView);
                           ImageView backgroundView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setBackgroundDrawable(viewHolder.itemView, "itemView", R.drawable.bg_file_powerpoint, backgroundView);
                           return;
                        }
                        case "xlsx": {
                           ImageView iconView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setImageDrawable(viewHolder.itemView, "itemView", R.drawable.ic_icon_excel, iconView);
                           ImageView backgroundView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                           UiHelper.setBackgroundDrawable(viewHolder.itemView, "itemView", R.drawable.bg_file_excel, backgroundView);
                           return;
                        }
                        default:
                           break;
                     }

                     // Reached only for an unrecognised extension. It applies the same generic
                     // pair as the branch for a null server name.
                     ImageView iconView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                     UiHelper.setImageDrawable(viewHolder.itemView, "itemView", R.drawable.ic_icon_file, iconView);
                     ImageView backgroundView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                     UiHelper.setBackgroundDrawable(viewHolder.itemView, "itemView", R.drawable.bg_file, backgroundView);
                  } else {
                     ImageView iconView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                     UiHelper.setImageDrawable(viewHolder.itemView, "itemView", R.drawable.ic_icon_file, iconView);
                     ImageView backgroundView = (ImageView)viewHolder.findCachedView(ViewIds.img_file_type);
                     UiHelper.setBackgroundDrawable(viewHolder.itemView, "itemView", R.drawable.bg_file, backgroundView);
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
}
