/*
 * Shows a centered, untitled dialog for entering a name, with save and close actions wired to
 * listeners that receive this dialog. The views are bound in onCreateView, and the window is sized
 * in onStart.
 */
package app.ui.name;

import android.graphics.Color;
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

public class InputNameDialog extends ProgressFragment {

    public EditText nameInput;
    public TextView saveButton;
    public ImageView closeButton;
    public ProcedureEditCallback callback;
    public interface ProcedureEditCallback {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each call throws a NullPointerException if the fragment has no dialog or window.
        // requestFeature must come before the window's content is added, which is why it runs
        // before the layout is returned.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);// Hide the title bar.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View rootView = inflater.inflate(R.layout.dialog_input_name_workflow, null);
        getArguments();

        nameInput = rootView.findViewById(R.id.edt_name);
        saveButton = rootView.findViewById(R.id.txt_save);
        closeButton = rootView.findViewById(R.id.img_close);

        closeButton.setOnClickListener(new ProcedureEditCloseListener(this));
        saveButton.setOnClickListener(new ProcedureSaveListener(this));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses 90% of the screen width, truncated by the cast: a 720-pixel-wide screen gives 648
        // pixels, while the height wraps the content.
        double w = (double) getResources().getDisplayMetrics().widthPixels * 0.9;
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) (w), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
