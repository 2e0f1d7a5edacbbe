package app.ui.draggable;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DragGroup
{
    //Current state, starts idle
    public int state = 0;
    //STATE = 0 (IDLE)
    public static final int DRAG_TOUCH_LISTENER_STATE_IDLE =0;
    //STATE = 1 (DRAGGING)
    public static final int DRAG_TOUCH_LISTENER_STATE_DRAGGING =1;
    //Bounds of the dragged view
    public Rect savedBounds;


    //Set once one of the views has been touched
    public boolean dragging;


    //Listener
    public DragListener listener;
    public List<View> views = new ArrayList<View>();



    public void setDraggable(boolean draggable){

    };
    //Attaches a drag touch listener to each view
    public void setViews(List<View> views){
        // Each view gets a new listener that shares this group. An empty list attaches nothing,
        // and the list is stored by reference.
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setOnTouchListener(new DragTouchListener(this));
        }
        this.views = views;
    };
    public interface DragListener {
        void onRectChanged(int type, Rect rect);

    }

}
