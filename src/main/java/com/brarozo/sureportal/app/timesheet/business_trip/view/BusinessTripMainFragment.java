/*
 * Shows a refreshable list of trips with a category spinner and an add button. initViews binds the
 * views and creates the presenter, and setLoading and onRefresh then ask the presenter to load.
 * updateTrips merges each list it receives into the adapter in place. Opening a trip or pressing
 * add starts CreateBusinessTripActivity with request code 201. A RESULT_OK return carrying a
 * BusinessId stores that id in UserPrefs and passes it to the presenter's refreshTrip, while other
 * item buttons open a CommentDialog handled by an ApproveDialogListener.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.view;

import app.callbacks.AttachmentItemViewHolder;
import app.timesheet.trip.adapter.TripAdapter;
import app.businesstrip.presenter.TripListPresenter;
import app.businesstrip.view.ApproveDialogListener;
import app.businesstrip.view.BusinessTripView;
import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.ui.common.CommentDialog;
import app.ui.common.SpinnerListFragment;
import app.cache2.UserPrefs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

/**
 * {@link BusinessTripMainFragment} a Fragment that lists business trips
 */
public class BusinessTripMainFragment extends SpinnerListFragment implements AttachmentItemViewHolder,
        AdapterView.OnItemSelectedListener,
        View.OnClickListener,
        SPRecyclerView.OnMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        BusinessTripView,
        BaseListAdapter.ItemClickListener
{

    /**
     * Stays null until the first updateTrips call, and setLoading checks for that before clearing
     * it.
     */
    public TripAdapter tripAdapter;

    /**
     * Created once in initViews and kept afterwards; setLoading and onRefresh use it, so they must
     * not run before initViews.
     */
    public TripListPresenter presenter;

    /**
     * This field and the two below are filled by ButterKnife.bind in initViews and set back to
     * null by the binding's unbind.
     */
    public Spinner spinnerCategory;

    public SPRecyclerView rv_business_trip;

    public FloatingActionButton fabAddnew;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setContentLayout(R.layout.ts_fragment_time_sheet);
    }

    @Override
    public FloatingActionButton getFab() {
        return fabAddnew;
    }

    @Override
    public Spinner getSpinner() {
        return spinnerCategory;
    }

    @Override
    public void initViews(View fragView) {
        super.initViews(fragView);
        // Binding has to come first, because the recycler view, spinner and button fields used
        // below are null until it runs.
        ButterKnife.bind(this, fragView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_business_trip.setLayoutManager(layoutManager);
        rv_business_trip.setOnMoreListener(this);
        rv_business_trip.setRefreshListener(this);

        // An existing presenter is kept, so a view rebuilt through initViews reuses it.
        if (presenter == null) presenter = new TripListPresenter(this, getContext());

        spinnerCategory.setOnItemSelectedListener(this);
        fabAddnew.setOnClickListener(this);
    }

    /**
     * Reuses the adapter object between loads. aTrips must not be null, and once an adapter exists
     * each new item needs a non-null ID for the comparison below.
     */
    public void updateTrips(List<TripModel> aTrips) {
        // The first call builds the adapter from aTrips; later calls merge into tripAdapter.trips
        // instead.
        if (tripAdapter == null) tripAdapter = new TripAdapter(aTrips, getContext(), this);
        else {
            int curTripsSize = tripAdapter.trips.size();
            int newTripsSize = aTrips.size();
            // Growing list: with 2 shown and 3 new, indices 0 and 1 are compared and replaced when
            // they differ, then index 2 is appended.
            if (newTripsSize > curTripsSize) {
                for (int i = 0; i < newTripsSize; i++) {
                    if (i > (curTripsSize - 1)) {
                        tripAdapter.trips.add(aTrips.get(i));
                    }
                    else {
                        // The entry at the same index is swapped for the new one when either its
                        // updated date or its ID differs.
                        if (aTrips.get(i).getUpdatedDate() != tripAdapter.trips.get(i).getUpdatedDate()
                                || !aTrips.get(i).getID().equals(tripAdapter.trips.get(i).getID())) {
                            tripAdapter.trips.set(i, aTrips.get(i));
                        }
                    }
                }
            }
            // Same size or shrinking: with 5 shown and 3 new, indices 0 to 2 are compared, then
            // the while loop drops the last two; an empty aTrips clears the list.
            if (newTripsSize <= curTripsSize) {
                for (int i = 0; i < curTripsSize; i++) {
                    if (i < newTripsSize) {
                        if (aTrips.get(i).getUpdatedDate() != tripAdapter.trips.get(i).getUpdatedDate()
                                || !aTrips.get(i).getID().equals(tripAdapter.trips.get(i).getID())) {
                            tripAdapter.trips.set(i, aTrips.get(i));
                        }
                    }
                }
                while (tripAdapter.trips.size() > newTripsSize) {
                    tripAdapter.trips.remove(tripAdapter.trips.size() - 1);
                }
            }
        }
        tripAdapter.notifyDataSetChanged();
        // Set only when the list doesn't show it yet, so a further page keeps the scroll position.
        if (rv_business_trip.getAdapter() != tripAdapter) rv_business_trip.setAdapter(tripAdapter);
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return rv_business_trip;
    }


    /**
     * true empties the shown list, hides the load-more view and calls loadTrips(true); false goes
     * straight to loadTrips(false) and leaves the list as it is.
     */
    @Override
    public void setLoading(boolean aActive) {
        if (aActive) {
            if (tripAdapter != null) {
                tripAdapter.clearItems();
                tripAdapter.notifyDataSetChanged();
            }
            hideLoadMore();
            presenter.loadTrips(true);
        } else {
            presenter.loadTrips(false);
        }
    }

    @Override
    public void setRefreshingState(boolean aActive) {
        rv_business_trip.setRefreshing(aActive);
    }

    /**
     * Only RESULT_OK results go further. For request 201 the returning activity must attach an
     * Intent, because its BusinessId extra is read directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            String focusItemId = data.getStringExtra("BusinessId");
            if (focusItemId != null) {
                // Cache this focusItemId
                UserPrefs.setPreference(getContext(), "BUSTRIP_CACHE", "FocusItemId", focusItemId);

                if (tripAdapter != null) {
                    tripAdapter.notifyDataSetChanged();
                }

                presenter.refreshTrip(focusItemId);
            }
        }
    }

    /**
     * The edit button and the row body both open the trip for editing, keyed by its ID under
     * BusinessId with request code 201, so the result comes back to onActivityResult; any other
     * clicked view opens the comment dialog.
     */
    @Override
    public void onItemClick2(View itemView, int position, Object item) {
        TripModel trip = (TripModel) item;

        if (itemView.getId() == R.id.btn_edit || itemView.getId() == R.id.layout_view) {
            Intent intent = new Intent(getActivity(), CreateBusinessTripActivity.class);
            intent.putExtra("BusinessId", trip.getID());
            startActivityForResult(intent, 201);
        } else {
            final CommentDialog dialog = new CommentDialog(getActivity());
            // The dialog is shown first and titled afterwards; a view other than approve, cancel
            // or return keeps the dialog's default title.
            dialog.show();

            //set dialog title by itemView id
            if (itemView.getId() == R.id.btn_approve) {
                dialog.setTitle(getString(R.string.confirm_approve_dialog_title));
            } else if (itemView.getId() == R.id.btn_cancel) {
                dialog.setTitle(getString(R.string.confirm_cancel_dialog_title));
            } else if (itemView.getId() == R.id.btn_return) {
                dialog.setTitle(getString(R.string.confirm_return_dialog_title));
            }

            // Thực hiện các hành động trong  dialog sau khi click nút confirm
            dialog.listener = new ApproveDialogListener(this, itemView, dialog, trip);
        }
    }

    /**
     * Only the add button is handled here; it opens the same activity with no BusinessId under
     * request code 201.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab_add_new) {
            Intent intent = new Intent(getActivity(), CreateBusinessTripActivity.class);
            startActivityForResult(intent, 201);
        }
    }

    @Override
    public void onRefresh() {
        // Drops the cached preference and reloads the list
        String cacheKey = presenter.cacheKey();
        UserPrefs.removePreference(presenter.context, "BUSTRIP_CACHE", cacheKey);
        setLoading(true);
    }
}
