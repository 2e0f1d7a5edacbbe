/*
 * Binds TripProcessModel entries to rows from ts_item_leave_process. Each row shows the note
 * rendered as HTML, job title, full name, avatar and created date. Its status badge takes its text
 * from the action name and its colour from the trip status code. bindItem resets each conditional
 * view on every call, so reused rows keep nothing from earlier data.
 */
package app.timesheet.trip.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripProcessModel;

import java.util.List;

import app.network2.ApiHelper;
import app.text.UiHelper;
import app.timesheet.orgchart.adapter.BaseListAdapter;

public class TripProcessAdapter extends BaseListAdapter {
    public TripProcessAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup, int i) {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ts_item_leave_process, viewGroup, false);
    }

    @Override
    public void bindItem(Object obj, BaseListAdapter.BaseViewHolder baseViewHolder) {
        TripProcessModel tripProcessModel = (TripProcessModel) obj;
        if (tripProcessModel != null) {
            TextView jobText = (TextView) baseViewHolder.findView(R.id.txt_job);
            TextView nameText = (TextView) baseViewHolder.findView(R.id.txt_name);
            TextView commentText = (TextView) baseViewHolder.findView(R.id.tv_comment);
            TextView statusText = (TextView) baseViewHolder.findView(R.id.tv_status);
            TextView createDateText = (TextView) baseViewHolder.findView(R.id.tv_create_date);
            TextView slaText = (TextView) baseViewHolder.findView(R.id.tv_sla);
            ImageView imageView = (ImageView) baseViewHolder.findView(R.id.image_avatar);
            // Html.fromHtml lets markup in the note, such as bold or line breaks, render as
            // formatting.
            commentText.setText(Html.fromHtml(tripProcessModel.getNote()));
            jobText.setText(tripProcessModel.getJobTiTle());
            nameText.setText(tripProcessModel.getFullName());
            ApiHelper.loadAvatar(this.context, tripProcessModel.getImageUrl(), imageView);
            // The SLA field is always emptied and hidden; no value from the model is shown there.
            slaText.setText("");
            slaText.setVisibility(View.GONE);
            // The badge text comes from the action, while its colour below comes from
            // getTSTripStatus, so the two are read from different fields.
            if (tripProcessModel.getTSAction() != null) {
                statusText.setText(tripProcessModel.getTSAction().getName());
                statusText.setVisibility(View.VISIBLE);
            } else {
                // Without an action the badge is hidden, though its background is still set below.
                statusText.setVisibility(View.GONE);
            }
            createDateText.setText(tripProcessModel.getCreatedDateText());
            // Without a status or status code, the badge background is cleared.
            statusText.setBackgroundResource(0);
            if (!(tripProcessModel.getTSTripStatus() == null || tripProcessModel.getTSTripStatus().getCode() == null)) {
                String code = tripProcessModel.getTSTripStatus().getCode();
                int statusGroup = -1;
                // Group numbers here are local to this method and differ from TripAdapter's, but
                // the colour for each known code matches. An unknown code stays at -1, takes no
                // branch below and keeps the cleared background, where TripAdapter would show
                // yellow.
                switch (code) {
                    case "WF-Cancel":
                        statusGroup = 3;
                        break;
                    case "WF-End":
                        statusGroup = 0;
                        break;
                    case "WF-Reject":
                        statusGroup = 4;
                        break;
                    case "WF-Pending":
                        statusGroup = 2;
                        break;
                    case "WF-Save":
                        statusGroup = 1;
                        break;
                    default:
                        break;
                }
                // Status badge colour: finished green, saved/pending yellow, cancelled/rejected red
                if (statusGroup != 0) {
                    if (statusGroup != 1 && statusGroup != 2) {
                        if (statusGroup == 3 || statusGroup == 4) {
                            UiHelper.setBackgroundFromRes(this.context, R.drawable.btn_circle_red, statusText);
                        }
                    } else {
                        UiHelper.setBackgroundFromRes(this.context, R.drawable.btn_circle_yellow, statusText);
                    }
                } else {
                    UiHelper.setBackgroundFromRes(this.context, R.drawable.btn_circle_green, statusText);
                }
            }
        }
    }
}
