/*
 * Enables or disables the OK button of the new folder dialog as the name field changes. Only
 * afterTextChanged acts: it sets canSubmit and switches the button's background and text colour
 * between two styles.
 */
package app.renvivel.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelNewFolderFragment;

public class NewFolderNameWatcher implements TextWatcher {
    public final RenviVelNewFolderFragment folderFragment;

    public NewFolderNameWatcher(RenviVelNewFolderFragment folderFragment) {
        this.folderFragment = folderFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty is true only for null or zero length, so a name made only of spaces
        // still enables submission.
        if (TextUtils.isEmpty(s)) {
            folderFragment.canSubmit = false;
            folderFragment.tvOk.setBackground(folderFragment.getActivity().getResources().getDrawable(R.drawable.round_4_corner_button_style10));
            folderFragment.tvOk.setTextColor(folderFragment.getActivity().getResources().getColor(R.color.colorWhite2));
        } else {
            // canSubmit and the look of the button are changed together, so the button's
            // appearance matches whether a submit is allowed.
            folderFragment.canSubmit = true;
            folderFragment.tvOk.setBackground(folderFragment.getActivity().getResources().getDrawable(R.drawable.round_4_corner_button_style9));
            folderFragment.tvOk.setTextColor(folderFragment.getActivity().getResources().getColor(R.color.colorWhite1));
        }
    }
}
