/*
 * Keeps the owning LogisticAdapter's selectedItems in step with checkbox taps for one row
 * position. Checking adds that row's equipment unless a selected item already has the same ID.
 * Unchecking removes every selected item with that ID. Each addition or removal is reported
 * through the adapter's listener with the whole selection list.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.brarozo.sureportal.models.register_room.Equipment;

import java.util.Iterator;

public class EquipmentCheckListener implements View.OnClickListener
{
    public final LogisticAdapter adapter;
    public final int position;

    public EquipmentCheckListener(LogisticAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // A checkbox toggles before its click listener runs, so isChecked already gives the new
        // state.
        if (((AppCompatCheckBox) view).isChecked())
        {
            Equipment equipment = adapter.equipments.get(position);

            if (adapter.selectedItems.size() > 0)
            {
                // the item is added only if no selected item has the same ID
                Iterator<Equipment> iterator = adapter.selectedItems.iterator();
                // On a duplicate the method returns early, so the list is left unchanged and the
                // listener is not notified.
                while (iterator.hasNext())
                {
                    if (iterator.next().getID().equals(equipment.getID()))
                        return;
                }

                adapter.selectedItems.add(equipment);
                adapter.listener.onSelectionChanged(adapter.selectedItems);
            }
            else
            {
                // With an empty selection there is nothing to compare against, so the item is
                // added directly.
                adapter.selectedItems.add(equipment);
                adapter.listener.onSelectionChanged(adapter.selectedItems);
            }
        }
        else
        {
            Equipment equipment = adapter.equipments.get(position);

            // Unchecking with an empty selection changes nothing and sends no notification.
            if (adapter.selectedItems.size() > 0)
            {
                for (int i = 0; i < adapter.selectedItems.size(); i++)
                {
                    if (adapter.selectedItems.get(i).getID().equals(equipment.getID()))
                    {
                        adapter.selectedItems.remove(adapter.selectedItems.get(i));
                        // Steps back one so the loop checks the element that shifted into this
                        // index after the removal. The listener fires once for every match
                        // removed.
                        i--;
                        adapter.listener.onSelectionChanged(adapter.selectedItems);
                    }
                }
            }
        }
    }
}
