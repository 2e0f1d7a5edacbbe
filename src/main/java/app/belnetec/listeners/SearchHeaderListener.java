/*
 * Connects the header bar of SearchProcedureFragment: the back button finishes the host activity,
 * and the three right-hand buttons do nothing.
 */
package app.belnetec.listeners;

import com.brarozo.sureportal.views.fragments.quaravel.SearchProcedureFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class SearchHeaderListener implements SPHeader.SPHeaderListener {
    public final SearchProcedureFragment fragment;

    public SearchHeaderListener(SearchProcedureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClick() {
        // Finishing the activity closes this fragment together with its host.
        fragment.getActivity().finish();
    }

    @Override
    public void onRightOneClick() {

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
