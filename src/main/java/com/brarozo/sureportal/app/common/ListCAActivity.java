/*
 * Shows the CA info records passed in the intent under "LIST_CA" in a vertical list headed as
 * signature history. initViews2 finds the views directly and reads the list. initData then builds
 * the adapter from that list, so it depends on caList already being set. Back closes the screen,
 * and the other header buttons do nothing.
 */
package com.brarozo.sureportal.app.common;

import app.adapter.CaInfosAdapter;
import app.base2.BaseActivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.CAInfosModel;
import com.brarozo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;

public class ListCAActivity extends BaseActivity {
    public ArrayList<CAInfosModel> caList;
    public LinearLayoutManager layoutManager;
    public CaInfosAdapter caAdapter;

    public SPHeader spHeader;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_ca;
    }

    @Override
    public void initViews2() {
        // The views are looked up here rather than through a binder class.
        spHeader = (SPHeader) findViewById(R.id.spHeader);
        recyclerView = (RecyclerView) findViewById(R.id.rcv_list);
        caList = getIntent().getExtras().getParcelableArrayList("LIST_CA");
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        spHeader.setTitleName(getString(R.string.text_history_signature));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightThreeClick() {

            }

            @Override
            public void onRightOneClick() {

            }

            @Override
            public void onRightTwoClick() {

            }
        });
    }

    @Override
    public void initData() {
        caAdapter = new CaInfosAdapter(caList, this);
        recyclerView.setAdapter(caAdapter);
    }
}
