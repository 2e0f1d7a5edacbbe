/*
 * RxJava mapping step for HomeNewActivity that decrypts a tree-filter response, parses it with
 * Gson into a TreeFilterResponeModel and copies its data entries into a fresh list. It returns
 * that list wrapped in an Observable that emits it once, so a downstream step receives all menu
 * icons as one item.
 */
package app.home.callbacks;

import android.content.Context;

import com.brarozo.sureportal.app.home.HomeNewActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.models.home.TreeFilterResponeModel;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.util.AppUtils;

public final class HomeNewTreeFilterMapper<T, R> implements io.reactivex.functions.Function {
    public final HomeNewActivity activity;

    @Override
    public Object apply(Object value) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) value;
        if (encryptedResponeModel == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
            throw null;
        } else {
            Gson gson = new Gson();
            String data = encryptedResponeModel.getD();
            Context context = this.activity.appContext;
            TreeFilterResponeModel model = gson.fromJson(AppUtils.decryptData(data), TreeFilterResponeModel.class);
            ArrayList map = new ArrayList();
            // A null model from Gson makes this check throw, and a null data list would throw when
            // the loop starts, so neither case reaches the returned Observable.
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(model, "model");
            for (TreeFilterMenuIconModel treeFilterMenuIconModel : model.getData()) {
                map.add(treeFilterMenuIconModel);
            }

            return io.reactivex.Observable.fromArray(new ArrayList[]{map});
        }
    }

    public HomeNewTreeFilterMapper(HomeNewActivity activity) {
        this.activity = activity;
    }

}
