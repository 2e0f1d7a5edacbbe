/*
 * Glide listener for the contract page image of the signature screen, which reaches the fragment
 * through a SignDocumentFragmentRef. Both outcomes hide the loading progress bar. Only success
 * starts a one-second RxJava timer, and SignatureLayoutObserver handles its tick on the main
 * thread, so the layout work reads the image view's size after the delay.
 */
package app.ui.misator;

import android.view.View;
import android.widget.ProgressBar;

import app.resources.ViewIds;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.TimeUnit;

/**
 * Listener of the page image. Hides the loading indicator and, once the image is ready,
 * schedules the signature layout setup after one second.
 */
public final class GlideImageListener implements RequestListener {

    /** SignDocumentFragmentRef, reference to signature register fragment */
    public final SignatureRegisterFragment.SignDocumentFragmentRef fragmentRef;

    public GlideImageListener(SignatureRegisterFragment.SignDocumentFragmentRef fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Each null argument ends in a null-check exception before any view is touched.
        if (resource == null) {
            Intrinsics.checkNotNullParameter(null, "resource");
            throw null;
        } else if (model == null) {
            Intrinsics.checkNotNullParameter(null, "model");
            throw null;
        } else if (target == null) {
            Intrinsics.checkNotNullParameter(null, "target");
            throw null;
        } else if (dataSource == null) {
            Intrinsics.checkNotNullParameter(null, "dataSource");
            throw null;
        } else {
            ProgressBar progress_bar_loading_image = (ProgressBar) fragmentRef.fragment._$_findCachedViewById(ViewIds.progress_bar_loading_image);
            if (progress_bar_loading_image == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            progress_bar_loading_image.setVisibility(View.GONE);

            // The timer is created on the io scheduler and its tick is delivered on the main
            // thread, because SignatureLayoutObserver changes views.
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SignatureLayoutObserver(this));
        }
        // Returning false lets Glide go on and set the resource on the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // The GlideException is not checked and may be null; only model and target must be
        // non-null here.
        if (model == null) {
            Intrinsics.checkNotNullParameter(null, "model");
            throw null;
        } else if (target == null) {
            Intrinsics.checkNotNullParameter(null, "target");
            throw null;
        } else {
            ProgressBar progress_bar_loading_image = (ProgressBar) fragmentRef.fragment._$_findCachedViewById(ViewIds.progress_bar_loading_image);
            if (progress_bar_loading_image == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            progress_bar_loading_image.setVisibility(View.GONE);
        }
        // Returning false leaves failure handling to Glide; no layout setup is scheduled, so no
        // signing areas are added after a failed load.
        return false;
    }
}
