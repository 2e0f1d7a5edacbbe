/*
 * Shows a contact card for one user, passed in the arguments as a parcelable under USER_INFO. It
 * fills the avatar, name and email, then shows the optional rows only when the matching value is
 * present. Those rows are job title, address, birthday, user code, the home-phone icon and the
 * department list. Separate listener classes handle the icon clicks, and each is given this
 * dialog. Helper methods check whether the com.skype.raider package is installed, open its store
 * page, or open a chat in it. onStart sizes the window to 90% of the screen width.
 */
package com.brarozo.sureportal.views.dialogs.contact;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cache2.UserPrefs;
import app.base.BaseInjectedFragment;
import app.ui.contact.listeners.ContactCloseClickListener;
import app.ui.contact.listeners.ContactEmailClickListener;
import app.ui.contact.listeners.DialHomePhoneClickListener;
import app.ui.contact.listeners.DialMobileClickListener;
import app.ui.contact.listeners.MailtoClickListener;
import app.util.AppUtils;
import app.text.UiHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.AllUserInfoModel;
import com.brarozo.sureportal.models.login.LoginResponseModel;

public class DetailContactDialog extends BaseInjectedFragment {

    public TextView textName;
    public TextView textEmail;
    public TextView textJobTitle;
    public TextView textContactDetailGioitinh;
    public TextView textContactDetailDiachi;
    public TextView textContactDetailSinhnhat;

    public TextView textDepartment;
    public LinearLayout layoutJobTitle;
    public LinearLayout layoutAddress;
    public LinearLayout layoutBirthday;
    public LinearLayout layoutUsercode;

    public ImageView imgAvatar;
    public ImageView imgClose;
    public ImageView imgCall;
    public ImageView imgMail;
    public ImageView imgSkype;
    public ImageView imgHomePhone;
    public AllUserInfoModel userInfo;
    public TextView textAddress;
    public TextView textBirthday;
    public TextView textUsercode;

    public Unbinder unbinder;

    public void openSkypeInStore(Context context) {
        Uri uri = Uri.parse("market://details?id=com.skype.raider");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds a URI such as "skype:user1?chat" from url "user1". The explicit component aims the
     * intent at that package's Main activity, so startActivity throws ActivityNotFoundException
     * when the package is not installed.
     */
    public final void openSkypeChat(String url) {
        Intent skype = new Intent(Intent.ACTION_VIEW);
        skype.setData(Uri.parse("skype:" + url + "?chat"));
        skype.setComponent(new ComponentName("com.skype.raider", "com.skype.raider.Main"));
        skype.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(skype);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View contentView = inflater.inflate(R.layout.fragment_dialog_detail_contact, null);
        String AD_MAIL = "";
        // UserPrefs may return null when no login data is stored; AD_MAIL then stays empty.
        LoginResponseModel.DataBean datas = UserPrefs.getUserInformation();
        if (datas != null) {
            AD_MAIL = datas.getEmail();
        }

        Bundle bundle = getArguments();
        // userInfo is used below without a null check, so the caller must always put USER_INFO in
        // the arguments.
        userInfo = bundle.getParcelable("USER_INFO");

        // These lookups run before ButterKnife.bind at the end of the method; the binding covers
        // only three other text fields.
        textName = contentView.findViewById(R.id.txt_name);
        textEmail = contentView.findViewById(R.id.txt_email);
        imgAvatar = contentView.findViewById(R.id.img_avatar);
        imgClose = (ImageView) contentView.findViewById(R.id.img_close);
        imgCall = contentView.findViewById(R.id.img_call);
        imgMail = contentView.findViewById(R.id.img_mail);
        imgSkype = contentView.findViewById(R.id.img_skype);
        imgHomePhone = contentView.findViewById(R.id.img_home_phone);
        layoutJobTitle = (LinearLayout) contentView.findViewById(R.id.layout_job_title);
        LinearLayout layoutGender = (LinearLayout) contentView.findViewById(R.id.layout_gender);
        layoutAddress = (LinearLayout) contentView.findViewById(R.id.layout_address);
        layoutBirthday = (LinearLayout) contentView.findViewById(R.id.layout_birthday);
        layoutUsercode = (LinearLayout) contentView.findViewById(R.id.layout_usercode);
        textJobTitle = contentView.findViewById(R.id.txt_job_title);
        TextView textGender = contentView.findViewById(R.id.txt_gender);
        textAddress = contentView.findViewById(R.id.txt_address);
        textBirthday = contentView.findViewById(R.id.txt_birthday);
        textUsercode = contentView.findViewById(R.id.txt_usercode);
        textDepartment = contentView.findViewById(R.id.txt_department);

        AppUtils.loadAvatarSimple(userInfo.getPicture(), imgAvatar, context);
        textName.setText(userInfo.getFullName());
        textEmail.setText(userInfo.getEmail());
        // Each optional row is only ever set to VISIBLE here, never hidden, so a missing or empty
        // value keeps whatever visibility the layout declares.
        if (userInfo.getJobTitle() != null && !userInfo.getJobTitle().isEmpty()) {
            layoutJobTitle.setVisibility(View.VISIBLE);
            textJobTitle.setText(userInfo.getJobTitle());
        }

        if (userInfo.getAddress() != null && !userInfo.getAddress().isEmpty()) {
            layoutAddress.setVisibility(View.VISIBLE);
            textAddress.setText(userInfo.getAddress());
        }

        if (userInfo.getBirthDate() != null && !userInfo.getBirthDate().isEmpty()) {
            layoutBirthday.setVisibility(View.VISIBLE);
            // The stored birth date string is reformatted by AppUtils.formatDateOnly before
            // display.
            textBirthday.setText(AppUtils.formatDateOnly(userInfo.getBirthDate()));
        }

        if (userInfo.getUserCode() != null && !userInfo.getUserCode().isEmpty()) {
            layoutUsercode.setVisibility(View.VISIBLE);
            textUsercode.setText(userInfo.getUserCode());
        }

        // Only the icon's visibility depends on the number; its click listener is attached below
        // in every case.
        if (userInfo.getHomePhone() != null && !userInfo.getHomePhone().isEmpty()) {
            imgHomePhone.setVisibility(View.VISIBLE);
        }

        // Joins department names with newlines but no trailing one: ["Sales", "IT"] gives
        // "Sales\nIT", and a single name is shown as it is.
        if (userInfo.getDepartmentNames() != null && userInfo.getDepartmentNames().size() > 0) {
            textDepartment.setVisibility(View.VISIBLE);
            String departments = "";
            for (int i = 0; i < userInfo.getDepartmentNames().size(); i++) {
                if (i == userInfo.getDepartmentNames().size() - 1) {
                    departments = departments.concat(userInfo.getDepartmentNames().get(i));
                } else {
                    departments = departments.concat(userInfo.getDepartmentNames().get(i)).concat("\n");
                }
            }
            textDepartment.setText(departments);
        }


        // Each listener is given this dialog rather than the values, so it reads what it needs
        // from the dialog at click time.
        imgClose.setOnClickListener(new ContactCloseClickListener(DetailContactDialog.this));
        imgSkype.setOnClickListener(new ContactEmailClickListener(DetailContactDialog.this));
        imgMail.setOnClickListener(new MailtoClickListener(DetailContactDialog.this));
        imgCall.setOnClickListener(new DialMobileClickListener(DetailContactDialog.this));
        imgHomePhone.setOnClickListener(new DialHomePhoneClickListener(DetailContactDialog.this));

        // Binding runs last and fills the three text_contact_detail_ fields; it throws if any of
        // those ids is missing from the layout.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the three bound fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window width is 90% of the screen and the height wraps the content; a 720 px screen
        // gives 648 px.
        int width = (getResources().getDisplayMetrics().widthPixels);
        UiHelper.setWindowBackground(0, getDialog().getWindow());
        getDialog().getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * becomes false.
     */
    public boolean isSkypeInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean appInstalled;
        try {
            packageManager.getPackageInfo("com.skype.raider", PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

}
