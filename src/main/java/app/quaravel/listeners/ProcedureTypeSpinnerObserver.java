/*
 * Parses the same ProcedureTypesResponse shape as ProcedureTypeObserver but fills a different set
 * of RegisterBelneTec members. These are procedureTypeItems, the adapter stored by
 * setProcedureAdapter, spinnerProcedure and the visibility set by setProcedureVisibility. Each
 * type becomes an SPSpinnerModel with name as display text and ID as code. A missing, empty or
 * non-OK list clears that adapter and hides the section. Errors have an empty handler.
 */
package app.quaravel.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.view.View;

import app.adapter.ColorSpinnerAdapter;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.quaravel.RegisterBelneTec;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.quaravel.ProcedureTypesResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ProcedureTypeSpinnerObserver
		implements Observer
{
	public final RegisterBelneTec procedure;

	public ProcedureTypeSpinnerObserver(RegisterBelneTec procedure) {
		this.procedure = procedure;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Object response) {
		String result = (String) response;
		Gson gson = new Gson();
		ProcedureTypesResponse typesResponse = gson.fromJson(AppUtils.decryptResponse(result),
				ProcedureTypesResponse.class);

		// Status must be 1 and the list non-null and non-empty; a reply with zero types hides the
		// section.
		if (typesResponse.getStatus() == ResponseCodes.STATUS_OK
				&& typesResponse.getData() != null
				&& typesResponse.getData().size() > 0)
		{
			RegisterBelneTec.setProcedureVisibility(procedure, View.VISIBLE);
			// A new procedureTypeItems list replaces the previous one; getProcedureTypeItems must
			// return it for the loop's additions to land there.
			procedure.procedureTypeItems = new ArrayList<>();

			for (ProcedureTypesResponse.DataBean dbItem : typesResponse.getData()) {

				SPSpinnerModel model = new SPSpinnerModel();
				model.DisplayName = dbItem.getName();
				model.Code = dbItem.getID();

				RegisterBelneTec.getProcedureTypeItems(procedure).add(model);
			}

			RegisterBelneTec.setProcedureAdapter(procedure, new ColorSpinnerAdapter(
					procedure.appContext, R.layout.item_spinner_left_black,
					R.layout.item_dropdown, RegisterBelneTec.getProcedureTypeItems(procedure)));
			// spinnerProcedure reads the procedureAdapter field, so setProcedureAdapter must have
			// stored the new adapter first.
			procedure.spinnerProcedure.setAdapter(procedure.procedureAdapter);
		}
		else {
			// The cast fixes the type of the null argument as ColorSpinnerAdapter for this call.
			RegisterBelneTec.setProcedureAdapter(procedure, (ColorSpinnerAdapter) null);
			RegisterBelneTec.setProcedureVisibility(procedure, View.GONE);
		}
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onComplete() {

	}
}
