/*
 * Click handler for a row's swipe-menu action that first runs the app's internet check. Only a
 * true result closes the row's SwipeLayout and passes the bound ItemModel to
 * ItemActionListener.onItemSelect. A false result or a failed check shows a string-resource
 * message on the row view instead, and the callback is skipped. Holder, callback and model are
 * fixed at construction.
 */
package app.home.holders;

import android.content.Context;
import android.view.View;

import app.callbacks.ItemActionListener;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.ItemModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public final class ItemSwipeTwoClickListener implements View.OnClickListener {

    public final CachedViewHolder holder;
    public final ItemActionListener callback;
    public final ItemModel model;

    public ItemSwipeTwoClickListener(CachedViewHolder holder, ItemActionListener callback, ItemModel model) {
        this.holder = holder;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void onClick(final View it) {
        View itemView = this.holder.itemView;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        itemView.getContext();
        // All further work happens in the observer callbacks, driven by the Single the connection
        // check returns.
        AppUtils.checkInternetConnection().subscribe(new io.reactivex.SingleObserver() {
            @Override
            public void onError(Throwable e) {
                // A failed check is handled as offline: a message is shown and the callback
                // is not called.
                if (e == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "e");
                    throw null;
                }
                this.onSuccess(false);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // The Disposable is only null-checked; it is not stored.
                if (d == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "d");
                    throw null;
                }
            }

            @Override
            public void onSuccess(Object o) {
                // The emission is unboxed as a Boolean, so the check must emit a non-null Boolean;
                // anything else throws here.
                this.onSuccess(((Boolean) o).booleanValue());
            }

            public void onSuccess(boolean isConnect) {
                if (isConnect) {
                    // The swipe layout comes from the holder's id cache under ViewIds.swipe. A
                    // missing layout ends in a NullPointerException.
                    SwipeLayout swipeLayout = (SwipeLayout) ItemSwipeTwoClickListener.this.holder.findCachedView(ViewIds.swipe);
                    if (swipeLayout == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // The menu is closed before the callback, so the row is already closing
                        // when onItemSelect handles the model.
                        swipeLayout.close(true);
                        ItemSwipeTwoClickListener.this.callback.onItemSelect(ItemSwipeTwoClickListener.this.model);
                    }
                } else {
                    View holderView = ItemSwipeTwoClickListener.this.holder.itemView;
                    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(holderView, "itemView");
                    Context context = holderView.getContext();
                    UiHelper.showMessageFromRes(ItemSwipeTwoClickListener.this.holder.itemView, "itemView", R.string.text_common_connectserver_khongtheketnoi, context);
                }
            }
        });
    }

}
