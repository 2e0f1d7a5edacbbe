package app.login.callbacks;

import android.widget.CompoundButton;

import com.brarozo.sureportal.app.login.ConfigServerActivity;
import com.brarozo.sureportal.views.textfield_boxes.ExtendedEditText;

import app.resources.ViewIds;

public final class HttpsToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final ConfigServerActivity activity;

    public HttpsToggleListener(ConfigServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ExtendedEditText editText = (ExtendedEditText) activity.getViewCached(ViewIds.extended_edit_text);
            if (editText != null) {
                editText.setPrefix("https://");
            }
            // Set even when the field cannot be found, so the stored URL still follows the switch.
            activity.serverUrlPrefix = "https://";
        } else {
            ExtendedEditText editText = (ExtendedEditText) activity.getViewCached(ViewIds.extended_edit_text);
            if (editText != null) {
                editText.setPrefix("http://");
            }
            activity.serverUrlPrefix = "http://";
        }
    }
}
