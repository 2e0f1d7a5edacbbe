/*
 * Observes Glide image loads without taking them over: both callbacks return false, so Glide goes
 * on to set the loaded drawable on the target, or to run its own error handling, as usual.
 */
package app.util;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

public final class ImageRequestListener implements RequestListener<Drawable> {
    @Override
    public boolean onResourceReady(Drawable resource, Object flag, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object flag, Target target, boolean isFirstResource) {
        return false;
    }
}
