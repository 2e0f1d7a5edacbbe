/*
 * Loads the categories offered as suggestions by the new-work activity's category chip input. Each
 * decrypted category becomes a filter item carrying its name, a copy of the name without
 * diacritics, its ID, action type 1 and a tint. The whole list is then handed to the chips as
 * their filterable list.
 */
package app.assign.listeners;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import android.util.Log;

import app.text.UiHelper;
import app.util.AppUtils;
import app.util.StringUtils;

import com.brarozo.sureportal.app.assign.NewWorkActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.CategorizeTrackingModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.ListCategorizeTrackingRespone;
import com.google.gson.Gson;

public final class ListCategoryObserver implements Observer {
    public final NewWorkActivity activity;

    public ListCategoryObserver(NewWorkActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object encryptedResponeModel) {
        EncryptedResponeModel encryptedResponeModel1 = (EncryptedResponeModel) encryptedResponeModel;
        Log.i("ListCategory", AppUtils.decryptAes(encryptedResponeModel1.getD()));
        ListCategorizeTrackingRespone listCategorizeTrackingRespone = (ListCategorizeTrackingRespone) UiHelper.decryptModel(encryptedResponeModel1, new Gson(), ListCategorizeTrackingRespone.class);
        // Items are appended to the list the activity already holds, which is not cleared here,
        // and the data is read without checking the response status.
        for (CategorizeTrackingModel item : listCategorizeTrackingRespone.getData()) {
            ItemFilterAssignUserModel itemFilterAssignUserModel = new ItemFilterAssignUserModel(item.getName(),
                    StringUtils.removeDiacritics(item.getName()), item.getID(), 1, AppUtils.createActionThreeTint(activity));

            NewWorkActivity.getCategoryList(activity).add(itemFilterAssignUserModel);
        }
        // The chips receive the list only after the loop, once every category from this reply has
        // been added.
        NewWorkActivity.getCategoryChips(activity).setFilterableList(NewWorkActivity.getCategoryList(activity));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
