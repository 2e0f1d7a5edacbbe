/*
 * Binds the views of ProcedureRegisterBelneTecFragment from a source view into its fields and
 * wires two listeners, and unbind undoes all of it. Choosing a procedure in the spinner starts a
 * request for that procedure's workflow template on an IO thread, with the result delivered on the
 * main thread to a WorkflowTemplateObserver built around the fragment, and posts a
 * ProcedureWorkflowTemplateEvent on the default EventBus. The edit button sends debounced clicks
 * to the fragment's clickButtonEdit. unbind may run only once, because a second call throws.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.GetProcedureWorkflowTemplateByIdRequest;
import com.brarozo.sureportal.models.eventbus.ProcedureWorkflowTemplateEvent;
import com.brarozo.sureportal.network.SurePortalApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import app.belnetec.listeners.WorkflowTemplateObserver;

import app.network2.ApiHelper;

public class ProcedureRegisterBelneTecFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public ProcedureRegisterBelneTecFragment target;

    /**
     * Kept apart from the fragment's field so that unbind can still remove the item-selected
     * listener after that field is cleared.
     */
    public View spinnerProcedureView;

    public View buttonEditView;

    public ProcedureRegisterBelneTecFragment_ViewBinding(final ProcedureRegisterBelneTecFragment target,
                                                                 View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with this description in its message, if the layout has no
        // sp_procedure view. The description names both the field and the handler, so the error
        // points to either one.
        view = Utils.findRequiredView(source, R.id.sp_procedure, "field 'spinnerProcedure' and method 'selectSpinnerProcedure'");
        target.spinnerProcedure = Utils.castView(view, R.id.sp_procedure, "field 'spinnerProcedure'", Spinner.class);
        spinnerProcedureView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Android also calls onItemSelected when the spinner sets its first selection, so a
            // template request can start without any user input.
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // Load the workflow template of the chosen procedure and announce the selection
                GetProcedureWorkflowTemplateByIdRequest request =
                        new GetProcedureWorkflowTemplateByIdRequest(target.spinnerAdapter.getItem(p2).getCode());
                // The request code comes from the adapter item at the reported position p2. The
                // call subscribes on the IO scheduler, and the observer receives on the main
                // thread, where it may touch views. This class keeps no disposable for the call,
                // so unbind does not cancel it.
                ApiHelper.createBelneTecRetrofit(target.contextDagger)
                        .create(SurePortalApi.class)
                        .getProcedureWorkflowTemplateById(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WorkflowTemplateObserver(target));
                // The event takes its code from the spinner's current selected position rather
                // than from p2. It is posted right after the request starts, not after the
                // template arrives.
                EventBus.getDefault().post(new ProcedureWorkflowTemplateEvent(
                        target.spinnerAdapter.getItem(target.spinnerProcedure.getSelectedItemPosition()).getCode()));
            }

            // Clearing the selection triggers no request and no event.
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.layoutTitleProcedure = Utils.findRequiredViewAsType(source, R.id.layout_title_procedure,
                "field 'layoutTitleProcedure'", RelativeLayout.class);
        target.layoutProcedure = Utils.findRequiredViewAsType(source, R.id.layout_procedure, "field 'layoutProcedure'",
                LinearLayout.class);
        target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerViewList'", RecyclerView.class);
        // Like the spinner, the button view is kept in its own field so that unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'buttonEdit' and method 'clickButtonEdit'");
        target.buttonEdit = Utils.castView(view, R.id.btn_edit, "field 'buttonEdit'", Button.class);
        buttonEditView = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap calls
        // clickButtonEdit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickButtonEdit();
            }
        });
    }

    @Override
    public void unbind() {
        ProcedureRegisterBelneTecFragment target = this.target;
        // target is set to null just below, so a second unbind throws here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields drops its references to the view hierarchy being
        // torn down.
        target.spinnerProcedure = null;
        target.layoutTitleProcedure = null;
        target.layoutProcedure = null;
        target.recyclerViewList = null;
        target.buttonEdit = null;

        ((AdapterView<?>) spinnerProcedureView).setOnItemSelectedListener(null);
        spinnerProcedureView = null;
        // Detaching the listeners releases the anonymous objects that capture target, so the views
        // no longer reach the fragment.
        buttonEditView.setOnClickListener(null);
        buttonEditView = null;
    }
}
