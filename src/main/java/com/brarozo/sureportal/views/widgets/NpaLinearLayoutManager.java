package com.brarozo.sureportal.views.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NpaLinearLayoutManager extends LinearLayoutManager {

    /**
     * The context is not passed on. This manager is always vertical and never reversed.
     */
    public NpaLinearLayoutManager(Context context) {
        super(LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean I() {
        return false;
    }

}
