package app.belnetec.detail;

import a1.c.l;
import a1.c.z.n;

import app.util.AppUtils;

import com.brarozo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureDetailResponeModel;
import com.google.gson.Gson;

/**
 * Decrypts and parses the procedure detail reply, then returns its data through l.just.
 */
public class ProcedureDetailMapper implements n<String, l<Procedure>> {
    public final ProcedureDetailActivity activity;

    public ProcedureDetailMapper(ProcedureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public l<Procedure> a(String response) throws Exception {
        Gson gson = new Gson();
        ProcedureDetailResponeModel dataResponse = gson.fromJson(
                AppUtils.decryptResponse(response), ProcedureDetailResponeModel.class
        );

        // The flag is set only after parsing succeeds. It is set even if getData() is null.
        activity.isDataLoaded = true;
        return l.just(dataResponse.getData());
    }
}
