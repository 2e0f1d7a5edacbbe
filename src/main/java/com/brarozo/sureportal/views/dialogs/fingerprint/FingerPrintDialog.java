package com.brarozo.sureportal.views.dialogs.fingerprint;

import app.base.BaseInjectedFragment;

/**
 * Declares no fields or methods of its own beyond BaseInjectedFragment.
 */
public class FingerPrintDialog extends BaseInjectedFragment {
}
