package app.rx;

import android.view.View;

import com.brarozo.sureportal.app.taskv2.MoveToFolderActivity;

import app.task.dialogs.AddFolderDialog;

/**
 * Each click builds a new AddFolderDialog. Its listener is an anonymous
 * AddFolderDialog.AddFolderListener that adds no overrides of its own.
 */
public final class MoveToFolderClickListener implements View.OnClickListener {

    public final MoveToFolderActivity moveToFolderActivity;

    public MoveToFolderClickListener(MoveToFolderActivity moveToFolderActivity) {
        this.moveToFolderActivity = moveToFolderActivity;
    }

    @Override
    public final void onClick(View it) {
        AddFolderDialog addFolderDialog = new AddFolderDialog();
        addFolderDialog.addFolderListener = new AddFolderDialog.AddFolderListener() {

        };

        addFolderDialog.a(this.moveToFolderActivity.getSupportFragmentManager(), AddFolderDialog.class.getName());
    }
}
