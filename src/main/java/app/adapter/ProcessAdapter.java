/*
 * Shows a flat list of tracking documents in a RecyclerView as two card kinds, top-level and
 * nested, chosen per row by the item's level. onCreateViewHolder inflates a card and wires its
 * shared views to this adapter's onClick, which finds the row from the position that
 * onBindViewHolder stores in each view's tag. At bind time the swipe actions get per-item
 * listeners instead, and these check connectivity before calling the listener. Nested cards
 * register their expandable area in expandedLayouts under their parent ID, and a top-level card's
 * arrow expands or collapses every area registered under its own ID.
 */
package app.adapter;

import androidx.fragment.app.FragmentManager;
import app.assign.tracking.ProcessWorkFragment;
import app.assign.tracking.ScrollToTopRunnable;
import app.assign.tracking.TrackingItemListener;
import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import app.text.UiHelper;
import app.ui.diff.TrackingDocumentDiffCallback;
import app.util.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.FileDocumentTrackingsModel;
import com.brarozo.sureportal.models.document.ItemActionModel;
import com.brarozo.sureportal.models.document.RecentChildsModel;
import com.brarozo.sureportal.models.document.TrackingDocumentModel;
import com.brarozo.sureportal.models.document.TrackingStatusDocumentModel;
import com.brarozo.sureportal.models.home.GetConfigurationModel;
import com.brarozo.sureportal.models.home.GetConfigurationResponse;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Receives every card action. It is set by the owner after construction, and every use casts
     * it to TrackingItemListener. Any other implementation therefore fails at the first tap, or
     * when the last row is bound.
     */
    public ProcessListener listener;
    /**
     * Holds the caller's own list, not a copy, once the constructor runs. Changes the caller makes
     * to that list, and clearItems, therefore act on the same list.
     */
    public List<TrackingDocumentModel> documents;
    /**
     * Used for resources, toasts and avatar loading, both here and through the click listeners,
     * which read it back as adapter.context.
     */
    public Context context;
    /**
     * Maps each nested card's expandable area to the parent ID of the item it last showed.
     * onBindViewHolder fills it and the top-level arrow handler reads it. Nothing in this class
     * removes entries, so a reused holder keeps one entry that is re-pointed on each bind.
     */
    public HashMap<ExpandableRelativeLayout, String> expandedLayouts;

    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder tests for viewType 0, which
     * equals PARENT, so any other value inflates a nested card.
     */
    private static final int PARENT = 0;
    private static final int CHILD = 1;

    /**
     * Builds the adapter by diffing an empty list against the given documents and dispatching the
     * result, so the initial rows arrive as insert notifications rather than a full refresh.
     */
    public ProcessAdapter (List<TrackingDocumentModel> documents, Context context, FragmentManager childFragmentManager) {
        this.documents = new ArrayList<>();
        this.context = context;
        this.expandedLayouts = new HashMap<>();

        // documents is switched to the new list before the dispatch, so getItemCount already
        // reports the new size when the inserts are announced; oldItems keeps the empty list for
        // the diff.
        List<TrackingDocumentModel> oldItems = this.documents;
        List<TrackingDocumentModel> newItems = documents;
        this.documents = newItems;
        // The callback takes the new list first and the old list second; keep this order in step
        // with TrackingDocumentDiffCallback's constructor.
        DiffUtil.Callback cb = new TrackingDocumentDiffCallback(newItems, oldItems);
        // The second argument turns on move detection, so a reordered item is reported as a move
        // instead of a removal followed by an insertion.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(cb,true);
        result.dispatchUpdatesTo(this);
    }

    /**
     * Actions a card can request. Each receives the model of the tapped row. The adapter reaches
     * these only through the TrackingItemListener cast, which also supplies showContactDetail,
     * startDelayedTask and the fragment used for scrolling.
     */
    public static interface ProcessListener {
        void onAppraise(TrackingDocumentModel model);

        void onReview(TrackingDocumentModel model);

        void onAssign(TrackingDocumentModel model);

        void onFinish(TrackingDocumentModel model);

        void onHistoryTracking(TrackingDocumentModel model);

        void onOpenChild(TrackingDocumentModel model);

        void onProcess(TrackingDocumentModel model);

        void onOpenFile(TrackingDocumentModel model);
    }

    /**
     * Wiring done here stays with the holder for every row it later shows. Tapped views therefore
     * find their row through the position tag written in onBindViewHolder, not through a captured
     * item.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 (PARENT) inflates the top-level card; every other type inflates the nested card.
        if (viewType == 0) {
            View v = UiHelper.inflate(parent, R.layout.item_process_parent,parent,false);
            ParentViewHolder v1 = new ParentViewHolder(v);
            // Both card kinds use the PullOut show mode for their swipe actions.
            v1.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            // For top-level cards, layoutIconAppraise and layoutIconAppraiseExtend stay on this
            // adapter's onClick after binding. Those taps call the listener directly, without a
            // connectivity check.
            v1.layoutItem.setOnClickListener(this);
            v1.layoutAttachment.setOnClickListener(this);
            v1.imgAssignTo.setOnClickListener(this);
            v1.layoutIconAppraiseExtend.setOnClickListener(this);
            v1.layoutIconAppraise.setOnClickListener(this);

            // The three recent-child avatar views open a contact through onClick, which reads
            // recentChilds at index 0, 1 and 2.
            v1.imgAssignChild1.setOnClickListener(this);
            v1.imgAssignChild2.setOnClickListener(this);
            v1.imgAvatarCount.setOnClickListener(this);
            return v1;
        } else {
            // Nested cards wire txtAssignTo where top-level cards wire imgAssignTo. The appraise
            // wiring below is replaced in onBindViewHolder.
            View v = UiHelper.inflate(parent, R.layout.item_process_child,parent,false);
            ChildViewHolder v1 = new ChildViewHolder(v);
            v1.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            v1.layoutItem.setOnClickListener(this);
            v1.layoutAttachment.setOnClickListener(this);

            v1.layoutIconAppraiseExtend.setOnClickListener(this);
            v1.layoutIconAppraise.setOnClickListener(this);
            // txt_assign_to exists only on the nested layout, which is why onClick has a separate
            // case for it.
            v1.txtAssignTo.setOnClickListener(this);
            v1.imgAssignChild1.setOnClickListener(this);
            v1.imgAssignChild2.setOnClickListener(this);
            v1.imgAvatarCount.setOnClickListener(this);
            return v1;
        }
    }

    /**
     * Views of a top-level card. Each field is named after the layout id it is bound to in the
     * constructor below.
     */
    public static class ParentViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView imgAssignTo;
        public TextView txtTitle;
        public TextView txtStatus;
        public ImageView imgAssignChild1;
        public ImageView imgAssignChild2;
        public ImageView imgAvatarCount;
        public TextView txtCountAvatar;
        public RelativeLayout layoutAvatarCount;
        public LinearLayout layoutItem;
        public SwipeLayout swipeLayout;

        public LinearLayout layoutIconAppraiseExtend;
        public LinearLayout layoutIconHistoryTracking;
        public LinearLayout layoutIconAppraise;
        public LinearLayout layoutIconProcess;
        public LinearLayout layoutIconFinish;
        public LinearLayout layoutIconAssign;

        public TextView txtAppraiseExtend;
        public TextView txtHistoryTracking;
        public TextView txtAppraise;
        public TextView txtProcess;
        public TextView txtFinish;

        public ImageView imgExpandCollapseItem;
        public TextView txtAssign;
        public TextView txtDate;
        public LinearLayout layoutAttachment;
        public TextView txtCountAttachment;
        public TextView txtPercentFinish;


        public ParentViewHolder(View itemView) {
            super(itemView);

            imgAssignTo = (ImageView) itemView.findViewById(com.brarozo.sureportal.R.id.img_assign_to);
            imgAssignChild1 = (ImageView) itemView.findViewById(com.brarozo.sureportal.R.id.img_assign_child_1);
            imgAssignChild2 = (ImageView) itemView.findViewById(com.brarozo.sureportal.R.id.img_assign_child_2);
            imgAvatarCount = (ImageView) itemView.findViewById(com.brarozo.sureportal.R.id.img_avatar_count);

            txtTitle = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_title);
            txtStatus = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_status);
            txtCountAvatar = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_count_avatar);
            layoutAvatarCount = (RelativeLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_avatar_count);
            layoutItem = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_item);
            // This SwipeLayout is the row that the action callbacks close once a connectivity
            // check succeeds.
            swipeLayout = (SwipeLayout) itemView.findViewById(com.brarozo.sureportal.R.id.swipe);

            layoutIconAppraiseExtend = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_appraise_extend);
            layoutIconHistoryTracking = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_history_tracking);
            layoutIconAppraise = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_appraise);
            layoutIconProcess = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_process);
            layoutIconFinish = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_finish);
            layoutIconAssign = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_assign);

            txtAppraiseExtend = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_appraise_extend);
            txtHistoryTracking = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_history_tracking);
            txtAppraise = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_appraise);
            txtProcess = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_process);
            txtFinish = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_finish);
            txtAssign = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_assign);

            imgExpandCollapseItem = (ImageView)itemView.findViewById(com.brarozo.sureportal.R.id.img_expand_collapse_item);
            final LinearLayout lineTimeline = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.line_timeline);
            txtDate = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_date);

            layoutAttachment = (LinearLayout) itemView.findViewById(com.brarozo.sureportal.R.id.layout_attachment);
            txtCountAttachment = (TextView) itemView.findViewById(com.brarozo.sureportal.R.id.txt_count_attachment);
            txtPercentFinish = (TextView) itemView.findViewById(com.brarozo.sureportal.R.id.txt_percent_finish);
        }
    }

    /**
     * Views of a nested card. expandableLayout is the area registered in expandedLayouts, and
     * txtDate is assigned twice to the same id.
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgAssignChild1;
        public ImageView imgAssignChild2;
        public ImageView imgAvatarCount;
        public TextView txtTitle;
        public TextView txtDate;
        public RelativeLayout layoutImage;
        public LinearLayout layoutItem;
        public TextView txtCountAvatar;
        public RelativeLayout layoutAvatarCount;

        public SwipeLayout swipeLayout;
        public LinearLayout layoutIconAppraiseExtend;

        public LinearLayout layoutIconHistoryTracking;
        public LinearLayout layoutIconAppraise;
        public LinearLayout layoutIconProcess;
        public LinearLayout layoutIconFinish;
        public LinearLayout layoutIconAssign;

        public TextView txtAppraiseExtend;
        public TextView txtHistoryTracking;
        public TextView txtAppraise;
        public TextView txtProcess;
        public TextView txtFinish;
        public TextView txtAssign;
        public ExpandableRelativeLayout expandableLayout;
        public TextView txtAssignTo;
        public TextView txtType;

        public LinearLayout layoutAttachment;
        public TextView txtCountAttachment;
        public ImageView imgHistory;

        public ChildViewHolder(View itemView) {
            super(itemView);

            imgAssignChild1 = (ImageView) itemView.findViewById(com.brarozo.sureportal.R.id.img_assign_child_1);
            imgAssignChild2 = (ImageView) itemView.findViewById(com.brarozo.sureportal.R.id.img_assign_child_2);
            imgAvatarCount = (ImageView) itemView.findViewById(com.brarozo.sureportal.R.id.img_avatar_count);

            txtTitle = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_title);
            txtDate = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_date);
            layoutImage = (RelativeLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_image);
            layoutItem = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_item);
            txtCountAvatar = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_count_avatar);
            layoutAvatarCount = (RelativeLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_avatar_count);
            swipeLayout = (SwipeLayout) itemView.findViewById(com.brarozo.sureportal.R.id.swipe);
            layoutIconAppraiseExtend = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_appraise_extend);
            layoutIconHistoryTracking = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_history_tracking);
            layoutIconAppraise = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_appraise);
            layoutIconProcess = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_process);
            layoutIconFinish = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_finish);
            layoutIconAssign = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_icon_assign);
            txtAppraiseExtend = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_appraise_extend);
            txtHistoryTracking = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_history_tracking);
            txtAppraise = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_appraise);
            txtProcess = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_process);
            txtFinish = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_finish);
            txtAssign = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_assign);

            // The id exandable_layout must match the nested layout's resource as spelled.
            expandableLayout = (ExpandableRelativeLayout)itemView.findViewById(com.brarozo.sureportal.R.id.exandable_layout);
            final LinearLayout lineTimeline = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.line_timeline);
            txtDate = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_date);
            txtAssignTo = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_assign_to);
            txtType = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_type);
            layoutAttachment = (LinearLayout)itemView.findViewById(com.brarozo.sureportal.R.id.layout_attachment);
            txtCountAttachment = (TextView)itemView.findViewById(com.brarozo.sureportal.R.id.txt_count_attachment);
            imgHistory = (ImageView)itemView.findViewById(com.brarozo.sureportal.R.id.img_history);
        }
    }

    /**
     * Fills one row from documents at this position and attaches per-item action listeners. Views
     * whose state depends on the data are mostly hidden first and then shown again, because
     * holders are reused across rows. After the last position is bound, it triggers the listener's
     * delayed task.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The item may be null. Both branches then skip binding, but the last-row check at the end
        // still runs.
        TrackingDocumentModel item = documents.get(position);
        if (holder instanceof  ParentViewHolder) {
            ParentViewHolder vHolder = (ParentViewHolder) holder;
            if (item != null) {
                // These tags are read back by onClick as an Integer, so they must be set on every
                // bind for every view wired to the adapter there.
                vHolder.layoutItem.setTag(position);
                vHolder.layoutAttachment.setTag(position);
                vHolder.imgAssignTo.setTag(position);
                vHolder.layoutIconAppraiseExtend.setTag(position);
                vHolder.layoutIconAppraise.setTag(position);

                vHolder.imgAssignChild1.setTag(position);
                vHolder.imgAssignChild2.setTag(position);
                vHolder.imgAvatarCount.setTag(position);

                // The assignee avatar is loaded from getAssignToPicture, while the recent-child
                // avatars below mostly load from getID.
                AppUtils.loadAvatarSimple(item.getAssignToPicture(), vHolder.imgAssignTo, context);

                String title = item.getName();
                // A null or empty name hides the title instead of leaving a blank line.
                vHolder.txtTitle.setText(title != null && title.length() > 0 ? title : "");
                vHolder.txtTitle.setVisibility(title != null && title.length() > 0 ? View.VISIBLE : View.GONE);

                // Each date is formatted as day/month when present and is empty otherwise. A start
                // date that formats as 03/04 with no end date therefore shows "03/04 - ", and with
                // both missing only " - " remains.
                String fromDate = item.getFromDate() != null && !item.getFromDate().isEmpty() ? AppUtils.formatDateWithPattern(item.getFromDate(), "dd/MM") : "";
                String toDate = item.getToDate() != null && !item.getToDate().isEmpty() ? AppUtils.formatDateWithPattern(item.getToDate(), "dd/MM") : "";
                String date = "";
                date += fromDate + " - " + toDate;
                vHolder.txtDate.setText(date);

                // The status chip takes its text and color from the tracking status. The color
                // string must be in a form Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
                TrackingStatusDocumentModel statusModel = item.getTrackingStatus();
                vHolder.txtStatus.setText(statusModel.getName());
                // SRC_IN replaces the drawable's colour with the status colour while keeping its
                // shape, so one background resource serves every status.
                Drawable myDrawable = context.getResources().getDrawable(R.drawable.bg_status);
                myDrawable.setColorFilter(Color.parseColor(statusModel.getColor()), PorterDuff.Mode.SRC_IN);

                vHolder.txtStatus.setBackground(myDrawable);

                // setPadding takes raw pixels, so this spacing does not scale with screen density.
                vHolder.txtStatus.setPadding(10, 0, 10, 0);

                // The percentage shows only when it is above zero. For example, 45 displays as
                // "45%", and 0 hides the view.
                if (item.getPercentFinish() > 0) {
                    vHolder.txtPercentFinish.setVisibility(View.VISIBLE);
                    vHolder.txtPercentFinish.setText(String.valueOf(item.getPercentFinish()) + "%");
                } else {
                    vHolder.txtPercentFinish.setVisibility(View.GONE);
                }

                // One file shows the attachment icon alone. Two or more also show the count with a
                // leading space, so three files display " (3)". A null or empty list changes
                // nothing here.
                List<FileDocumentTrackingsModel> files = item.getFileTrackingDocuments();
                if (files != null){
                    if (files.size() == 1) {
                        vHolder.layoutAttachment.setVisibility(View.VISIBLE);
                    } else {
                        if (files.size() > 1) {
                            vHolder.layoutAttachment.setVisibility(View.VISIBLE);
                            vHolder.txtCountAttachment.setVisibility(View.VISIBLE);
                            vHolder.txtCountAttachment.setText(" (" + String.valueOf(files.size()) + ")");
                        }
                    }
                }

                // Up to three recent children get avatars. The first two load from getID and the
                // third from getAssignToPicture. Above three, the badge shows the remainder: five
                // children display "+2" over the third avatar. All four views are hidden first so
                // that a reused holder drops its previous row's avatars.
                List<RecentChildsModel> childs = item.getRecentChilds();
                vHolder.imgAssignChild1.setVisibility(View.GONE);
                vHolder.imgAssignChild2.setVisibility(View.GONE);
                vHolder.layoutAvatarCount.setVisibility(View.GONE);
                vHolder.txtCountAvatar.setVisibility(View.GONE);
                if (childs != null){
                    if (childs.size() == 1) {
                        AppUtils.loadAvatarSimple(childs.get(0).getID(), vHolder.imgAssignChild1, context);
                        vHolder.imgAssignChild1.setVisibility(View.VISIBLE);
                    } else if (childs.size() == 2) {
                        AppUtils.loadAvatarSimple(childs.get(0).getID(), vHolder.imgAssignChild1, context);
                        AppUtils.loadAvatarSimple(childs.get(1).getID(), vHolder.imgAssignChild2, context);
                        vHolder.imgAssignChild1.setVisibility(View.VISIBLE);
                        vHolder.imgAssignChild2.setVisibility(View.VISIBLE);
                    } else if (childs.size() == 3) {
                        AppUtils.loadAvatarSimple(childs.get(0).getID(), vHolder.imgAssignChild1, context);
                        AppUtils.loadAvatarSimple(childs.get(1).getID(), vHolder.imgAssignChild2, context);
                        AppUtils.loadAvatarSimple(childs.get(2).getAssignToPicture(), vHolder.imgAvatarCount, context);
                        vHolder.imgAssignChild1.setVisibility(View.VISIBLE);
                        vHolder.imgAssignChild2.setVisibility(View.VISIBLE);
                        vHolder.layoutAvatarCount.setVisibility(View.VISIBLE);
                    } else if (childs.size() > 3) {
                        AppUtils.loadAvatarSimple(childs.get(0).getID(), vHolder.imgAssignChild1, context);
                        AppUtils.loadAvatarSimple(childs.get(1).getID(), vHolder.imgAssignChild2, context);
                        AppUtils.loadAvatarSimple(childs.get(2).getAssignToPicture(), vHolder.imgAvatarCount, context);
                        vHolder.txtCountAvatar.setText("+" + String.valueOf(childs.size() - 3));
                        vHolder.imgAssignChild1.setVisibility(View.VISIBLE);
                        vHolder.imgAssignChild2.setVisibility(View.VISIBLE);
                        vHolder.layoutAvatarCount.setVisibility(View.VISIBLE);
                        vHolder.txtCountAvatar.setVisibility(View.VISIBLE);
                    }
                }

                //Action Types
                List<ItemActionModel> actions = item.getItemActions();
                // All six action slots are hidden first. Each action whose code matches exactly
                // then shows its slot, labelled with the action's name. Unknown codes show
                // nothing, and a repeated code just overwrites the label.
                vHolder.layoutIconAppraiseExtend.setVisibility(View.GONE);
                vHolder.layoutIconHistoryTracking.setVisibility(View.GONE);
                vHolder.layoutIconAppraise.setVisibility(View.GONE);
                vHolder.layoutIconProcess.setVisibility(View.GONE);
                vHolder.layoutIconFinish.setVisibility(View.GONE);
                vHolder.layoutIconAssign.setVisibility(View.GONE);
                if (actions != null)
                {
                    for (ItemActionModel action : actions) {
                        if ("AppraiseExtend".equals(action.getCode())) {
                            vHolder.txtAppraiseExtend.setText(action.getName());
                            vHolder.layoutIconAppraiseExtend.setVisibility(View.VISIBLE);
                        }
                        if ("HistoryTracking".equals(action.getCode())) {
                            vHolder.txtHistoryTracking.setText(action.getName());
                            vHolder.layoutIconHistoryTracking.setVisibility(View.VISIBLE);
                        }
                        if ("Appraise".equals(action.getCode())) {
                            vHolder.txtAppraise.setText(action.getName());
                            vHolder.layoutIconAppraise.setVisibility(View.VISIBLE);
                        }
                        if ("Process".equals(action.getCode())){
                            vHolder.txtProcess.setText(action.getName());
                            vHolder.layoutIconProcess.setVisibility(View.VISIBLE);
                        }
                        if ("Finish".equals(action.getCode())) {
                            vHolder.txtFinish.setText(action.getName());
                            vHolder.layoutIconFinish.setVisibility(View.VISIBLE);
                        }
                        if ("Assign".equals(action.getCode())){
                            vHolder.txtAssign.setText(action.getName());
                            vHolder.layoutIconAssign.setVisibility(View.VISIBLE);
                        }
                    }
                }

                //Click expand collapse
                List<TrackingDocumentModel> childItems = item.getChilds();
                // Any non-null child list, even an empty one, resets the arrow to the down icon
                // with the tag Expand. The arrow is made visible only inside the loop, so only
                // when at least one child exists.
                if (childItems != null) {
                    UiHelper.setDrawable(context, R.drawable.ic_arrow_down_vector, vHolder.imgExpandCollapseItem);
                    vHolder.imgExpandCollapseItem.setTag("Expand");
                    for(TrackingDocumentModel child : childItems) {
                        vHolder.imgExpandCollapseItem.setVisibility(View.VISIBLE);
                        vHolder.imgExpandCollapseItem.setTag("Expand");
                    }
                }

                int type = item.getType();
                GetConfigurationResponse configResponse = UserPrefs.getConfiguration();
                String colorPrimary = "";
                String colorReadonly = "";
                String colorSupport = "";

                if (configResponse != null && configResponse.getData() != null && configResponse.getData().size() > 0) {
                    for (GetConfigurationModel configItem : configResponse.getData()) {
                        if (configItem.getKey().equals("DisplayPrimaryTaskColor")) {
                            colorPrimary = configItem.getValue();
                        }
                        if (configItem.getKey().equals("DisplayReadOnlyTaskColor")) {
                            colorReadonly = configItem.getValue();
                        }
                        if (configItem.getKey().equals("DisplaySupportTaskColor")) {
                            colorSupport = configItem.getValue();
                        }
                    }
                }

                // These listeners are created fresh on each bind and capture this item and holder,
                // so unlike the tag-based onClick they do not depend on the stored position.
                vHolder.layoutIconHistoryTracking.setOnClickListener(new ParentHistoryClickListener(this,vHolder,item));
                vHolder.layoutIconProcess.setOnClickListener(new ParentProcessClickListener(this,vHolder,item));
                vHolder.layoutIconFinish.setOnClickListener(new ParentFinishClickListener(this, vHolder, item));
                vHolder.layoutIconAssign.setOnClickListener(new ParentAssignClickListener(this, vHolder, item));

                // The arrow's tag holds the toggle state: Expand means the children are folded and
                // a tap will open them.
                vHolder.imgExpandCollapseItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is flipped before the loop below reads it. After an opening tap
                        // the tag reads Collapse and the loop expands; after a closing tap it
                        // reads Expand and the loop collapses.
                        if (vHolder.imgExpandCollapseItem.getTag().equals("Expand")) {
                            UiHelper.setDrawable(context, R.drawable.ic_arrow_up_vector, vHolder.imgExpandCollapseItem);
                            vHolder.imgExpandCollapseItem.setTag("Collapse");
                            TrackingItemListener trackingListener = (TrackingItemListener) listener;
                            RecyclerView rv = trackingListener.fragment.rcvListNews;
                            // Only an opening tap scrolls. The runnable is posted 300 ms later on
                            // the fragment's list, so the listener's fragment and its rcvListNews
                            // must already be set.
                            rv.postDelayed(new ScrollToTopRunnable(trackingListener), 300);
                        } else {
                            UiHelper.setDrawable(context, R.drawable.ic_arrow_down_vector, vHolder.imgExpandCollapseItem);
                            vHolder.imgExpandCollapseItem.setTag("Expand");
                        }

                        // Every registered area whose stored parent ID equals this item's ID
                        // follows the toggle. A nested holder reused for another row now answers
                        // to that row's parent.
                        for (Map.Entry<ExpandableRelativeLayout,String> entry1 : expandedLayouts.entrySet()) {
                            if (entry1.getValue().equals(item.getID())) {
                                if ("Expand".equals(vHolder.imgExpandCollapseItem.getTag())) {
                                    entry1.getKey().collapse();

                                } else {
                                    entry1.getKey().expand();
                                }
                            }
                        }
                    }
                });

                // Left swipe is turned off on every top-level card.
                vHolder.swipeLayout.setLeftSwipeEnabled(false);
            }
        }
        // A separate if rather than else: a holder is only ever one of the two types, so at most
        // one branch runs.
        if (holder instanceof ChildViewHolder) {
            ChildViewHolder vHolder = (ChildViewHolder) holder;
            if (item != null) {
                Log.e("ProcessAdapter", "Start !");

                // Same tag rule as the top-level card. txtAssignTo takes the place of imgAssignTo
                // here.
                vHolder.layoutIconAppraiseExtend.setTag(position);
                vHolder.layoutItem.setTag(position);
                vHolder.layoutAttachment.setTag(position);

                vHolder.txtAssignTo.setTag(position);
                vHolder.imgAssignChild1.setTag(position);
                vHolder.imgAssignChild2.setTag(position);
                vHolder.imgAvatarCount.setTag(position);

                vHolder.txtAssignTo.setText(item.getAssignToName());

                // The nested title comes from getLastResult and counts as empty when it is only
                // whitespace. The top-level title uses getName and is not trimmed.
                String title = item.getLastResult();
                vHolder.txtTitle.setText(title != null && title.trim().length() > 0 ? title : "");
                vHolder.txtTitle.setVisibility(title != null && title.trim().length() > 0 ? View.VISIBLE : View.GONE);

                // Same date rule as the top-level card: absent dates become empty strings around "
                // - ".
                String fromDate = item.getFromDate() != null && !item.getFromDate().isEmpty() ? AppUtils.formatDateWithPattern(item.getFromDate(), "dd/MM") : "";
                String toDate = item.getToDate() != null && !item.getToDate().isEmpty() ? AppUtils.formatDateWithPattern(item.getToDate(), "dd/MM") : "";
                String dateTime = "";
                dateTime += fromDate + " - " + toDate;
                vHolder.txtDate.setText(dateTime);

                // Like the top-level card, but layoutImage is shown too, and the count has no
                // leading space, so three files display "(3)".
                List<FileDocumentTrackingsModel> files = item.getFileTrackingDocuments();
                if (files != null){
                    if (files.size() == 1) {
                        vHolder.layoutAttachment.setVisibility(View.VISIBLE);
                        vHolder.layoutImage.setVisibility(View.VISIBLE);
                    } else {
                        if (files.size() > 1) {
                            vHolder.layoutAttachment.setVisibility(View.VISIBLE);
                            vHolder.layoutImage.setVisibility(View.VISIBLE);
                            vHolder.txtCountAttachment.setVisibility(View.VISIBLE);
                            vHolder.txtCountAttachment.setText("(" + String.valueOf(files.size()) + ")");
                        }
                    }
                }

                List<RecentChildsModel> childs = item.getRecentChilds();
                vHolder.imgAssignChild1.setVisibility(View.GONE);
                vHolder.imgAssignChild2.setVisibility(View.GONE);
                vHolder.layoutAvatarCount.setVisibility(View.GONE);
                vHolder.txtCountAvatar.setVisibility(View.GONE);
                // layoutImage is shown for any non-null recent list, even an empty one, before the
                // same avatar rule as the top-level card applies.
                if (childs != null){
                    vHolder.layoutImage.setVisibility(View.VISIBLE);
                    if (childs.size() == 1) {
                        AppUtils.loadAvatarSimple(childs.get(0).getID(), vHolder.imgAssignChild1, context);
                        vHolder.imgAssignChild1.setVisibility(View.VISIBLE);
                    } else if (childs.size() == 2) {
                        AppUtils.loadAvatarSimple(childs.get(0).getID(), vHolder.imgAssignChild1, context);
                        AppUtils.loadAvatarSimple(childs.get(1).getID(), vHolder.imgAssignChild2, context);
                        vHolder.imgAssignChild1.setVisibility(View.VISIBLE);
                        vHolder.imgAssignChild2.setVisibility(View.VISIBLE);
                    } else if (childs.size() == 3) {
                        AppUtils.loadAvatarSimple(childs.get(0).getID(), vHolder.imgAssignChild1, context);
                        AppUtils.loadAvatarSimple(childs.get(1).getID(), vHolder.imgAssignChild2, context);
                        AppUtils.loadAvatarSimple(childs.get(2).getAssignToPicture(), vHolder.imgAvatarCount, context);
                        vHolder.imgAssignChild1.setVisibility(View.VISIBLE);
                        vHolder.imgAssignChild2.setVisibility(View.VISIBLE);
                        vHolder.layoutAvatarCount.setVisibility(View.VISIBLE);
                    } else if (childs.size() > 3) {
                        AppUtils.loadAvatarSimple(childs.get(0).getID(), vHolder.imgAssignChild1, context);
                        AppUtils.loadAvatarSimple(childs.get(1).getID(), vHolder.imgAssignChild2, context);
                        AppUtils.loadAvatarSimple(childs.get(2).getAssignToPicture(), vHolder.imgAvatarCount, context);
                        vHolder.txtCountAvatar.setText("+" + String.valueOf(childs.size() - 3));
                        vHolder.imgAssignChild1.setVisibility(View.VISIBLE);
                        vHolder.imgAssignChild2.setVisibility(View.VISIBLE);
                        vHolder.layoutAvatarCount.setVisibility(View.VISIBLE);
                        vHolder.txtCountAvatar.setVisibility(View.VISIBLE);
                    }
                }

                //Action Types
                List<ItemActionModel> actions = item.getItemActions();
                // Same action-code matching as the top-level card, applied to the nested holder's
                // slots.
                vHolder.layoutIconAppraiseExtend.setVisibility(View.GONE);
                vHolder.layoutIconHistoryTracking.setVisibility(View.GONE);
                vHolder.layoutIconAppraise.setVisibility(View.GONE);
                vHolder.layoutIconProcess.setVisibility(View.GONE);
                vHolder.layoutIconFinish.setVisibility(View.GONE);
                vHolder.layoutIconAssign.setVisibility(View.GONE);
                if (actions != null)
                {
                    for (ItemActionModel action : actions) {
                        if ("AppraiseExtend".equals(action.getCode())) {
                            vHolder.txtAppraiseExtend.setText(action.getName());;
                            vHolder.layoutIconAppraiseExtend.setVisibility(View.VISIBLE);
                        }
                        if ("HistoryTracking".equals(action.getCode())) {
                            vHolder.txtHistoryTracking.setText(action.getName());
                            vHolder.layoutIconHistoryTracking.setVisibility(View.VISIBLE);
                        }
                        if ("Appraise".equals(action.getCode())) {
                            vHolder.txtAppraise.setText(action.getName());
                            vHolder.layoutIconAppraise.setVisibility(View.VISIBLE);
                        }
                        if ("Process".equals(action.getCode())){
                            vHolder.txtProcess.setText(action.getName());
                            vHolder.layoutIconProcess.setVisibility(View.VISIBLE);
                        }
                        if ("Finish".equals(action.getCode())) {
                            vHolder.txtFinish.setText(action.getName());
                            vHolder.layoutIconFinish.setVisibility(View.VISIBLE);
                        }
                        if ("Assign".equals(action.getCode())){
                            vHolder.txtAssign.setText(action.getName());
                            vHolder.layoutIconAssign.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Registers this holder's area under the item's parent ID, or re-points it if the
                // holder was bound before. The area is then collapsed, so every fresh bind starts
                // folded.
                expandedLayouts.put(vHolder.expandableLayout,item.getParentID());

                vHolder.expandableLayout.collapse();

                // The type picks txtType's label and its colour key. Types 1 and 6 use
                // DisplayPrimaryTaskColor, 3 uses DisplaySupportTaskColor and 7 uses
                // DisplayReadOnlyTaskColor. Any other type sets nothing on txtType.
                int type = item.getType();
                String colorPrimary = "";
                String colorReadonly = "";
                String colorSupport = "";

                // The configuration is read from UserPrefs on every bind, and the last entry with
                // a given key wins. If DisplaySupportTaskColor holds "#FF9800", a type-3 label is
                // drawn in that colour. A missing key leaves an empty string, which selects the
                // resource colour in the branches below.
                GetConfigurationResponse configResponse = UserPrefs.getConfiguration();

                if (configResponse != null && configResponse.getData() != null && configResponse.getData().size() > 0) {
                    for (GetConfigurationModel configItem : configResponse.getData()) {
                        if (configItem.getKey().equals("DisplayPrimaryTaskColor")) {
                            colorPrimary = configItem.getValue();
                        }
                        if (configItem.getKey().equals("DisplayReadOnlyTaskColor")) {
                            colorReadonly = configItem.getValue();
                        }
                        if (configItem.getKey().equals("DisplaySupportTaskColor")) {
                            colorSupport = configItem.getValue();
                        }
                    }
                }

                // An empty configured value falls back to colorActionOne. Any other value goes
                // through Color.parseColor.
                if (type == 1 || type == 6) { //Chu tri
                    vHolder.txtType.setText("(Chủ trì)");
                    if (colorPrimary.isEmpty()) {
                        vHolder.txtType.setTextColor(context.getResources().getColor(R.color.colorActionOne));
                    } else {
                        vHolder.txtType.setTextColor(Color.parseColor(colorPrimary));
                    }
                }

                // An empty configured value falls back to colorActionTwo.
                if (type == 3) { // Phoi hop
                    vHolder.txtType.setText("(Phối hợp)");
                    if (colorSupport.isEmpty()) {
                        vHolder.txtType.setTextColor(context.getResources().getColor(R.color.colorActionTwo));
                    } else {
                        vHolder.txtType.setTextColor(Color.parseColor(colorSupport));
                    }
                }

                // An empty configured value falls back to colorActionThree.
                if (type == 7) { // De biet
                    vHolder.txtType.setText("(Để biết)");
                    if (colorReadonly.isEmpty()) {
                        vHolder.txtType.setTextColor(context.getResources().getColor(R.color.colorActionThree));
                    } else {
                        vHolder.txtType.setTextColor(Color.parseColor(colorReadonly));
                    }
                }

                // The history icon inside the card (imgHistory) does not close the swipe layout; the
                // swipe history action (layoutIconHistoryTracking) does.
                vHolder.layoutIconHistoryTracking.setOnClickListener(new ChildHistoryClickListener(this,vHolder,item));
                // This listener has no holder, so it closes no swipe row.
                vHolder.imgHistory.setOnClickListener(new ChildImageHistoryClickListener(this,item));
                vHolder.layoutIconProcess.setOnClickListener(new ChildProcessClickListener(this,vHolder,item));
                vHolder.layoutIconFinish.setOnClickListener(new ChildFinishClickListener(this,vHolder,item));
                vHolder.layoutIconAssign.setOnClickListener(new ChildAssignClickListener(this,vHolder,item));
                // This replaces the adapter onClick set in onCreateViewHolder, so on nested cards
                // the appraise tap goes through the connectivity check and closes the swipe row.
                vHolder.layoutIconAppraise.setOnClickListener(new ChildAppraiseClickListener(this,vHolder,item));
                vHolder.swipeLayout.setLeftSwipeEnabled(false);
            }
        }

        Log.e("ProcessAdapterTest", "Done !");
        // It fires each time the last row is bound, for example again after scrolling away and
        // back to the end of the list, not just once.
        if (position == documents.size() - 1) {
            ((TrackingItemListener) listener).startDelayedTask();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    /**
     * Rows whose level equals ResponseCodes.STATUS_ACTIVE become top-level cards. Every other
     * level, including unexpected ones, becomes a nested card.
     */
    @Override
    public int getItemViewType(int position) {
        int level = documents.get(position).getLevel();
        return level == ResponseCodes.STATUS_ACTIVE ? PARENT : CHILD;
    }


    /**
     * A null list counts as empty instead of throwing.
     */
    @Override
    public int getItemCount() {
        return (documents == null) ? 0 : documents.size();
    }

    /**
     * Serves the views wired in onCreateViewHolder that binding does not replace.
     */
    @Override
    public void onClick(View v) {
        // The tag must be the Integer position written during binding. A view wired here but never
        // tagged would fail on this cast.
        int position = (int) v.getTag();
        TrackingDocumentModel item = documents.get(position);

        // A view id not listed below is ignored.
        switch (v.getId()) {
            case R.id.layout_item:
                ((TrackingItemListener) listener).onOpenChild(item);
                break;
            case R.id.layout_icon_appraise:
                ((TrackingItemListener) listener).onAppraise(item);
                break;
            case R.id.layout_icon_appraise_extend:
                ((TrackingItemListener) listener).onReview(item);
                break;
            case R.id.layout_attachment:
                ((TrackingItemListener) listener).onOpenFile(item);
                break;
            // img_assign_to exists on top-level cards and txt_assign_to on nested cards, and both
            // open the item's assignee.
            case R.id.img_assign_to:
                ((TrackingItemListener) listener).showContactDetail(item.getAssignTo());
                break;
            case R.id.txt_assign_to:
                ((TrackingItemListener) listener).showContactDetail(item.getAssignTo());
                break;
            // These indices match the avatars shown in binding: index 0 needs at least one recent
            // child, 1 needs two and 2 needs three.
            case R.id.img_assign_child_1:
                ((TrackingItemListener) listener).showContactDetail(item.getRecentChilds().get(0).getID());
                break;
            case R.id.img_assign_child_2:
                ((TrackingItemListener) listener).showContactDetail(item.getRecentChilds().get(1).getID());
                break;
            // The third avatar's picture was loaded from getAssignToPicture, but the tap opens the
            // contact for that child's getID.
            case R.id.img_avatar_count:
                ((TrackingItemListener) listener).showContactDetail(item.getRecentChilds().get(2).getID());
                break;
        }
    }

    /**
     * Empties the list in place, which is the same list the caller passed to the constructor, and
     * redraws all rows. A null list is skipped, and expandedLayouts keeps its entries.
     */
    public void clearItems () {
        if (documents != null)
        {
            documents.clear();
            notifyDataSetChanged();
        }
    }
}
