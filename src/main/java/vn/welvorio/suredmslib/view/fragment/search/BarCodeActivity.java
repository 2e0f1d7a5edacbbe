/*
 * Activity that shows the barcode-scanner layout and closes when the cancel image is clicked.
 * During setupViews it fetches the scanner fragment by id from its own fragment manager. Its
 * refresh callback does nothing.
 */
package vn.welvorio.suredmslib.view.fragment.search;

import android.view.View;
import android.widget.ImageView;

import butterknife.Optional;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseActivity;
import app.callbacks2.RefreshCallback;

import vn.welvorio.suredmslib.view.widget.barcode.BarcodeReader;

public class BarCodeActivity extends BaseActivity implements RefreshCallback {

    public ImageView imgCancel;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bar_code;
    }

    @Override
    public void setupViews() {
        BarcodeReader barcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(ViewIds.barcode_scanner);
    }


    @Optional
    public void onClick(View view) {
        // Clicks from any other view are ignored.
        if (view.getId() == ViewIds.img_cancel) {
            BarCodeActivity.this.finish();
        }
    }

    @Override
    public void onRefresh() {

    }
}
