/*
 * Lists Equipment items as checkbox rows. When checkable is set, each checkbox starts from the
 * item's isChecked flag and taps go to EquipmentCheckListener, which edits selectedItems and
 * reports them through SelectionListener. When checkable is set and editable is not, the checkbox
 * is disabled. checkedItems is a separate list, and containsEquipment searches it.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_room.Equipment;
import com.brarozo.sureportal.views.viewholder.LogisticViewHolder;

import java.util.ArrayList;
import java.util.Objects;

public class LogisticAdapter extends RecyclerView.Adapter
{
    public interface SelectionListener
    {
        void onSelectionChanged(ArrayList<Equipment> items);
    }

    public SelectionListener listener;
    public ArrayList<Equipment> equipments;
    /**
     * Starts empty under both constructors; containsEquipment searches this list, not
     * selectedItems.
     */
    public ArrayList<Equipment> checkedItems = new ArrayList<>();
    /**
     * Only the four-argument constructor creates it, as a new list holding the passed items, so
     * adding or removing here leaves the caller's list unchanged. With the one-argument
     * constructor it stays null.
     */
    public ArrayList<Equipment> selectedItems;
    public boolean checkable, editable;

    public LogisticAdapter(ArrayList<Equipment> equipments)
    {
        this.equipments = equipments;
    }

    public LogisticAdapter(ArrayList<Equipment> list, ArrayList<Equipment> checkedItems, boolean checkable, boolean editable)
    {
        this.equipments = list;
        this.selectedItems = new ArrayList<>(checkedItems);
        this.checkable = checkable;
        this.editable = editable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = UiHelper.inflateLayout(parent, R.layout.item_logistic, parent, false);
        return new LogisticViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        LogisticViewHolder holder2 = (LogisticViewHolder) holder;

        holder2.checkLogistic.setText(equipments.get(position).getName());

        if (checkable)
            holder2.checkLogistic.setChecked(equipments.get(position).isChecked());

        // In checkable, read-only mode the box shows its state but cannot be toggled.
        if (checkable && !editable)
            holder2.checkLogistic.setEnabled(false);

        holder2.checkLogistic.setOnClickListener(new CheckBoxClickListener(this, position));

        // A view holds a single click listener, so in checkable mode this replaces the
        // CheckBoxClickListener set just above.
        if (checkable)
            holder2.checkLogistic.setOnClickListener(new EquipmentCheckListener(this, position));
    }


    @Override
    public int getItemCount()
    {
        return equipments.size();
    }

    @Override
    public long getItemId(int position)
    {
        // An item's ID is simply its position.
        return position;
    }


    /**
     * Returns true when some entry in checkedItems has an ID equal to the equipment's ID; an empty
     * list gives false. Objects.equals also counts two null IDs as a match.
     */
    public static boolean containsEquipment(LogisticAdapter logisticAdapter, Equipment equipment)
    {
        boolean result = false;

        if (logisticAdapter.checkedItems.size() > 0)
        {
            for (int i = 0; i < logisticAdapter.checkedItems.size(); i++)
            {
                if (Objects.equals(logisticAdapter.checkedItems.get(i).getID(), equipment.getID()))
                {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }
}
