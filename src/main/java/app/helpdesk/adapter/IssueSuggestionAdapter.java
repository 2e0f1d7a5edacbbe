package app.helpdesk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;

import java.util.List;

/**
 * Lists the issues that the full-text search suggests, one ts_item_issue row each. A tap on a row
 * goes to the item listener with the issue.
 */
public class IssueSuggestionAdapter extends ArrayAdapter<HDIssuesModel> {

    public interface ItemClickListener {
        void onItemClick(View view, int position, Object obj);
    }

    public final int resource;
    public final ItemClickListener listener;

    public IssueSuggestionAdapter(Context context, int resource, List<HDIssuesModel> issues, ItemClickListener listener) {
        super(context, resource, issues);
        this.resource = resource;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        final HDIssuesModel issue = getItem(position);
        ((TextView) view.findViewById(R.id.txt_subject)).setText(issue.getSubject());
        ((ImageButton) view.findViewById(R.id.btn_remove)).setVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(v, position, issue);
            }
        });
        return view;
    }
}
