/*
 * Builds one tracker for each barcode detected by a Mobile Vision MultiProcessor, which calls
 * create when a new barcode appears. Each call returns a new base Tracker. The constructor stores
 * the given overlay and marker in public fields.
 */
package app.widget.barcode;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

import vn.welvorio.suredmslib.view.widget.barcode.camera.GraphicOverlay;

public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    public GraphicOverlay<BarcodeGraphic> graphicOverlay;
    public BarcodeGraphicMarker barcodeReader;

    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphicMarker barcodeReader) {
        this.graphicOverlay = overlay;
        this.barcodeReader = barcodeReader;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        return new Tracker<>();
    }
}
