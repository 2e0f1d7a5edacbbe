package app.home.callbacks;

import android.content.Context;

import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import app.util.AppUtils;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.home.GetConfigurationModel;
import com.brarozo.sureportal.models.home.GetConfigurationResponse;
import com.google.gson.Gson;

/**
 * Saves the server configuration and switches on the two feature flags it may carry; errors are
 * dropped without action.
 */
public final class MainConfigurationObserver extends a1.c.c0.d {

    public final HomeMainActivity activity;

    public MainConfigurationObserver(HomeMainActivity homeMainActivity) {
        this.activity = homeMainActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            b1.o.c.g.a("e");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        if (encryptedResponeModel == null) {
            b1.o.c.g.a("t");
            throw null;
        }
        String data = encryptedResponeModel.getD();
        Context context = this.activity.context;
        GetConfigurationResponse getConfigurationResponse = (GetConfigurationResponse) new Gson().fromJson(AppUtils.decrypt(data), GetConfigurationResponse.class);
        // The parsed model must be non-null from here on, because getData is read next.
        b1.o.c.g.a(getConfigurationResponse, "model");
        if (getConfigurationResponse.getData() != null) {
            int status = getConfigurationResponse.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            // Only an OK status with at least one entry overwrites the saved configuration;
            // anything else keeps the earlier one.
            if (num != null && status == num.intValue() && getConfigurationResponse.getData().size() > 0) {
                UserPrefs.setConfiguration(getConfigurationResponse);
                // Flags come from the copy read back from UserPrefs, not from the just-parsed
                // response.
                GetConfigurationResponse configuration = UserPrefs.getConfiguration();
                if (configuration != null && configuration.getData() != null && configuration.getData().size() > 0) {
                    for (GetConfigurationModel getConfigurationModel : configuration.getData()) {
                        b1.o.c.g.a(getConfigurationModel, "model");
                        // Key and value must match exactly, case included, and flags are only ever
                        // set to true here; a later "False" leaves an earlier true in place.
                        if (b1.o.c.g.a((Object) getConfigurationModel.getKey(), (Object) "DisplayTimeInAssignTask") && b1.o.c.g.a((Object) getConfigurationModel.getValue(), (Object) "True")) {
                            a.p.a.g.b("IS_ON_CHOOSE_TIME", Boolean.valueOf(true));
                        }
                        if (b1.o.c.g.a((Object) getConfigurationModel.getKey(), (Object) "EnableTranslatorContent") && b1.o.c.g.a((Object) getConfigurationModel.getValue(), (Object) "True")) {
                            UserPrefs.setEnableTranslatorContent(Boolean.valueOf(true));
                        }
                    }
                }
            }
        }
    }
}
