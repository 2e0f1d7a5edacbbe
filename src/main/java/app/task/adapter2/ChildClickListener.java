/*
 * Toggles a person row's selection on click by flipping both the row's checkbox and the bound
 * model's selected flag.
 */
package app.task.adapter2;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.brarozo.sureportal.models.task.ListAssignRevokeFlatModel;

public final class ChildClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        CheckBox checkBox = (CheckBox)this.holder.itemView.findViewById(ViewIds.cbChoose);

        CheckBox it = (CheckBox)this.holder.itemView.findViewById(ViewIds.cbChoose);

        // x ^ true is the negation of x; both flips start from the values set in onBindViewHolder,
        // so checkbox and model stay equal after each click.
        checkBox.setChecked(it.isChecked() ^ true);
        this.model.setSelected(this.model.isSelected() ^ true);
    }

    public final RecyclerView.ViewHolder holder;
    public final ListAssignRevokeFlatModel model;

    public ChildClickListener(RecyclerView.ViewHolder holder, ListAssignRevokeFlatModel model) {
        this.holder = holder;
        this.model = model;
    }

}
