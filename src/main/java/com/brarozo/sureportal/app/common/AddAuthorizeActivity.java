/*
 * Form for creating or updating a delegation. It shows the signed-in user's card, a chip field for
 * the delegate, a chip field for related people, and start and end dates. initViews2 finds the
 * views and picks the title from the TYPE_SCREEN extra. initData then seeds the dates, loads the
 * user list as suggestions for both chip fields, and, when a DATA_USER_DELEGATE extra is present,
 * fills the form from it. The date buttons open pickers through onClick. validateInput checks the
 * form and copies the field texts into startDate and endDate.
 */
package com.brarozo.sureportal.app.common;

import io.reactivex.disposables.Disposable;
import app.base2.BaseActivity;
import app.base2.AuthorizeSaveListener;
import app.base2.ChipFilterListener;
import app.base2.StartDatePickerListener;
import app.base2.EndDatePickerListener;
import app.ui.attachment.DatePickerDialogFragment;
import app.data.SurePortalService;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.cache2.UserPrefs;
import app.text.UiHelper;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.brarozo.sureportal.models.document.AuthorityModel;
import com.brarozo.sureportal.models.document.CCUserModel;
import com.brarozo.sureportal.models.home.AllUserInfoModel;
import com.brarozo.sureportal.models.home.ListAllUserInfoRespone;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddAuthorizeActivity extends BaseActivity implements View.OnClickListener {

    public SPHeader header;
    public ImageView startDateButton;
    public ImageView endDateButton;
    public EditText startDateEdit;
    public EditText endDateEdit;
    public ChipsInput authorizeChips;
    public ChipsInput relatedPeopleChips;
    public TextView nameText;
    public TextView jobText;
    public ImageView avatarImage;

    /**
     * These five labels are set by AddAuthorizeActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, not by initViews2.
     */
    public TextView textHomeAuthorityNguoiuyquyen;
    public TextView textHomeAuthorityUyquyencho;
    public TextView textHomeAuthorityNhungnguoilienquan;
    public TextView textHomeAuthorityTungay;
    public TextView textHomeAuthorityDenngay;

    /**
     * 1, which is also the default when the extra is missing, picks one title and seeds default
     * dates in initData; any other value only picks the other title.
     */
    public int screenType;
    public LoginResponseModel.DataBean currentUser;

    /**
     * The pickers open on these dates; validateInput overwrites them with the dates the fields
     * show.
     */
    public Date startDate;
    public Date endDate;
    public String delegateToText;
    public String delegateFromText;

    public AuthorityModel authority;

    /**
     * Suggestion list shared by both chip fields; addUsers fills it only with users who have a job
     * title.
     */
    public List<ItemFilterAssignUserModel> filterableUsers;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_authorize;
    }

    @Override
    public void initViews2() {
        header = findViewById(R.id.spHeader);
        avatarImage = findViewById(R.id.img_avatar);
        nameText = findViewById(R.id.txt_name);
        jobText = findViewById(R.id.txt_job);

        header.setTextRightOne(LocalizedStrings.getLocalizedString(
                appContext, R.string.text_home_authority_xong));
        startDateButton = findViewById(R.id.img_choose_date_start);
        endDateButton = findViewById(R.id.img_choose_date_end);
        startDateEdit = findViewById(R.id.edt_date_start);
        endDateEdit = findViewById(R.id.edt_date_end);
        authorizeChips = findViewById(R.id.chips_input_authorize);
        relatedPeopleChips = findViewById(R.id.chips_input_people_relate);
        screenType = getIntent().getIntExtra("TYPE_SCREEN", 1);
        if (screenType == 1) {
            header.setTitleName(LocalizedStrings.getLocalizedString(
                    appContext, R.string.text_home_authority_taouyquyen));
        } else {
            header.setTitleName(LocalizedStrings.getLocalizedString(
                    appContext, R.string.text_home_authority_capnhatuyquyen));
        }
    }

    @Override
    public void initData() {
        getWindow().getDecorView();
        filterableUsers = new ArrayList<>();
        // The user list may arrive after a network fetch, so the chip fields can get their
        // suggestions after initData has returned.
        loadUsers();
        if (screenType == 1) {
            // For example, a start at 10:00 on day 5 gives an end at 10:00 on day 6; on the last
            // day of a month the end rolls into the next month.
            startDate = new Date();
            // one day after the start date
            endDate = new Date(startDate.getTime() + 86400000L);
            // The fields show day/month/four-digit year. validateInput checks these texts and
            // takes them as startDate and endDate.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            startDateEdit.setText(sdf.format(startDate));
            endDateEdit.setText(sdf.format(endDate));
            String s1 = sdf2.format(startDate);
            String s2 = sdf2.format(endDate);
        }
        // This runs in both modes: the card shows the signed-in user whatever screenType is.
        currentUser = UserPrefs.getUserInformation();
        // Without a picture, the avatar keeps what the layout gives it.
        if (currentUser.getPicture() != null) {
            AppUtils.loadAvatarForActivity(currentUser.getPicture(), avatarImage, this);
        }
        nameText.setText(currentUser.getFullName());
        jobText.setText(currentUser.getJobTitle());
        // The header, chip and date listeners each receive this activity.
        header.setOnSpHeaderListener(new AuthorizeSaveListener(this));
        authorizeChips.addChipsListener(new ChipFilterListener(this));
        startDateButton.setOnClickListener(this);
        endDateButton.setOnClickListener(this);

        // Update User Delegate
        authority = getIntent().getParcelableExtra("DATA_USER_DELEGATE");
        // Update mode: the stored range replaces the default dates set above, so when screenType
        // is 1 and this extra is also present, the stored values win.
        if (authority != null) {
            startDate = AppUtils.parseDate(authority.getFromDate());
            endDate = AppUtils.parseDate(authority.getToDate());
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            startDateEdit.setText(sdf.format(startDate));
            endDateEdit.setText(sdf.format(endDate));
            String s1 = sdf2.format(startDate);
            String s2 = sdf2.format(endDate);
            // The stored delegate is placed in the delegate chip field with the read-only tint.
            authorizeChips.addChip(authority.getToUserDisplayName(),
                    authority.getToUserJobTitle(),
                    authority.getToUserLoginName(),
                    3,
                    AppUtils.createReadOnlyTaskTint(appContext));
            // A null or empty CC list adds no related-people chips; otherwise each CC user becomes
            // one chip.
            if (authority.getCCUser() != null && authority.getCCUser().size() > 0) {
                for (CCUserModel ccUserModel : authority.getCCUser()) {
                    relatedPeopleChips.addChip(ccUserModel.getFullName(),
                            ccUserModel.getEmail(),
                            ccUserModel.getLoginName(),
                            3,
                            AppUtils.createReadOnlyTaskTint(appContext));
                }
            }
        }
    }

    /**
     * Uses the cached user list if there is one. Otherwise it fetches and, when the fetch
     * completes, reads the cache again and warns if it is still null.
     */
    public final void loadUsers() {
        ListAllUserInfoRespone listAllUserInfoRespone = UserPrefs.getListAllUser();
        if (listAllUserInfoRespone == null) {
            // In RxJava, onError and onComplete exclude each other, so a failed fetch shows one
            // toast and leaves both chip fields without suggestions.
            SurePortalService.fetchAllUserInfo(this).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {
                    // Each emitted item is decrypted into the list type and stored under
                    // LIST_ALL_USER. onComplete then reads the list back through UserPrefs rather
                    // than using r.
                    ListAllUserInfoRespone r = (ListAllUserInfoRespone) UiHelper.decryptModel((EncryptedResponeModel) o, new Gson(), ListAllUserInfoRespone.class);
                    Hawk.put("LIST_ALL_USER", r);
                }

                @Override
                public void onError(Throwable e) {
                    AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext,
                            R.string.text_common_warning_xayraloi));
                }

                @Override
                public void onComplete() {
                    ListAllUserInfoRespone listAllUserInfoRespone = UserPrefs.getListAllUser();
                    if (listAllUserInfoRespone == null) {
                        AppUtils.showShortToast(appContext, LocalizedStrings.getLocalizedString(appContext,
                                R.string.text_common_warning_xayraloi));
                    } else {
                        addUsers(listAllUserInfoRespone.getData());
                        authorizeChips.setFilterableList(filterableUsers);
                        relatedPeopleChips.setFilterableList(filterableUsers);
                    }
                }
            });

        } else {
            // On the cached path, the suggestions are set before initData goes on.
            addUsers(listAllUserInfoRespone.getData());
            authorizeChips.setFilterableList(filterableUsers);
            relatedPeopleChips.setFilterableList(filterableUsers);

        }
    }


    /**
     * Appends one suggestion per user with a non-null job title, in list order, and skips users
     * without one. filterableUsers must already exist; initData creates it just before calling
     * loadUsers.
     */
    public final void addUsers(List<AllUserInfoModel> users) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getJobTitle() != null) {
                ItemFilterAssignUserModel item = new ItemFilterAssignUserModel(users.get(i).getFullName(),
                        users.get(i).getEmail(),
                        users.get(i).getLoginName(),
                        1,
                        AppUtils.createReadOnlyTaskTint(appContext));
                filterableUsers.add(item);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each picker opens on the date held in the field variable, not on the field's text, so a
        // date typed but not yet validated is not its starting point.
        switch (v.getId()) {
            case R.id.img_choose_date_start:
                DatePickerDialogFragment datePickerDialogFragment =
                        DatePickerDialogFragment.newInstance(startDate, new StartDatePickerListener(this));
                // Both dialogs use the tag "TAG"; the start and end listener classes each receive
                // this activity.
                datePickerDialogFragment.show(getSupportFragmentManager(), "TAG");
                return;
            case R.id.img_choose_date_end:
                datePickerDialogFragment =
                        DatePickerDialogFragment.newInstance(endDate, new EndDatePickerListener(this));
                datePickerDialogFragment.show(getSupportFragmentManager(), "TAG");
                return;
        }
    }


    /**
     * Checks run in order (delegate chosen, then start date, then end date) and show a toast only
     * for the first one that fails. Only the text format is checked; the two dates are not
     * compared. Valid texts become startDate and endDate.
     */
    public static boolean validateInput(AddAuthorizeActivity instance) {
        boolean valid = false;
        if (instance.authorizeChips.getSelectedChipList1().size() == 0) {
            AppUtils.showShortToast(instance.appContext, LocalizedStrings.getLocalizedString(
                    instance.appContext, R.string.text_home_authority_chuachonnguoiuyquyen));
        } else {
            if (!AppUtils.isDateString(instance.startDateEdit.getText().toString())
                    || UiHelper.isEmptyText(instance.startDateEdit)) {
                AppUtils.showShortToast(instance.appContext, LocalizedStrings.getLocalizedString(
                        instance.appContext, R.string.text_home_authority_tungaysaidinhdang));
            } else {
                if (!AppUtils.isDateString(instance.endDateEdit.getText().toString())
                        || UiHelper.isEmptyText(instance.endDateEdit)) {
                    AppUtils.showShortToast(instance.appContext, LocalizedStrings.getLocalizedString(
                            instance.appContext, R.string.text_home_authority_denngaysaidinhdang));
                } else {
                    // the dates sent are those the fields show, typed or picked
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    // parse with a ParsePosition returns null instead of throwing when the text
                    // does not match dd/MM/yyyy.
                    instance.startDate = format.parse(instance.startDateEdit.getText().toString(), new ParsePosition(0));
                    instance.endDate = format.parse(instance.endDateEdit.getText().toString(), new ParsePosition(0));
                    valid = true;
                }
            }
        }
        // When this returns false, startDate and endDate keep their earlier values.
        return valid;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the five label fields through AddAuthorizeActivity_ViewBinding. It runs after
        // super.onCreate and searches the decor view, so the layout must already be in place, or
        // the required lookups throw.
        ButterKnife.bind(this, getWindow().getDecorView());
    }
}
