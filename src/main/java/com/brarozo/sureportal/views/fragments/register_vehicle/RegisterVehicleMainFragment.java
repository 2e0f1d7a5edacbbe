/*
 * Drives the vehicle booking screen: a category spinner chooses a location, a collapsible calendar
 * chooses a day, and a list shows each vehicle type followed by that day's bookings of it.
 * Choosing a location calls loadVehicleTypes, whose completion calls fetchBookings, whose result
 * goes to showBookings, so a location change requests the types before the bookings. The fields
 * selectedLocation, vehicleTypes and categories are shared by these steps and by the child screens
 * started with request codes 104, 105 and 112, and an OK result from any of those screens reloads
 * the list. Responses arrive as encrypted strings that are decrypted with AppUtils.decryptPayload
 * and then parsed with Gson.
 */
package com.brarozo.sureportal.views.fragments.register_vehicle;

import app.callbacks.AttachmentItemViewHolder;
import app.common.codes.ResponseCodes;
import app.data.SurePortalService;
import app.adapter.CountSpinnerAdapter;
import app.adapter.VehicleAdapter;
import app.dialog.VehicleInfoDialog;
import app.base.BaseFragment;
import app.calendar.RegisterVehicleCalendarListener;
import app.util.AppUtils;
import app.widget.calendar.data.CalendarDay;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.register_vehicle.AddNewRegisterVehicleActivity;
import com.brarozo.sureportal.app.register_vehicle.RegisterVehicleActionActivity;
import com.brarozo.sureportal.app.register_vehicle.VehicleReportActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingModel;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingsRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleBookingsResponse;
import com.brarozo.sureportal.models.register_vehicle.VehicleLocation;
import com.brarozo.sureportal.models.register_vehicle.VehicleParseModel;
import com.brarozo.sureportal.models.register_vehicle.VehicleType;
import com.brarozo.sureportal.models.register_vehicle.VehicleTypeRequest;
import com.brarozo.sureportal.models.register_vehicle.VehicleTypeResponse;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.welvorio.spcollapsecalendar.widget.CollapsibleCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.network2.ApiHelper;

/**
 * VehicleAdapter.VehicleClickListener is implemented so that showBookings can register this
 * fragment on each new adapter, which routes row taps to openVehicleAction.
 */
public class RegisterVehicleMainFragment extends BaseFragment implements AttachmentItemViewHolder, VehicleAdapter.VehicleClickListener {
    /**
     * RegisterVehicleMainFragment_ViewBinding fills these view fields and sets them back to null
     * on unbind, so they can be used only between binding and unbinding.
     */
    public Spinner spinnerCategory;
    public CollapsibleCalendar calendar;
    public RecyclerView recyclerViewList;
    public ProgressBar progressBar;
    public LinearLayout layoutError;
    public TextView textViewRetry;
    public FloatingActionButton fab;

    /**
     * populateCategories clears and refills this list object rather than replacing it.
     * onActivityResult also searches it, and it is sent as JSON to the report screen.
     */
    public ArrayList<SPSpinnerModel> categories;
    public CountSpinnerAdapter spinnerAdapter;
    /**
     * Holds the location chosen in the spinner or returned by the report screen. fetchBookings
     * dereferences it, so it must be set before bookings are requested.
     */
    public VehicleLocation selectedLocation;
    //  Danh sách các loại xe
    public ArrayList<VehicleType> vehicleTypes;

    //  Adapter
    public VehicleAdapter vehicleAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        //  init layout
        setContentLayout(R.layout.fragment_register_vehicle_main);
    }

    /**
     * Runs after the views are bound. The calendar is initialised before it gets its activity and
     * its listener, and the listener is given this fragment.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);

        //  calendar
        calendar.init();
        calendar.setActivity(getActivity());

        //  layoutManager
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        layoutManager.setScrollingEnabled(true);
        recyclerViewList.setLayoutManager(layoutManager);
        recyclerViewList.setNestedScrollingEnabled(false);

        calendar.setCalendarListener(new RegisterVehicleCalendarListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 104 comes from the add button and 105 from opening a booking. Both only refetch
                // bookings for the current location and day and keep the stored vehicle types.
                case 104:
                    //  Fecth bookings
                    fetchBookings();
                    break;
                case 105:
                    //  Fecth bookings
                    fetchBookings();
                    break;
                // 112 comes from the report screen, which hands back a location. The spinner moves
                // to the category whose code equals that location's ID, and then types and
                // bookings are reloaded for it.
                case 112:
                    if (data != null) {
                        selectedLocation = data.getExtras().getParcelable("TPYE_LOCATION");
                        // Each match is selected in turn, so with duplicate codes the last one
                        // wins. With no match the spinner stays where it is.
                        for (int i = 0; i < categories.size(); i++) {
                            if (categories.get(i).getCode().equals(selectedLocation.getID())) {
                                spinnerCategory.setSelection(i);
                            }
                        }
                        loadVehicleTypes(selectedLocation);
                    }
                    break;
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                Intent intentNew = new Intent(getContext(), AddNewRegisterVehicleActivity.class);
                intentNew.putExtra("TPYE_LOCATION", selectedLocation);
                // The selected calendar day is sent as separate day, month and year extras along
                // with the location, and the result comes back under request code 104.
                intentNew.putExtra("DATA_DAY", calendar.getSelectedDay().day);
                intentNew.putExtra("DATA_MONTH", calendar.getSelectedDay().month);
                intentNew.putExtra("DATA_YEAR", calendar.getSelectedDay().year);
                startActivityForResult(intentNew, 104);
                break;
            case R.id.txt_retry:
                fetchBookings();
                break;
        }
    }

    /**
     * The list stays visible but is dimmed to 30% opacity under the progress bar. Any earlier
     * error panel is hidden, so a reload after an error brings the list back.
     */
    public final void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerViewList.setAlpha(0.3f);
        layoutError.setVisibility(View.GONE);
        recyclerViewList.setVisibility(View.VISIBLE);
    }

    /**
     * Restores full opacity. It leaves the error panel alone; the error callbacks show that panel
     * after calling this.
     */
    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
        recyclerViewList.setAlpha(1f);
    }

    /*==============================Create dialog============================================*/
    public void showVehicleInfo(VehicleParseModel vehicle) {
        // The vehicle goes to the dialog as a parcelable argument under "DATA_INFO_VEHICLE", and
        // the dialog's class name is used as its fragment tag.
        VehicleInfoDialog dialog = new VehicleInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_INFO_VEHICLE", vehicle);
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), VehicleInfoDialog.class.getName());
    }

    /*==============================Network=(======================================*/
    public final void loadVehicleTypes(VehicleLocation location) {
        // The bookings request is not started here. It is chained from onComplete, so the list is
        // built only after the type response has been handled.
        showLoading();
        // Fetch all vehicle types
        VehicleTypeRequest body = new VehicleTypeRequest(location.getID());
        SurePortalService.fetchVehicleTypes(contextDagger, body)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        String result = (String) o;
                        Gson gson = new Gson();
                        VehicleTypeResponse jsonResponse = gson.fromJson(AppUtils.decryptPayload(result), VehicleTypeResponse.class);
                        // A non-OK status is not treated as an error. onComplete still goes on to
                        // fetch bookings with whatever types were stored before.
                        if (jsonResponse.getStatus() == ResponseCodes.STATUS_OK.intValue() && isVisible()) {
                            vehicleTypes = new ArrayList<>(jsonResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the chain stops: loading ends and, if the fragment is still
                        // visible, the error panel replaces the list. The retry link on that panel
                        // calls only fetchBookings.
                        hideLoading();
                        if (isVisible()) {
                            layoutError.setVisibility(View.VISIBLE);
                            recyclerViewList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Skipped when the fragment is no longer visible, which stops the chain
                        // for a screen the user has left.
                        if (isVisible()) {
                            fetchBookings();
                        }
                    }
                });
    }

    public final void fetchBookings() {
        showLoading();
        // Get AStart Date and EndDate
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        CalendarDay day = calendar.getSelectedDay();
        Calendar mbeginCal = new GregorianCalendar(day.year, day.month, day.day, 0, 0, 0);
        Calendar mendCal = new GregorianCalendar(day.year, day.month, day.day, 23, 59, 59);

        VehicleBookingsRequest body = new VehicleBookingsRequest(date.format(mbeginCal.getTime()),
                                                                 date.format(mendCal.getTime()),
                                                                 selectedLocation.getID(), "0", -1);

        // Unlike loadVehicleTypes, this call sets its own schedulers. The request runs on the IO
        // scheduler, and the callbacks run on the main thread, where the views are changed.
        ApiHelper.createVehiclesRetrofit(contextDagger)
                 .create(SurePortalApi.class)
                 .getVehicleBookings(body)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Observer<Object>() {
                     @Override
                     public void onSubscribe(Disposable d) {

                     }

                     @Override
                     public void onNext(Object o) {
                         String result = (String) o;
                         Gson gson = new Gson();
                         VehicleBookingsResponse jsonResponse = gson.fromJson(AppUtils.decryptPayload(result), VehicleBookingsResponse.class);
                         // Only an OK status on a visible fragment rebuilds the list. Any other
                         // status leaves the previous adapter in place, and onComplete still ends
                         // the loading state.
                         if (jsonResponse.getStatus() == ResponseCodes.STATUS_OK.intValue() && isVisible()) {
                             showBookings(jsonResponse.getData());
                         }
                     }

                     @Override
                     public void onError(Throwable e) {
                         hideLoading();
                         if (isVisible()) {
                             layoutError.setVisibility(View.VISIBLE);
                             recyclerViewList.setVisibility(View.GONE);
                         }
                     }

                     @Override
                     public void onComplete() {
                         hideLoading();
                     }
                 });
    }

    /**
     * Flattens types and bookings into one list of rows. Each type row is followed by its
     * bookings, matched by vehicle type ID, or by one empty placeholder row if it has none. For
     * types A and B with two bookings of type A, the rows are A, booking, booking, B, placeholder.
     * When no types are stored, the list is empty whatever bookings arrived.
     */
    public final void showBookings(ArrayList<VehicleBookingModel> bookings) {
        ArrayList<VehicleParseModel> models = new ArrayList<>();

        if (vehicleTypes == null) {
            models = new ArrayList<>();
        } else {
            for (VehicleType type : vehicleTypes) {
                //  Add type
                models.add(new VehicleParseModel(type));

                boolean isAddNew = true;
                // Each booking is checked against every type, so it appears under its own type,
                // and bookings whose type is not in vehicleTypes are not shown.
                if (bookings.size() > 0) {
                    for (VehicleBookingModel booking : bookings) {
                        if (type.getID().equals(booking.getVehicleType().getID())) {
                            //  Add booking
                            models.add(new VehicleParseModel(booking));
                            isAddNew = false;
                        }
                    }
                }

                //  Add new to type if empty
                if (isAddNew) {
                    //  Add new
                    models.add(new VehicleParseModel());
                }
            }
        }

        //  Init adapter
        vehicleAdapter = new VehicleAdapter(contextDagger, models);
        // A new adapter is built on every call. This fragment becomes its click listener, and the
        // dimmed alpha is restored later by hideLoading in onComplete.
        recyclerViewList.setAdapter(vehicleAdapter);
        vehicleAdapter.listener = this;
        progressBar.setVisibility(View.GONE);
    }

    /*================Category spinner====================*/
    public void populateCategories(TreeMenuItem mSelecteditem, List<TreeMenuItem> treeMenuItems) {
        if (categories != null)
            categories.clear();
        else
            categories = new ArrayList<>();

        // For a parent item the spinner lists every parent entry, with its count added as "Name
        // [3]" when the count is above zero. For a child item it lists, by name only, the child
        // entries that share its parent ID. Both loops start at index 1, so the first tree entry
        // is never listed.
        if (mSelecteditem.isParent()) {
            for (int n = 1; n < treeMenuItems.size(); n++) {
                TreeMenuItem treeMenuItem = treeMenuItems.get(n);
                if (!treeMenuItem.isParent())
                    continue;

                SPSpinnerModel item = new SPSpinnerModel();

                if (treeMenuItem.getCount() > 0) {
                    item.DisplayName = treeMenuItem.getName().concat(" ").concat("[")
                            .concat(String.valueOf(treeMenuItem.getCount())).concat("]");
                } else {
                    item.DisplayName = treeMenuItem.getName();
                }
                // Code is the lowercased tree code with its first eight characters removed, and a
                // shorter code throws here. This value is what gets compared with "report",
                // "statistic" and location IDs.
                item.Code = treeMenuItem.getCode().toLowerCase().substring(8);
                item.IdItem = treeMenuItem.getID();
                item.CountNumber = treeMenuItem.getCount();
                item.DisplayNameOrigin = treeMenuItem.getName();
                categories.add(item);

            }

            bindCategorySpinner(categories, mSelecteditem);
        } else {
            for (int n = 1; n < treeMenuItems.size(); n++) {
                TreeMenuItem treeMenuItem = treeMenuItems.get(n);
                if (treeMenuItem.isParent())
                    continue;

                if (treeMenuItem.getIdParent() == mSelecteditem.getIdParent()) {

                    SPSpinnerModel item = new SPSpinnerModel();
                    item.DisplayName = treeMenuItem.getName();
                    item.Code = treeMenuItem.getCode().toLowerCase().substring(8);
                    item.IdItem = treeMenuItem.getID();
                    item.CountNumber = treeMenuItem.getCount();
                    item.DisplayNameOrigin = treeMenuItem.getName();
                    categories.add(item);
                }
            }

            bindCategorySpinner(categories, mSelecteditem);
        }
    }

    /**
     * Installs a new adapter for the entries, preselects the entry whose IdItem equals the tree
     * item's ID, and then attaches the selection listener.
     */
    public final void bindCategorySpinner(List<SPSpinnerModel> model, TreeMenuItem mtreeMenuItem) {
        spinnerAdapter = new CountSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, model, R.drawable.ic_down_white_vector);
        spinnerAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinnerCategory.setAdapter(spinnerAdapter);

        //Select currently item
        for (int i = 0; i < model.size(); i++) {
            if (model.get(i).getIdItem().equals(mtreeMenuItem.getID())) {
                // A match at index 0 is not selected explicitly, since the spinner starts at
                // position 0 anyway.
                if (i > 0) {
                    spinnerCategory.setSelection(i);
                }
            }
        }

        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection first updates selectedLocation from the chosen entry, the report
                // and statistic entries included.
                selectedLocation = new VehicleLocation(spinnerAdapter.getItem(position).getCode(), spinnerAdapter.getItem(position).getDisplayName());
                // The report entry does not stay selected: the spinner goes back to position 0,
                // and the report screen gets all categories plus the location, answering under
                // 112. The statistic entry loads nothing, and any other entry reloads types and
                // bookings.
                if (spinnerAdapter.getItem(position).getCode().equals("report")) {
                    spinnerCategory.setSelection(0);
                    Intent intent = new Intent(getContext(), VehicleReportActivity.class);
                    intent.putExtra("TAG_LIST_CATALOGY", new Gson().toJson(categories));
                    intent.putExtra("TPYE_LOCATION", selectedLocation);
                    startActivityForResult(intent, 112);
                } else if (!spinnerAdapter.getItem(position).getCode().equals("statistic")) {
                    loadVehicleTypes(selectedLocation);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /*===========================Event===============*/
    @Override
    public void openVehicleAction(VehicleParseModel data) {
        // Only the row's ID is passed on, and an OK result under 105 refetches the bookings.
        Intent intent = new Intent(getContext(), RegisterVehicleActionActivity.class);
        intent.putExtra("BOOKING_VEHICLE_ID", data.getID());
        startActivityForResult(intent, 105);
    }
}
