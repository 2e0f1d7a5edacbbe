/*
 * Handles a selection whose position indexes trackingStatusAdapter by showing or refreshing the
 * fragment in layout_process that matches the item currently chosen in the sp_type spinner. The
 * sp_type item's display name is compared with four localized strings. Two process views send the
 * fixed process codes "1" and "3", two others swap in a recipient-list or process-history
 * fragment, and any other name sends the sp_type item's own code. The selected tracking position
 * is cached afterwards. Nothing runs until the activity's isLoadingDocument flag is true.
 */
package app.document.info;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentTransaction;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;

import app.assign.tracking.ProcessHistoryFragment;
import app.assign.tracking.TransferListFragment;
import app.resources.ViewIds;
import app.util.LocalizedStrings;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.storage.cache.CacheStore;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Shared state: the listener reads adapters, document and documentId from this activity and
     * stores the fragments it creates back into it.
     */
    public final InfoDocumentActivity activity;

    public SpinnerItemSelectedListener(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
        // While isLoadingDocument is false the whole selection is ignored, including the position
        // caching at the end, so picks made during initial loading leave no trace.
        if (activity.isLoadingDocument) {
            // Each branch re-reads sp_type's selected item and compares display names with
            // Objects.equals, so a null display name falls through to the next case instead of
            // throwing.
            if (Objects.equals(
                    ((SPSpinnerModel) activity.typeAdapter.getItem(((Spinner) activity.findCachedViewById(ViewIds.sp_type)).getSelectedItemPosition())).getDisplayName(),
                    LocalizedStrings.getLocalizedString(
                            activity.appContext,
                            R.string.text_document_infodocument_quatrinhxulyphongban
                    )
            )) {
                // Refresh in place only when processFragment exists and the fragment now in
                // layout_process has the TAG_PROCESS tag. After a recipient-list or history swap
                // that tag no longer matches, so the process view is shown again first.
                if (activity.processFragment != null && Objects.equals("TAG_PROCESS", activity.getSupportFragmentManager().findFragmentById(R.id.layout_process).getTag())) {
                    // Process code "1" is fixed for this view; the status code is the Code of the
                    // tracking item at position, e.g. position 2 sends item 2's Code.
                    activity.processFragment.refreshDocument(
                            activity.documentId,
                            activity.document.getEditDepartment(),
                            "1",
                            ((SPSpinnerModel) activity.trackingStatusAdapter.getItem(position)).getCode()
                    );
                } else {
                    // The timer waits 500 ms on the io scheduler and delivers completion on the
                    // main thread, where the fragment and views are touched.
                    activity.showProcessFragment();
                    // Refresh the process fragment after a short delay
                    Observable.timer(500L, TimeUnit.MILLISECONDS, Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onComplete() {
                                    // The activity may be destroyed during the 500 ms wait, so the
                                    // refresh is skipped then. document and processFragment are
                                    // read when the timer fires, not when the item was selected.
                                    if (!activity.isDestroyed()) {
                                        activity.processFragment.refreshDocument(
                                                activity.documentId,
                                                activity.document.getEditDepartment(),
                                                "1",
                                                ((SPSpinnerModel) activity.trackingStatusAdapter.getItem(position)).getCode()
                                        );
                                    }
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Long aLong) {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                }
            } else if (Objects.equals(
                    LocalizedStrings.getLocalizedString(
                            activity.appContext,
                            R.string.text_document_infodocument_quatrinhxulynhanvien
                    ),
                    ((SPSpinnerModel) activity.typeAdapter.getItem(((Spinner) activity.findCachedViewById(ViewIds.sp_type)).getSelectedItemPosition())).getDisplayName()
            )) {
                // Same flow as the branch above, but with the fixed process code "3".
                if (activity.processFragment != null && Objects.equals("TAG_PROCESS", activity.getSupportFragmentManager().findFragmentById(R.id.layout_process).getTag())) {
                    activity.processFragment.refreshDocument(
                            activity.documentId,
                            activity.document.getEditDepartment(),
                            "3",
                            ((SPSpinnerModel) activity.trackingStatusAdapter.getItem(position)).getCode()
                    );
                } else {
                    activity.showProcessFragment();
                    // Refresh the process fragment after a short delay
                    Observable.timer(500L, TimeUnit.MILLISECONDS, Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onComplete() {
                                    // As above, the refresh runs only if the activity survived the
                                    // 500 ms delay.
                                    if (!activity.isDestroyed()) {
                                        activity.processFragment.refreshDocument(
                                                activity.documentId,
                                                activity.document.getEditDepartment(),
                                                "3",
                                                ((SPSpinnerModel) activity.trackingStatusAdapter.getItem(position)).getCode()
                                        );
                                    }
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Long aLong) {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                }
            } else if (Objects.equals(
                    ((SPSpinnerModel) activity.typeAdapter.getItem(((Spinner) activity.findCachedViewById(ViewIds.sp_type)).getSelectedItemPosition())).getDisplayName(),
                    LocalizedStrings.getLocalizedString(
                            activity.appContext,
                            R.string.text_document_infodocument_danhsachnoinhan
                    )
            )) {
                // Builds a fresh TransferListFragment on every such selection instead of reusing
                // activity.recipientFragment, and replaces whatever is in layout_process.
                if (!activity.isDestroyed()) {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    TransferListFragment recipientFragment = new TransferListFragment();
                    Bundle bundle = new Bundle();
                    // The INSTANCE_LIST_RECIPIENT key is passed as the strArg1 argument before the
                    // fragment is attached.
                    bundle.putString("strArg1", "INSTANCE_LIST_RECIPIENT");
                    recipientFragment.setArguments(bundle);
                    activity.recipientFragment = recipientFragment;
                    // Replacing under tag TAG_LIST_RECIPIENT is what makes the TAG_PROCESS checks
                    // in the process branches fail on a later selection, sending them down the
                    // delayed path.
                    transaction.replace(R.id.layout_process, activity.recipientFragment, "TAG_LIST_RECIPIENT");
                    // commit() throws IllegalStateException once the FragmentManager has saved
                    // state, e.g. after onSaveInstanceState. The fallback still applies the swap
                    // and accepts that it may be lost if the activity is restored.
                    if (!activity.getSupportFragmentManager().isStateSaved()) {
                        transaction.commit();
                    } else {
                        transaction.commitAllowingStateLoss();
                    }

                }
            } else if (Objects.equals(
                    ((SPSpinnerModel) activity.typeAdapter.getItem(((Spinner) activity.findCachedViewById(ViewIds.sp_type)).getSelectedItemPosition())).getDisplayName(),
                    LocalizedStrings.getLocalizedString(
                            activity.appContext,
                            R.string.text_document_infodocument_luocsuxuly
                    )
            )) {
                // Mirrors the recipient case, using ProcessHistoryFragment, key
                // INSTANCE_PROCESS_HISTORY and tag TAG_PROCESS_HISTORY.
                if (!activity.isDestroyed()) {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    ProcessHistoryFragment processHistoryFragment = new ProcessHistoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("strArg1", "INSTANCE_PROCESS_HISTORY");
                    processHistoryFragment.setArguments(bundle);
                    activity.processHistoryFragment = processHistoryFragment;
                    transaction.replace(R.id.layout_process, activity.processHistoryFragment, "TAG_PROCESS_HISTORY");
                    // Same state-saved check as the recipient branch, for the same reason.
                    if (!activity.getSupportFragmentManager().isStateSaved()) {
                        transaction.commit();
                    } else {
                        transaction.commitAllowingStateLoss();
                    }

                }
            } else {
                // Any other sp_type item is treated as a process type whose own Code is sent as
                // the process code, instead of a fixed "1" or "3".
                if (activity.processFragment != null && Objects.equals("TAG_PROCESS", activity.getSupportFragmentManager().findFragmentById(R.id.layout_process).getTag())) {
                    activity.processFragment.refreshDocument(
                            activity.documentId,
                            activity.document.getEditDepartment(),
                            ((SPSpinnerModel) activity.typeAdapter.getItem(((Spinner) activity.findCachedViewById(ViewIds.sp_type)).getSelectedItemPosition())).getCode(),
                            ((SPSpinnerModel) activity.trackingStatusAdapter.getItem(position)).getCode()
                    );
                } else {
                    activity.showProcessFragment();
                    // Refresh the process fragment after a short delay
                    Observable.timer(500L, TimeUnit.MILLISECONDS, Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onComplete() {
                                    if (!activity.isDestroyed()) {
                                        // sp_type's selection is read again when the timer fires,
                                        // so if the user changed the type within the 500 ms, the
                                        // newer type's code is sent.
                                        activity.processFragment.refreshDocument(
                                                activity.documentId,
                                                activity.document.getEditDepartment(),
                                                ((SPSpinnerModel) activity.typeAdapter.getItem(((Spinner) activity.findCachedViewById(ViewIds.sp_type)).getSelectedItemPosition())).getCode(),
                                                ((SPSpinnerModel) activity.trackingStatusAdapter.getItem(position)).getCode()
                                        );
                                    }
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Long aLong) {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                }
            }
            // Reached after every branch, including the fragment swaps. It stores the tracking
            // spinner's current position, read from the view rather than the position argument,
            // under POSITION_SPINNER_TRACKING_TYPE.
            CacheStore.put("POSITION_SPINNER_TRACKING_TYPE", Integer.valueOf(((Spinner) activity.findCachedViewById(ViewIds.sp_tracking_type)).getSelectedItemPosition()));
        }
    }

    /**
     * Clearing the selection changes nothing; the current fragment and cached position stay as
     * they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
