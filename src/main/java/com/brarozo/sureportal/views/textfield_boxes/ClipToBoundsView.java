/*
 * Draws a RelativeLayout clipped to a rounded rectangle that covers the canvas's current clip
 * bounds. Each constructor stores the context and calls initView, which switches to a software
 * layer and reads the corner radius from resources. onDraw then rebuilds the clip path from the
 * current bounds before the parent draws.
 */
package com.brarozo.sureportal.views.textfield_boxes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brarozo.sureportal.R;

public class ClipToBoundsView extends RelativeLayout {
    public Context context;
    public Rect clipBounds = new Rect();
    public RectF clipRectF = new RectF();
    public Path clipPath = new Path();
    public Float cornerRadius;

    public ClipToBoundsView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ClipToBoundsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ClipToBoundsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public void initView() {
        // Renders through a software layer, so the path clip in onDraw is applied by the software
        // canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // getDimension returns pixels for the device density; the radius must be set before the
        // first onDraw hands it to addRoundRect.
        cornerRadius = context.getResources().getDimension(R.dimen.corner_radius);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clip the drawing area to a rounded rectangle
        canvas.getClipBounds(clipBounds);
        // The Rect, RectF and Path fields are reused and reset on each draw, so no objects are
        // allocated per frame.
        clipRectF.set(clipBounds);
        clipPath.reset();
        clipPath.addRoundRect(clipRectF, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
