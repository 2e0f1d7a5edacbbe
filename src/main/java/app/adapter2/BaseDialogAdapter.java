/*
 * Shows a list of BaseModel choices, each row a label with a radio button, and reports the picked
 * model. onCreateViewHolder makes the adapter the click listener of the choose area and the radio
 * button. onBindViewHolder tags the row and the radio with their position. onClick reads that tag
 * and passes the model to the listener, which must be a BaseDialogFragment because it is cast to
 * one.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.common.BaseModel;
import vn.welvorio.suredmslib.view.dialog.BaseDialogFragment;
import vn.welvorio.suredmslib.view.viewholder.BaseDialogViewHolder;

public class BaseDialogAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public DialogListener listener;
    public ArrayList<BaseModel> models;

    public static interface DialogListener {
        void selectModel(BaseModel model);
    }

    public BaseDialogAdapter(ArrayList<BaseModel> arrayList, DialogListener dialogListener) {
        this.models = arrayList;
        this.listener = dialogListener;
    }

    @Override
    public int getItemCount() {
        return this.models.size() == 0 ? 0 : this.models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseDialogViewHolder baseDialogViewHolder = (BaseDialogViewHolder) viewHolder;
        BaseModel baseModel = this.models.get(position);
        baseDialogViewHolder.textView.setText(baseModel.getName());
        if (baseModel.isSelected()) {
            // Both branches end in the same state as setChecked(isSelected()). The explicit false
            // clears a check left over from the row this holder showed before.
            baseDialogViewHolder.radioButton.setChecked(baseModel.isSelected());
        } else {
            baseDialogViewHolder.radioButton.setChecked(false);
        }
        // The position is read back in onClick
        baseDialogViewHolder.itemView.setTag(Integer.valueOf(position));
        baseDialogViewHolder.radioButton.setTag(Integer.valueOf(position));
    }

    @Override
    public void onClick(View view) {
        BaseModel baseModel = this.models.get(((Integer) view.getTag()).intValue());
        int id = view.getId();
        // Only the ln_choose and radio IDs select a model; a click from any other view ID does
        // nothing.
        if (id != ViewIds.ln_choose) {
            if (id == ViewIds.radio) {
                ((BaseDialogFragment) this.listener).selectModel(baseModel);
            }
        } else {
            ((BaseDialogFragment) this.listener).selectModel(baseModel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_base_dialog, viewGroup, false);
        BaseDialogViewHolder baseDialogViewHolder = new BaseDialogViewHolder(inflate);
        // Listeners are set once per holder rather than at each bind, because onClick finds the
        // row through the position tag.
        baseDialogViewHolder.lnChoose.setOnClickListener(this);
        baseDialogViewHolder.radioButton.setOnClickListener(this);
        return baseDialogViewHolder;
    }
}
