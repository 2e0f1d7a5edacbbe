/*
 * Loads one appraise task from the server reply into the appraise screen. onNext decodes and
 * parses the reply and returns early if the activity is destroyed. A reply with status STATUS_OK
 * and non-null data hides the loading layout, stores the task on the activity and has it
 * displayed. Any other reply, and any error, shows the generic warning toast. In those cases the
 * loading layout is left visible.
 */
package app.rx;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.resources.ViewIds;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.taskv2.AppraiseActivity;
import com.brarozo.sureportal.models.taskv2.AppraiseTaskResponse;
import com.google.gson.Gson;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class AppraiseTaskResponseObserver implements Observer<Object> {

    public final AppraiseActivity activity;

    public AppraiseTaskResponseObserver(AppraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        // No progress indicator is hidden here, so on error the loading layout stays on screen.
        AppUtils.showShortToast(
                activity.appContext,
                activity.getString(R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {}

    @Override
    public void onNext(Object t) {
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        Gson gson = new Gson();
        Context context = activity.appContext;
        AppraiseTaskResponse temp =
                gson.fromJson(AppUtils.decodeResponse((String) t), AppraiseTaskResponse.class);
        if (activity.isDestroyed()) {
            return;
        }
        Integer statusOk = ResponseCodes.STATUS_OK;
        // All four conditions must hold; an OK status with null data still counts as a failure.
        if (temp != null && statusOk != null && temp.getStatus() == statusOk.intValue()
                && temp.getData() != null) {
            RelativeLayout layoutLoading =
                    (RelativeLayout) activity.findCachedView(ViewIds.layout_loading);
            Intrinsics.checkExpressionValueIsNotNull(layoutLoading, "layout_loading");
            layoutLoading.setVisibility(View.GONE);
            // The task is kept in activity.taskModel before showTask runs, so the stored model and
            // the displayed one are the same object.
            activity.taskModel = temp.getData();
            activity.showTask(temp.getData());
        } else {
            // A failed parse, a different status or missing data all end here, with the loading
            // layout still shown.
            AppUtils.showShortToast(
                    activity.appContext,
                    activity.getString(R.string.text_common_warning_xayraloi));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }
}
