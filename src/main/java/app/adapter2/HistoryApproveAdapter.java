/*
 * Lists approval history entries, showing the approver's name, the approval date, its time of day
 * and the approval content. Date and time both come from the approvedDate string: the date goes
 * through DateFormatUtils.formatDate, and the time comes from parsing with yyyy-MM-dd'T'HH:mm:ss
 * and reformatting as HH:mm. Any empty field is shown as empty text.
 */
package app.adapter2;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentHistory;
import vn.welvorio.suredmslib.view.viewholder.HistoryApproveHolder;

public class HistoryApproveAdapter extends RecyclerView.Adapter {
    public ArrayList<ApprovalDocumentHistory> history;

    public HistoryApproveAdapter(ArrayList<ApprovalDocumentHistory> history) {
        this.history = history;
    }

    @Override
    public int getItemCount() {
        return history.size() == 0 ? 0 : history.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryApproveHolder approveHolder = (HistoryApproveHolder) holder;
        // This local shadows the list field, which is why the list is reached through
        // this.history.
        ApprovalDocumentHistory history = this.history.get(position);

        approveHolder.tvUser.setText(!TextUtils.isEmpty(history.getFullNameApprover()) ? history.getFullNameApprover() : "");
        approveHolder.tvDate.setText(!TextUtils.isEmpty(history.getApprovedDate()) ? DateFormatUtils.formatDate(history.getApprovedDate()) : "");

        // Starts empty and is always written to tvTime, so a recycled row never shows an older
        // time.
        String timeText = "";
        if (!TextUtils.isEmpty(history.getApprovedDate())) {
            String dateString = history.getApprovedDate();
            // parse(String) needs only a matching prefix, so any text after the seconds, such as a
            // fraction, is ignored. A value that does not match is logged, and inputDate stays
            // null.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date inputDate = null;
            try {
                inputDate = sdf.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Parse and format both use the default time zone, so the hours come out as written: a
            // value ending in T14:05:30 shows 14:05.
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
            if (inputDate != null) {
                timeText = sdf2.format(inputDate);
            }
        }
        approveHolder.tvTime.setText(timeText);

        approveHolder.tvIdea.setText(!TextUtils.isEmpty(history.getApproveContent()) ? history.getApproveContent() : "");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_approve, parent, false);
        return new HistoryApproveHolder(view);
    }
}
