/*
 * updateLayout scales fixed part sizes from a reference page size to the real page size and
 * derives offsetX and offsetY, the half-width and half-height of the selection rectangle. A double
 * tap or setArea stores area and sets pendingSampleDraw. setAreaWithDrawables stores area and sets
 * pendingImageDraw with the real drawables. onDraw picks one of seven layouts from the three has
 * flags. A double tap also hands the new rectangle to the OnRectSelectedListener.
 */
package com.brarozo.sureportal.views.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarozo.sureportal.R;

/**
 * Overlay on a document page. A double tap selects a rectangle centered on the touch point, and
 * onDraw paints either sample icons or the supplied signature, stamp and paragraph drawables into
 * it, for the latest request.
 */
public class MisaTorAreaSignatureView extends View {
    /**
     * These are used only while pendingImageDraw is set, and each enabled part must be non-null
     * then.
     */
    public Drawable signatureDrawable;
    public Drawable stampDrawable;
    public Drawable paragraphDrawable;
    /**
     * This stays null until a double tap or a setter supplies it, and onDraw reads it whenever a
     * pending flag is set.
     */
    public Rect area;
    public Paint paint;

    // Layout
    public int pageWidth = 1080;
    public int pageHeight = 1520;
    /**
     * Reference page size that the fixed sizes in updateLayout (40, 100, 50 and 40 units) are
     * scaled from. setPageSize changes these, but only the next updateLayout applies them.
     */
    public int refWidth = 607;
    public int refHeight = 860;

    /**
     * With the default sizes, updateLayout makes stampWidth 71, signatureWidth 177, paragraphWidth
     * 88 and height 70.
     */
    public int stampWidth;
    public int signatureWidth;
    public int paragraphWidth;
    public int height;

    /**
     * These flags choose which of the seven layouts updateLayout and onDraw use. With all three
     * false, no branch matches, so the offsets keep their previous values and nothing is drawn.
     */
    public boolean hasStamp;
    public boolean hasSignature;
    public boolean hasParagraph;

    /**
     * Half the width and half the height of the rectangle a double tap selects.
     */
    public int offsetX;
    public int offsetY;

    /**
     * The area setters and a double tap each set one of these flags and clear the other.
     */
    public boolean pendingImageDraw;
    public boolean pendingSampleDraw;

    public Context context;
    // Created before the constructors assign context, so the detector receives a null context
    public GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent evt) {
            // With the default offsets of 336 and 70, a double tap at (500, 400) selects left 164,
            // top 330, right 836 and bottom 470.
            if (doubleTapEnabled) {
                int touchedPixelX = (int) (evt.getX());
                int touchedPixelY = (int) (evt.getY());
                area = new Rect();
                area.left = touchedPixelX - offsetX;
                area.top = touchedPixelY - offsetY;
                area.right = touchedPixelX + offsetX;
                area.bottom = touchedPixelY + offsetY;
                pendingSampleDraw = true;
                pendingImageDraw = false;
                invalidate();
                callback.onRectSelected(area);
            }
            return super.onDoubleTap(evt);
        }
    });
    public OnRectSelectedListener callback;

    public interface OnRectSelectedListener {
        void onRectSelected(Rect rect);
    }

    /**
     * When false, double taps are ignored and area is left unchanged.
     */
    public boolean doubleTapEnabled = true;

    public MisaTorAreaSignatureView(Context context) {
        super(context);
        // context must be stored before initPaint, which reads it for the paint color.
        this.context = context;
        initPaint();
    }

    public MisaTorAreaSignatureView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initPaint();
    }

    public MisaTorAreaSignatureView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        this.context = context;
        initPaint();
    }

    /**
     * This only stores the sizes, so updateLayout must be called afterwards to recompute the
     * widths and offsets.
     */
    public void setPageSize(int pageW, int pageH, int refW, int refH) {
        this.pageWidth = pageW;
        this.pageHeight = pageH;
        this.refWidth = refW;
        this.refHeight = refH;
    }

    public final void initPaint() {
        // Starts with all three parts enabled, so the default offsets are 336 by 70.
        this.offsetX = 0;
        this.offsetY = 0;
        hasStamp = true;
        hasSignature = true;
        hasParagraph = true;
        updateLayout(hasStamp, hasSignature, hasParagraph);

        this.paint = new Paint();
        this.paint.setColor(Color.RED);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setStrokeWidth(2f);
        this.paint.setAntiAlias(true);
        this.paint.setColor(context.getResources().getColor(R.color.colorBlueTransparent3));
    }

    /**
     * The parameters are in signature, stamp, paragraph order. Each size is a product divided by
     * the reference in integer arithmetic before Math.round, so it is truncated: 1080 * 100 / 607
     * gives 177, not 178. offsetX adds the widths of the enabled parts, for example 177 + 71 + 88
     * = 336 when all three are enabled, and offsetY becomes height.
     */
    public void updateLayout(boolean hasSignature, boolean hasStamp, boolean hasParagraph) {
        this.hasStamp = hasStamp;
        this.hasSignature = hasSignature;
        this.hasParagraph = hasParagraph;
        stampWidth = Math.round(this.pageWidth * 40 / this.refWidth);
        signatureWidth = Math.round(this.pageWidth * 100 / this.refWidth);
        paragraphWidth = Math.round(this.pageWidth * 50 / this.refWidth);
        height = Math.round(this.pageHeight * 40 / this.refHeight);
        if (this.hasSignature && this.hasStamp && this.hasParagraph) {
            offsetX = signatureWidth + stampWidth + paragraphWidth;
            offsetY = height;
        } else if (!this.hasSignature && this.hasStamp && this.hasParagraph) {
            offsetX = stampWidth + paragraphWidth;
            offsetY = height;
        } else if (this.hasSignature && !this.hasStamp && this.hasParagraph) {
            offsetX = signatureWidth + paragraphWidth;
            offsetY = height;
        } else if (this.hasSignature && this.hasStamp && !this.hasParagraph) {
            offsetX = signatureWidth + stampWidth;
            offsetY = height;
        } else if (!this.hasSignature && !this.hasStamp && this.hasParagraph) {
            offsetX = paragraphWidth;
            offsetY = height;
        } else if (!this.hasSignature && this.hasStamp && !this.hasParagraph) {
            offsetX = stampWidth;
            offsetY = height;
        } else if (this.hasSignature && !this.hasStamp && !this.hasParagraph) {
            offsetX = signatureWidth;
            offsetY = height;
        }
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    // Sign, stamp and paragraph
    public void setArea(Rect area) {
        // Shows sample icons in the given rectangle without calling the listener, unlike a double
        // tap.
        this.area = area;
        pendingSampleDraw = true;
        pendingImageDraw = false;
        invalidate();
    }

    /**
     * Draws the supplied drawables instead of samples, and they must match the has flags set by
     * the last updateLayout.
     */
    public void setAreaWithDrawables(Rect area, Drawable signature, Drawable stamp, Drawable paragraph) {
        this.area = area;

        pendingImageDraw = true;
        pendingSampleDraw = false;
        this.signatureDrawable = signature;
        this.stampDrawable = stamp;
        this.paragraphDrawable = paragraph;

        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each pending flag stays set until a new area is requested, so a later redraw,
        // including refresh, paints the same content again.
        if (pendingSampleDraw) {
            // The sample icons are loaded again on every draw that shows samples.
            Drawable signatureSample = ContextCompat.getDrawable(context, R.drawable.ico_signature_sample);
            Drawable stampSample = ContextCompat.getDrawable(context, R.drawable.ico_stamp_sample);
            Drawable paragraphSample = ContextCompat.getDrawable(context, R.drawable.ico_paragraph_sample);

            if (hasSignature && hasStamp && hasParagraph) {
                // Every part is drawn at twice its computed size from the area's top-left corner.
                // With the defaults the signature is 354 by 140, and the stamp starts at the same
                // corner, over the left end of the signature.
                signatureSample.setBounds(area.left, area.top, area.left + signatureWidth * 2, area.top + height * 2);
                signatureSample.draw(canvas);

                stampSample.setBounds(area.left, area.top, area.left + stampWidth * 2, area.top + height * 2);
                stampSample.draw(canvas);

                // The paragraph sits right after the signature, and its top works out to area.top
                // because height * 2 - height * 2 is zero. With area.left at 164 it spans 518 to
                // 694.
                paragraphSample.setBounds(
                    area.left + signatureWidth * 2, area.top + height * 2 - height * 2,
                    area.left + signatureWidth * 2 + paragraphWidth * 2, area.top + height * 2
                );
                paragraphSample.draw(canvas);
            } else if (!hasSignature && hasStamp && hasParagraph) {

                stampSample.setBounds(area.left, area.top, area.left + stampWidth * 2, area.top + height * 2);
                stampSample.draw(canvas);

                // Here the paragraph follows the stamp instead, starting 2 * stampWidth to the
                // right of area.left.
                paragraphSample.setBounds(
                    area.left + stampWidth * 2, area.top + height * 2 - height * 2,
                    area.left + stampWidth * 2 + paragraphWidth * 2, area.top + height * 2
                );
                paragraphSample.draw(canvas);
            } else if (hasSignature && !hasStamp && hasParagraph) {
                signatureSample.setBounds(area.left, area.top, area.left + signatureWidth * 2, area.top + height * 2);
                signatureSample.draw(canvas);

                paragraphSample.setBounds(
                    area.left + signatureWidth * 2, area.top + height * 2 - height * 2,
                    area.left + signatureWidth * 2 + paragraphWidth * 2, area.top + height * 2
                );
                paragraphSample.draw(canvas);
            } else if (hasSignature && hasStamp && !hasParagraph) {
                signatureSample.setBounds(area.left, area.top, area.left + signatureWidth * 2, area.top + height * 2);
                signatureSample.draw(canvas);

                stampSample.setBounds(area.left, area.top, area.left + stampWidth * 2, area.top + height * 2);
                stampSample.draw(canvas);
            } else if (!hasSignature && !hasStamp && hasParagraph) {
                paragraphSample.setBounds(area.left, area.top, area.left + paragraphWidth * 2, area.top + height * 2);
                paragraphSample.draw(canvas);
            } else if (!hasSignature && hasStamp && !hasParagraph) {
                stampSample.setBounds(area.left, area.top, area.left + stampWidth * 2, area.top + height * 2);
                stampSample.draw(canvas);
            } else if (hasSignature && !hasStamp && !hasParagraph) {
                signatureSample.setBounds(area.left, area.top, area.left + signatureWidth * 2, area.top + height * 2);
                signatureSample.draw(canvas);
            }
        }

        if (pendingImageDraw) {
            if (hasSignature && hasStamp && hasParagraph) {
                // Same geometry as the sample layouts above, drawn with the supplied drawables.
                signatureDrawable.setBounds(area.left, area.top, area.left + signatureWidth * 2, area.top + height * 2);
                signatureDrawable.draw(canvas);

                stampDrawable.setBounds(area.left, area.top, area.left + stampWidth * 2, area.top + height * 2);
                stampDrawable.draw(canvas);

                paragraphDrawable.setBounds(
                    area.left + signatureWidth * 2, area.top + height * 2 - height * 2,
                    area.left + signatureWidth * 2 + paragraphWidth * 2, area.top + height * 2
                );
                paragraphDrawable.draw(canvas);

            } else if (!hasSignature && hasStamp && hasParagraph) {
                stampDrawable.setBounds(area.left, area.top, area.left + stampWidth * 2, area.top + height * 2);
                stampDrawable.draw(canvas);

                paragraphDrawable.setBounds(
                    area.left + stampWidth * 2, area.top + height * 2 - height * 2,
                    area.left + stampWidth * 2 + paragraphWidth * 2, area.top + height * 2
                );
                paragraphDrawable.draw(canvas);
            } else if (hasSignature && !hasStamp && hasParagraph) {
                signatureDrawable.setBounds(area.left, area.top, area.left + signatureWidth * 2, area.top + height * 2);
                signatureDrawable.draw(canvas);

                paragraphDrawable.setBounds(
                    area.left + signatureWidth * 2, area.top + height * 2 - height * 2,
                    area.left + signatureWidth * 2 + paragraphWidth * 2, area.top + height * 2
                );
                paragraphDrawable.draw(canvas);
            } else if (hasSignature && hasStamp && !hasParagraph) {
                signatureDrawable.setBounds(area.left, area.top, area.left + signatureWidth * 2, area.top + height * 2);
                signatureDrawable.draw(canvas);

                stampDrawable.setBounds(area.left, area.top, area.left + stampWidth * 2, area.top + height * 2);
                stampDrawable.draw(canvas);
            } else if (!hasSignature && !hasStamp && hasParagraph) {
                // Unlike the other layouts, the paragraph-only and stamp-only cases use fixed
                // pixel sizes, 100 by 80 and 80 by 80, instead of the scaled widths.
                paragraphDrawable.setBounds(area.left, area.top, area.left + 100, area.top + 80);
                paragraphDrawable.draw(canvas);
            } else if (!hasSignature && hasStamp && !hasParagraph) {
                stampDrawable.setBounds(area.left, area.top, area.left + 80, area.top + 80);
                stampDrawable.draw(canvas);
            } else if (hasSignature && !hasStamp && !hasParagraph) {
                signatureDrawable.setBounds(area.left, area.top, area.left + signatureWidth * 2, area.top + height * 2);
                signatureDrawable.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every event, including ACTION_DOWN, lets the detector see each full tap
        // sequence it needs to recognize a double tap.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Must be set before the first double tap, since onDoubleTap calls the listener without a null
     * check.
     */
    public void setCallBack(OnRectSelectedListener callback) {
        this.callback = callback;
    }

    public void setDoubleTap(boolean doubleTap) {
        this.doubleTapEnabled = doubleTap;
    }
}
