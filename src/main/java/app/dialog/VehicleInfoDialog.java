/*
 * Shows a read-only, centered dialog describing one vehicle, passed in the arguments under
 * DATA_INFO_VEHICLE. onCreateView configures the window and inflates the layout. It then copies
 * the vehicle's name, capacity, total and description into text views and wires the close icon to
 * VehicleInfoCloseListener. onStart sizes the window to 90% of the screen width, with the height
 * wrapping the content.
 */
package app.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.text.UiHelper;
import app.base.BaseInjectedFragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_vehicle.VehicleParseModel;

public class VehicleInfoDialog extends BaseInjectedFragment{

    public TextView titleText, capacityText, numberText, noteText;
    public ImageView closeImage;
    public VehicleParseModel vehicle;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window is configured before the view is returned, because requestFeature only takes
        // effect before the window content is set.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.fragment_dialog_info_vehicle, null);

        // Arguments and the vehicle must be present, since the text assignments below dereference
        // vehicle without a null check.
        Bundle bundle =getArguments();
        vehicle = bundle.getParcelable("DATA_INFO_VEHICLE");

        titleText = view.findViewById(R.id.txt_title);
        capacityText = view.findViewById(R.id.txt_capacity);
        numberText = view.findViewById(R.id.txt_number_vehicle);
        noteText = view.findViewById(R.id.txt_note);
        closeImage = view.findViewById(R.id.img_close);

        titleText.setText(vehicle.getVehicleName());
        // String.valueOf makes these calls use the text overload of setText; a bare int would be
        // read as a string resource ID.
        capacityText.setText(String.valueOf(vehicle.getCapacity()));
        numberText.setText(String.valueOf(vehicle.getTotal()));
        noteText.setText(vehicle.getDescription());

        closeImage.setOnClickListener(new VehicleInfoCloseListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics display = getResources().getDisplayMetrics();
        // On a 720 px wide display this is 648 px, truncated to an int for setLayout.
        double width = display.widthPixels * 0.9;
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
