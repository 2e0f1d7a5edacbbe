/*
 * Dialog for naming a new folder or renaming a file. The fields listener, isFile, hasExtension
 * and, for a file, document decide the title, the prefilled name, whether the extension label
 * shows and which listener method a submit calls. A NewFolderNameWatcher is given this fragment
 * while the user types; the create button acts only when canSubmit is true, then calls one
 * listener method and closes. onStart sizes the window to 90% of the screen width.
 */
package com.brarozo.sureportal.views.fragments.telnelix;

import app.base.ProgressFragment;
import app.renvivel.listeners.NewFolderNameWatcher;
import app.text.UiHelper;
import app.util.LocalizedStrings;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.telnelix.RenviVel;

public class RenviVelNewFolderFragment extends ProgressFragment {

    /**
     * Receives the result; the dialog calls one method per accepted submit and none when listener
     * is null.
     */
    public interface FolderDialogListener {

        void createFolder(String name);

        void renameFile(String oldName, String newName);

        /**
         * Gets the old name with its extension appended, but the new name exactly as typed,
         * without it.
         */
        void renameFileWithExtension(String oldName, String newName);

    }

    public TextView tvTitle;
    public EditText edtName;
    public TextView tvOk;
    public TextView tvExt;
    public ImageView imgExit;

    public Unbinder unbinder;

    public FolderDialogListener listener;
    /**
     * Starts false, so the create button does nothing until it is set true; onClick only reads it.
     */
    public boolean canSubmit = false;
    /**
     * Needed whenever isFile is true: its name fills the field, and its name and extension form
     * the old name.
     */
    public RenviVel document;
    public boolean isFile;
    public boolean hasExtension;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window settings come before inflating; Android requires requestFeature before the
        // dialog's content is added.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        View view = inflater.inflate(R.layout.fragment_dialog_new_folder, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Three titles: file with extension, file without extension, and new folder when isFile is
        // false.
        tvTitle.setText(isFile ? hasExtension ? LocalizedStrings.getLocalizedString(context, R.string.text_renvivel_createfolder_suafile) : LocalizedStrings.getLocalizedString(context, R.string.text_renvivel_createfolder_suathumuc) : LocalizedStrings.getLocalizedString(context, R.string.text_renvivel_createfolder_tieude));

        edtName.setText(isFile ? document.getName() : "");
        // Puts the cursor after the prefilled name.
        edtName.setSelection(edtName.getText().length());
        // The extension is shown beside the field, not in it, so only the base name is edited.
        if (isFile && hasExtension) {
            tvExt.setVisibility(View.VISIBLE);
            tvExt.setText(document.getExt());
        } else {
            tvExt.setVisibility(View.GONE);
        }
        // Added after setText, so filling the initial name does not reach the watcher.
        edtName.addTextChangedListener(new NewFolderNameWatcher(this));

        return view;
    }

    /**
     * Bound to img_exit and the create button by the binding class; other ids fall through.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_exit:
                dismiss();
                break;
            case R.id.text_renvivel_createfolder_tao:
                if (canSubmit) {
                    if (isFile) {
                        if (hasExtension) {
                            if (listener != null) {
                                // Old name is base name and extension joined with no separator;
                                // without a listener the dialog stays open.
                                listener.renameFileWithExtension(document.getName().concat(document.getExt()), edtName.getText().toString());
                                dismiss();
                            }
                        } else {
                            if (listener != null) {
                                listener.renameFile(document.getName(), edtName.getText().toString());
                                dismiss();
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.createFolder(edtName.getText().toString());
                            dismiss();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound views once the view is gone; a second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Width is 90% of the screen, e.g. 1080 px gives 972; height wraps the content, and this
        // runs on each start.
        double width = getResources().getDisplayMetrics().widthPixels * 0.9;
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
