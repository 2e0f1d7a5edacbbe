/*
 * Sets up a work-planning info screen with four spinners and a collapsible section of extra
 * information. initViews builds a date range chooser, collapses the section, and gives each
 * spinner its own ColorSpinnerAdapter over a list with one entry. onClick toggles the section when
 * txt_more_info is tapped, flipping moreInfoExpanded and swapping the label's text, background and
 * text colour to match.
 */
package com.brarozo.sureportal.views.fragments.assign;

import app.adapter.ColorSpinnerAdapter;
import app.base.BaseFragment;
import app.cache2.UserPrefs;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import java.util.ArrayList;

public class InfoWorkPlanningFragment extends BaseFragment {
  public Spinner spinnerLevelImportant;
  public Spinner spinnerLevelJoin;
  public Spinner spinnerClassifyWork;
  public Spinner spinnerAreaWork;
  public TextView textViewMoreInfo;
  public ExpandableRelativeLayout expandableRelativeLayout;
  
  /**
   * Starts false to match the collapse() call in initViews.
   */
  public boolean moreInfoExpanded = false;
  /**
   * Created in initViews with the fragment manager; the stored UserPrefs flag is passed to
   * setChooseTime.
   */
  public SPDateTimeRangeChoose dateRangeChooser;
  public ColorSpinnerAdapter levelImportantAdapter;
  public ColorSpinnerAdapter levelJoinAdapter;
  public ColorSpinnerAdapter classifyAdapter;
  public ColorSpinnerAdapter areaAdapter;
  /**
   * After initViews, each of these lists holds a single entry whose Code is left empty.
   */
  public ArrayList<SPSpinnerModel> levelImportantModels;
  public ArrayList<SPSpinnerModel> levelJoinModels;
  public ArrayList<SPSpinnerModel> classifyModels;
  public ArrayList<SPSpinnerModel> areaModels;
  
  /**
   * Only txt_more_info is handled; any other id does nothing.
   */
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.txt_more_info:
        // collapse() goes with text_more_info and false, expand() with text_less_info and true.
        // Keep each pair together, or the label and the layout stop agreeing.
        if (moreInfoExpanded) {
          // Collapsing uses the background_button_expand drawable with colorBlue11, the same pair
          // DetailWorkPlanningFragment uses when it collapses.
          textViewMoreInfo.setText(getString(R.string.text_more_info));
          textViewMoreInfo.setBackground(contextDagger.getDrawable(R.drawable.background_button_expand));
          textViewMoreInfo.setTextColor(contextDagger.getResources().getColor(R.color.colorBlue11));
          expandableRelativeLayout.collapse();
          moreInfoExpanded = false;
        } else {
          textViewMoreInfo.setText(getString(R.string.text_less_info));
          textViewMoreInfo.setBackground(
              contextDagger.getDrawable(R.drawable.background_button_collapse));
          textViewMoreInfo.setTextColor(contextDagger.getResources().getColor(R.color.colorGreen1));
          expandableRelativeLayout.expand();
          moreInfoExpanded = true;
        }
        break;
      default:
        break;
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.fragment_info_work_planning);
  }
  
  @Override
  public void initViews(View view) {
    // Every view field used below is read without a null check, so each must already hold its view
    // when this runs.
    super.initViews(view);
    dateRangeChooser = new SPDateTimeRangeChoose(contextDagger, getFragmentManager());
    dateRangeChooser.setChooseTime(UserPrefs.isOnChooseTime());
    // Puts the layout in the state that false stands for, so the first click takes the expand() branch.
    expandableRelativeLayout.collapse();
    // The four blocks below follow the same pattern: a new list, one SPSpinnerModel with an empty
    // Code, an adapter built on the item_spinner_black and item_dropdown layouts, and then
    // setAdapter on the matching spinner.
    levelImportantModels = new ArrayList<>();
    SPSpinnerModel model = new SPSpinnerModel();
    model.DisplayName = "B\u00ecnh th\u01b0\u1eddng";
    model.Code = "";
    levelImportantModels.add(model);
    levelImportantAdapter = new ColorSpinnerAdapter(contextDagger,
        R.layout.item_spinner_black, R.layout.item_dropdown, levelImportantModels);
    spinnerLevelImportant.setAdapter(levelImportantAdapter);
  
    levelJoinModels = new ArrayList<>();
    SPSpinnerModel model2 = new SPSpinnerModel();
    model2.DisplayName = "Ch\u1ee7 tr\u00ec";
    model2.Code = "";
    levelJoinModels.add(model2);
    levelJoinAdapter = new ColorSpinnerAdapter(contextDagger,
        R.layout.item_spinner_black, R.layout.item_dropdown, levelJoinModels);
    spinnerLevelJoin.setAdapter(levelJoinAdapter);
  
    classifyModels = new ArrayList<>();
    SPSpinnerModel spinnerModel = new SPSpinnerModel();
    spinnerModel.DisplayName = "V\u0103n b\u1ea3n";
    spinnerModel.Code = "";
    classifyModels.add(spinnerModel);
    classifyAdapter = new ColorSpinnerAdapter(contextDagger,
        R.layout.item_spinner_black, R.layout.item_dropdown, classifyModels);
    spinnerClassifyWork.setAdapter(classifyAdapter);
  
    areaModels = new ArrayList<>();
    SPSpinnerModel areaModel = new SPSpinnerModel();
    areaModel.DisplayName = "Ph\u00f2ng ban";
    areaModel.Code = "";
    areaModels.add(areaModel);
    areaAdapter = new ColorSpinnerAdapter(contextDagger,
        R.layout.item_spinner_black, R.layout.item_dropdown, areaModels);
    spinnerAreaWork.setAdapter(areaAdapter);
  }
}
