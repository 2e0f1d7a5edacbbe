/*
 * Sends two kinds of ticket update from a solution screen: incrementViewCount reports that a
 * ticket was viewed, and submitVote sends the rating read from the view. Both build a request
 * model with the ticket ID and create a Retrofit HelpDeskApi at the server name plus
 * "mobileapis/". Each runs its call on the io scheduler and handles the encrypted string reply on
 * the main thread. The reply is decrypted and parsed into a status envelope with the inherited
 * gson, where status 1 means success. Loading is hidden on error or completion. CategoriesObserver
 * also reaches into this presenter's view and gson.
 */
package app.helpdesk.presenter;

import android.content.Context;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.brarozo.sureportal.app.helpdesk.model.UpdateViewCountModel;
import com.brarozo.sureportal.app.helpdesk.model.UpdateVoteCountModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.helpdesk.listener.HelpDeskSolutionView;
import app.io.encoding.FileChunkEncoder;
import app.network2.ApiHelper;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HelpDeskRatingPresenter extends FileChunkEncoder implements TicketDetailContract {
    public HelpDeskSolutionView view;

    public HelpDeskRatingPresenter(Context context, HelpDeskSolutionView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Success is silent here, and only a status other than 1 shows a message. A normal view of a
     * ticket therefore gives the user no feedback.
     */
    @Override
    public void incrementViewCount(String ticketId) {
        UpdateViewCountModel model = new UpdateViewCountModel();
        model.setIssuesID(ticketId);

        // A fresh Retrofit client and API proxy are built for each call.
        HelpDeskApi api = ApiHelper.createRetrofit(context, app.cache2.UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class);
        Observable<String> observable = api.updateViewCount(model);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The reply arrives as an encrypted string, so it must be decrypted before
                        // Gson can parse it.
                        String encryptedResult = (String) o;
                        String decryptedData = AppUtils.decryptAes(encryptedResult);
                        SurePortalDataResult result = gson.fromJson(decryptedData, SurePortalDataResult.class);
                        if (result.getStatus() != 1) {
                            view.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null throwable gives no message, but loading is still hidden.
                        if (e != null) {
                            view.showMessage(e.toString());
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


    @Override
    public void submitVote(String ticketId) {
        // The rating is read from the view when submitVote runs, not when the screen was set up.
        UpdateVoteCountModel model = new UpdateVoteCountModel();
        model.setIssuesID(ticketId);
        model.setRating(view.getRating());

        // The client is built the same way as in incrementViewCount, from the stored server name
        // plus "mobileapis/".
        HelpDeskApi api = ApiHelper.createRetrofit(context, app.cache2.UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class);
        Observable<String> observable = api.updateVoteCount(model);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        String encryptedResult = (String) o;
                        String decryptedData = AppUtils.decryptAes(encryptedResult);
                        SurePortalDataResult result = gson.fromJson(decryptedData, SurePortalDataResult.class);
                        // On success a local confirmation string is shown instead of the server's
                        // message. Any other status shows the server's message.
                        if (result.getStatus() == 1) {
                            view.showMessage(context.getString(R.string.text_update_success));
                        } else {
                            view.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both outcomes end by hiding loading, whether or not a message could be
                        // built from the throwable.
                        if (e != null) {
                            view.showMessage(e.toString());
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

}
