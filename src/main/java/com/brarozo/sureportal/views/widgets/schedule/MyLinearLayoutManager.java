/*
 * A LinearLayoutManager for RecyclerView that rejects a null context or attribute set and turns
 * off predictive item animations.
 */
package com.brarozo.sureportal.views.widgets.schedule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class MyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Both arguments must be non-null; a null context or attrs throws a NullPointerException
     * naming that parameter.
     */
    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr,defStyleRes);


        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (attrs == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        }

    }

    /**
     * With false, RecyclerView skips predictive appear and disappear animations and runs only
     * simple ones for items in the layout.
     */
    @Override public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
