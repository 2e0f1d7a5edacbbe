/*
 * ViewPager whose swiping can be locked and whose height follows a child's measured height unless
 * the parent fixes it exactly.
 */
package com.brarozo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public Boolean swipeLocked =  false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeLocked(Boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the pager is locked, touches are neither intercepted nor consumed, so swiping
        // between pages stops. swipeLocked is unboxed here and must not be null.
        return !this.swipeLocked && super.onTouchEvent(event);

    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !this.swipeLocked && super.onInterceptTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With no children, the size from super.onMeasure is kept.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child != null) {
                // Each pass remeasures a child with the pager's own specs and overwrites the
                // measured size, so the last child decides the height.
                child.measure(widthMeasureSpec, heightMeasureSpec);
            }

            int width = getMeasuredWidth();

            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int height = heightSize;

            // For example, AT_MOST 800 gives 500 for a child 500 tall and 800 for one 1000 tall,
            // EXACTLY 600 always gives 600, and UNSPECIFIED takes the child's height as it is.
            if (heightMode != MeasureSpec.EXACTLY) {
                height = (child != null) ? child.getMeasuredHeight() : 0;

                if (heightMode == MeasureSpec.AT_MOST) {
                    height = Math.min(height, heightSize);
                }
            }

            setMeasuredDimension(width, height);
        }
    }
}
