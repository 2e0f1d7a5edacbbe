/*
 * Opens TaskFormFragment for a project, in one of two screen types chosen by whether an ID_TASK
 * extra was passed. A missing or empty id selects type 1; a non-empty id selects type 2 and is
 * forwarded. The project id is forwarded in both cases, and the fragment is added to layout_member
 * with slide animations on the back stack.
 */
package com.brarozo.sureportal.app.taskv2;

import app.base2.BaseActivity;
import app.task.member.TaskFormFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarozo.sureportal.R;

public final class EditProjectActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public void initViews2() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // This screen colours the status bar with the primary colour, unlike the light
            // background used by the other activities here.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void initData() {
        String projectId = getIntent().getStringExtra("ID_PROJECT");
        String idTask = getIntent().getStringExtra("ID_TASK");
        Fragment fragment = new TaskFormFragment();
        Bundle bundle = new Bundle();
        // Example: ID_TASK absent or "" gives TYPE_SCREEN 1 and no ID_TASK key; "t1" gives
        // TYPE_SCREEN 2 plus ID_TASK "t1".
        if (idTask == null || idTask.length() == 0) {
            bundle.putInt("TYPE_SCREEN", 1);
        } else {
            bundle.putInt("TYPE_SCREEN", 2);
            bundle.putString("ID_TASK", idTask);
        }
        bundle.putString("ID_PROJECT", projectId);
        fragment.setArguments(bundle);
        FragmentTransaction transactionCompat = getSupportFragmentManager().beginTransaction();
        transactionCompat.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
        // The tag is the key findFragmentByTag would need to find this fragment again.
        transactionCompat.add(R.id.layout_member, fragment, "CreateCategoryFragment");
        transactionCompat.addToBackStack(null);
        transactionCompat.commit();
    }
}
