/*
 * Binds HDProcessFragment's single RecyclerView field from an inflated view by ID and clears it
 * again on unbind. Construct once per view, then unbind once.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class HDProcessFragment_ViewBinding implements Unbinder {

    public HDProcessFragment target;

    public HDProcessFragment_ViewBinding(HDProcessFragment target,View source) {
        this.target=target;
        target.rv_history=Utils.findRequiredViewAsType(source,R.id.rv_history,"field 'rv_history'", RecyclerView.class);
    }

    /**
     * A second call finds target already null and throws instead of clearing again.
     */
    @Override
    public void unbind() {
        HDProcessFragment target= this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.rv_history=null;
    }
}
