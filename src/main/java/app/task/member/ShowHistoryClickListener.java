/*
 * Opens a ProjectHistoriesFragment for the project shown in a ProjectDetailFragment when the view
 * is clicked. The project id is passed as the ID_PROJECT argument. The history screen is added
 * over the detail screen inside layout_detail_project, with slide animation resources.
 */
package app.task.member;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.R;

public final class ShowHistoryClickListener implements View.OnClickListener {
    public final ProjectDetailFragment fragment;

    public ShowHistoryClickListener(ProjectDetailFragment fragmentDetailProject) {
        this.fragment = fragmentDetailProject;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = new ProjectHistoriesFragment();
        Bundle bundle = new Bundle();
        // A null projectId reaches the history screen as "", because that screen reads the key
        // with an empty default.
        bundle.putString("ID_PROJECT", this.fragment.projectId);
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentManager fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        androidx.fragment.app.FragmentTransaction transaction = app.text.UiHelper.setTransitionAnimations(fragmentManager, "fragmentManager!!.beginTransaction()", R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
        transaction.add(R.id.layout_detail_project, fragment, "ProjectHistoriesFragment");
        // Naming the entry DetailProjectFragment lets FragmentManager.popBackStack target it by
        // name.
        transaction.addToBackStack("DetailProjectFragment");
        transaction.commit();
    }
}
