package app.common.core.ui.widgets.preview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import app.task.preview.PreviewImage;

/**
 * One full-size image per page. A local image is loaded from its file path, any other from its
 * URL. Tapping a page reports its image to the callbacks.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<PreviewImage> images;
    public final ImagePreviewCallbacks callbacks;

    public ImagePagerAdapter(Context context, List<PreviewImage> images, ImagePreviewCallbacks callbacks) {
        this.context = context;
        this.images = images;
        this.callbacks = callbacks;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final PreviewImage image = images.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (image.isLocal()) {
            Glide.with(context).load(new File(image.getUrl())).into(imageView);
        } else {
            Glide.with(context).load(image.getUrl()).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbacks.onItemChanged(image);
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
