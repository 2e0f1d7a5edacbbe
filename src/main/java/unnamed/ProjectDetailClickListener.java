/*
 * Opens one of two child screens over ProjectDetailFragment. Each adds a fragment into
 * R.id.layout_detail_project with slide animations and a back stack entry named
 * "DetailProjectFragment". Code 0 adds ProjectMemberFragment with the userReports list. Code 1
 * adds ProjectReportFragment with the project id, the detail's summary and a date range. Both need
 * the host fragment to have a FragmentManager, and code 0 also needs userReports to be set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.task.member.ProjectDetailFragment;
import app.task.member.ProjectMemberFragment;
import app.task.member.ProjectReportFragment;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.taskv2.UserReportInProjectModel;

import java.util.ArrayList;

public final class ProjectDetailClickListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        if (i == 0) {
            ProjectMemberFragment projectMemberFragment = new ProjectMemberFragment();
            Bundle bundle = new Bundle();
            ArrayList<UserReportInProjectModel> arrayList = ((ProjectDetailFragment) this.fragment).userReports;
            // A null userReports throws UninitializedPropertyAccessException naming
            // "userReportInProjects" instead of opening an empty member list.
            if (arrayList != null) {
                bundle.putParcelableArrayList("LIST_MEMBER_PROJECT", arrayList);
                projectMemberFragment.setArguments(bundle);
                FragmentManager fragmentManager = ((ProjectDetailFragment) this.fragment).getFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction transation = fragmentManager.beginTransaction();
                    Intrinsics.checkExpressionValueIsNotNull(transation, "fragmentManager!!.beginTransaction()");
                    // The four animations are enter, exit, pop-enter and pop-exit: both enter and
                    // exit use slide_left_in, and both pop directions use slide_left_out.
                    transation.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
                    // add rather than replace, so the detail fragment stays in the container
                    // underneath the member fragment.
                    transation.add(R.id.layout_detail_project, projectMemberFragment, "MemberProjectFragment");
                    // Pressing back pops this transaction, which removes the member fragment and
                    // leaves the detail visible.
                    transation.addToBackStack("DetailProjectFragment");
                    // commit is asynchronous; calling it after the host's state has been saved
                    // throws IllegalStateException.
                    transation.commit();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userReportInProjects");
            throw null;
        } else if (i == 1) {
            ProjectReportFragment reportProjectFragment = new ProjectReportFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("ID_PROJECT", ((ProjectDetailFragment) this.fragment).projectId);
            // getDetailProject is called three times here and below; each call must return a
            // detail object, or the getter calls throw a NullPointerException.
            bundle2.putString("NAME_PROJECT", ProjectDetailFragment.getDetailProject((ProjectDetailFragment) this.fragment).getSummary());
            // Joined as "<from> - <to>", with each side formatted on its own by
            // AppUtils.formatDateOnly.
            bundle2.putString("DATE_CREATE", AppUtils.formatDateOnly(ProjectDetailFragment.getDetailProject((ProjectDetailFragment) this.fragment).getFromDate()) + " - " + AppUtils.formatDateOnly(ProjectDetailFragment.getDetailProject((ProjectDetailFragment) this.fragment).getToDate()));
            reportProjectFragment.setArguments(bundle2);
            FragmentManager fragmentManager = ((ProjectDetailFragment) this.fragment).getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transation = fragmentManager.beginTransaction();
                Intrinsics.checkExpressionValueIsNotNull(transation, "fragmentManager!!.beginTransaction()");
                transation.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
                // Same container and back stack name as code 0, with its own tag, so back
                // navigation behaves the same for both screens.
                transation.add(R.id.layout_detail_project, reportProjectFragment, "ReportProjectFragment");
                transation.addToBackStack("DetailProjectFragment");
                transation.commit();
                return;
            }
            // A fragment with no FragmentManager, for example one that is detached, throws a
            // NullPointerException here.
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Any action code other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    public ProjectDetailClickListener(int i, Object obj) {
        this.action = i;
        this.fragment = obj;
    }
}
