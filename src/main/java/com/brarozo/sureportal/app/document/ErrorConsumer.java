/*
 * Passes an error from an RxJava stream to InfoDocumentActivity.onLoadError for the receiver
 * activity.
 */
package com.brarozo.sureportal.app.document;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public final int id;
    public final Object receiver;

    public ErrorConsumer(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        // Ids 0 and 1 behave alike; any other id makes accept throw NullPointerException, and a
        // receiver that is not an InfoDocumentActivity fails the cast.
        if (i != 0) {
            if (i == 1) {
                Throwable error = (Throwable) obj;
                InfoDocumentActivity activity = (InfoDocumentActivity) this.receiver;
                InfoDocumentActivity.onLoadError(activity, error);
                return;
            }
            throw null;
        }
        Throwable error = (Throwable) obj;
        InfoDocumentActivity activity = (InfoDocumentActivity) this.receiver;
        InfoDocumentActivity.onLoadError(activity, error);
    }
}
