/*
 * Updates which parts of the img_signature SignatureView on SignatureRegisterFragment are enabled
 * whenever one of its check boxes changes. Kinds 0, 1 and 2 run identical steps. Each finds the
 * SignatureView, then reads the chuky, condau and thongtin check boxes in that order, and passes
 * the three states to setEnabledParts. The event's own isChecked value is ignored, and all three
 * boxes are read fresh each time, so every update reflects all of them together.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.resources.ViewIds;
import app.ui.misator.SignatureRegisterFragment;
import com.brarozo.sureportal.views.widgets.view_move.SignatureView;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Kinds 0, 1 and 2 behave the same; any other value throws NullPointerException on change.
     */
    public final int kind;
    /**
     * Cast to SignatureRegisterFragment on every change; its view cache supplies all four views.
     */
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SignatureView signatureView;
        boolean signatureChecked;
        boolean infoChecked;
        switch (kind) {
        case 0: {
            // Each view comes from the fragment's view cache, and a null result at any step ends
            // in NullPointerException.
            signatureView = (SignatureView) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.img_signature);
            if (signatureView != null) {
                CheckBox checkBox = (CheckBox) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.text_workflow_registersignature_chuky);
                if (checkBox != null) {
                    // The chuky box supplies the first argument of setEnabledParts.
                    signatureChecked = checkBox.isChecked();
                    checkBox = (CheckBox) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.text_workflow_registersignature_condau);
                    if (checkBox != null) {
                        // The condau box supplies the second argument.
                        boolean stampChecked = checkBox.isChecked();
                        checkBox = (CheckBox) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.text_workflow_registersignature_thongtin);
                        if (checkBox != null) {
                            // The thongtin box supplies the third argument.
                            infoChecked = checkBox.isChecked();
                            // For example, chuky checked, condau unchecked and thongtin checked
                            // gives setEnabledParts(true, false, true).
                            signatureView.setEnabledParts(signatureChecked, stampChecked, infoChecked);
                            return;
                        }
                    }
                }

                // Reached when any of the three check boxes is missing, even though the signature
                // view was found.
                Intrinsics.throwNpe();
                return;
            }

            // Reached when img_signature itself is missing.
            Intrinsics.throwNpe();
            return;
        }
        // Same steps as kind 0.
        case 1: {
            signatureView = (SignatureView) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.img_signature);
            if (signatureView != null) {
                CheckBox checkBox = (CheckBox) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.text_workflow_registersignature_chuky);
                if (checkBox != null) {
                    signatureChecked = checkBox.isChecked();
                    checkBox = (CheckBox) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.text_workflow_registersignature_condau);
                    if (checkBox != null) {
                        boolean stampChecked = checkBox.isChecked();
                        checkBox = (CheckBox) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.text_workflow_registersignature_thongtin);
                        if (checkBox != null) {
                            infoChecked = checkBox.isChecked();
                            signatureView.setEnabledParts(signatureChecked, stampChecked, infoChecked);
                            return;
                        }
                    }
                }

                Intrinsics.throwNpe();
                return;
            }

            Intrinsics.throwNpe();
            return;
        }
        // Same steps as kind 0.
        case 2: {
            signatureView = (SignatureView) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.img_signature);
            if (signatureView != null) {
                CheckBox checkBox = (CheckBox) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.text_workflow_registersignature_chuky);
                if (checkBox != null) {
                    signatureChecked = checkBox.isChecked();
                    checkBox = (CheckBox) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.text_workflow_registersignature_condau);
                    if (checkBox != null) {
                        boolean stampChecked = checkBox.isChecked();
                        checkBox = (CheckBox) ((SignatureRegisterFragment) this.target)._$_findCachedViewById(ViewIds.text_workflow_registersignature_thongtin);
                        if (checkBox != null) {
                            infoChecked = checkBox.isChecked();
                            signatureView.setEnabledParts(signatureChecked, stampChecked, infoChecked);
                            return;
                        }
                    }
                }

                Intrinsics.throwNpe();
                return;
            }

            Intrinsics.throwNpe();
            return;
        }

        // Kinds outside 0 to 2 throw NullPointerException on change.
        default: {
            throw null;
        }
        }

    }

    public SignatureCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
