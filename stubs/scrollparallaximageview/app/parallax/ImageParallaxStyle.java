// Stand-in for the vertical parallax style of ScrollParallaxImageView (gjiazhe; not served by any
// registry), under the name the app gives it: the picture, scaled to overflow the view's height,
// slides up as the view moves from the bottom of the screen to the top.
package app.parallax;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;

public class ImageParallaxStyle implements ScrollParallaxImageView.ParallaxStyle {

    @Override
    public void transform(ScrollParallaxImageView view, Canvas canvas, int x, int y) {
        Drawable drawable = view.getDrawable();
        int viewHeight = view.getHeight();
        int screenHeight = view.getResources().getDisplayMetrics().heightPixels;
        if (drawable == null || viewHeight == 0 || screenHeight <= viewHeight) {
            return;
        }
        int imageHeight = Math.round(drawable.getIntrinsicHeight() * (view.getWidth() / (float) Math.max(1, drawable.getIntrinsicWidth())));
        int overflow = Math.max(0, imageHeight - viewHeight);
        float progress = Math.max(-1f, Math.min(1f, (y - (screenHeight - viewHeight) / 2f) / ((screenHeight - viewHeight) / 2f)));
        canvas.translate(0, progress * overflow / 2f);
    }
}
