/*
 * Lists ProcedureHistory entries in item_procedure_history rows. Each entry is handed, with the
 * stored context, to ProcedureHistoryViewHolder.bindHistory, which does all the field binding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.ProcedureHistory;
import com.brarozo.sureportal.views.viewholder.ProcedureHistoryViewHolder;

import java.util.ArrayList;

public class ProcedureHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Read without a null check, so the list must be non-null while the adapter is attached.
     */
    public ArrayList<ProcedureHistory> items;

    public ProcedureHistoryAdapter(Context context, ArrayList<ProcedureHistory> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the stored context rather than the parent's means the row uses that
        // context's theme.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_procedure_history, parent, false);
        ProcedureHistoryViewHolder vh = new ProcedureHistoryViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProcedureHistoryViewHolder vh = (ProcedureHistoryViewHolder) viewHolder;
        ProcedureHistory view = items.get(position);
        // Only the entry at this position is passed; the holder does not receive the position
        // itself.
        vh.bindHistory(view, context);
    }
}
