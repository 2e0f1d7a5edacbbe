/*
 * Lists departments as single text rows and reports a tapped department to its listener. Binding
 * stores each row's position as the text view's tag. The adapter itself is the one click handler
 * for all rows and reads that tag back to find the model, so a row must be bound before a tap on
 * it can resolve.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;

import java.util.List;

public class DeptChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public List<ListFilterTreeUserDepartmentModel> items;
    /**
     * Called on each tap of a department name; onClick calls it without a null check, so it has to
     * be assigned before rows are tapped.
     */
    public DeptSelectListener listener;

    public DeptChooseAdapter(List<ListFilterTreeUserDepartmentModel> houses, Activity act) {
        this.items = houses;
    }

    public interface DeptSelectListener {
        public void onSelect(ListFilterTreeUserDepartmentModel deptModel);
    }

    public class DeptViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;


        public DeptViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.txt_name_dept);

        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v = UiHelper.inflateLayout(parent, R.layout.item_choose_dept, parent, false);
        viewHolder = new DeptChooseAdapter.DeptViewHolder(v);
        ((DeptViewHolder) viewHolder).textView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        ListFilterTreeUserDepartmentModel model = items.get(position);
        // Null entries still carry a position tag, so their taps reach this point and are dropped
        // without calling the listener.
        if (model == null) {
            return;
        }
        switch (v.getId()) {
            // Only the department name view is wired to this handler, so this is the only case
            // that acts.
            case R.id.txt_name_dept:
            {
                listener.onSelect(model);
            }
            break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListFilterTreeUserDepartmentModel item = items.get(position);
        DeptChooseAdapter.DeptViewHolder recordHolder = (DeptChooseAdapter.DeptViewHolder) holder;

        // Null entries still take a row and a position tag, but they get no text.
        recordHolder.textView.setTag(position);
        if (item != null) {
            recordHolder.textView.setText(item.getText());
        } else {
            recordHolder.textView.setText("");
        }

    }

}
