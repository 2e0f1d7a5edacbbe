package com.brarozo.sureportal.views.fragments.home;

import app.adapter.RenviVelCallback;
import app.base.BaseFragment;

/**
 * Adds no members, so any callback methods must come from BaseFragment or interface defaults.
 */
public class SummaryTaskHomeFragment extends BaseFragment implements RenviVelCallback {
}
