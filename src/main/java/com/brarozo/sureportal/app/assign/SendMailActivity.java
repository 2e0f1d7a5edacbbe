/*
 * Lets the user email a document. The subject field starts from the passed summary, recipients are
 * picked in a chip input whose suggestions come from the user directory and stored profile tags,
 * and the send action posts the document id, subject, body and recipients to the server. Intent
 * extras are read in initViews2 and used by initData, which builds the suggestion list through
 * loadUserList, addUserItems and loadOtherEmails. Each path of loadUserList except onNext ends by
 * appending tag addresses and handing filterItems to the chip input. sendMail2 validates the form,
 * then joins the selected chip codes with ';' for the request.
 */
package com.brarozo.sureportal.app.assign;

import app.chips.model.ChipItem;
import app.resources.ViewIds;
import app.data.SurePortalService;
import app.model.profile.ProfileTag;
import app.cache2.UserPrefs;
import app.assign.listeners.SendMailChipListener;
import app.assign.listeners.SendMailHeaderListener;
import app.assign.listeners.SendMailSubscriber;
import app.assign.listeners.SendMailTransaction;
import app.base2.BaseActivity;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;
import app.storage.cache.CacheStore;

import android.view.View;
import android.widget.EditText;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.assign.SendMailRequest;
import com.brarozo.sureportal.models.home.AllUserInfoModel;
import com.brarozo.sureportal.models.home.ListAllUserInfoRespone;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network2.ApiHelper;

public final class SendMailActivity extends BaseActivity {
    /**
     * Suggestion entries for the chip input; created in initData and only appended to afterwards,
     * nothing here clears it, so it must be set before loadUserList runs.
     */
    public List<ItemFilterAssignUserModel> filterItems;

    /**
     * Extras from the launching intent, read in initViews2: documentId goes into the send request,
     * summary prefills the subject, and userInfo, which may be null, becomes a preselected chip.
     */
    public String documentId;
    public String summary;
    public AllUserInfoModel userInfo;

    /**
     * Realm opened by loadOtherEmails and kept while its tag results are in use; closed and nulled
     * in onDestroy.
     */
    public Realm realm;
    /**
     * Id-to-view map used by findView, created on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_mail;
    }

    @Override
    public void initViews2() {
        ((ChipsInput) this.findView(ViewIds.chips_input_processor)).setMaxHeight(5000);
        SPHeader header = (SPHeader) this.findView(ViewIds.spHeader);
        String title = LocalizedStrings.getLocalizedString(this.appContext, R.string.text_document_sendemail_email);
        header.setTitleName(title);
        header = (SPHeader) this.findView(ViewIds.spHeader);
        String sendText = LocalizedStrings.getLocalizedString(this.appContext, R.string.text_document_sendemail_gui);
        header.setTextRightOne(sendText);
        // These must be read before initData runs, since it uses summary and userInfo.
        this.documentId = this.getIntent().getStringExtra("ID_DOCUMENT");
        this.summary = this.getIntent().getStringExtra("SUMMARY");
        this.userInfo = (AllUserInfoModel) this.getIntent().getParcelableExtra("USER_INFO");
    }

    @Override
    public void initData() {
        this.getWindow().getDecorView();
        ((EditText) this.findView(ViewIds.text_document_sendemail_tieude)).setText(this.summary);
        // Created before loadUserList because every path through it appends to this list.
        this.filterItems = (List) (new ArrayList());
        this.loadUserList();
        ((SPHeader) this.findView(ViewIds.spHeader)).setOnSpHeaderListener(new SendMailHeaderListener(this));
        ((ChipsInput) this.findView(ViewIds.chips_input_processor)).setChipsListener(new SendMailChipListener(this));
        // When the caller passed a user, that user's name, job title and email become an already
        // selected recipient chip.
        if (this.userInfo != null) {
            ChipsInput chipsInput = (ChipsInput) this.findView(ViewIds.chips_input_processor);
            AllUserInfoModel info = this.userInfo;
            String fullName = info.getFullName();
            info = this.userInfo;
            String jobTitle = info.getJobTitle();
            info = this.userInfo;
            String email = info.getEmail();
            int type = 1;
            android.content.res.ColorStateList color = AppUtils.createPrimaryTaskTint(this);
            chipsInput.addChip(fullName, jobTitle, email, type, color);
        }

    }

    public final void loadUserList() {
        ListAllUserInfoRespone cached = UserPrefs.getListAllUser();
        // Without a cached directory the users are fetched; both onComplete and onError still
        // append the tag addresses and set the filter list, so the chip input gets suggestions
        // either way.
        if (cached == null) {
            SurePortalService.fetchAllUserInfo(this).subscribe((Observer) (new Observer<EncryptedResponeModel>() {

                @Override
                public void onComplete() {
                    // onComplete reads the list back from UserPrefs rather than from onNext. If it
                    // is still absent, only the tag-based addresses are offered.
                    ListAllUserInfoRespone model = UserPrefs.getListAllUser();
                    if (model == null) {
                        SendMailActivity.this.loadOtherEmails();
                        ((ChipsInput) SendMailActivity.this.findView(ViewIds.chips_input_processor)).setFilterableList(SendMailActivity.this.filterItems);
                    } else {
                        List<AllUserInfoModel> data = model.getData();
                        SendMailActivity.this.addUserItems(data);
                        SendMailActivity.this.loadOtherEmails();
                        ChipsInput chipsInput = (ChipsInput) SendMailActivity.this.findView(ViewIds.chips_input_processor);
                        chipsInput.setFilterableList(SendMailActivity.this.filterItems);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onError(Throwable e) {
                    // On failure a localized warning is shown, yet tag addresses are still loaded
                    // so recipients can be entered.
                    AppUtils.showShortToast(SendMailActivity.this, LocalizedStrings.getLocalizedString(SendMailActivity.this.appContext, R.string.text_common_warning_xayraloi));
                    SendMailActivity.this.loadOtherEmails();
                    ((ChipsInput) SendMailActivity.this.findView(ViewIds.chips_input_processor)).setFilterableList(SendMailActivity.this.filterItems);
                }

                @Override
                public void onNext(EncryptedResponeModel encryptedResponeModel) {
                    // Decrypts the payload into the user list and stores it under the cache key;
                    // the suggestion list itself is filled in onComplete, not here.
                    Gson gson = new Gson();
                    ListAllUserInfoRespone response = (ListAllUserInfoRespone) UiHelper.decryptModel(encryptedResponeModel, gson, ListAllUserInfoRespone.class);
                    CacheStore.put("LIST_ALL_USER", response);
                }
            }));
        } else {
            // Cached path: the same steps as onComplete, run at once without a network call.
            List<AllUserInfoModel> data = cached.getData();
            this.addUserItems(data);
            this.loadOtherEmails();
            ChipsInput chipsInput = (ChipsInput) this.findView(ViewIds.chips_input_processor);
            chipsInput.setFilterableList(this.filterItems);
        }

    }

    // Only users that have a job title are offered as recipients
    public final void addUserItems(List<? extends AllUserInfoModel> users) {
        // Each accepted user becomes one suggestion built from email, full name and email again;
        // for three users where one has a null job title, two entries are appended.
        int i = 0;

        for (int count = users.size(); i < count; ++i) {
            String jobTitle = ((AllUserInfoModel) users.get(i)).getJobTitle();
            if (jobTitle != null) {
                String email = ((AllUserInfoModel) users.get(i)).getEmail();
                String fullName = ((AllUserInfoModel) users.get(i)).getFullName();
                ItemFilterAssignUserModel item = new ItemFilterAssignUserModel(email, fullName, ((AllUserInfoModel) users.get(i)).getEmail(), 1, AppUtils.createPrimaryTaskTint(this));
                this.filterItems.add(item);
            }
        }

    }

    public final void loadOtherEmails() {
        // Closing any earlier instance first means the field holds at most one open Realm when
        // this runs again, as on a reload.
        if (this.realm != null) {
            this.realm.close();
        }
        this.realm = Realm.getDefaultInstance();
        Realm realm = this.realm;
        // Each stored profile tag adds one entry whose three text fields are all the tag key; an
        // empty result adds nothing.
        RealmResults<ProfileTag> results = realm.where(ProfileTag.class).findAll();
        if (results.size() > 0) {
            for (Iterator<ProfileTag> iterator = results.iterator(); iterator.hasNext(); ) {
                ProfileTag item = iterator.next();
                ItemFilterAssignUserModel model = new ItemFilterAssignUserModel(item.getKey(), item.getKey(), item.getKey(), 1, AppUtils.createPrimaryTaskTint(this));
                List<ItemFilterAssignUserModel> items = this.filterItems;
                items.add(model);
            }
        }
    }

    /**
     * Returns the first ProfileTag whose email field matches, or null when none does; the caller
     * owns and closes the Realm passed in.
     */
    public final ProfileTag findByEmail(Realm realm, String email) {
        RealmQuery<ProfileTag> realmQuery = realm.where(ProfileTag.class);
        realmQuery.equalTo("email", email);
        return (ProfileTag) realmQuery.findFirst();
    }

    /**
     * Static entry point that only delegates to findByEmail.
     */
    public static final ProfileTag findEmail(SendMailActivity activity, Realm realm, String email) {
        return activity.findByEmail(realm, email);
    }

    /**
     * Checks in order: at least one selected chip, a non-empty subject, a non-empty body; the
     * first failure shows a localized toast (focusing the empty field) and nothing is sent.
     */
    public static final void sendMail2(SendMailActivity activity) {
        ChipItem itemInput;
        ChipsInput chipsInput = (ChipsInput) activity.findView(ViewIds.chips_input_processor);

        List<ChipItem> selectedChips = chipsInput.getSelectedChipList1();
        if (selectedChips != null && selectedChips.size() != 0) {
            EditText editText = (EditText) activity.findView(ViewIds.text_document_sendemail_tieude);
            if (editText.getText().length() == 0) {
                AppUtils.showShortToast(activity, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_document_sendemail_chuanhaptieude));
                editText = (EditText) activity.findView(ViewIds.text_document_sendemail_tieude);
                editText.requestFocus();
            } else {
                editText = (EditText) activity.findView(ViewIds.text_document_sendemail_noidung);

                if (editText.getText().length() == 0) {
                    AppUtils.showShortToast(activity, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_document_sendemail_chuanhapnoidung));
                    editText = (EditText) activity.findView(ViewIds.text_document_sendemail_noidung);
                    editText.requestFocus();
                } else {

                    // Recipient codes joined with ';'
                    String receivers = "";

                    // The loop's update step runs after each body and appends that chip's code
                    // plus ';', so chips with codes A and B give "A;B;".
                    for (Iterator<ChipItem> iterator = selectedChips.iterator(); iterator.hasNext(); receivers = UiHelper.newStringBuilder(receivers).append(itemInput.getCode()).append(";").toString()) {
                        itemInput = iterator.next();

                        // Only chips whose label equals their info run SendMailTransaction with
                        // the chip code, each in its own Realm instance closed right after.
                        if (Intrinsics.areEqual(itemInput.getLabel(), itemInput.getInfo())) {
                            String code = itemInput.getCode();
                            Realm instance = Realm.getDefaultInstance();
                            instance.executeTransaction((Realm.Transaction) (new SendMailTransaction(activity, code)));
                            instance.close();
                        }
                    }


                    String documentId = activity.documentId;

                    editText = (EditText) activity.findView(ViewIds.text_document_sendemail_tieude);

                    String title = editText.getText().toString();

                    editText = (EditText) activity.findView(ViewIds.text_document_sendemail_noidung);

                    String content = editText.getText().toString();

                    // Drops the trailing ';', turning "A;B;" into "A;B"; at least one chip was
                    // selected, so receivers is never empty here.
                    String receiverList = receivers.substring(0, receivers.length() - 1);

                    SendMailRequest request = new SendMailRequest(documentId, title, content, receiverList);
                    // The request runs on the IO scheduler and its result is delivered on the main
                    // thread to SendMailSubscriber.
                    ApiHelper.createSurePortalRetrofit(activity).create(SurePortalApi.class).sendMail(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Observer) (new SendMailSubscriber(activity)));
                }
            }
        } else {
            AppUtils.showShortToast(activity, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_document_sendemail_chuanhapdiachiemail));
        }
    }

    @Override
    public void onDestroy() {
        // Releases the Realm opened by loadOtherEmails before the activity goes away.
        if (this.realm != null) {
            this.realm.close();
            this.realm = null;
        }
        super.onDestroy();
    }

    /**
     * Static wrapper, callable with just the activity reference; it appends to filterItems like
     * addUserItems.
     */
    public static final void addUsers(SendMailActivity activity, List users) {
        activity.addUserItems(users);
    }

    /**
     * Static wrapper; each call appends again to the existing filterItems.
     */
    public static final void reloadUserList(SendMailActivity activity) {
        activity.loadUserList();
    }

    // Looks views up once and keeps them by id
    public View findView(int id) {
        // A missing view is stored as null, but get then returns null again, so it is looked up
        // afresh on every call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return (View) view;
    }
}
