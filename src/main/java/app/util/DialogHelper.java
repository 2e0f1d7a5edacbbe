/*
 * Dialog utilities: a lazily created shared instance offering two alert builders with identical
 * bodies, plus a static factory for a blocking indeterminate progress dialog. Each alert is
 * created, configured and shown in one call, with its positive and negative buttons reporting to
 * the same listener.
 */
package app.util;

import app.text.UiHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.brarozo.sureportal.R;

public class DialogHelper {
    public static DialogHelper instance = null;

    /**
     * Creates the instance on the first call and returns that one afterwards; the field is public,
     * so assigning it changes what later calls return.
     */
    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    public void showDialog(Activity activity, String title, String body, String labelPositive, String labelNegative, DialogInterface.OnClickListener callback, boolean isCancelButton) {
        AlertDialog valueDialog = new AlertDialog.Builder(activity).create();
        valueDialog.setTitle(title);
        // With false, the back key and outside taps leave the dialog open, so only a button closes
        // it.
        valueDialog.setCancelable(isCancelButton);
        valueDialog.setMessage(body);
        valueDialog.setButton(DialogInterface.BUTTON_POSITIVE, labelPositive, callback);
        // Both buttons share callback, which tells them apart through its which argument,
        // BUTTON_POSITIVE or BUTTON_NEGATIVE.
        valueDialog.setButton(DialogInterface.BUTTON_NEGATIVE, labelNegative, callback);
        valueDialog.show();
    }

    public void showAlertDialog(Activity activity, String title, String body, String labelPositive, String labelNegative, DialogInterface.OnClickListener callback, boolean isCancelButton) {
        AlertDialog valueDialog = new AlertDialog.Builder(activity).create();
        valueDialog.setTitle(title);
        valueDialog.setCancelable(isCancelButton);
        valueDialog.setMessage(body);
        valueDialog.setButton(DialogInterface.BUTTON_POSITIVE, labelPositive, callback);
        valueDialog.setButton(DialogInterface.BUTTON_NEGATIVE, labelNegative, callback);
        valueDialog.show();
    }

    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // Calling show first runs ProgressDialog's own onCreate layout, so the custom layout set
        // afterwards is the one that stays.
        dialog.show();
        if (dialog.getWindow() != null) {
            UiHelper.setWindowBackground(0, dialog.getWindow());
        }
        dialog.setContentView(R.layout.progress_dialog);
        dialog.setIndeterminate(true);
        // Neither the back key nor a touch dismisses it; the caller must keep the returned dialog
        // and dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
