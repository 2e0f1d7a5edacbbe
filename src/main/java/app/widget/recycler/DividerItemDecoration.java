/*
 * Draws a divider drawable under each child of a RecyclerView except the last attached one. Each
 * divider spans the parent's width inside its left and right padding and is drawn during the
 * decoration's onDraw pass.
 */
package app.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.DrawableRes;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;

    public DividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(DrawableRes.line_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The loop stops at childCount - 1, so the last attached child gets no divider. With zero
        // or one child, nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            // The cast relies on RecyclerView.LayoutParams extending MarginLayoutParams, which
            // makes the bottom margin readable.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin and takes the drawable's
            // intrinsic height. For example, a child bottom of 200, a margin of 8 and a height of
            // 2 give a divider from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
