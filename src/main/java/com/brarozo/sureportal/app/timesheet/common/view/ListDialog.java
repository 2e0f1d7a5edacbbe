/*
 * A Dialog subclass whose only constructor is protected and passes a null context to Dialog.
 */
package com.brarozo.sureportal.app.timesheet.common.view;

import android.app.Dialog;

public class ListDialog extends Dialog {

    protected ListDialog() {
        super(null);
    }
}
