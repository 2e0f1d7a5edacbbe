/*
 * Passes a loaded document-set reply to NewDocumentFragment.onDocumentSetsLoaded when both the
 * reply and its data are present. Everything else, including errors and completion, is ignored, so
 * the fragment gets no signal that loading failed or ended.
 */
package app.document.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import vn.welvorio.suredmslib.model.home.DocumentSetResponse;
import vn.welvorio.suredmslib.view.fragment.document.NewDocumentFragment;

public class NewDocumentSetObserver implements Observer {

    public final NewDocumentFragment fragment;

    public NewDocumentSetObserver(NewDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        final DocumentSetResponse response = (DocumentSetResponse) o;
        // A null reply or null data is dropped silently instead of being passed on.
        if (response != null && response.getData() != null) {
            NewDocumentFragment.onDocumentSetsLoaded(fragment, response);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Do nothing
    }

    @Override
    public void onComplete() {
        // Do nothing
    }

    @Override
    public void onSubscribe(Disposable d) {
        // nothing
    }
}
