/*
 * Shows departments and users from one flat list in a RecyclerView. Rows with a non-null job title
 * get three toggle buttons, and all other rows get four image buttons. Button tints come from
 * colors read out of the stored configuration when the adapter is built. The adapter is itself the
 * click handler: it reads the row position from the clicked view's tag. A user toggle flips one of
 * three mutually exclusive action flags. A department button applies an action to every item whose
 * parent ID matches the department's value, recursing into nested children. Every changed item is
 * reported to actionListener.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import app.cache2.UserPrefs;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.home.GetConfigurationModel;
import com.brarozo.sureportal.models.home.GetConfigurationResponse;

import java.util.List;

public class UserTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Department rows and user rows sit side by side in this list, and each row's position is
     * stored as a view tag at bind time.
     */
    public List<ListFilterTreeUserDepartmentModel> users;
    /**
     * Controls the third action button on both row types.
     */
    public boolean showActions;
    /**
     * Must be set before any click or applyAction call, since every state change calls it
     * directly.
     */
    public UserTreeAdapter.ActionListener actionListener;
    public Activity activity;

    /**
     * An empty string means no color is configured, and the layout's own drawable is kept.
     */
    public String primaryTaskColor = "";
    public String readOnlyTaskColor = "";
    public String supportTaskColor = "";

    public UserTreeAdapter(List<ListFilterTreeUserDepartmentModel> users, Activity activity, boolean showActions) {
        super();
        this.users = users;
        this.activity = activity;
        this.showActions = showActions;

        // Colors are read only here, so later configuration changes do not affect an existing
        // adapter.
        GetConfigurationResponse response = UserPrefs.getConfiguration();

        if (response != null) {
            if (response.getData() != null && response.getData().size() > 0) {
                // If a key appears more than once, the last entry wins.
                for (GetConfigurationModel model : response.getData()) {
                    if (model.getKey().equals("DisplayPrimaryTaskColor")) {
                        primaryTaskColor = model.getValue();
                    }
                    if (model.getKey().equals("DisplayReadOnlyTaskColor")) {
                        readOnlyTaskColor = model.getValue();
                    }
                    if (model.getKey().equals("DisplaySupportTaskColor")) {
                        supportTaskColor = model.getValue();
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a user row; its colors and labels are applied once at creation because none of
        // them depend on the position.
        if (viewType == 1) {
            View view = UiHelper.inflateLayout(parent, R.layout.item_user_by_dept, parent, false);
            UserTreeAdapter.UserViewHolder userViewHolder = new UserTreeAdapter.UserViewHolder(view);
            userViewHolder.actionThreeToggle.setVisibility(showActions ? View.VISIBLE : View.GONE);

            // Checked toggles use the configured color and unchecked ones use colorBlack3; a
            // ColorStateList picks the first matching state, so entry order matters.
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            if (!primaryTaskColor.equals("")) {
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{-android.R.attr.state_checked}, // unchecked
                };
                int[] colors = new int[]{
                        Color.parseColor(primaryTaskColor),
                        activity.getResources().getColor(R.color.colorBlack3)
                };

                ColorStateList myList = new ColorStateList(states, colors);
                Drawable backgroundTint = activity.getResources().getDrawable(R.drawable.toggle_button_action_one);
                backgroundTint.setTintList(myList);

                userViewHolder.actionOneToggle.setBackground(backgroundTint);
            }

            if (!supportTaskColor.equals("")) {
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{-android.R.attr.state_checked}, // unchecked
                };
                int[] colors = new int[]{
                        Color.parseColor(supportTaskColor),
                        activity.getResources().getColor(R.color.colorBlack3)
                };

                ColorStateList myList = new ColorStateList(states, colors);
                Drawable backgroundTint = activity.getResources().getDrawable(R.drawable.toggle_button_action_two);
                backgroundTint.setTintList(myList);

                userViewHolder.actionTwoToggle.setBackground(backgroundTint);
            }

            if (!readOnlyTaskColor.equals("")) {
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{-android.R.attr.state_checked}, // unchecked
                };
                int[] colors = new int[]{
                        Color.parseColor(readOnlyTaskColor),
                        activity.getResources().getColor(R.color.colorBlack3)
                };

                ColorStateList myList = new ColorStateList(states, colors);
                Drawable backgroundTint = activity.getResources().getDrawable(R.drawable.toggle_button_action_three);
                backgroundTint.setTintList(myList);

                userViewHolder.actionThreeToggle.setBackground(backgroundTint);
            }

            // The on and off labels are the same, so a toggle's text stays put and only its tint
            // shows the state.
            userViewHolder.actionOneToggle.setTextOff(LocalizedStrings.getLocalizedString(activity, R.string.text_document_chooseprocess_xuly));
            userViewHolder.actionOneToggle.setTextOn(LocalizedStrings.getLocalizedString(activity, R.string.text_document_chooseprocess_xuly));

            userViewHolder.actionTwoToggle.setTextOff(LocalizedStrings.getLocalizedString(activity, R.string.text_document_chooseprocess_phoihop));
            userViewHolder.actionTwoToggle.setTextOn(LocalizedStrings.getLocalizedString(activity, R.string.text_document_chooseprocess_phoihop));

            userViewHolder.actionThreeToggle.setTextOff(LocalizedStrings.getLocalizedString(activity, R.string.text_document_chooseprocess_debiet));
            userViewHolder.actionThreeToggle.setTextOn(LocalizedStrings.getLocalizedString(activity, R.string.text_document_chooseprocess_debiet));

            // The adapter handles these clicks itself and finds the row through the tags set in
            // onBindViewHolder.
            userViewHolder.actionOneToggle.setOnClickListener(this);
            userViewHolder.actionTwoToggle.setOnClickListener(this);
            userViewHolder.actionThreeToggle.setOnClickListener(this);

            return userViewHolder;
        }
        // Department rows use round image buttons tinted with the same three colors through
        // SRC_IN, which keeps each drawable's shape and replaces its color.
        if (viewType == 0) {
            View view = UiHelper.inflateLayout(parent, R.layout.item_parent_by_dept, parent, false);
            ParentViewHolder parentViewHolder = new ParentViewHolder(view);

            if (!primaryTaskColor.equals("")) {
                Drawable backgroundTint = activity.getResources().getDrawable(R.drawable.round_toggle_action_one);
                backgroundTint.setColorFilter(Color.parseColor(primaryTaskColor), PorterDuff.Mode.SRC_IN);
                parentViewHolder.actionOneView.setBackground(backgroundTint);
            }

            if (!supportTaskColor.equals("")) {
                Drawable backgroundTint = activity.getResources().getDrawable(R.drawable.round_toggle_action_two);
                backgroundTint.setColorFilter(Color.parseColor(supportTaskColor), PorterDuff.Mode.SRC_IN);
                parentViewHolder.actionTwoView.setBackground(backgroundTint);
            }

            if (!readOnlyTaskColor.equals("")) {
                Drawable backgroundTint = activity.getResources().getDrawable(R.drawable.round_toggle_action_three);
                backgroundTint.setColorFilter(Color.parseColor(readOnlyTaskColor), PorterDuff.Mode.SRC_IN);
                parentViewHolder.actionThreeView.setBackground(backgroundTint);
            }

            parentViewHolder.actionThreeView.setVisibility(showActions ? View.VISIBLE : View.GONE);

            parentViewHolder.actionOneView.setOnClickListener(this);
            parentViewHolder.actionTwoView.setOnClickListener(this);
            parentViewHolder.actionThreeView.setOnClickListener(this);
            // The default button clears all three actions on the department's children.
            parentViewHolder.defaultActionView.setOnClickListener(this);

            return parentViewHolder;
        }
        // Not reached, because getItemViewType returns only 0 or 1.
        return null;
    }

    @Override
    public void onClick(View v) {
        // The integer tag is the adapter position written in onBindViewHolder.
        int position = (int) v.getTag();
        ListFilterTreeUserDepartmentModel user = users.get(position);
        // Only toggle buttons carry this keyed tag, so viewHolder is null for department buttons;
        // the department cases never use it.
        UserTreeAdapter.UserViewHolder viewHolder = (UserTreeAdapter.UserViewHolder) v.getTag(R.id.tag_toogle_choose);

        switch (v.getId()) {
            // Each toggle flips its own flag and clears the other two, so at most one action is
            // set per user. Example: with action one set, clicking two gives one false, two true,
            // three false; clicking two again clears all three.
            case R.id.btn_action_one:
                user.setActionOne(!user.isActionOne());
                user.setActionTwo(false);
                user.setActionThree(false);

                // The ToggleButton has already flipped itself; setting all three from the model
                // keeps the views in line with the data.
                viewHolder.actionOneToggle.setChecked(user.isActionOne());
                viewHolder.actionTwoToggle.setChecked(false);
                viewHolder.actionThreeToggle.setChecked(false);

                actionListener.onActionChanged(user);
                break;

            case R.id.btn_action_two:
                user.setActionOne(false);
                user.setActionTwo(!user.isActionTwo());
                user.setActionThree(false);

                viewHolder.actionOneToggle.setChecked(false);
                viewHolder.actionTwoToggle.setChecked(user.isActionTwo());
                viewHolder.actionThreeToggle.setChecked(false);

                actionListener.onActionChanged(user);
                break;

            case R.id.btn_action_three:
                user.setActionOne(false);
                user.setActionTwo(false);
                user.setActionThree(!user.isActionThree());

                viewHolder.actionOneToggle.setChecked(false);
                viewHolder.actionTwoToggle.setChecked(false);
                viewHolder.actionThreeToggle.setChecked(user.isActionThree());

                actionListener.onActionChanged(user);
                break;

            // Department buttons use the department's value as the parent ID for its descendants,
            // then rebind every row so the new states show.
            case R.id.img_action_one:
                applyActionToChildren(users, user.getValue(), 1);
                notifyDataSetChanged();
                break;
            case R.id.img_action_two:
                applyActionToChildren(users, user.getValue(), 2);
                notifyDataSetChanged();
                break;
            case R.id.img_action_three:
                applyActionToChildren(users, user.getValue(), 3);
                notifyDataSetChanged();
                break;
            case R.id.img_action_default:
                applyActionToChildren(users, user.getValue(), 0);
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so every bind rewrites texts, checked states and tags from the
        // current item.
        ListFilterTreeUserDepartmentModel user = users.get(position);
        if (holder instanceof UserTreeAdapter.UserViewHolder) {
            UserTreeAdapter.UserViewHolder userViewHolder = (UserTreeAdapter.UserViewHolder) holder;
            if (user != null) {
                // A null picture falls back to the default avatar instead of leaving the previous
                // row's image.
                if (user.getPicture() != null) {
                    AppUtils.loadAvatarForActivity(user.getPicture(), userViewHolder.avatarView, activity);
                } else {
                    userViewHolder.avatarView.setImageResource(R.drawable.ic_avatar);
                }

                userViewHolder.nameText.setText(user.getText());
                userViewHolder.jobText.setText(user.getJobTitle());

                userViewHolder.actionOneToggle.setTag(position);
                userViewHolder.actionTwoToggle.setTag(position);
                userViewHolder.actionThreeToggle.setTag(position);

                userViewHolder.actionOneToggle.setChecked(user.isActionOne());
                userViewHolder.actionTwoToggle.setChecked(user.isActionTwo());
                userViewHolder.actionThreeToggle.setChecked(user.isActionThree());

                // Stores the holder under a separate key so onClick can reach the sibling toggles
                // of the clicked one.
                userViewHolder.actionOneToggle.setTag(R.id.tag_toogle_choose, userViewHolder);
                userViewHolder.actionTwoToggle.setTag(R.id.tag_toogle_choose, userViewHolder);
                userViewHolder.actionThreeToggle.setTag(R.id.tag_toogle_choose, userViewHolder);
            }
        }

        if (holder instanceof UserTreeAdapter.ParentViewHolder) {
            UserTreeAdapter.ParentViewHolder parentViewHolder = (UserTreeAdapter.ParentViewHolder) holder;
            if (user != null) {
                parentViewHolder.nameText.setText(user.getText());

                // Only positions are stored; onClick reads the department's value from the list.
                parentViewHolder.actionOneView.setTag(position);
                parentViewHolder.actionTwoView.setTag(position);
                parentViewHolder.actionThreeView.setTag(position);
                parentViewHolder.defaultActionView.setTag(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    // 1 = user row (has a job title), 0 = department row
    @Override
    public int getItemViewType(int position) {
        // An empty job title still counts as a user row; only a null title marks a department.
        return users.get(position).getJobTitle() != null ? 1 : 0;
    }

    /**
     * Entry point for callers outside the adapter. Action codes are 1, 2 and 3, and any other
     * value clears all three flags.
     */
    public void applyAction(String parentId, int action) {
        applyActionToChildren(users, parentId, action);
        notifyDataSetChanged();
    }

    // Applies the action to every item under the given parent, recursing into children
    public final void applyActionToChildren(List<ListFilterTreeUserDepartmentModel> list, String id, int action) {
        // The given list is searched only for direct children; each match is then searched by its
        // own value inside its childrens list, so deeper levels are reached through nesting rather
        // than through the flat list.
        for (ListFilterTreeUserDepartmentModel item : list) {
            if (item.getParentID().equals(id)) {
                // Each child is toggled on its own, so mixed states stay mixed. Example: with
                // action 1, a child that had action one set loses it, while a sibling without it
                // gains it.
                if (action == 1) {
                    item.setActionOne(!item.isActionOne());
                    item.setActionTwo(false);
                    item.setActionThree(false);
                } else if (action == 2) {
                    item.setActionOne(false);
                    item.setActionTwo(!item.isActionTwo());
                    item.setActionThree(false);
                } else if (action == 3) {
                    item.setActionOne(false);
                    item.setActionTwo(false);
                    item.setActionThree(!item.isActionThree());
                } else {
                    item.setActionOne(false);
                    item.setActionTwo(false);
                    item.setActionThree(false);
                }

                // Called once for every matched item, at every depth.
                actionListener.onActionChanged(item);

                if (item.getChildrens() != null) {
                    applyActionToChildren(item.getChildrens(), item.getValue(), action);
                }
            }
        }
    }

    /**
     * Looks up its views once at creation, so binding and clicks do not repeat findViewById.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        public TextView jobText;
        public ToggleButton actionOneToggle;
        public ToggleButton actionTwoToggle;
        public ToggleButton actionThreeToggle;
        public TextView nameText;
        public ImageView avatarView;

        public UserViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_name);
            jobText = itemView.findViewById(R.id.txt_job);
            actionOneToggle = itemView.findViewById(R.id.btn_action_one);
            actionTwoToggle = itemView.findViewById(R.id.btn_action_two);
            actionThreeToggle = itemView.findViewById(R.id.btn_action_three);
            avatarView = itemView.findViewById(R.id.image_avatar_user);
        }
    }

    /**
     * Holds a department row's name and its four action buttons, looked up once at creation.
     */
    public class ParentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView actionOneView;
        public ImageView actionTwoView;
        public ImageView actionThreeView;
        public ImageView defaultActionView;

        public ParentViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_name);
            actionOneView = itemView.findViewById(R.id.img_action_one);
            actionTwoView = itemView.findViewById(R.id.img_action_two);
            actionThreeView = itemView.findViewById(R.id.img_action_three);
            defaultActionView = itemView.findViewById(R.id.img_action_default);
        }
    }

    /**
     * Receives each item whose action flags changed, whether from a single toggle or from a
     * department-wide action.
     */
    public interface ActionListener {
        void onActionChanged(ListFilterTreeUserDepartmentModel user);
    }
}
