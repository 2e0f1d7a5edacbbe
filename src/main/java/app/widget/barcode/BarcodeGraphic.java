package app.widget.barcode;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

import vn.welvorio.suredmslib.view.widget.barcode.camera.GraphicOverlay;

public class BarcodeGraphic extends GraphicOverlay.Graphic {
    /**
     * Barcode instance
     */
    public volatile Barcode barcode;

    /**
     * Paint style for rect
     */
    public Paint boxPaint;

    /**
     * Paint style for barcode value
     */
    public Paint textPaint;

    @Override
    public void draw(Canvas canvas) {
        // The volatile field is read once so a concurrent update cannot swap the barcode mid-draw.
        // Null means there is nothing to draw.
        Barcode thisBarcode = barcode;

        if (thisBarcode == null)
            return;

        // Draws the bounding box around the barcode.
        RectF rect = new RectF(thisBarcode.getBoundingBox());
        // X goes through translateX, while Y is only multiplied by overlay.heightScaleFactor.
        rect.left = translateX(rect.left);
        rect.top *= overlay.heightScaleFactor;
        rect.right = translateX(rect.right);
        rect.bottom *= overlay.heightScaleFactor;
        canvas.drawRect(rect, boxPaint);

        // Draws a label at the bottom of the barcode indicate the barcode value that was detected.
        canvas.drawText(thisBarcode.rawValue, rect.left, rect.bottom, textPaint);
    }
}
