/*
 * Centered dialog for editing a book number. It opens prefilled from the BOOK_NUMBER argument, and
 * its query button hands the typed text to the host before closing. Window options are set while
 * the view is created, and the width is reapplied on each start.
 */
package app.ui.name;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.ProgressFragment;
import app.text.UiHelper;

import com.brarozo.sureportal.R;

public class BookNumberDialog extends ProgressFragment {

    public EditText editTextNumber;
    public ImageView closeButton;
    public TextView queryButton;

    public interface Listener {
        void submit(String number);
    }

    public Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads cast the host to Listener, so a host that does not implement it
        // fails here with a ClassCastException.
        listener = (Listener) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setGravity(Gravity.CENTER);
        // requestFeature must come before the dialog's content is set, so it belongs here rather
        // than in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = inflater.inflate(R.layout.fragment_dialog_number_business_workflow, null);
        Bundle arguments = getArguments();

        editTextNumber = view.findViewById(R.id.edt_number);
        closeButton = view.findViewById(R.id.img_close);
        queryButton = view.findViewById(R.id.txt_query);

        // getArguments must be non-null here; a missing key leaves the field empty.
        editTextNumber.setText(arguments.getString("BOOK_NUMBER"));

        closeButton.setOnClickListener(new DismissClickListener(this));
        queryButton.setOnClickListener(new QueryClickListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On a screen 1080 pixels wide this gives 972; the int cast below drops any fraction.
        double width = getResources().getDisplayMetrics().widthPixels * 0.90;
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) (width), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (Listener) activity;
    }
}
