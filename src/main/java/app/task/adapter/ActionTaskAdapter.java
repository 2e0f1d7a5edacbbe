/*
 * Shows a list of task actions in a RecyclerView, each row with a name, an icon and a fixed
 * description picked by the action's code. onCreateViewHolder wraps one row layout in
 * AttachmentHolderA2, and onBindViewHolder fills that holder from the ActionItem at the position
 * and tints the icon with the primary color. A tap on the row's action layout goes through the
 * listener field, which has to be set before any tap; the chosen item goes to the owning dialog's
 * listener and the dialog is closed. The items list is the same object the caller passed to the
 * constructor, so later changes to it must be followed by the matching adapter notifications.
 */
package app.task.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.resources.ViewIds;
import app.attachment.viewholder.AttachmentHolderA2;
import app.task.dialogs.ActionAdapterListener;
import app.task.dialogs.ActionTaskDialog;
import app.task.widgets.menu.ActionItem;
import app.text.UiHelper;
import kotlinx.android.extensions.LayoutContainer;

import java.util.ArrayList;

public final class ActionTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as passed in and may be null, in which case getItemCount reports zero rows and no
     * binding takes place.
     */
    public final ArrayList<ActionItem> items;
    /**
     * Assigned from outside the adapter; a tap while it is still null throws NullPointerException
     * instead of reporting the action.
     */
    public ActionTaskSelectListener listener;

    /**
     * Declares no methods, so it only types the field; the tap handler reaches the dialog through
     * the concrete ActionAdapterListener class.
     */
    public interface ActionTaskSelectListener {
    }

    public ActionTaskAdapter(ArrayList<ActionItem> arrayList) {
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        ArrayList<ActionItem> arrayList = this.items;
        // A null list counts as zero rows, so RecyclerView shows an empty list instead of failing.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type gets the same layout, so the view type argument is not used.
        return new AttachmentHolderA2(UiHelper.inflateLayout(viewGroup, R.layout.item_action_task, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.items.get(position);
        final ActionItem actionItem = (ActionItem) obj;
        // Only holders of the kind onCreateViewHolder makes are accepted; any other holder is
        // rejected at once.
        if (!(holder instanceof AttachmentHolderA2)) {
            throw new IllegalArgumentException();
        }
        AttachmentHolderA2 actionTaskHolder = (AttachmentHolderA2) holder;
        // All view filling is skipped when the holder has no item view, but the tap listener below
        // is still attached.
        if (actionTaskHolder.itemView != null) {
            // The name is set for every item, whatever its code.
            TextView textView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_name);
            textView.setText(actionItem.name);
            // The code picks the icon and the description. A null or unknown code leaves both
            // views untouched, so they keep whatever an earlier bind put into this recycled row.
            String str = actionItem.code;
            if (str != null) {
                switch (str) {
                    case "Revoke": {
                        ImageView iconView = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
                        UiHelper.setImageFromRes(actionTaskHolder.itemView, R.drawable.ic_revoke_task, iconView);
                        TextView descriptionView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_description);
                        descriptionView.setText("Thu hồi những công việc mới");
                        break;
                    }
                    // ProcessProject uses the same icon as ProcessTask; only the description text
                    // tells them apart.
                    case "ProcessProject": {
                        ImageView iconView = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
                        UiHelper.setImageFromRes(actionTaskHolder.itemView, R.drawable.ic_process_svg, iconView);
                        TextView descriptionView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_description);
                        descriptionView.setText("Cập nhật tiến độ danh mục công việc");
                        break;
                    }
                    case "EditDoc": {
                        ImageView iconView = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
                        UiHelper.setImageFromRes(actionTaskHolder.itemView, R.drawable.ic_edit_task, iconView);
                        TextView descriptionView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_description);
                        descriptionView.setText("Thay đổi thông tin công việc");
                        break;
                    }
                    // Move uses the same icon as MoveToFolder, again with a different description.
                    case "Move": {
                        ImageView iconView = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
                        UiHelper.setImageFromRes(actionTaskHolder.itemView, R.drawable.ic_move_task, iconView);
                        TextView descriptionView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_description);
                        descriptionView.setText("Di chuyển");
                        break;
                    }
                    case "Appraise": {
                        ImageView iconView = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
                        UiHelper.setImageFromRes(actionTaskHolder.itemView, R.drawable.ic_appraise_task, iconView);
                        TextView descriptionView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_description);
                        descriptionView.setText("Duyệt báo cáo");
                        break;
                    }
                    case "DeleteDoc": {
                        ImageView iconView = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
                        UiHelper.setImageFromRes(actionTaskHolder.itemView, R.drawable.ic_delete_svg, iconView);
                        TextView descriptionView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_description);
                        descriptionView.setText("Xoá danh mục");
                        break;
                    }
                    case "ProcessTask": {
                        ImageView iconView = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
                        UiHelper.setImageFromRes(actionTaskHolder.itemView, R.drawable.ic_process_svg, iconView);
                        TextView descriptionView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_description);
                        descriptionView.setText("Xử lý công việc");
                        break;
                    }
                    case "Assign": {
                        ImageView iconView = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
                        UiHelper.setImageFromRes(actionTaskHolder.itemView, R.drawable.ic_assign_task, iconView);
                        TextView descriptionView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_description);
                        descriptionView.setText("Phân công đầu việc nếu cần");
                        break;
                    }
                    case "ApproveReturn": {
                        ImageView iconView = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
                        UiHelper.setImageFromRes(actionTaskHolder.itemView, R.drawable.ic_approve_task, iconView);
                        TextView descriptionView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_description);
                        descriptionView.setText("Duyệt trả lại");
                        break;
                    }
                    case "MoveToFolder": {
                        ImageView iconView = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
                        UiHelper.setImageFromRes(actionTaskHolder.itemView, R.drawable.ic_move_task, iconView);
                        TextView descriptionView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_description);
                        descriptionView.setText("Chuyển danh mục vào thư mục");
                        break;
                    }
                    case "Extend": {
                        ImageView iconView = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
                        UiHelper.setImageFromRes(actionTaskHolder.itemView, R.drawable.ic_extend_task, iconView);
                        TextView descriptionView = (TextView) actionTaskHolder.findCachedView(ViewIds.txt_description);
                        descriptionView.setText("Duyệt gia hạn");
                        break;
                    }
                    default:
                        break;
                }
            }
            // The tint comes after the switch, so every row gets the primary color over whatever
            // icon it shows, including rows whose code matched no case.
            ImageView imageView12 = (ImageView) actionTaskHolder.findCachedView(ViewIds.img_icon);
            View view12 = actionTaskHolder.itemView;
            imageView12.setColorFilter(view12.getResources().getColor(R.color.colorPrimary));
        }
        ((RelativeLayout) ((LayoutContainer) holder).getContainerView().findViewById(ViewIds.layout_action))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // actionItem is captured from this bind, so a tap always reports the item that was
                // bound when the listener was set; each rebind replaces the listener on that view.
                ActionTaskSelectListener selectListener = ActionTaskAdapter.this.listener;
                if (selectListener == null) {
                    throw new NullPointerException();
                }
                // Hands the chosen action to the header's listener, then closes the dialog.
                ActionAdapterListener adapterListener = (ActionAdapterListener) selectListener;
                // The listener must be an ActionAdapterListener (any other implementation fails
                // this cast with ClassCastException); its dialog's listener hands the action on to
                // the header. Without one the chosen action is dropped, but the dialog is still
                // dismissed.
                ActionTaskDialog.ActionListener dialogListener = adapterListener.dialog.listener;
                if (dialogListener != null) {
                    dialogListener.onActionSelected(actionItem);
                }
                // The dialog closes after the action is handed on, and it closes even when no
                // dialog listener is set.
                adapterListener.dialog.dismiss();
            }
        });
    }
}
