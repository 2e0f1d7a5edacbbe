/*
 * Shows a read-only, centered dialog describing one room, passed in the arguments under
 * DATA_INFO_ROOM. onCreateView fills in the name, capacity, organization name and description
 * directly. It also joins the names of the room's assistances and equipments into comma-separated
 * strings. RoomInfoCloseListener dismisses the dialog from the close icon, and onStart sizes the
 * window to 90% of the screen width.
 */
package app.ui.dialog.room;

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
import com.brarozo.sureportal.models.register_room.Assistance;
import com.brarozo.sureportal.models.register_room.RoomsParseModel;

import java.util.ArrayList;

public class RoomInfoDialog extends BaseInjectedFragment{

    public TextView titleText, capacityText, equipmentsText, assistancesText,positionText,descriptionText;
    public ImageView closeImage;
    public RoomsParseModel room;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window is configured before the view is returned, because requestFeature only takes
        // effect before the window content is set.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.fragment_dialog_info_room, null);

        Bundle bundle =getArguments();
        // Arguments, the room and its organization must all be present, since they are
        // dereferenced below without null checks.
        room = bundle.getParcelable("DATA_INFO_ROOM");

        titleText = view.findViewById(R.id.txt_title);
        capacityText = view.findViewById(R.id.txt_capacity);
        equipmentsText = view.findViewById(R.id.txt_equipments);
        assistancesText = view.findViewById(R.id.txt_assistances);
        positionText = view.findViewById(R.id.txt_position);
        descriptionText = view.findViewById(R.id.txt_description_room);
        closeImage = view.findViewById(R.id.img_close);

        titleText.setText(room.getName());
        capacityText.setText(String.valueOf(room.getCapacity()));
        // String.valueOf turns a null organization name into the text "null" rather than failing.
        positionText.setText(String.valueOf(room.getOrg().getName()));
        descriptionText.setText(room.getDescription());
        String listAssistances ="";

        ArrayList<Assistance> assistances=  room.getAssistances();
        // A null list leaves the text empty. For names A, B and C the loop builds "A, B, C",
        // placing the separator only between items.
        if (assistances !=null) {
            for (int i = 0; i < room.getAssistances().size(); i++) {
                if (i < room.getAssistances().size() - 1) {
                    listAssistances = listAssistances.concat(room.getAssistances().get(i).getName()).concat(", ");
                } else {
                    listAssistances = listAssistances.concat(room.getAssistances().get(i).getName());
                }
            }
        }
        assistancesText.setText(listAssistances);


        String listEquipments="";
        // Joined the same way as the assistances; a null or empty equipment list gives an empty
        // string.
        if (room.getEquipments() !=null) {
            for (int i = 0; i < room.getEquipments().size(); i++) {
                if (i < room.getEquipments().size() - 1) {
                    listEquipments = listEquipments.concat(room.getEquipments().get(i).getName()).concat(", ");
                } else {
                    listEquipments = listEquipments.concat(room.getEquipments().get(i).getName());
                }
            }
        }
        equipmentsText.setText(listEquipments);

        closeImage.setOnClickListener(new RoomInfoCloseListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics display = getResources().getDisplayMetrics();
        // On a 720 px wide display this is 648 px; the height wraps the content.
        double width = display.widthPixels * 0.9;
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
