/*
 * Lists a mix of users and departments from one model list, telling them apart by whether a job
 * title is present. User rows show an avatar, name, job title and check box, and taps on them go
 * through the adapter's shared onClick. Department rows show text only and have no click handler.
 * Selection lives on each model's actionOne flag, so it survives recycling and the check box is
 * reset from it at every bind. In single-choice mode a tap clears all flags first; otherwise it
 * flips only the tapped one.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.UiHelper;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;

import java.util.List;

public class PeopleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener  {
    /**
     * The view types returned by getItemViewType; a non-null job title marks a user row.
     */
    private static final int PEOPLE_TYPE_USER = 1;
    private static final int PEOPLE_TYPE_DEPT = 0;

    public List<ListFilterTreeUserDepartmentModel> items;
    public Context context;
    /**
     * When true, taps behave like radio buttons; when false, each row toggles on its own.
     */
    public boolean singleChoice = false;

    public PeopleListAdapter(List<ListFilterTreeUserDepartmentModel> list, Context context) {
        items= list;
        this.context=context;
    }

    public interface PeopleSelectListener {
        void onSelect(ListFilterTreeUserDepartmentModel model);
    }
    /**
     * Receives the tapped model after its flag changes.
     */
    public PeopleSelectListener listener;

    public class PeopleUserViewHolder extends RecyclerView.ViewHolder {

        public TextView name, job;
        public ImageView avatar;
        public LinearLayout layout;
        public CheckBox checkBox;

        public PeopleUserViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.txt_name);
            job = (TextView) itemView.findViewById(R.id.txt_job);
            avatar = (ImageView) itemView.findViewById(R.id.image_avatar_user);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_choose);

        }
    }

    public class PeopleDeptViewHolder extends RecyclerView.ViewHolder {

        public TextView name;

        public PeopleDeptViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.txt_name);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        View v;

        if (viewType == PEOPLE_TYPE_USER) {
            v = UiHelper.inflateLayout(parent, R.layout.item_people_user, parent, false);
            viewHolder = new PeopleUserViewHolder(v);
            ((PeopleUserViewHolder) viewHolder).layout.setOnClickListener(this);
        }
        else if (viewType == PEOPLE_TYPE_DEPT) {
            v = UiHelper.inflateLayout(parent, R.layout.item_people_dept, parent, false);
            viewHolder = new PeopleDeptViewHolder(v);
        }

        return viewHolder;

    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        ListFilterTreeUserDepartmentModel model = items.get(position);
        // This second tag holds the bound holder, set next to the position tag in
        // onBindViewHolder, so the click can reach the check box directly.
        PeopleUserViewHolder peopleUserViewHolder= (PeopleUserViewHolder) v.getTag(R.id.tag_toogle_choose);

        switch (v.getId()) {

            case R.id.layout: {
                    if (singleChoice)
                    {
                        // Clearing every flag and refreshing all rows removes the old tick. The
                        // tapped model is flagged afterwards, and its check box is set directly so
                        // the tick shows at once.
                        for (ListFilterTreeUserDepartmentModel elm: items)
                            elm.setActionOne(false);

                        notifyDataSetChanged();

                        model.setActionOne(true);
                        peopleUserViewHolder.checkBox.setChecked(true);
                        listener.onSelect(model);
                    }
                    else
                    {
                        // In multi-choice mode the tapped model is flipped, and the listener gets
                        // it whether it became selected or not, so the listener must read
                        // isActionOne.
                        model.setActionOne(!model.isActionOne());
                        peopleUserViewHolder.checkBox.setChecked(model.isActionOne());
                        listener.onSelect(model);
                    }

            }
            break;

        }
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ListFilterTreeUserDepartmentModel model = items.get(position);

        if (holder instanceof PeopleUserViewHolder)
        {
            PeopleUserViewHolder vh = (PeopleUserViewHolder) holder;

            if (model != null) {

                // Without a picture the avatar view is left as it is.
                if (model.getPicture() != null)
                    AppUtils.loadAvatarSimple(model.getPicture(), vh.avatar, context);

                vh.name.setText(model.getText());
                vh.job.setText(model.getJobTitle());


                vh.checkBox.setChecked(model.isActionOne());
                vh.checkBox.setTag(R.id.tag_toogle_choose, vh);
                vh.checkBox.setTag(position);

                // onClick reads these two tags. They are refreshed on every bind so a recycled
                // layout points to its new position and holder.
                vh.layout.setTag(position);
                vh.layout.setTag(R.id.tag_toogle_choose, vh);
            }
        }
        if (holder instanceof PeopleDeptViewHolder)
        {
            PeopleDeptViewHolder vh = (PeopleDeptViewHolder) holder;

            if (model != null) {
                vh.name.setText(model.getText());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        ListFilterTreeUserDepartmentModel model = items.get(position);

        // Any non-null job title, even an empty one, makes the row a user row.
        if (model.getJobTitle()!=null)
            return PEOPLE_TYPE_USER;
        else
            return PEOPLE_TYPE_DEPT;

    }

}
