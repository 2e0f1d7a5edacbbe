package com.brarozo.sureportal.app.helpdesk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;

import java.util.List;

/**
 * Drop-down of similar issues under the ticket subject. A null item is the header row, whose
 * remove button turns the suggestions off; every other row is an issue. The issues come already
 * matched by the server, so the filter keeps all of them.
 */
public class IssueAdapter extends ArrayAdapter<HDIssuesModel> {

    public interface OnIssueClickListener {
        void onIssueClick(View view, int position, Object obj);
    }

    public final int resource;
    public final List<HDIssuesModel> issues;
    public final OnIssueClickListener listener;

    public IssueAdapter(Context context, int resource, List<HDIssuesModel> issues, OnIssueClickListener listener) {
        super(context, resource, issues);
        this.resource = resource;
        this.issues = issues;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return issues.size();
    }

    @Override
    public HDIssuesModel getItem(int position) {
        return issues.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        final HDIssuesModel issue = issues.get(position);
        TextView txtSubject = (TextView) view.findViewById(R.id.txt_subject);
        ImageButton btnRemove = (ImageButton) view.findViewById(R.id.btn_remove);
        if (issue == null) {
            txtSubject.setText(R.string.text_similar_issues);
            btnRemove.setVisibility(View.VISIBLE);
            btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onIssueClick(v, position, null);
                }
            });
            view.setOnClickListener(null);
        } else {
            txtSubject.setText(issue.getSubject());
            btnRemove.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onIssueClick(v, position, issue);
                }
            });
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = issues;
                results.count = issues.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return resultValue instanceof HDIssuesModel ? ((HDIssuesModel) resultValue).getSubject() : "";
            }
        };
    }
}
