/*
 * Reloads the selectable users whenever a category is picked in a ticket's category spinner. It
 * maps the spinner's current position to the ticket's category list and starts an ApiHelper user
 * search for that category. The search runs on an RxJava IO thread, and its result arrives on the
 * Android main thread at a UserListObserver2 bound to the fragment's presenter.
 */
package app.helpdesk.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.helpdesk.presenter.HelpDeskTicketPresenter;
import app.helpdesk.presenter.UserListObserver2;
import app.network2.ApiHelper;

import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskMainFragment;

public class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
	public final HelpDeskMainFragment fragment;
	public final HDTicketModel ticket;
	public final Spinner categorySpinner;

	public CategorySpinnerListener(HelpDeskMainFragment fragment, Spinner categorySpinner, HDTicketModel ticket) {
		this.fragment = fragment;
		this.categorySpinner = categorySpinner;
		this.ticket = ticket;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		// The position comes from the stored spinner, not the callback's arguments. Position 1
		// picks ticket.getHDCategories().get(1), so the spinner and the list must share one order,
		// and -1 skips the search.
		int categoryIndex = categorySpinner.getSelectedItemPosition();
		if (categoryIndex > -1) {
			HDCategoryModel model = ticket.getHDCategories().get(categoryIndex);
			HelpDeskTicketPresenter presenter = (HelpDeskTicketPresenter) fragment.presenter;
			// reload the users of the selected category
			ApiHelper.searchUser(presenter.context, "", model.getID())
					.subscribeOn(io.reactivex.schedulers.Schedulers.io())
					.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new UserListObserver2(presenter));
		}
	}

	/**
	 * Losing the selection does nothing, so the last loaded user list stays in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
