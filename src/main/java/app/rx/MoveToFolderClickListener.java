package app.rx;

import android.view.View;

import com.brarozo.sureportal.app.taskv2.MoveToFolderActivity;

import app.task.dialogs.AddFolderDialog;

/**
 * Each click builds a new AddFolderDialog. Its listener is an AddFolderCallback, which adds no
 * overrides of its own.
 */
public final class MoveToFolderClickListener implements View.OnClickListener {

    public final MoveToFolderActivity moveToFolderActivity;

    public MoveToFolderClickListener(MoveToFolderActivity moveToFolderActivity) {
        this.moveToFolderActivity = moveToFolderActivity;
    }

    @Override
    public final void onClick(View it) {
        AddFolderDialog addFolderDialog = new AddFolderDialog();
        addFolderDialog.addFolderListener = new AddFolderCallback();

        addFolderDialog.show(this.moveToFolderActivity.getSupportFragmentManager(), AddFolderDialog.class.getName());
    }

    // the dialog's listener; the dialog's "create" button reaches the activity through it
    public final class AddFolderCallback implements AddFolderDialog.AddFolderListener {
        public MoveToFolderActivity activity() {
            return moveToFolderActivity;
        }
    }
}
