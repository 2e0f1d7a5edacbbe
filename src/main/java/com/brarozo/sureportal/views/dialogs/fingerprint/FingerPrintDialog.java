package com.brarozo.sureportal.views.dialogs.fingerprint;

import android.widget.ImageView;

import app.base.BaseInjectedFragment;

/**
 * The close button img_close is bound to imgClose, and a tap on it calls actionClose.
 */
public class FingerPrintDialog extends BaseInjectedFragment {
    public ImageView imgClose;

    public void actionClose() {
        dismiss();
    }
}
