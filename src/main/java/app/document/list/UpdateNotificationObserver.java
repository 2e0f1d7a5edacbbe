/*
 * Rx observer for a notification-update request. It decrypts the response payload with
 * AppUtils.decrypt and parses it with Gson into an UpdateNotificationResponse. If the status
 * matches ResponseCodes.STATUS_OK and the fragment is still added, it empties the adapter's
 * notification list, redraws it, updates the delete-all control and sets the badge count to zero.
 * The progress dialog is hidden when the stream ends, whether it succeeds or fails.
 */
package app.document.list;

import app.adapter.NotificationAdapter;
import app.util.AppUtils;
import app.common.codes.ResponseCodes;
import app.cache2.UserPrefs;

import android.content.Context;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.home.UpdateNotificationResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateNotificationObserver implements Observer<EncryptedResponeModel> {
    public final NotificationsFragment presenter;

    /**
     * The Disposable is only checked for null and is not kept, so this observer cannot cancel the
     * request itself.
     */
    public void onSubscribe(@NotNull Disposable d) {
        if (d == null) {
            throw new NullPointerException("d");
        }
    }

    public void onNext(@NotNull EncryptedResponeModel encryptedResponeModel) {
        if (encryptedResponeModel == null) {
            throw new NullPointerException("encryptedResponeModel");
        }
        Gson gson = new Gson();
        String json = AppUtils.decrypt(encryptedResponeModel.getD());
        Context contextDagger = this.presenter.contextDagger;
        // getD() holds the encrypted payload. It is decrypted on the line above, and only the
        // decrypted JSON is parsed.
        UpdateNotificationResponse model = gson.fromJson(json, UpdateNotificationResponse.class);
        // If Gson produces no object, this throws instead of letting the status read fail later.
        Intrinsics.checkExpressionValueIsNotNull(model, "model");
        int status = model.getStatus();
        // The Integer is checked for null before it is unboxed, so a missing constant makes the
        // comparison false instead of throwing.
        Integer statusOk = ResponseCodes.STATUS_OK;
        // isAdded() stops the update when the fragment has been detached while the request was
        // running. Any status other than OK changes nothing.
        if (statusOk != null && status == statusOk.intValue() && this.presenter.isAdded()) {
            NotificationAdapter notificationAdapter = this.presenter.notificationAdapter;
            if (notificationAdapter != null) {
                // The list is cleared before notifyDataSetChanged, so the RecyclerView redraws
                // with no rows.
                notificationAdapter.notifications.clear();
                notificationAdapter.notifyDataSetChanged();
                // Runs after the clear, so the delete-all control is updated against an empty
                // list.
                this.presenter.updateDeleteAllVisibility();
                // The stored count and the launcher badge are both set to 0, so the two stay in
                // step.
                UserPrefs.setBadgeCount(0);
                ShortcutBadger.applyCount(this.presenter.contextDagger, 0);
            } else {
                // "throw null" raises a NullPointerException, so a successful response with no
                // adapter fails here.
                throw null;
            }
        }
    }

    /**
     * Rx calls onComplete or onError, never both. So the progress dialog is hidden in each of
     * them.
     */
    public void onError(@NotNull Throwable e) {
        if (e == null) {
            throw new NullPointerException("e");
        }
        this.presenter.hideProgressDialog();
    }

    public void onComplete() {
        this.presenter.hideProgressDialog();
    }

    public UpdateNotificationObserver(NotificationsFragment presenter) {
        super();
        this.presenter = presenter;
    }
}
