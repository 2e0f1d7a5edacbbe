/*
 * Handles two controls of CategoryFragment. Code 0 clears the search text and reloads projects for
 * the fragment's parentId. Code 1 adds a ReportListFragment over R.id.container with slide
 * animations and pushes a back stack entry named "CategoryFragment". Any other code throws.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources.ViewIds;
import app.task.member.CategoryFragment;
import app.task.member.ReportListFragment;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;

public final class ReportCategoryClickListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        if (i == 0) {
            ((EditText) ((CategoryFragment) this.fragment)._$_findCachedViewById(ViewIds.edt_search)).setText("");
            ((CategoryFragment) this.fragment).loadProjects(true, ((CategoryFragment) this.fragment).parentId);
        } else if (i == 1) {
            ReportListFragment reportFragment = new ReportListFragment();
            // An empty Bundle is set so that getArguments in the new fragment returns a bundle
            // rather than null.
            reportFragment.setArguments(new Bundle());
            FragmentManager fragmentManager = ((CategoryFragment) this.fragment).getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transation = fragmentManager.beginTransaction();
                Intrinsics.checkExpressionValueIsNotNull(transation, "fragmentManager!!.beginTransaction()");
                transation.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
                // add keeps CategoryFragment in place underneath; pressing back removes the report
                // list and shows the category screen again.
                transation.add(R.id.container, reportFragment, "ReportFragment");
                transation.addToBackStack("CategoryFragment");
                transation.commit();
                return;
            }
            // A fragment with no FragmentManager throws a NullPointerException here, and the
            // report list is not shown.
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Any action code other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    public ReportCategoryClickListener(int i, Object obj) {
        this.action = i;
        this.fragment = obj;
    }
}
