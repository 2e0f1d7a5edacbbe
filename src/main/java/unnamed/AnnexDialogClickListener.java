/*
 * Handles the two buttons of a CreateAnnexDialog, chosen by the action code given at construction.
 * Code 0 closes the dialog. Code 1 checks the name field and, if it holds any text, builds an
 * AnnexModel from that name and the currency field's raw value, then hands it to the dialog's
 * target fragment before closing. The dialog's isEditing and positionItem fields decide whether an
 * item position travels with the result, so the dialog must set them before the click. Any other
 * code throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.resources.ViewIds;
import app.ui.name.CreateAnnexDialog;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.AnnexModel;
import com.brarozo.sureportal.views.widgets.currency_edittext.CurrencyEditText;

/**
 * Holds only the action code and the host, both fixed at construction; each click reads the
 * dialog's views again, so text typed after the listener was created is picked up.
 */
public final class AnnexDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 dismisses, 1 submits, and any other value makes onClick
     * throw a NullPointerException.
     */
    public final int action;
    /**
     * Declared as Object but cast to CreateAnnexDialog in every branch, so a host of another type
     * fails with ClassCastException only when clicked.
     */
    public final Object fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        if (i == 0) {
            ((CreateAnnexDialog) this.fragment).dismiss();
        } else if (i == 1) {
            boolean isNameEmpty = false;
            // A null lookup throws a NullPointerException here; it is not treated as an empty
            // name.
            EditText edt_workflow_uploadfile_nhaptenphuluc = (EditText) ((CreateAnnexDialog) this.fragment)._$_findCachedViewById(ViewIds.text_workflow_uploadfile_nhaptenphuluc);
            if (edt_workflow_uploadfile_nhaptenphuluc == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Only zero-length text counts as empty; a name made only of spaces, such as "  ",
            // passes and is stored exactly as typed.
            if (edt_workflow_uploadfile_nhaptenphuluc.getText().toString().length() == 0) {
                isNameEmpty = true;
            }
            if (isNameEmpty) {
                EditText edt_workflow_uploadfile_nhaptenphuluc2 = (EditText) ((CreateAnnexDialog) this.fragment)._$_findCachedViewById(ViewIds.text_workflow_uploadfile_nhaptenphuluc);
                if (edt_workflow_uploadfile_nhaptenphuluc2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // On an empty name, focus moves to the field and a short toast appears; the dialog
                // stays open and no result is sent.
                edt_workflow_uploadfile_nhaptenphuluc2.requestFocus();
                AppUtils.showShortToast(((CreateAnnexDialog) this.fragment).context, ((CreateAnnexDialog) this.fragment).getString(R.string.text_workflow_uploadfile_chuanhaptenphuluc));
            } else {
                AnnexModel dataAnnex = new AnnexModel();
                EditText edt_workflow_uploadfile_nhaptenphuluc3 = (EditText) ((CreateAnnexDialog) this.fragment)._$_findCachedViewById(ViewIds.text_workflow_uploadfile_nhaptenphuluc);
                if (edt_workflow_uploadfile_nhaptenphuluc3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                dataAnnex.setName(edt_workflow_uploadfile_nhaptenphuluc3.getText().toString());
                CurrencyEditText currencyEditText = (CurrencyEditText) ((CreateAnnexDialog) this.fragment)._$_findCachedViewById(ViewIds.txt_money);
                if (currencyEditText == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The name and the price are both read in this one click, so the model holds what
                // the two fields contain at that moment.
                dataAnnex.setPrice(currencyEditText.getRawValue());
                Intent dataIntent = new Intent();
                // The receiver must read the model under "DATA_ANNEX" and, when editing, the index
                // under "POSITION_ITEM"; both keys have to match the reading side.
                dataIntent.putExtra("DATA_ANNEX", dataAnnex);
                // For a new annex no "POSITION_ITEM" extra is added, so the receiver can tell a
                // new annex from an edited one by whether that key is present.
                if (((CreateAnnexDialog) this.fragment).isEditing) {
                    dataIntent.putExtra("POSITION_ITEM", ((CreateAnnexDialog) this.fragment).positionItem);
                }
                // The result goes straight to the target fragment's onActivityResult with its
                // request code and Activity.RESULT_OK. With no target fragment, this ends at
                // throw null.
                Fragment targetFragment = ((CreateAnnexDialog) this.fragment).getTargetFragment();
                if (targetFragment != null) {
                    targetFragment.onActivityResult(((CreateAnnexDialog) this.fragment).getTargetRequestCode(), Activity.RESULT_OK, dataIntent);
                    ((CreateAnnexDialog) this.fragment).dismiss();
                    // The dialog is dismissed only after the target fragment has handled the
                    // result.
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // Any action code other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    /**
     * i is the action code and obj is the dialog; nothing is checked here, so a wrong value fails
     * only at click time.
     */
    public AnnexDialogClickListener(int i, Object obj) {
        this.action = i;
        this.fragment = obj;
    }
}
