/*
 * Handles header clicks for a search fragment. The action button runs the fragment's static
 * triggerSearch with both flags false, then hides the keyboard of the fragment's activity. The
 * back button asks the main activity singleton to pop to the previous screen.
 */
package app.search.handlers;

import app.ui.util.AppHelper;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.view.fragment.search.SearchFragment;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class SearchHeaderListener implements DMSHeader.HeaderListener {
    public final SearchFragment fragment;

    public SearchHeaderListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick() {
        SearchFragment.triggerSearch(fragment, false, false);
        AppHelper.hideKeyboard(fragment.getActivity());
    }

    @Override
    public void onBackClick() {
        MainSureDMSActivity.getInstance().popToPrevious();
    }
}
