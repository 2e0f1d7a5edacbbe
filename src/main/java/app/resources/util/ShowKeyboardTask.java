/*
 * Runnable that focuses a dialog's input field, then asks the system input method service, reached
 * through the builder's context, to show the soft keyboard for that field.
 */
package app.resources.util;

import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask implements Runnable {

    public final MaterialDialog.Builder callback;
    public final MaterialDialog dialog;

    public ShowKeyboardTask(MaterialDialog dialog, MaterialDialog.Builder callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void run() {
        dialog.input.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) callback.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service, focus is still requested but no keyboard is shown.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(dialog.input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

}
