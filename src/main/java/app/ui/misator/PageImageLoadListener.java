/*
 * Glide listener for a page image. Whether the load fails or succeeds, it hides the fragment's
 * loading progress bar. On success it starts a one-second RxJava timer whose result is delivered
 * on the Android main thread to a DrawViewSizeObserver, which reads pageHolder and response from
 * this listener.
 */
package app.ui.misator;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brarozo.sureportal.models.business_workflow.GetPageImageContractResponse;
import com.brarozo.sureportal.views.fragments.business_workflow.SignatureRegisterMisaTorFragment.PageImageHolder;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PageImageLoadListener implements RequestListener<Drawable> {

    public final PageImageHolder pageHolder;
    public final GetPageImageContractResponse response;

    public PageImageLoadListener(PageImageHolder pageHolder, GetPageImageContractResponse response) {
        this.pageHolder = pageHolder;
        this.response = response;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        pageHolder.fragment.progressBarLoadingImage.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its default failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        pageHolder.fragment.progressBarLoadingImage.setVisibility(View.GONE);
        // The timer waits on the io scheduler, and its tick is observed on the main thread because
        // DrawViewSizeObserver changes views.
        Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DrawViewSizeObserver(this));
        // Returning false lets Glide still set the drawable on the target itself.
        return false;
    }
}
