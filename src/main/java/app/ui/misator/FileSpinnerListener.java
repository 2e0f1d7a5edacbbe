package app.ui.misator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Each selection in the file spinner runs selectSpinnerFile, except the one that onView makes.
 */
public final class FileSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SignatureRegisterFragment fragment;

    public FileSpinnerListener(SignatureRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.selectSpinnerFile();
    }

    /**
     * A cleared selection triggers nothing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
