/*
 * Hosts the helpdesk section: a category spinner supplied to SpinnerListFragment, and a container
 * whose child fragment is replaced whenever the selection changes. onItemSelected maps the
 * selected entry's code to a child (HD_HOME to HelpDeskHomeFragment, HD_REPORT to
 * HelpDeskReportMainFragment, anything else to a new HelpDeskMainFragment), commits a replace
 * transaction onto the back stack and keeps the child in currentFragment. Work that needs the
 * child attached is posted 500 ms later, and loadSpinner likewise waits 1000 ms when this fragment
 * is not yet added.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import app.ui.common.SpinnerListFragment;
import app.callbacks.AttachmentItemViewHolder;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import androidx.fragment.app.FragmentTransaction;

public class HelpDeskBgFragment extends SpinnerListFragment implements AttachmentItemViewHolder, AdapterView.OnItemSelectedListener {

    /**
     * Filled by HelpDeskBgFragment_ViewBinding and handed to the base class through getSpinner.
     */
    public Spinner spinnerCategory;

    public LinearLayout layout_helpdesk_container;

    /**
     * Child fragment last placed in the container; its type decides whether selecting home or
     * report again does anything.
     */
    public Fragment currentFragment = null;


    @Override
    public Spinner getSpinner() {
        return spinnerCategory;
    }

    @Override
    public FloatingActionButton getFab() {
        return null;
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return null;
    }

    /**
     * Does nothing here; loading state is given to the HelpDeskMainFragment child in the default
     * branch of onItemSelected instead.
     */
    @Override
    public void setLoading(boolean loading) {

    }

    /**
     * Registers this fragment as the spinner's listener, so every selection change runs
     * onItemSelected.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        spinnerCategory.setOnItemSelectedListener(this);
    }

    /**
     * setHasOptionsMenu(true) lets this fragment add items to the host's options menu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentLayout(R.layout.hd_fragment_help_desk_bg);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * The position arguments are ignored; the entry comes from getSelectedItem. A null code
     * becomes "" because switching on a null String throws NullPointerException, so a null code
     * ends up in the default branch.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        SPSpinnerModel spinnerModel = getSelectedItem();
        if (spinnerModel != null) {
            String code = spinnerModel.getCode();
            if (code == null) code = "";
            switch (code) {
                case "HD_HOME":
                    // Selecting HD_HOME while a home fragment is already shown commits no new
                    // transaction.
                    if (!(this.currentFragment instanceof HelpDeskHomeFragment)) {
                        this.currentFragment = new HelpDeskHomeFragment();

                        Bundle args = new Bundle();
                        args.putString("strArg1","INSTANCE_HELPDESK_HOME");
                        this.currentFragment.setArguments(args);

                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        // Each switch pushes one more back stack entry (back shows the previous page).
                        ft.replace(R.id.layout_helpdesk_container, this.currentFragment, null);
                        ft.addToBackStack(null);
                        ft.commit();

                        // the listener can only be set once the fragment is attached
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // currentFragment is read when this runs, 500 ms after posting; if
                                // it is not attached by then, the listener is not set.
                                if (!currentFragment.isAdded()) return;
                                if (currentFragment instanceof HelpDeskHomeFragment) {
                                    ((HelpDeskHomeFragment) currentFragment).countListener = new HelpDeskHomeFragment.CountClickListener<String>() {
                                        @Override
                                        public void onCountClick(View view, String code) {
                                            // Positions are taken from the base adapter's item
                                            // list, so they match spinner positions as long as
                                            // that adapter backs spinnerCategory.
                                            List<SPSpinnerModel> spinnerSource = HelpDeskBgFragment.this.adapter.items;
                                            if (code != null) {
                                                for (int i = 0; i < spinnerSource.size(); ++i) {
                                                    if (code.equals(spinnerSource.get(i).getCode())) {
                                                        spinnerCategory.setSelection(i);
                                                        break;
                                                    }
                                                }
                                            } else {
                                                // no code given: fall back to the "all" entry
                                                for (int i = 0; i < spinnerSource.size(); ++i) {
                                                    if ("HD_ALL".equals(spinnerSource.get(i).getCode())) {
                                                        spinnerCategory.setSelection(i);
                                                        break;
                                                    }
                                                }
                                            }

                                        }
                                    };
                                }
                            }
                        }, 500);
                    }
                    break;
                case "HD_REPORT":
                    // Same guard as home: reselecting report while a report fragment is shown does
                    // nothing.
                    if (!(this.currentFragment instanceof HelpDeskReportMainFragment)) {
                        this.currentFragment = new HelpDeskReportMainFragment();

                        Bundle args = new Bundle();
                        args.putString("strArg1","INSTANCE_HELPDESK_REPORT");
                        this.currentFragment.setArguments(args);

                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        ft.replace(R.id.layout_helpdesk_container, this.currentFragment, null);
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                    break;
                // No type check here, so each selection that reaches this branch builds a new
                // HelpDeskMainFragment and pushes another back stack entry.
                default: {
                    // every other category opens a new ticket list
                    this.currentFragment = null;
                    this.currentFragment = new HelpDeskMainFragment();
                    Bundle args = new Bundle();
                    args.putString("strArg1","INSTANCE_HELPDESK");
                    this.currentFragment.setArguments(args);

                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.layout_helpdesk_container, this.currentFragment, null);
                    ft.addToBackStack(null);
                    ft.commit();



                    // After 500 ms, hands the selected entry to the list child and calls its
                    // setLoading(true), but only if currentFragment, read at that moment, is
                    // attached and is a HelpDeskMainFragment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!currentFragment.isAdded()) return;
                            if (currentFragment instanceof HelpDeskMainFragment) {
                                ((HelpDeskMainFragment) currentFragment).spinnerModel = spinnerModel;
                                ((HelpDeskMainFragment) currentFragment).setLoading(true);
                            }
                        }
                    },500);
                    break;
                }
            }
        }

        // Raises the spinner's z so it is drawn above sibling views with a lower z, such as the
        // swapped-in content.
        spinnerCategory.setZ(1000);

    }

    /**
     * When not yet added, calls the base loadSpinner once after 1000 ms without checking isAdded
     * again.
     */
    @Override
    public void loadSpinner(TreeMenuItem spItem, List<TreeMenuItem> spinnerItems) {
        if (!isAdded()) {
            // retry later while the fragment is not attached yet
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The qualified super form is needed inside the anonymous class; a plain call
                    // would reach this override again.
                    HelpDeskBgFragment.super.loadSpinner(spItem, spinnerItems);
                }
            }, 1000);
        } else {
            super.loadSpinner(spItem, spinnerItems);
        }
    }

}
