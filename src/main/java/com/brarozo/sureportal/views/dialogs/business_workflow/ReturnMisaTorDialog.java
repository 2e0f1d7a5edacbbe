/*
 * Shows a centered dialog for sending a document back to an earlier workflow step, with a spinner
 * of steps and a text box for an opinion. onCreateView sets up the window, inflates the layout and
 * lets ButterKnife fill four text fields. It then reads the document id from the arguments and
 * asks the server for the steps that document can return to. The reply goes to
 * StepsToReturnObserver, and the close and confirm clicks go to separate listener classes. Each of
 * these is given this dialog instance. onStart then sizes the window.
 */
package com.brarozo.sureportal.views.dialogs.business_workflow;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.network2.ApiHelper;
import app.adapter.ColorSpinnerAdapter;
import app.base.ProgressFragment;
import app.ui.name.ReturnDismissClickListener;
import app.ui.name.ReturnSubmitClickListener;
import app.ui.name.StepsToReturnObserver;
import app.text.UiHelper;

import io.reactivex.schedulers.Schedulers;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.BSRequestModel;
import com.brarozo.sureportal.network.SurePortalApi;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReturnMisaTorDialog extends ProgressFragment {

    public EditText editTextOpinion;
    public TextView textViewOK;
    public TextView textViewTitle;

    public ImageView imgClose;
    public TextView textWorkflowReturnbsTralaibuoc;
    public Unbinder unbinder;
    public String documentId;
    public ArrayList<SPSpinnerModel> steps;
    public ReturnListener returnListener;
    public ColorSpinnerAdapter presenter;
    public Spinner spinnerStep;

    @Override
    public View onCreateView(LayoutInflater onCreateView_inflater, ViewGroup onCreateView_container, Bundle onCreateView_savedInstanceState) {
        // These window calls run before the content view is returned, since Android needs
        // requestFeature to be called before content is added.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View contentView = onCreateView_inflater.inflate(R.layout.fragment_dialog_return_business_workflow, null);

        // Binding must run before textViewOK is used below; until then the four bound fields are
        // null.
        unbinder = ButterKnife.bind(this, contentView);

        // The caller must supply arguments with the document id under ID_DOCUMENT; getString gives
        // null if the key is absent.
        Bundle bundle = getArguments();
        documentId = bundle.getString("ID_DOCUMENT");

        // The close icon and the step spinner are not in the generated binding, so they are looked
        // up by hand.
        imgClose = contentView.findViewById(R.id.img_close);
        spinnerStep = contentView.findViewById(R.id.sp_step);

        // The confirm view starts hidden; nothing in this method shows it again.
        textViewOK.setVisibility(View.GONE);

        // The request filter holds one condition, documentId equal to this dialog's id.
        List<BSRequestModel.WhereBean> wheres = new ArrayList<>();
        wheres.add(new BSRequestModel.WhereBean("documentId", "equal", documentId));
        BSRequestModel bsRequestModel = new BSRequestModel(wheres);

        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the observer can touch the dialog's views.
        ApiHelper.createMisaTorRetrofit(context).create(SurePortalApi.class)
                .getStepsToReturn(bsRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StepsToReturnObserver(ReturnMisaTorDialog.this));

        imgClose.setOnClickListener(new ReturnDismissClickListener(ReturnMisaTorDialog.this));
        textViewOK.setOnClickListener(new ReturnSubmitClickListener(ReturnMisaTorDialog.this));

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the four bound fields to null; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog takes 90% of the screen width and wraps its height; a 1080 px wide screen
        // gives 972 px.
        int width = (getResources().getDisplayMetrics().widthPixels);
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Callback that receives the chosen step and the typed opinion as strings.
     */
    public interface ReturnListener {
        void onReturn(String step, String opinion);
    }
}
