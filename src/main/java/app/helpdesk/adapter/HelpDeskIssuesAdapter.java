package app.helpdesk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;

import java.util.List;

import app.timesheet.orgchart.adapter.BaseListAdapter;

/**
 * Lists questions and answers (issues) in hd_item_issue rows: the subject, the symptom as plain
 * text, the star rating and the view and vote counts. A tap goes to the item listener.
 */
public class HelpDeskIssuesAdapter extends BaseListAdapter<HDIssuesModel> {

    public HelpDeskIssuesAdapter(List<HDIssuesModel> issues, Context context, ItemClickListener listener) {
        super(issues, context, listener);
    }

    @Override
    public View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.hd_item_issue, parent, false);
    }

    @Override
    public void bindItem(HDIssuesModel issue, BaseViewHolder holder) {
        if (issue == null) {
            return;
        }
        ((TextView) holder.findView(R.id.txt_subject)).setText(issue.getSubject());
        ((TextView) holder.findView(R.id.tv_summary)).setText(issue.getSymptomNoStyle());
        ((RatingBar) holder.findView(R.id.rb_vote)).setRating(issue.getTotalStar());
        ((TextView) holder.findView(R.id.tv_count_review)).setText(
                String.format(context.getString(R.string.text_count_view), issue.getTotalView()));
        ((TextView) holder.findView(R.id.tv_count_vote)).setText(
                String.format(context.getString(R.string.text_count_vote), issue.getTotalVote()));
    }
}
