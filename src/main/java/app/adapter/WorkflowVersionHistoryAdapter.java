/*
 * Renders a document's revision history, one row per GetHistoriesWithRevisionModel, with the row
 * at selectedPosition given a highlighted version badge. onCreateViewHolder records the version
 * label's padding, background and text colors from the first holder it inflates. onBindViewHolder
 * restores those on every non-selected row, so a recycled holder drops an earlier highlight. Each
 * bind attaches a VersionHistoryClickListener to the row with the holder, the current listener,
 * the item and its position.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.GetHistoriesWithRevisionModel;

import app.misator.adapter.VersionHistoryClickListener;
import app.misator.adapter.VersionHistoryHolder;
import app.model.enums.DocumentAction;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import java.util.ArrayList;

public class WorkflowVersionHistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<GetHistoriesWithRevisionModel> items;
    /**
     * Set by the constructor and not changed in the code here; the row whose index equals it is
     * the highlighted one.
     */
    public int selectedPosition = 0;
    /**
     * Null until assigned, since the constructor does not set it. Whatever value it holds at bind
     * time is what that row's click handler receives.
     */
    public VersionActionListener listener;

    /**
     * Left, top, right and bottom padding of the version label as first inflated, in that order.
     */
    private int[] defaultVersionPadding;
    /**
     * Kept as a ConstantState so each restore builds a fresh Drawable instead of sharing one
     * instance between views. It is null when the layout gives no background.
     */
    private Drawable.ConstantState defaultVersionBackground;
    private ColorStateList defaultVersionTextColor;

    public WorkflowVersionHistoryAdapter(Context context, ArrayList<GetHistoriesWithRevisionModel> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_version_history_business_workflow, parent, false);
        VersionHistoryHolder vh = new VersionHistoryHolder(v);
        // Captured once, which suffices because every holder inflates the same layout.
        // onCreateViewHolder runs before any bind, so the defaults exist by the time the else
        // branch reads them.
        if (defaultVersionPadding == null) {
            defaultVersionPadding = new int[]{vh.txtVersion.getPaddingLeft(), vh.txtVersion.getPaddingTop(),
                    vh.txtVersion.getPaddingRight(), vh.txtVersion.getPaddingBottom()};
            Drawable background = vh.txtVersion.getBackground();
            defaultVersionBackground = background == null ? null : background.getConstantState();
            defaultVersionTextColor = vh.txtVersion.getTextColors();
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VersionHistoryHolder vh = (VersionHistoryHolder) viewHolder;
        GetHistoriesWithRevisionModel item = items.get(position);
        // Locals snapshot the fields, so a listener assigned later reaches only rows bound after
        // that.
        int selectedPosition = this.selectedPosition;
        VersionActionListener listener = this.listener;
        Context context = this.context;

        vh.timeText.setText(AppUtils.formatTimeFromMinutes(item.getAuthorCreated()));
        vh.dateText.setText(AppUtils.formatDate(item.getAuthorCreated(), "dd/MM"));

        String apiUrlGetImg = "mobileapis/ImageAttach.ashx?AvatarID=".concat(item.getAuthorAuthorId());
        AppUtils.loadAvatarSimple(apiUrlGetImg, vh.imgAvatar, context);
        vh.nameText.setText(item.getAuthorFullName());

        String status;
        // Action codes 0 to 13 map in order to the DocumentAction names, and unknown codes give an
        // empty label. This is the same table as in MisaTorHistoryAdapter, so the two
        // must change together.
        switch (item.getAction()) {
            case 0: {
                status = DocumentAction.Receive.getName();
                break;
            }
            case 1: {
                status = DocumentAction.Check.getName();
                break;
            }
            case 2: {
                status = DocumentAction.Approve.getName();
                break;
            }
            case 3: {
                status = DocumentAction.Forward.getName();
                break;
            }
            case 4: {
                status = DocumentAction.Assign.getName();
                break;
            }
            case 5: {
                status = DocumentAction.Return.getName();
                break;
            }
            case 6: {
                status = DocumentAction.Reject.getName();
                break;
            }
            case 7: {
                status = DocumentAction.Consider.getName();
                break;
            }
            case 8: {
                status = DocumentAction.Handle.getName();
                break;
            }
            case 9: {
                status = DocumentAction.Edit.getName();
                break;
            }
            case 10: {
                status = DocumentAction.Delete.getName();
                break;
            }
            case 11: {
                status = DocumentAction.Create.getName();
                break;
            }
            case 12: {
                status = DocumentAction.Revoke.getName();
                break;
            }
            case 13: {
                status = DocumentAction.Supplement.getName();
                break;
            }
            default: {
                status = "";
                break;
            }
        }
        vh.statusText.setText(status);

        // The label is the localized version word, a space and the revision number, so revision 3
        // gives the word followed by " 3".
        vh.txtVersion.setText(LocalizedStrings.getLocalizedString(context, R.string.text_workflow_detailversion_phienban).concat(" ")
                .concat(String.valueOf(item.getRevision())));

        // Null and empty reasons hide the line; visibility is set in both branches because holders
        // are recycled.
        if (item.getReason() == null || item.getReason().isEmpty()) {
            vh.reasonText.setVisibility(View.GONE);
        } else {
            vh.reasonText.setText("Ý kiến: " + item.getReason());
            vh.reasonText.setVisibility(View.VISIBLE);
        }

        if (position == selectedPosition) {
            // setPadding takes pixels, so this highlight padding does not scale with screen
            // density.
            vh.txtVersion.setPadding(10, 5, 10, 5);
            Drawable shape = context.getResources().getDrawable(R.drawable.round_button_style5);
            vh.txtVersion.setBackground(shape);

            vh.txtVersion.setTextColor(context.getColor(R.color.colorModuleMenu1));
        } else {
            // Without restoring the captured defaults, a holder that last showed the selected row
            // would carry its padding, background and color onto another row.
            vh.txtVersion.setPadding(defaultVersionPadding[0], defaultVersionPadding[1],
                    defaultVersionPadding[2], defaultVersionPadding[3]);
            vh.txtVersion.setBackground(defaultVersionBackground == null ? null
                    : defaultVersionBackground.newDrawable(context.getResources()));
            vh.txtVersion.setTextColor(defaultVersionTextColor);
        }

        // The position is fixed at bind time and handed to the click handler along with the holder
        // and item.
        vh.layoutMain.setOnClickListener(new VersionHistoryClickListener(vh, listener, item, position));
    }

    /**
     * Declares no methods; it only types the field passed to each row's click handler.
     */
    public interface VersionActionListener {

    }
}
