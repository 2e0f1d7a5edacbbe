/*
 * Centered dialog that collects a reason text and attachments for a business-workflow step.
 * onCreateView styles the dialog window, inflates the layout and lets ButterKnife fill the four
 * views set by AddReasonAttachmentBSDialog_ViewBinding. It then sets the title from the arguments
 * and finds the upload fragment tagged "fragment_upload". Clicks go to listener objects that
 * receive this dialog. onDestroyView removes that upload fragment before unbinding, and onStart
 * sizes the window to 90% of the screen width.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import app.text.UiHelper;
import app.base.ProgressFragment;
import app.ui.name.AddReasonAttachmentDismissClickListener;
import app.ui.name.ClearAttachmentsClickListener;
import app.ui.name.ConfirmAttachmentsClickListener;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.SupplementAttachmentsModel;
import com.brarozo.sureportal.views.fragments.business_workflow.UploadAttachFileBSFragment;

import java.util.List;

public class AddReasonAttachmentBSDialog extends ProgressFragment {
    public TextView textViewChooseFile;

    public interface OnReasonAttachmentListener {
        void onSubmit(String reason, List<SupplementAttachmentsModel> listAttachmentsBS);
    }

    /**
     * Returned by ButterKnife.bind and released in onDestroyView; a second unbind throws
     * IllegalStateException.
     */
    public Unbinder unbinder;

    public EditText editTextReason;

    public TextView textViewOK;

    public TextView textViewTitle;

    public ImageView closeImage;

    /**
     * Receives the reason and attachment list through onSubmit; it is not assigned in this class.
     */
    public OnReasonAttachmentListener listener;
    /**
     * Found by tag in onCreateView; it stays null when no fragment with that tag is attached.
     */
    public UploadAttachFileBSFragment uploadFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Window features only take effect before the window content is set, so this is requested
        // during view creation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Inflated with a null parent, so root layout params from the XML are not applied; onStart
        // sets the window size instead.
        View view = inflater.inflate(R.layout.fragment_dialog_add_reason_attachment_business_workflow, null);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // closeImage is not part of the generated binding, so it is looked up by id here.
        closeImage = view.findViewById(R.id.img_close);

        // Requires arguments holding DATA_TITLE; with no arguments, bundle is null and this line
        // throws NullPointerException.
        textViewTitle.setText(bundle.getString("DATA_TITLE"));

        uploadFragment = (UploadAttachFileBSFragment) getFragmentManager().findFragmentByTag("fragment_upload");

        closeImage.setOnClickListener(new AddReasonAttachmentDismissClickListener(this));
        textViewOK.setOnClickListener(new ConfirmAttachmentsClickListener(this));
        textViewChooseFile.setOnClickListener(new ClearAttachmentsClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // xoá FragmentUpload khi đóng Dialog
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            Fragment fragmentDel = fragmentManager.findFragmentByTag("fragment_upload");
            // The upload fragment is removed on every close so a later dialog does not find a
            // stale one under the same tag.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragmentDel != null) transaction.remove(fragmentDel);
            // commitAllowingStateLoss is used because the view can be destroyed after the activity
            // saved its state, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
        }

        // Runs last so the bound views stay set during the cleanup above; it nulls the four bound
        // fields.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: a 1080-pixel-wide display gives a 972-pixel dialog, with height wrapping its
        // content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow()
                .setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
