package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.viewholder.RenviVelViewHolder;

import u0.b.a_2;

/**
 * Builds and shows the per-document action menu each time the anchor view is tapped.
 */
public class DocumentMenuClickListener implements View.OnClickListener {

    public final int position;
    public final RenviVelViewHolder holder;
    public final RenviVelAdapter owner;

    public DocumentMenuClickListener(RenviVelAdapter owner, RenviVelViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //creating a popup menu
        final u0.b.p.k0 popup;
        popup = new u0.b.p.k0(holder.itemView.getContext(), v);
        //inflating menu from xml resource
        new u0.b.o.f(popup.a).inflate(R.menu.menu_telnelix, popup.b);
        //adding click listener
        popup.d = owner.new PopupMenuItemListener(position, owner.menuMode);
        //displaying the popup
        u0.b.o.i.m menuPopupHelper = new u0.b.o.i.m(holder.itemView.getContext(),
                popup.b,
                v,
                false,
                a_2.popupMenuStyle, 0);
        menuPopupHelper.a(true);
        // Gravity.END
        menuPopupHelper.g = 8388613;
        // When d() returns false the click ends in this exception, so the visibility changes below
        // never run.
        if (!menuPopupHelper.d()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }

        // Documents with an empty extension lose the text_renvivel_mainlist_menu_xemlichsu
        // entry.
        if (TextUtils.isEmpty(owner.documents.get(position).getExt())) {
            popup.b.findItem(R.id.text_renvivel_mainlist_menu_xemlichsu).setVisible(false);
        }

        if (owner.documents.get(position).isReadOnly()) {
            // Đối với mục sở hữu chỉ cho xem
            popup.b.findItem(R.id.text_renvivel_mainlist_menu_sua).setVisible(false);
            popup.b.findItem(R.id.text_renvivel_mainlist_menu_xoa).setVisible(false);
            popup.b.findItem(R.id.text_renvivel_mainlist_menu_chiase).setVisible(false);
        }
    }
}
