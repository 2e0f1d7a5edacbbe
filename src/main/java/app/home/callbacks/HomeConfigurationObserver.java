/*
 * Handles the single result of the configuration request made for HomeNewActivity. The payload is
 * decrypted with AppUtils.decrypt and parsed by Gson as a GetConfigurationResponse. If its status
 * equals ResponseCodes.STATUS_OK and its data list has entries, it is saved through UserPrefs and
 * read back. The stored copy is then used to recompute the Hawk key IS_ON_CHOOSE_TIME and the
 * translator-content preference. onError only checks for null.
 */
package app.home.callbacks;

import android.content.Context;

import app.cache2.UserPrefs;
import app.common.codes.ResponseCodes;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import app.util.AppUtils;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.home.GetConfigurationModel;
import com.brarozo.sureportal.models.home.GetConfigurationResponse;
import com.google.gson.Gson;

public final class HomeConfigurationObserver extends io.reactivex.observers.DisposableSingleObserver {

    public final HomeNewActivity activity;

    public HomeConfigurationObserver(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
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
        // Gson may yield null here; the check below then throws with the name "model", so nothing
        // is saved.
        GetConfigurationResponse getConfigurationResponse = new Gson().fromJson(AppUtils.decrypt(data), GetConfigurationResponse.class);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(getConfigurationResponse, "model");
        if (getConfigurationResponse.getData() != null) {
            int status = getConfigurationResponse.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            // num != null is needed because STATUS_OK is an Integer. A response with OK status but
            // an empty list, or with any other status, saves nothing and leaves both flags at
            // their earlier values.
            if (num != null && status == num.intValue() && getConfigurationResponse.getData().size() > 0) {
                UserPrefs.setConfiguration(getConfigurationResponse);
                GetConfigurationResponse configuration = UserPrefs.getConfiguration();
                if (configuration != null && configuration.getData() != null && configuration.getData().size() > 0) {
                    // Both flags are reset to false first, so a key missing from the stored
                    // configuration turns its flag off; the loop below can only set them to true.
                    com.orhanobut.hawk.Hawk.put("IS_ON_CHOOSE_TIME", Boolean.valueOf(false));
                    UserPrefs.setEnableTranslatorContent(Boolean.valueOf(false));
                    // Example: entries DisplayTimeInAssignTask=True and
                    // EnableTranslatorContent=False end with IS_ON_CHOOSE_TIME true and translator
                    // content false; with duplicate keys, one "True" is enough.
                    for (GetConfigurationModel getConfigurationModel : configuration.getData()) {
                        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(getConfigurationModel, "model");
                        // Matching is exact and case-sensitive; a flag is true only while the
                        // latest configuration carries it as "True".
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
