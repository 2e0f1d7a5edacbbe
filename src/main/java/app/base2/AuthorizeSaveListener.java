/*
 * Saves a delegation when the header's first right button is pressed. Depending on the activity's
 * screenType, it builds a request from the screen's chips and dates and sends it as an add (1) or
 * an update (2). Both paths run only after validateInput passes, and each shows the progress
 * dialog, subscribes on the io scheduler and observes on the main thread, so the callbacks can
 * touch the activity. Any other screenType, or failed validation, leaves the click with no effect;
 * back simply finishes the screen.
 */
package app.base2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.brarozo.sureportal.app.common.AddAuthorizeActivity;
import com.brarozo.sureportal.models.document.AddUserDelegationRequest;
import com.brarozo.sureportal.models.document.CCUserModel;
import com.brarozo.sureportal.models.document.UserDelegateRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiHelper;
import app.util.AppUtils;
import retrofit2.Retrofit;

public class AuthorizeSaveListener implements SPHeader.SPHeaderListener {

    public final AddAuthorizeActivity activity;

    public AuthorizeSaveListener(AddAuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onRightOneClick() {
        // Screen type 1: add a new delegation
        if (activity.screenType == 1 && AddAuthorizeActivity.validateInput(activity)) {
            // The dialog opened here is closed by AddAuthorizeCallback's onError or onComplete.
            activity.showProgress();
            UserDelegateRequest userDelegateRequest = new UserDelegateRequest();
            userDelegateRequest.setFromUserLoginName(activity.currentUser.getLoginName());
            // Only the first selected chip of authorizeChips becomes the delegate; get(0) needs at
            // least one selected chip, or it throws IndexOutOfBoundsException.
            userDelegateRequest.setToUserLoginName(activity.authorizeChips.getSelectedChipList1().get(0).getCode());
            // Both ends of the range are sent in the same yyyy-MM-dd'T'HH:mm:ss pattern, taken
            // from the Date fields that the date picker listeners set.
            userDelegateRequest.setFromDate(AppUtils.formatDate(activity.startDate, "yyyy-MM-dd'T'HH:mm:ss"));
            userDelegateRequest.setToDate(AppUtils.formatDate(activity.endDate, "yyyy-MM-dd'T'HH:mm:ss"));
            userDelegateRequest.setID("00000000-0000-0000-0000-000000000000");

            // Every selected related-people chip becomes a CC user by its code; with none
            // selected, an empty list is still sent.
            List<CCUserModel> ccUserModelList = new ArrayList<>();
            if (activity.relatedPeopleChips.getSelectedChipList1().size() > 0) {
                for (int i = 0; i < activity.relatedPeopleChips.getSelectedChipList1().size(); i++) {
                    ccUserModelList.add(new CCUserModel(activity.relatedPeopleChips.getSelectedChipList1().get(i).getCode()));
                }
            }
            userDelegateRequest.setCCUser(ccUserModelList);

            AddUserDelegationRequest addUserDelegationRequest = new AddUserDelegationRequest();
            addUserDelegationRequest.setUserDelegation(userDelegateRequest);

            // A new Retrofit instance and API proxy are built on every save click.
            Retrofit retrofit = ApiHelper.createSurePortalRetrofit(activity);
            SurePortalApi api = retrofit.create(SurePortalApi.class);
            api.addUserDelegation(addUserDelegationRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AddAuthorizeCallback(activity));
        }

        // Screen type 2: update an existing delegation
        if (activity.screenType == 2 && AddAuthorizeActivity.validateInput(activity)) {
            activity.showProgress();
            UserDelegateRequest userDelegateRequest = new UserDelegateRequest();
            userDelegateRequest.setFromUserLoginName(activity.currentUser.getLoginName());
            userDelegateRequest.setToUserLoginName(activity.authorizeChips.getSelectedChipList1().get(0).getCode());
            userDelegateRequest.setFromDate(AppUtils.formatDate(activity.startDate, "yyyy-MM-dd'T'HH:mm:ss"));
            userDelegateRequest.setToDate(AppUtils.formatDate(activity.endDate, "yyyy-MM-dd'T'HH:mm:ss"));
            // Unlike the add path, the request carries the ID held in activity.authority and goes
            // to updateUserDelegation, with UpdateAuthorizeCallback as the observer.
            userDelegateRequest.setID(activity.authority.getID());

            List<CCUserModel> ccUserModelList = new ArrayList<>();
            if (activity.relatedPeopleChips.getSelectedChipList1().size() > 0) {
                for (int i = 0; i < activity.relatedPeopleChips.getSelectedChipList1().size(); i++) {
                    ccUserModelList.add(new CCUserModel(activity.relatedPeopleChips.getSelectedChipList1().get(i).getCode()));
                }
            }
            userDelegateRequest.setCCUser(ccUserModelList);

            AddUserDelegationRequest addUserDelegationRequest = new AddUserDelegationRequest();
            addUserDelegationRequest.setUserDelegation(userDelegateRequest);

            Retrofit retrofit = ApiHelper.createSurePortalRetrofit(activity);
            SurePortalApi api = retrofit.create(SurePortalApi.class);
            api.updateUserDelegation(addUserDelegationRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UpdateAuthorizeCallback(activity));
        }
    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
