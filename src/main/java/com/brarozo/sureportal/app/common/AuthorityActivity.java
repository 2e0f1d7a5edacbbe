/*
 * Screen with two tabbed pages, built in initViews2: the first holds an AuthorizeListFragment and
 * the second a DelegatedToUserFragment. Custom tab views replace the default labels. The activity
 * listens to page changes to recolor the two tab texts and to show the header's right-hand action
 * only on the first page. When a screen started for request code 998 returns RESULT_OK, the first
 * page reloads its list.
 */
package com.brarozo.sureportal.app.common;

import app.adapter.ViewPagerAdapter;
import app.base.AuthorizeListFragment;
import app.base.DelegatedToUserFragment;
import app.base2.AuthorityHeaderListener;
import app.base2.BaseActivity;
import app.util.LocalizedStrings;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.android.material.tabs.TabLayout;

public class AuthorityActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public SPHeader header;

    /**
     * Holds the pages in addFragment order; onActivityResult relies on index 0 being the
     * AuthorizeListFragment.
     */
    public ViewPagerAdapter pagerAdapter;

    public TextView secondTabText;
    public TextView firstTabText;


    @Override
    public int getLayoutId() {
        return R.layout.activity_authority;
    }

    @Override
    public void initViews2() {
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        header = findViewById(R.id.spHeader);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new AuthorizeListFragment(),
                LocalizedStrings.getLocalizedString(appContext, R.string.text_home_authority_uyquyencho).toUpperCase());
        pagerAdapter.addFragment(new DelegatedToUserFragment(),
                LocalizedStrings.getLocalizedString(appContext, R.string.text_home_authority_duocuyquyen).toUpperCase());

        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages' fragments alive, so switching tabs does not rebuild
        // either one.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after it. Each inflated view carries its own text view, which onPageSelected recolors.
        View firstTab = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_authority, null);
        firstTabText = (TextView) firstTab.findViewById(R.id.text);
        firstTabText.setText(LocalizedStrings.getLocalizedString(appContext, R.string.text_home_authority_uyquyencho).toUpperCase());
        // The first tab starts highlighted because page 0 is shown first. onPageSelected keeps the
        // colors in step after that.
        firstTabText.setTextColor(getResources().getColor(R.color.colorRed2));
        tabLayout.getTabAt(0).setCustomView(firstTab);
        View secondTab = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_authority, null);
        secondTabText = (TextView) secondTab.findViewById(R.id.text);
        secondTabText.setText(LocalizedStrings.getLocalizedString(appContext, R.string.text_home_authority_duocuyquyen).toUpperCase());
        secondTabText.setTextColor(getResources().getColor(R.color.colorBlack6));
        tabLayout.getTabAt(1).setCustomView(secondTab);
        header.setOnSpHeaderListener(new AuthorityHeaderListener(this));
        viewPager.addOnPageChangeListener(this);
        header.setTitleName(LocalizedStrings.getLocalizedString(appContext, R.string.text_home_authority_uyquyen));
        header.setTextRightOne(LocalizedStrings.getLocalizedString(appContext, R.string.text_home_authority_them));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Red marks the selected tab and black the other; positions other than 0 and 1 change
        // nothing.
        if (position == 0) {
            firstTabText.setTextColor(getResources().getColor(R.color.colorRed2));
            secondTabText.setTextColor(getResources().getColor(R.color.colorBlack6));
            // The header's right-hand action is visible only on the first page.
            header.getmTextViewRightOne().setVisibility(View.VISIBLE);
        } else if (position == 1) {
            firstTabText.setTextColor(getResources().getColor(R.color.colorBlack6));
            secondTabText.setTextColor(getResources().getColor(R.color.colorRed2));
            header.getmTextViewRightOne().setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 998 triggers the reload. The cast holds only
        // while AuthorizeListFragment is the first fragment added in initViews2.
        if (resultCode == RESULT_OK && requestCode == 998) {
            ((AuthorizeListFragment) pagerAdapter.fragments.get(0)).loadUserDelegations();
        }
    }

    @Override
    public void initData() {

    }
}
