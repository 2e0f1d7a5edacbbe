/*
 * Shows a centered dialog listing revision history entries that the caller passes in the
 * arguments. The entries go to a WorkflowVersionHistoryAdapter in a vertical RecyclerView, along
 * with a start position. The dialog registers itself as that adapter's VersionActionListener.
 * ButterKnife binds only the RecyclerView; the close icon is looked up by hand. onStart sizes the
 * window to 90% of the screen width.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WorkflowVersionHistoryAdapter;
import app.base.ProgressFragment;
import app.ui.name.VersionHistoryCloseListener;
import app.text.UiHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.GetHistoriesWithRevisionModel;

import java.util.ArrayList;

public class VersionHistoryDialog extends ProgressFragment implements WorkflowVersionHistoryAdapter.VersionActionListener {
    public WorkflowVersionHistoryAdapter adapter;
    public VersionSelectListener selectListener;
    public ImageView imgClose;
    public Unbinder unbinder;
    public RecyclerView recyclerView;
    public ArrayList<GetHistoriesWithRevisionModel> histories;
    public int selectedPosition = 0;

    @Override
    public View onCreateView(LayoutInflater onCreateView_inflater, ViewGroup onCreateView_container, Bundle onCreateView_savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View contentView = onCreateView_inflater.inflate(R.layout.fragment_dialog_version_history_business_workflow, null);

        // This fills recyclerView, which must be bound before setLayoutManager below.
        unbinder = ButterKnife.bind(this, contentView);

        imgClose = (ImageView) contentView.findViewById(R.id.img_close);

        Bundle bundle = getArguments();
        // The list comes from LIST_VERSION_HISTORY and the position from POSITION_ITEM. getInt
        // returns 0 when the key is absent, which is the same as the field's default.
        histories = bundle.getParcelableArrayList("LIST_VERSION_HISTORY");
        selectedPosition = bundle.getInt("POSITION_ITEM");
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        adapter = new WorkflowVersionHistoryAdapter(context, histories, selectedPosition);
        // The dialog passes itself as the adapter's listener, using the VersionActionListener
        // interface it implements.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        imgClose.setOnClickListener(new VersionHistoryCloseListener(VersionHistoryDialog.this));
        return contentView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls recyclerView; unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 90% of the screen in pixels and height wraps the content, as in the other
        // dialogs here.
        int width = (getResources().getDisplayMetrics().widthPixels);
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Declares no methods; it is only the type of the selectListener field.
     */
    public interface VersionSelectListener {

    }
}
