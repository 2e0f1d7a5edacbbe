/*
 * Binds GetHistoriesModel entries into TaskContentHolder rows for a workflow history list. Each
 * row shows the author's creation time and day/month, the author avatar and name, the log text,
 * and an action label on a badge tinted with a fixed color. A reason line appears only when a
 * reason exists. Layouts are inflated from the context given to the constructor, which is also
 * used for resources and avatar loading.
 */
package app.adapter;

import app.model.enums.DocumentAction;
import app.misator.adapter.TaskContentHolder;
import app.util.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.GetHistoriesModel;

import java.util.ArrayList;

public class MisaTorHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held for the adapter's lifetime and used instead of the parent's context, so rows take this
     * context's theme.
     */
    public Context context;
    public ArrayList<GetHistoriesModel> items;

    public MisaTorHistoryAdapter(Context context, ArrayList<GetHistoriesModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_history_business_workflow, parent, false);
        TaskContentHolder vh = new TaskContentHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TaskContentHolder vh = (TaskContentHolder) viewHolder;
        GetHistoriesModel item = items.get(position);
        Context context = this.context;

        // The same creation value feeds both labels: formatTimeFromMinutes gives the time, and the
        // "dd/MM" pattern gives day and month with no year.
        vh.timeText.setText(AppUtils.formatTimeFromMinutes(item.getAuthorCreated()));
        vh.dateText.setText(AppUtils.formatDate(item.getAuthorCreated(), "dd/MM"));

        // SRC_IN recolors the badge while keeping its shape; the tint is the same for every row.
        Drawable shape = context.getResources().getDrawable(R.drawable.bg_digital_status);
        shape.setColorFilter(Color.parseColor("#FF7B02"), PorterDuff.Mode.SRC_IN);
        vh.statusText.setBackground(shape);

        // The avatar request is a relative path ending in the author ID, so an ID of 42 gives
        // mobileapis/ImageAttach.ashx?AvatarID=42. Loading is left to AppUtils.loadAvatarSimple.
        String apiUrlGetImg = "mobileapis/ImageAttach.ashx?AvatarID=".concat(item.getAuthorAuthorId());
        AppUtils.loadAvatarSimple(apiUrlGetImg, vh.imgAvatar, context);
        vh.nameText.setText(item.getAuthorFullName());

        vh.contentText.setText(item.getLog());

        String status;
        // The numeric code picks a DocumentAction name by position, so code 5 yields Return's
        // name. Anything outside 0 to 13, negatives included, leaves the label empty.
        switch (item.getAction()) {
            case 0: {
                status = DocumentAction.Receive.getName();
                break;
            }
            case 1: {
                status = DocumentAction.Check.getName();
                break;
            }
            case 2: {
                status = DocumentAction.Approve.getName();
                break;
            }
            case 3: {
                status = DocumentAction.Forward.getName();
                break;
            }
            case 4: {
                status = DocumentAction.Assign.getName();
                break;
            }
            case 5: {
                status = DocumentAction.Return.getName();
                break;
            }
            case 6: {
                status = DocumentAction.Reject.getName();
                break;
            }
            case 7: {
                status = DocumentAction.Consider.getName();
                break;
            }
            case 8: {
                status = DocumentAction.Handle.getName();
                break;
            }
            case 9: {
                status = DocumentAction.Edit.getName();
                break;
            }
            case 10: {
                status = DocumentAction.Delete.getName();
                break;
            }
            case 11: {
                status = DocumentAction.Create.getName();
                break;
            }
            case 12: {
                status = DocumentAction.Revoke.getName();
                break;
            }
            case 13: {
                status = DocumentAction.Supplement.getName();
                break;
            }
            default: {
                status = "";
                break;
            }
        }
        vh.statusText.setText(status);

        // Null and empty reasons both hide the line; otherwise a fixed prefix is prepended.
        // Visibility is set in both branches because holders are recycled.
        if (item.getReason() == null || item.getReason().isEmpty()) {
            vh.reasonText.setVisibility(View.GONE);
        } else {
            vh.reasonText.setText("Ý kiến: " + item.getReason());
            vh.reasonText.setVisibility(View.VISIBLE);
        }
    }
}
