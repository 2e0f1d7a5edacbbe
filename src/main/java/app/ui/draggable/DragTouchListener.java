/*
 * Moves a view inside a RelativeLayout by rewriting its margins as a finger drags it, and reports
 * the view's margins to the group's listener when the touch goes down and when it goes up. Each
 * instance serves one view and keeps that view's grab offset and last raw position. The drag state
 * and saved bounds live on the shared DragGroup, so all listeners of one group see one state. A
 * down event sets the state to dragging, move events take effect only in that state, and a second
 * pointer going up sets it back to idle.
 */
package app.ui.draggable;

import app.ui.misator.PageRectListener;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class DragTouchListener implements View.OnTouchListener {

    /**
     * Shared with every listener that the same DragGroup.setViews call created; state, dragging
     * and savedBounds are written through it.
     */
    public final DragGroup group;

    public float lastX;
    public float lastY;
    /**
     * Taken from the view on ACTION_DOWN and edited in place on each move; ACTION_UP reads it, so
     * a down must come before an up.
     */
    public RelativeLayout.LayoutParams params;
    /**
     * Distance from the view's left or top margin to the finger at ACTION_DOWN, which keeps the
     * grab point under the finger while moving.
     */
    public float offsetX;
    public float offsetY;

    public DragTouchListener(DragGroup group){
        this.group = group;
        offsetX = 0;
        offsetY = 0;
        lastX = 0;
        lastY = 0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        group.dragging = true;
        // If the touched view belongs to the group, it is raised above its siblings and the whole
        // window is redrawn.
        if (group.views.isEmpty() == false){
            for (View v : group.views){
                if (v == view) {
                    view.bringToFront();
                    view.getRootView().invalidate();
                }
            }
        }

        // The listener gets 0 when a drag starts and 1 when it ends
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN: {
                params = (RelativeLayout.LayoutParams)view.getLayoutParams();
                int w = params.width;
                int h = params.height;
                // Example: a touch at rawX 300 on a view with leftMargin 100 gives offsetX 200.
                offsetX = motionEvent.getRawX() - params.leftMargin;
                offsetY = motionEvent.getRawY() - params.topMargin;
                group.state = DragGroup.DRAG_TOUCH_LISTENER_STATE_DRAGGING;
                // The Rect holds margins, not edges: its right and bottom are the right and bottom
                // margins.
                group.savedBounds = new Rect();
                group.savedBounds.left = params.leftMargin;
                group.savedBounds.top = params.topMargin;
                group.savedBounds.right = params.rightMargin;
                group.savedBounds.bottom = params.bottomMargin;

                ((PageRectListener) group.listener).onRectChanged(0, group.savedBounds);
            }
            break;
            // Reports the margins left by the last move, read from the params saved on
            // ACTION_DOWN.
            case MotionEvent.ACTION_UP:
            {
                group.savedBounds = new Rect();
                group.savedBounds.left = params.leftMargin;
                group.savedBounds.top = params.topMargin;
                group.savedBounds.right = params.rightMargin;
                group.savedBounds.bottom = params.bottomMargin;
                ((PageRectListener) group.listener).onRectChanged(1, group.savedBounds);
            }
            break;
            case MotionEvent.ACTION_POINTER_DOWN: {

            }
            break;

            // A second pointer went up: stop dragging
            case MotionEvent.ACTION_POINTER_UP:
            {
                group.state = DragGroup.DRAG_TOUCH_LISTENER_STATE_IDLE;
            }
             break;
            //Move
            case MotionEvent.ACTION_MOVE: {
                // After a pointer-up sets the state to idle, moves are ignored until the next
                // ACTION_DOWN.
                if (group.state == DragGroup.DRAG_TOUCH_LISTENER_STATE_DRAGGING) {
                    /*
                     * Now you will know how an object has moved to a next position
                     * */
                    lastX = motionEvent.getRawX();
                    lastY = motionEvent.getRawY();
                    int widthRatio = 5;
                    int heightRatio = 10;
                    // Continuing the example: a move to rawX 350 gives leftMargin 350 - 200 = 150.
                    params.leftMargin = (int)(lastX - offsetX);
                    params.topMargin = (int)(lastY - offsetY);
                    params.rightMargin = 0;
                    params.bottomMargin = 0;
                    // With width 100 and leftMargin 150, rightMargin becomes 5 * 100 + 150 = 650;
                    // ACTION_UP reports these values.
                    params.rightMargin = params.width * widthRatio + params.leftMargin;
                    params.bottomMargin = params.height * heightRatio + params.topMargin;

                    view.setLayoutParams(params);
                }
                break;
            }
        }
        // Returning true consumes every event, including ACTION_DOWN, so the view keeps getting
        // the rest of the gesture.
        return true;
    }
}
