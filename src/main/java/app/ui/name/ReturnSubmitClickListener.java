/*
 * Sends the typed opinion and the code of the selected spinner step to the return listener, then
 * dismisses the dialog. The code is looked up in the presenter that StepsToReturnObserver fills.
 */
package app.ui.name;

import android.view.View;

import com.brarozo.sureportal.views.dialogs.business_workflow.ReturnMisaTorDialog;

public class ReturnSubmitClickListener implements View.OnClickListener {
    public final ReturnMisaTorDialog dialog;

    public ReturnSubmitClickListener(ReturnMisaTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.returnListener.onReturn(dialog.editTextOpinion.getText().toString(), dialog.presenter.getItem(dialog.spinnerStep.getSelectedItemPosition()).getCode());
        dialog.dismiss();
    }
}
