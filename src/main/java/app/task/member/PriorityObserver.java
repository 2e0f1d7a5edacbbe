/*
 * Receives the project-priority response as an encoded string, decodes it and parses it with Gson.
 * If the TaskFormFragment is still visible, it stores the result in CacheStore and passes it to
 * bindPriorities. Errors are dropped after a null check.
 */
package app.task.member;

import com.brarozo.sureportal.models.taskv2.GetAllProjectPriorityResponse;
import com.google.gson.Gson;

import app.storage.cache.CacheStore;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class PriorityObserver implements Observer {
    @Override
    public void onComplete() {
    }

    public final TaskFormFragment fragment;

    public PriorityObserver(TaskFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(Object o) {
        String t = (String) o;
        if (t == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        GetAllProjectPriorityResponse getAllProjectPriorityResponse = new Gson().fromJson(AppUtils.decodeResponse(t), GetAllProjectPriorityResponse.class);
        if (this.fragment.isVisible() && getAllProjectPriorityResponse != null) {
            // Caching comes before binding and happens only while the fragment is visible, so a
            // response that arrives after the form has gone is neither cached nor shown.
            CacheStore.put("LIST_ALL_PROJECT_PRORITY", getAllProjectPriorityResponse);
            fragment.bindPriorities(getAllProjectPriorityResponse);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }

    }
}
