/*
 * Runs on the single configuration result requested for HomeMainActivity. The getD() payload goes
 * through AppUtils.decrypt and Gson into a GetConfigurationResponse and is saved with
 * UserPrefs.setConfiguration when the status check passes. The flags are then computed from the
 * copy that UserPrefs.getConfiguration returns, not from the parsed object.
 */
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
 * Saves the server configuration and sets the two feature flags from it; errors are
 * dropped without action.
 */
public final class MainConfigurationObserver extends io.reactivex.observers.DisposableSingleObserver {

    public final HomeMainActivity activity;

    public MainConfigurationObserver(HomeMainActivity homeMainActivity) {
        this.activity = homeMainActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        if (encryptedResponeModel == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        String data = encryptedResponeModel.getD();
        Context context = this.activity.context;
        GetConfigurationResponse getConfigurationResponse = new Gson().fromJson(AppUtils.decrypt(data), GetConfigurationResponse.class);
        // A null parse result from Gson throws here, naming "model", before anything is saved.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(getConfigurationResponse, "model");
        if (getConfigurationResponse.getData() != null) {
            int status = getConfigurationResponse.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            // Saving needs three things: STATUS_OK set, the status equal to it, and at least one
            // entry. For instance, an OK response with zero entries keeps the previous
            // configuration and flags untouched.
            if (num != null && status == num.intValue() && getConfigurationResponse.getData().size() > 0) {
                UserPrefs.setConfiguration(getConfigurationResponse);
                // Reading back means the flags follow whatever UserPrefs holds after the save; a
                // null or empty read skips the flag updates.
                GetConfigurationResponse configuration = UserPrefs.getConfiguration();
                if (configuration != null && configuration.getData() != null && configuration.getData().size() > 0) {
                    // Clearing both flags before the loop makes every flag that is absent from the
                    // new entries end up false.
                    com.orhanobut.hawk.Hawk.put("IS_ON_CHOOSE_TIME", Boolean.valueOf(false));
                    UserPrefs.setEnableTranslatorContent(Boolean.valueOf(false));
                    // Example: a single entry EnableTranslatorContent=True gives translator
                    // content true and IS_ON_CHOOSE_TIME false. Because the loop only ever sets
                    // flags to true, a later entry cannot turn a flag back off.
                    for (GetConfigurationModel getConfigurationModel : configuration.getData()) {
                        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(getConfigurationModel, "model");
                        // Key and value must match exactly, case included; a flag is true only while
                        // the latest configuration carries it as "True".
                        if (kotlin.jvm.internal.Intrinsics.areEqual(getConfigurationModel.getKey(), "DisplayTimeInAssignTask") && kotlin.jvm.internal.Intrinsics.areEqual(getConfigurationModel.getValue(), "True")) {
                            com.orhanobut.hawk.Hawk.put("IS_ON_CHOOSE_TIME", Boolean.valueOf(true));
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(getConfigurationModel.getKey(), "EnableTranslatorContent") && kotlin.jvm.internal.Intrinsics.areEqual(getConfigurationModel.getValue(), "True")) {
                            UserPrefs.setEnableTranslatorContent(Boolean.valueOf(true));
                        }
                    }
                }
            }
        }
    }
}
