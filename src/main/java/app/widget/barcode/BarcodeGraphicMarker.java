/*
 * Empty interface; BarcodeTrackerFactory stores a reference of this type.
 */
package app.widget.barcode;

public interface BarcodeGraphicMarker {
}
