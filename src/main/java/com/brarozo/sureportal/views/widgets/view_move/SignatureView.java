/*
 * Draws preview icons for a signature, a stamp and a paragraph at the top-left of the view, for
 * whichever of the three parts are enabled. setEnabledParts converts fixed sample sizes from a
 * reference scale into pixel widths and a row height, and derives the area size in offsetX and
 * offsetY. prepareSampleArea turns that size into rectArea and requests a redraw. onDraw paints
 * bundled sample drawables while samplesVisible is set, and paints the drawables held in
 * stampDrawable, signatureDrawable and paragraphDrawable once when pendingDraw is set.
 */
package com.brarozo.sureportal.views.widgets.view_move;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.brarozo.sureportal.R;

import androidx.core.content.ContextCompat;

/**
 * Both drawing paths read rectArea, so prepareSampleArea must have run before pendingDraw is set
 * and the view draws.
 */
public class SignatureView extends View {
    /**
     * Used for resource and drawable lookups in initDefaults and onDraw. Constructors assign it
     * before calling initDefaults, which reads it.
     */
    public Context context;
    public Paint paint;
    /**
     * Set by prepareSampleArea and never cleared in this class, so the samples repaint on every
     * draw pass.
     */
    public boolean samplesVisible;
    /**
     * Read and cleared by onDraw.
     */
    public boolean pendingDraw;
    public boolean stampEnabled;
    public boolean signatureEnabled;
    public boolean paragraphEnabled;
    /**
     * Held drawables for the pendingDraw path. The drawable of each enabled part must be non-null
     * when pendingDraw is set.
     */
    public Drawable stampDrawable;
    public Drawable signatureDrawable;
    public Drawable paragraphDrawable;
    /**
     * Sample sizes are multiplied by baseWidth/scaleWidth and baseHeight/scaleHeight. With these
     * defaults, a 40-unit stamp becomes 71 pixels.
     */
    public int baseWidth = 1080;
    public int baseHeight = 1520;
    public int scaleWidth = 607;
    public int scaleHeight = 860;
    /**
     * Pixel sizes computed by setEnabledParts. onDraw draws each icon at twice these values.
     */
    public int stampWidth;
    public int signatureWidth;
    public int paragraphWidth;
    public int rowHeight;
    /**
     * Width and height of the sample area for the enabled parts; they become rectArea's right and
     * bottom.
     */
    public int offsetX;
    public int offsetY;
    public Rect rectArea;

    /**
     * Does not run initDefaults. Sizes stay zero until setEnabledParts runs.
     */
    public SignatureView(Context context) {
        super(context);
        this.context = context;
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDefaults();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initDefaults();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initDefaults();
    }

    // Scales the sample sizes from the reference size and sizes the area for the enabled parts.
    public void setEnabledParts(boolean isShowSignature, boolean isShowStamp, boolean isShowParagraph) {
        stampEnabled = isShowStamp;
        signatureEnabled = isShowSignature;
        paragraphEnabled = isShowParagraph;
        // Integer division runs before Math.round, so the results are truncated. With the
        // defaults: 40*1080/607 = 71, 100*1080/607 = 177, 50*1080/607 = 88, and 40*1520/860 = 70.
        stampWidth = Math.round(40 * baseWidth / scaleWidth);
        signatureWidth = Math.round(100 * baseWidth / scaleWidth);
        paragraphWidth = Math.round(50 * baseWidth / scaleWidth);
        rowHeight = Math.round(40 * baseHeight / scaleHeight);
        // The width sums the enabled parts side by side and the height is one row. With all three
        // enabled at defaults, offsetX is 177 + 71 + 88 = 336 and offsetY is 70. With no part
        // enabled no branch runs, and both keep their previous values.
        if (isShowSignature && isShowStamp && isShowParagraph) {
            offsetX = signatureWidth + stampWidth + paragraphWidth;
            offsetY = rowHeight;
        }else if (!isShowSignature && isShowStamp && isShowParagraph) {
            offsetX = stampWidth + paragraphWidth;
            offsetY = rowHeight;
        }
        else if (isShowSignature && !isShowStamp && isShowParagraph) {
            offsetX = signatureWidth + paragraphWidth;
            offsetY = rowHeight;
        }
        else if (isShowSignature && isShowStamp && !isShowParagraph) {
            offsetX = signatureWidth + stampWidth;
            offsetY = rowHeight;
        }
        else if (!isShowSignature && !isShowStamp && isShowParagraph) {
            offsetX = paragraphWidth;
            offsetY = rowHeight;
        }
        else if (!isShowSignature && isShowStamp && !isShowParagraph) {
            offsetX = stampWidth;
            offsetY = rowHeight;
        }
        else if (isShowSignature && !isShowStamp && !isShowParagraph) {
            offsetX = signatureWidth;
            offsetY = rowHeight;
        }
    }

    /**
     * Enables all three parts, computes the sizes from the current reference values and sets up
     * the paint. The red color is then replaced by the colorBlueTransparent3 resource.
     */
    public final void initDefaults() {
        offsetX = 0;
        offsetY = 0;
        stampEnabled = true;
        signatureEnabled = true;
        paragraphEnabled = true;
        setEnabledParts(true,true,true);
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setColor(
            context.getResources().getColor(R.color.colorBlueTransparent3));
    }

    /**
     * Passing zero for modifiedW or modifiedH makes the next setEnabledParts call throw an
     * ArithmeticException from the integer division.
     */
    public void setReferenceSize(int width, int height, int modifiedW, int modifiedH) {
        baseWidth = width;
        baseHeight = height;
        scaleWidth = modifiedW;
        scaleHeight = modifiedH;
    }

    /**
     * Replaces rectArea with a rectangle from the origin to (offsetX, offsetY), for example 336 by
     * 70 with all parts at defaults. invalidate then schedules onDraw.
     */
    public void prepareSampleArea() {
        rectArea = new Rect();
        rectArea.left = 0;
        rectArea.top = 0;
        rectArea.right = offsetX;
        rectArea.bottom = offsetY;
        samplesVisible = true;
        invalidate();
    }

    // When signature and stamp are both shown, the stamp is drawn over the signature at the same origin.
    @Override
    public void onDraw(Canvas canvas) {
        Drawable stampDraw;
        Drawable signatureDraw;
        Drawable paragraphDraw;
        if (samplesVisible) {
            // The sample drawables are fetched from resources on every draw pass.
            stampDraw = ContextCompat.getDrawable(context, R.drawable.ico_stamp_sample);
            signatureDraw = ContextCompat.getDrawable(context, R.drawable.ico_signature_sample);
            paragraphDraw = ContextCompat.getDrawable(context, R.drawable.ico_paragraph_sample);
            if (signatureEnabled && stampEnabled && paragraphEnabled) {
                // The drawn bounds are doubled. With all parts at defaults, the signature spans
                // 354 by 140 pixels, twice the 336 by 70 rectArea that prepareSampleArea set.
                signatureDraw.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight);
                signatureDraw.draw(canvas);
                stampDraw.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * stampWidth, rectArea.top + 2 * rowHeight);
                stampDraw.draw(canvas);
                // The top expression reduces to rectArea.top. The paragraph starts right of the
                // doubled signature width, at x = 354 with defaults, and ends at 354 + 176 = 530.
                paragraphDraw.setBounds(
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight - 2 * rowHeight,
                    rectArea.left + 2 * signatureWidth + 2 * paragraphWidth, rectArea.top + 2 * rowHeight);
                paragraphDraw.draw(canvas);
            } else if (!signatureEnabled && stampEnabled && paragraphEnabled) {
                stampDraw.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * stampWidth, rectArea.top + 2 * rowHeight);
                stampDraw.draw(canvas);
                // The same layout without the signature: the paragraph follows the doubled stamp
                // width, starting at x = 142 with defaults.
                paragraphDraw.setBounds(
                    rectArea.left + 2 * stampWidth, rectArea.top + 2 * rowHeight - 2 * rowHeight,
                    rectArea.left + 2 * stampWidth + 2 * paragraphWidth, rectArea.top + 2 * rowHeight);
                paragraphDraw.draw(canvas);
            } else if (signatureEnabled && !stampEnabled && paragraphEnabled) {
                signatureDraw.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight);
                signatureDraw.draw(canvas);
                paragraphDraw.setBounds(
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight - 2 * rowHeight,
                    rectArea.left + 2 * signatureWidth + 2 * paragraphWidth, rectArea.top + 2 * rowHeight);
                paragraphDraw.draw(canvas);
            } else if (signatureEnabled && stampEnabled && !paragraphEnabled) {
                signatureDraw.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight);
                signatureDraw.draw(canvas);
                stampDraw.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * stampWidth, rectArea.top + 2 * rowHeight);
                stampDraw.draw(canvas);
            } else if (!signatureEnabled && !stampEnabled && paragraphEnabled) {
                // On its own, the paragraph sits at the origin at double its size, 176 by 140 with
                // defaults.
                paragraphDraw.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * paragraphWidth, rectArea.top + 2 * rowHeight);
                paragraphDraw.draw(canvas);
            } else if (!signatureEnabled && stampEnabled && !paragraphEnabled) {
                stampDraw.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * stampWidth, rectArea.top + 2 * rowHeight);
                stampDraw.draw(canvas);
            } else if (signatureEnabled && !stampEnabled && !paragraphEnabled) {
                signatureDraw.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight);
                signatureDraw.draw(canvas);
            }
        }
        // Repeats the sample layout with the held drawables, except that a lone paragraph or a
        // lone stamp gets fixed pixel bounds instead of the scaled sizes.
        if (pendingDraw) {
            if (signatureEnabled && stampEnabled && paragraphEnabled) {
                signatureDrawable.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight);
                signatureDrawable.draw(canvas);
                stampDrawable.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * stampWidth, rectArea.top + 2 * rowHeight);
                stampDrawable.draw(canvas);
                paragraphDrawable.setBounds(
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight - 2 * rowHeight,
                    rectArea.left + 2 * signatureWidth + 2 * paragraphWidth, rectArea.top + 2 * rowHeight);
                paragraphDrawable.draw(canvas);
            } else if (!signatureEnabled && stampEnabled && paragraphEnabled) {
                stampDrawable.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * stampWidth, rectArea.top + 2 * rowHeight);
                stampDrawable.draw(canvas);
                paragraphDrawable.setBounds(
                    rectArea.left + 2 * stampWidth, rectArea.top + 2 * rowHeight - 2 * rowHeight,
                    rectArea.left + 2 * stampWidth + 2 * paragraphWidth, rectArea.top + 2 * rowHeight);
                paragraphDrawable.draw(canvas);
            } else if (signatureEnabled && !stampEnabled && paragraphEnabled) {
                signatureDrawable.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight);
                signatureDrawable.draw(canvas);
                paragraphDrawable.setBounds(
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight - 2 * rowHeight,
                    rectArea.left + 2 * signatureWidth + 2 * paragraphWidth, rectArea.top + 2 * rowHeight);
                paragraphDrawable.draw(canvas);
            } else if (signatureEnabled && stampEnabled && !paragraphEnabled) {
                signatureDrawable.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight);
                signatureDrawable.draw(canvas);
                stampDrawable.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * stampWidth, rectArea.top + 2 * rowHeight);
                stampDrawable.draw(canvas);
            } else if (!signatureEnabled && !stampEnabled && paragraphEnabled) {
                // Fixed at 100 by 80 pixels, independent of the reference scale.
                paragraphDrawable.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 100, rectArea.top + 80);
                paragraphDrawable.draw(canvas);
            } else if (!signatureEnabled && stampEnabled && !paragraphEnabled) {
                // Fixed at 80 by 80 pixels, independent of the reference scale.
                stampDrawable.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 80, rectArea.top + 80);
                stampDrawable.draw(canvas);
            } else if (signatureEnabled && !stampEnabled && !paragraphEnabled) {
                signatureDrawable.setBounds(
                    rectArea.left, rectArea.top,
                    rectArea.left + 2 * signatureWidth, rectArea.top + 2 * rowHeight);
                signatureDrawable.draw(canvas);
            }
            // Cleared after one pass, so the held drawables disappear on the next redraw unless
            // pendingDraw is set again.
            pendingDraw = false;
        }
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Null until prepareSampleArea runs.
     */
    public Rect getRectArea() {
        return rectArea;
    }
}
