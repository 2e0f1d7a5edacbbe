/*
 * Reacts to a spinner selection by taking the SPSpinnerModel at the chosen position from the
 * search dialog's departmentBooksAdapter and passing its code to loadDocumentTypes. Clearing the
 * selection does nothing beyond a null check on the parent.
 */
package app.ui.name;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.brarozo.sureportal.models.SPSpinnerModel;

public final class ProcedureSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    public final MisaTorSearchDialog fragment;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {

        // The adapter is read at selection time, so it must be set before the first selection
        // callback; a null adapter or a null item throws through Intrinsics.throwNpe.
        ArrayAdapter adapter = fragment.departmentBooksAdapter;
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Object item = adapter.getItem(position);
        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The item is cast to SPSpinnerModel, so any other item type throws ClassCastException,
        // and a null code fails the Intrinsics check before loadDocumentTypes runs.
        String code = ((SPSpinnerModel) item).getCode();
        Intrinsics.checkExpressionValueIsNotNull(code, "spSpinnerAdapterDepartme\u2026.getItem(position)!!.code");
        fragment.loadDocumentTypes(code);

    }

    public ProcedureSpinnerSelectListener(MisaTorSearchDialog fragment) {
        this.fragment = fragment;
    }

}
