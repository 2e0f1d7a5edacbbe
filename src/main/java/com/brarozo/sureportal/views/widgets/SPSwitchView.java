/*
 * Draws a pill-shaped on/off switch on a Canvas and animates it between four integer states: 1 is
 * off, 2 is turning on, 3 is turning off and 4 is on. onSizeChanged derives every geometry field
 * and the track path from the view size, and onDraw reads those fields on each frame. A tap in
 * onTouchEvent moves the switch through an intermediate state and then calls animateToState, which
 * sets progressToggle and progressPressed to 1. onDraw then lowers both values by 0.1 and calls
 * invalidate until they reach 0, so one toggle lasts about ten frames. The thumb position depends
 * on the difference between state and previousState, so setState must keep previousState in step.
 */
package com.brarozo.sureportal.views.widgets;

import app.text.UiHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.brarozo.sureportal.R;

/**
 * customed switch view for this app
 */
public class SPSwitchView extends View {
    // listener for changed state
    public OnCheckedChangeListener listener;

    // stroke width
    public float strokeWidth;
    // round thumb
    public final Path thumbPath = new Path();
    /**
     * thumbBounds is reused. onSizeChanged fixes its top and bottom, and onDraw rewrites its left
     * and right twice per frame to build the two thumb arcs.
     */
    public final RectF thumbBounds = new RectF();
    public RadialGradient gradient;
    public float thumbSize;
    public float thumbLeft;
    public float thumbTop;
    public float thumbRight;
    public float thumbBottom;

    /**
     * maxThumbX is the thumb's rightmost x, the content width minus the thumb diameter, and
     * midThumbX sits thumbTravel to the left of it. trackStartX and trackEndX are both set to 0,
     * the left end.
     */
    public float maxThumbX;
    public float midThumbX;
    public float trackStartX;
    public float trackEndX;
    // animating progress
    public float progressToggle;
    public float progressPressed;
    public float centerX;
    public float centerY;
    public float contentLeft;
    public float thumbTravel;
    public float contentWidth;
    public float contentHeight;
    // track
    public float paddingLeft;
    public float paddingTop;
    public float trackRight;
    public float trackBottom;
    public float trackOffsetY;
    // scale of the background drawn over the track
    public float thumbScale;
    public int width;
    public int height;
    public final Path trackPath = new Path();
    public final Paint paint = new Paint();

    // states: 1 off, 2 turning on, 3 turning off, 4 on
    public int state = 1;
    /**
     * previousState starts equal to state, so the first draw takes the difference-zero branch and
     * places the thumb at rest.
     */
    public int previousState = state;
    public boolean checked = false;
    /**
     * These are defaults, replaced in the constructor when the layout supplies the styled
     * attributes.
     */
    public int checkedColor = 0xFF53D769;
    public int uncheckedColor = 0xFFE3E3E3;

    // animation interpolator
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator(2);

    public SPSwitchView(Context context) {
        this(context, null);
    }

    public SPSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index: 0 sets checked, 1 sets uncheckedColor and 2 sets
        // checkedColor. The state starts at 4 or 1 to match checked, with no animation.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SPSwitchView);
        try {
            checkedColor = a.getColor(2, 0xFF53D769);
            uncheckedColor = a.getColor(1, 0xFFE3E3E3);
            checked = a.getBoolean(0, false);
            state = checked ? 4 : 1;
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is used, and the height is always 65% of it. A 100 px width gives a
        // 65 px height whatever the height spec asks.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int height = (int) (width * 0.65f);

        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // enable anti alias
        paint.setAntiAlias(true);

        // set up value base on state
        boolean on = false;
        // State 2 still counts as off and state 3 as on, so the track and border keep the old
        // color until the final state is set.
        switch (state) {
            case 1:
                on = false;
                break;
            case 2:
                on = false;
                break;
            case 4:
                on = true;
                break;
            case 3:
                on = true;
                break;
        }

        // track fill
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(on ? checkedColor : uncheckedColor);
        canvas.drawPath(trackPath, paint);

        // decrease animation progress
        progressToggle -= 0.10f;
        progressToggle = progressToggle > 0.0f ? progressToggle : 0.0f;

        progressPressed -= 0.10f;
        progressPressed = progressPressed > 0.0f ? progressPressed : 0.0f;

        // interpolate progress with an interpolator
        float toggle = interpolator.getInterpolation(progressToggle);
        float pressed = interpolator.getInterpolation(progressPressed);

        // scale background for on state
        float bgScale = thumbScale * (on ? toggle : 1f - toggle);
        float bgTranslateX = (on ? (maxThumbX + contentLeft - centerX) * (1f - toggle) : (maxThumbX + contentLeft - centerX) * toggle);
        canvas.save();
        canvas.scale(bgScale, bgScale, centerX + bgTranslateX, centerY);

        // shadow
        paint.setColor(this.getContext().getResources().getColor(R.color.colorBlack5));
        canvas.drawPath(trackPath, paint);
        canvas.restore();

        canvas.save();
        // handle interpolation for moving thumb
        float thumbMovedX = 0f;
        // The branch is chosen by state minus previousState. After a tap from off, previousState
        // is 2 and state is 4, so case +2 gives maxThumbX - (maxThumbX - 0) * pressed. With
        // maxThumbX at 40.85, the thumb is at 0 when pressed is 1 and reaches 40.85 as pressed
        // falls to 0. At rest, states 3 and 4 sit at maxThumbX and the others at trackStartX.
        switch (state - previousState) {
            case -3:
                thumbMovedX = UiHelper.mapRange(maxThumbX, trackStartX, pressed, trackStartX);
                break;
            case -2:
                if (state == 1) {
                    thumbMovedX = UiHelper.mapRange(midThumbX, trackStartX, pressed, trackStartX);
                } else if (state == 2) {
                    thumbMovedX = UiHelper.mapRange(maxThumbX, trackEndX, pressed, trackEndX);
                }
                break;
            case -1:
                if (state == 3) {
                    thumbMovedX = UiHelper.mapRange(maxThumbX, midThumbX, pressed, midThumbX);
                } else if (state == 1) {
                    thumbMovedX = UiHelper.mapRange(trackEndX, trackStartX, pressed, trackStartX);
                }
                break;
            case +1:
                if (state == 2) {
                    thumbMovedX = trackEndX - ((trackEndX - trackStartX)) * pressed;
                } else if (state == 4) {
                    thumbMovedX = maxThumbX - (maxThumbX - midThumbX) * pressed;
                }
                break;
            case +2:
                if (state == 4) {
                    thumbMovedX = maxThumbX - (maxThumbX - trackEndX) * pressed;
                } else if (state == 4) {
                    thumbMovedX = (midThumbX) - (midThumbX - trackStartX) * pressed;
                }
                break;
            case +3:
                thumbMovedX = maxThumbX - (maxThumbX - trackStartX) * pressed;
                break;
            case 0:
                thumbMovedX = (state == 4 || state == 3) ? maxThumbX : trackStartX;
                break;
        }

        // translate thumb
        canvas.translate(thumbMovedX - trackStartX, trackOffsetY);

        // In the intermediate states the stretch is reversed, so the thumb grows wider as pressed
        // falls instead of narrowing.
        if (state == 3 || state == 2) {
            pressed = 1f - pressed;
        }

        // create path in thumb
        thumbPath.reset();
        thumbBounds.left = thumbLeft + (strokeWidth / 2f);
        thumbBounds.right = thumbRight - (strokeWidth / 2f);
        thumbPath.arcTo(thumbBounds, 90, 180);
        thumbBounds.left = thumbLeft + (pressed * thumbTravel) + (strokeWidth / 2f);
        thumbBounds.right = thumbRight + (pressed * thumbTravel) - (strokeWidth / 2f);
        thumbPath.arcTo(thumbBounds, 270, 180);
        thumbPath.close();

        // thumb shadow
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        // The radial gradient fades from opaque black at the thumb center to transparent at its
        // radius, giving a soft shadow. The shader is cleared afterwards so later fills use plain
        // colors.
        paint.setShader(gradient);
        canvas.drawPath(thumbPath, paint);
        paint.setShader(null);

        // white thumb
        canvas.translate(0, -trackOffsetY);
        canvas.scale(0.98f, 0.98f, thumbSize / 2f, thumbSize / 2f); // scale little smaller to show white border
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFffffff);
        canvas.drawPath(thumbPath, paint);

        // colored border
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth * 0.5f);
        paint.setColor(on ? checkedColor : uncheckedColor);
        canvas.drawPath(thumbPath, paint);
        canvas.restore();

        paint.reset();

        // invalidate view for animation
        if (progressToggle > 0.0f || progressPressed > 0.0f) {
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        paddingTop = 0;
        paddingLeft = 0;
        trackRight = width;
        // Worked example for a 100 by 65 view: trackBottom is 59.15, centerX 50, centerY 29.575,
        // trackOffsetY 5.85, thumbSize 59.15, contentLeft 28.10, thumbTravel 5.62, strokeWidth
        // 2.96, maxThumbX 40.85, midThumbX 35.23 and thumbScale 0.95. The track uses 91% of the
        // height, and the remainder is the shadow offset.
        trackBottom = height * 0.91f;
        contentWidth = trackRight - paddingLeft;
        contentHeight = trackBottom - paddingTop;
        centerX = (trackRight + paddingLeft) / 2;
        centerY = (trackBottom + paddingTop) / 2;
        trackOffsetY = height - trackBottom;

        thumbTop = 0;
        thumbLeft = 0;
        thumbBottom = trackBottom;
        thumbRight = trackBottom;
        thumbSize = thumbRight - thumbLeft;

        float minContentHeight = trackBottom - paddingTop;
        contentLeft = ((minContentHeight / 2f) * 0.95f);
        thumbTravel = (contentLeft * 0.2f);
        strokeWidth = ((minContentHeight / 2f) - contentLeft) * 2f;
        maxThumbX = contentWidth - thumbSize;
        midThumbX = maxThumbX - thumbTravel;
        trackStartX = 0;
        trackEndX = 0;
        thumbScale = 1f - (strokeWidth / contentHeight);

        // create track path
        trackPath.reset();
        // The track is two half circles of diameter trackBottom, one at each end, joined by close
        // into a capsule shape.
        RectF bottomLeftArc = new RectF(paddingLeft, paddingTop, paddingLeft + trackBottom, paddingTop + trackBottom);
        trackPath.arcTo(bottomLeftArc, 90, 180);
        bottomLeftArc.left = (trackRight - trackBottom);
        bottomLeftArc.right = (trackRight);
        trackPath.arcTo(bottomLeftArc, 270, 180);
        trackPath.close();

        // create thumb bounds
        thumbBounds.left = thumbLeft;
        thumbBounds.right = thumbRight;
        thumbBounds.top = thumbTop + (strokeWidth / 2f);
        thumbBounds.bottom = thumbBottom - (strokeWidth / 2f);

        // The gradient is built from thumbSize, so it is recreated whenever the size changes.
        gradient = new RadialGradient(
                thumbSize / 2f,
                thumbSize / 2f,
                thumbSize / 2f,
                0xFF000000,
                0x00000000,
                Shader.TileMode.CLAMP
        );
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps are handled only at rest in state 1 or 4 and when at least one progress value is 0.
        // Any other event goes straight to the superclass.
        if ((state == 4 || state == 1) && progressToggle * progressPressed == 0.0f) {
            switch (event.getAction()) {
                case android.view.MotionEvent.ACTION_DOWN:
                    // Returning true for the down event makes the view receive the later up event.
                    return true;
                case android.view.MotionEvent.ACTION_UP:
                    // setState records the old state, so animateToState sees previousState 1 or 4
                    // and starts the toggle animation. checked is already updated by the time the
                    // listener is called.
                    previousState = state;

                    if (state == 1) {
                        setState(2);
                    } else if (state == 4) {
                        setState(3);
                    }

                    progressPressed = 1.0f;
                    invalidate();

                    if (state == 2) {
                        animateToState(4);
                    } else if (state == 3) {
                        animateToState(1);
                    }

                    if (listener != null) {
                        listener.onCheckedChanged(this, checked);
                    }

                    break;
            }
        }

        return super.onTouchEvent(event);
    }

    public void setChecked(boolean checked) {
        // This jumps straight to the final state. The listener is not called and neither progress
        // value is set.
        setState(checked ? 4 : 1);
    }

    /**
     * Set listener for changed state
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * checked changes only on reaching 4 or 1, so during states 2 and 3 it keeps its old value.
     * postInvalidate lets this method be called from any thread.
     */
    public final void setState(int state) {
        // set proper state

        if (!checked && state == 4) {
            checked = true;
        } else if (checked && state == 1) {
            checked = false;
        }

        previousState = this.state;
        this.state = state;

        postInvalidate();
    }

    /**
     * A public method to check if the switch is currently on or off
     */
    public boolean isChecked() {
        return this.checked;
    }

    /**
     * A public mehotd to let user set switch status from Activity
     *
     * @param checked checked value
     */
    public void setCheckedWithAnimation(final boolean checked) {
        // checked is set at once, so isChecked returns the new value immediately while the thumb
        // starts moving 300 ms later. The listener is not called.
        this.checked = checked;
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                setStateFromAnimation(SPSwitchView.this, checked ? 4 : 1);
            }
        }, 300L);
    }

    public final synchronized void animateToState(int state) {
        // only settle on the final on or off state
        if (state != 4 && state != 1) {
            return;
        }

        // progressToggle restarts only when the switch crosses sides, coming from the opposite
        // final or intermediate state. progressPressed restarts on every accepted call.
        if ((state == 4 && (previousState == 1 || previousState == 2))
                || (state == 1 && (previousState == 4 || previousState == 3))) {
            progressToggle = 1f;
        }

        progressPressed = 1f;
        setState(state);
    }


    /**
     * restore instance state override
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Only checked is restored. state is set to the matching final value with no animation,
        // and previousState is left as it is.
        this.checked = savedState.checked;
        this.state = this.checked ? 4 : 1;
    }

    /**
     * save instance state override
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        SavedState ss = new SavedState(superState);

        ss.checked = this.checked;

        return ss;

    }

    /* OnCheckedChangeListener interface of switch view */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SPSwitchView view, boolean isChecked);
    }

    /* save to instance state to saved bundle */
    public static final class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public boolean checked;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // checked is written as 1 or 0 after the superclass data, and the parcel constructor
            // reads it back in the same order.
            out.writeInt(this.checked ? 1 : 0);
        }

        private SavedState(Parcel in) {
            super(in);
            this.checked = 1 == in.readInt();
        }
    }

    public static void setStateFromAnimation(SPSwitchView switchView, int state) {
        switchView.animateToState(state);
    }
}
