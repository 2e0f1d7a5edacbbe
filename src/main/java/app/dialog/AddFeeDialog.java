/*
 * Shows a centered dialog for adding a fee or editing an existing one, and hands the result back
 * to the host activity. onCreateView reads the fee types, an optional fee and its list position
 * from the arguments. It fills the spinner with one entry per fee type, in the same order, and
 * preloads the fields when a fee is passed. Clicks on the close icon and the confirm button go to
 * FeeDialogCloseListener and FeeDialogConfirmListener, which read this dialog's public fields
 * directly. onStart then sizes the window to 90% of the screen width.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.text.UiHelper;
import app.adapter.ColorSpinnerAdapter;
import app.base.BaseInjectedFragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.register_vehicle.FeeTypesVehicleModel;
import com.brarozo.sureportal.models.register_vehicle.FeeVehicleModel;
import com.brarozo.sureportal.views.widgets.currency_edittext.CurrencyEditText;

import java.util.ArrayList;
import java.util.Locale;

public class AddFeeDialog extends BaseInjectedFragment {

    public TextView addButton, titleText;
    public EditText noteEditText;
    public ImageView closeImage;
    public CurrencyEditText moneyEditText;
    public Spinner feeTypeSpinner;
    public ArrayList<FeeTypesVehicleModel> feeTypes;
    /**
     * Assigned in onAttach by casting the host, and called by FeeDialogConfirmListener when the
     * form is confirmed.
     */
    public OnFeeSelectedListener listener;
    public FeeVehicleModel feeItem;
    /**
     * Copied from the arguments and passed back unchanged with the result, so the host can tell
     * which entry was edited; stays -1 when the POSITION_ITEM key is absent.
     */
    public int position = -1;
    public ArrayList<SPSpinnerModel> spinnerItems;
    public ColorSpinnerAdapter spinnerAdapter;

    /**
     * Receives the fee built on confirm, together with the position that came in the arguments.
     */
    public interface OnFeeSelectedListener {
        void onFeeSelected(FeeVehicleModel fee, int position);
    }

    /**
     * Both onAttach overloads assign listener the same way, so whichever one the framework calls,
     * a host that does not implement OnFeeSelectedListener fails with a ClassCastException at
     * attach time.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (OnFeeSelectedListener) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (OnFeeSelectedListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // These window settings are applied before the content view is returned, since
        // requestFeature only works before the window content is set.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.fragment_dialog_add_fee_vehicle, null);

        // Arguments and the fee type list must be present, because the loop below iterates
        // feeTypes without a null check.
        Bundle bundle = getArguments();
        feeTypes = bundle.getParcelableArrayList("DATA_FEE_TYPES_VEHICLE");
        feeItem = bundle.getParcelable("DATA_ITEM_FEE_VEHICLE");
        position = bundle.getInt("POSITION_ITEM", -1);


        feeTypeSpinner = (Spinner) view.findViewById(R.id.sp_fee_type);
        moneyEditText = view.findViewById(R.id.txt_money);
        closeImage = (ImageView) view.findViewById(R.id.img_close);
        addButton = (TextView) view.findViewById(R.id.txt_add);
        noteEditText = (EditText) view.findViewById(R.id.edt_note);
        titleText = view.findViewById(R.id.txt_title);

        // With the vi-VN locale and zero decimal digits, amounts are entered and shown as whole
        // numbers formatted for that locale.
        Locale locale = new Locale("vi", "VN");
        moneyEditText.setLocale(locale);
        moneyEditText.setDefaultLocale(locale);
        moneyEditText.setDecimalDigits(0);


        // Spinner index i maps to feeTypes index i; the confirm listener relies on this to turn
        // the selected position back into a fee type.
        spinnerItems = new ArrayList<>();
        for (FeeTypesVehicleModel feeTypesVehicleModel : feeTypes) {
            SPSpinnerModel spinnerModel = new SPSpinnerModel();
            spinnerModel.DisplayName = feeTypesVehicleModel.getName();
            spinnerModel.Code = String.valueOf(feeTypesVehicleModel.getID());
            spinnerItems.add(spinnerModel);
        }

        spinnerAdapter = new ColorSpinnerAdapter(
                context, R.layout.item_spinner_left_black, R.layout.item_dropdown, spinnerItems);

        feeTypeSpinner.setAdapter(spinnerAdapter);

        // Edit mode: the spinner is preselected by matching type IDs. The loop does not stop at a
        // match, so the last matching index wins. With no match, the spinner keeps its default
        // first item.
        if (feeItem != null) {
            titleText.setText(getString(R.string.text_update_fee));
            addButton.setText("Cập nhật");

            noteEditText.setText(feeItem.getNote());
            moneyEditText.setValue(feeItem.getMoney());
            for (int i = 0; i < feeTypes.size(); i++) {
                if (feeTypes.get(i).getID() == feeItem.getTypesVehicleModel().getID()) {
                    feeTypeSpinner.setSelection(i);
                }
            }


        } else {
            titleText.setText(getString(R.string.text_add_fee));
            addButton.setText("Thêm");
        }
        closeImage.setOnClickListener(new FeeDialogCloseListener(this));
        addButton.setOnClickListener(new FeeDialogConfirmListener(this));

		closeImage.setOnClickListener(new FeeDialogCloseListener(this));
		addButton.setOnClickListener(new FeeDialogConfirmListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics display = getResources().getDisplayMetrics();
        // On a 1080 px wide display this gives 972 px; the int cast drops any fraction, and the
        // height wraps the content.
        double width = display.widthPixels * 0.9;
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
