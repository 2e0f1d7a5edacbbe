/*
 * Takes the Boolean emitted by an RxJava Single and passes it to the owning TransferListFragment
 * as the flag that chooses how transfers are fetched.
 */
package app.assign.tracking;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class BooleanResultObserver implements SingleObserver<Boolean> {
    public final TransferListFragment owner;

    public BooleanResultObserver(TransferListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // True fetches from the server and false reads the Realm cache.
        TransferListFragment.fetchTransfersFrom(owner, aBoolean);
    }

    @Override
    public void onError(Throwable e) {

    }
}
