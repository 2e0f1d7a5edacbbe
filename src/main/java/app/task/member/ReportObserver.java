/*
 * Receives the reply to a report request made for a ReportListFragment and passes the report data
 * on through ReportListFragment.setReports. The reply string is decoded by AppUtils and parsed
 * with Gson as a GetAllReportResponse. The data is handed over only while the fragment is visible,
 * the body parsed, and its status equals ResponseCodes.STATUS_OK.
 */
package app.task.member;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import com.brarozo.sureportal.models.taskv2.GetAllReportResponse;
import com.google.gson.Gson;

public final class ReportObserver implements io.reactivex.Observer {
    public final ReportListFragment owner;

    public ReportObserver(ReportListFragment reportListFragment) {
        this.owner = reportListFragment;
    }

    /**
     * An error changes nothing on screen; only the null check runs.
     */
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    public void onNext(Object t) {
        String it = (String) t;
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        
        Gson gson = new Gson();
        Context contextDagger = this.owner.contextDagger;
        GetAllReportResponse GsonTemp = (GetAllReportResponse) gson.fromJson(AppUtils.decodeResponse(it), GetAllReportResponse.class);
        // Every other case, including a hidden fragment or another status, drops the reply without
        // a message.
        if (this.owner.isVisible() && GsonTemp != null) {
            int status_code = GsonTemp.getStatus();
            Integer status = ResponseCodes.STATUS_OK;
            if (status != null && status_code == status) {
                ReportListFragment.setReports(this.owner, GsonTemp.getData());
            }
        }
    }

    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    public void onComplete() {
    }
}
