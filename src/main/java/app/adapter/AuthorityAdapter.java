/*
 * Shows delegation entries, each with the recipient's name, job title and avatar and the from and
 * to dates. When the adapter is editable, each row also gets edit and delete buttons. Both buttons
 * use the adapter as click handler, and their tags hold the row position. onClick dispatches on
 * the view id: edit opens the authorize screen for the item, and delete shows a confirmation
 * dialog whose positive action runs RemoveDelegationListener and whose negative action runs
 * DismissDialogListener. The listener field must hold an AuthorizeListFragment, since both
 * branches cast it to that type.
 */
package app.adapter;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.document.AuthorityModel;

import app.base.AuthorizeListFragment;
import app.base.DismissDialogListener;
import app.base.RemoveDelegationListener;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import java.util.List;

public class AuthorityAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * onClick reaches this method through a cast to AuthorizeListFragment, not through this
     * interface.
     */
    public interface AuthorityActionListener{
        void openAuthorizeScreen(AuthorityModel data);
    }

    public AuthorityActionListener listener;
    public List<AuthorityModel> items;
    public Activity activity;
    /**
     * Fixed at construction. False hides the edit and delete buttons on every row.
     */
    public boolean editable;

    public AuthorityAdapter(List<AuthorityModel> items, Activity activity, boolean editable) {
        this.items = items;
        this.activity = activity;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed in must not be null.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AuthorityViewHolder myHolder = (AuthorityViewHolder) holder;
        AuthorityModel item = items.get(position);

        // A null item leaves the recycled row showing whatever it was last bound to, tags
        // included.
        if (item != null) {
            // The tags carry the position so the shared onClick can find the item.
            myHolder.editButton.setTag(position);
            myHolder.deleteButton.setTag(position);

            myHolder.nameView.setText(item.getToUserDisplayName());
            myHolder.jobView.setText(item.getToUserJobTitle());
            myHolder.fromDateView.setText(AppUtils.formatDateFromMinutes(item.getFromDate()));
            myHolder.toDateView.setText(AppUtils.formatDateFromMinutes(item.getToDate()));


            AppUtils.loadAvatarForActivity(item.getToUserPicture(), myHolder.avatar, activity);

            // Visibility is set on every bind because holders are reused between rows.
            myHolder.editButton.setVisibility(editable ? View.VISIBLE : View.GONE);
            myHolder.deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Reads the position stored in the tag at bind time.
        int position = (Integer) view.getTag();
        AuthorityModel item = items.get(position);
        switch (view.getId()) {
            case R.id.txt_edit:
                ((AuthorizeListFragment) listener).openAuthorizeScreen(item);
                break;
            case R.id.txt_delete:
                // Ask for confirmation before removing the delegation
                AuthorizeListFragment fragment = (AuthorizeListFragment) listener;
                // The dialog text comes from the fragment's injected context through
                // LocalizedStrings.
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(fragment.getActivity());
                dialogBuilder.content(LocalizedStrings.getString(fragment.contextDagger, R.string.text_home_authority_banmuonxoauyquyen));
                dialogBuilder.positiveText(LocalizedStrings.getString(fragment.contextDagger, R.string.text_home_authority_dongy));
                dialogBuilder.negativeText(LocalizedStrings.getString(fragment.contextDagger, R.string.text_home_authority_huy));
                // The tapped item is captured here, so confirming removes that entry even if the
                // row is rebound while the dialog is open.
                dialogBuilder.onPositive(new RemoveDelegationListener(fragment, item));
                dialogBuilder.onNegative(new DismissDialogListener(fragment));
                dialogBuilder.show();
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_authority, parent, false);
        AuthorityViewHolder viewHolder = new AuthorityViewHolder(view);
        // Attached once per holder. Which row was tapped comes from the tags set in
        // onBindViewHolder.
        viewHolder.deleteButton.setOnClickListener(this);
        viewHolder.editButton.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class AuthorityViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, jobView, fromDateView, toDateView, editButton, deleteButton;
        public ImageView avatar;

        public AuthorityViewHolder(View view) {
            super(view);
            avatar = (ImageView) view.findViewById(R.id.img_avatar);
            nameView = (TextView) view.findViewById(R.id.txt_name);
            jobView = (TextView) view.findViewById(R.id.txt_job);
            fromDateView = (TextView) view.findViewById(R.id.txt_date_from);
            toDateView = (TextView) view.findViewById(R.id.txt_date_to);
            editButton = (TextView) view.findViewById(R.id.txt_edit);
            deleteButton = (TextView) view.findViewById(R.id.txt_delete );
            LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.layout_main);
        }

    }
}
