/*
 * Fills the procedure-type spinner, spinnerProcedureTypes, on RegisterBelneTec from a
 * procedure-types reply. Each type becomes an SPSpinnerModel holding its name for display and its
 * ID as code. The list is wrapped in a ColorSpinnerAdapter stored through setProcedureTypeAdapter.
 * A missing, empty or non-OK list clears that adapter and hides the procedure-type section. Stream
 * errors have an empty handler, so the section stays as it was.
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

public class ProcedureTypeObserver
		implements Observer
{
	public final RegisterBelneTec procedure;

	public ProcedureTypeObserver(RegisterBelneTec procedure) {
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

		// The null test precedes size(), so a reply without data hides the section rather than
		// throwing.
		if (typesResponse.getStatus() == ResponseCodes.STATUS_OK
				&& typesResponse.getData() != null
				&& typesResponse.getData().size() > 0)
		{
			RegisterBelneTec.setProcedureTypeVisibility(procedure, View.VISIBLE);
			// A fresh procedureItems list is assigned per reply; the loop adds through
			// getProcedureItems and relies on it returning this same list.
			procedure.procedureItems = new ArrayList<>();

			for (ProcedureTypesResponse.DataBean dbItem : typesResponse.getData()) {

				SPSpinnerModel model = new SPSpinnerModel();
				model.DisplayName = dbItem.getName();
				model.Code = dbItem.getID();

				RegisterBelneTec.getProcedureItems(procedure).add(model);
			}

			RegisterBelneTec.setProcedureTypeAdapter(procedure, new ColorSpinnerAdapter(
					procedure.appContext, R.layout.item_spinner_left_black,
					R.layout.item_dropdown, RegisterBelneTec.getProcedureItems(procedure)));
			// The spinner reads the procedureTypeAdapter field, so setProcedureTypeAdapter must
			// have stored the new adapter there first.
			procedure.spinnerProcedureTypes.setAdapter(procedure.procedureTypeAdapter);
		}
		else {
			RegisterBelneTec.setProcedureTypeAdapter(procedure, null);
			RegisterBelneTec.setProcedureTypeVisibility(procedure, View.GONE);
		}
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onComplete() {

	}
}
