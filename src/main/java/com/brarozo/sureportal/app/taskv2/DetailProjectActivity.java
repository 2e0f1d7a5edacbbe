/*
 * Hosts a ProjectDetailFragment in its own screen. The project id and the extra task parameter
 * from the launching intent are copied into the fragment's arguments, together with a flag saying
 * it was opened from an activity. The fragment is then added to the container with slide
 * animations.
 */
package com.brarozo.sureportal.app.taskv2;

import app.base2.BaseActivity;
import app.task.member.ProjectDetailFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarozo.sureportal.R;

public final class DetailProjectActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_project;
    }

    @Override
    public void initViews2() {
        // The status bar colour needs API 21. The light-status-bar flag, which asks for dark icons
        // on the light background, takes effect only from API 23.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBgWhite2));
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void initData() {
        // Either extra may be absent, in which case null is put into the bundle and the fragment
        // receives null.
        String idProject = this.getIntent().getStringExtra("ID_PROJECT");
        String otherParamt = this.getIntent().getStringExtra("OTHER_PARAM_TASK");
        Fragment fragment = new ProjectDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID_PROJECT", idProject);
        bundle.putString("OTHER_PARAM_TASK", otherParamt);
        bundle.putBoolean("IS_FROM_ACTIVITY", true);
        fragment.setArguments(bundle);
        FragmentTransaction transactionCompat = getSupportFragmentManager().beginTransaction();
        transactionCompat.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
        transactionCompat.add(R.id.container, fragment, "DetailProjectFragment");
        // The transaction goes on the back stack, so a back press reverses it with the slide-out
        // animations given as pop animations above.
        transactionCompat.addToBackStack(null);
        transactionCompat.commit();
    }
}
