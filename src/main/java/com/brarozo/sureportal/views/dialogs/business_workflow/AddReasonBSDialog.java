/*
 * Centered dialog that asks for a reason text in a business workflow. onCreateView styles the
 * window, inflates the layout and has ButterKnife fill editTextReason, textViewOK and
 * textViewTitle. It sets the title from the DATA_TITLE argument and hands this dialog to the close
 * and submit click listeners. onDestroyView unbinds the views, and onStart sizes the window to 90%
 * of the screen width.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import app.text.UiHelper;
import app.base.ProgressFragment;
import app.ui.name.AddReasonDismissClickListener;
import app.ui.name.AddReasonSubmitClickListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;

public class AddReasonBSDialog extends ProgressFragment {
    public interface OnReasonListener {
        void onSubmit(String reason);
    }

    public Unbinder unbinder;

    public EditText editTextReason;

    public TextView textViewOK;

    public TextView textViewTitle;

    public ImageView closeImage;

    /**
     * Receives the entered reason through onSubmit; it is not assigned in this class.
     */
    public OnReasonListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Must be requested before the window content is set, which is why it happens during view
        // creation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.fragment_dialog_add_reason_business_workflow, null);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Not covered by AddReasonBSDialog_ViewBinding, so it is found by id directly.
        closeImage = view.findViewById(R.id.img_close);

        // Needs arguments holding DATA_TITLE; a null bundle makes this throw NullPointerException.
        textViewTitle.setText(bundle.getString("DATA_TITLE"));

        closeImage.setOnClickListener(new AddReasonDismissClickListener(this));
        textViewOK.setOnClickListener(new AddReasonSubmitClickListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound fields; calling unbind again throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: a 1440-pixel-wide display gives a 1296-pixel dialog.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow()
                .setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
