/*
 * Lists second-level menu items by name and reports a tapped row's model and position to the
 * listener. Each bind replaces the row's click listener, so a recycled row reports its current
 * position rather than its previous one.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.common.BaseModel;
import vn.welvorio.suredmslib.view.viewholder.MenuSecondViewHolder;

public class MenuSecondAdapter extends RecyclerView.Adapter {
    public ArrayList<BaseModel> models;
    public OnMenuItemClickListener listener;

    public MenuSecondAdapter(ArrayList<BaseModel> models, OnMenuItemClickListener listener) {
        this.models = models;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuSecondViewHolder secondHolder = (MenuSecondViewHolder) holder;
        BaseModel model = models.get(position);
        secondHolder.tvTitle.setText(model.getName());
        // The lambda captures the bound position and reads models.get(position) when tapped. A
        // null listener makes the tap do nothing.
        secondHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onMenuItemClick(models.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Yields models.size(), so an empty list gives zero rows.
        return models.size() == 0 ? 0 : models.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_second, parent, false);
        return new MenuSecondViewHolder(view);
    }

    /**
     * Receives the tapped model and its position.
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(BaseModel model, int position);
    }
}
