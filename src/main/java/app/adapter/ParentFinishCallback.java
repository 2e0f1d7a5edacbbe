/*
 * Handles the result of the connectivity check started by ParentFinishClickListener, for one
 * top-level card. If the check returns true, the callback closes the card's swipe row and passes
 * the model it captured to the tracking listener's onFinish. If the check returns false or fails,
 * it shows the no-connection toast using the adapter's context.
 */
package app.adapter;

import app.assign.tracking.TrackingItemListener;
import app.util.AppUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.document.TrackingDocumentModel;

public class ParentFinishCallback implements SingleObserver {
    public final ParentFinishClickListener clickListener;
    public ParentFinishCallback(ParentFinishClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object obj) {
        // The emitted value is unboxed to a primitive boolean, so the check must emit a non-null
        // Boolean.
        if ((boolean) obj) {
            clickListener.holder.swipeLayout.close(true);
            ProcessAdapter.ProcessListener listener = this.clickListener.adapter.listener;
            TrackingDocumentModel model = this.clickListener.model;
            ((TrackingItemListener) listener).onFinish(model);
        } else {
            Context context = this.clickListener.adapter.context;
            AppUtils.showToast(context, context.getString(R.string.toast_no_connect_to_server));
        }
    }

    @Override
    public void onError(Throwable e) {
        Context context = this.clickListener.adapter.context;
        AppUtils.showToast(context, context.getString(R.string.toast_no_connect_to_server));
    }
}
