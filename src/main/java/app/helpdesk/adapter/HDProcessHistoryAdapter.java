/*
 * Binds a ticket's processing-history entries into rows built from ts_item_leave_process on top of
 * BaseListAdapter, using its inherited context. For each HDProcessHistoryModel, bindItem fills in
 * the comment. It then shows either a strip of category-owner avatars, when the entry has more
 * than one owner, or the entry's own name, job and avatar. Last come the SLA hours, the action
 * name and a badge background picked from the ticket status code. Tapping an owner avatar or the
 * "+N" button opens a dialog that lists every owner through the nested OwnerListAdapter.
 */
package app.helpdesk.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.network2.ApiHelper;
import app.text.UiHelper;
import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.util.CircleCropTransform;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDCategoryOwnerModel;
import com.brarozo.sureportal.app.helpdesk.model.HDProcessHistoryModel;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

public class HDProcessHistoryAdapter extends BaseListAdapter {

    /**
     * Passes the entry list and context to BaseListAdapter; bindItem casts each item to
     * HDProcessHistoryModel, so the list must hold that type.
     */
    public HDProcessHistoryAdapter(List data, Context context) {
        super(data, context);
    }

    /**
     * Inflates one history row against the parent without attaching it.
     */
    @Override
    public View createView(Context context, ViewGroup parent, int viewType) {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.ts_item_leave_process, parent, false);
    }

    /**
     * Fills every widget of a row from one entry, and a null entry leaves the row untouched. Each
     * visible/gone choice is set in both branches, so a row bound again does not keep state from
     * the entry it showed before.
     */
    @Override
    public void bindItem(Object object, BaseViewHolder holder) {
        HDProcessHistoryModel item = (HDProcessHistoryModel) object;
        if(item != null){
            LinearLayout layoutTime         = (LinearLayout) holder.findView(R.id.layout_time);
            LinearLayout layoutUserList = (LinearLayout) holder.findView(R.id.layout_user_list);

            TextView txtJob             = (TextView) holder.findView(R.id.txt_job);
            TextView txtName            = (TextView) holder.findView(R.id.txt_name);
            TextView comment            = (TextView) holder.findView(R.id.tv_comment);
            TextView tvStatus           = (TextView) holder.findView(R.id.tv_status);
            TextView createDate         = (TextView) holder.findView(R.id.tv_create_date);
            TextView sla                = (TextView) holder.findView(R.id.tv_sla);
            ImageView imageAvatar       = (ImageView) holder.findView(R.id.image_avatar);
            Button btnMore              = (Button) holder.findView(R.id.btn_more);

            // Number of owner avatars to draw; it is recomputed before use in the multi-owner
            // branch.
            int totalCategory           = 4;
            int remainUser              = 0;

            // An empty comment hides the view; otherwise the text is rendered as HTML, so tags in
            // it become formatting.
            if(item.getComment().length() <= 0){
                comment.setVisibility(View.GONE);
            }else{
                comment.setVisibility(View.VISIBLE);
                comment.setText(Html.fromHtml(item.getComment()));
            }

            // More than one category owner switches the row to the avatar strip instead of the
            // single-user name and job fields.
            if(item.getHDCategoryOwner().size() > 1){
                // Cleared first so avatars added by an earlier bind of this row do not pile up.
                layoutUserList.removeAllViews();
                // Caps the strip: 2 owners draw 2 avatars, 3 draw 3, and any count above 3 draws
                // 4.
                totalCategory = item.getHDCategoryOwner().size() > 3 ? 4 : item.getHDCategoryOwner().size();
                for(int i = 0; i < totalCategory; i++){

                    // Each avatar view is inflated with no parent and attached by addView below.
                    View v = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.ts_user_avatar, null, false);
                    ImageView image = (ImageView)v.findViewById(R.id.image_avatar);
                    // Picasso loads the owner's image into the avatar, cropped to a circle, with
                    // bg_avatar_null shown while loading and on failure.
                    RequestCreator request = Picasso.with(context).load(item.getHDCategoryOwner().get(i).getImageUrl());
                    request.placeholder(R.drawable.bg_avatar_null);
                    request.error(R.drawable.bg_avatar_null);
                    CircleCropTransform transform = new CircleCropTransform();
                    request.transform(transform);
                    request.into(image, null);

                    layoutUserList.addView(v);

                    // Every avatar opens the same dialog with the full owner list, not just the
                    // tapped owner.
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCategoryOwnerDialog(item.getHDCategoryOwner());
                        }
                    });
                }

                // The button counts owners beyond the first three: 5 owners give "+2" and 4 give
                // "+1". It is hidden for 2 or 3 owners.
                if(item.getHDCategoryOwner().size() > 3){
                    remainUser = item.getHDCategoryOwner().size() - 3;
                    btnMore.setVisibility(View.VISIBLE);
                    btnMore.setText(String.format("+%s", remainUser));

                    // Opens the same full owner dialog as the avatars do.
                    btnMore.setOnClickListener(new OwnerMoreClickListener(item,
                            3));
                }else{
                    btnMore.setVisibility(View.GONE);
                }
            }else{
                // Zero or one owner: the strip is emptied and the row shows the entry's own job
                // title, name and avatar.
                layoutUserList.removeAllViews();
                btnMore.setVisibility(View.GONE);
                txtJob.setText(item.getJobTitleName());
                txtName.setText(item.getUserFullName());
                ApiHelper.loadAvatar(context, item.getImageUrl(), imageAvatar);
            }

            // SLA text appears only for a positive total time; a total-time text of "2.5" is shown
            // as "2.5(h)".
            if(item.getTotalTime() > 0){
                sla.setText(String.format("%s(h)",item.getTotalTimeText()));
                sla.setVisibility(View.VISIBLE);

                // Both views are raised above their siblings so they draw over anything
                // overlapping them; the time layout is raised second.
                sla.bringToFront();
                layoutTime.bringToFront();
            }else{
                sla.setVisibility(View.GONE);
            }

            // The status label's text comes from the ticket action, while its background below
            // comes from the ticket status.
            if (item.getHDTicketAction() != null){
                tvStatus.setText(item.getHDTicketAction().getName());
                tvStatus.setVisibility(View.VISIBLE);
            }else{
                tvStatus.setVisibility(View.GONE);
            }

            createDate.setText(item.getCreateDateText());

            // Picks the badge colour from the status code: NEW is blue, PROCESSING and REOPEN are
            // yellow, CANCELED is red and FINISHED is green.
            if(item.getHDTicketStatus() != null && item.getHDTicketStatus().getCode() != null){
                switch (item.getHDTicketStatus().getCode()){
                    case "NEW":
                        UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_blue, tvStatus);
                        break;
                    case "PROCESSING":
                        UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_yellow, tvStatus);
                        break;
                    case "REOPEN":
                        UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_yellow, tvStatus);
                        break;
                    case "CANCELED":
                        UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_red, tvStatus);
                        break;
                    case "FINISHED":
                        UiHelper.setBackgroundFromRes(context, R.drawable.btn_circle_green, tvStatus);
                        break;
                    // Any other code, like a null status or code, leaves the badge background as
                    // it already was.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Click handler for the "+N" button; it holds the entry and a start index, and on click it
     * opens the owner dialog for that entry's owners.
     */
    private class OwnerMoreClickListener implements View.OnClickListener{
        HDProcessHistoryModel item;
        int startIndex;

        OwnerMoreClickListener(HDProcessHistoryModel information, int startIndex) {
            this.item = information;
            this.startIndex = startIndex;
        }

        @Override
        public void onClick(View v) {
            HDProcessHistoryAdapter.this.showCategoryOwnerDialog(item.getHDCategoryOwner());
        }
    }

    /**
     * Builds a dialog from ts_list_dialog whose list shows the given owners through
     * OwnerListAdapter, under the category-owner title.
     */
    private void showCategoryOwnerDialog(List<HDCategoryOwnerModel> owners){
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        // The context must be an Activity here; any other Context makes this cast throw.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.ts_list_dialog, null);
        dialogBuilder.setView(view);

        OwnerListAdapter mAdapter = new OwnerListAdapter(context, 0, owners);
        ListView mLstItems = (ListView) view.findViewById(R.id.list_items);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(context.getString(R.string.text_category_owner));
        mLstItems.setAdapter(mAdapter);

        // show() builds and displays the dialog and returns it, so its window can be handed to
        // UiHelper.setWindowBackground.
        UiHelper.setWindowBackground(0, dialogBuilder.show().getWindow());
    }

    /**
     * Lists the category owners in the owner dialog: avatar, full name and job title, in the
     * ts_item_users row.
     */
    public static class OwnerListAdapter extends ArrayAdapter<HDCategoryOwnerModel> {

        /**
         * The resource id given to the superclass is never used for rows, since getView inflates
         * ts_item_users itself.
         */
        public OwnerListAdapter(Context context, int resource, List<HDCategoryOwnerModel> owners) {
            super(context, resource, owners);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Inflates a row only when no view is offered for reuse; a reused row has its name,
            // job and avatar overwritten.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.ts_item_users, parent, false);
            }
            HDCategoryOwnerModel owner = getItem(position);
            ((TextView) view.findViewById(R.id.txt_name)).setText(owner.getUserFullName());
            ((TextView) view.findViewById(R.id.txt_job)).setText(owner.getJobTitleName());
            ApiHelper.loadAvatar(getContext(), owner.getImageUrl(), (ImageView) view.findViewById(R.id.image_avatar));
            return view;
        }
    }
}
