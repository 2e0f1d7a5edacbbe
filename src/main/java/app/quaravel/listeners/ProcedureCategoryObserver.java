/*
 * Fills the department spinner on RegisterBelneTec from the procedure-categories reply. Each
 * category becomes an SPSpinnerModel, with its name as display text and its ID as code. The list
 * is wrapped in a ColorSpinnerAdapter and set on spinnerDepartment. A missing, empty or non-OK
 * list clears the stored adapter and hides the categories section. Stream errors have an empty
 * handler, so the section stays as it was.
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
import com.brarozo.sureportal.models.quaravel.ProcedureCategoriesResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ProcedureCategoryObserver
		implements Observer
{
	public final RegisterBelneTec procedure;

	public ProcedureCategoryObserver(RegisterBelneTec procedure) {
		this.procedure = procedure;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Object response) {
		String result = (String) response;
		Gson gson = new Gson();
		ProcedureCategoriesResponse categoriesResponse = gson.fromJson(AppUtils.decryptResponse(result),
				ProcedureCategoriesResponse.class);

		// The null check runs before size(), so a reply with no data field takes the hide branch
		// instead of throwing.
		if (categoriesResponse.getStatus() == ResponseCodes.STATUS_OK
				&& categoriesResponse.getData() != null
				&& categoriesResponse.getData().size() > 0)
		{
			RegisterBelneTec.setCategoriesVisibility(procedure, View.VISIBLE);
			// A fresh list is assigned on each reply; the loop adds through getDepartmentItems and
			// relies on it returning this same list.
			procedure.departmentItems = new ArrayList<>();

			for (ProcedureCategoriesResponse.DataBean dbItem : categoriesResponse.getData()) {

				SPSpinnerModel model = new SPSpinnerModel();
				model.DisplayName = dbItem.getName();
				model.Code = dbItem.getID();

				// Three categories in the reply give three models, in reply order.
				RegisterBelneTec.getDepartmentItems(procedure).add(model);
			}

			RegisterBelneTec.setDepartmentAdapter(procedure, new ColorSpinnerAdapter(
					procedure.appContext, R.layout.item_spinner_left_black,
					R.layout.item_dropdown, RegisterBelneTec.getDepartmentItems(procedure)));
			// The spinner receives the departmentAdapter field, so setDepartmentAdapter must have
			// stored the new adapter there first.
			procedure.spinnerDepartment.setAdapter(procedure.departmentAdapter);
		}
		else {
			RegisterBelneTec.setDepartmentAdapter(procedure, null);
			RegisterBelneTec.setCategoriesVisibility(procedure, View.GONE);
		}
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onComplete() {

	}
}
