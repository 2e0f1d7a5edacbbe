/*
 * Hosts the procedure search screen: initViews2 adds a new SearchProcedureFragment into the
 * fr_procedure_search container, and initData does nothing.
 */
package com.brarozo.sureportal.app.quaravel;

import app.base2.BaseActivity;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.fragments.quaravel.SearchProcedureFragment;

import androidx.fragment.app.FragmentTransaction;

public class SearchProcedureActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_document;
    }

    @Override
    public void initViews2() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        SearchProcedureFragment searchProcedureFragment = new SearchProcedureFragment();
        // The fragment is added without a tag and the transaction is committed at once.
        transaction.add(R.id.fr_procedure_search, searchProcedureFragment, null);
        transaction.commit();
    }

    @Override
    public void initData() {

    }
}
