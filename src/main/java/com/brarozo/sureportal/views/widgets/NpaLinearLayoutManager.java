/*
 * LinearLayoutManager fixed to a vertical, non-reversed layout with predictive item animations
 * turned off.
 */
package com.brarozo.sureportal.views.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NpaLinearLayoutManager extends LinearLayoutManager {

    /**
     * This manager is always vertical and never reversed.
     */
    public NpaLinearLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass used for predictive animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

}
