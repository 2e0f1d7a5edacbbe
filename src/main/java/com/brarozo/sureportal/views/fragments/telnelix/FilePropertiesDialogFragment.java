/*
 * Shows one document's properties in a centred dialog that is 95% of the screen wide. onCreateView
 * binds the views and reads the RenviVel and the isFile flag from the arguments. It copies the
 * name, a type label, the department, the created and modified dates and the author into the text
 * views. The close icon gets a FilePropertiesCloseListener built with this fragment. The Unbinder
 * from ButterKnife.bind is released in onDestroyView.
 */
package com.brarozo.sureportal.views.fragments.telnelix;

import app.base.ProgressFragment;
import app.renvivel.listeners.FilePropertiesCloseListener;
import app.text.UiHelper;
import app.util.AppUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.telnelix.RenviVel;

/**
 * Hiển thị thông tin file
 *
 */
public class FilePropertiesDialogFragment extends ProgressFragment {

    public TextView tvName;
    public TextView tvType;
    public TextView tvPosition;
    public TextView tvCreated;
    public TextView tvModify;
    public TextView tvUser;
    public ImageView imgClose;
    /**
     * document and isFile are read from the arguments (TELNELIX_DOCUMENT, TELNELIX_IS_FILE), which
     * the system keeps when it recreates the dialog.
     */
    public RenviVel document;
    public boolean isFile;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can clear the view fields. Its unbind
     * throws if it is called twice.
     */
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View v = inflater.inflate(R.layout.fragment_dialog_file_properties, container, false);

        unbinder = ButterKnife.bind(this, v);

        // getParcelable returns null for a missing key, which makes the next line throw.
        // getBoolean returns false for a missing key, which selects the folder label.
        document = getArguments().getParcelable("TELNELIX_DOCUMENT");
        isFile = getArguments().getBoolean("TELNELIX_IS_FILE");
        tvName.setText(document.getName());
        // For a file, the label is the first string followed by the extension in parentheses, so
        // extension X gives "<label> (X)". getExt must be non-null here because concat rejects
        // null.
        tvType.setText(isFile ? getString(R.string.text_renvivel_detail_taptin).concat(" (").concat(document.getExt()).concat(")") : getString(R.string.text_renvivel_detail_thumuc));
        tvPosition.setText(document.getDepartment());
        tvCreated.setText(AppUtils.formatDateFromSeconds(document.getCreated()));
        tvModify.setText(AppUtils.formatDateFromSeconds(document.getModified()));
        tvUser.setText(document.getAuthor());

        imgClose.setOnClickListener(new FilePropertiesCloseListener(this));

        return v;
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets every bound view field to null, so nothing may touch the views after
        // this.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A 1080 px screen gives a window 1026 px wide, and the height wraps the content.
        int width = getResources().getDisplayMetrics().widthPixels;

        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());

        getDialog().getWindow().setLayout((int) (width * 0.95),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
