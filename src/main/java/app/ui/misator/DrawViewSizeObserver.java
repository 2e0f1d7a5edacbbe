/*
 * Sizes the signature drawing layer to match the page image once the one-second timer started by
 * PageImageLoadListener fires on the main thread. The view's width and height, together with the
 * page image's width and height from the response, go to setPageSize.
 */
package app.ui.misator;

import android.widget.RelativeLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DrawViewSizeObserver implements Observer {

    public final PageImageLoadListener listener;

    public DrawViewSizeObserver(PageImageLoadListener onPageImageLoadListener) {
        this.listener = onPageImageLoadListener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object timer) {

        // The emitted timer value is unused. The sizes are read when the timer fires, so they
        // reflect the image view's layout after the delay.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(listener.pageHolder.fragment.imageViewPage.getWidth(), listener.pageHolder.fragment.imageViewPage.getHeight());
        listener.pageHolder.fragment.drawView.setLayoutParams(layoutParams);
        listener.pageHolder.fragment.drawView.setPageSize(listener.pageHolder.fragment.imageViewPage.getWidth(), listener.pageHolder.fragment.imageViewPage.getHeight(), listener.response.getData().getWidth(), listener.response.getData().getHeight());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
