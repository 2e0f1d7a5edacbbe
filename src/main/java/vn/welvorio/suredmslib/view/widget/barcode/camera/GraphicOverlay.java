package vn.welvorio.suredmslib.view.widget.barcode.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * A view drawn over the camera preview: it holds the graphics of the detected barcodes and draws
 * them scaled from the preview's size to the view's size.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {

    /**
     * One item drawn on the overlay; translateX maps a preview x to the view (mirrored for the
     * front camera).
     */
    public abstract static class Graphic {
        public GraphicOverlay overlay;

        public abstract void draw(Canvas canvas);

        public float translateX(float x) {
            if (overlay == null)
                return x;
            return overlay.frontFacing ? overlay.getWidth() - x * overlay.widthScaleFactor : x * overlay.widthScaleFactor;
        }

        public void postInvalidate() {
            if (overlay != null)
                overlay.postInvalidate();
        }
    }

    public final ArrayList<T> graphics = new ArrayList<>();
    public float widthScaleFactor = 1.0f;
    public float heightScaleFactor = 1.0f;
    public int previewWidth;
    public int previewHeight;
    public boolean frontFacing;

    public GraphicOverlay(Context context) {
        this(context, null);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(T graphic) {
        synchronized (graphics) {
            graphic.overlay = this;
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(T graphic) {
        synchronized (graphics) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    public void clear() {
        synchronized (graphics) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void setCameraInfo(int previewWidth, int previewHeight, boolean frontFacing) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.frontFacing = frontFacing;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (previewWidth != 0 && previewHeight != 0) {
            widthScaleFactor = (float) getWidth() / previewWidth;
            heightScaleFactor = (float) getHeight() / previewHeight;
        }
        synchronized (graphics) {
            for (T graphic : graphics)
                graphic.draw(canvas);
        }
    }
}
