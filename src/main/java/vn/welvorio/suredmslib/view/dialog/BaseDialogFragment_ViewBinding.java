/*
 * Binds rvBaseDialog from the inflated layout into a BaseDialogFragment through ButterKnife's
 * Unbinder contract. unbind must run at most once per binding.
 */
package vn.welvorio.suredmslib.view.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;

public class BaseDialogFragment_ViewBinding implements Unbinder {
    public BaseDialogFragment target;

    public BaseDialogFragment_ViewBinding(BaseDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if rv_base_dialog is missing from source or is not a
        // RecyclerView.
        target.rvBaseDialog = Utils.findRequiredViewAsType(source, R.id.rv_base_dialog, "field 'rvBaseDialog'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BaseDialogFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvBaseDialog = null;
    }
}
