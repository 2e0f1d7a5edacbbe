/*
 * Holds a GetFlatTaskItemModel row and serves its item view as the LayoutContainer root; its
 * constructor only validates the arguments.
 */
package app.task.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.models.task.GetFlatTaskItemModel;

import java.util.HashMap;

import app.base2.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class FlatTaskSimpleViewHolder extends BaseViewHolder<GetFlatTaskItemModel> implements LayoutContainer {
    public FlatTaskSimpleViewHolder(View itemView, FragmentManager fragmentManager, Context context) {
        super(itemView);
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
        // fragmentManager is checked after itemView and before context; any null one throws with
        // its parameter's name, so all three must be supplied even though none is kept here.
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        } else if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    public HashMap viewCache;

    @Override
    public View getContainerView() {
        // The container is the item view passed to the constructor.
        return this.itemView;
    }
}
