/*
 * Lists org chart nodes, each row showing the node's name, a company or department icon and a
 * nested list of its users. Every interaction ends in itemListener.onItemClick2 with position 0: a
 * row click on a node with children, a pick from the option popup, or a tap on a nested user,
 * which UserSelectListener turns into a node. Before each call the helper listeners tag the
 * clicked view VIEW or SELECT.
 */
package app.timesheet.orgchart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;

import java.util.List;

public class OrgChartAdapter extends BaseListAdapter {

    /**
     * Same object as the base listener, kept with the OrgChartModel type so the helper listeners
     * can call it.
     */
    public BaseListAdapter.ItemClickListener<OrgChartModel> itemListener;

    public OrgChartAdapter(List list, Context context, ItemClickListener listener) {
        super(list, context, listener);
        itemListener = listener;
    }

    @Override
    public void bindItem(Object o, BaseViewHolder view) {
        OrgChartModel obj = (OrgChartModel) o;
        if (obj != null) {
            TextView txtName = view.getItemView().findViewById(R.id.txt_name);
            ImageButton btnOption = view.getItemView().findViewById(R.id.btn_option);
            ImageView imageAvatar = view.getItemView().findViewById(R.id.image_avatar);
            txtName.setText(obj.getName());
            RecyclerView recyclerViewUser = view.getItemView().findViewById(R.id.recyclerViewUser);
            // A new layout manager and user adapter are set on every bind. User rows forward picks
            // through itemListener.
            recyclerViewUser.setLayoutManager(new LinearLayoutManager(context));
            if (obj.getUsers() != null)
                recyclerViewUser.setAdapter(
                        new UserListAdapter(obj.getUsers(), context, new UserSelectListener(this)));
            else
                recyclerViewUser.setAdapter(null);
            // Code CT gets the company icon and any other non-null code gets the department icon;
            // a null code leaves the icon as it was.
            if (obj.getDepartmentTypeCode() != null) {
                switch (obj.getDepartmentTypeCode()) {
                    case "CT":
                        imageAvatar.setImageDrawable(context.getDrawable(R.drawable.ic_company));
                        break;
                    default:
                        imageAvatar.setImageDrawable(context.getDrawable(R.drawable.ic_department));
                }
            }
            // For a node with children this replaces the holder's own click handler, so a row
            // click goes out tagged VIEW.
            if (obj.isHasChildNode())
                view.getItemView().setOnClickListener(new OrgChartViewClickListener(this, obj));

            btnOption.setOnClickListener(new OrgChartPopupClickListener(this, obj, txtName));
        }
    }

    @Override
    public View createView(Context context, ViewGroup group, int position) {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ts_item_org_chart, group, false);
    }
}
