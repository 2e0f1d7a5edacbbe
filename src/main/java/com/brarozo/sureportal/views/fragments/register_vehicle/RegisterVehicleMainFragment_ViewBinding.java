/*
 * Connects the main fragment's views to its fields by id and routes taps on the retry text and the
 * add button to its onClick. The two clickable views are also kept here so that unbind can remove
 * their listeners after clearing the fragment's fields. unbind may be called only once.
 */
package com.brarozo.sureportal.views.fragments.register_vehicle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvorio.spcollapsecalendar.widget.CollapsibleCalendar;

public class RegisterVehicleMainFragment_ViewBinding implements Unbinder {
    public RegisterVehicleMainFragment target;

    /**
     * Held only so that unbind can remove the click listeners set on these views.
     */
    public View retryView;
    public View fabView;

    public RegisterVehicleMainFragment_ViewBinding(RegisterVehicleMainFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout mismatch shows up when the fragment binds.
        target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
        target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CollapsibleCalendar.class);
        target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.txt_retry, "field 'textViewRetry' and method 'onClick'");
        target.textViewRetry = Utils.castView(view, R.id.txt_retry, "field 'textViewRetry'", TextView.class);
        retryView = view;
        // DebouncingOnClickListener drops taps that come in quick succession, so a double tap on
        // retry or add acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterVehicleMainFragment target = this.target;
        if (target != null) {
            this.target = null;

            target.spinnerCategory = null;
            target.calendar = null;
            target.recyclerViewList = null;
            target.progressBar = null;
            target.layoutError = null;
            target.textViewRetry = null;
            target.fab = null;

            // Removing the listeners drops their reference to the fragment, which the views would
            // otherwise keep holding.
            retryView.setOnClickListener(null);
            retryView = null;
            fabView.setOnClickListener(null);
            fabView = null;
        } else {
            // Reached on a second unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
