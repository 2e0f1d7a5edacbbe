/*
 * Fragment version of the barcode screen, using the same layout. It finds the scanner among its
 * child fragments. On a cancel click it asks the main activity to navigate back one step instead
 * of finishing anything.
 */
package vn.welvorio.suredmslib.view.fragment.search;

import android.view.View;
import android.widget.ImageView;

import butterknife.Optional;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.model.types.NavigationDirection;
import app.ui.common2.BaseFragment;
import app.ui.util.AppHelper;
import app.callbacks2.RefreshCallback;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.view.widget.barcode.BarcodeReader;

public class BarCodeFragment extends BaseFragment implements RefreshCallback {

    public ImageView imgCancel;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bar_code;
    }

    @Override
    public void setupViews() {
        BarcodeReader barcodeReader = (BarcodeReader) getChildFragmentManager().findFragmentById(ViewIds.barcode_scanner);
    }


    @Optional
    public void onClick(View view) {
        if (view.getId() == ViewIds.img_cancel) {
            // Tablets pass REFRESH as the direction and other devices pass No_Direction; clicks on
            // any other view do nothing.
            MainSureDMSActivity.getInstance().navigateBack(1, (AppHelper.isTablet(appContext) ? NavigationDirection.REFRESH : NavigationDirection.No_Direction));
        }
    }

    @Override
    public void onRefresh() {

    }
}
