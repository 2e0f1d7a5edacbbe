/*
 * Decrypts a server response into a list of accomplishment levels and uses it to set up the
 * achievement seekbar on the appraise and review screen. The first item's core becomes the minimum
 * and the last item's core the maximum, so the range follows the list's order.
 */
package app.assign.listeners;

import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.GetListTrackingAccomplishmentResponse;
import com.google.gson.Gson;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AppraiseSeekBarObserver implements Observer<EncryptedResponeModel>
{
    public final AppraiseAndReviewActivity activity;

    public AppraiseSeekBarObserver(AppraiseAndReviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel)
    {
        Gson gson = new Gson();
        GetListTrackingAccomplishmentResponse model =
                gson.fromJson(AppUtils.decryptData(encryptedResponeModel.getD()),
                        GetListTrackingAccomplishmentResponse.class);

        // The empty check makes sure index 0 and the last index both exist. Nothing is set once
        // the screen is destroyed.
        if (model.getStatus() == ResponseCodes.STATUS_OK && model.getData() != null && !model.getData().isEmpty() && !activity.isDestroyed())
        {
            activity.achievementSeekBar.setMin(model.getData().get(0).getCore());
            activity.achievementSeekBar.setMax(model.getData().get(model.getData().size() - 1).getCore());
            // The start value is the item at size / 2, so 5 items and 4 items both start at index
            // 2.
            activity.achievementSeekBar.setProgress(model.getData().get(model.getData().size() / 2).getCore());
            activity.achievementSeekBar.setTickCount(model.getData().size());
        }
    }

    /**
     * Failures are ignored, and the seekbar keeps whatever setup it already had.
     */
    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
