/*
 * Shows a vertical list inside a fragment. onCreateView inflates ts_fragment_process, lets
 * ButterKnife fill rv_history from that view, then sets a LinearLayoutManager and scrolling
 * options on the list. historyAdapter is not assigned or attached within this class.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import app.helpdesk.adapter.HDProcessHistoryAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;

public class HDProcessFragment extends Fragment{

    public RecyclerView rv_history;

    public HDProcessHistoryAdapter historyAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.ts_fragment_process,container,false);
        // Must run before rv_history is used below; until the binding fills it, the field is null.
        ButterKnife.bind(this,view);
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getActivity());
        rv_history.setLayoutManager(linearLayoutManager);
        // The list's size may change with its content, and it does not take part in nested
        // scrolling with a scrolling parent.
        rv_history.setHasFixedSize(false);
        rv_history.setNestedScrollingEnabled(false);
        return view;

    }

}
