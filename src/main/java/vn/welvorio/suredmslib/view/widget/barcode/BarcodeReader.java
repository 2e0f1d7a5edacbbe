package vn.welvorio.suredmslib.view.widget.barcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;

import com.brarozo.sureportal.R;

import app.model.types.NavigationDirection;
import app.ui.util.AppHelper;
import app.widget.barcode.BarcodeGraphic;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.view.fragment.search.BarCodeActivity;
import vn.welvorio.suredmslib.view.fragment.search.SearchFragment;
import vn.welvorio.suredmslib.view.widget.barcode.camera.GraphicOverlay;

/**
 * The scanner fragment of BarCodeActivity and BarCodeFragment (layout id barcode_scanner): an
 * overlay where the detected barcodes are drawn. A scanned code is handed over by onScanned: from
 * BarCodeActivity as the RESULT_OK extra VALUE_BARCODE that the circulation screens read; from
 * BarCodeFragment as a barcode search (IS_BARCODE, VALUE_BARCODE) of SearchFragment. No camera is
 * driven here: the code of a scan comes to onScanned from the device's detector.
 */
public class BarcodeReader extends Fragment {
    public GraphicOverlay<BarcodeGraphic> graphicOverlay;
    public boolean scanned;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        graphicOverlay = new GraphicOverlay<>(inflater.getContext());
        graphicOverlay.setId(R.id.graphic_overlay);
        root.addView(graphicOverlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView hint = new TextView(inflater.getContext());
        hint.setText(R.string.dms_text_scan_hint);
        hint.setGravity(Gravity.CENTER);
        root.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    public void onScanned(Barcode barcode) {
        onScanned(barcode.rawValue);
    }

    public void onScanned(String value) {
        if (scanned || value == null)
            return;
        scanned = true;
        Activity activity = getActivity();
        if (activity instanceof BarCodeActivity) {
            Intent data = new Intent();
            data.putExtra("VALUE_BARCODE", value);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else if (activity instanceof MainSureDMSActivity) {
            SearchFragment fragment = new SearchFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_BARCODE", true);
            bundle.putString("VALUE_BARCODE", value);
            fragment.setArguments(bundle);
            MainSureDMSActivity.getInstance().pushFragment(fragment, AppHelper.isTablet(activity) ? NavigationDirection.REFRESH : NavigationDirection.No_Direction);
        }
    }
}
