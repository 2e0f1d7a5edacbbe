/*
 * Reacts to a spinner selection by asking the server for the chosen template, sending the selected
 * entry's code as the procedure id. TemplateResponseObserver then fills the fragment's list and
 * notifies the host activity.
 */
package app.ui.misator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.network2.ApiHelper;

import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateRequest;
import com.brarozo.sureportal.network.SurePortalApi;

import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressWarnings("NullableProblems")
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ProcedureWorkflowFragment fragment;

    public SpinnerSelectionListener(ProcedureWorkflowFragment frg) {
        this.fragment = frg;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is mapped through the fragment's adapter, which must be the one set on this
        // spinner; a null spinnerAdapter makes requireNonNull throw.
        Object item = ((ArrayAdapter) Objects.requireNonNull(fragment.spinnerAdapter)).getItem(position);
        assert item != null;
        String procedureId = ((SPSpinnerModel) item).getCode();
        GetWorkflowTemplateRequest request = new GetWorkflowTemplateRequest(procedureId);
        ApiHelper.createMisaTorRetrofit(fragment.contextDagger).create(SurePortalApi.class)
                .getWorkflowTemplate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TemplateResponseObserver(fragment));
    }

    /**
     * Nothing is cleared when the selection disappears, so the last loaded list stays on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
