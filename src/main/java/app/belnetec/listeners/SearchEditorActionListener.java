/*
 * Starts a new procedure search when the keyboard's search action is pressed in
 * SearchProcedureFragment's search field.
 */
package app.belnetec.listeners;

import app.util.AppUtils;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brarozo.sureportal.views.fragments.quaravel.SearchProcedureFragment;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchProcedureFragment fragment;

    public SearchEditorActionListener(SearchProcedureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true marks the search action as handled; any other action returns false, so
        // the system's default handling applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.reProcedure.reset();
            AppUtils.hideKeyboard(fragment.getActivity());
            fragment.edtSearch.setCursorVisible(false);
            fragment.loadProcedures(true);
            return true;
        }
        return false;
    }
}
