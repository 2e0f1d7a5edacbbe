/*
 * Keeps LogisticAdapter's checked list in step with one row's checkbox, found by a fixed position.
 * Checking adds that row's equipment only if it is absent, and unchecking removes it only if
 * present. After either change the selection listener gets the whole checked list and the entire
 * list is redrawn.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import org.jetbrains.annotations.NotNull;

public class CheckBoxClickListener
    implements View.OnClickListener {

  public final int position;

  public final LogisticAdapter adapter;

  public CheckBoxClickListener(@NotNull LogisticAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(@NotNull View v) {
    // The view must be an AppCompatCheckBox, and isChecked already gives the state after this
    // click.
    AppCompatCheckBox cb = (AppCompatCheckBox) v;
    if (cb.isChecked()) {
      if (!LogisticAdapter.containsEquipment(adapter, adapter.equipments.get(position))) {
        adapter.checkedItems.add(adapter.equipments.get(position));
        adapter.listener.onSelectionChanged(adapter.checkedItems);
        adapter.notifyDataSetChanged();
      }
    } else if (LogisticAdapter.containsEquipment(adapter, adapter.equipments.get(position))) {
      adapter.checkedItems.remove(adapter.equipments.get(position));
      adapter.listener.onSelectionChanged(adapter.checkedItems);
      adapter.notifyDataSetChanged();
    }
  }
}
