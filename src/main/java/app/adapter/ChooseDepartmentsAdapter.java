/*
 * Shows a list of department entries, each with a name and a checkbox, and reports taps to a
 * listener. onBindViewHolder fills each row and tags its layout with the row's position and its
 * holder. onCreateViewHolder registers the adapter as that layout's click handler, and onClick
 * reads the tags back to find the entry and its checkbox. Selection is stored in each entry's
 * department object, so onClick changes the same list that was passed in. With singleSelect on, a
 * tap clears every other selection; otherwise it toggles one entry.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.schedule.GetCurrentUserDepartmentsModel;

import java.util.List;

import app.text.UiHelper;

public class ChooseDepartmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Kept as given, not copied, so selection changes made in onClick land in the caller's
     * objects.
     */
    public List<GetCurrentUserDepartmentsModel> departments;
    public DepartmentSelectListener listener;
    public boolean singleSelect = false;

    public interface DepartmentSelectListener {
        void onDepartmentSelected(GetCurrentUserDepartmentsModel getCurrentUserDepartmentsModel);
    }

    public class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView nameView;
        public LinearLayout layout;

        public DepartmentViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.txt_name);
            this.layout = (LinearLayout) view.findViewById(R.id.layout);
            this.checkBox = (CheckBox) view.findViewById(R.id.cb_choose);
        }
    }

    public ChooseDepartmentsAdapter(List<GetCurrentUserDepartmentsModel> departments, Context context) {
        this.departments = departments;
    }

    @Override
    public int getItemCount() {
        return this.departments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_choose_departments, parent, false);
        DepartmentViewHolder departmentViewHolder = new DepartmentViewHolder(view);
        // One adapter instance handles clicks for all row layouts; onClick tells the rows apart
        // only by the tags set at bind time.
        departmentViewHolder.layout.setOnClickListener(this);
        return departmentViewHolder;
    }

    @Override
    public void onClick(View view) {
        int position = ((Integer) view.getTag()).intValue();
        GetCurrentUserDepartmentsModel item = this.departments.get(position);
        // This tag is set in onBindViewHolder, so a layout must have been bound before a click on
        // it can be handled.
        DepartmentViewHolder holder = (DepartmentViewHolder) view.getTag(R.id.tag_toogle_choose);
        // Only clicks on the row layout are acted on; any other view id falls through and does
        // nothing.
        if (view.getId() == R.id.layout) {
            if (this.singleSelect) {
                // Clears every entry so that at most the tapped one stays selected;
                // notifyDataSetChanged then rebinds the visible rows, which unchecks their boxes.
                for (GetCurrentUserDepartmentsModel department : this.departments) {
                    department.getDepartment().setSelect(false);
                }
                notifyDataSetChanged();
                item.getDepartment().setSelect(true);
                // The box is checked directly because the rebind requested above may not have run
                // yet.
                holder.checkBox.setChecked(true);
                this.listener.onDepartmentSelected(item);
                return;
            }
            // Multi-select path: flips the flag (false becomes true, true becomes false) and
            // mirrors the new value on the checkbox.
            item.getDepartment().setSelect(!item.getDepartment().isSelect());
            holder.checkBox.setChecked(item.getDepartment().isSelect());
            this.listener.onDepartmentSelected(item);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetCurrentUserDepartmentsModel selectedDepartment = this.departments.get(position);
        DepartmentViewHolder departmentsViewHolder = (DepartmentViewHolder) holder;
        // A null entry leaves the row's views and tags untouched.
        if (selectedDepartment != null) {
            departmentsViewHolder.nameView.setText(selectedDepartment.getDepartment().getName());
            departmentsViewHolder.checkBox.setChecked(selectedDepartment.getDepartment().isSelect());
            departmentsViewHolder.checkBox.setTag(R.id.tag_toogle_choose, departmentsViewHolder);
            departmentsViewHolder.checkBox.setTag(Integer.valueOf(position));
            departmentsViewHolder.layout.setTag(Integer.valueOf(position));
            departmentsViewHolder.layout.setTag(R.id.tag_toogle_choose, departmentsViewHolder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever bound at the position it
        // was created for, and RecyclerView never moves it to another row.
        return position;
    }
}
