/*
 * Closes the file history dialog when the view this listener is set on is clicked, and does
 * nothing else.
 */
package app.renvivel.listeners;

import android.view.View;

import com.brarozo.sureportal.views.fragments.telnelix.FileHistoryDialogFragment;

public class FileHistoryCloseListener implements View.OnClickListener {
    public final FileHistoryDialogFragment historyFragment;

    public FileHistoryCloseListener(FileHistoryDialogFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public void onClick(View v) {
        historyFragment.dismiss();
    }
}
