/*
 * Looks up each required view of the fragment's layout in the source view by id and stores it,
 * cast to its declared type, in the matching field of the target. The FAB and the retry text also
 * get debounced click listeners, and both forward to the same target.onClick, which tells them
 * apart by view id. The constructor must run before unbind. unbind nulls the target's view fields
 * and detaches both listeners, so neither the fragment nor this object keeps the views after
 * unbinding.
 */
package com.brarozo.sureportal.views.fragments.register_room;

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

/**
 * Binds the views of RegisterRoomMainFragment's layout to its fields and wires the FAB and retry
 * clicks to target.onClick. unbind may run only once.
 */
public class RegisterRoomMainFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the fragment until unbind; unbind sets it to null, and a null value is how a second
	 * unbind call is detected.
	 */
	public RegisterRoomMainFragment target;

	/**
	 * Kept separately because unbind nulls target.fab first, and it still needs this view to
	 * remove the click listener.
	 */
	public View fabView;

	public View retryView;

	public RegisterRoomMainFragment_ViewBinding(final RegisterRoomMainFragment target, View source) {
		this.target = target;

		View view;
		target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
		target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CollapsibleCalendar.class);
		target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
		// findRequiredView fails when the id is absent from the layout; the description string is
		// used only to name the field and method in that error.
		view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
		target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
		fabView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
		target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.txt_retry, "field 'textViewRetry' and method 'onClick'");
		target.textViewRetry = Utils.castView(view, R.id.txt_retry, "field 'textViewRetry'", TextView.class);
		retryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
	}

	@Override
	public void unbind() {
		// Copies the field into a local before nulling it, so the view fields can still be cleared
		// after the binding is marked as unbound.
		RegisterRoomMainFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.spinnerCategory = null;
		target.calendar = null;
		target.recyclerViewList = null;
		target.fab = null;
		target.progressBar = null;
		target.layoutError = null;
		target.textViewRetry = null;

		// Removes the listeners so the views no longer hold anonymous classes that capture the
		// fragment.
		fabView.setOnClickListener(null);
		fabView = null;
		retryView.setOnClickListener(null);
		retryView = null;
	}
}
