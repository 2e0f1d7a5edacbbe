package com.brarozo.sureportal.app.business_workflow;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.view_move.SignatureView;

import java.util.concurrent.TimeUnit;

import app.base2.BaseActivity;
import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.workflow.callbacks.LayoutResizeObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Try-out screen for the movable signature sample: shows a page image (its address, relative to
 * the server, in "IMAGE_URL") and, once it is drawn, sizes the signature panel to it
 * (LayoutResizeObserver) and shows the sample area.
 */
public class TestMoveImageActivity extends BaseActivity {

    public ImageView imageViewPage;
    public RelativeLayout layoutPanel;
    public SignatureView signatureView;

    /**
     * Waits for the page image, then resizes the panel a second later, when the image view has its
     * final size.
     */
    public static class LayoutListener implements RequestListener<Drawable> {
        public final TestMoveImageActivity activity;

        public LayoutListener(TestMoveImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LayoutResizeObserver(this));
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_move_image;
    }

    @Override
    public void initViews2() {
        imageViewPage = findViewById(R.id.img_page);
        layoutPanel = findViewById(R.id.layout_panel);
        signatureView = findViewById(R.id.img_signature);
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("IMAGE_URL");
        if (url == null) {
            imageViewPage.setImageResource(R.drawable.image_placeholder);
            return;
        }
        ApiHelper.getSettings(appContext)
                .load(UserPrefs.getServerName().concat(url))
                .listener(new LayoutListener(this))
                .into(imageViewPage);
    }
}
