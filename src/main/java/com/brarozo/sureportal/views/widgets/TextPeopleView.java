/*
 * Shows a user's full name for a given user ID, looked up in the list cached by UserPrefs, and
 * opens a DetailContactDialog for that user when the text is tapped. An empty ID, or one not found
 * in the list, clears the text and removes the click handler, so a reused view keeps no earlier
 * name or action.
 */
package com.brarozo.sureportal.views.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.cache2.UserPrefs;

import com.brarozo.sureportal.models.home.AllUserInfoModel;
import com.brarozo.sureportal.models.home.ListAllUserInfoRespone;
import com.brarozo.sureportal.views.dialogs.contact.DetailContactDialog;

import java.util.List;

import androidx.fragment.app.FragmentManager;

@SuppressLint("AppCompatCustomView")
public class TextPeopleView extends TextView {

    public TextPeopleView(Context context) {
        super(context);
    }

    public TextPeopleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextPeopleViewOnClickListener(TextPeopleListener listener) {
    }

    public void bindUserName(String id, FragmentManager fragmentManager) {
        if (!TextUtils.isEmpty(id)) {
            ListAllUserInfoRespone allUserModel = UserPrefs.getListAllUser();

            AllUserInfoModel selectedUser = null;
            List<AllUserInfoModel> allUserInfoModels = allUserModel.getData();
            // The scan does not stop at a match, so with duplicate IDs the last one wins. Entries
            // with an empty ID are compared as "" and can never match the non-empty id.
            for (AllUserInfoModel userInfoModel : allUserInfoModels) {
                if (id.equals(TextUtils.isEmpty(userInfoModel.getID()) ? "" : userInfoModel.getID())) {
                    selectedUser = userInfoModel;
                }
            }
            if (selectedUser != null) {
                setText(selectedUser.getFullName());
                AllUserInfoModel finalSelectedUser = selectedUser;
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DetailContactDialog dialog = new DetailContactDialog();
                        Bundle args = new Bundle();
                        // The dialog receives the whole user record under the "USER_INFO" key.
                        args.putParcelable("USER_INFO", finalSelectedUser);
                        dialog.setArguments(args);
                        dialog.show(fragmentManager, DetailContactDialog.class.getName());
                    }
                });
            } else {
                setText("");
                setOnClickListener(null);
            }
        } else {
            setText("");
            setOnClickListener(null);
        }
    }

    public interface TextPeopleListener {

    }
}
