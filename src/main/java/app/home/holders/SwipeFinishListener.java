/*
 * Swipe listener that acts only when a swipe layout has fully opened. If the bottom view then
 * showing is the finish-document panel, it closes the layout and reports the item with its fixed
 * position to the handler's click callback. Every other swipe event, and opening onto any other
 * panel, does nothing here.
 */
package app.home.holders;

import android.view.View;

import app.callbacks.ItemActionListener;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.ItemModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public final class SwipeFinishListener implements SwipeLayout.SwipeListener {
    
    public final ItemActionListener handler;
    
    public final ItemModel item;
    
    /**
     * Captured when the listener is built and passed as is, not reread from the row when the swipe
     * completes.
     */
    public final int position;
    
    public SwipeFinishListener(ItemActionListener actionListener, ItemModel itemModel, int i) {
        this.handler = actionListener;
        this.item = itemModel;
        this.position = i;
    }
    
    @Override
    public void onHandRelease(SwipeLayout swipeLayout, float movingX, float movingY) {

    }
    
    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {

    }
    
    @Override
    public void onStartClose(SwipeLayout swipeLayout) {

    }
    
    @Override
    public void onClose(SwipeLayout swipeLayout) {

    }
    
    @Override
    public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {

    }
    
    @Override
    public void onOpen(SwipeLayout swipeLayout) {
        // The bottom view revealed by this swipe; its id decides whether anything happens.
        View bottomView = swipeLayout.getCurrentBottomView();

        // Swiping fully onto the finish panel finishes the document
        if (bottomView.getId() == R.id.layout_swipe_finish_document) {
            // Closed before the callback, so the layout is already closing when the handler runs.
            swipeLayout.close(true);
            this.handler.onItemClick(this.item, this.position);
        }
    }
    
}
