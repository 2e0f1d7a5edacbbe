/*
 * Shows the signed-in user's avatar, name and job title above a two-page pager of info and detail
 * fragments with custom tab labels, and sets the header's three right-hand actions. initData
 * builds the adapter, attaches the tab layout, then replaces each tab's view with an inflated
 * label. onPageSelected recolors the labels so the selected page's label is red and the other
 * black. The annotated view fields are assigned by WorkPlanningActivity_ViewBinding.
 */
package com.brarozo.sureportal.app.assign;

import app.cache2.UserPrefs;
import app.assign.listeners.WorkPlanningHeaderListener;
import app.base2.BaseActivity;
import app.adapter.TabPagerAdapter;
import app.util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.login.LoginResponseModel;
import com.brarozo.sureportal.views.fragments.assign.DetailWorkPlanningFragment;
import com.brarozo.sureportal.views.fragments.assign.InfoWorkPlanningFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.android.material.tabs.TabLayout;

public class WorkPlanningActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.image_avatar)
    public ImageView imageViewAvatar;

    @BindView(R.id.txt_name)
    public TextView textViewName;

    @BindView(R.id.txt_job)
    public TextView textViewJob;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    /**
     * Assigned in initData; onPageSelected uses both labels, so initData must run before any page
     * change.
     */
    public TabPagerAdapter pagerAdapter;
    public TextView infoTabLabel;
    public TextView detailTabLabel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_planning;
    }

    @Override
    public void initViews2() {


    }

    @Override
    public void initData() {
        // The avatar is loaded only when a picture is set; name and job title are set directly
        // from the stored user.
        LoginResponseModel.DataBean userinfo = UserPrefs.getUserInformation();
        if (userinfo.getPicture() != null) {
            AppUtils.loadAvatarSimple(userinfo.getPicture(),imageViewAvatar,appContext);
        }
        textViewName.setText(userinfo.getFullName());
        textViewJob.setText(userinfo.getJobTitle());

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new InfoWorkPlanningFragment(), getString(R.string.text_tab_info_work_planning).toUpperCase());
        pagerAdapter.addFragment(new DetailWorkPlanningFragment(), getString(R.string.text_tab_detail_work_planning).toUpperCase());
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 3 keeps both fragments alive while switching between
        // them.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);


        // Custom views are set after setupWithViewPager, which creates the tabs; tabs 0 and 1
        // exist because two fragments were added above.
        final View infoLayout = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
        infoTabLabel = infoLayout.findViewById(R.id.text);
        infoTabLabel.setText(getString(R.string.text_tab_info_work_planning).toUpperCase());
        // Info starts red because page 0 is the one shown first.
        infoTabLabel.setTextColor(getResources().getColor(R.color.colorRed5));
         {
            TabLayout.Tab tabInfo = tabLayout.getTabAt(0);
            tabInfo.setCustomView(infoLayout);
        }

        final View detailLayout = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
        detailTabLabel = detailLayout.findViewById(R.id.text);
        detailTabLabel.setText(getString(R.string.text_tab_detail_work_planning).toUpperCase());
        detailTabLabel.setTextColor(getResources().getColor(R.color.colorBlack6));
         {
            TabLayout.Tab tabDetail = tabLayout.getTabAt(1);
            tabDetail.setCustomView(detailLayout);
        }

        spHeader.setTextRightOne(" ⋮ ");
        spHeader.setTextRightTwo(getString(R.string.text_send));
        spHeader.setTextRightThree(getString(R.string.text_save));

        // Registers this activity so onPageSelected keeps the label colors in step with the
        // current page.
        viewPager.addOnPageChangeListener(this);

        spHeader.setOnSpHeaderListener(new WorkPlanningHeaderListener(this));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 leave both colors as they are.
        if (position == 0) {
            infoTabLabel.setTextColor(getResources().getColor(R.color.colorRed5));
            detailTabLabel.setTextColor(getResources().getColor(R.color.colorBlack6));

        } else if (position == 1) {
            infoTabLabel.setTextColor(getResources().getColor(R.color.colorBlack6));
            detailTabLabel.setTextColor(getResources().getColor(R.color.colorRed5));
        }
    }



}
