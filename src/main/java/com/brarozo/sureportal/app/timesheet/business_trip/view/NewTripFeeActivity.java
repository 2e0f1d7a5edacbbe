/*
 * Edits one trip fee (category, quantity, unit value, description) and returns it to the caller as
 * JSON. initData fills the category spinner from the "CATE_FEE" extra and refills the form from an
 * existing fee in the "FEE" extra. Save checks that quantity, content and value are non-empty,
 * creates or updates fee and takes its category from the spinner position. It then parses quantity
 * and value, computes the formatted total and returns the fee under "FEE" with RESULT_OK. Close
 * finishes without a result.
 */
package com.brarozo.sureportal.app.timesheet.business_trip.view;

import app.ui.common.TimeSheetBaseActivity;
import app.text.UiHelper;
import app.cache2.UserPrefs;
import app.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.business_trip.model.FeeCategoryModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripFeeModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class NewTripFeeActivity extends TimeSheetBaseActivity implements View.OnClickListener {
    public EditText edt_quantity;
    public EditText edt_value;
    public EditText edt_content;
    public Spinner sp_fee_type;
    public Button btn_save;
    public Button btn_close;
    /**
     * Categories in the same order as the spinner rows, so spinner position i is
     * feeCategories.get(i).
     */
    public List<FeeCategoryModel> feeCategories;
    /**
     * Fee being edited, decoded from the FEE extra; it stays null for a new fee until save creates
     * it.
     */
    public TripFeeModel fee;

    @Override
    public int getLayoutId() {
        return R.layout.ts_activity_new_trip_fee;
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void initViews2() {
        ButterKnife.bind(this);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both buttons go through onClick, which branches on the view ID.
        btn_close.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    @Override
    public void initData() {

        String categoryFeeJson = getIntent().getStringExtra("CATE_FEE");
        if (categoryFeeJson != null) {
            Type myType = new TypeToken<List<FeeCategoryModel>>() {}.getType();
            feeCategories = gson.fromJson(categoryFeeJson, myType);
            if (feeCategories != null) {
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < feeCategories.size(); i++) {
                    list.add(feeCategories.get(i).getName());
                }

                // Names are copied in list order, keeping spinner row i tied to
                // feeCategories.get(i).
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.ts_item_spinner_bold, list);
                sp_fee_type.setAdapter(dataAdapter);
            }
        }

        String feeJson = getIntent().getStringExtra("FEE");
        if(feeJson!=null){
            fee = gson.fromJson(feeJson,TripFeeModel.class);
        }
        // For an existing fee, quantity, amount and description refill the form. The spinner row
        // is the first category whose ID equals the fee's category ID; with no match, the default
        // row stays selected.
        if(fee!=null&&fee != null) {
            edt_quantity.setText(String.valueOf(fee.getQuantity()));
            edt_value.setText(String.valueOf(fee.getAmount()));
            edt_content.setText(fee.getDescription());

            if(feeCategories!=null) {
                for (int i = 0; i < feeCategories.size(); i++) {
                   FeeCategoryModel categoryModel = feeCategories.get(i);
                    if (categoryModel.getID().equals(fee.getFeeCategoryID())) {
                        sp_fee_type.setSelection(i);
                        break;
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case (R.id.btn_save):{
                boolean isValidData = true;

                // The checks stop at the first empty field, in the order quantity, content, value,
                // so one toast shows per tap.
                if(!(UiHelper.getTextLength(edt_quantity) > 0)){
                    isValidData = false;
                    AppUtils.showShortToast(this,getString(R.string.mesage_quantity_invalid));
                }
                else if(!(UiHelper.getTextLength(edt_content) > 0)){
                    isValidData = false;
                    AppUtils.showShortToast(this,getString(R.string.mesage_content_invalid));
                }
                else if(!(UiHelper.getTextLength(edt_value) > 0)){
                    isValidData = false;
                    AppUtils.showShortToast(this,getString(R.string.mesage_value_invalid));
                }

                if(isValidData){
                    // A new fee gets a random ID and creation stamps. The update stamps below are
                    // set on new and existing fees alike.
                    if(fee == null) {
                        fee = new TripFeeModel();
                        fee.setID(UUID.randomUUID().toString());
                        fee.setCreatedDate(new Date());
                        fee.setCreatedBy(UserPrefs.getUserInformation().getLoginName());
                    }

                    // The spinner position indexes feeCategories directly. When no category list
                    // was passed, the fee keeps whatever category it already had.
                    int selectedPosition = sp_fee_type.getSelectedItemPosition();
                    if(selectedPosition > -1 && feeCategories != null){
                       FeeCategoryModel categoryModel = feeCategories.get(selectedPosition);
                        fee.setTSFeeCategory(categoryModel);
                        fee.setFeeCategoryID(categoryModel.getID());
                    }

                    fee.setUpdatedBy(UserPrefs.getUserInformation().getLoginName());
                    fee.setUpdatedDate(new Date());
                    fee.setDescription(edt_content.getText().toString());
                    // Every save clears the note and marks the fee editable.
                    fee.setNote("");
                    fee.setAllowEdit(true);

                    // Both values are parsed before any is set, so one bad number leaves quantity,
                    // amount and both texts unchanged. The fee is then not returned: the message of
                    // the field that failed shows and the screen stays open. Quantity must be a
                    // whole number: "2.5" fails Integer.parseInt.
                    int invalidMessage = R.string.mesage_value_invalid;
                    try {
                        double mValue = Double.parseDouble(edt_value.getText().toString());
                        invalidMessage = R.string.mesage_quantity_invalid;
                        int mQuantity = Integer.parseInt(edt_quantity.getText().toString());
                        fee.setQuantity(mQuantity);
                        fee.setAmount(mValue);

                        // The total is quantity times unit value, formatted in the device locale.
                        // Quantity 3 and value 12.5 give 37.5, shown as "37.5" or "37,5" depending
                        // on locale.
                        NumberFormat format = NumberFormat.getInstance();
                        double total = mQuantity * mValue;
                        fee.setTotalAmountText(format.format(total));
                        fee.setAmountText(NumberFormat. getInstance().format(mValue));
                    } catch (Exception ex){
                        Log.d("TAG_BUSINESS_TRIP", ex.getMessage());
                        AppUtils.showShortToast(this,getString(invalidMessage));
                        return;
                    }

                    // The caller gets the whole fee as JSON under "FEE", the same key it was read
                    // from.
                    Intent mIntent = new Intent();
                    mIntent.putExtra("FEE", gson.toJson(fee));

                    setResult(Activity.RESULT_OK, mIntent);
                    finish();
                }
                break;
            }
            case (R.id.btn_close):{
                // Close finishes without setting a result, so the caller sees a cancel.
                finish();
                break;
            }
        }
    }

    @Override
    public void setLoading(boolean isRefresh) {

    }
}
