/*
 * The constructor takes an ApprovalDocumentAdapter but keeps no reference to it, and no
 * SwipeLayout callback does anything. Attaching an instance therefore leaves swipe behaviour
 * unchanged.
 */
package app.adapter2;

import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

// Swipe callbacks are intentionally left empty
public class SwipeListenerAdapter implements SwipeLayout.SwipeListener {
    public void onStartOpen(SwipeLayout swipeLayout) {
    }

    public void onHandRelease(SwipeLayout swipeLayout, float xvel, float yvel) {
    }

    public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {
    }

    public void onOpen(SwipeLayout swipeLayout) {
    }

    public void onStartClose(SwipeLayout swipeLayout) {
    }

    public void onClose(SwipeLayout swipeLayout) {
    }

    public SwipeListenerAdapter(ApprovalDocumentAdapter approvalDocumentAdapter) {
    }
}
