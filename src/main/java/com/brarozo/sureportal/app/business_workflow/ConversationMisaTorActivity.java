/*
 * Shows the conversation for one procedure, hosting ConversationFragment in the
 * layout_conversation container. initViews2 reads the PROCEDURE_ID, MisaTor and TITLE_BS extras,
 * sets the header title and makes the back button finish the activity. It then hands the ids, the
 * current user's ID and the app context to the fragment's initialize. initData has no work.
 */
package com.brarozo.sureportal.app.business_workflow;

import app.base2.BaseActivity;
import app.cache2.UserPrefs;

import androidx.fragment.app.FragmentTransaction;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.fragments.utils.ConversationFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class ConversationMisaTorActivity extends BaseActivity {
    public SPHeader spHeader;
    public FragmentTransaction fragmentTransaction;
    public ConversationFragment conversationFragment;
    public String procedureId;
    public String misaTor;
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation_business_workflow;
    }


    @Override
    public void initViews2() {
        // No ButterKnife binding exists for this screen: the header is looked up here.
        spHeader = findViewById(R.id.spHeader);
        // getExtras() must not be null, so the launching intent has to carry extras; a missing key
        // just yields null.
        procedureId = getIntent().getExtras().getString("PROCEDURE_ID");
        misaTor = getIntent().getExtras().getString("MisaTor");
        title = getIntent().getExtras().getString("TITLE_BS");
        spHeader.setTitleName(title);
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTwoClick() {
            }

            @Override
            public void onRightOneClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });

        // Instantiate fragment and make request's replace, add, remove and others fragment's classes
        conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_DOCUMENT_WORK");
        // Reusing a fragment already found under the tag, as after recreation, avoids adding a
        // second copy to the container.
        if (conversationFragment == null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            conversationFragment = new ConversationFragment();
            fragmentTransaction.add(R.id.layout_conversation, conversationFragment, "TAG_FRAGMENT_DOCUMENT_WORK");
            fragmentTransaction.commit();
        }

        // commit() is asynchronous, so a newly added fragment is not yet attached when initialize runs.
        conversationFragment.initialize(procedureId, misaTor,UserPrefs.getUserInformation().getID(), appContext);
    }

    @Override
    public void initData() {

    }
}
