/*
 * A ViewPager whose swiping stops while scrollLocked is true. Both touch hooks then return false
 * without calling the ViewPager versions, so the pager neither claims nor handles drags.
 */
package com.brarozo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPageScroll extends ViewPager {

    /**
     * Starts unlocked.
     */
    public Boolean scrollLocked = false;

    public ViewPageScroll(Context context) {
        super(context);
    }

    public ViewPageScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollLocked(Boolean locked) {
        scrollLocked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !scrollLocked && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !scrollLocked && super.onTouchEvent(event);
    }

}
