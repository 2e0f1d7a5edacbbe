/*
 * Reloads users for a chosen category on the ticket search screen. The spinner position is mapped
 * to the ticket's category list, and an ApiHelper user search for that category runs on an RxJava
 * IO thread. The result is delivered on the Android main thread to a UserListObserver bound to the
 * activity's status presenter.
 */
package app.helpdesk.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.helpdesk.presenter.TicketStatusPresenter;
import app.helpdesk.presenter.UserListObserver;
import app.network2.ApiHelper;

import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;

public class SearchCategorySpinnerListener implements AdapterView.OnItemSelectedListener {
	public final SearchHelpDeskActivity activity;
	public final HDTicketModel ticket;
	public final Spinner categorySpinner;

	public SearchCategorySpinnerListener(SearchHelpDeskActivity activity, Spinner categorySpinner, HDTicketModel ticket) {
		this.activity = activity;
		this.categorySpinner = categorySpinner;
		this.ticket = ticket;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		// The current position is read from the stored spinner. Position 3 picks
		// ticket.getHDCategories().get(3), so the order must match, and -1 skips the search.
		int categoryIndex = categorySpinner.getSelectedItemPosition();
		if (categoryIndex > -1) {
			HDCategoryModel model = ticket.getHDCategories().get(categoryIndex);
			// statusPresenter must be a TicketStatusPresenter, or the cast fails.
			TicketStatusPresenter presenter = (TicketStatusPresenter) activity.statusPresenter;
			// reload the users of the selected category
			ApiHelper.searchUser(presenter.context, "", model.getID())
					.subscribeOn(io.reactivex.schedulers.Schedulers.io())
					.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new UserListObserver(presenter));
		}
	}

	/**
	 * Clearing the selection keeps whatever user list was loaded last.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
