package app.widget.barcode;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;

import vn.welvorio.suredmslib.view.widget.barcode.camera.GraphicOverlay;

/**
 * Factory for a MultiProcessor of Barcode results.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphicMarker barcodeReader) {

    }
}
