/*
 * Copies each checked change of a folder checkbox into the bound folder model's choose flag, so
 * the model holds the state the user last set.
 */
package app.task.adapter2;

import android.widget.CompoundButton;

import com.brarozo.sureportal.models.task.GetFolderByUserModel;

public final class FolderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GetFolderByUserModel model;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        model.setChoose(isChecked);
    }

    public FolderCheckListener(GetFolderByUserModel model) {
        this.model = model;
    }
}
