package unnamed;

import android.view.View;
import android.widget.EditText;

import app.resources.ViewIds;
import app.task.dialogs.AddFolderDialog;
import com.brarozo.sureportal.app.taskv2.MoveToFolderActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers for AddFolderDialog. Kind 0 only closes it, while kind 1 creates a folder first
 * and then closes it.
 */
public final class MoveToFolderClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0: {
            ((AddFolderDialog) this.target).dismiss();
            return;
        }
        case 1: {
            AddFolderDialog dialog = (AddFolderDialog) this.target;
            AddFolderDialog.AddFolderListener listener = dialog.addFolderListener;
            // A dialog shown without its listener set throws here, before the name is read.
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addFolderDialogListener");
                throw null;
            }

            EditText nameInput = (EditText) dialog._$_findCachedViewById(ViewIds.edt_name);
            Intrinsics.checkExpressionValueIsNotNull(nameInput, "edt_name");
            // The name is passed exactly as typed, so empty or blank text goes through unchanged.
            String name = nameInput.getText().toString();
            // The cast means the listener must be a MoveToFolderClickListener.AddFolderCallback. Any
            // other listener type fails here.
            app.rx.MoveToFolderClickListener.AddFolderCallback callback = (app.rx.MoveToFolderClickListener.AddFolderCallback) listener;
            // Creates the folder in the activity that opened the dialog
            MoveToFolderActivity.createFolder(callback.activity(), name);
            dialog.dismiss();
            return;
        }

        default: {
            throw null;
        }
        }

    }

    public MoveToFolderClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
