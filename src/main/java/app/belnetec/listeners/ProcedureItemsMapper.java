/*
 * Function that returns an Observable, for a flatMap or concatMap step of
 * SearchProcedureFragment's search. It decrypts and parses a procedure search response and emits
 * the matching items.
 */
package app.belnetec.listeners;

import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;


import com.brarozo.sureportal.models.quaravel.ProcedureResponseModel;
import com.brarozo.sureportal.views.fragments.quaravel.SearchProcedureFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ProcedureItemsMapper implements Function<String, Observable<ArrayList>> {
    public final SearchProcedureFragment fragment;

    public ProcedureItemsMapper(SearchProcedureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<ArrayList> apply(String s) throws Exception {
        Gson gson = new Gson();
        ProcedureResponseModel procedureResponse =
                gson.fromJson(AppUtils.decryptPayload(s), ProcedureResponseModel.class);
        // Wrapping the list in a one-element array emits it as a single item. A null data or
        // procedures object throws here, and RxJava passes the exception to the subscriber's
        // onError.
        return Observable.fromArray(new ArrayList[]{procedureResponse.getData().getProcedures().getItems()});
    }
}
