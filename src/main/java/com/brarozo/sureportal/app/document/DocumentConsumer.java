/*
 * Forwards each DataInfoDocument that an RxJava stream emits to InfoDocumentActivity.showDocument
 * for the receiver activity.
 */
package com.brarozo.sureportal.app.document;

import io.reactivex.functions.Consumer;

import com.brarozo.sureportal.models.document.DataInfoDocument;

public final class DocumentConsumer<T> implements Consumer {
    public final int id;
    public final Object receiver;

    public DocumentConsumer(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        // Ids 0 and 1 run the same forwarding; any other id reaches throw null, which throws
        // NullPointerException on every item.
        if (i != 0) {
            if (i == 1) {
                DataInfoDocument document = (DataInfoDocument) obj;
                InfoDocumentActivity activity = (InfoDocumentActivity) this.receiver;
                InfoDocumentActivity.showDocument(activity, document);
                return;
            }
            throw null;
        }
        DataInfoDocument document = (DataInfoDocument) obj;
        InfoDocumentActivity activity = (InfoDocumentActivity) this.receiver;
        InfoDocumentActivity.showDocument(activity, document);
    }
}
