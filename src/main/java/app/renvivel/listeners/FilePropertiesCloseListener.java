/*
 * Closes the file properties dialog when the view this listener is set on is clicked, and does
 * nothing else.
 */
package app.renvivel.listeners;

import android.view.View;

import com.brarozo.sureportal.views.fragments.telnelix.FilePropertiesDialogFragment;

public class FilePropertiesCloseListener implements View.OnClickListener {
    public final FilePropertiesDialogFragment propertiesFragment;

    public FilePropertiesCloseListener(FilePropertiesDialogFragment propertiesFragment) {
        this.propertiesFragment = propertiesFragment;
    }

    @Override
    public void onClick(View v) {
        propertiesFragment.dismiss();
    }
}
