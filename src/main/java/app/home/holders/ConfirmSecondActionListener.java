/*
 * Click handler that runs a connectivity check before asking the handler to delete the item. When
 * the check reports a connection, it closes the row's swipe layout and calls onItemDelete with the
 * item. Otherwise it shows a string-resource message on the row. The work happens in the
 * observer's onSuccess, once the Single from checkInternetConnection emits.
 */
package app.home.holders;

import android.content.Context;
import android.view.View;

import app.callbacks.ItemActionListener;
import app.resources.ViewIds;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.ItemModel;
import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.text.UiHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class ConfirmSecondActionListener implements View.OnClickListener {
    
    public final ItemActionListener handler;
    
    /**
     * Gives the row view for the message and the cached swipe layout to close.
     */
    public final CachedViewHolder holder;
    
    public final ItemModel item;
    
    public ConfirmSecondActionListener(CachedViewHolder cachedViewHolder, ItemActionListener actionListener, ItemModel itemModel) {
        this.holder = cachedViewHolder;
        this.handler = actionListener;
        this.item = itemModel;
    }
    
    @Override
    public final void onClick(View view) {
        View itemView = this.holder.itemView;
        Context context = itemView.getContext();
        // The action only runs once the server is known to be reachable
        AppUtils.checkInternetConnection().subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(Boolean connected) {
                if (connected) {
                    // Looked up through the holder's view cache; the view under this id must be a
                    // SwipeLayout or the cast throws.
                    SwipeLayout swipeLayout = (SwipeLayout) holder.findCachedView(ViewIds.swipe);
                    swipeLayout.close(true);
                    // The delete request is made only after the swipe panel is closed.
                    handler.onItemDelete(item);
                } else {
                    View itemView = holder.itemView;
                    Context context = itemView.getContext();
                    UiHelper.showMessageFromRes(holder.itemView, "itemView", R.string.text_common_connectserver_khongtheketnoi, context);
                }
            }

            // An error from the check does nothing, so no delete and no message follow.
            @Override
            public void onError(Throwable error) {
            }
        });
    }
    
}
