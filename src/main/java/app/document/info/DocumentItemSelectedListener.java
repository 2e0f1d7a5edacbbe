/*
 * Forwards spinner selections in InfoDocumentActivity to its static onSpinnerItemSelected handler,
 * passing only the selected position and dropping the row view and id. Clearing the selection does
 * nothing unless the parent is null, in which case it throws.
 */
package app.document.info;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;

public final class DocumentItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final InfoDocumentActivity activity;

    /**
     * DocumentItemSelectedListener
     *
     * @param activity InfoDocumentActivity
     */
    public DocumentItemSelectedListener(final InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view,
        final int position, final long id) {
        // position is the adapter index of the selected item, forwarded unchanged.
        InfoDocumentActivity.onSpinnerItemSelected(this.activity, position);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        if (parent != null) {
            //No-op
        } else {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }
}
