/*
 * Turns a raw encrypted server reply into a stream of one Procedure, as an RxJava mapping step.
 * The string is decrypted with AppUtils.decryptResponse and parsed by Gson into
 * ProcedureDetailResponeModel, and its data is emitted after the activity is flagged as loaded.
 */
package app.belnetec.detail;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.util.AppUtils;

import com.brarozo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureDetailResponeModel;
import com.google.gson.Gson;

public class ProcedureDetailMapper implements Function<String, Observable<Procedure>> {
    public final ProcedureDetailActivity activity;

    public ProcedureDetailMapper(ProcedureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<Procedure> apply(String response) throws Exception {
        Gson gson = new Gson();
        ProcedureDetailResponeModel dataResponse = gson.fromJson(
                AppUtils.decryptResponse(response), ProcedureDetailResponeModel.class
        );

        // Set only after decryption and parsing succeed, so if either throws, loaded keeps its old
        // value; it is set even when getData is null and Observable.just then rejects it.
        activity.loaded = true;
        return Observable.just(dataResponse.getData());
    }
}
