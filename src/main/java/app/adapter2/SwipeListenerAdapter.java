package app.adapter2;

import com.daimajia.swipe.SwipeLayout;

// Swipe callbacks are intentionally left empty
public class SwipeListenerAdapter implements SwipeLayout.l {
    public void a(SwipeLayout swipeLayout) {
    }

    public void a(SwipeLayout swipeLayout, float f, float f2) {
    }

    public void a(SwipeLayout swipeLayout, int i, int i2) {
    }

    public void b(SwipeLayout swipeLayout) {
    }

    public void c(SwipeLayout swipeLayout) {
    }

    public void d(SwipeLayout swipeLayout) {
    }

    /**
     * The adapter argument is not kept, so every instance behaves the same.
     */
    public SwipeListenerAdapter(ApprovalDocumentAdapter approvalDocumentAdapter) {
    }
}
