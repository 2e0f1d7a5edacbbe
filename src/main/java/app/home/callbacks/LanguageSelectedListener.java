package app.home.callbacks;

import android.view.View;
import android.widget.AdapterView;

import app.cache2.UserPrefs;
import app.network2.ApiHelper;

import com.brarozo.sureportal.app.home.SettingsActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.login.GetResourceRequest;
import com.brarozo.sureportal.models.login.LangCurrentModel;
import com.brarozo.sureportal.network.SurePortalApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A language picked in the settings downloads that language's string resources; SettingsResourceObserver
 * then switches to it. The selection the screen makes while it opens (and after a failed switch puts
 * the spinner back) only arms the listener.
 */
public final class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SettingsActivity activity;

    public LanguageSelectedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!activity.isLoaded) {
            activity.isLoaded = true;
            return;
        }
        SPSpinnerModel item = (SPSpinnerModel) activity.languageAdapter.getItem(position);
        LangCurrentModel current = UserPrefs.getLangCurrent();
        if (current != null && item.getCode() != null && item.getCode().equals(current.getLangCode())) {
            return;
        }
        activity.showProgress();
        ApiHelper.createSurePortalRetrofit(activity.appContext).create(SurePortalApi.class)
                .getResource(new GetResourceRequest(item.getCode(), "Android", item.Code2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingsResourceObserver(activity, item.getCode(), item.DisplayName));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
