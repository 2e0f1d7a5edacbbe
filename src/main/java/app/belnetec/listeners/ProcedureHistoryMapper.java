/*
 * Turns an encrypted procedure history response into an Observable, in the shape flatMap takes.
 * apply decrypts the string, parses it and wraps the data list.
 */
package app.belnetec.listeners;

import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;


import com.brarozo.sureportal.models.quaravel.ProcedureHistoryResponseModel;
import com.brarozo.sureportal.views.fragments.quaravel.ProcedureHistoryFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ProcedureHistoryMapper implements Function<String, ObservableSource<ArrayList<com.brarozo.sureportal.models.quaravel.ProcedureHistory>>> {
    public final ProcedureHistoryFragment historyFragment;

    public ProcedureHistoryMapper(ProcedureHistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public ObservableSource<ArrayList<com.brarozo.sureportal.models.quaravel.ProcedureHistory>> apply(String procedureHistoryCallback) throws Exception {
        Gson gson = new Gson();
        ProcedureHistoryResponseModel procedureHistoryResponseModel = gson.fromJson(AppUtils.decryptResponse(procedureHistoryCallback), ProcedureHistoryResponseModel.class);
        // fromArray gets the one ArrayList as its only vararg, so the stream emits the whole list
        // as a single item rather than each history entry.
        return Observable.fromArray(procedureHistoryResponseModel.getData());
    }
}
