/*
 * Hosts a NotificationsFragment with IS_FROM_TASK set to true. This fragment's own layout is set
 * in onCreate. Once the view exists, the child is added into layout_notifications through this
 * fragment's fragment manager, with slide animation resources and a back stack entry, so back
 * removes the notifications screen.
 */
package app.task.member;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.document.list.NotificationsFragment;

import com.brarozo.sureportal.R;

import java.util.HashMap;

public final class NotificationTaskFragment extends BaseFragment {

    public HashMap _$_cachedViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_notification_task);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this._$_cachedViews != null) {
            this._$_cachedViews.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }


        super.onViewCreated(view, savedInstanceState);
        Fragment fragment = new NotificationsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_TASK", true);
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
        // A missing fragment manager throws before any transaction begins.
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        androidx.fragment.app.FragmentTransaction transaction = app.text.UiHelper.setTransitionAnimations(fragmentManager, "fragmentManager!!.beginTransaction()", R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
        // The tag NotificationTaskFragment lets the added fragment be found later with
        // findFragmentByTag.
        transaction.add(R.id.layout_notifications, fragment, "NotificationTaskFragment");
        transaction.addToBackStack((String) null);
        transaction.commit();

    }
}
