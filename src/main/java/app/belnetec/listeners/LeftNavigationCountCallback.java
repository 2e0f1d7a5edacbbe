/*
 * Updates the stored badge counts of the child menu entries under one parent module from an
 * encrypted server response. onNext decrypts the string with AppUtils.decryptAes and parses it. On
 * an OK status it opens the default Realm, finds the parent and its children, and writes each
 * matching count. The Realm is closed in a finally block, and the event-bus post follows that
 * block.
 */
package app.belnetec.listeners;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import app.main.core.data.realm.model.menu.MenuItemRealm;
import app.main.core.data.realm.model.menu.ModuleIconRealm;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.realm.Realm;
import io.realm.RealmList;

import com.brarozo.sureportal.models.quaravel.DigitalSignatureCountModel;
import com.brarozo.sureportal.models.quaravel.LeftNavigationDigitalSignatureCountModel;
import com.brarozo.sureportal.models.eventbus.CountTotalMenuChildMessageEvent;
import com.brarozo.sureportal.views.fragments.quaravel.BelneTecMainFragment;
import com.google.gson.Gson;

import io.realm.RealmQuery;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeftNavigationCountCallback implements Observer<String> {
    public final BelneTecMainFragment procedureFragment;

    public LeftNavigationCountCallback(BelneTecMainFragment procedureFragment) {
        this.procedureFragment = procedureFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        Gson gson = new Gson();
        procedureFragment.getActivity();
        LeftNavigationDigitalSignatureCountModel model = gson.fromJson(AppUtils.decryptAes(s), LeftNavigationDigitalSignatureCountModel.class);
        // A non-OK status skips both the writes and the event post, so badges keep their previous
        // counts.
        if (model.getStatus() == ResponseCodes.STATUS_OK) {
            Realm realm = Realm.getDefaultInstance();
            try {
            RealmQuery<ModuleIconRealm> categoryQuery = realm.where(ModuleIconRealm.class);
            // The parent menu is found by the fixed code "BelneTec". Its children are then
            // matched through IdParent.
            categoryQuery.equalTo("Code", "BelneTec");
            ModuleIconRealm category = categoryQuery.findFirst();

            if (category != null) {
                List<MenuItemRealm> menuChildItems = new RealmList<>();
                RealmQuery<MenuItemRealm> subMenuQuery = realm.where(MenuItemRealm.class);
                subMenuQuery.equalTo("IdParent", category.getID());
                // Children are the rows whose IdParent equals the parent's ID; an empty result
                // leaves every count untouched.
                menuChildItems = subMenuQuery.findAll();

                if (menuChildItems.size() > 0) {
                    // Codes must match exactly, and entries with isIsShow false are skipped. For
                    // example, an entry with code X, total 5 and isShow true sets Count to 5 on
                    // each child coded X.
                    for (DigitalSignatureCountModel countModel : model.getData()) {
                        for (MenuItemRealm sub : menuChildItems) {
                            if (sub.getCode() != null && sub.getCode().equals(countModel.getCode()) && countModel.isIsShow()) {
                                realm.beginTransaction();
                                sub.setCount(countModel.getTotal());
                                realm.copyToRealmOrUpdate(sub);
                                realm.commitTransaction();
                            }
                        }
                    }
                }
            }
            } finally {
                // If an exception escapes between beginTransaction and commitTransaction, the open
                // transaction is cancelled before the instance is closed.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
            // The event carries an empty string and only signals that counts changed.
            EventBus.getDefault().post(new CountTotalMenuChildMessageEvent(""));
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
