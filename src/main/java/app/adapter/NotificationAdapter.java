package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.NotificationModel;
import com.brarozo.sureportal.views.widgets.InfoUserTaskView;

import app.home.holders.PlainCachedViewHolder;
import app.home.holders.TitleIconViewHolder;
import app.resources.ViewIds;
import app.text.UiHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Lists notifications as title rows, with an icon chosen by module, and item rows, with the
 * summary split into three views.
 */
public final class NotificationAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final int TITLE_VIEW_TYPE = 0;

  public final List<NotificationModel> notifications;

  public final Context context;

  // The listener is accepted but not kept
  public final void setOnItemSelectListener(@NotNull OnNotificationSelectListener onNotificationSelectListener) {
  }

  @Override
  public int getItemCount() {
    return notifications.size();
  }

  @NotNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent,
      int viewType) {
    RecyclerView.ViewHolder viewHolder;
    // The view type comes from isTitle: 0 for titles, 1 for items.
    if (viewType == TITLE_VIEW_TYPE) { //title holder
      final View view = UiHelper.inflateLayout(parent, R.layout.item_title_notification, parent, false);
      viewHolder = new TitleIconViewHolder(view);
    } else { //item holder
      final View view = UiHelper.inflateLayout(parent, R.layout.item_notification, parent, false);

      viewHolder = new PlainCachedViewHolder(view);
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
    NotificationModel item = notifications.get(position);
    if (holder instanceof TitleIconViewHolder) {
      TitleIconViewHolder titleHolder = (TitleIconViewHolder) holder;
      titleHolder.titleText.setText(item.getTitle());
      // Module codes must match exactly, case included. Unknown or missing codes fall back to the
      // document icon, as several listed modules also do.
      switch (item.getModuleCode() != null ? item.getModuleCode() : "") {
        case "Document":
          UiHelper.setImageDrawable(context, R.drawable.ic_document_noti_vector, titleHolder.iconView);
          break;
        case "Task":
          UiHelper.setImageDrawable(context, R.drawable.ic_task_noti_vector, titleHolder.iconView);
          break;
        case "BelneTec":
          UiHelper.setImageDrawable(context, R.drawable.ic_signature_noti_vector, titleHolder.iconView);
          break;
        case "TimeSheet":
          UiHelper.setImageDrawable(context, R.drawable.ic_document_noti_vector, titleHolder.iconView);
          break;
        case "BusinessTripRequest":
          UiHelper.setImageDrawable(context, R.drawable.ic_document_noti_vector, titleHolder.iconView);
          break;
        case "Vehicle":
          UiHelper.setImageDrawable(context, R.drawable.ic_vehicle_noti_vector, titleHolder.iconView);
          break;
        case "MeetingRoom":
          UiHelper.setImageDrawable(context, R.drawable.ic_meeting_noti_vector, titleHolder.iconView);
          break;
        case "HelpDesk":
          UiHelper.setImageDrawable(context, R.drawable.ic_document_noti_vector, titleHolder.iconView);
          break;
        case "MisaTor":
          UiHelper.setImageDrawable(context, R.drawable.ic_signature_noti_vector, titleHolder.iconView);
          break;
        default:
          UiHelper.setImageDrawable(context, R.drawable.ic_document_noti_vector, titleHolder.iconView);
          break;
      }
    }

    if (holder instanceof PlainCachedViewHolder) {
      PlainCachedViewHolder itemHolder = (PlainCachedViewHolder) holder;
      if (itemHolder.itemView != null) {
        // The summary is split at its "task name" and "content" labels
        int nameIndex = item.getSummary().indexOf("T\u00ean c\u00f4ng");
        int contentIndex = item.getSummary().indexOf("N\u1ed9i dung");
        if (nameIndex < 0 || contentIndex < nameIndex) {
          nameIndex = item.getSummary().length();
          contentIndex = nameIndex;
        }
        // Views are fetched through the holder's cache by id.
        TextView summaryView = (TextView) itemHolder.findCachedViewById(ViewIds.txt_summary);
        // The summary is cut into three adjacent parts that together rebuild it. The first runs
        // from the start up to the name label, the second from the name label up to the content
        // label, and the third from the content label to the end. For a 40-char summary with
        // labels at 10 and 25, the parts are 0-10, 10-25 and 25-40. If a label is missing or
        // out of order, the whole summary goes in the first part.
        summaryView.setText(item.getSummary().substring(0, nameIndex));
        TextView nameView = (TextView) itemHolder.findCachedViewById(ViewIds.txt_name_task);
        nameView.setText(item.getSummary().substring(nameIndex, contentIndex));
        TextView contentView = (TextView) itemHolder.findCachedViewById(ViewIds.txt_content);
        contentView.setText(item.getSummary().substring(contentIndex, item.getSummary().length()));
        TextView itemTypeView = (TextView) itemHolder.findCachedViewById(ViewIds.txt_item_type);
        itemTypeView.setText(item.getItemTypeName());
        InfoUserTaskView userView = (InfoUserTaskView) itemHolder.findCachedViewById(ViewIds.wg_user);
        userView.setName(item.getAuthorName());
        // Both lookups reach the same wg_user view. It takes the author name and an avatar from
        // getId1.
        InfoUserTaskView avatarView = (InfoUserTaskView) itemHolder.findCachedViewById(ViewIds.wg_user);
        avatarView.setAvatar(item.getId1());
      }
    }

  }

  @Override
  public int getItemViewType(int position) {
    NotificationModel notification = notifications.get(position);

    // Every non-title row returns 1, the only other type onCreateViewHolder handles.
    return notification.isTitle() ? TITLE_VIEW_TYPE : TITLE_VIEW_TYPE + 1;
  }

  /**
   * The list is kept as passed, not copied, so the caller's changes show after the next notify.
   */
  public NotificationAdapter(@NotNull List<NotificationModel> list,
      @NotNull Context context) {
    super();
    this.notifications = list;
    this.context = context;
  }

  public interface OnNotificationSelectListener {

  }
}
