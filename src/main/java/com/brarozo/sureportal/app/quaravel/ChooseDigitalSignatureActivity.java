/*
 * Shows the procedure signatures fetched from the API and hands the one the user picks back to the
 * activity that started this screen. initViews2 sets up the list and header. initData attaches the
 * header listener and starts the request, piping the response through SignatureMapper before it
 * reaches onSignaturesLoaded, while errors go to onLoadError. A tap on a row ends the screen with
 * RESULT_OK and the chosen signature under "SIGNATURE_DATA".
 */
package com.brarozo.sureportal.app.quaravel;

import app.base2.BaseActivity;
import app.base2.DebugLog;
import app.quaravel.listeners.ChooseSignatureHeaderListener;
import app.quaravel.listeners.SignatureMapper;
import app.common.codes.ResponseCodes;
import app.adapter.SignatureAdapter;
import app.task.widgets.ItemSpacingDecoration;
import app.network2.ApiHelper;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.BelneTecSignature;
import com.brarozo.sureportal.models.quaravel.BelneTecSignatureResponse;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;

public class ChooseDigitalSignatureActivity extends BaseActivity implements SignatureAdapter.OnSignatureClickListener {

    public SPHeader spHeader;

    public SPRecyclerView rvSignature;

    /**
     * This list is filled only when a successful, non-empty response arrives. onItemClick indexes
     * into it with the adapter position.
     */
    public ArrayList<BelneTecSignature> signatures;
    public SignatureAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_signature ;
    }

    @Override
    public void initViews2() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
        rvSignature.setLayoutManager(linearLayoutManager);
        rvSignature.addItemDecoration(new ItemSpacingDecoration(appContext));
        spHeader.setTitleName(getString(R.string.text_choose_signature));

    }

    @Override
    public void initData() {
        spHeader.setOnSpHeaderListener(new ChooseSignatureHeaderListener(this));
        ApiHelper.getProcedureSignatures(appContext)
                .concatMap(new SignatureMapper(this))
                .subscribe(this::onSignaturesLoaded, this::onLoadError);
    }

    public final void onSignaturesLoaded(BelneTecSignatureResponse response) {
        // The list is replaced only when the status matches STATUS_OK and at least one signature
        // came back. Any other response leaves the screen unchanged.
        if (response.getStatus() == ResponseCodes.STATUS_OK.intValue() && response.getData().size() > 0) {
            rvSignature.hideLoading();
            // The adapter and onItemClick share this list, so a tapped position maps to the same
            // signature the row displays.
            signatures = new ArrayList<>(response.getData());
            adapter = new SignatureAdapter(appContext, signatures, this);
            rvSignature.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(appContext, BelneTecActionActivity.class);
        // The intent here is only a carrier for the result: setResult returns its extras to the
        // caller rather than starting BelneTecActionActivity.
        intent.putExtra("SIGNATURE_DATA", signatures.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The error message is only logged and the loading indicator is stopped. No retry is
     * attempted.
     */
    public final void onLoadError(Throwable throwable) {
        DebugLog.logInfoLine(throwable.getMessage());
        rvSignature.hideLoading();
    }
}
