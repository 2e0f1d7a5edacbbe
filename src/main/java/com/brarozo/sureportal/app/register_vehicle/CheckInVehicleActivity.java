/*
 * Runs the screen that records trip fees and the ending kilometre reading for one booking.
 * initData reads the booking and an edit flag from the intent, sets up the fee list, and fetches
 * the fee types the add dialog needs. In edit mode it also loads the booking's existing costs
 * through CostsByBookingObserver. AddFeeDialog reports back through onFeeSelected, and each change
 * updates the total through onTotalChanged. The header's first right button requires a KM value,
 * then sends every listed fee as an UpdateCostModel to be handled by UpdateCostsObserver.
 */
package com.brarozo.sureportal.app.register_vehicle;

import app.text.UiHelper;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.register_vehicle.observer.CostsByBookingObserver;
import app.register_vehicle.observer.UpdateCostsObserver;
import app.adapter.FeeVehicleAdapter;
import app.dialog.AddFeeDialog;
import app.util.AppUtils;

import app.network2.ApiHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_vehicle.FeeTypeModel;
import com.brarozo.sureportal.models.register_vehicle.FeeTypesVehicleModel;
import com.brarozo.sureportal.models.register_vehicle.FeeTypesVehicleResponse;
import com.brarozo.sureportal.models.register_vehicle.FeeVehicleModel;
import com.brarozo.sureportal.models.register_vehicle.GetCostsByBookingRequest;
import com.brarozo.sureportal.models.register_vehicle.UpdateCostModel;
import com.brarozo.sureportal.models.register_vehicle.VehicleActionBookingRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class CheckInVehicleActivity extends BaseActivity implements AddFeeDialog.OnFeeSelectedListener, FeeVehicleAdapter.FeeVehicleListener {
    //==========VIEW==========
    public SPHeader spHeader;
    /**
     * Its click calls actionAddFee through the view binding.
     */
    public FloatingActionButton floatingActionButton;
    public RecyclerView recyclerViewList;
    public LinearLayout layoutNull;
    public TextView textViewSumMoney;
    public TextView textViewDateFrom;
    public TextView textViewDateTo;
    public EditText editTextTotalKM;

    //==========VARIABLE==========
    public FeeVehicleAdapter feeAdapter;
    /**
     * Null until the fee-type request answers with STATUS_OK; both dialogs receive it as their
     * list of choices.
     */
    public ArrayList<FeeTypesVehicleModel> feeTypes;
    /**
     * Supplies the booking ID attached to every cost, the trip dates shown, and any prior end KM.
     */
    public VehicleActionBookingRequest bookingRequest;
    public Boolean isEditMode = false;

    //==========OVERRIDE METHODS==========
    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_vehicle;
    }

    @Override
    public void initViews2() {
        // The right button's label is changed to the update text in edit mode.
        spHeader.setTitleName(getString(R.string.text_fee));
        spHeader.setTextRightOne(getString(R.string.text_send));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                // Going back closes the screen without sending anything.
                finish();
            }

            @Override
            public void onRightOneClick() {
                // Sending is blocked, with focus moved to the KM field, until that field has text.
                if (UiHelper.isEmptyText(editTextTotalKM)) {
                    editTextTotalKM.requestFocus();
                    AppUtils.showShortToast(appContext, "Bạn chưa nhập số KM !");
                } else {
                    showProgress();
                    // An empty fee list still sends a request, with an empty array.
                    ArrayList<UpdateCostModel> updateCost = new ArrayList<>();
                    for (FeeVehicleModel item : feeAdapter.getItems()) {
                        UpdateCostModel costModel = new UpdateCostModel();
                        // Carries each row's existing ID, so rows loaded in edit mode keep their
                        // identity on the server.
                        costModel.setID(item.getId());
                        costModel.setTitle("");
                        costModel.setBookingID(bookingRequest.getID());
                        // The fee type is sent as its ID in string form together with its name.
                        costModel.setFeeType(new FeeTypeModel(String.valueOf(item.getTypesVehicleModel().getID()), item.getTypesVehicleModel().getName()));
                        // The amount goes through its string form before parsing, so it must print
                        // as a plain integer: 150000 becomes "150000" and then 150000.
                        costModel.setTotal(Integer.parseInt(String.valueOf(item.getMoney())));
                        costModel.setNote(item.getNote());
                        updateCost.add(costModel);
                    }
                    Retrofit retrofit = ApiHelper.createVehiclesRetrofit(appContext);
                    SurePortalApi api = retrofit.create(SurePortalApi.class);
                    Observable<String> observable = api.updateCosts(updateCost);
                    observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateCostsObserver(CheckInVehicleActivity.this));
                }
            }

            @Override
            public void onRightTwoClick() {
            }

            @Override
            public void onRightThreeClick() {

            }
        });
    }

    @Override
    public void initData() {
        // Starts empty; rows come from the dialog or, in edit mode, from the loaded costs.
        feeAdapter = new FeeVehicleAdapter(new ArrayList<>(), appContext);
        bookingRequest = getIntent().getExtras().getParcelable("DATA_ITEM_FEE_VEHICLE");
        // A missing extra means create mode.
        isEditMode = getIntent().getBooleanExtra("IS_EDIT_DATA_FEE", false);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(appContext);
        recyclerViewList.setLayoutManager(manager);
        // Set before any row changes, because onFeeSelected reports totals through
        // feeAdapter.listener, which is this activity.
        feeAdapter.listener = this;
        recyclerViewList.setAdapter(feeAdapter);
        // Shows the total of the empty list before any fee is added.
        textViewSumMoney.setText(feeAdapter.getTotalMoneyText());
        if (bookingRequest != null) {
            textViewDateFrom.setText(AppUtils.formatDateTimeMinutes(bookingRequest.getStartTime()));
            textViewDateTo.setText(AppUtils.formatDateTimeMinutes(bookingRequest.getEndTime()));
            // The KM field is pre-filled only when the booking already carries an end reading.
            if (bookingRequest.getKMEnd() != null)
                editTextTotalKM.setText(String.valueOf(bookingRequest.getKMEnd()));
        }
        Retrofit retrofit = ApiHelper.createVehiclesRetrofit(appContext);
        SurePortalApi api = retrofit.create(SurePortalApi.class);
        Observable<String> observable = api.getFeeTypes();
        // Errors and non-OK replies leave feeTypes null; actionAddFee then shows the timeout toast
        // instead of opening the dialog.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                Gson gson = new Gson();
                FeeTypesVehicleResponse response = gson.fromJson(AppUtils.decryptPayload(s), FeeTypesVehicleResponse.class);
                if (response.getStatus() == ResponseCodes.STATUS_OK)
                    feeTypes = response.getData();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        // Edit mode relabels the send button and shows progress while the existing costs load.
        if (isEditMode) {
            spHeader.setTextRightOne(getString(R.string.text_update));
            showProgress();
            Retrofit retrofits = ApiHelper.createVehiclesRetrofit(appContext);
            SurePortalApi apis = retrofits.create(SurePortalApi.class);
            Observable<String> observables = apis.getCostsByBooking(new GetCostsByBookingRequest(bookingRequest.getID()));
            observables.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CostsByBookingObserver(this));
        }
    }

    @Override
    public void onFeeSelected(FeeVehicleModel newItem, int position) {
        // A position of -1 marks a new row to append. Any other value is the index of a row to
        // update in place.
        if (position == -1) {
            feeAdapter.items.add(newItem);
            feeAdapter.notifyDataSetChanged();
            // Calls this activity's onTotalChanged so the sum and the empty-list view follow the
            // change.
            feeAdapter.listener.onTotalChanged(feeAdapter.getTotalMoneyText());
        } else {
            // Fields are copied onto the existing object rather than replacing it, so the row
            // keeps the ID sent in the cost update.
            FeeVehicleModel item = feeAdapter.items.get(position);
            item.setMoney(newItem.getMoney());
            item.setNote(newItem.getNote());
            item.setTypesVehicleModel(newItem.getTypesVehicleModel());
            feeAdapter.notifyItemChanged(position);
            feeAdapter.listener.onTotalChanged(feeAdapter.getTotalMoneyText());
        }
    }

    //==========METHODS==========
    public void actionAddFee() {
        // The dialog opens only once fee types have loaded, because it offers only those types.
        if (feeTypes != null && feeTypes.size() > 0) {
            AddFeeDialog dialog = new AddFeeDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("DATA_FEE_TYPES_VEHICLE", feeTypes);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), AddFeeDialog.class.getName());
        } else
            AppUtils.showShortToast(appContext, getString(R.string.toast_api_timeout));
    }

    @Override
    public void onItemClick(FeeVehicleModel model, int position) {
        // Passing the row and its position lets the dialog return the edit to onFeeSelected with
        // that index.
        AddFeeDialog dialog = new AddFeeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("DATA_FEE_TYPES_VEHICLE", feeTypes);
        bundle.putParcelable("DATA_ITEM_FEE_VEHICLE", model);
        bundle.putInt("POSITION_ITEM", position);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), AddFeeDialog.class.getName());
    }

    @Override
    public void onTotalChanged(String totalText) {
        textViewSumMoney.setText(totalText);
        if (feeAdapter.getItemCount() > 0) {
            recyclerViewList.setVisibility(View.VISIBLE);
            layoutNull.setVisibility(View.GONE);
        } else {
            recyclerViewList.setVisibility(View.GONE);
            layoutNull.setVisibility(View.VISIBLE);
        }
    }

}
