/*
 * Handles a tap on a spinner row. It goes from the adapter's callback to the owning
 * SpinnerDialogFragment, then to the SPSpinner that opened it. It stores the tapped item as the
 * spinner's selection, shows its title, tells the spinner's dialog listener and closes the dialog.
 * The adapter's callback and the fragment's selectionListener must be set beforehand, or the tap
 * throws.
 */
package app.task.widgets.spinner;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import app.schedule.listener.UserLayoutToggleListener;

import com.brarozo.sureportal.views.widgets.spinner.SPSpinner;

public final class ItemClickListener implements View.OnClickListener {
    public final SpinnerAdapter adapter;
    public final SpinnerItem item;
    public final int position;

    public ItemClickListener(SpinnerAdapter spinnerAdapter, SpinnerItem spinnerItem, int i) {
        this.adapter = spinnerAdapter;
        this.item = spinnerItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SpinnerAdapter.SpinnerAdapterCallback spinnerAdapterCallback = this.adapter.callback;
        if (spinnerAdapterCallback == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        SpinnerItem spinnerItem = this.item;
        int i = this.position;
        // The cast needs the adapter's callback to be the SpinnerDialogFragment inner
        // implementation, which onViewCreated installs.
        SpinnerDialogFragment.SpinnerAdapterCallbackImpl callbackImpl =
                (SpinnerDialogFragment.SpinnerAdapterCallbackImpl) spinnerAdapterCallback;
        if (spinnerItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        SpinnerDialogFragment.SelectionListener selectionListener = callbackImpl.getFragment().selectionListener;
        if (selectionListener == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        SPSpinner spinner = selectionListener.getSpinner();

        spinner.itemSelected = spinnerItem;
        TextView txt_title = (TextView) spinner.findViewCached(ViewIds.txt_title);
        Intrinsics.checkParameterIsNotNull(txt_title, "txt_title");
        // Read back after assignment, so the title shown is whatever was stored.
        SpinnerItem itemSelected = spinner.itemSelected;
        if (itemSelected == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        txt_title.setText(itemSelected.title);
        // The dialog listener is optional. When present, it must be a UserLayoutToggleListener for
        // this cast, and it receives the item and the row position given at construction.
        SPSpinner.SpinnerDialogListener dialogListener = spinner.dialogListener;
        if (dialogListener != null) {
            ((UserLayoutToggleListener) dialogListener).onItemSelected(spinnerItem, i);
        }
        // Dismissing last means the selection and title are already updated when the dialog
        // closes.
        callbackImpl.getFragment().dismiss();
    }
}
