/*
 * Lazily created shared helper that builds and shows a two-button alert dialog in the app's dialog
 * style.
 */
package app.ui.common2;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;

import androidx.appcompat.app.AlertDialog;

import com.brarozo.sureportal.R;

public class AlertDialogHelper {
    public static AlertDialogHelper instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static AlertDialogHelper getInstance() {
        if (instance == null) {
            instance = new AlertDialogHelper();
        }
        return instance;
    }

    public void showAlertDialog(Activity activity, String title, String message, String positiveText,
                                String negativeText, DialogInterface.OnClickListener listener, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialog_style).create();
        dialog.setTitle(title);
        dialog.setCancelable(cancelable);
        dialog.setMessage(message);

        // Both buttons share one listener, so it must tell them apart by its which argument,
        // BUTTON_POSITIVE or BUTTON_NEGATIVE.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, listener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, listener);

        dialog.show();
        // getButton returns the button only after show() has built the dialog's views, so the bold
        // style must be applied after showing. The current typeface is passed back in so that only
        // the style changes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getTypeface(), Typeface.BOLD);
    }
}
