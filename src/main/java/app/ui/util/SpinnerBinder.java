/*
 * Fills Spinners with lists fetched through DateFormatUtils for the stored user name: document
 * types, groups, languages, preservation periods or search fields. Each load method subscribes to
 * its source. On a success status with a non-empty list, it hands the response to populateSpinner,
 * or to populateSpinnerSelected for the variants that also preselect an id. Both build a new
 * SpinnerAdapter from id/name pairs and install a handler that reports picks to the shared
 * listener and marks the picked model selected.
 */
package app.ui.util;

import vn.welvorio.suredmslib.util.DateFormatUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import app.ui.common2.Constants;
import app.adapter2.SpinnerAdapter;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.common.BaseModel;
import vn.welvorio.suredmslib.model.common.BaseModelResponse;
import vn.welvorio.suredmslib.model.common.DMSSpinnerModel;

public class SpinnerBinder {

	/**
	 * One listener is shared by every spinner this binder fills, and the spinner itself is passed
	 * to the callback so the listener can tell them apart. When it is null, picks are not reported
	 * and selected flags are not updated.
	 */
	public SpinnerSelectionListener listener;

	public interface SpinnerSelectionListener {
		void onSpinnerItemSelected(Spinner spinner, DMSSpinnerModel selectedData);
	}

	public SpinnerBinder(SpinnerSelectionListener listener) {
		this.listener = listener;
	}

	/**
	 * Loads document types. No scheduler is set on this subscription, so onNext and its spinner
	 * update run on whichever thread the returned observable emits on.
	 */
	public void loadSpinner(final Context context, final Spinner _spiner) {
		// PREF_USER_NAME defaults to null when nothing is stored, for example after LogoutObserver
		// has removed it.
		String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
		DateFormatUtils.getAllDocumentType(context, userName).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object object) {
				BaseModelResponse respponse = (BaseModelResponse) object;

				// Only a success status with at least one item repopulates. Otherwise, and on
				// error, the spinner keeps its current adapter.
				if (respponse.getStatus() == Constants.SUCCESS_CODE && respponse.getData().size() > 0) {
					populateSpinner(context, respponse, _spiner, R.drawable.ic_down_black_vector);
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Same flow as loadSpinner, but the items come from getAllGroups.
	 */
	public void loadSpinnerList(final Context context, final Spinner _spiner) {
		String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
		DateFormatUtils.getAllGroups(context, userName).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object object) {
				BaseModelResponse respponse = (BaseModelResponse) object;
				if (respponse.getStatus() == Constants.SUCCESS_CODE && respponse.getData().size() > 0) {
					populateSpinner(context, respponse, _spiner, R.drawable.ic_down_black_vector);
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Same flow as loadSpinner, filled with getAllLanguages results.
	 */
	public void loadSpinnerLanguage(final Context context, final Spinner _spiner) {
		String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
		DateFormatUtils.getAllLanguages(context, userName).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object object) {
				BaseModelResponse respponse = (BaseModelResponse) object;
				if (respponse.getStatus() == Constants.SUCCESS_CODE && respponse.getData().size() > 0) {
					populateSpinner(context, respponse, _spiner, R.drawable.ic_down_black_vector);
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Same flow as loadSpinner, filled with getAllPreservationPeriods results.
	 */
	public void loadSpinnerPreservationPeriod(final Context context, final Spinner _spiner) {
		String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
		DateFormatUtils.getAllPreservationPeriods(context, userName).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object object) {
				BaseModelResponse respponse = (BaseModelResponse) object;
				if (respponse.getStatus() == Constants.SUCCESS_CODE && respponse.getData().size() > 0) {
					populateSpinner(context, respponse, _spiner, R.drawable.ic_down_black_vector);
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Same flow as loadSpinner, filled with getSearchFields results.
	 */
	public void loadSpinnerOptions(final Context context, final Spinner _spiner) {
		String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
		DateFormatUtils.getSearchFields(context, userName).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object object) {
				BaseModelResponse respponse = (BaseModelResponse) object;
				if (respponse.getStatus() == Constants.SUCCESS_CODE && respponse.getData().size() > 0) {
					populateSpinner(context, respponse, _spiner, R.drawable.ic_down_black_vector);
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Loads document types again, but the result goes to populateSpinnerSelected so the item whose
	 * id equals id starts selected.
	 */
	public void loadSpinnerSelected(final Context context, final Spinner _spiner, final String id) {
		String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
		DateFormatUtils.getAllDocumentType(context, userName).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object object) {
				BaseModelResponse respponse = (BaseModelResponse) object;
				if (respponse.getStatus() == Constants.SUCCESS_CODE && respponse.getData().size() > 0) {
					// The id is captured by the anonymous observer and used only once the response
					// arrives.
					populateSpinnerSelected(context, respponse, _spiner, R.drawable.ic_down_black_vector, id);
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Groups counterpart of loadSpinnerSelected, where id picks the group shown first.
	 */
	public void loadSpinnerListSelected(final Context context, final Spinner _spiner, final String id) {
		String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
		DateFormatUtils.getAllGroups(context, userName).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object object) {
				BaseModelResponse respponse = (BaseModelResponse) object;
				if (respponse.getStatus() == Constants.SUCCESS_CODE && respponse.getData().size() > 0) {
					populateSpinnerSelected(context, respponse, _spiner, R.drawable.ic_down_black_vector, id);
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * This is the preselecting counterpart of loadSpinnerLanguage.
	 */
	public void loadSpinnerLanguageSelected(final Context context, final Spinner _spiner, final String id) {
		String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
		// Uses the same getAllLanguages source and success check as loadSpinnerLanguage; only the
		// populate call differs.
		DateFormatUtils.getAllLanguages(context, userName).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object object) {
				BaseModelResponse respponse = (BaseModelResponse) object;
				if (respponse.getStatus() == Constants.SUCCESS_CODE && respponse.getData().size() > 0) {
					populateSpinnerSelected(context, respponse, _spiner, R.drawable.ic_down_black_vector, id);
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * This is the preselecting counterpart of loadSpinnerPreservationPeriod.
	 */
	public void loadSpinnerPreservationPeriodSelected(final Context context, final Spinner _spiner, final String id) {
		String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
		// Uses the same source and success check as loadSpinnerPreservationPeriod; only the
		// populate step receives the id.
		DateFormatUtils.getAllPreservationPeriods(context, userName).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object object) {
				BaseModelResponse respponse = (BaseModelResponse) object;
				if (respponse.getStatus() == Constants.SUCCESS_CODE && respponse.getData().size() > 0) {
					populateSpinnerSelected(context, respponse, _spiner, R.drawable.ic_down_black_vector, id);
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Search-field counterpart of loadSpinnerSelected.
	 */
	public void loadSpinnerOptionsSelected(final Context context, final Spinner _spiner, final String id) {
		String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
		DateFormatUtils.getSearchFields(context, userName).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object object) {
				BaseModelResponse respponse = (BaseModelResponse) object;
				if (respponse.getStatus() == Constants.SUCCESS_CODE && respponse.getData().size() > 0) {
					populateSpinnerSelected(context, respponse, _spiner, R.drawable.ic_down_black_vector, id);
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Rebuilds the spinner from scratch, since each call creates a new adapter and a new selection
	 * listener and replaces whatever a previous load installed. Items keep the response order, so
	 * adapter position i holds the i-th BaseModel.
	 */
	public final void populateSpinner(final Context context, BaseModelResponse respponse, final Spinner _spiner, int drawable) {
		ArrayList<DMSSpinnerModel> arr = new ArrayList<>();
		for (BaseModel response : respponse.getData()) {
			// Only id and name are carried over into the spinner model.
			arr.add(new DMSSpinnerModel(response.getId(), response.getName()));
		}

		final SpinnerAdapter _spinerDropDownAdapter = new SpinnerAdapter(
				context,
				R.layout.item_spiner_catelories_3,
				R.layout.item_drop_down_spinner,
				arr, drawable);
		_spiner.setAdapter(_spinerDropDownAdapter);

		_spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (listener != null) {
					// The listener is told first, so it sees the model before its selected flag is
					// set. The adapter's clearSelection then runs and the picked model is marked
					// selected.
					listener.onSpinnerItemSelected(_spiner, (DMSSpinnerModel) _spinerDropDownAdapter.getItem(arg2));
					_spinerDropDownAdapter.clearSelection();
					((DMSSpinnerModel) _spinerDropDownAdapter.getItem(arg2)).setSelected(true);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
	}

	/**
	 * Works like populateSpinner but also preselects the entry whose id equals id. Every caller in
	 * this class passes R.drawable.ic_down_black_vector as the drawable.
	 */
	public final void populateSpinnerSelected(final Context context, BaseModelResponse respponse, final Spinner _spiner, int ic_down_black_vector, String id) {
		ArrayList<DMSSpinnerModel> arr = new ArrayList<>();
		for (BaseModel response : respponse.getData()) {
			arr.add(new DMSSpinnerModel(response.getId(), response.getName()));
		}

		final SpinnerAdapter _spinerDropDownAdapter = new SpinnerAdapter(
				context,
				R.layout.item_spiner_catelories_3,
				R.layout.item_drop_down_spinner,
				arr,
				ic_down_black_vector);
		_spiner.setAdapter(_spinerDropDownAdapter);

		// The loop does not stop at a match, so with duplicate ids the last one wins: ids a, b, b
		// with id b end at position 2. With no match, or a null id, the spinner keeps its default
		// position.
		for (int i = 0; i < arr.size(); i++) {
			if (arr.get(i).getId().equals(id))
				_spiner.setSelection(i);
		}

		// The listener is installed after the preselection call and from then on behaves exactly
		// as in populateSpinner.
		_spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (listener != null) {
					listener.onSpinnerItemSelected(_spiner, (DMSSpinnerModel) _spinerDropDownAdapter.getItem(arg2));
					_spinerDropDownAdapter.clearSelection();
					((DMSSpinnerModel) _spinerDropDownAdapter.getItem(arg2)).setSelected(true);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
	}
}
