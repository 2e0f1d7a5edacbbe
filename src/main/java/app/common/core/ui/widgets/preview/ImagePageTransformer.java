package app.common.core.ui.widgets.preview;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades and slightly shrinks the page that is being swiped away.
 */
public class ImagePageTransformer implements ViewPager.PageTransformer {
    public final Context context;

    public ImagePageTransformer(Context context) {
        this.context = context;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
        page.setAlpha(1 - Math.abs(position) * 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
