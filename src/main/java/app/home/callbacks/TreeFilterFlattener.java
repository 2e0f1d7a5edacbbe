/*
 * Rx mapping function for HomeNewActivity that decrypts a tree-filter response, parses it with
 * Gson as GetListTreeFilterResponse and rebuilds the activity's listMenuFlatTask from it. The
 * field is shared with the activity: this function replaces it with a new empty list, and
 * flattenTaskTree fills it from the response data when the status equals ResponseCodes.STATUS_OK.
 * That same list object is then emitted as one item.
 */
package app.home.callbacks;

import android.content.Context;

import app.common.codes.ResponseCodes;
import com.brarozo.sureportal.app.home.HomeNewActivity;
import app.util.AppUtils;
import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;
import com.brarozo.sureportal.models.taskv2.GetListTreeFilterResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class TreeFilterFlattener<T, R> implements io.reactivex.functions.Function {

    public final HomeNewActivity activity;

    public TreeFilterFlattener(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override
    public Object apply(Object o) {
        String encryptedResponse = (String) o;
        if (encryptedResponse == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "s");
            throw null;
        }
        Context context = this.activity.context;
        GetListTreeFilterResponse getListTreeFilterResponse = new Gson().fromJson(AppUtils.decrypt(encryptedResponse), GetListTreeFilterResponse.class);
        // Resetting before the status check means a null parse or a non-OK response emits an empty
        // list instead of entries left from an earlier call.
        this.activity.listMenuFlatTask = new ArrayList();
        if (getListTreeFilterResponse != null) {
            int status = getListTreeFilterResponse.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            if (num != null && status == num.intValue()) {
                this.activity.flattenTaskTree(getListTreeFilterResponse.getData());
            }
        }
        ArrayList<TreeFilterMenuIconModel> listMenuFlatTask = this.activity.listMenuFlatTask;
        if (listMenuFlatTask == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listMenuFlatTask");
            throw null;
        }
        // Subscribers get the very list object held in listMenuFlatTask, wrapped as a single
        // emission rather than one emission per item.
        return io.reactivex.Observable.fromArray(new ArrayList[]{listMenuFlatTask});
    }
}
