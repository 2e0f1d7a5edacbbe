// Stand-in for com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView (by gjiazhe; not served by
// any registry): an ImageView that, while its list scrolls, lets a ParallaxStyle shift how its
// picture is drawn according to where the view sits in the window.
package com.gjiazhe.scrollparallaximageview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

public class ScrollParallaxImageView extends AppCompatImageView implements ViewTreeObserver.OnScrollChangedListener {
    private final int[] location = new int[2];
    private ParallaxStyle parallaxStyle;

    public interface ParallaxStyle {
        /** Moves the canvas before the picture is drawn; x and y are the view's place in the window. */
        void transform(ScrollParallaxImageView view, Canvas canvas, int x, int y);
    }

    public ScrollParallaxImageView(Context context) {
        super(context);
    }

    public ScrollParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollParallaxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setParallaxStyles(ParallaxStyle styles) {
        this.parallaxStyle = styles;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (parallaxStyle == null || getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        getLocationInWindow(location);
        int saved = canvas.save();
        parallaxStyle.transform(this, canvas, location[0], location[1]);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
