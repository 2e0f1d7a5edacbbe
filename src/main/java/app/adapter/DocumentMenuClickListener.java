package app.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.viewholder.RenviVelViewHolder;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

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
        final PopupMenu popup;
        popup = new PopupMenu(holder.itemView.getContext(), v);
        //inflating menu from xml resource
        new SupportMenuInflater(holder.itemView.getContext()).inflate(R.menu.menu_telnelix, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(owner.new DocumentMenuItemListener(position, owner.menuMode));
        //displaying the popup
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(holder.itemView.getContext(),
                (MenuBuilder) popup.getMenu(),
                v,
                false,
                androidx.appcompat.R.attr.popupMenuStyle, 0);
        menuPopupHelper.setForceShowIcon(true);
        menuPopupHelper.setGravity(Gravity.END);
        // When tryShow() returns false the click ends in this exception, so the visibility changes below
        // never run.
        if (!menuPopupHelper.tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }

        // Documents with an empty extension lose the text_renvivel_mainlist_menu_xemlichsu
        // entry.
        if (TextUtils.isEmpty(owner.documents.get(position).getExt())) {
            popup.getMenu().findItem(R.id.text_renvivel_mainlist_menu_xemlichsu).setVisible(false);
        }

        if (owner.documents.get(position).isReadOnly()) {
            // Đối với mục sở hữu chỉ cho xem
            popup.getMenu().findItem(R.id.text_renvivel_mainlist_menu_sua).setVisible(false);
            popup.getMenu().findItem(R.id.text_renvivel_mainlist_menu_xoa).setVisible(false);
            popup.getMenu().findItem(R.id.text_renvivel_mainlist_menu_chiase).setVisible(false);
        }
    }
}
