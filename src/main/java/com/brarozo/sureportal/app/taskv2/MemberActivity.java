/*
 * Forwards a member list and an assign flag from the launching intent to a TaskMemberFragment,
 * shown in layout_member with slide animations on the back stack. The list read from the intent
 * also replaces the activity's public members field.
 */
package com.brarozo.sureportal.app.taskv2;

import app.base2.BaseActivity;
import app.task.member.TaskMemberFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;

import java.util.ArrayList;

public final class MemberActivity extends BaseActivity {

    /**
     * Starts empty, but initData overwrites it with the intent extra, which is null when
     * LIST_MEMBER_TASK is missing.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> members = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public void initViews2() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBgWhite2));
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void initData() {
        members = getIntent().getParcelableArrayListExtra("LIST_MEMBER_TASK");
        // Defaults to false when the caller did not set IS_ASSIGN.
        boolean isAssign = this.getIntent().getBooleanExtra("IS_ASSIGN", false);
        Fragment fragment = new TaskMemberFragment();
        Bundle bundle = new Bundle();
        // The fragment receives whatever initData read, including null when the extra was missing.
        bundle.putParcelableArrayList("LIST_MEMBER_TASK", members);
        bundle.putBoolean("IS_ASSIGN", isAssign);
        fragment.setArguments(bundle);
        FragmentTransaction transactionCompat = getSupportFragmentManager().beginTransaction();
        transactionCompat.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
        // Uses the same layout and container id as EditProjectActivity.
        transactionCompat.add(R.id.layout_member, fragment, "MemberFragment");
        transactionCompat.addToBackStack(null);
        transactionCompat.commit();
    }
}
