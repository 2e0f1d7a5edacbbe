package app.login.callbacks;

import android.widget.CompoundButton;

import app.resources.ViewIds;

import com.brarozo.sureportal.app.login.LoginSettingActivity;
import com.brarozo.sureportal.views.textfield_boxes.ExtendedEditText;

public final class ServerPrefixListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginSettingActivity activity;

    public ServerPrefixListener(LoginSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The field is looked up on every change; when the lookup returns null, only
            // serverPrefix is updated and the view keeps its old prefix.
            ExtendedEditText extendedEditText = (ExtendedEditText) activity.findCachedView(ViewIds.edt_servername);
            if(extendedEditText != null) {
                extendedEditText.setPrefix("https://");
            }
            // Set even without the view.
            activity.serverPrefix = "https://";
        } else {
            ExtendedEditText extendedEditText = (ExtendedEditText) activity.findCachedView(ViewIds.edt_servername);
            if(extendedEditText != null) {
                extendedEditText.setPrefix("http://");
            }
            activity.serverPrefix = "http://";
        }
    }
}
