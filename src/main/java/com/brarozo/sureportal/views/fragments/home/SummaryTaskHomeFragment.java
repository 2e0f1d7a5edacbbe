package com.brarozo.sureportal.views.fragments.home;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RenviVelCallback;
import app.base.BaseFragment;

/**
 * Holds only the list that its ButterKnife binding hands it, so any callback methods must come
 * from BaseFragment or interface defaults.
 */
public class SummaryTaskHomeFragment extends BaseFragment implements RenviVelCallback {
  RecyclerView rvMyTask;
}
