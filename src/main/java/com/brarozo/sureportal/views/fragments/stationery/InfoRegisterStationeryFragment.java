/*
 * Shows the item list of a stationery registration, together with a request type spinner, a reason
 * field and price totals, and adds or edits items through a detail screen. The view fields must
 * already be bound when initViews runs. initViews builds an empty list adapter, sets both totals
 * to zero and fills the type spinner with two fixed entries. The action button opens the detail
 * screen with request code 102. onActivityResult then either adds the returned item or copies its
 * fields into the existing item at the returned position and recomputes the totals.
 */
package com.brarozo.sureportal.views.fragments.stationery;

import app.util.AppUtils;
import app.adapter.ColorSpinnerAdapter;
import app.adapter.StationeryAdapter;
import app.base.BaseFragment;
import app.task.widgets.ItemSpacingDecoration;
import app.text.UiHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.stationery.DetailStationeryActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.stationery.StationeryInfoModel;

import java.util.ArrayList;
import java.util.Locale;

public class InfoRegisterStationeryFragment extends BaseFragment implements StationeryAdapter.StationeryListener {
    /*
     * Attributes
     */
    public ArrayList<SPSpinnerModel> spinnerItems;
    /**
     * Holds the list rows. It is created in initViews, so setMoneyApproveVisible and
     * onActivityResult fail with a null adapter if called before that.
     */
    public StationeryAdapter adapter;
    public boolean moneyApproveVisible = true;
    /**
     * A Vietnamese locale, passed as both locale arguments when the price totals are formatted.
     */
    public Locale locale = new Locale("vi", "VN");

    /*
      * Views
      */
    public Spinner spinnerType;
    public EditText editTextReason;
    public Button buttonAction;

    public RecyclerView recyclerViewList;

    public TextView textViewTotalPrice;
    public TextView textViewTotalPriceWithVAT;

    public LinearLayout layoutMoneyApprove;
    public TextView textViewTotalPriceApprove;
    public TextView textViewTotalPriceWithVATApprove;

    /*
     * Core methods
     */

    public void setMoneyApproveVisible(boolean visible) {
        // Keeps the adapter's approval flag and the approved-money block in step: VISIBLE when
        // true, GONE when false.
        adapter.showApproval = visible;
        layoutMoneyApprove.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public EditText getEditTextReason() {
        return editTextReason;
    }

    public String getReason() {
        return editTextReason.getText().toString();
    }

    public String getSelectedTypeCode() {
        // Maps the spinner position back into spinnerItems, whose order is the order given to the
        // spinner's adapter. With the spinner on position 0, this returns T.
        return spinnerItems.get(spinnerType.getSelectedItemPosition()).getCode();
    }

    /*
     * Implemented methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_info_register_stationery);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // list
        adapter = new StationeryAdapter(new ArrayList<>(), contextDagger);
        recyclerViewList.setLayoutManager(new LinearLayoutManager(contextDagger));
        recyclerViewList.addItemDecoration(new ItemSpacingDecoration(getActivity()));
        adapter.listener = this;
        recyclerViewList.setAdapter(adapter);

        //money
        UiHelper.setFormattedText(0, "0", locale, locale, textViewTotalPrice);
        textViewTotalPriceWithVAT.setText(AppUtils.calculateVATAmount("0", locale, locale, Integer.valueOf(0)));

        //type
        spinnerItems = new ArrayList<>();
        // Position 0 holds T and position 1 holds P. getSelectedTypeCode depends on this order.
        spinnerItems.add(new SPSpinnerModel("T", "Tháng"));
        spinnerItems.add(new SPSpinnerModel("P", "Phát sinh"));

        ColorSpinnerAdapter adapterSpinner = new ColorSpinnerAdapter(contextDagger,
                R.layout.item_spiner_vector, R.layout.item_dropdown, spinnerItems);
        spinnerType.setAdapter(adapterSpinner);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the list unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;

        // 102 is the request code that onClick uses for the detail screen.
        if (requestCode == 102) {
            StationeryInfoModel model = data.getParcelableExtra("DATA_STATIONERY");
            // -1 is both the default when the extra is absent and the marker for a new item. Any
            // other value is used as an index into adapter.items.
            int positionItem = data.getIntExtra("POSITION_ITEM", -1);

            if (model != null) {
                if (positionItem == -1) {
                    adapter.addItem(model);
                } else {
                    // Edits the existing model in place, so the adapter's list keeps the same
                    // object. An index outside the list throws.
                    StationeryInfoModel modelDetail = adapter.items.get(positionItem);

                    modelDetail.setNote(model.getNote());
                    modelDetail.setAmount(model.getAmount());

                    modelDetail.setTotalPrice(model.getTotalPrice());
                    modelDetail.setTotalPriceWithVAT(model.getTotalPriceWithVAT());

                    modelDetail.setStationery(model.getStationery());
                    modelDetail.setTypeStationery(model.getTypeStationery());
                    modelDetail.setProcedure(model.getProcedure());

                    // Redraws only the edited row, then refreshes both total labels from the
                    // adapter's computed text.
                    adapter.notifyItemChanged(positionItem);
                    textViewTotalPrice.setText(adapter.getTotalPriceText());
                    textViewTotalPriceWithVAT.setText(adapter.getTotalPriceWithVATText());
                }
            }
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_action) {
            // Starts the detail screen with no extras and request code 102. The returned item is
            // handled in onActivityResult.
            startActivityForResult(new Intent(getContext(), DetailStationeryActivity.class), 102);
        }
    }
}
