/*
 * Lists the history of the procedure whose id arrives as the PROCEDURE_ID argument. initViews
 * sends the request, ProcedureHistoryMapper turns each response into the list that showHistory
 * receives, and the subscription is kept so onDestroyView can dispose it. A failed request and an
 * empty list both end with the empty layout shown.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import app.adapter.ProcedureHistoryAdapter;
import app.base.BaseFragment;
import app.belnetec.listeners.ProcedureHistoryMapper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.ProcedureHistory;
import com.brarozo.sureportal.models.quaravel.ProcedureHistoryRequestModel;
import com.brarozo.sureportal.network.SurePortalApi;

import java.util.ArrayList;

import app.network2.ApiHelper;

public class ProcedureHistoryFragment extends BaseFragment {

  public RecyclerView rvProcedureHistory;

  public RelativeLayout emptyLayout;

  public ProcedureHistoryAdapter historyAdapter;

  private Disposable historyDisposable;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.fragment_procedure_history);
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);
    LinearLayoutManager layoutManager = new LinearLayoutManager(contextDagger);
    rvProcedureHistory.setLayoutManager(layoutManager);

    ProcedureHistoryRequestModel procedureHistoryRequestModel = new
            ProcedureHistoryRequestModel(getArguments().getString("PROCEDURE_ID"));
    // The last observeOn decides where the subscribers run, so showHistory and onHistoryError
    // touch views on the main thread. concatMap keeps mapped responses in their original order.
    historyDisposable = ApiHelper
            .createBelneTecRetrofit(contextDagger)
            .create(SurePortalApi.class)
            .getListProcedureHistory(procedureHistoryRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap(new ProcedureHistoryMapper(this))
            .observeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showHistory, this::onHistoryError);
  }

  @Override
  public void onDestroyView() {
    if (historyDisposable != null) {
      historyDisposable.dispose();
      historyDisposable = null;
    }
    super.onDestroyView();
  }

  /**
   * A non-empty list gets a fresh adapter on each call. The empty layout is only made visible here
   * and is not hidden on this path.
   */
  public final void showHistory(ArrayList<ProcedureHistory> histories) {
    if (histories.size() != 0) {
      historyAdapter = new ProcedureHistoryAdapter(contextDagger, histories);
      rvProcedureHistory.setAdapter(historyAdapter);
      historyAdapter.notifyDataSetChanged();
    } else {
      emptyLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The error itself is discarded; the user only sees the empty layout.
   */
  public final void onHistoryError(Throwable throwable) {
    emptyLayout.setVisibility(View.VISIBLE);
  }
}
