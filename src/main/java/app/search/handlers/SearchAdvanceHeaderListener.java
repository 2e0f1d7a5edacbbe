/*
 * Handles the two header buttons of an advanced search fragment. The action button asks the
 * fragment to submit its search and then hides the keyboard of the fragment's activity. The back
 * button dismisses the fragment.
 */
package app.search.handlers;

import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.view.fragment.search.SearchAdvanceFragment;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class SearchAdvanceHeaderListener implements DMSHeader.HeaderListener {
    public final SearchAdvanceFragment fragment;

    public SearchAdvanceHeaderListener(SearchAdvanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick() {
        fragment.submitSearch();
        AppHelper.hideKeyboard(fragment.getActivity());
    }

    @Override
    public void onBackClick() {
        fragment.dismiss();
    }
}
