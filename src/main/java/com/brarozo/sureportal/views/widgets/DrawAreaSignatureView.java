/*
 * Lets the user pick where a block of up to three sample images (stamp, signature, paragraph) goes
 * on screen, and later draws caller-supplied images in that block. The flags passed to
 * setSignatureFlags decide both the block's half-size (offsetX, offsetY) and which images are laid
 * out left to right inside it. A double tap centres a new area on the tap point, asks for the
 * samples to be drawn and hands the area to the OnAreaSelectedListener; setArea and setDrawables
 * set the area from outside instead. onDraw runs each requested pass once and then clears its
 * flag, so every redraw that should show images needs a fresh request.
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

import com.brarozo.sureportal.R;

import androidx.core.content.ContextCompat;

public class DrawAreaSignatureView extends View {

    /**
     * Images drawn by the showDrawables pass; they are set through setDrawables and must be
     * non-null for every flag that is on when that pass runs.
     */
    public Drawable signatureDrawable;

    public Drawable stampDrawable;
    public Drawable paragraphDrawable;
    /**
     * Target block in view coordinates; each double tap, setArea or setDrawables replaces it, both
     * drawing passes read it, and both assume it is non-null.
     */
    public Rect area;
    public Paint paint;
    public Context context;
    public interface OnAreaSelectedListener{
        void onAreaSelected(Rect rect);
    }
    /**
     * Receives the area on every double tap; the handler calls it without a null check, so
     * setCallBack must run before the user can double tap.
     */
    public OnAreaSelectedListener callBack;
    public GestureDetector gestureDetector;
    /**
     * One-shot drawing requests: onDraw resets each to false after using it.
     */
    public boolean showSamples;
    public boolean showDrawables;
    /**
     * Half the width and half the height of the area a double tap creates; setSignatureFlags shows
     * how the values are chosen.
     */
    public int offsetX;
    public int offsetY;
    public boolean hasStamp, hasSignature, hasParagraph;

    public DrawAreaSignatureView(Context context) {
        super(context);

        // Double taps are centred on the touch point: with the default offsets 160 and 50, a tap
        // at (400, 300) gives left 240, top 250, right 560, bottom 350.
        gestureDetector = new GestureDetector(this.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();

                area = new Rect();
                area.left = x-offsetX;
                area.top = y-offsetY;
                area.right = x+offsetX;
                area.bottom = y+offsetY;

                showSamples = true;
                invalidate();
                // The listener is told after invalidate and receives the same Rect instance that
                // the sample pass will draw from.
                callBack.onAreaSelected(area);
                return super.onDoubleTap(e);
            }
        });

        // init reads context to get the paint colour, so this field has to be assigned before init
        // runs.
        this.context = context;
        init();
    }

    /**
     * offsetX is half the summed widths of the enabled images (stamp 100, signature 70, paragraph
     * 150) and offsetY is half their shared height of 100; for example, signature plus paragraph
     * gives (70 + 150) / 2 = 110. With all three flags false no branch matches and the previous
     * offsets stay.
     */
    public void setSignatureFlags(boolean hasSignature, boolean hasStamp, boolean hasParagraph) {
        this.hasStamp = hasStamp;
        this.hasSignature = hasSignature;
        this.hasParagraph = hasParagraph;

        if (hasSignature && hasStamp && hasParagraph) {
            offsetX = 160;
            offsetY = 50;
        }
        else if(!hasSignature && hasStamp && hasParagraph) {
            offsetX = 125;
            offsetY = 50;
        }
        else if(hasSignature && !hasStamp && hasParagraph) {
            offsetX = 110;
            offsetY = 50;
        }
        else if(hasSignature && hasStamp && !hasParagraph) {
            offsetX = 85;
            offsetY = 50;
        }
        else if(!hasSignature && !hasStamp && hasParagraph) {
            offsetX = 75;
            offsetY = 50;
        }
        else if(!hasSignature && hasStamp && !hasParagraph) {
            offsetX = 50;
            offsetY = 50;
        }
        else if(hasSignature && !hasStamp && !hasParagraph) {
            offsetX = 35;
            offsetY = 50;
        }


    }

    /**
     * Resets to all three images enabled, which sets the offsets to 160 and 50, and builds the
     * paint; the last setColor replaces the red set earlier.
     */
    public final void init() {
        offsetX = 0;
        offsetY = 0;

        hasStamp = true;
        hasSignature = true;
        hasParagraph = true;
        setSignatureFlags(hasSignature, hasStamp, hasParagraph);
        // Set up a default Paint object
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setColor(this.context.getResources().getColor(R.color.colorBlueTransparent3));

    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    /**
     * Both passes use the same layout for each flag combination: every image spans area.top to
     * area.top + 100 (the + 100 - 100 terms cancel to area.top) and images sit side by side from
     * area.left in the order stamp, signature, paragraph. The block is therefore exactly 2 *
     * offsetX wide. With all flags false neither pass draws anything, but the flag is still
     * cleared.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (showSamples) {
            // Sample images are loaded from resources on every sample pass rather than kept in
            // fields.
            Drawable stamp = ContextCompat.getDrawable(context, R.drawable.ico_stamp_sample);
            Drawable signature = ContextCompat.getDrawable(context, R.drawable.ico_signature_sample);
            Drawable paragraph = ContextCompat.getDrawable(context, R.drawable.ico_paragraph_sample);
            if (hasSignature && hasStamp && hasParagraph) {
                stamp.setBounds(area.left,area.top, area.left+100, area.top+100);
                stamp.draw(canvas);
                signature.setBounds(area.left+100,area.top+100-100,area.left+100+70,area.top+100);
                signature.draw(canvas);
                paragraph.setBounds(area.left+100+70,area.top+100-100,area.left+100+70+150,area.top+100);
                paragraph.draw(canvas);
            }
            else if(!hasSignature && hasStamp && hasParagraph) {
//            Stamp and paragraph
                stamp.setBounds(area.left,area.top, area.left+100, area.top+100);
                stamp.draw(canvas);
                paragraph.setBounds(area.left+100,area.top+100-100,area.left+100+150,area.top+100);
                paragraph.draw(canvas);

            }
            else if(hasSignature && !hasStamp && hasParagraph) {
//            Signature and paragraph
                signature.setBounds(area.left,area.top, area.left + 70, area.top+100);
                signature.draw(canvas);
                paragraph.setBounds(area.left+70,area.top+100-100,area.left+70+150,area.top+100);
                paragraph.draw(canvas);

            }
            else if(hasSignature && hasStamp && !hasParagraph) {
//            Signature and stamp
                stamp.setBounds(area.left, area.top, area.left + 100, area.top+100);
                stamp.draw(canvas);
                signature.setBounds(area.left+100, area.top+100-100, area.left+100+70, area.top+100);
                signature.draw(canvas);

            }
            else if(!hasSignature && !hasStamp && hasParagraph) {
//            Paragraph only
                paragraph.setBounds(area.left,area.top,area.left+150,area.top+100);
                paragraph.draw(canvas);

            }
            else if(!hasSignature && hasStamp && !hasParagraph) {
//            Stamp only
                stamp.setBounds(area.left,area.top,area.left + 100, area.top+100);
                stamp.draw(canvas);

            }
            else if(hasSignature && !hasStamp && !hasParagraph) {
//            Signature only
                signature.setBounds(area.left, area.top,area.left + 70, area.top + 100);
                signature.draw(canvas);

            }

            // Cleared after drawing, so a later redraw, such as one from refresh, shows no samples
            // until a new double tap or setArea call.
            showSamples = false;
        }

        if (showDrawables) {

            if (hasSignature && hasStamp && hasParagraph) {
                stampDrawable.setBounds(area.left,area.top, area.left+100, area.top+100);
                stampDrawable.draw(canvas);
                signatureDrawable.setBounds(area.left+100,area.top+100-100,area.left+100+70,area.top+100);
                signatureDrawable.draw(canvas);
                paragraphDrawable.setBounds(area.left+100+70,area.top+100-100,area.left+100+70+150,area.top+100);
                paragraphDrawable.draw(canvas);
            }
            else if(!hasSignature && hasStamp && hasParagraph) {
//            Stamp and paragraph
                stampDrawable.setBounds(area.left,area.top, area.left+100, area.top+100);
                stampDrawable.draw(canvas);
                paragraphDrawable.setBounds(area.left+100,area.top+100-100,area.left+100+150,area.top+100);
                paragraphDrawable.draw(canvas);

            }
            else if(hasSignature && !hasStamp && hasParagraph) {
//            Signature and paragraph
                signatureDrawable.setBounds(area.left,area.top, area.left + 70, area.top+100);
                signatureDrawable.draw(canvas);
                paragraphDrawable.setBounds(area.left+70,area.top+100-100,area.left+70+150,area.top+100);
                paragraphDrawable.draw(canvas);
            }
            else if(hasSignature && hasStamp && !hasParagraph) {
//            Signature and stamp
                stampDrawable.setBounds(area.left, area.top, area.left + 100, area.top+100);
                stampDrawable.draw(canvas);
                signatureDrawable.setBounds(area.left+100, area.top+100-100, area.left+100+70, area.top+100);
                signatureDrawable.draw(canvas);

            }
            else if(!hasSignature && !hasStamp && hasParagraph) {
//            Paragraph only
                paragraphDrawable.setBounds(area.left,area.top,area.left+150,area.top+100);
                paragraphDrawable.draw(canvas);

            }
            else if(!hasSignature && hasStamp && !hasParagraph) {
//            Stamp only
                stampDrawable.setBounds(area.left,area.top,area.left + 100, area.top+100);
                stampDrawable.draw(canvas);

            }
            else if(hasSignature && !hasStamp && !hasParagraph) {
//            Signature only
                signatureDrawable.setBounds(area.left, area.top,area.left + 70, area.top + 100);
                signatureDrawable.draw(canvas);
            }
            // Cleared in the same way, so setDrawables must be called again for the images to
            // appear on a later redraw.
            showDrawables = false;
        }

    }

    /**
     * Every event goes to the detector and is consumed; returning true keeps the view receiving
     * the rest of each gesture, which the detector needs in order to recognise a double tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return true;
    }

    public void setCallBack(OnAreaSelectedListener cb) {
        callBack = cb;
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML.
     */
    public DrawAreaSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);

        gestureDetector = new GestureDetector(this.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();

                area = new Rect();
                area.left = x-offsetX;
                area.top = y-offsetY;
                area.right = x+offsetX;
                area.bottom = y+offsetY;
                showSamples = true;
                invalidate();
                callBack.onAreaSelected(area);

                return super.onDoubleTap(e);
            }
        });
        this.context = context;
        init();
    }

    /**
     * Same setup as the other constructors, with a default style added.
     */
    public DrawAreaSignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        gestureDetector = new GestureDetector(this.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();

                area = new Rect();


                area.left = x-offsetX;
                area.top = y-offsetY;
                area.right = x+offsetX;
                area.bottom = y+offsetY;
                showSamples = true;
                invalidate();
                callBack.onAreaSelected(area);
                return super.onDoubleTap(e);
            }
        });
        this.context = context;
        init();
    }

    /**
     * Shows the samples at a given area without notifying the listener; only the area's left and
     * top are used when drawing.
     */
    public void setArea(Rect area) {
        this.area = area;
        showSamples = true;
        invalidate();
    }

    /**
     * Stores the area and images and requests one drawing pass; the images get the same fixed
     * sizes as the samples and are not scaled to the area's width or height.
     */
    public void setDrawables(Rect area, Drawable signature, Drawable stamp, Drawable paragraph) {
        this.area = area;
        showDrawables = true;
        this.signatureDrawable = signature;
        this.stampDrawable = stamp;
        this.paragraphDrawable = paragraph;
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

}
