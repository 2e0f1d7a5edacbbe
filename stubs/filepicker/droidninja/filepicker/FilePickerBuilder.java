// Stand-in for droidninja.filepicker.FilePickerBuilder (FilePicker by droidninja; not served by any
// registry): opens the picker screen for documents (answered with request code 234, the paths under
// "SELECTED_DOCS") or photos (233, "SELECTED_PHOTOS").
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class FilePickerBuilder {

    public FilePickerBuilder setMaxCount(int maxCount) {
        PickerManager.INSTANCE.setMaxCount(maxCount);
        return this;
    }

    public void pickFile(Activity context) {
        context.startActivityForResult(intent(context, FilePickerConst.DOC_PICKER), FilePickerConst.REQUEST_CODE_DOC);
    }

    public void pickFile(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment.getActivity(), FilePickerConst.DOC_PICKER), FilePickerConst.REQUEST_CODE_DOC);
    }

    public void pickPhoto(Activity context) {
        context.startActivityForResult(intent(context, FilePickerConst.MEDIA_PICKER), FilePickerConst.REQUEST_CODE_PHOTO);
    }

    public void pickPhoto(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment.getActivity(), FilePickerConst.MEDIA_PICKER), FilePickerConst.REQUEST_CODE_PHOTO);
    }

    private static Intent intent(Activity context, int type) {
        return new Intent(context, FilePickerActivity.class).putExtra(FilePickerConst.EXTRA_PICKER_TYPE, type);
    }
}
