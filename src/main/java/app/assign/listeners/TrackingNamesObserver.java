/*
 * Decrypts the list of accomplishment levels and sets up the accomplishment seekbar from it. The
 * list gives the range, start value and tick count, and each item's name becomes one tick label,
 * in list order. This runs only when the status is OK, the data is non-null and the screen is
 * still alive.
 */
package app.assign.listeners;

import android.util.Log;

import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.GetListTrackingAccomplishmentResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TrackingNamesObserver implements Observer<EncryptedResponeModel>
{
    public final AppraiseAndReviewActivity activity;

    public TrackingNamesObserver(AppraiseAndReviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d){}

    @Override
    public void onNext(EncryptedResponeModel encryptedResponeModel)
    {

        Gson gson = new Gson();
        GetListTrackingAccomplishmentResponse model =
                gson.fromJson(AppUtils.decryptData(encryptedResponeModel.getD()),
                        GetListTrackingAccomplishmentResponse.class);
        if (model.getStatus() == ResponseCodes.STATUS_OK && model.getData() != null && !activity.isDestroyed())
        {
            // Tạo mảng từ tên theo dõi
            List<String   > list = new ArrayList   <>();
            // An empty list skips the loop, so the range stays unchanged and the labels become an
            // empty array.
            for(int i = 0; i < model.getData().size(); i ++)
            {
                // The range is set once, on the first pass. The first core is the minimum, the
                // last core is the maximum, and progress starts at index size / 2, so 3 items
                // start at index 1.
                if (i == 0)
                {
                    activity.accomplishmentSeekBar.setMin(model.getData().get(i).getCore());
                    activity.accomplishmentSeekBar.setMax(model.getData().get(model.getData().size() - 1).getCore());
                    activity.accomplishmentSeekBar.setProgress(model.getData().get(model.getData().size() / 2).getCore());
                    activity.accomplishmentSeekBar.setTickCount(model.getData().size());
                }
                list.add(model.getData().get(i).getName());
            }

            // Chuyển đổi mảng thành chuỗi mảng và thêm nhãn cho thanh tiến trình
	        String[] names = Arrays.copyOf(list.toArray(), list.size(), String[].class);
            // Labels line up with ticks because the labels and the tick count come from the same
            // list.
            activity.accomplishmentSeekBar.setTickTexts(names);
        }
    }

    @Override
    public void onError(Throwable e)
    {
        // Failures are only logged, and the seekbar keeps its previous setup.
        Log.e("TrackingNamesObserver", "Failed to load tracking names", e);
    }

    @Override
    public void onComplete(){ }
}
