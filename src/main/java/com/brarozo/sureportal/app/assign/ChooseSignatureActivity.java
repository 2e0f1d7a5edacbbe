/*
 * Fetches the signature list from the SurePortal API and lets the user pick one, which is returned
 * to the caller under "SIGNATURE_DATA" with RESULT_OK. initViews2 binds an empty adapter; initData
 * sends the request on the io scheduler and delivers the result on the main thread to a
 * SignatureListSubscriber that holds this activity. Results reach showSignatures, which is also
 * reachable through the static updateSignatures, and it swaps in an adapter whose listener routes
 * taps to onSelect. Header events go to SignatureHeaderListener.
 */
package com.brarozo.sureportal.app.assign;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.base2.BaseActivity;
import app.assign.listeners.SignatureHeaderListener;
import app.assign.listeners.SignatureListSubscriber;
import app.adapter.SignatureListAdapter;
import app.task.widgets.ItemSpacingDecoration;
import app.network2.ApiHelper;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.SignatureModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChooseSignatureActivity extends BaseActivity
        implements SignatureListAdapter.SignatureSelectListener {

    /**
     * Takes a raw List and passes it unchecked to showSignatures, so its elements must be
     * SignatureModel or the adapter will fail when binding them.
     */
    public static void updateSignatures(ChooseSignatureActivity activity, List signatures) {
        activity.showSignatures(signatures);
    }

    public SPRecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public SPHeader header;

    public ArrayList<SignatureModel> signatures;
    public SignatureListAdapter adapter;

    @Override
    public void initViews2() {
        recyclerView = findViewById(R.id.recyclerview_list);
        header = findViewById(R.id.spHeader);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(this));
        signatures = new ArrayList<>();
        // Placeholder adapter over an empty list with no listener set; it is replaced once the
        // request delivers signatures.
        adapter = new SignatureListAdapter(signatures, this);
        recyclerView.setAdapter(adapter);

        header.setTitleName(getString(R.string.text_choose_signature));
    }

    @Override
    public void initData() {
        SurePortalApi api = ApiHelper.createSurePortalRetrofit(this).create(SurePortalApi.class);
        // The request runs on the io scheduler and results are observed on the main thread,
        // because showSignatures touches views.
        api.getListSignatures()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignatureListSubscriber(this));
        header.setOnSpHeaderListener(new SignatureHeaderListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_signature;
    }

    public final void showSignatures(List<SignatureModel> signatures) {
        // A new adapter is built with the listener set, so only rows shown after loading respond
        // to taps.
        adapter = new SignatureListAdapter(signatures, this);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSelect(SignatureModel signature) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("SIGNATURE_DATA", signature);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
