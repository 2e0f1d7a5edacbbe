package com.brarozo.sureportal.views.widgets.swipe_layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that the user drags sideways to uncover the actions under it (the app's copy of daimajia's
 * SwipeLayout, also named com.daimajia.swipe.SwipeLayout by some files). The last child is the
 * surface; every other child is a bottom view, on the side that its layout_gravity names (left or
 * start, else right). Dragging the surface more than half a bottom view's width opens it (or a fast
 * fling does); otherwise it falls back closed. Listeners hear the start of opening/closing, every
 * move, the release and the end.
 */
public class SwipeLayout extends FrameLayout {

    public enum Status {
        Middle,
        Open,
        Close
    }

    /** LayDown: the bottom views stay put under the surface; PullOut: they slide in beside it. */
    public enum ShowMode {
        LayDown,
        PullOut
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private static final int ANIMATION_MILLIS = 200;

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private boolean leftSwipeEnabled = true;
    private boolean rightSwipeEnabled = true;
    private boolean clickToClose;

    /** How far the surface is moved: negative uncovers the right bottom view, positive the left one. */
    private int offset;
    private Status lastStatus = Status.Close;
    private View currentBottomView;
    private ValueAnimator animator;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private int downOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /** Whether the bottom view on the left side may be uncovered. */
    public void setLeftSwipeEnabled(boolean enabled) {
        leftSwipeEnabled = enabled;
    }

    /** Whether the bottom view on the right side may be uncovered. */
    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    /** When on, a tap on the open surface closes it instead of reaching the surface. */
    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffset();
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** The bottom view that is (being) uncovered, else the first bottom view. */
    public View getCurrentBottomView() {
        if (currentBottomView != null) {
            return currentBottomView;
        }
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    public Status getOpenStatus() {
        if (offset == 0) {
            return Status.Close;
        }
        View bottom = getCurrentBottomView();
        return bottom != null && Math.abs(offset) >= bottom.getWidth() ? Status.Open : Status.Middle;
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        moveTo(0, smooth);
    }

    private View bottomView(boolean leftSide) {
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (isLeftSide(child) == leftSide) {
                return child;
            }
        }
        return null;
    }

    private boolean isLeftSide(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity != LayoutParams.UNSPECIFIED_GRAVITY && horizontal == Gravity.LEFT;
    }

    /** Keeps the surface within the widths of the bottom views that may be uncovered. */
    private int clamp(int value) {
        View left = leftSwipeEnabled ? bottomView(true) : null;
        View right = rightSwipeEnabled ? bottomView(false) : null;
        int max = left == null ? 0 : left.getWidth();
        int min = right == null ? 0 : -right.getWidth();
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            int childLeft = isLeftSide(child) ? getPaddingLeft() : width - getPaddingRight() - child.getMeasuredWidth();
            child.layout(childLeft, child.getTop(), childLeft + child.getMeasuredWidth(), child.getBottom());
        }
        applyOffset();
    }

    private void applyOffset() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        surface.setTranslationX(offset);
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (showMode == ShowMode.LayDown) {
                child.setTranslationX(0);
            } else if (isLeftSide(child)) {
                child.setTranslationX(offset - child.getWidth());
            } else {
                child.setTranslationX(child.getWidth() + offset);
            }
        }
    }

    private void setOffset(int value) {
        if (value != 0) {
            currentBottomView = bottomView(value > 0);
        }
        offset = value;
        applyOffset();
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onUpdate(this, offset, 0);
        }
        Status status = getOpenStatus();
        if (status == lastStatus) {
            return;
        }
        Status previous = lastStatus;
        lastStatus = status;
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            if (previous == Status.Close) {
                listener.onStartOpen(this);
            } else if (previous == Status.Open) {
                listener.onStartClose(this);
            }
            if (status == Status.Open) {
                listener.onOpen(this);
            } else if (status == Status.Close) {
                listener.onClose(this);
            }
        }
    }

    private void moveTo(int target, boolean smooth) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!smooth || target == offset) {
            setOffset(target);
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getSurfaceView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(event)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (clickToClose && getOpenStatus() == Status.Open && isOnSurface(event)) {
                    close(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getSurfaceView() == null) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(event)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    if (animator != null) {
                        animator.cancel();
                        animator = null;
                    }
                    setOffset(clamp(downOffset + Math.round(event.getX() - downX)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                } else if (clickToClose && getOpenStatus() == Status.Open) {
                    close(true);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downOffset = offset;
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }

    private boolean startsDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && clamp(downOffset + Math.round(dx)) != downOffset;
    }

    private boolean isOnSurface(MotionEvent event) {
        View surface = getSurfaceView();
        float x = event.getX() - surface.getTranslationX();
        return x >= surface.getLeft() && x < surface.getRight();
    }

    /** Opens toward the side dragged to when past half the bottom view, or flung that way; else closes. */
    private void release() {
        float xvel = 0;
        float yvel = 0;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            xvel = velocityTracker.getXVelocity();
            yvel = velocityTracker.getYVelocity();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onHandRelease(this, xvel, yvel);
        }
        int target = 0;
        View bottom = offset == 0 ? null : bottomView(offset > 0);
        if (bottom != null) {
            int width = bottom.getWidth();
            boolean flungOpen = Math.abs(xvel) > minFlingVelocity && (xvel > 0) == (offset > 0);
            boolean flungClosed = Math.abs(xvel) > minFlingVelocity && (xvel > 0) != (offset > 0);
            if (flungOpen || (!flungClosed && Math.abs(offset) > width / 2)) {
                target = offset > 0 ? width : -width;
            }
        }
        moveTo(target, true);
    }
}
