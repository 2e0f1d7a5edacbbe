/*
 * NestedScrollView whose touch scrolling can be switched off with setEnableScrolling. When it is
 * off, both touch callbacks return false without reaching NestedScrollView, so it neither takes
 * touches from its children nor scrolls on them.
 */
package com.brarozo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollView extends NestedScrollView {

    public boolean scrollingEnabled = true;

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isScrollingEnabled() {
        return scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.isScrollingEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        // Not intercepting leaves the gesture to the child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.isScrollingEnabled()) {
            return super.onTouchEvent(ev);
        }
        // Returning false reports the event as unhandled, which passes it back up to the parent.
        return false;
    }

    public void setEnableScrolling(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context) {
        super(context);
    }
}
